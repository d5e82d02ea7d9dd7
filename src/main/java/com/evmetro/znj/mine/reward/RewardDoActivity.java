/*
 * Rewards a content's author with cat food. parserIntent reads the author uid and content id.
 * onCreate fills the grid with the amounts of the reward_foodstamps array and starts the selection
 * at the first. A tap in the grid copies that amount into foodstamps_select_tv, whose text
 * toReward parses and sends with the user's token.
 */
package com.evmetro.znj.mine.reward;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Rewards the author ("intent_key_author_uid") of a content ("intent_key_content_id") with cat
 * food: an amount picked in the grid, the first at start.
 */
public class RewardDoActivity extends BaseActivity<Object> {

    ToolbarActionbar toolBar;
    SimpleDraweeView reward_head_image;
    TextView reward_user_name;
    TextView reward_content_label_tv;
    TextView reward_content_tv;
    GridView gv_reward_foodstamps;
    TextView foodstamps_count_tv;
    TextView foodstamps_select_tv;
    TextView reward_do_btn_tv;

    private String mAuthorUid;
    private String mContentId;

    @Override
    protected void parserIntent() {
        mAuthorUid = getIntent().getStringExtra("intent_key_author_uid");
        mContentId = getIntent().getStringExtra("intent_key_content_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.reward_title);
        // amounts[position] below relies on the adapter listing the array in the same order.
        String[] amounts = getResources().getStringArray(R.array.reward_foodstamps);
        gv_reward_foodstamps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, amounts));
        gv_reward_foodstamps.setOnItemClickListener((parent, view, position, id) -> foodstamps_select_tv.setText(amounts[position]));
        // Showing the first amount at start gives toReward an amount to send even before any tap.
        foodstamps_select_tv.setText(amounts[0]);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_reward_do);
    }

    /**
     * Gives the amount picked to the author on the API.
     */
    void toReward() {
        // Integer.parseInt turns the selected text into the amount sent, so each item of the array
        // must be a plain integer such as 10; the request joins mCompositeDisposable.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .reward(LoginManager.getUserInfo().getToken(), mAuthorUid, mContentId,
                        Integer.parseInt(foodstamps_select_tv.getText().toString()))
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        // Success only shows a toast, and the screen stays open for another
                        // reward.
                        ToastUtil.showShortToast(getString(R.string.reward_done));
                    }
                }));
    }
}
