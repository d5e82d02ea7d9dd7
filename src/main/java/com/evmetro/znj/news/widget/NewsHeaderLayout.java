/*
 * Renders the header of a news detail screen: title, date, source, view count, optional audio and
 * video rows, the article body in an X5 web view, and up to three related articles. After
 * inflation the views are bound, and the web view gets a JavaScript bridge that opens image
 * previews plus clients that route links and full-screen video. showContent fills everything from
 * a NewsContentItem by calling showLocalNews and then showAboutNews. Audio playback, sharing and
 * stopping on detach go through a NewsDetailPresenter, so setNewsPresenter must run before any of
 * them. The mIsUnion flag picks which statement text is rendered and which detail screen a related
 * row opens.
 */
package com.evmetro.znj.news.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.video.VideoImpl;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.NewsDetailPresenter;
import com.evmetro.znj.news.WebviewUtil;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.wordpress.android.editor.JsCallbackReceiver;
import org.wordpress.android.editor.SimpleJsEditorStateChangedListener;

public class NewsHeaderLayout extends LinearLayout {

    /**
     * Cap on related-article rows: a list of 5 shows 3, and a list of 2 shows both.
     */
    public static final int ABOUT_NEWS_NUM = 3;
    X5WebView mWebView;
    LinearLayout commentTitleLayout;//评论
    LinearLayout newsTitleLayout;
    TextView newsTile;//标题

    TextView mDate;//日期
    TextView mCount;//阅读数量
    View mCountIcon;//阅读数量icon
    AwesomeTextView mTag;//置顶
    SimpleDraweeView mSourceIcon;
    TextView mSourceText;//来源

    LinearLayout news_audio_ll;//音频
    ImageView news_audio_play_iv;//播放按钮
    SeekBar news_audio_seekbar;
    RelativeLayout newsVideoLayout;//视频
    SimpleDraweeView newsVideoImg;//缩略图
    LinearLayout aboutNewsLayout;//相关新闻
    LinearLayout aboutNewsContair;//相关新闻contair
    private LayoutInflater mLayoutInflater;
    /**
     * Set by showLocalNews from the item. videoPlay does nothing while it is null or empty.
     */
    private String videoUrl = null;//视频地址
    /**
     * Read when the body HTML is built and again when a related row is clicked. Setting it after
     * showContent still changes where rows navigate, but not the statement already rendered.
     */
    boolean mIsUnion = false;
    WebviewUtil webviewUtil;
    NewsDetailPresenter newsPresenter;
    JsCallbackReceiver receiver;


    public void setmIsUnion(boolean mIsUnion) {
        this.mIsUnion = mIsUnion;
    }

    public NewsHeaderLayout(Context context) {
        this(context, null);
    }

