/*
 * Looks up the chapter screen's back icon, title text and chapter list once from an inflated root
 * view and keeps them in final fields. bind is the only way in, since the constructor is private,
 * and an id missing under rootView leaves its field null.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ksklx.flztx.R;

/**
 * View binding of layout activity_chapter: the views that the code reads, by their ids.
 */
public final class ActivityChapterBinding {
    public final ImageView imgBack;
    public final TextView txtActivityTitle;
    public final RecyclerView chapterContentContainer;

    private ActivityChapterBinding(View rootView) {
        imgBack = rootView.findViewById(R.id.img_back);
        txtActivityTitle = rootView.findViewById(R.id.txt_activity_title);
        chapterContentContainer = rootView.findViewById(R.id.chapter_content_container);
    }

    public static ActivityChapterBinding bind(View rootView) {
        return new ActivityChapterBinding(rootView);
    }
}
