package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ksklx.flztx.R;

/**
 * View binding of layout activity_old_exam: the views that the code reads, by their ids.
 */
public final class ActivityOldExamBinding {
    public final ImageView imgBack;
    public final TextView txtTitle;

    private ActivityOldExamBinding(View rootView) {
        imgBack = rootView.findViewById(R.id.img_back);
        txtTitle = rootView.findViewById(R.id.txt_title);
    }

    public static ActivityOldExamBinding bind(View rootView) {
        return new ActivityOldExamBinding(rootView);
    }
}
