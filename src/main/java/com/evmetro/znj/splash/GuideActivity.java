package com.evmetro.znj.splash;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The guide shown once after the first splash; its start button opens the main screen.
 */
public class GuideActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bt_guide_start).setOnClickListener(v -> {
            SharedPreferenceManager.instance().setGuideShown(true);
            NavigationUtil.toMain(this, null);
            finish();
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_guide);
    }
}
