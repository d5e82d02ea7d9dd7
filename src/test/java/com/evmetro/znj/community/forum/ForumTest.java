/*
 * Walks the forum screens under Robolectric against a fresh Backend, signed in as one account. It
 * covers the board list reached from 社区, a board's follow and share, writing posts from a board or
 * from a goods' discussion, and a post's replies opened from a forum message. Screens are chained
 * by taking each started intent and building the next activity from it. Picture picking is
 * answered by feeding a result back to the activity that asked. Tests compare what the backend
 * stored in forums and posts with what was typed, and check that signed-out actions open login and
 * store nothing.
 */
package com.evmetro.znj.community.forum;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.App;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.community.forum.post.PostForumActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivityTest;
import com.evmetro.znj.locallife.message.MessageListActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.wordpress.android.editor.JsCallbackReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    private Backend mBackend;
    /**
     * The signed-in account's uid, the value the backend puts in followers and post authors.
     */
    private Object mMe;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mMe = mBackend.addAccount("13800000030", "abc123").get("uid");
        LoginManager.getUserInfo("13800000030", "abc123").blockingFirst();
        // Granted beforehand, so picking pictures reaches the gallery request instead of a
        // permission request.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens a screen as NavigationUtil opens it from another. */
    private static <T extends Activity> T open(Consumer<Activity> navigation, Class<T> type) {
        // A bare Activity acts as the caller, so only the navigation call's intent is queued on
        // it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigation.accept(from);
        return next(from, type);
    }

    private static RecyclerView list(Activity activity) {
        View list = activity.findViewById(R.id.recycler_view);
        // Some screens wrap the list in a pull-to-refresh view; the rows live in its inner
        // RecyclerView.
        return list instanceof PullToRefreshRecyclerView ? ((PullToRefreshRecyclerView) list).getRefreshableView()
                : (RecyclerView) list;
    }

    /** Waits for n rows and taps the first. */
    private static <T extends Activity> T tapRow(Activity from, int n, Class<T> type) throws Exception {
        // Reaching n rows shows the data have loaded, and only then is row 0 tapped.
        waitFor(() -> list(from).getChildCount() == n);
        list(from).getChildAt(0).performClick();
        return next(from, type);
    }

    /** 社区 on the main screen, then its first board. */
    private ForumModuleDetailActivity board() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = main.findViewById(R.id.main_home_rows);
        // Taps each row labelled 社区, which opens the board list.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("社区".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        // The board list holds two boards; the first one is 地铁出行.
        ForumModuleDetailActivity board = tapRow(next(main, ForumListActivity.class), 2, ForumModuleDetailActivity.class);
        waitFor(() -> text(board.getWindow().getDecorView(), R.id.forum_title).equals("地铁出行"));
        return board;
    }

    /** The post P1, opened from a forum message about it, once its replies show. */
    private ForumDetailActivity post(int replies) throws Exception {
        // A forum notice to this account from a second account, pointing at post P1, gives the
        // message list a row that opens that post.
        mBackend.addNotice(mBackend.accounts.get("13800000030"), "forum", mBackend.addAccount("13800000031", "abc123"))
                .put("postId", "P1");
        MessageListActivity messages = open(from -> NavigationUtil.toMessageList(from, MessageListActivity.KIND_FORUM),
                MessageListActivity.class);
        RecyclerView list = messages.findViewById(R.id.message_recycler);
        waitFor(() -> list.getChildCount() > 0);
        // The tap goes to layout_content inside the row, which opens the post.
        list.getChildAt(0).findViewById(R.id.layout_content).performClick();
        ForumDetailActivity post = next(messages, ForumDetailActivity.class);
        // Waits for one row beyond the replies, so it ends only once the replies have loaded.
        waitFor(() -> list(post).getChildCount() == replies + 1);
        return post;
    }

    /** Taps the picture button; the gallery answers n new pictures, or is cancelled at 0. */
    private static void pick(Activity host, int button, int n) throws Exception {
        ArrayList<String> pictures = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Real temporary files, so the screen receives paths that exist.
            pictures.add(File.createTempFile("picture", ".png").getPath());
        }
        click(host, button);
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        // n of 0 answers RESULT_CANCELED, still carrying an empty list in the extra; the
        // cancelled-gallery test checks that nothing changes.
        shadowOf(host).receiveResult(gallery.intent, n > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                new Intent().putStringArrayListExtra("intent_key_choose_image_list", pictures));
    }

    private static List<String> shown(Activity activity) {
        // The pictures that the compose area holds, read from its PopulateImgLayout.
        return ((PopulateImgLayout) activity.findViewById(R.id.community_populate_layout)).getData();
    }

    private static void publish(PostForumActivity write) throws Exception {
        write.findViewById(R.id.toolbar_right).performClick();
        // Publishing finishes the writer, and only then is the success toast checked.
        waitFor(write::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    private Set<?> followers() {
        // The followers set of the backend's first board.
        return (Set<?>) mBackend.forums.get(0).get("followers");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> replies() {
        // Replies of the backend's last post; with the single post the backend starts with, this
        // is the post that post() opens.
        return (List<Map<String, Object>>) mBackend.posts.get(mBackend.posts.size() - 1).get("replies");
    }

    @Test
    public void theCommunityRowListsTheBoardsAndMyTopicListsMyPosts() throws Exception {
        board();
        // Making this account the author of the first post lists it under 我的话题.
        mBackend.posts.get(0).put("uid", mMe);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.user_info_topic);
        // The one listed post has no replies, so its detail shows one row.
        ForumDetailActivity post = tapRow(next(main, ForumListActivity.class), 1, ForumDetailActivity.class);
        waitFor(() -> list(post).getChildCount() == 1);
    }

    @Test
    public void aBoardIsFollowedUnfollowedAndShared() throws Exception {
        ForumModuleDetailActivity board = board();
        click(board, R.id.forum_follow_container);
        // iv_follow turns selected once the backend has taken the follow.
        waitFor(() -> board.findViewById(R.id.iv_follow).isSelected());
        assertEquals("已关注", text(board.getWindow().getDecorView(), R.id.tv_follow));
        assertTrue(followers().contains(mMe));
        click(board, R.id.forum_follow_container);
        // A second tap unfollows, which empties the followers set.
        waitFor(followers()::isEmpty);

        click(board, R.id.forum_share);
        // Sharing starts a chooser, and the send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(board).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the board name, a space, then the board's link.
        assertEquals("地铁出行 https://www.evmetro.example/forum/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aBoardPostGoesWithTopicContentColourTopAndTwoPictures() throws Exception {
        ForumModuleDetailActivity board = board();
        click(board, R.id.rel_post_new_forum);
        PostForumActivity write = next(board, PostForumActivity.class);
        ((TextView) write.findViewById(R.id.et_forum_post_topic)).setText("换乘攻略");
        ((TextView) write.findViewById(R.id.et_forum_post_content)).setText("走中间楼梯");
        click(write, R.id.topic_color_item);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // container_top marks the post as top, which is stored as 1.
        click(write, R.id.container_top);
        pick(write, R.id.icon_forum_post_img, 1);
        // Each pick adds its picture to those already held, so two picks of one picture show 2.
        pick(write, R.id.icon_forum_post_img, 1);
        assertEquals("2", text(write.getWindow().getDecorView(), R.id.forum_post_img_num));

        publish(write);
        Map<String, Object> post = mBackend.posts.get(0);
        // forumId 1, title, content, colour, top 1 and anonymous 0, in that order.
        assertEquals("[1, 换乘攻略, 走中间楼梯, #E52F17, 1, 0]", Arrays.asList(post.get("forumId"), post.get("title"),
                post.get("content"), post.get("color"), post.get("top"), post.get("anonymous")).toString());
        // The post keeps uploaded URLs under the backend host, not the local temp paths.
        assertTrue(((List<?>) post.get("images")).get(1).toString().startsWith(mBackend.host() + "images/upload/"));
    }

    /** 更多 → 全部讨论 → 发帖 on the goods' detail. */
    private static PostForumActivity goodsPost(String name) throws Exception {
        ProductDetailActivity detail = ProductDetailActivityTest.open(name);
        click(detail, R.id.product_detail_more);
        // The more button shows a popup menu; its item 2, 全部讨论, is fired through the listener as a
        // tap would fire it.
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().getItem(2));
        GoodsAllDiscussActivity discuss = next(detail, GoodsAllDiscussActivity.class);
        // The discussion page shows the goods name once it has loaded.
        waitFor(() -> text(discuss.getWindow().getDecorView(), R.id.iv_goods_name).equals(name));
        click(discuss, R.id.btn_post);
        return next(discuss, PostForumActivity.class);
    }

    @Test
    public void aGoodsPostFromTheMoreMenuGoesAsThePageReportsItWithTheGoodsCard() throws Exception {
        String name = (String) mBackend.goods.get(0).get("name");
        PostForumActivity write = goodsPost(name);
        ShadowWebView page = shadowOf((android.webkit.WebView) write.findViewById(R.id.webview));
        // The goods button writes the goods card into the editor page by script, and that script
        // names the goods.
        click(write, R.id.format_bar_button_goods);
        assertTrue(page.getLastEvaluatedJavascript().contains(name));
        // Anonymous posts are stored with the nickname 匿名用户.
        click(write, R.id.cbx_anonymous);
        ((JsCallbackReceiver) page.getJavascriptInterface("nativeCallbackHandler"))
                .executeCallback("callback-input", "<p>很好吃</p>");

        // The published content is the HTML that the page reported through its
        // nativeCallbackHandler interface, not the contents of a text field.
        publish(write);
        Map<String, Object> post = mBackend.posts.get(0);
        assertEquals(Arrays.asList(mBackend.goods.get(0).get("goodsId"), name, "<p>很好吃</p>", "匿名用户"),
                Arrays.asList(post.get("goodsId"), post.get("goodsName"), post.get("content"), post.get("nickname")));
    }

    @Test
    public void aTappedEmojiGoesIntoTheGoodsPost() throws Exception {
        PostForumActivity write = goodsPost((String) mBackend.goods.get(0).get("name"));
        // The emoji button shows a grid, and tapping item 2 of its first page inserts that emoji
        // into the page by script.
        click(write, R.id.format_bar_button_emoji);
        ((GridView) ((ViewGroup) write.findViewById(R.id.emoji_container)).getChildAt(0)).performItemClick(null, 2, 2);
        assertTrue(shadowOf((android.webkit.WebView) write.findViewById(R.id.webview)).getLastEvaluatedJavascript().contains("😂"));
    }

    @Test
    public void aReplyWithAPictureHeadsTheListAndTheBoxClearsAndCloses() throws Exception {
        // An earlier reply is stored straight on the backend, so the order of new and old replies
        // can be checked.
        Map<String, Object> earlier = new HashMap<>();
        earlier.put("nickname", "地铁小编");
        earlier.put("images", new ArrayList<>());
        replies().add(earlier);
        ForumDetailActivity post = post(1);
        // Tapping the reply field opens the reply box along with its mask.
        click(post, R.id.topic_et_reply);
        ((TextView) post.findViewById(R.id.topic_et_reply)).setText("同意");
        pick(post, R.id.btn_img, 1);

        click(post, R.id.send_msg);
        // Three rows: the post, the new reply and the earlier reply.
        waitFor(() -> list(post).getChildCount() == 3);
        // The new reply is row 1, right after the post, shown as the nickname, a full-width colon
        // and the text.
        assertEquals("用户0030：同意", text(list(post).getChildAt(1), R.id.forum_reply_text));
        // The backend puts the new reply first in its list.
        assertEquals("同意", replies().get(0).get("content"));
        assertEquals(1, ((List<?>) replies().get(0).get("images")).size());
        // After sending, the field is emptied, the pictures are cleared and the mask is hidden.
        assertEquals("", text(post.getWindow().getDecorView(), R.id.topic_et_reply));
        assertTrue(shown(post).isEmpty());
        assertEquals(View.GONE, post.findViewById(R.id.forum_reply_mask).getVisibility());
    }

    @Test
    public void signedOutFollowPublishAndReplyOpenLoginAndKeepNothing() throws Exception {
        ForumModuleDetailActivity board = board();
        ForumDetailActivity post = post(0);
        // The screens were opened while signed in; only the actions below happen signed out.
        LoginManager.logout();
        click(board, R.id.forum_follow_container);
        next(board, LoginActivity.class);
        click(board, R.id.rel_post_new_forum);
        PostForumActivity write = next(board, PostForumActivity.class);
        // The writer opens without login, and only publishing asks for it.
        write.findViewById(R.id.toolbar_right).performClick();
        next(write, LoginActivity.class);
        click(post, R.id.send_msg);
        next(post, LoginActivity.class);
        assertTrue(followers().isEmpty());
        // Still only the post the backend started with.
        assertEquals(1, mBackend.posts.size());
        assertTrue(replies().isEmpty());
    }

    @Test
    public void aCancelledGalleryLeavesThePicturesAndTheMaskClosesTheBox() throws Exception {
        ForumDetailActivity post = post(0);
        click(post, R.id.topic_et_reply);
        // Opens the add panel and the emoji panel before picking, so the mask tap below has both
        // to close.
        click(post, R.id.icon_forum_post_add);
        click(post, R.id.icon_forum_post_emjo);
        pick(post, R.id.btn_img, 2);
        // The cancelled gallery keeps the two pictures that were already picked.
        pick(post, R.id.btn_img, 0);
        assertEquals(2, shown(post).size());

        click(post, R.id.forum_reply_mask);
        // The mask, the add panel and the emoji container all close.
        for (int id : new int[]{R.id.forum_reply_mask, R.id.topic_add_ll, R.id.fl_container}) {
            assertEquals(View.GONE, post.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aPostOpensItsGoodsOrHidesTheBox() throws Exception {
        // A post with no goods hides the goods box.
        assertEquals(View.GONE, post(0).findViewById(R.id.fl_forum_detail_goods_info).getVisibility());
        Map<String, Object> goods = mBackend.goods.get(0);
        // Giving the first post a goods id and name shows the box, with the name, when the post is
        // next opened.
        mBackend.posts.get(0).put("goodsId", goods.get("goodsId"));
        mBackend.posts.get(0).put("goodsName", goods.get("name"));
        ForumDetailActivity post = post(0);
        assertEquals(View.VISIBLE, post.findViewById(R.id.fl_forum_detail_goods_info).getVisibility());
        assertEquals(goods.get("name"), text(post.getWindow().getDecorView(), R.id.goods_name));
        click(post, R.id.arrow_right);
        Intent detail = shadowOf(post).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The arrow opens the goods detail with the goods id as a string extra.
        assertEquals(goods.get("goodsId"), detail.getStringExtra("intent_key_goods_id"));
    }
}
