/*
 * Hosts a rising auction on two pages that can be swiped or picked by tab. onCreate builds the 拍品
 * page from the intent's id and pairs it with the description fragment held in mDescription. The
 * adapter hands out those two fragments by position and takes its page count and titles from the
 * auction_rise_tabs array. The info page reaches back into this activity to load the description
 * url and to switch mPager to page 1.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.SlideViewPager;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.NavigationUtil;

/**
 * A rising auction, "intent_key_auction_id", on two pages under tabs: 拍品
 * (AuctionRiseDetailInfoFragment) and 详情, its description page.
 */
public class AuctionRiseDetailActivity extends BaseActivity<Object> {

    BadgeView mesageBadgeView;
    SlideViewPager mPager;
    TabLayout mTabLayout;
    View rightView;

    /**
     * Created together with the activity and kept as a package-visible field so that the info page
     * can pass it the description url.
     */
    final AuctionRiseDescriptionFragment mDescription = new AuctionRiseDescriptionFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Fragment info = AuctionRiseDetailInfoFragment.newInstance(getIntent().getIntExtra("intent_key_auction_id", 0));
        final String[] titles = getResources().getStringArray(R.array.auction_rise_tabs);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gets the info page, and any other position gets the description.
                return position == 0 ? info : mDescription;
            }

            @Override
            public int getCount() {
                // The page count is the length of the titles array, so the tabs and the pages
                // follow that array.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs take their labels from getPageTitle and stay in step with the pager.
        mTabLayout.setupWithViewPager(mPager);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_detail);
    }

    void leftClick() {
        finish();
    }

    void rightClick() {
        // The right toolbar view opens the messages screen.
        NavigationUtil.toMessageMain(this);
    }
}