    public NewsHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        initView();
        setUpView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Lets the presenter stop playback when the header leaves the window. This needs
        // setNewsPresenter to have been called.
        newsPresenter.stopPlay();
    }

    private void initView() {
        // Bridge object exposed to page scripts as nativeCallbackHandler. Its listener receives
        // image taps from the article body.
        receiver = new JsCallbackReceiver();
        receiver.setOnJsEditorStateChangeListener(new SimpleJsEditorStateChangedListener() {
            @Override
            public void onImagePreview(String url, String[] urls) {
                // A tap that carries no image list is ignored. Otherwise the album opens at the
                // tapped url's position, e.g. the second of three images opens at index 1.
                if (urls == null || urls.length == 0) {
                    return;
                }
                List<String> urlList = Arrays.asList(urls);
                NavigationUtil.toPreviewAlbum(getContext(), new ArrayList<>(urlList), urlList.indexOf(url));
            }

            @Override
            public void onShoppingClick(String url) {
            }
        });
        webviewUtil = new WebviewUtil(getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(receiver, "nativeCallbackHandler");
        // The mixed-content setting exists only from API 21. It lets the page load resources
        // whatever their scheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the app's own web host load inside this view, and any other link not
                // containing tel: opens a separate web view screen. Returning true in every case
                // stops the web view's default loading, so tel: links are not acted on here.
                if (url.startsWith(Constants.Url.WEB_HOST)) {
                    view.loadUrl(url);
                } else if (url.indexOf("tel:") < 0) {
                    NavigationUtil.toWebView(getContext(), url, null);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // The context is cast to Activity here and in videoPlay, so this layout must be inflated
        // with an Activity. VideoImpl takes over full-screen display when page video asks for a
        // custom view and restores it on hide.
        final VideoImpl video = new VideoImpl((Activity) getContext(), mWebView);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback viewCallback) {
                video.onShowCustomView(view,viewCallback);

            }

            @Override
            public void onHideCustomView() {
                video.onHideCustomView();
            }
        });
    }


    /**
     * Also hands the web view to the presenter, so call it after inflation, once mWebView is
     * bound.
     */
    public void setNewsPresenter(NewsDetailPresenter newsPresenter) {
        this.newsPresenter = newsPresenter;
        this.newsPresenter.setmWebView(mWebView);
    }

    private void setUpView() {

    }

    public void setCommentTitleVisibile(boolean visibility) {
        commentTitleLayout.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Each optional row is explicitly shown or hidden, so reusing the header for another item
     * resets those rows. The date text, however, is left untouched when the item has no creation
     * time.
     */
    public void showLocalNews(NewsContentItem item) {

        if (!TextUtils.isEmpty(item.getAudioUrl())) {
            news_audio_ll.setVisibility(VISIBLE);
        } else {
            news_audio_ll.setVisibility(GONE);
        }
        videoUrl = item.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            newsVideoLayout.setVisibility(VISIBLE);
            newsVideoImg.setImageURI(item.getVideoImgUrl());
        } else {
            newsVideoLayout.setVisibility(GONE);
        }

        newsTile.setText(item.getTitle()); // 标题

        if (!TextUtils.isEmpty(item.getCreateTime())) {
            mDate.setText(TimeUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd"));
        }

        mTag.setVisibility(GONE);

        // Flags count as set only when equal to 1. Any other value hides both the source icon and
        // text.
        if (item.getIsSource() == 1) {
            mSourceText.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(item.getSourceImgUrl())) {
                mSourceIcon.setVisibility(VISIBLE);
                mSourceIcon.setImageURI(item.getSourceImgUrl());
            } else {
                mSourceIcon.setVisibility(GONE);
            }

            mSourceText.setText(item.getSource());
        } else {
            mSourceIcon.setVisibility(GONE);
            mSourceText.setVisibility(GONE);
        }

        if (item.getIsClickNum() == 1) {
            mCount.setVisibility(VISIBLE);
            mCountIcon.setVisibility(VISIBLE);
            // Appends 次 to the count, so 120 views shows as "120次".
            mCount.setText(item.getViewed() + "次");
        } else {
            mCount.setVisibility(GONE);
            mCountIcon.setVisibility(GONE);
        }

        String unionStatement;
        // preview2.html is used as a format template. Its first placeholder receives the item's
        // formatted HTML, and its second receives the statement block, or an empty string when no
        // statement is stored.
        String model = Util.getHtmlFromFile(getContext(), "preview2.html");
        String tag = "";
        // Regular news shows the stored news tips, and union news shows the union statement.
        if (!mIsUnion) {
            unionStatement = SharedPreferenceManager.instance().getNewsTips();
        } else {
            unionStatement = SharedPreferenceManager.instance().getUnionStatement();
        }
        if (!TextUtils.isEmpty(unionStatement)) {
            tag = "<div class=\"wxshare\"><p><span></span>" + unionStatement + "</p></div>";
        }
        String html = String.format(model, item.getFormatHtml(), tag);
        // The asset base URL makes relative references in the template resolve against the app's
        // asset folder.
        mWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "");
    }

    /**
     * A null item is ignored. Related news appear only when getIsShowNews returns 1.
     */
    public void showContent(NewsContentItem item) {
        if (item == null) {
            return;
        }
        showLocalNews(item);
        showAboutNews(item.getIsShowNews() == 1, item.getRelatedNewsList(), item.getServerTime());

    }


    public void showAboutNews(boolean isShowAboutNews, List<NewsArticle> aboutNews, String serverTime
    ) {
        // Old rows are removed first, so repeated calls never stack duplicates. The section hides
        // when the flag is off or the list is null or empty.
        aboutNewsContair.removeAllViews();
        aboutNewsLayout.setVisibility(isShowAboutNews && !ListUtils.isEmpty(aboutNews) ? VISIBLE : GONE);
        if (ListUtils.isEmpty(aboutNews) || !isShowAboutNews) {
            return;
        }
        int topIndex = aboutNews.size() > ABOUT_NEWS_NUM ? ABOUT_NEWS_NUM : aboutNews.size();
        for (int i = 0; i < topIndex; i++) {
            final NewsArticle article = aboutNews.get(i);
            View about = mLayoutInflater.inflate(R.layout.layout_news_child_fragment_normal_item, null);
            TextView title = about.findViewById(R.id.news_child_item_title); // 标题
            TextView date = about.findViewById(R.id.news_child_item_date);//日期
            TextView count = about.findViewById(R.id.news_child_item_count);//阅读数量
            View countIcon = about.findViewById(R.id.news_child_item_count_icon); //阅读数量icon
            AwesomeTextView tag = about.findViewById(R.id.news_child_item_tag);//置顶
            SimpleDraweeView sourceIcon = about.findViewById(R.id.news_child_item_source_icon);//来源icon
            TextView sourceText = about.findViewById(R.id.news_child_item_source_text);//来源
            SimpleDraweeView imageView = about.findViewById(R.id.news_child_item_image); // 图片地址
            //设置图片
            imageView.setImageURI(article.getPreviewImage());
            mTag.setVisibility(GONE);
            title.setText(article.getTitle());
            // Articles with the highlight flag set to 1 get a red title, and all others get gray.
            title.setTextColor(Util.resolveColor(article.getIsHighLight() == 1 ? R.color.color_e52f17_red : R.color.font_color_333333_gray));
            if (!TextUtils.isEmpty(article.getCreateTime())) {
                // Creation time is shown relative to the serverTime passed in, not the device
                // clock.
                date.setText(TimeUtils.getTimeFormatText(article.getCreateTime(),serverTime));
            }
            tag.setVisibility(GONE);
            if (article.getIsSource() == 1) {
                sourceText.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(article.getSourceImgUrl())) {
                    sourceIcon.setVisibility(VISIBLE);
                    sourceIcon.setImageURI(article.getSourceImgUrl());
                } else {
                    sourceIcon.setVisibility(GONE);
                }

                sourceText.setText(article.getSource());
            } else {
                sourceIcon.setVisibility(GONE);
                sourceText.setVisibility(GONE);
            }

            if (article.getIsClickNum() == 1) {
                count.setVisibility(VISIBLE);
                countIcon.setVisibility(VISIBLE);
                count.setText(article.getViewed());
            } else {
                count.setVisibility(GONE);
                countIcon.setVisibility(GONE);
            }
            // Each row builds detail arguments from its own article. mIsUnion is read at click
            // time to choose the regular or the union detail screen.
            about.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("key_news_id", article.getArticleId());
                bundle.putInt("key_news_type", article.getType());
                if (!mIsUnion) {
                    NavigationUtil.toNewsDetail(getContext(), bundle);
                } else {
                    NavigationUtil.toUnionNewsDetail(getContext(), bundle);
                }
            });
            aboutNewsContair.addView(about);
        }
    }

    /**
     * Bound to the video button's click. It opens the player screen with the URL stored by
     * showLocalNews.
     */
    void videoPlay() {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_key_video_path", videoUrl);
        NavigationUtil.toPlayVideo((Activity) getContext(),bundle);
    }

    /**
     * The presenter receives the play button and seek bar before playing, so it can update them
     * during playback.
     */
    public void play() {
        newsPresenter.initAudioView(news_audio_play_iv, news_audio_seekbar);
        newsPresenter.playAudio();
    }


    /**
     * Sharing is left entirely to the presenter.
     */
    public void sharePp() {
        newsPresenter.shareToFriend();
    }

    public void sharePpq() {
        newsPresenter.shareToFriendCircle();
    }


}
