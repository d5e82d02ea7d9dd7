/*
 * Loads the user's coupons once, when the activity is created, and appends one CouponsItemLayout
 * per coupon to coupons_list in the order the API returns them.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * The coupons offered to the user, each a CouponsItemLayout.
 */
public class CouponsActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.user_info_coupon);
        ViewGroup list = findViewById(R.id.coupons_list);
        // The request is held in mCompositeDisposable and uses the signed-in user's token, so
        // LoginManager must hold a user when this screen opens.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getCoupons(LoginManager.getUserInfo().getToken())
                .map(RxUtil.<List<CouponsInfo>>transformerJson())
                .compose(RxUtil.<List<CouponsInfo>>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<List<CouponsInfo>>(this) {
                    @Override
                    public void onNext(List<CouponsInfo> coupons) {
                        for (CouponsInfo coupon : coupons) {
                            // Items are built in code with null attributes and filled by
                            // setCoupons before they are added; an empty list leaves coupons_list
                            // empty.
                            CouponsItemLayout item = new CouponsItemLayout(mContext, null);
                            item.setCoupons(coupon);
                            list.addView(item);
                        }
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_coupons);
    }
}
