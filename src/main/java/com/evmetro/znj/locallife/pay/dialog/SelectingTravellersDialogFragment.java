/*
 * Shows the user's visitors in a pull-to-refresh list, lets the adapter mark up to
 * mMaxSelectableNum of them starting from the list passed in, and on confirm hands the adapter's
 * selection to the hosting ConfirmOrderActivity. Visitors load from the user service when the view
 * is created and again when the add-or-edit visitor screen returns RESULT_OK. Requests are held in
 * mCompositeDisposable and view bindings in mUnbinder, and both are released when the view is
 * destroyed.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.pay.ConfirmOrderActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Picks the order's travellers among the user's visitors, at most one for each ticket; visitors
 * are added or edited on the visitor screen, and the list reloads on return.
 */
public class SelectingTravellersDialogFragment extends DialogFragment {

    StatefulLayout mStatefulLayout;
    PullToRefreshRecyclerView mPtr;
    TextView mTips;
    View content;
    View bg;

    /**
     * These two are plain fields set by newInstance, not fragment arguments, so they hold only for
     * the instance newInstance returned.
     */
    private int mMaxSelectableNum;
    /**
     * Held as newInstance received it and passed to the adapter's setSelectedTravellers as the
     * starting selection.
     */
    private List<VisitorInfo> mSelected;
    private SelectingTravellersAdapter mAdapter;
    private Unbinder mUnbinder;
    /**
     * Cleared rather than disposed in onDestroyView, so it still accepts new requests if the view
     * is created again.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public static SelectingTravellersDialogFragment newInstance(int maxSelectableNum, List<VisitorInfo> selected) {
        SelectingTravellersDialogFragment fragment = new SelectingTravellersDialogFragment();
        fragment.mMaxSelectableNum = maxSelectableNum;
        fragment.mSelected = selected;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_selecting_travellers, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mAdapter = new SelectingTravellersAdapter(this);
        // The limit and starting selection reach the adapter before it is attached, so the first
        // rows are drawn with them.
        mAdapter.setMaxSelectableNum(mMaxSelectableNum);
        mAdapter.setSelectedTravellers(mSelected);
        mPtr.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        mPtr.getRefreshableView().setAdapter(mAdapter);
        // The selection limit fills the tip string's format argument.
        mTips.setText(getString(R.string.travellers_tips, mMaxSelectableNum));
        loadTravellers();
        return view;
    }

    private void loadTravellers() {
        // Each load passes the received visitors to the adapter's setTravellers; the subscription
        // is added to mCompositeDisposable so destroying the view stops a late reply from reaching
        // unbound views.
        mCompositeDisposable.add(RetrofitManager.getInstance().getUserService().getVisitors(LoginManager.getToken())
                .map(RxUtil.<List<VisitorInfo>>transformerJson())
                .compose(RxUtil.<List<VisitorInfo>>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<VisitorInfo>>() {
                    @Override
                    public void onNext(List<VisitorInfo> visitors) {
                        mAdapter.setTravellers(visitors);
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and a cancelled return leave the list as it is.
        if (requestCode == NavigationUtil.REQUEST_CODE_VISITOR_ADD_OR_EDIT && resultCode == Activity.RESULT_OK) {
            loadTravellers();
        }
    }

    void cancel() {
        dismiss();
    }

    void confirm() {
        ((ConfirmOrderActivity) getActivity()).setTravellers(mAdapter.getSelectedTravellers());
        dismiss();
    }

    void addTraveller() {
        // This fragment, not its activity, is passed as the caller of the visitor screen, whose
        // RESULT_OK return reloads the list in onActivityResult.
        NavigationUtil.toVisitorAddOrEdit(this, new Bundle());
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped before unbinding so no reply calls into the adapter after
        // its views are gone.
        mCompositeDisposable.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
