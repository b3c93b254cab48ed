/*
 * Shows the suggestion layout as a plain AppCompat activity. onCreate only sets the content view,
 * and no input is handled in code.
 */
package com.prilania.base.ui.mime.main.fra;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ksklx.flztx.R;

public class MySuggestionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
    }
}
