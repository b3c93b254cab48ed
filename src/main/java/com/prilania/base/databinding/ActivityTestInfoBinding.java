package com.prilania.base.databinding;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import com.ksklx.flztx.R;

/**
 * View binding of layout activity_test_info: the views that the code reads, by their ids.
 */
public final class ActivityTestInfoBinding {
    public final PDFView pdfView;

    private ActivityTestInfoBinding(View rootView) {
        pdfView = rootView.findViewById(R.id.pdf_view);
    }

    public static ActivityTestInfoBinding bind(View rootView) {
        return new ActivityTestInfoBinding(rootView);
    }
}
