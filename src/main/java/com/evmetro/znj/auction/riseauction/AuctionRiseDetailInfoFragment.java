/*
 * Shows a rising auction's details and its offers, loaded by the id kept in the fragment's
 * arguments. Each onResume fetches the auction, and showAuction stores it, sets the prices and
 * countdown, shows the empty text or the show-all row, fills the first three offers and passes the
 * description url to the hosting AuctionRiseDetailActivity. The offer buttons check for a login
 * and then hand the stored auction to the rise order screen. showAllOffer refills the list with no
 * limit.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionInfo;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * The 拍品 page of a rising auction: its name, prices and time left, and its offers, the first
 * three until all are asked for. It loads again each time it shows.
 */
public class AuctionRiseDetailInfoFragment extends BaseFragment<Object> {

    /**
     * The number of offers shown until the user asks for all of them; the show-all row appears
     * only when there are more than this.
     */
    private static final int OFFERS_AT_FIRST = 3;

    SlidingLayout mSlidingLayout;
    AuctionTimerTextView tv_auction_end_time;
    TextView tv_introduce;
    MoneyTextView tv_start_price;
    MoneyTextView tv_add_price;
    TextView tv_auction_time_limit;
    TextView tv_offer_price;
    TextView tv_offer_price2;
    TextView tv_no_price;
    TextView tv_product_gone;
    TextView tv_check_all_offerprice_list;
    LinearLayout ll_all_offer_price;
    LinearLayout ll_show_all_price;

    private AuctionInfo mAuction;

    /**
     * The id travels in the arguments, which a re-created fragment keeps.
     */
    static AuctionRiseDetailInfoFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("intent_key_auction_id", id);
        AuctionRiseDetailInfoFragment fragment = new AuctionRiseDetailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_rise_detail_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is null, so Retrofit leaves it out of the query and the request is not tied to
        // a user.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getAuctionDetail(null, getArguments().getInt("intent_key_auction_id"))
                .map(RxUtil.<AuctionInfo>transformerJson())
                .compose(RxUtil.<AuctionInfo>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<AuctionInfo>(this) {
                    @Override
                    public void onNext(AuctionInfo auction) {
                        showAuction(auction);
                    }
                }));
    }

    private void showAuction(AuctionInfo auction) {
        mAuction = auction;
        tv_introduce.setText(auction.getName());
        tv_start_price.setAmount(auction.getStartPrice());
        tv_add_price.setAmount(auction.getAddPrice());
        tv_auction_end_time.setCountDown(auction.getRemainSeconds());
        // Example: with no offers the empty text shows and the list stays empty; with 5 offers the
        // empty text hides, the show-all row shows and 3 rows are listed.
        tv_no_price.setVisibility(auction.getOffers().isEmpty() ? View.VISIBLE : View.GONE);
        ll_show_all_price.setVisibility(auction.getOffers().size() > OFFERS_AT_FIRST ? View.VISIBLE : View.GONE);
        showOffers(OFFERS_AT_FIRST);
        ((AuctionRiseDetailActivity) getActivity()).mDescription.load(auction.getUrl());
    }

    private void showOffers(int count) {
        // Clearing first keeps a reload or a show-all from adding rows twice.
        ll_all_offer_price.removeAllViews();
        // min keeps subList inside the list. Example: 2 offers with a count of 3 gives subList(0,
        // 2), and Integer.MAX_VALUE takes every offer.
        for (AuctionInfo.Offer offer : mAuction.getOffers().subList(0, Math.min(count, mAuction.getOffers().size()))) {
            TextView row = new TextView(getContext());
            // Each offer gets a plain TextView laid out by auction_offer_row with the nickname,
            // price and time.
            row.setText(getString(R.string.auction_offer_row, offer.getNickname(), offer.getPrice(), offer.getTime()));
            ll_all_offer_price.addView(row);
        }
    }

    /**
     * Opens the offer on this auction; a signed-out user logs in first.
     */
    void offerPrice() {
        if (LoginManager.getUserInfo() == null) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        NavigationUtil.toAuctionRiseOrder(getActivity(), mAuction);
    }

    void offerPrice2() {
        // The second offer button behaves the same as the first.
        offerPrice();
    }

    void showAllOffer() {
        showOffers(Integer.MAX_VALUE);
        // The row hides once everything is shown; the next onResume goes back to the three-offer
        // limit.
        ll_show_all_price.setVisibility(View.GONE);
    }

    void toInstitution() {
        // Uses the provider id of the auction last loaded.
        NavigationUtil.toAuctionRiseProvider(getActivity(), mAuction.getProviderId());
    }

    void toRule() {
        NavigationUtil.toWebView(getActivity(), Constants.Url.AUCTION_RULE, getString(R.string.auction_rule));
    }

    void toProductDetail() {
        ((AuctionRiseDetailActivity) getActivity()).mPager.setCurrentItem(1);
    }
}
