/*
 * Tests NewsDetailActivity: the content rendered into its web view, related news, the union
 * variant, comments gated by login, emoji input, sharing, audio, video, image preview through the
 * JavaScript bridge, per-news visibility flags and link handling. setUp stores the Backend's
 * initConfig as JSON in SharedPreferenceManager, which the page text is later checked against.
 * open starts the detail the way NavigationUtil does from a plain activity. It takes the started
 * intent from the application's shadow, builds the detail, and waits until the title, the comment
 * section and the comment count have content. page, click and the Backend's maps let each test
 * check the result.
 */
package com.evmetro.znj.news;

import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.evmetro.znj.App;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.common.html5.video.PlayVideoActivity;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.photo.preview.PreviewAlbumActivity;
import com.evmetro.znj.splash.SplashActivityTest;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.wordpress.android.editor.JsCallbackReceiver;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    private Backend mBackend;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        // Saved before any detail opens; a test can replace it with "{}" to leave the config
        // empty, as the last flag test does.
        SharedPreferenceManager.instance().setInitConfig(new Gson().toJson(mBackend.initConfig));
    }

    /** Opens the news as toNewsDetail, or toUnionNewsDetail, does, once its content and comments show. */
    private static NewsDetailActivity open(String id, boolean union) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("key_news_id", id);
        bundle.putInt("key_news_type", 1);
        // setupActivity gives a created and resumed activity to start the detail from.
        Activity caller = Robolectric.setupActivity(Activity.class);
        if (union) {
            NavigationUtil.toUnionNewsDetail(caller, bundle);
        } else {
            NavigationUtil.toNewsDetail(caller, bundle);
        }
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        // All three must hold: the title text filled, the comment title view present, and the
        // comment count text set. Idling the looper afterwards runs any remaining posted UI work.
        waitFor(() -> ((TextView) detail.findViewById(R.id.news_title_tv)).length() > 0
                && detail.findViewById(R.id.ll_news_comment_title) != null
                && ((TextView) detail.findViewById(R.id.comment_num_point_bv)).length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /**
     * Content is rendered through loadDataWithBaseURL, so the page HTML is read from the shadow's
     * last call rather than from a loaded URL.
     */
    private static String page(NewsDetailActivity detail) {
        X5WebView webView = detail.findViewById(R.id.news_detail_webview);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Clicks the view with this id and returns the next intent the detail started, or null if the
     * click started nothing.
     */
    private static Intent click(NewsDetailActivity detail, int id) {
        SplashActivityTest.click(detail, id);
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void aNewsShowsItsContentAndARelatedNewsOpensItsDetail() throws Exception {
        NewsDetailActivity detail = open("1", false);
        assertEquals("地铁5号线南段开通运营", ((TextView) detail.findViewById(R.id.news_title_tv)).getText().toString());
        assertEquals("1037次", ((TextView) detail.findViewById(R.id.news_child_item_count)).getText().toString());
        assertTrue(page(detail).contains("地铁5号线南段今日起开通运营"));
        // The page HTML includes the newsTips text from the stored config.
        assertTrue(page(detail).contains(mBackend.initConfig.get("newsTips")));
        ViewGroup related = detail.findViewById(R.id.news_about_contair);
        assertEquals(3, related.getChildCount());

        related.getChildAt(0).performClick();
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("key_news_id"));
        // A related news opened from a normal detail carries no true union flag.
        assertFalse(next.getBooleanExtra("intent_key_is_union", false));
    }

    @Test
    public void aUnionNewsShowsTheUnionStatementAndOpensUnionDetails() throws Exception {
        NewsDetailActivity detail = open("1", true);
        // The union variant adds unionStatement from the config, and its related entries open with
        // the union flag set.
        assertTrue(page(detail).contains(mBackend.initConfig.get("unionStatement")));
        ((ViewGroup) detail.findViewById(R.id.news_about_contair)).getChildAt(0).performClick();
        assertTrue(shadowOf(App.getInstance()).getNextStartedActivity().getBooleanExtra("intent_key_is_union", false));
    }

    @Test
    public void commentSignedInHeadsTheListAndClosesTheBox() throws Exception {
        // The account exists but is not signed in yet, so the first send with text should lead to
        // the login screen.
        mBackend.addAccount("13800000001", "abc123");
        NewsDetailActivity detail = open("1", false);
        EditText content = detail.findViewById(R.id.edit_comment_content);
        BadgeView count = detail.findViewById(R.id.comment_num_point_bv);
        // The comment count badge stays hidden while the news has no comments.
        assertEquals(View.GONE, count.getVisibility());
        // Tapping the comment button swaps the comment bar for the editor.
        click(detail, R.id.tv_comment_btn);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_comment_edit).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_comment_box).getVisibility());

        // An empty comment is refused with a toast before any login check, so no activity is
        // started.
        click(detail, R.id.tv_comment_send);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        content.setText("期待已久");
        assertEquals(LoginActivity.class.getName(), click(detail, R.id.tv_comment_send).getComponent().getClassName());

        // Signs in on the same screen, and the rest of the test continues without reopening it.
        LoginManager.getUserInfo("13800000001", "abc123").blockingFirst();
        click(detail, R.id.iv_news_comment_face_btn);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_container).getVisibility());
        // Moves the cursor to the end, so the emoji from the first grid cell is inserted after the
        // existing text.
        content.setSelection(content.length());
        GridView emoji = (GridView) ((ViewGroup) detail.findViewById(R.id.fl_container)).getChildAt(0);
        emoji.performItemClick(null, 0, 0);
        assertEquals("期待已久😀", content.getText().toString());
        click(detail, R.id.tv_comment_send);
        // The badge shows only after the Backend accepts the comment, and it then reads 1.
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());
        // The Backend stores comments per news id; the one stored for news 1 has the typed text
        // with the emoji.
        assertEquals("期待已久😀", mBackend.newsComments.get("1").get(0).get("content"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_news_comment_title).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_comment_box).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layout_comment_edit).getVisibility());
    }

    @Test
    public void shareSendsTheTitleAndLinkThroughTheChooser() throws Exception {
        NewsDetailActivity detail = open("1", false);
        // Both share buttons must produce the same chooser, wrapping an ACTION_SEND whose text is
        // the title, a space, then the news link.
        for (int id : new int[]{R.id.frame_share_btn, R.id.news_share_temp_ppq_btn}) {
            Intent chooser = click(detail, id);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("地铁5号线南段开通运营 https://www.evmetro.example/news/1", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void playAndPauseTheAudio() throws Exception {
        // Registers a 60000 ms duration for the audio URL with Robolectric's media player shadow.
        // This must happen before open so the player's preparation sees it, and the seek bar max
        // is expected to match.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mBackend.host() + "media/news1.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        NewsDetailActivity detail = open("1", false);
        ImageView play = detail.findViewById(R.id.news_audio_play_iv);
        click(detail, R.id.news_audio_play_iv);
        // After the first tap the icon shows pause, and a second tap brings back the play icon.
        assertEquals(R.drawable.ic_news_audio_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(60000, ((SeekBar) detail.findViewById(R.id.news_audio_seekbar)).getMax());
        click(detail, R.id.news_audio_play_iv);
        assertEquals(R.drawable.ic_news_audio_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playTheVideo() throws Exception {
        Intent video = click(open("1", false), R.id.news_video_btn_iv);
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, video).setup().get();
        // The player's VideoView is the first child of its content frame; the test expects the
        // news video path set and the view in the START state.
        VideoView view = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(mBackend.host() + "media/news1.mp4", shadowOf(view).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
    }

    @Test
    public void aTappedPictureOpensThePreviewAtIt() throws Exception {
        NewsDetailActivity detail = open("1", false);
        String a = mBackend.host() + "images/news1a.png";
        String b = mBackend.host() + "images/news1b.png";
        // Takes the object registered under "nativeCallbackHandler" and calls the image-preview
        // callback with tapped URL b and the list [a, b].
        JsCallbackReceiver receiver = (JsCallbackReceiver) shadowOf((X5WebView) detail.findViewById(R.id.news_detail_webview))
                .getJavascriptInterface("nativeCallbackHandler");
        receiver.executeCallback("callback-image-preview", "{\"url\":\"" + b + "\",\"urls\":[\"" + a + "\",\"" + b + "\"]}");
        Intent preview = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Arrays.asList(a, b), preview.getStringArrayListExtra("intent_key_image_list"));
        PreviewAlbumActivity album = Robolectric.buildActivity(PreviewAlbumActivity.class, preview).setup().get();
        // The preview opens at index 1, which is the position of b in the list.
        assertEquals(1, ((ViewPager) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0)).getCurrentItem());
    }

    @Test
    public void audioVideoSourceAndCountFollowTheirFlags() throws Exception {
        // The second news entry, id "2", has its source and count flags set to 0. The first entry
        // keeps its settings, so one detail shows all four views and the other shows none.
        Map<String, Object> news = mBackend.news.get(1);
        news.put("isSource", 0);
        news.put("isClickNum", 0);
        NewsDetailActivity plain = open("2", false);
        NewsDetailActivity full = open("1", false);
        for (int id : new int[]{R.id.news_audio_ll, R.id.news_video_ll, R.id.news_child_item_source_text, R.id.news_child_item_count}) {
            assertEquals(View.GONE, plain.findViewById(id).getVisibility());
            assertEquals(View.VISIBLE, full.findViewById(id).getVisibility());
        }
    }

    @Test
    public void noRelatedNewsWhenTurnedOffAndNoStatementWhenNoneIsSet() throws Exception {
        // isShowNews 0 hides the related news block, and the empty config leaves no wxshare
        // statement markup in the page.
        mBackend.news.get(0).put("isShowNews", 0);
        SharedPreferenceManager.instance().setInitConfig("{}");
        NewsDetailActivity detail = open("1", false);
        assertEquals(View.GONE, detail.findViewById(R.id.news_about_ll).getVisibility());
        assertFalse(page(detail).contains("class=\"wxshare\""));
    }

    @Test
    public void telLinksAreNotLoadedAndOutsideLinksOpenTheWebPageScreen() throws Exception {
        NewsDetailActivity detail = open("1", false);
        X5WebView webView = detail.findViewById(R.id.news_detail_webview);
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        // A tel: link is intercepted and not loaded. An outside link is also intercepted and opens
        // the web page screen instead, so the web view records no loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:025-96196"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.evmetro.example.org/"));
        assertNull(shadowOf(webView).getLastLoadedUrl());
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.evmetro.example.org/", page.getStringExtra("intent_key_url"));
        // A link on the news site itself is loaded in the same web view, which records it as the
        // last loaded URL.
        client.shouldOverrideUrlLoading(webView, "https://www.evmetro.example/news/2");
        assertEquals("https://www.evmetro.example/news/2", shadowOf(webView).getLastLoadedUrl());
    }
}
