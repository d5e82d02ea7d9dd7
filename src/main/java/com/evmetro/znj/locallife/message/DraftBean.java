package com.evmetro.znj.locallife.message;

/**
 * Text left unsent in the chat with a friend.
 */
public class DraftBean {

    private final String draft;

    public DraftBean(String draft) {
        this.draft = draft;
    }

    public String getDraft() {
        return draft;
    }
}
