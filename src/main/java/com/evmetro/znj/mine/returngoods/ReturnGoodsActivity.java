/*
 * Returns goods already sent. From the OrderInfo in "intent_key_order" it shows a unit price and
 * wires the count widget to the amount widget, so each count change sets the amount to unit price
 * times count. submit sends the chosen count and reason through ReGoodsSuccessActivity.apply.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAddnumLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Returns sent goods: how many, for which reason, and the amount that gives back.
 */
public class ReturnGoodsActivity extends BaseActivity<Object> {

  ToolbarActionbar actionbar;
  LinearLayout returngoods_sended_ll;
  TextView submitButton;
  SimpleDraweeView goodsImg;
  TextView goodsName;
  TextView goodsNum;
  TextView goodsPrice;

  private OrderInfo mOrder;
  private RegoodsAddnumLayout mAddnumLayout;
  private RegoodsAccountLayout mAccount;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    actionbar.setTitle(R.string.return_goods);
    mOrder = (OrderInfo) getIntent().getSerializableExtra("intent_key_order");
    // The unit price is the order amount over its count; for example, an amount of 30 over 3 items
    // gives 10, shown as ¥10.00.
    double price = mOrder.getAmount() / mOrder.getCount();
    goodsName.setText(mOrder.getGoodsName());
    goodsPrice.setText(String.format("¥%.2f", price));
    mAddnumLayout = findViewById(R.id.regoods_addnum);
    mAccount = findViewById(R.id.regoods_account);
    // mAccount must be found before setMax, because setMax sets the count to the full number
    // bought and runs the callback at once. With 3 items at 10, the amount starts at 30.
    mAddnumLayout.setMax(mOrder.getCount(), () -> mAccount.setAmount(price * mAddnumLayout.getCount()));
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_return_goods);
  }

  void submit() {
    ReGoodsSuccessActivity.apply(this, mOrder.getOrderNo(), mAddnumLayout.getCount(), mAccount.getReason());
  }

  void toGoodsDetail() {
    NavigationUtil.toProductDetail(this, mOrder.getGoodsId());
  }
}
