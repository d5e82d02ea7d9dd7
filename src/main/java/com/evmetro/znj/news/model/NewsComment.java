/*
 * Holds one comment on a news article: who wrote it, its text and when it was written, readable
 * only through getters.
 */
package com.evmetro.znj.news.model;

/**
 * A comment on a news article.
 */
public class NewsComment {

    private String nickname;
    private String content;
    private String createTime;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
