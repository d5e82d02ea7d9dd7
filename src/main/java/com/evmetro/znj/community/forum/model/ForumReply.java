package com.evmetro.znj.community.forum.model;

import java.util.List;

/**
 * A reply to a post: its author's name (匿名用户 when anonymous), text and pictures.
 */
public class ForumReply {

    private String nickname;
    private String content;
    private List<String> images;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }
}
