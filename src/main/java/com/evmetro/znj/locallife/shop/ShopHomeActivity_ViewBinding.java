/*
 * Connects a ShopHomeActivity to its header and pager views. It binds the pager, tabs, shop
 * picture, two badge views, name, goods counts and an info container. Debounced click listeners
 * send the back, search and settings views to back, toSearch and setting. Three rows (introduce,
 * address, phone) all call shopIntroduceClick, which receives the tapped row as a RelativeLayout.
 * Six listener views are kept so unbind can detach every listener after nulling the twelve fields.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class ShopHomeActivity_ViewBinding implements Unbinder {
    private ShopHomeActivity target;

    private View view2131296439;
    private View view2131298820;
    private View view2131298764;
    private View view2131298824;
    private View view2131298810;
    private View view2131298841;

    /**
     * For an activity, the search root is the window's decor view. The content view must already
     * be set, otherwise the required lookups below throw.
     */
    public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
        this.target = target;

        View view;
        target.mPager = Utils.findRequiredViewAsType(source, R.id.shop_home_viewpager, "field 'mPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.shopPic = Utils.findRequiredViewAsType(source, R.id.shop_draweeview_pic, "field 'shopPic'", SimpleDraweeView.class);
        // Two separate BadgeView fields are bound, one for a dot and one for a count; the activity
        // decides which to show.
        target.messagePointBv = Utils.findRequiredViewAsType(source, R.id.settings_point_iv, "field 'messagePointBv'", BadgeView.class);
        target.messageNumBv = Utils.findRequiredViewAsType(source, R.id.settings_num_iv, "field 'messageNumBv'", BadgeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopName'", TextView.class);
        target.shopGoodsNum = Utils.findRequiredViewAsType(source, R.id.shop_goods_num_tv, "field 'shopGoodsNum'", TextView.class);
        target.shopGoodsSalesNum = Utils.findRequiredViewAsType(source, R.id.shop_goods_salesnum_tv, "field 'shopGoodsSalesNum'", TextView.class);
        // The back view has both a field and a click method, so it is found untyped and then cast,
        // and the View is saved for cleanup.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'back'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_home_search_tv, "field 'searchTv' and method 'toSearch'");
        target.searchTv = Utils.castView(view, R.id.shop_home_search_tv, "field 'searchTv'", AwesomeTextView.class);
        view2131298820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_iv, "field 'settingIv' and method 'setting'");
        target.settingIv = Utils.castView(view, R.id.settings_iv, "field 'settingIv'", ImageView.class);
        view2131298764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setting();
            }
        });
        // shopInfoContainer has no handler, so it is only stored.
        target.shopInfoContainer = Utils.findRequiredViewAsType(source, R.id.shop_info_container, "field 'shopInfoContainer'", LinearLayout.class);
        // This row has a click method but no field, so the description names only the method. The
        // view is held solely so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.shop_introduce_rela, "method 'shopIntroduceClick'");
        view2131298824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam turns the clicked View into a RelativeLayout for the handler. It fails
                // with an error naming doClick and shopIntroduceClick if the view has another
                // class. Passing the row lets one handler tell the three rows apart.
                target.shopIntroduceClick(Utils.castParam(v, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
            }
        });
        // The address row reuses shopIntroduceClick. The handler gets this row, not the introduce
        // row, because v is the view that was tapped.
        view = Utils.findRequiredView(source, R.id.shop_addr_rela, "method 'shopIntroduceClick'");
        view2131298810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopIntroduceClick(Utils.castParam(v, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
            }
        });
        // The phone row is the third view sharing the same handler and cast.
        view = Utils.findRequiredView(source, R.id.shop_tell_rela, "method 'shopIntroduceClick'");
        view2131298841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopIntroduceClick(Utils.castParam(v, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        ShopHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the twelve bound fields are nulled. The three rows were never stored on the
        // activity, so they appear only in the listener cleanup below.
        target.mPager = null;
        target.mTabLayout = null;
        target.shopPic = null;
        target.messagePointBv = null;
        target.messageNumBv = null;
        target.shopName = null;
        target.shopGoodsNum = null;
        target.shopGoodsSalesNum = null;
        target.mBackIv = null;
        target.searchTv = null;
        target.settingIv = null;
        target.shopInfoContainer = null;

        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131298820.setOnClickListener(null);
        view2131298820 = null;
        view2131298764.setOnClickListener(null);
        view2131298764 = null;
        // The three rows' listeners each capture the activity, so each one is cleared even though
        // no field refers to these views.
        view2131298824.setOnClickListener(null);
        view2131298824 = null;
        view2131298810.setOnClickListener(null);
        view2131298810 = null;
        view2131298841.setOnClickListener(null);
        view2131298841 = null;
    }
}
