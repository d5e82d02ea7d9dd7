package com.evmetro.znj.locallife.message;

/**
 * A fan or forum message from another user. A forum message has a code (71, 73 or 74), for 73 an
 * sqType, and the post it is about: its picture, resource name or content.
 */
public class MessageBean {

    private String id;
    private String otherUid;
    private String otherName;
    private String otherImgUrl;
    private String realTime;
    private int code;
    private String sqType;
    private String content;
    private String imgUrl;
    private String resourceName;
    private String postContent;

    public String getId() {
        return id;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getOtherImgUrl() {
        return otherImgUrl;
    }

    public String getRealTime() {
        return realTime;
    }

    public int getCode() {
        return code;
    }

    public String getSqType() {
        return sqType;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getPostContent() {
        return postContent;
    }
}
