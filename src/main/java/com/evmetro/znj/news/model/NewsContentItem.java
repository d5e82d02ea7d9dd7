package com.evmetro.znj.news.model;

import com.evmetro.znj.main.model.NewsArticle;

import java.util.List;

/**
 * A news article with its content: the HTML body, audio and video when it has them, the related
 * news (shown when isShowNews is 1) and the link it is shared by.
 */
public class NewsContentItem extends NewsArticle {

    private String formatHtml;
    private String audioUrl;
    private String videoUrl;
    private String videoImgUrl;
    private String shareUrl;
    private String serverTime;
    private int isShowNews;
    private List<NewsArticle> relatedNewsList;

    public String getFormatHtml() {
        return formatHtml;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getServerTime() {
        return serverTime;
    }

    public int getIsShowNews() {
        return isShowNews;
    }

    public List<NewsArticle> getRelatedNewsList() {
        return relatedNewsList;
    }
}
