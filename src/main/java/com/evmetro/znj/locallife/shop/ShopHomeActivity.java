/*
 * Shows one shop, whose id comes from the intent extra. The header is filled from a single
 * getShopInfo request, and a ViewPager takes its tab titles from R.array.shop_home_tabs. The first
 * page is a ShopHomeFragment and every other page a ShopAllGoodsFragment, all built from the same
 * shop id. The loaded ShopInfo is kept in mShopInfo, which the introduction, address and phone
 * taps read, so those taps do nothing until the request has returned.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A shop, "intent_key_shop_id": its header with its introduction, address and phone, and its goods
 * in two tabs, the recommended and all of them.
 */
public class ShopHomeActivity extends BaseActivity<Object> {

    ViewPager mPager;
    TabLayout mTabLayout;
    SimpleDraweeView shopPic;
    BadgeView messagePointBv;
    BadgeView messageNumBv;
    TextView shopName;
    TextView shopGoodsNum;
    TextView shopGoodsSalesNum;
    ImageView mBackIv;
    AwesomeTextView searchTv;
    ImageView settingIv;
    LinearLayout shopInfoContainer;

    private String mShopId;
    /**
     * Null until getShopInfo delivers; shopIntroduceClick returns early while it is null.
     */
    private ShopInfo mShopInfo;

    @Override
    protected void parserIntent() {
        mShopId = getIntent().getStringExtra("intent_key_shop_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] tabs = getResources().getStringArray(R.array.shop_home_tabs);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives a ShopHomeFragment and any other position a
                // ShopAllGoodsFragment, so a third title in the array would add a second all-goods
                // page.
                return position == 0 ? ShopHomeFragment.newInstance(mShopId) : ShopAllGoodsFragment.newInstance(mShopId);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        mTabLayout.setupWithViewPager(mPager);
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getShopInfo(mShopId)
                .map(RxUtil.<ShopInfo>transformerJson())
                .compose(RxUtil.<ShopInfo>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<ShopInfo>(this) {
                    @Override
                    public void onNext(ShopInfo shop) {
                        // The shop is stored before the header is filled, so the click handlers
                        // can use it from here on.
                        mShopInfo = shop;
                        shopPic.setImageURI(shop.getImage());
                        shopName.setText(shop.getName());
                        shopGoodsNum.setText(getString(R.string.shop_goods_num, shop.getGoodsNum()));
                        shopGoodsSalesNum.setText(getString(R.string.shop_sales_num, shop.getSalesNum()));
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shop_home);
    }

    void back() {
        finish();
    }

    void toSearch() {
        NavigationUtil.toSearchShop(this, mShopId);
    }

    /**
     * Opens the messages; their badges go.
     */
    void setting() {
        NavigationUtil.toMessageMain(this);
        // Both badges are reset to 0 as soon as the messages screen is opened.
        messagePointBv.setBadgeCount(0);
        messageNumBv.setBadgeCount(0);
    }

    /**
     * The introduction opens its page, the address a map, the phone the dialer.
     */
    void shopIntroduceClick(RelativeLayout view) {
        // Taps that come before the shop has loaded are ignored.
        if (mShopInfo == null) {
            return;
        }
        if (view.getId() == R.id.shop_introduce_rela) {
            NavigationUtil.toWebView(this, mShopInfo.getIntroduceUrl(), mShopInfo.getName());
        } else if (view.getId() == R.id.shop_addr_rela) {
            // The map opens on a geo URI with the address as its query: latitude 10.5, longitude
            // 20.25 and address "A B" give geo:10.5,20.25?q=A%20B.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + mShopInfo.getLatitude() + ","
                    + mShopInfo.getLongitude() + "?q=" + Uri.encode(mShopInfo.getAddress()))));
        } else {
            // Any view that is neither the introduction nor the address dials the shop's phone.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShopInfo.getPhone())));
        }
    }
}
