package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The title bar of a screen: a back button that acts as the system back, the title, and an
 * optional text button on the right.
 */
public class ToolbarActionbar extends RelativeLayout {

    private final TextView mTitle;
    private final TextView mRightText;

    public ToolbarActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar_actionbar, this);
        mTitle = findViewById(R.id.toolbar_title);
        mRightText = findViewById(R.id.toolbar_right);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
    }

    /**
     * Shows the right text button in the given colour, framed when bordered by a line of the given
     * colour and width (px) with corners of the given radius.
     */
    public void setRightText(String text, int textColorRes, int borderColorRes, int borderWidth, int radiusRes,
                             boolean bordered, View.OnClickListener listener) {
        setRightText(text);
        mRightText.setTextColor(getResources().getColor(textColorRes));
        if (bordered) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(borderWidth, getResources().getColor(borderColorRes));
            border.setCornerRadius(getResources().getDimension(radiusRes));
            mRightText.setBackground(border);
        }
        setOnRightClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }
}
