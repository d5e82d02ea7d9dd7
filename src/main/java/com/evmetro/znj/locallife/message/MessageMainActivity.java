/*
 * Lists the user's conversations, with the unread fan and forum counts in a header above them.
 * onCreate only wires the RecyclerView to a MessageMainAdapter that reports row and delete taps
 * back to this activity. Each onResume sends two separate requests, one for the header and one for
 * the conversations; they are independent, so either may arrive first. Both row taps and deletes
 * read the conversation's friend uid at the tapped adapter position. That uid opens the chat and
 * also names the conversation to delete.
 */
package com.evmetro.znj.locallife.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
 * The user's messages: the unread fans and forum messages at the head, then a row for each
 * conversation, loaded again whenever the screen shows. A row opens the chat; its slid-out 删除
 * deletes the conversation.
 */
public class MessageMainActivity extends BaseActivity<Object> implements IonSlidingViewClickListener {

    private MessageMainAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.message_title);
        RecyclerView recyclerView = findViewById(R.id.message_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageMainAdapter(this, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setContentView() {
        // This uses the same layout as MessageListActivity, so both screens find the toolbar and
        // message_recycler by the same ids.
        setContentView(R.layout.activity_message_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A single token read serves both requests made on this resume.
        String token = LoginManager.getToken();
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getMessageHeader(token)
                .map(RxUtil.<MsgHeaderBean>transformerJson())
                .compose(RxUtil.<MsgHeaderBean>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<MsgHeaderBean>(this) {
                    @Override
                    public void onNext(MsgHeaderBean header) {
                        mAdapter.setHeader(header);
                    }
                }));
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getMessageList(token)
                .map(RxUtil.<List<IMessageBean>>transformerJson())
                .compose(RxUtil.<List<IMessageBean>>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<IMessageBean>>(this) {
                    @Override
                    public void onNext(List<IMessageBean> messages) {
                        // The list is cleared before it is filled because onResume runs every time
                        // the screen returns. Without the clear, each return would append the
                        // whole list again and duplicate every conversation.
                        mAdapter.clear();
                        mAdapter.addAll(messages);
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int position) {
        IMessageBean message = mAdapter.getItem(position);
        // The friend's uid and name are what the chat screen is opened with.
        NavigationUtil.toMessageDetail(this, message.getFriendUid(), message.getFriendName());
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // A conversation is deleted by the friend's uid, not by a message id. On success,
        // removeData drops the row by the position captured when the button was tapped.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .deleteMessage(LoginManager.getToken(), mAdapter.getItem(position).getFriendUid())
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        mAdapter.removeData(position);
                    }
                }));
    }
}
