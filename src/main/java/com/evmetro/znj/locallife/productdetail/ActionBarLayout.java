package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The detail's action bar: back, the shopping cart and the more menu.
 */
public class ActionBarLayout extends RelativeLayout {

    TipsLayout mBack;
    TipsLayout mShoppingCart;
    TipsLayout mMore;
    View mActionbarBg;
    View mDivider;

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_product_detail_actionbar, this);
        ButterKnife.bind(this);
    }

    void onBackClick() {
        ((Activity) getContext()).finish();
    }

    void onClickShoppingCart() {
        NavigationUtil.toShoppingCart(getContext());
    }

    /**
     * Pops the more menu: 首页 opens the main screen, 分享 shares the goods.
     */
    void onMoreClick() {
        PopupMenu menu = new PopupMenu(getContext(), mMore);
        menu.getMenu().add(0, R.string.main_home, 0, R.string.main_home);
        menu.getMenu().add(0, R.string.product_share, 0, R.string.product_share);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.string.main_home) {
                NavigationUtil.toMain(getContext(), null);
            } else {
                ((ProductDetailActivity) getContext()).share();
            }
            return true;
        });
        menu.show();
    }
}
