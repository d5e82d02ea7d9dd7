package com.evmetro.znj.register;

/**
 * The inviter of a phone that was invited; empty when there is none.
 */
public class InviteInfo {

    private String uid;
    private String phone;

    public String getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }
}
