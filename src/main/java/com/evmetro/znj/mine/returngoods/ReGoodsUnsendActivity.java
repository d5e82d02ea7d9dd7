/*
 * Asks for a refund of goods not yet sent. The order comes as a serialized OrderInfo in
 * "intent_key_order". The reason is picked from the return-reasons array into unsendReasonTv, and
 * submit hands the order number, the order's full count and that text to
 * ReGoodsSuccessActivity.apply.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Asks for the refund of goods not yet sent, for a reason picked from a list.
 */
public class ReGoodsUnsendActivity extends BaseActivity<Object> {

  ToolbarActionbar actionbar;
  TextView submitButton;
  TextView unsendReasonTv;
  TextView unsendgoodsName;
  TextView unsendContactsTv;
  TextView unsendPhoneTv;
  SimpleDraweeView goodsImg;

  private OrderInfo mOrder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    actionbar.setTitle(R.string.refund_title);
    mOrder = (OrderInfo) getIntent().getSerializableExtra("intent_key_order");
    unsendgoodsName.setText(mOrder.getGoodsName());
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_regoods_unsend);
  }

  void showUnsendReasonDialog() {
    RegoodsAccountLayout.pick(unsendReasonTv, R.array.return_goods_reasons);
  }

  void submit() {
    // No count is chosen here: the order's full count is sent, together with the reason view's
    // text as it stands, whether a reason was picked or not.
    ReGoodsSuccessActivity.apply(this, mOrder.getOrderNo(), mOrder.getCount(), unsendReasonTv.getText().toString());
  }
}
