package com.evmetro.znj.main.ui;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

/**
 * The main screen. An ad item handed in under "KEY_AD_ITEM", from an app link or a push, is opened
 * on top of it.
 */
public class MainActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String adItem = getIntent().getStringExtra("KEY_AD_ITEM");
        if (adItem != null) {
            NavigationUtil.toCommonAd(this, new Gson().fromJson(adItem, BaseAdBean.class));
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
    }
}
