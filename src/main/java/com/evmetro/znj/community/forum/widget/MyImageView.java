/*
 * A Fresco drawee view that also holds a user id; setUid only stores it.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A user's picture, which knows whose it is.
 */
public class MyImageView extends SimpleDraweeView {

    private String mUid;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUid(String uid) {
        mUid = uid;
    }
}
