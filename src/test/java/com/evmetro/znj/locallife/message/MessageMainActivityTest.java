/*
 * Robolectric tests of the messaging screens against an in-process Backend: the conversation list
 * reached from the main screen's mine tab, the chat opened from a row, and the fans and forum
 * notice lists. setUp creates three accounts, signs in as the first and seeds one message from the
 * friend to it. openMain opens the list through the intent MainActivity starts, keeps its
 * controller in mMain, and shows it. showMain reloads that list by pausing and resuming it, so
 * openMain must run first in a test. Both go through load, which waits for a fixed number of
 * adapter changes and for the header row plus n conversation rows. chat taps the first
 * conversation and waits for its messages.
 */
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
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.photo.gallery.GalleryActivity;
import com.evmetro.znj.splash.SplashActivityTest;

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
    private Map<String, Object> mFriend;
    private Map<String, Object> mOther;
    private Object mMe;
    /**
     * Set by openMain and reused by showMain and load, so the same list activity is reloaded
     * rather than rebuilt.
     */
    private ActivityController<MessageMainActivity> mMain;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mMe = mBackend.addAccount("13800000010", "abc123").get("uid");
        mFriend = mBackend.addAccount("13800000011", "abc123");
        mOther = mBackend.addAccount("13800000012", "abc123");
        LoginManager.getUserInfo("13800000010", "abc123").blockingFirst();
        mBackend.addMessage(mFriend.get("uid"), mMe, 1, "你好");
    }

    /**
     * Answers the inner RecyclerView when the activity has the pull-to-refresh view, and otherwise
     * the plain message_recycler, so one helper serves every screen these tests inspect.
     */
    private static RecyclerView list(Activity activity) {
        PullToRefreshRecyclerView chat = activity.findViewById(R.id.ptr_message_im);
        return chat != null ? chat.getRefreshableView() : activity.findViewById(R.id.message_recycler);
    }

    /**
     * Does not wait: the holder is null for a position that is not laid out, so callers wait for
     * the row before calling this.
     */
    private static View row(Activity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the child with the id inside the row and taps it through the shared splash-test
     * helper.
     */
    private static void click(View row, int id) {
        SplashActivityTest.click(row.findViewById(id));
    }

    /** Opens the message list from the 我的 tab of the main screen. */
    private MessageMainActivity openMain(int n) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.getWindow().getDecorView(), R.id.main_tab_mine);
        click(home.getWindow().getDecorView(), R.id.user_info_msg_box);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageMainActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is only created here, so load can register its observer on the adapter
        // before start and resume trigger loading.
        mMain = Robolectric.buildActivity(MessageMainActivity.class, intent).create();
        return load(n, () -> mMain.start().postCreate(null).resume().visible());
    }

    /** Comes back to the message list, which loads again. */
    private MessageMainActivity showMain(int n) throws Exception {
        // Registers a new observer through load each time, so only changes caused by this pause
        // and resume are counted.
        return load(n, () -> mMain.pause().resume());
    }

    /** Shows the message list and waits for its header and n conversations to load. */
    private MessageMainActivity load(int n, Runnable show) throws Exception {
        RecyclerView list = list(mMain.get());
        // The count starts at zero on each call, so changes made before show runs are not counted.
        AtomicInteger changes = new AtomicInteger();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes.incrementAndGet();
            }
        });
        show.run();
        // Waits for exactly three onChanged calls and for n + 1 children, the header at position 0
        // plus n conversations. The holder at position n must also be present. For n = 2 that
        // means three children, with a holder at position 2.
        waitFor(() -> changes.get() == 3 && list.getChildCount() == n + 1 && list.findViewHolderForAdapterPosition(n) != null);
        return mMain.get();
    }

    /**
     * Takes the intent the activity last started, checks its target and builds that activity from
     * the same intent, so the extras reach it.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps the first conversation and waits for the chat to show its n messages. */
    private static ActivityController<IMessageDetailActivity> chat(MessageMainActivity main, int n) throws Exception {
        // Position 1 is the first conversation, because position 0 is the header.
        click(row(main, 1), R.id.layout_content);
        ActivityController<IMessageDetailActivity> chat = next(main, IMessageDetailActivity.class);
        // The chat loads its messages asynchronously; n is the number of message rows expected.
        waitFor(() -> list(chat.get()).getChildCount() == n);
        return chat;
    }

    private static EditText field(Activity chat) {
        return chat.findViewById(R.id.topic_et_reply);
    }

    /**
     * Sets the reply field and then taps send, the same order a user follows.
     */
    private static void send(Activity chat, String text) {
        field(chat).setText(text);
        click(chat.getWindow().getDecorView(), R.id.send_msg);
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aRowOpensTheChatWhichReadsItWhereASendStaysOnTheStandInAndTheList() throws Exception {
        // A message from me to the other user gives a second conversation. The friend's newer "在吗"
        // puts the friend's conversation at row 1, with an unread dot, and the other conversation
        // at row 2 without one.
        mBackend.addMessage(mMe, mOther.get("uid"), 1, "早");
        mBackend.addMessage(mFriend.get("uid"), mMe, 1, "在吗");
        MessageMainActivity main = openMain(2);
        assertEquals("用户0011", text(row(main, 1), R.id.msg_name));
        assertTrue(shown(row(main, 1), R.id.im_message_point));
        assertFalse(shown(row(main, 2), R.id.im_message_point));

        IMessageDetailActivity chat = chat(main, 2).get();
        send(chat, "在的");
        waitFor(() -> list(chat).getChildCount() == 3);
        // Three messages are seeded (one in setUp, two here), so the sent one is at index 3. After
        // a successful send the field must be empty.
        assertEquals("在的", mBackend.messages.get(3).get("content"));
        assertEquals("", field(chat).getText().toString());
        // After the reload, the friend's row shows the sent text, and opening the chat has cleared
        // its unread dot.
        showMain(2);
        assertEquals("在的", text(row(main, 1), R.id.msg_content));
        assertFalse(shown(row(main, 1), R.id.im_message_point));
    }

    @Test
    public void aPictureFromTheGalleryGoesAsType2() throws Exception {
        MessageMainActivity main = openMain(1);
        IMessageDetailActivity chat = chat(main, 1).get();
        // The permission is granted before the tap, and the tap is then expected to start the
        // gallery for a result.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(chat.getWindow().getDecorView(), R.id.icon_forum_post_add);
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());

        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Returns one temp file path under intent_key_choose_image_list, as the gallery would. The
        // backend stores it as message 1 with type 2 and a URL under images/msg/, and the list row
        // shows "[图片]".
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "intent_key_choose_image_list", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        waitFor(() -> list(chat).getChildCount() == 2);
        assertEquals(2, mBackend.messages.get(1).get("type"));
        assertTrue(((String) mBackend.messages.get(1).get("content")).startsWith(mBackend.host() + "images/msg/"));
        showMain(1);
        assertEquals("[图片]", text(row(main, 1), R.id.msg_content));
    }

    @Test
    public void textLeftInTheChatShowsAsARedDraftUntilASend() throws Exception {
        MessageMainActivity main = openMain(1);
        ActivityController<IMessageDetailActivity> chat = chat(main, 1);
        field(chat.get()).setText("还没写完");
        // Destroying the chat with unsent text in the field leaves it as a draft for the list.
        chat.pause().stop().destroy();
        showMain(1);
        Spanned draft = (Spanned) ((TextView) row(main, 1).findViewById(R.id.msg_content)).getText();
        assertEquals("[草稿]还没写完", draft.toString());
        // "[草稿]" is four characters, so the red span must cover only positions 0 to 4 and stop
        // before the draft text.
        ForegroundColorSpan red = draft.getSpans(0, 4, ForegroundColorSpan.class)[0];
        assertEquals(0xFFE52F17, red.getForegroundColor());
        assertEquals(4, draft.getSpanEnd(red));

        IMessageDetailActivity again = chat(main, 1).get();
        // Reopening the conversation puts the draft back into the field; once it is sent, the row
        // shows it as plain text without the prefix.
        assertEquals("还没写完", field(again).getText().toString());
        send(again, "还没写完");
        waitFor(() -> list(again).getChildCount() == 2);
        showMain(1);
        assertEquals("还没写完", text(row(main, 1), R.id.msg_content));
    }

    @Test
    public void deleteRemovesAConversationBelowTheHeader() throws Exception {
        // The newer message to the other user puts that conversation at row 1 and the friend's at
        // row 2. Deleting row 2 removes the friend's only message, leaving the backend one message
        // and the list the header plus one row.
        mBackend.addMessage(mMe, mOther.get("uid"), 1, "早");
        MessageMainActivity main = openMain(2);
        click(row(main, 2), R.id.btn_Delete);
        waitFor(() -> list(main).getAdapter().getItemCount() == 2);
        assertEquals("早", mBackend.messages.get(0).get("content"));
        assertEquals(1, mBackend.messages.size());
        assertEquals("用户0012", text(row(main, 1), R.id.msg_name));
    }

    @Test
    public void theHeaderRowsOpenTheFansAndForumListsWhereDeleteWorks() throws Exception {
        // Two forum notices and one fans notice are addressed to the signed-in account; addNotice
        // answers the notice map, so code 71 is set on it directly.
        Map<String, Object> me = mBackend.accounts.get("13800000010");
        mBackend.addNotice(me, "fans", mFriend);
        mBackend.addNotice(me, "forum", mOther).put("code", 71);
        mBackend.addNotice(me, "forum", mFriend).put("code", 71);
        MessageMainActivity main = openMain(1);
        assertEquals("1", text(row(main, 0), R.id.message_fans_count));
        assertEquals("2", text(row(main, 0), R.id.message_forum_count));

        click(row(main, 0), R.id.message_fans);
        // The fans list opens from the header through next. Tapping its row starts an activity
        // carrying the friend's uid, and its delete empties the list.
        MessageListActivity fans = next(main, MessageListActivity.class).get();
        waitFor(() -> list(fans).getChildCount() == 1);
        click(row(fans, 0), R.id.layout_content);
        assertEquals(mFriend.get("uid"), shadowOf(fans).getNextStartedActivity().getStringExtra("intent_key_uid"));
        click(row(fans, 0), R.id.btn_Delete);
        waitFor(() -> list(fans).getAdapter().getItemCount() == 0);

        click(row(main, 0), R.id.message_forum);
        MessageListActivity forum = next(main, MessageListActivity.class).get();
        waitFor(() -> list(forum).getChildCount() == 2);
        // The friend's notice was added last and is expected at row 0, so deleting row 1 removes
        // the other user's notice. Of the three notices, one remains after the two deletions.
        click(row(forum, 1), R.id.btn_Delete);
        waitFor(() -> list(forum).getAdapter().getItemCount() == 1);
        assertEquals(1, mBackend.notices.size());
        assertEquals("用户0011", text(row(forum, 0), R.id.msg_name_tv));
        // After a reload, both header counts are hidden once their notices are gone.
        showMain(1);
        assertFalse(shown(row(main, 0), R.id.message_fans_count));
        assertFalse(shown(row(main, 0), R.id.message_forum_count));
    }

    @Test
    public void anEmojiTapLandsInTheField() throws Exception {
        IMessageDetailActivity chat = chat(openMain(1), 1).get();
        field(chat).setText("好");
        // The cursor is placed after "好", so the chosen emoji is inserted there rather than at the
        // start.
        field(chat).setSelection(1);
        View decor = chat.getWindow().getDecorView();
        click(decor, R.id.icon_forum_post_emjo);
        ViewGroup emoji = chat.findViewById(R.id.fl_container);
        assertEquals(View.VISIBLE, emoji.getVisibility());
        ((GridView) emoji.getChildAt(0)).performItemClick(null, 2, 2);
        assertEquals("好😂", field(chat).getText().toString());
        click(decor, R.id.topic_et_reply);
        assertEquals(View.GONE, emoji.getVisibility());
    }

    /**
     * Scrolls the row sideways by the delete button's width so the button shows, then dispatches a
     * bare ACTION_UP to end the touch sequence.
     */
    private static void swipeOpen(View row) {
        row.scrollTo(row.findViewById(R.id.btn_Delete).getWidth(), 0);
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aTapWhileAMenuIsOpenOnlyClosesItAndTouchingAnotherRowClosesIt() throws Exception {
        mBackend.addMessage(mOther.get("uid"), mMe, 1, "早");
        MessageMainActivity main = openMain(2);
        swipeOpen(row(main, 1));
        click(row(main, 2), R.id.layout_content);
        assertNull(shadowOf(main).getNextStartedActivity());

        swipeOpen(row(main, 1));
        row(main, 2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        click(row(main, 1), R.id.layout_content);
        assertEquals(mOther.get("uid"), shadowOf(main).getNextStartedActivity().getStringExtra("intent_key_uid"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void forumRowsShowTheirContentByCodeAndTheirPostByPicture() throws Exception {
        // Each row holds values in the order of keys below. A null is stored as a null value, not
        // as a missing key.
        Object[][] notices = {
                {74, null, "赞了你的帖子", null, "公交卡", "帖子"},
                {73, "GOODSCOMMENT", null, null, null, "帖子"},
                {73, null, null, mBackend.host() + "images/post.png", null, null},
                {72, null, "其他", null, null, "帖子"}};
        String[] keys = {"code", "sqType", "content", "imgUrl", "resourceName", "postContent"};
        for (Object[] fields : notices) {
            Map<String, Object> notice = mBackend.addNotice(mBackend.accounts.get("13800000010"), "forum", mFriend);
            for (int i = 0; i < keys.length; i++) {
                notice.put(keys[i], fields[i]);
            }
        }
        // Opens the forum list directly with the KIND_FORUM type, without going through the main
        // list.
        MessageListActivity forum = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("intent_key_type", MessageListActivity.KIND_FORUM)).setup().get();
        waitFor(() -> list(forum).getChildCount() == 4);
        // Expectations run from row 0 to row 3, the reverse of the seeding order, so row 0 is the
        // code 72 notice. A null second value means the picture view shows and the comment text is
        // empty; otherwise that text shows and the picture view is hidden.
        String[][] shown = {{"", "帖子"}, {"您获得了一张活动卡券", null},
                {"您的评论获得了活动奖励", "帖子"}, {"赞了你的帖子", "公交卡"}};
        for (int i = 0; i < shown.length; i++) {
            View row = row(forum, i);
            assertEquals(shown[i][0], text(row, R.id.msg_content_tv));
            assertEquals(shown[i][1] == null, shown(row, R.id.msg_comment_iv));
            assertEquals(shown[i][1] == null ? "" : shown[i][1], text(row, R.id.msg_comment_tv));
        }
    }

    @Test
    public void aFailedSendKeepsTheTextAndTellsWhy() throws Exception {
        IMessageDetailActivity chat = chat(openMain(1), 1).get();
        // Removing the friend's account makes the backend refuse the send. The field must keep the
        // text and the backend must still hold only setUp's message.
        mBackend.accounts.remove("13800000011");
        send(chat, "还在吗");
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("还在吗", field(chat).getText().toString());
        assertEquals(1, mBackend.messages.size());
    }
}
