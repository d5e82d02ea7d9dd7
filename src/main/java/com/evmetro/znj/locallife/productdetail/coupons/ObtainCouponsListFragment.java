/*
 * Lists coupons in a RecyclerView, one CouponsItemLayout per CouponsInfo, from a list handed over
 * by newInstance. In checkable mode a tap checks one coupon at a time and keeps it in mChecked.
 * onClickComplete then passes that coupon, or null, to the ConfirmOrderActivity before popping the
 * fragment. Otherwise the list is only shown, and completing just pops it.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.pay.ConfirmOrderActivity;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.coupons.ui.CouponsItemLayout;

import java.util.List;

/**
 * Coupons over a screen: the goods' coupons to obtain, or the user's to check one of for the order.
 */
public class ObtainCouponsListFragment extends BaseFragment<Object> {

    Button mBtnOk;
    RecyclerView mRecyclerView;

    /**
     * Set only by newInstance; the adapter reads it directly for both its item count and its rows.
     */
    private List<CouponsInfo> mCoupons;
    private boolean mCheckable;
    /**
     * The one coupon checked, or null, compared by reference against each row's coupon.
     */
    private CouponsInfo mChecked;

    public static ObtainCouponsListFragment newInstance(List<CouponsInfo> coupons, boolean checkable) {
        ObtainCouponsListFragment fragment = new ObtainCouponsListFragment();
        fragment.mCoupons = coupons;
        fragment.mCheckable = checkable;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_obtain_coupons_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                CouponsItemLayout item = new CouponsItemLayout(parent.getContext(), null);
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CouponsItemLayout item = (CouponsItemLayout) holder.itemView;
                CouponsInfo coupon = mCoupons.get(position);
                item.setCoupons(coupon);
                // Rows get a click listener only in checkable mode.
                if (mCheckable) {
                    item.setChecked(coupon == mChecked);
                    item.setOnClickListener(v -> {
                        // Tapping the checked coupon again unchecks it, and tapping another moves
                        // the check: with A checked, a tap on B gives B, and a second tap on B
                        // gives null.
                        mChecked = coupon == mChecked ? null : coupon;
                        // Every row is rebound so that the previously checked one shows as
                        // unchecked.
                        notifyDataSetChanged();
                    });
                }
            }

            @Override
            public int getItemCount() {
                return mCoupons.size();
            }
        });
    }

    /**
     * Pops the list; the coupon checked, if any, applies to the order.
     */
    void onClickComplete() {
        // applyCoupon receives null when nothing is checked, and in this mode the host activity
        // must be a ConfirmOrderActivity.
        if (mCheckable) {
            ((ConfirmOrderActivity) getActivity()).applyCoupon(mChecked);
        }
        getFragmentManager().popBackStack();
    }
}
