/*
 * Inflates the product-detail action bar and routes its three buttons: back finishes the hosting
 * activity, the cart opens the shopping cart screen, and more pops a menu. Two of the menu entries
 * reach into ProductDetailActivity, for sharing and for the goods id, so only that activity can
 * host the full bar.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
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
     * Pops the more menu: 首页 opens the main screen, 分享 shares the goods, 全部讨论 opens its discussion.
     */
    void onMoreClick() {
        PopupMenu menu = new PopupMenu(getContext(), mMore);
        // Each string resource id serves as both item id and title, which lets the listener below
        // tell the entries apart by getItemId.
        menu.getMenu().add(Menu.NONE, R.string.main_home, Menu.NONE, R.string.main_home);
        menu.getMenu().add(Menu.NONE, R.string.product_share, Menu.NONE, R.string.product_share);
        menu.getMenu().add(Menu.NONE, R.string.forum_all_discuss, Menu.NONE, R.string.forum_all_discuss);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.string.main_home) {
                NavigationUtil.toMain(getContext(), null);
            } else if (item.getItemId() == R.string.product_share) {
                ((ProductDetailActivity) getContext()).share();
            } else {
                // Any item other than the first two lands here; it reads getGoods(), which stays
                // null until the activity's showGoods has run.
                NavigationUtil.toGoodsAllDiscuss(getContext(), ((ProductDetailActivity) getContext()).getGoods().getGoodsId());
            }
            // Returning true marks the click as handled.
            return true;
        });
        menu.show();
    }
}
