package com.evmetro.znj.locallife.message;

/**
 * A message between the user and a friend: in the message list the latest of a conversation,
 * with its unread count; in the chat one message, with the friend being its sender. Type 2 is a
 * picture, whose content is its URL.
 */
public class IMessageBean {

    private String friendUid;
    private String friendName;
    private String friendImageUrl;
    private int unReadNum;
    private String realTime;
    private int type;
    private String content;

    public String getFriendUid() {
        return friendUid;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendImageUrl() {
        return friendImageUrl;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public String getRealTime() {
        return realTime;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
