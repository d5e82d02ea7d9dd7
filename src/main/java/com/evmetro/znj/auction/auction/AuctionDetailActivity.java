/*
 * Fetches one plain auction by id and keeps its screen in step with the auction's state.
 * parserIntent reads the id, onResume fetches the auction each time the screen shows, and
 * showAuction stores the result in mAuction and picks which of the offer button, the withdraw row
 * and the end block are visible. offer hands the auction last shown to the order screen. cancel
 * withdraws the offer and then runs load again, so the views always come from a fresh answer
 * rather than being edited by hand.
 */
package com.evmetro.znj.auction.auction;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.auction.AuctionInfo;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * A plain auction, "intent_key_auction_id": its name and the time left; while it runs, the offer
 * button, or the user's paid offer with the button that withdraws it; once ended, its end price.
 * It loads again each time it shows.
 */
public class AuctionDetailActivity extends BaseActivity<Object> {

    ToolbarActionbar actionbar;
    PhotoBanner adBanner;
    TextView tvName;
    AuctionTimerTextView tvDate;
    TextView offerNum;
    TextView clickNum;
    TextView stock;
    WebView webView;
    TextView btnOffer;
    TextView btnEnd;
    RelativeLayout cancelContainer;
    MoneyTextView myOffer;
    ConstraintLayout endContainer;
    TextView endPrice;

    /**
     * The auction id from the intent; it is 0 when the extra is absent.
     */
    private int mId;
    /**
     * The auction last shown; offer passes it on to the order screen.
     */
    private AuctionInfo mAuction;

    @Override
    protected void parserIntent() {
        mId = getIntent().getIntExtra("intent_key_auction_id", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.auction_detail_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means that coming back from the login or order
        // screen shows the auction's new state.
        load();
    }

    private void load() {
        // The token goes with the request so the answer can carry this user's offer; the
        // subscription joins mCompositeDisposable with the others.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getAuctionDetail(LoginManager.getToken(), mId)
                .map(RxUtil.<AuctionInfo>transformerJson())
                .compose(RxUtil.<AuctionInfo>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<AuctionInfo>(this) {
                    @Override
                    public void onNext(AuctionInfo auction) {
                        showAuction(auction);
                    }
                }));
    }

    private void showAuction(AuctionInfo auction) {
        mAuction = auction;
        tvName.setText(auction.getName());
        tvDate.setCountDown(auction.getRemainSeconds());
        // A positive offer counts as the user's own and 0 as none. Example: an ended auction shows
        // only btnEnd and endContainer; a running one with an offer of 120 shows only the withdraw
        // row; a running one with 0 shows only the offer button.
        boolean offered = auction.getMyOffer() > 0;
        btnOffer.setVisibility(!auction.isEnded() && !offered ? View.VISIBLE : View.GONE);
        cancelContainer.setVisibility(!auction.isEnded() && offered ? View.VISIBLE : View.GONE);
        myOffer.setAmount(auction.getMyOffer());
        btnEnd.setVisibility(auction.isEnded() ? View.VISIBLE : View.GONE);
        endContainer.setVisibility(auction.isEnded() ? View.VISIBLE : View.GONE);
        // The end price text is set in every state but is seen only inside endContainer, which
        // shows once the auction has ended.
        endPrice.setText(getString(R.string.auction_end_price, auction.getEndPrice()));
    }

    /**
     * Opens the offer on this auction; a signed-out user logs in first.
     */
    void offer() {
        // A null user info means the user is signed out.
        if (LoginManager.getUserInfo() == null) {
            NavigationUtil.toLogin(this);
            return;
        }
        NavigationUtil.toAuctionOrder(this, mAuction);
    }

    /**
     * Withdraws the user's offer, then shows the auction again.
     */
    void cancel() {
        // On success it reloads instead of changing the views itself, so the offer button comes
        // back only once the server no longer reports an offer.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .cancelAuctionOffer(LoginManager.getUserInfo().getToken(), mId)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean ok) {
                        load();
                    }
                }));
    }
}
