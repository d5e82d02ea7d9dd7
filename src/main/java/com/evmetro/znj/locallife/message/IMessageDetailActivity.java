/*
 * Shows the conversation with one friend and sends texts and pictures to them. Each refresh,
 * including the one started in onCreate, reloads the whole conversation and replaces the adapter's
 * contents. send appends the server's echo of a sent message. The field's text is kept per friend
 * in RealmHelper: onCreate restores it, onPause saves or deletes it, and a sent text deletes it.
 * The friend uid must parse as an int, since the draft table is keyed by it.
 */
package com.evmetro.znj.locallife.message;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.EmojiLayout;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The chat with a friend ("intent_key_uid", "intent_key_name"): the conversation, which is read
 * once loaded and loaded again on a pull, and the field to send a text, a picture or emoji. Text
 * left in the field on leaving is the friend's draft, put back on opening.
 */
public class IMessageDetailActivity extends BaseActivity<Object> {

    /**
     * Used both to start the gallery and to match the permission result that retries it.
     */
    private static final int REQUEST_CODE_GALLERY = 1;

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    EditText replyEditText;
    AwesomeTextView sendButton;
    FrameLayout emojiContainer;
    LinearLayout relKeybroad;

    private final MessageAdapter mAdapter = new MessageAdapter();
    private String mFriendUid;
    private String mFriendName;

    @Override
    protected void parserIntent() {
        mFriendUid = getIntent().getStringExtra("intent_key_uid");
        mFriendName = getIntent().getStringExtra("intent_key_name");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_message_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(mFriendName);
        mPullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        // Integer.parseInt throws if the uid is not numeric, so a numeric uid is a precondition
        // here and in every draft call.
        DraftBean draft = RealmHelper.queryDraftByUid(Integer.parseInt(mFriendUid));
        if (draft != null) {
            replyEditText.setText(draft.getDraft());
        }
        // Each pull fetches the whole conversation. doFinally ends the refresh indicator whether
        // the request succeeds, fails or is disposed.
        mPullToRefreshRecyclerView.setOnRefreshListener(refreshView -> mCompositeDisposable.add(RetrofitManager
                .getInstance().getApiService().getMessageDetail(LoginManager.getToken(), mFriendUid)
                .map(RxUtil.<List<IMessageBean>>transformerJson())
                .compose(RxUtil.<List<IMessageBean>>transformerRetryWhen())
                .doFinally(mPullToRefreshRecyclerView::onRefreshComplete)
                .subscribeWith(new SimpleDisposableObserver<List<IMessageBean>>(this) {
                    @Override
                    public void onNext(List<IMessageBean> messages) {
                        // Clearing first stops a reload from duplicating messages already listed.
                        mAdapter.clear();
                        showMessages(messages);
                    }
                })));
        // The listener is set first because this refresh is what loads the conversation on
        // opening.
        mPullToRefreshRecyclerView.setRefreshing();
    }

    private void showMessages(List<IMessageBean> messages) {
        mAdapter.addAll(messages);
        // Scrolls to the last item so the newest message is in view after a load or a send.
        mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Lists the message once sent; a text sent empties the field and the draft. On a failure the
     * text stays and the error is told.
     */
    private void send(Observable<JsonCallback<IMessageBean>> request, boolean text) {
        // Text and picture sends share this path. Only the flag decides whether the field and
        // draft are cleared.
        mCompositeDisposable.add(request.map(RxUtil.<IMessageBean>transformerJson())
                .compose(RxUtil.<IMessageBean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<IMessageBean>(this) {
                    @Override
                    public void onNext(IMessageBean message) {
                        // The sent message is appended at the end without reloading the
                        // conversation.
                        showMessages(Collections.singletonList(message));
                        if (text) {
                            replyEditText.setText("");
                            // The draft row is deleted at once, not only at the next onPause.
                            RealmHelper.deleteDraft(Integer.parseInt(mFriendUid));
                        }
                    }
                }));
    }

    void sendMessage() {
        String content = replyEditText.getText().toString();
        // Only an empty field is refused. Whitespace-only text is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(getString(R.string.msg_empty));
            return;
        }
        send(RetrofitManager.getInstance().getApiService().sendMessage(LoginManager.getToken(), mFriendUid, content), true);
    }

    /**
     * Picks one picture in the gallery; onActivityResult sends it as a message of type 2.
     */
    void addOnClick() {
        // Limits the gallery to one picture, which is why onActivityResult reads only index 0.
        NavigationUtil.toGallery(this, 1, REQUEST_CODE_GALLERY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check covers a permission request that returned no results, such as a
        // cancelled one. Only a grant for the gallery code reopens the gallery.
        if (requestCode == REQUEST_CODE_GALLERY && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addOnClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode != REQUEST_CODE_GALLERY || resultCode != RESULT_OK) {
            return;
        }
        File picture = new File(data.getStringArrayListExtra("intent_key_choose_image_list").get(0));
        MediaType text = MediaType.parse("text/plain");
        send(RetrofitManager.getInstance().getApiService().sendImageMessage(
                RequestBody.create(text, LoginManager.getToken()), RequestBody.create(text, mFriendUid),
                MultipartBody.Part.createFormData("image", picture.getName(),
                        RequestBody.create(MediaType.parse("image/*"), picture))), false);
    }

    void emojiOnClick() {
        hideSoftInput();
        // The emoji panel is built once, bound to the reply field, and reused.
        if (emojiContainer.getChildCount() == 0) {
            EmojiLayout emojiLayout = new EmojiLayout(this, null);
            emojiLayout.setEditText(replyEditText);
            emojiContainer.addView(emojiLayout);
        }
        emojiContainer.setVisibility(View.VISIBLE);
    }

    void keybroadOnClick() {
        emojiContainer.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(replyEditText, 0);
    }

    void hideKetboard() {
        // Both the emoji panel and the keyboard are closed.
        emojiContainer.setVisibility(View.GONE);
        hideSoftInput();
    }

    private void hideSoftInput() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, so backgrounding the app or leaving the chat both keep the
        // draft current. For example, leaving with "hi" saves (uid, "hi"), and leaving with an
        // empty field removes the row.
        String draft = replyEditText.getText().toString();
        if (TextUtils.isEmpty(draft)) {
            RealmHelper.deleteDraft(Integer.parseInt(mFriendUid));
        } else {
            RealmHelper.saveDraft(Integer.parseInt(mFriendUid), draft);
        }
    }

    /**
     * The messages: the sender's name over the text, or over the picture of type 2.
     */
    private static class MessageAdapter extends RecyclerArrayAdapter<RecyclerView.ViewHolder, IMessageBean, Void, Void> {

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. Every row uses one
            // layout.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_im, parent, false)) {
            };
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            IMessageBean message = getItem(position);
            // Type 2 means the content is a picture URL. Every other type is shown as text.
            boolean image = message.getType() == 2;
            TextView content = holder.itemView.findViewById(R.id.message_im_content);
            SimpleDraweeView picture = holder.itemView.findViewById(R.id.message_im_image);
            ((TextView) holder.itemView.findViewById(R.id.message_im_name)).setText(message.getFriendName());
            // Both views are set on every bind, so a recycled row never keeps the text or picture
            // of the message it showed before.
            content.setText(image ? null : message.getContent());
            content.setVisibility(image ? View.GONE : View.VISIBLE);
            picture.setVisibility(image ? View.VISIBLE : View.GONE);
            picture.setImageURI(image ? message.getContent() : null);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
            // Returns null, so no header holder is ever built.
            return null;
        }
    }
}
