package com.prilania.base.databinding;

import android.view.View;

/**
 * View binding of layout activity_my_about; the code reads none of its views.
 */
public final class ActivityMyAboutBinding {
    private ActivityMyAboutBinding(View rootView) {
    }

    public static ActivityMyAboutBinding bind(View rootView) {
        return new ActivityMyAboutBinding(rootView);
    }
}
