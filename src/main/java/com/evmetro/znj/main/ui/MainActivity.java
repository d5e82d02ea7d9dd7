package com.evmetro.znj.main.ui;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.ui.fragment.UserInfoFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

/**
 * The main screen, with two tabs at its bottom: 首页, a column of rows that open the app's top
 * screens, and 我的, the user center (UserInfoFragment). An ad item handed in under "KEY_AD_ITEM",
 * from an app link or a push, is opened on top of it.
 */
public class MainActivity extends BaseActivity<Object> {

    private LinearLayout mHomeRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHomeRows = findViewById(R.id.main_home_rows);
        findViewById(R.id.main_tab_home).setOnClickListener(this::switchTab);
        findViewById(R.id.main_tab_mine).setOnClickListener(this::switchTab);
        switchTab(findViewById(R.id.main_tab_home));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_mine_content, new UserInfoFragment()).commit();
        }
        addHomeRow(R.string.hot_news, v -> NavigationUtil.toHotNews(this));
        addHomeRow(R.string.news_search, v -> NavigationUtil.toNewsSearch(this));
        addHomeRow(R.string.search_home, v -> NavigationUtil.toSearchHome(this));
        addHomeRow(R.string.sign_title, v -> NavigationUtil.toSignHome(this));
        addHomeRow(R.string.mobile_recharge_title, v -> NavigationUtil.toMobileRecharge(this));
        addHomeRow(R.string.water_recharge_title, v -> NavigationUtil.toWaterRechargePay(this));
        addHomeRow(R.string.auction, v -> NavigationUtil.toAuctionList(this, false));
        addHomeRow(R.string.forum_community, v -> NavigationUtil.toForumList(this, false));
        addHomeRow(R.string.scan_title, v -> NavigationUtil.toCapture(this));
        String adItem = getIntent().getStringExtra("KEY_AD_ITEM");
        if (adItem != null) {
            NavigationUtil.toCommonAd(this, new Gson().fromJson(adItem, BaseAdBean.class));
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
    }

    /**
     * Adds a row to the 首页 tab.
     */
    private void addHomeRow(@StringRes int title, View.OnClickListener listener) {
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_main_home_row, mHomeRows, false);
        row.setText(title);
        row.setOnClickListener(listener);
        mHomeRows.addView(row);
    }

    /**
     * Shows the tab that was tapped and hides the other.
     */
    private void switchTab(View tab) {
        boolean home = tab.getId() == R.id.main_tab_home;
        findViewById(R.id.main_home).setVisibility(home ? View.VISIBLE : View.GONE);
        findViewById(R.id.main_mine_content).setVisibility(home ? View.GONE : View.VISIBLE);
        findViewById(R.id.main_tab_home).setSelected(home);
        findViewById(R.id.main_tab_mine).setSelected(!home);
    }
}
