/*
 * Walks the app screen by screen under Robolectric with native drawing. Clicks don't start
 * activities here, so each step reads the intent the current activity recorded and builds the
 * activity it names. open() joins the two: it taps a view, takes the recorded intent through
 * next(), and sets up the target. row() finds a home row by its title text. screen() settles the
 * main looper and renders the window into a PNG under mScreens. The steps must run in the order
 * written, because later ones reuse activities opened earlier, such as main and shop.
 */
package com.evmetro.znj;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.passSeconds;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.splash.SplashActivity;
import com.evmetro.znj.splash.service.LoadIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone would: the server stand-in, then the launcher activity, through the
 * privacy statement and the splash to the main screen and on to its 首页 rows (热点新闻 and a news of
 * it, 新闻搜索, 搜索 and a shop found), to the 我的 tab, its login, settings, balance recharge and refund, 消息 and
 * a chat, to the rows 签到, 话费充值 and 水费缴纳, to 拍卖 and a rising auction of it, to 社区, a
 * board, a post written on it and the post from 我的帖子, and to the shop's first goods and its order,
 * writing a PNG of each screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    private final File mScreens = new File("target/screens");

    @Test
    public void launch() throws Exception {
        // Kept so that accounts and a message can be added later in the walk.
        Backend backend = Backend.start();
        // Must exist before the first screen() call, or its FileOutputStream throws
        // FileNotFoundException.
        mScreens.mkdirs();
        // The package's own launcher intent, so the splash starts the way a home screen would
        // start it.
        Intent launcher = App.getInstance().getPackageManager().getLaunchIntentForPackage("com.evmetro.znj");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The service the splash asked for is not run automatically. Its recorded intent is taken
        // from the splash's shadow and driven by hand with flags 0 and start id 1.
        Robolectric.buildIntentService(LoadIntentService.class, shadowOf(splash).getNextStartedService())
                .create().startCommand(0, 1);

        waitFor(() -> splash.findViewById(R.id.dialog_agree_btn) != null);
        screen(splash, "1-privacy-statement");
        click(splash, R.id.dialog_agree_btn);
        screen(splash, "2-privacy-statement-page");

        splash.findViewById(R.id.bt_privacy_statement_ok).performClick();
        waitFor(() -> splash.findViewById(R.id.tv_count_down).getVisibility() == View.VISIBLE);
        screen(splash, "3-splash-ad");

        passSeconds(3);
        // The splash chooses its next screen itself, so the class comes from the recorded intent.
        // asSubclass fails fast with ClassCastException if the name is not an Activity.
        Activity guide = Robolectric.buildActivity(Class.forName(next(splash).getComponent().getClassName())
                .asSubclass(Activity.class), null).setup().get();
        screen(guide, "4-guide");
        guide.findViewById(R.id.bt_guide_start).performClick();

        Intent toMain = next(guide);
        // Built with the guide's own intent so that any extras it set reach the main screen.
        Activity main = Robolectric.buildActivity(Class.forName(toMain.getComponent().getClassName())
                .asSubclass(Activity.class), toMain).setup().get();
        screen(main, "5-main");

        Activity hotNews = open(main, row(main, R.string.hot_news));
        // The rows live in the RecyclerView inside the pull-to-refresh wrapper, not in the wrapper
        // itself.
        RecyclerView list = ((PullToRefreshRecyclerView) hotNews.findViewById(R.id.ptr_wrapper)).getRefreshableView();
        waitFor(() -> list.getChildCount() > 0);
        screen(hotNews, "6-hot-news");
        Activity detail = open(hotNews, list.getChildAt(0));
        waitFor(() -> ((TextView) detail.findViewById(R.id.news_title_tv)).length() > 0);
        screen(detail, "7-news-detail");
        screen(open(main, row(main, R.string.news_search)), "8-news-search");
        Activity search = open(main, row(main, R.string.search_home));
        search.findViewById(R.id.search_home_type_tv).performClick();
        EditText keyword = search.findViewById(R.id.search_home_edit);
        keyword.setText("秦淮");
        // Setting the text alone searches nothing; the keyboard's search action is what submits
        // it.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup shops = search.findViewById(R.id.search_result_ll);
        waitFor(() -> shops.getChildCount() > 0);
        screen(search, "9-search");
        Activity shop = open(search, shops.getChildAt(0));
        waitFor(() -> ((TextView) shop.findViewById(R.id.shop_name_tv)).length() > 0);
        screen(shop, "10-shop-home");

        // The 我的 tab signed out; signing in there as a user with a message from a friend.
        Object friend = backend.addAccount("13800000098", "abc123").get("uid");
        backend.addMessage(friend, backend.addAccount("13800000099", "abc123").get("uid"), 1, "你好，明天一起坐地铁吗？");
        main.findViewById(R.id.main_tab_mine).performClick();
        screen(main, "11-mine");
        Activity login = open(main, main.findViewById(R.id.user_info_has_not_login));
        ((TextView) login.findViewById(R.id.et_login_phone)).setText("13800000099");
        ((TextView) login.findViewById(R.id.et_login_pwd_or_code)).setText("abc123");
        login.findViewById(R.id.bt_login).performClick();
        // The login screen finishing marks a completed sign-in.
        waitFor(login::isFinishing);
        // A fresh main screen is built so that its 我的 tab is created signed in; every later call
        // to open(main, …) uses this instance.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        screen(main, "12-mine-signed-in");
        screen(open(main, main.findViewById(R.id.user_info_top_settings)), "13-settings");
        Activity balance = open(main, main.findViewById(R.id.user_info_bill));
        screen(open(balance, balance.findViewById(R.id.balance_recharge)), "14-balance-recharge");
        Activity refund = open(balance, balance.findViewById(R.id.balance_refund));
        waitFor(() -> ((TextView) refund.findViewById(R.id.refund_max_amount)).length() > 0);
        screen(refund, "14-refund");
        Activity messages = open(main, main.findViewById(R.id.user_info_msg_box));
        RecyclerView messageList = messages.findViewById(R.id.message_recycler);
        // The walk expects exactly two rows, and the chat opens from the content layout of the
        // second one.
        waitFor(() -> messageList.getChildCount() == 2);
        screen(messages, "15-messages");
        Activity chat = open(messages, messageList.getChildAt(1).findViewById(R.id.layout_content));
        // One message is expected, the one added before sign-in.
        waitFor(() -> ((PullToRefreshRecyclerView) chat.findViewById(R.id.ptr_message_im)).getRefreshableView().getChildCount() == 1);
        screen(chat, "16-chat");
        main.findViewById(R.id.main_tab_home).performClick();
        screen(open(main, row(main, R.string.sign_title)), "17-sign-home");
        screen(open(main, row(main, R.string.mobile_recharge_title)), "18-mobile-recharge");
        screen(open(main, row(main, R.string.water_recharge_title)), "19-water-recharge");

        Activity auctions = open(main, row(main, R.string.auction));
        ListView auctionRows = auctions.findViewById(R.id.auction_list);
        // An adapter appears only once the list data has arrived.
        waitFor(() -> auctionRows.getAdapter() != null);
        screen(auctions, "20-auctions");
        // Clicks position 1 with no view and id 0. Whatever class the intent names, it is built as
        // AuctionRiseDetailActivity.
        auctionRows.performItemClick(null, 1, 0);
        Intent toRising = next(auctions);
        Activity rising = Robolectric.buildActivity(AuctionRiseDetailActivity.class, toRising).setup().get();
        waitFor(() -> ((TextView) rising.findViewById(R.id.tv_rise_auction_name)).length() > 0);
        screen(rising, "21-rising-auction");

        // 社区: the boards and the first one, a post written on it, then 我的帖子 on the 我的 tab and the post.
        Activity forums = open(main, row(main, R.string.forum_community));
        RecyclerView boards = forums.findViewById(R.id.recycler_view);
        // Exactly two boards are expected, and the first one is opened.
        waitFor(() -> boards.getChildCount() == 2);
        screen(forums, "22-forums");
        Activity board = open(forums, boards.getChildAt(0));
        waitFor(() -> ((TextView) board.findViewById(R.id.forum_title)).length() > 0);
        screen(board, "23-board");
        Activity write = open(board, board.findViewById(R.id.rel_post_new_forum));
        ((TextView) write.findViewById(R.id.et_forum_post_topic)).setText("换乘攻略");
        ((TextView) write.findViewById(R.id.et_forum_post_content)).setText("新街口站换乘走中间楼梯最近。");
        screen(write, "24-post-new");
        write.findViewById(R.id.toolbar_right).performClick();
        // Posting finishes the writing screen, so the new post exists before 我的帖子 is opened.
        waitFor(write::isFinishing);
        Activity myPosts = open(main, main.findViewById(R.id.user_info_topic));
        RecyclerView posts = myPosts.findViewById(R.id.recycler_view);
        // The only post expected is the one just written.
        waitFor(() -> posts.getChildCount() == 1);
        Activity post = open(myPosts, posts.getChildAt(0));
        waitFor(() -> ((PullToRefreshRecyclerView) post.findViewById(R.id.recycler_view)).getRefreshableView().getChildCount() == 1);
        screen(post, "25-post");
        // Returns to the shop screen opened earlier, which is still set up, to read its goods
        // list.
        RecyclerView goods = shop.findViewById(R.id.shop_home_fragment_mRecyclerView);
        waitFor(() -> goods.getChildCount() > 0);
        Activity product = open(shop, goods.getChildAt(0));
        waitFor(() -> ((TextView) product.findViewById(R.id.product_detail_name)).length() > 0);
        screen(product, "26-product-detail");
        click(product, R.id.product_detail_buy_now);
        screen(open(product, product.findViewById(R.id.btn_buy)), "27-confirm-order");
        screen(open(main, row(main, R.string.scan_title)), "28-scan");
        System.out.println("Reached " + main.getClass().getSimpleName() + "; screens in " + mScreens.getAbsolutePath());
    }

    /**
     * The returned intent is taken from the recorded queue. When none is waiting it is null and
     * getComponent() throws, so every caller must follow an action that starts an activity. The
     * printed line traces the walk.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        System.out.println(activity.getClass().getSimpleName() + " opened " + intent.getComponent().getShortClassName());
        return intent;
    }

    private static View row(Activity main, int title) {
        ViewGroup rows = main.findViewById(R.id.main_home_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Compares the resource text with each row's text. Every child of main_home_rows must
            // be a TextView, or the cast throws.
            if (main.getString(title).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                return rows.getChildAt(i);
            }
        }
        // No row with that title ends the walk and names the missing title.
        throw new AssertionError("no row " + main.getString(title));
    }

    /** Taps the view and opens the screen it starts. */
    private static Activity open(Activity activity, View view) throws Exception {
        // Robolectric records the start instead of performing it, so the intent is read back and
        // the activity is built by hand.
        view.performClick();
        Intent intent = next(activity);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private void screen(Activity activity, String name) throws Exception {
        // Runs pending main-thread work so that layout and posted updates are in place before
        // drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Zero width or height makes createBitmap throw IllegalArgumentException, so the window
        // must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(mScreens, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect. A file of the same name is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
