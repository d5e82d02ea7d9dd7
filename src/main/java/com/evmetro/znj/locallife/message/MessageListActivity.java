/*
 * Shows one kind of notice list, the user's new fans or their forum messages, chosen by the kind
 * string that parserIntent reads from the intent. onCreate uses that kind three ways: it picks the
 * toolbar title, picks the adapter, and sends the kind to the server as the notice type, then
 * appends the returned list to the adapter. Both adapters get this activity as their
 * IonSlidingViewClickListener, so taps on a row and on its delete button come back here. Each tap
 * carries the row's adapter position, which indexes the same adapter items the request filled.
 */
package com.evmetro.znj.locallife.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.message.fans.MessageFansAdapter;
import com.evmetro.znj.locallife.message.forum.MessageForumAdapter;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * The user's new fans or forum messages, by the kind under "intent_key_type". A fan's row opens
 * the chat with that user; a row's slid-out 删除 deletes the message.
 */
public class MessageListActivity extends BaseActivity<Object> implements IonSlidingViewClickListener {

    /**
     * MessageItemLayout passes these values when a row is tapped. Any other kind, including a
     * missing extra, gets the forum title and adapter, because only an exact match with KIND_FANS
     * selects fans.
     */
    public static final String KIND_FANS = "fans";
    public static final String KIND_FORUM = "forum";

    private String mKind;
    private RecyclerArrayAdapter<RecyclerView.ViewHolder, MessageBean, Void, Void> mAdapter;

    @Override
    protected void parserIntent() {
        // mKind must already be set when onCreate compares it after super.onCreate.
        mKind = getIntent().getStringExtra("intent_key_type");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_message_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant is the receiver, so a null kind gives false here instead of a
        // NullPointerException, and the screen falls back to the forum list.
        boolean fans = KIND_FANS.equals(mKind);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(fans ? R.string.message_fans : R.string.message_forum);
        mAdapter = fans ? new MessageFansAdapter(this, this) : new MessageForumAdapter(this, this);
        RecyclerView recyclerView = findViewById(R.id.message_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The list is fetched once, in onCreate, and addAll appends it without clearing. An empty
        // list leaves the screen with no rows.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getNoticeList(LoginManager.getToken(), mKind)
                .map(RxUtil.<List<MessageBean>>transformerJson())
                .compose(RxUtil.<List<MessageBean>>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<MessageBean>>(this) {
                    @Override
                    public void onNext(List<MessageBean> messages) {
                        mAdapter.addAll(messages);
                    }
                }));
    }

    /**
     * A fan's row opens the chat with that user; a forum row opens its post.
     */
    @Override
    public void onItemClick(View view, int position) {
        MessageBean message = mAdapter.getItem(position);
        // The adapter's class, fixed in onCreate, stands in for the kind here. A fans list opens
        // the chat with the other user by uid and name; the forum list opens the post by its id.
        if (mAdapter instanceof MessageFansAdapter) {
            NavigationUtil.toMessageDetail(this, message.getOtherUid(), message.getOtherName());
        } else {
            NavigationUtil.toForumDetail(this, message.getPostId());
        }
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // The message is deleted by its own id. Only when the server confirms does the adapter
        // drop the row, found again through the position given at tap time.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .deleteNotice(LoginManager.getToken(), mAdapter.getItem(position).getId())
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        mAdapter.remove(mAdapter.getItem(position));
                    }
                }));
    }
}
