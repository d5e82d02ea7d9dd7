package com.evmetro.znj.community.forum.model;

import java.util.List;

/**
 * A post on a board or in a goods discussion by its author (uid), with its goods (goodsId,
 * goodsName, goodsImg) if any and its replies, newest first.
 */
public class ForumPost {

    private String postId;
    private String uid;
    private String title;
    private String content;
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private List<String> images;
    private List<ForumReply> replies;

    public String getPostId() {
        return postId;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ForumReply> getReplies() {
        return replies;
    }
}
