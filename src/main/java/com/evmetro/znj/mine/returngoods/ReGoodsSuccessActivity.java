/*
 * Confirms that a return was asked for. The static apply posts the return for the caller and, only
 * on success, starts this screen with the order number in "intent_key_order_no". From here the
 * user either opens that return's detail or goes to the main screen, and either way this screen
 * closes.
 */
package com.evmetro.znj.mine.returngoods;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A return was asked for: on to its detail or back to the main screen.
 */
public class ReGoodsSuccessActivity extends BaseActivity<Object> {

  ToolbarActionbar actionbar;
  SimpleDraweeView headerImg;
  TextView shopName;
  TextView priceTv;
  TextView phoneTv;
  TextView numTv;
  TextView timeTv;
  TextView payTypeTv;

  /** Asks for the return, then shows this screen in the caller's place. */
  static void apply(BaseActivity<?> caller, String orderNo, int count, String reason) {
    RetrofitManager.getInstance().getApiService().applyReturn(orderNo, count, reason)
        .map(RxUtil.<Boolean>transformerBaseJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(caller))
        .subscribeWith(new SimpleDisposableObserver<Boolean>(caller) {
          @Override
          public void onNext(Boolean value) {
            caller.startActivity(new Intent(caller, ReGoodsSuccessActivity.class).putExtra("intent_key_order_no", orderNo));
            // Finishing the caller takes the return form off the back stack, so Back does not lead
            // to the form again.
            caller.finish();
          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    actionbar.setTitle(R.string.refund_success);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_regoods_success);
  }

  void lookOrder() {
    // The order number passed on by apply opens the detail of the same return.
    NavigationUtil.toReGoodsDetail(this, getIntent().getStringExtra("intent_key_order_no"));
    finish();
  }

  void backIndex() {
    NavigationUtil.toMain(this, null);
    finish();
  }
}
