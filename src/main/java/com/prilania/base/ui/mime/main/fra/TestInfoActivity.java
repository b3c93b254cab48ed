/*
 * Shows a PDF named by the launching Intent. bindEvent reads the "path" extra, appends ".pdf",
 * passes the result into the call chain on binding.pdfView, and then makes the view visible.
 */
package com.prilania.base.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import com.ksklx.flztx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityTestInfoBinding;

public class TestInfoActivity extends BaseActivity<ActivityTestInfoBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_test_info);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Assumes the Intent carries extras. If "path" is missing, concatenation yields the string
        // "null.pdf".
        Bundle extras = getIntent().getExtras();
        extras.getString("title");
        String path = extras.getString("path");
        binding.pdfView
                .u(path + ".pdf")
                .a(1)
                .d(false)
                .b(true)
                .c();
        // The view is made visible only after the chain has been set up.
        binding.pdfView.setVisibility(View.VISIBLE);
    }
}
