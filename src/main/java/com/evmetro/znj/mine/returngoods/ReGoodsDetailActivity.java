/*
 * Shows one return, loaded by the order number in "intent_key_order_no", and lets the user send
 * its logistics. onCreate asks an OrderPresenter for the order, and showOrder then picks which
 * blocks are visible from the return state. The user picks an express company with selectExpress
 * and types the code and remark, and sureRegoods sends all three. On success the order is fetched
 * again, so showOrder redraws with the new state. onDestroy ends the presenter's requests.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.OrderContract;
import com.evmetro.znj.mine.order.detail.OrderPresenter;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A return's state and, once approved, the form of its logistics, then the logistics sent.
 */
public class ReGoodsDetailActivity extends BaseActivity<OrderContract.Presenter> implements OrderContract.View {

  ToolbarActionbar toolbarActionbar;
  LinearLayout checkingLayout;
  LinearLayout returningLayout;
  RegoodsStepView stepView;
  SimpleDraweeView regoodsImg;
  TextView regoodsTitle;
  TextView regoodsNum;
  TextView detailReasonTv;
  LinearLayout progressContainer;
  LinearLayout imgsContainer;
  TextView imgTimeTv;
  LinearLayout logisticsInfoLayout;
  LinearLayout submitInfoLayout;
  TextView sureButton;
  TextView selectExpress;
  EditText codeEdit;
  ScrollEditText remarkEdit;
  TextView wordNumTv;
  VerticalStepView mVerticalStepView;
  LinearLayout nameLayout;
  TextView logisticsName;
  LinearLayout codeLayout;
  TextView logisticsSnCode;
  LinearLayout remarkLayout;
  TextView logisticsRemrak;

  private String mOrderNo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolbarActionbar.setTitle(R.string.return_goods_detail);
    mOrderNo = getIntent().getStringExtra("intent_key_order_no");
    new OrderPresenter(this).getOrder(mOrderNo);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_regoods_detail);
  }

  @Override
  public void showOrder(OrderInfo order) {
    // Each block is keyed to the state: 1 shows the check block, 2 the form to submit logistics,
    // and 3 the logistics sent; the returning block needs a state above 1 and goods sent. For
    // example, state 2 with goods unsent shows only the form, while state 3 with goods sent shows
    // the returning block and the logistics.
    int state = order.getReturnState();
    regoodsTitle.setText(order.getGoodsName());
    detailReasonTv.setText(order.getReturnReason());
    checkingLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    returningLayout.setVisibility(state > 1 && order.isSent() ? View.VISIBLE : View.GONE);
    submitInfoLayout.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    logisticsInfoLayout.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    // The logistics texts are filled for every state, even while their block is hidden.
    logisticsName.setText(order.getExpress());
    logisticsSnCode.setText(order.getExpressCode());
    logisticsRemrak.setText(order.getExpressRemark());
  }

  /**
   * The picked name lands in selectExpress, whose text sureRegoods sends as the express company.
   */
  void selectExpress() {
    RegoodsAccountLayout.pick(selectExpress, R.array.return_goods_express);
  }

  void sureRegoods() {
    RetrofitManager.getInstance().getApiService().sendReturnExpress(mOrderNo, selectExpress.getText().toString(),
        codeEdit.getText().toString(), remarkEdit.getText().toString())
        .map(RxUtil.<Boolean>transformerBaseJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
          @Override
          public void onNext(Boolean value) {
            // Reloading the order lets showOrder hide the form once the state moves on.
            mPresenter.getOrder(mOrderNo);
          }
        });
  }

  @Override
  protected void onDestroy() {
    mPresenter.unSubscribe();
    super.onDestroy();
  }
}
