/*
 * Shows a static about screen. onCreate hands the about layout to the base activity's data
 * binding, and the click, view-setup and event hooks that the base class requires are all left
 * empty, so the screen has no behaviour beyond what its layout draws.
 */
package com.prilania.base.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import com.ksklx.flztx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityMyAboutBinding;

public class MyAboutActivity extends BaseActivity<ActivityMyAboutBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my_about);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }
}
