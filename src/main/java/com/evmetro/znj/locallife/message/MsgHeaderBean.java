package com.evmetro.znj.locallife.message;

/**
 * The head of the message list: how many fan and forum messages are unread.
 */
public class MsgHeaderBean {

    private int fansUnReadNum;
    private int forumUnReadNum;

    public int getFansUnReadNum() {
        return fansUnReadNum;
    }

    public int getForumUnReadNum() {
        return forumUnReadNum;
    }
}
