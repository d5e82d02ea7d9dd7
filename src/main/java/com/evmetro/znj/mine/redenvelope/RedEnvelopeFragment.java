/*
 * Loads the user's red envelopes from the API into mRedEnvelopes and lists them in the refresh
 * view's recycler. loadData asks for valid envelopes until the query-expired button turns mExpired
 * on; after that, each load asks for expired ones instead. The button then hides, so the switch is
 * one-way. Each response replaces the list and refreshes the adapter, and doFinally ends the
 * refresh indicator whether the call completes, fails or is disposed.
 */
package com.evmetro.znj.mine.redenvelope;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's valid red envelopes, or, once its button is tapped, the expired ones.
 */
public class RedEnvelopeFragment extends BaseRecyclerViewFragment<Object> {

    Button mBtnQueryExpired;

    /**
     * Shared by the network callback and the adapter. It is refilled in place, so the adapter
     * keeps reading the same list object.
     */
    private final List<JsonObject> mRedEnvelopes = new ArrayList<>();
    /**
     * Chooses the filter sent to the API: 1 for expired, 0 for valid.
     */
    private boolean mExpired;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelope;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadData reaches this adapter through getAdapter, so it must be set before a response
        // arrives.
        mRefreshRecyclerView.getRefreshableView().setAdapter(new RedEnvelopeAdapter());
    }

    @Override
    protected void loadData() {
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getRedEnvelopes(LoginManager.getUserInfo().getToken(), mExpired ? 1 : 0)
                .map(RxUtil.<List<JsonObject>>transformerJson())
                .compose(RxUtil.<List<JsonObject>>transformerRetryWhen(this))
                .doFinally(mRefreshRecyclerView::onRefreshComplete)
                .subscribeWith(new SimpleDisposableObserver<List<JsonObject>>(this) {
                    @Override
                    public void onNext(List<JsonObject> redEnvelopes) {
                        // Clearing before adding makes each response a full replacement, not an
                        // append; an empty response empties the list.
                        mRedEnvelopes.clear();
                        mRedEnvelopes.addAll(redEnvelopes);
                        mRefreshRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    void onClickQueryExpiredRedEnvelope() {
        // Set before loadData, so that call already asks for expired envelopes.
        mExpired = true;
        mBtnQueryExpired.setVisibility(View.GONE);
        loadData();
    }

    class RedEnvelopeAdapter extends RecyclerView.Adapter<RedEnvelopeAdapter.RedEnvelopeViewHolder> {

        @NonNull
        @Override
        public RedEnvelopeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row layout's root must be a TextView, since it is cast directly.
            return new RedEnvelopeViewHolder((TextView) getLayoutInflater().inflate(R.layout.item_main_home_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RedEnvelopeViewHolder holder, int position) {
            // Each object needs name, amount and expiryDate. A missing key makes get return null,
            // and the getAs call then throws.
            JsonObject redEnvelope = mRedEnvelopes.get(position);
            holder.text.setText(Util.getString(R.string.red_envelope_item, redEnvelope.get("name").getAsString(),
                    redEnvelope.get("amount").getAsDouble(), redEnvelope.get("expiryDate").getAsString()));
        }

        @Override
        public int getItemCount() {
            // Zero until the first response, so the list starts empty.
            return mRedEnvelopes.size();
        }

        class RedEnvelopeViewHolder extends RecyclerView.ViewHolder {

            final TextView text;

            RedEnvelopeViewHolder(TextView itemView) {
                super(itemView);
                text = itemView;
            }
        }
    }
}
