package com.evmetro.znj.locallife.message;

import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.App;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.photo.gallery.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MessageMainActivityTest {

    private Backend mBackend;
    private Map<String, Object> mMe;
    private Map<String, Object> mFriend;
    private Map<String, Object> mOther;
    private ActivityController<MessageMainActivity> mMain;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mMe = mBackend.addAccount("13800000010", "abc123");
        mFriend = mBackend.addAccount("13800000011", "abc123");
        mOther = mBackend.addAccount("13800000012", "abc123");
        LoginManager.getUserInfo("13800000010", "abc123").blockingFirst();
    }

    private static RecyclerView list(Activity activity) {
        PullToRefreshRecyclerView chat = activity.findViewById(R.id.ptr_message_im);
        return chat != null ? chat.getRefreshableView() : activity.findViewById(R.id.message_recycler);
    }

    private static View row(Activity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the message list and waits for its header and n conversations. */
    private MessageMainActivity openMain(int n) throws Exception {
        mMain = Robolectric.buildActivity(MessageMainActivity.class).create();
        return load(n, () -> mMain.start().postCreate(null).resume().visible());
    }

    /** Shows the message list again, as on coming back to it. */
    private MessageMainActivity showMain(int n) throws Exception {
        return load(n, () -> mMain.pause().resume());
    }

    /** Shows the message list and waits for it to load its header and n conversations anew. */
    private MessageMainActivity load(int n, Runnable show) throws Exception {
        MessageMainActivity main = mMain.get();
        AtomicInteger changes = new AtomicInteger();
        list(main).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes.incrementAndGet();
            }
        });
        show.run();
        waitFor(() -> changes.get() == 3 && list(main).getChildCount() == n + 1
                && list(main).findViewHolderForAdapterPosition(n) != null);
        return main;
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the conversation at a position and waits for the chat to show its n messages. */
    private static ActivityController<IMessageDetailActivity> chat(MessageMainActivity main, int position, int n) throws Exception {
        click(row(main, position).findViewById(R.id.layout_content));
        ActivityController<IMessageDetailActivity> chat = next(main, IMessageDetailActivity.class);
        waitFor(() -> list(chat.get()).getChildCount() == n);
        return chat;
    }

    private static void send(IMessageDetailActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.topic_et_reply)).setText(text);
        click(chat.findViewById(R.id.send_msg));
    }

    @Test
    public void aRowOpensTheChatWhereASendStaysOnTheStandInAndTheList() throws Exception {
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "你好");
        MessageMainActivity main = openMain(1);
        assertEquals("用户0011", text(row(main, 1), R.id.msg_name));
        IMessageDetailActivity chat = chat(main, 1, 1).get();
        assertEquals("你好", text(row(chat, 0), R.id.message_im_content));

        send(chat, "在的");
        waitFor(() -> list(chat).getChildCount() == 2);
        assertEquals("在的", mBackend.messages.get(1).get("content"));
        assertEquals(mFriend.get("uid"), mBackend.messages.get(1).get("to"));
        assertEquals("", ((EditText) chat.findViewById(R.id.topic_et_reply)).getText().toString());
        showMain(1);
        assertEquals("在的", text(row(main, 1), R.id.msg_content));
    }

    @Test
    public void aPictureFromTheGalleryGoesAsType2AndTheListShowsIt() throws Exception {
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "你好");
        MessageMainActivity main = openMain(1);
        IMessageDetailActivity chat = chat(main, 1, 1).get();
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(chat.findViewById(R.id.icon_forum_post_add));
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        assertEquals(1, gallery.intent.getIntExtra("intent_key_max_choose_count", 0));

        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 1, 2});
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "intent_key_choose_image_list", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        waitFor(() -> list(chat).getChildCount() == 2);
        Map<String, Object> sent = mBackend.messages.get(1);
        assertEquals(2, sent.get("type"));
        assertTrue(((String) sent.get("content")).startsWith(mBackend.host() + "images/msg/"));
        assertEquals(View.VISIBLE, row(chat, 1).findViewById(R.id.message_im_image).getVisibility());
        showMain(1);
        assertEquals("[图片]", text(row(main, 1), R.id.msg_content));
    }

    @Test
    public void textLeftInTheChatShowsAsARedDraftUntilASend() throws Exception {
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "你好");
        MessageMainActivity main = openMain(1);
        ActivityController<IMessageDetailActivity> chat = chat(main, 1, 1);
        ((EditText) chat.get().findViewById(R.id.topic_et_reply)).setText("还没写完");
        chat.pause().stop().destroy();

        showMain(1);
        Spanned draft = (Spanned) ((TextView) row(main, 1).findViewById(R.id.msg_content)).getText();
        assertEquals("[草稿]还没写完", draft.toString());
        ForegroundColorSpan red = draft.getSpans(0, draft.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFFE52F17, red.getForegroundColor());
        assertEquals(4, draft.getSpanEnd(red));

        IMessageDetailActivity again = chat(main, 1, 1).get();
        assertEquals("还没写完", ((EditText) again.findViewById(R.id.topic_et_reply)).getText().toString());
        click(again.findViewById(R.id.send_msg));
        waitFor(() -> list(again).getChildCount() == 2);
        assertNull(RealmHelper.queryDraftByUid(Integer.parseInt((String) mFriend.get("uid"))));
        showMain(1);
        assertEquals("还没写完", text(row(main, 1), R.id.msg_content));
    }

    @Test
    public void deleteRemovesAConversationBelowTheHeader() throws Exception {
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "你好");
        mBackend.addMessage(mMe.get("uid"), mOther.get("uid"), 1, "早");
        MessageMainActivity main = openMain(2);
        click(row(main, 2).findViewById(R.id.btn_Delete));
        waitFor(() -> list(main).getAdapter().getItemCount() == 2);
        assertEquals(1, mBackend.messages.size());
        assertEquals("早", mBackend.messages.get(0).get("content"));
        assertEquals("用户0012", text(row(main, 1), R.id.msg_name));
    }

    @Test
    public void theHeaderRowsOpenTheFansAndForumListsWhereDeleteWorks() throws Exception {
        mBackend.addNotice(mMe, "fans", mFriend);
        mBackend.addNotice(mMe, "forum", mOther).put("code", 71);
        mBackend.addNotice(mMe, "forum", mFriend).put("code", 71);
        MessageMainActivity main = openMain(0);
        assertEquals("1", text(row(main, 0), R.id.message_fans_count));
        assertEquals("2", text(row(main, 0), R.id.message_forum_count));

        click(row(main, 0).findViewById(R.id.message_fans));
        MessageListActivity fans = next(main, MessageListActivity.class).get();
        waitFor(() -> list(fans).getChildCount() == 1);
        assertEquals("用户0011", text(row(fans, 0), R.id.msg_name));
        click(row(fans, 0).findViewById(R.id.layout_content));
        assertEquals(mFriend.get("uid"), shadowOf(fans).getNextStartedActivity().getStringExtra("intent_key_uid"));
        click(row(fans, 0).findViewById(R.id.btn_Delete));
        waitFor(() -> list(fans).getAdapter().getItemCount() == 0);

        click(row(main, 0).findViewById(R.id.message_forum));
        MessageListActivity forum = next(main, MessageListActivity.class).get();
        waitFor(() -> list(forum).getChildCount() == 2);
        click(row(forum, 1).findViewById(R.id.btn_Delete));
        waitFor(() -> list(forum).getAdapter().getItemCount() == 1);
        assertEquals(1, mBackend.notices.size());
        assertEquals("用户0011", text(row(forum, 0), R.id.msg_name_tv));

        showMain(0);
        assertEquals(View.GONE, row(main, 0).findViewById(R.id.message_fans_count).getVisibility());
        assertEquals(View.GONE, row(main, 0).findViewById(R.id.message_forum_count).getVisibility());
    }

    @Test
    public void anEmojiTapLandsInTheField() throws Exception {
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "你好");
        IMessageDetailActivity chat = chat(openMain(1), 1, 1).get();
        EditText field = chat.findViewById(R.id.topic_et_reply);
        field.setText("好");
        field.setSelection(1);
        click(chat.findViewById(R.id.icon_forum_post_emjo));
        View emoji = chat.findViewById(R.id.fl_container);
        assertEquals(View.VISIBLE, emoji.getVisibility());
        GridView grid = (GridView) ((ViewGroup) emoji).getChildAt(0);
        grid.performItemClick(null, 2, 2);
        assertEquals("好😂", field.getText().toString());
        click(field);
        assertEquals(View.GONE, emoji.getVisibility());
    }

    private static void swipeOpen(View row) {
        row.scrollTo(row.findViewById(R.id.btn_Delete).getWidth(), 0);
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aTapWhileAMenuIsOpenOnlyClosesItAndTouchingAnotherRowClosesIt() throws Exception {
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "你好");
        mBackend.addMessage(mOther.get("uid"), mMe.get("uid"), 1, "早");
        MessageMainActivity main = openMain(2);
        swipeOpen(row(main, 1));
        click(row(main, 2).findViewById(R.id.layout_content));
        assertNull(shadowOf(main).getNextStartedActivity());

        swipeOpen(row(main, 1));
        row(main, 2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        click(row(main, 1).findViewById(R.id.layout_content));
        assertEquals(mOther.get("uid"), shadowOf(main).getNextStartedActivity().getStringExtra("intent_key_uid"));
    }

    @Test
    public void theUnreadBadgeShowsOnlyAboveZeroAndTheChatClearsIt() throws Exception {
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "你好");
        mBackend.addMessage(mMe.get("uid"), mOther.get("uid"), 1, "早");
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "在吗");
        MessageMainActivity main = openMain(2);
        assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.im_message_point).getVisibility());
        assertEquals(View.GONE, row(main, 2).findViewById(R.id.im_message_point).getVisibility());
        chat(main, 1, 2);
        showMain(2);
        assertEquals(View.GONE, row(main, 1).findViewById(R.id.im_message_point).getVisibility());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void forumRowsShowTheirContentByCodeAndTheirPostByPicture() throws Exception {
        Object[][] notices = {
                {71, null, "赞了你的帖子", null, "公交卡", "帖子"},
                {73, "GOODSCOMMENT", null, null, null, "帖子"},
                {73, null, null, mBackend.host() + "images/post.png", null, null},
                {74, null, "回复了你", null, "", "帖子正文"},
                {72, null, "其他", null, null, "帖子"}};
        for (Object[] fields : notices) {
            Map<String, Object> notice = mBackend.addNotice(mMe, "forum", mFriend);
            notice.put("code", fields[0]);
            notice.put("sqType", fields[1]);
            notice.put("content", fields[2]);
            notice.put("imgUrl", fields[3]);
            notice.put("resourceName", fields[4]);
            notice.put("postContent", fields[5]);
        }
        MessageListActivity forum = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("intent_key_type", MessageListActivity.KIND_FORUM)).setup().get();
        waitFor(() -> list(forum).getChildCount() == 5);
        String[][] shown = {{"", "帖子"}, {"回复了你", "帖子正文"}, {"您获得了一张活动卡券", null},
                {"您的评论获得了活动奖励", "帖子"}, {"赞了你的帖子", "公交卡"}};
        for (int i = 0; i < shown.length; i++) {
            View row = row(forum, i);
            assertEquals(shown[i][0], text(row, R.id.msg_content_tv));
            boolean picture = shown[i][1] == null;
            assertEquals(picture ? View.VISIBLE : View.GONE, row.findViewById(R.id.msg_comment_iv).getVisibility());
            assertEquals(picture ? View.GONE : View.VISIBLE, row.findViewById(R.id.msg_comment_tv).getVisibility());
            if (!picture) {
                assertEquals(shown[i][1], text(row, R.id.msg_comment_tv));
            }
        }
    }

    @Test
    public void aFailedSendKeepsTheTextAndTellsWhy() throws Exception {
        mBackend.addMessage(mFriend.get("uid"), mMe.get("uid"), 1, "你好");
        IMessageDetailActivity chat = chat(openMain(1), 1, 1).get();
        mBackend.accounts.remove("13800000011");
        send(chat, "还在吗");
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("还在吗", ((EditText) chat.findViewById(R.id.topic_et_reply)).getText().toString());
        assertEquals(1, mBackend.messages.size());
        assertFalse(chat.isFinishing());
    }
}
