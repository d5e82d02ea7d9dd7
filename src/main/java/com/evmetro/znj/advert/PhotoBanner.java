package com.evmetro.znj.advert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place of a row of ad pictures over a screen; the screens that bind it hand it none yet.
 */
public class PhotoBanner extends FrameLayout {

    public PhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
