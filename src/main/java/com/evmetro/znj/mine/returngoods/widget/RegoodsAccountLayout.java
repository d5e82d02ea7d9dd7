package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

import butterknife.ButterKnife;

/**
 * The amount a return gives back and its reason, picked from a list.
 */
public class RegoodsAccountLayout extends LinearLayout {

    MoneyTextView moneyTv;
    TextView sendedReasonTv;

    public RegoodsAccountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setAmount(double amount) {
        moneyTv.setAmount(amount);
    }

    public String getReason() {
        return sendedReasonTv.getText().toString();
    }

    /** Sets the view to an item picked in a dialog from the array. */
    public static void pick(TextView view, int array) {
        String[] items = view.getResources().getStringArray(array);
        new AlertDialog.Builder(view.getContext()).setItems(items, (dialog, which) -> view.setText(items[which])).show();
    }

    void showReasonDialog() {
        pick(sendedReasonTv, R.array.return_goods_reasons);
    }
}
