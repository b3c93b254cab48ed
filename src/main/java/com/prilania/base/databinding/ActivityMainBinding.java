/*
 * Resolves the launcher screen's seven navigation buttons and its list of exam documents once from
 * the inflated root. bind wraps the private constructor, and no id is checked, so a view absent
 * from the layout leaves its field null.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;

/**
 * View binding of layout activity_main: the views that the code reads, by their ids.
 */
public final class ActivityMainBinding {
    public final Button btnChapter;
    public final Button btnOldExam;
    public final Button btnCollect;
    public final Button btnHistory;
    public final Button btnMistake;
    public final Button btnAbout;
    public final Button btnSuggestion;
    /**
     * Filled by MainActivity.initView with one row for each entry of the test_info_names string
     * array.
     */
    public final RecyclerView testInfoContainer;

    private ActivityMainBinding(View rootView) {
        btnChapter = rootView.findViewById(R.id.btn_chapter);
        btnOldExam = rootView.findViewById(R.id.btn_old_exam);
        btnCollect = rootView.findViewById(R.id.btn_collect);
        btnHistory = rootView.findViewById(R.id.btn_history);
        btnMistake = rootView.findViewById(R.id.btn_mistake);
        btnAbout = rootView.findViewById(R.id.btn_about);
        btnSuggestion = rootView.findViewById(R.id.btn_suggestion);
        testInfoContainer = rootView.findViewById(R.id.test_info_container);
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding(rootView);
    }
}
