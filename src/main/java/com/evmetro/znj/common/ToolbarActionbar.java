package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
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

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }
}
