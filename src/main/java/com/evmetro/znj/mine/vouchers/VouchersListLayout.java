package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The unused voucher codes of an order's goods: the header with the check for all, then a check row per code.
 */
public class VouchersListLayout extends LinearLayout {

    ImageView mCheckBox;
    TextView mGoodsName;
    PlaceHolderTextView mEndTime;

    public VouchersListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.layout_vouchers_list, this);
        ButterKnife.bind(this);
    }

    /** Shows the goods and a row per code; onCheckedChange runs on each check. */
    public void setVouchers(String goodsName, List<String> codes, Runnable onCheckedChange) {
        mGoodsName.setText(goodsName);
        for (String code : codes) {
            CheckBox row = new CheckBox(getContext());
            row.setText(code);
            row.setOnCheckedChangeListener((button, checked) -> {
                mCheckBox.setSelected(getCheckedCodes().size() == getChildCount() - 1);
                onCheckedChange.run();
            });
            addView(row);
        }
    }

    public ArrayList<String> getCheckedCodes() {
        ArrayList<String> codes = new ArrayList<>();
        for (int i = 1; i < getChildCount(); i++) {
            if (((CheckBox) getChildAt(i)).isChecked()) {
                codes.add(((CheckBox) getChildAt(i)).getText().toString());
            }
        }
        return codes;
    }

    /** Checks every row, or clears them all when all were checked. */
    void onCheckedAll() {
        boolean all = !mCheckBox.isSelected();
        for (int i = 1; i < getChildCount(); i++) {
            ((CheckBox) getChildAt(i)).setChecked(all);
        }
    }
}
