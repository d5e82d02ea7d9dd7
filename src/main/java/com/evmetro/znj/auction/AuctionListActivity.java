/*
 * Loads auctions once on creation and lists their names; the intent's mine flag picks both the
 * toolbar title and which list the API returns, 1 for the user's own and 0 for all. Each row's
 * position indexes the same list the adapter was filled from, so a tap opens that auction's
 * detail.
 */
package com.evmetro.znj.auction;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * The auctions by name, or with "intent_key_mine" those the user offered on; a row opens the
 * auction's detail.
 */
public class AuctionListActivity extends BaseActivity<Object> {

    private boolean mMine;

    @Override
    protected void parserIntent() {
        // A missing extra reads as false, which asks for all auctions.
        mMine = getIntent().getBooleanExtra("intent_key_mine", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(mMine ? R.string.user_info_auction : R.string.auction);
        // Added to mCompositeDisposable so this request's subscription is held with the screen's
        // others.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getAuctionList(LoginManager.getToken(), mMine ? 1 : 0)
                .map(RxUtil.<List<AuctionInfo>>transformerJson())
                .compose(RxUtil.<List<AuctionInfo>>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<List<AuctionInfo>>(this) {
                    @Override
                    public void onNext(List<AuctionInfo> auctions) {
                        showAuctions(auctions);
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_list);
    }

    private void showAuctions(List<AuctionInfo> auctions) {
        // Given only a layout, ArrayAdapter needs item_main_home_row to be a TextView; rows show
        // just the names, in list order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_main_home_row);
        for (AuctionInfo auction : auctions) {
            adapter.add(auction.getName());
        }
        ListView list = findViewById(R.id.auction_list);
        list.setAdapter(adapter);
        // The position maps straight into auctions because the adapter holds one name per auction
        // in the same order and the list has no header rows.
        list.setOnItemClickListener((parent, view, position, id) -> NavigationUtil.toAuctionDetail(this, auctions.get(position)));
    }
}
