package com.evmetro.znj.main.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.evmetro.znj.R;

/**
 * A red round badge: a count, hidden at 0, or a dot of a given radius.
 */
public class BadgeView extends AppCompatTextView {

    private final GradientDrawable mBackground = new GradientDrawable();

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackground.setColor(getResources().getColor(R.color.color_e52f17_red));
        mBackground.setCornerRadius(getResources().getDimension(R.dimen.dp_10));
        setBackground(mBackground);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.color_ffffff_white));
        setTextSize(10);
    }

    /**
     * Shows the count, "99+" above 99; hides the badge at 0.
     */
    public void setBadgeCount(int count) {
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rounds the badge's corners to the given radius in pixels.
     */
    public void setRadius(int radius) {
        mBackground.setCornerRadius(radius);
    }
}
