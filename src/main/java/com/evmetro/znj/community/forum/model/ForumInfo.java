package com.evmetro.znj.community.forum.model;

/**
 * A board of the forum; followed is whether the user asking follows it.
 */
public class ForumInfo {

    private String forumId;
    private String name;
    private String logo;
    private String shareUrl;
    private boolean followed;

    public String getForumId() {
        return forumId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public boolean isFollowed() {
        return followed;
    }
}
