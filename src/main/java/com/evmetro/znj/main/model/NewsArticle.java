package com.evmetro.znj.main.model;

/**
 * A news article of a list. The flags are 1 for yes: isHighLight (red title), isSource (the
 * source shows), isClickNum (the read count shows).
 */
public class NewsArticle {

    private String articleId;
    private int type;
    private String title;
    private String previewImage;
    private String createTime;
    private String source;
    private String sourceImgUrl;
    private String viewed;
    private int isHighLight;
    private int isSource;
    private int isClickNum;

    public String getArticleId() {
        return articleId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSource() {
        return source;
    }

    public String getSourceImgUrl() {
        return sourceImgUrl;
    }

    public String getViewed() {
        return viewed;
    }

    public int getIsHighLight() {
        return isHighLight;
    }

    public int getIsSource() {
        return isSource;
    }

    public int getIsClickNum() {
        return isClickNum;
    }
}
