package com.evmetro.znj.news;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.news.model.NewsComment;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.util.List;

/**
 * Loads a news article and its comments, sends a comment, plays the article's audio and shares it.
 */
public class NewsDetailPresenter extends RxPresenter implements NewsDetailContract.Presenter {

    private final Activity mActivity;
    private final NewsDetailContract.View mView;
    private final ApiService mApiService = RetrofitManager.getInstance().getApiService();
    private NewsContentItem mItem;
    private WebView mWebView;
    private MediaPlayer mMediaPlayer;
    private ImageView mPlayView;
    private SeekBar mSeekBar;
    /** Moves the seek bar to the audio's position every second while it plays. */
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null) {
                mSeekBar.setProgress(mMediaPlayer.getCurrentPosition());
                if (mMediaPlayer.isPlaying()) {
                    mSeekBar.postDelayed(this, 1000);
                }
            }
        }
    };

    public NewsDetailPresenter(Activity activity, NewsDetailContract.View view) {
        mActivity = activity;
        mView = view;
    }

    @Override
    public void getContent(String id, int type) {
        addSubscribe(mApiService.newsContent(id, type).map(RxUtil.<NewsContentItem>transformerJson())
                .onErrorResumeNext(RxUtil.transformError())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<NewsContentItem>(mView) {
                    @Override
                    public void onNext(NewsContentItem item) {
                        mItem = item;
                        mView.showContent(item);
                    }
                }));
    }

    @Override
    public void getComments(String id) {
        addSubscribe(mApiService.newsComments(id).map(RxUtil.<List<NewsComment>>transformerJson())
                .onErrorResumeNext(RxUtil.transformError())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<NewsComment>>(mView) {
                    @Override
                    public void onNext(List<NewsComment> list) {
                        mView.showComments(list);
                    }
                }));
    }

    @Override
    public void addComment(String id, String content) {
        addSubscribe(mApiService.addNewsComment(LoginManager.getUserInfo().getToken(), id, content)
                .map(RxUtil.<NewsComment>transformerJson())
                .onErrorResumeNext(RxUtil.transformError())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<NewsComment>(mView) {
                    @Override
                    public void onNext(NewsComment comment) {
                        mView.addCommentSuccess(comment);
                    }
                }));
    }

    public void setmWebView(WebView webView) {
        mWebView = webView;
    }

    public void initAudioView(ImageView playView, SeekBar seekBar) {
        mPlayView = playView;
        mSeekBar = seekBar;
    }

    /**
     * Plays the article's audio, from where it was paused, or pauses it while it plays.
     */
    public void playAudio() {
        if (mMediaPlayer == null) {
            try {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(mItem.getAudioUrl());
                mMediaPlayer.prepare();
            } catch (IOException e) {
                stopPlay();
                ToastUtil.showShortToast(mActivity.getString(R.string.news_audio_error));
                return;
            }
            mMediaPlayer.setOnCompletionListener(mp -> showPlaying(false));
            mSeekBar.setMax(mMediaPlayer.getDuration());
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else {
            mMediaPlayer.start();
        }
        showPlaying(mMediaPlayer.isPlaying());
    }

    private void showPlaying(boolean playing) {
        mPlayView.setImageResource(playing ? R.drawable.ic_news_audio_pause : R.drawable.ic_news_audio_play);
        mSeekBar.removeCallbacks(mProgress);
        mProgress.run();
    }

    /**
     * Pauses the page and releases the audio.
     */
    public void stopPlay() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void shareToFriend() {
        share(R.string.news_share_friend);
    }

    public void shareToFriendCircle() {
        share(R.string.news_share_friend_circle);
    }

    /** Shares the article's title and link through the chooser of the apps that send text. */
    private void share(int chooserTitle) {
        if (mItem == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mItem.getTitle())
                .putExtra(Intent.EXTRA_TEXT, mItem.getTitle() + " " + mItem.getShareUrl());
        mActivity.startActivity(Intent.createChooser(send, mActivity.getString(chooserTitle)));
    }
}
