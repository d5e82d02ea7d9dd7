/*
 * Asks ForumPresenter for the goods named in the intent and shows its picture and name. Posting
 * opens the post screen with the goods id, name and image as extras.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The discussion of a goods ("intent_key_goods_id"): the goods, and posting about it.
 */
public class GoodsAllDiscussActivity extends BaseActivity<ForumContract.Presenter> implements ForumContract.View {

    ToolbarActionbar toolBar;
    SimpleDraweeView goodsImgIv;
    TextView goodsNameTv;

    private String mGoodsId;
    private GoodsDetail mGoods;

    @Override
    protected void parserIntent() {
        mGoodsId = getIntent().getStringExtra("intent_key_goods_id");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_all_discuss);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.forum_all_discuss);
        mPresenter = new ForumPresenter(this, this);
        mPresenter.getGoods(mGoodsId);
    }

    @Override
    public void showGoods(GoodsDetail goods) {
        mGoods = goods;
        goodsImgIv.setImageURI(goods.getImage());
        goodsNameTv.setText(goods.getName());
    }

    void postNewForum() {
        // A click before showGoods has set mGoods is ignored, since the name and image come from
        // it.
        if (mGoods != null) {
            Bundle extras = new Bundle();
            extras.putString("intent_key_goods_id", mGoodsId);
            extras.putString("intent_key_name", mGoods.getName());
            extras.putString("intent_key_image", mGoods.getImage());
            NavigationUtil.toPostForum(this, extras);
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
