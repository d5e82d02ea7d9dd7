/*
 * Holds where an ad or app entry leads as plain get/set properties: a title, a link type string,
 * an integer module id and a link URL, with no logic tying them together.
 */
package com.evmetro.znj.advert.model;

/**
 * Where an ad or app link leads: its link type, module id and URL.
 */
public class BaseAdBean {

    private String title;
    private String linkType;
    private int linkModid;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public int getLinkModid() {
        return linkModid;
    }

    public void setLinkModid(int linkModid) {
        this.linkModid = linkModid;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
