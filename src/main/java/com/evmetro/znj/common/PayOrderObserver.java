package com.evmetro.znj.common;

import com.evmetro.znj.R;
import com.evmetro.znj.pay.PaymentStandIn;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.google.gson.JsonObject;

/**
 * Pays the order the API answered, by the pay category, on the payment service and tells with a
 * toast whether it was paid.
 */
public class PayOrderObserver extends SimpleDisposableObserver<JsonObject> {

    private final int mPayCategory;

    public PayOrderObserver(BaseView view, int payCategory) {
        super(view);
        mPayCategory = payCategory;
    }

    @Override
    public void onNext(JsonObject order) {
        boolean paid = PaymentStandIn.pay(order.get("orderNo").getAsString(), mPayCategory);
        ToastUtil.showShortToast(Util.getString(paid ? R.string.pay_paid : R.string.pay_unpaid));
    }
}
