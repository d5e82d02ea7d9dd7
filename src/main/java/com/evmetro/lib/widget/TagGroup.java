/*
 * Shows a list of strings as tag views in wrapping rows, spaced by the dp_10 resource between
 * items and lines; setTags rebuilds every view, and each tag's click hands its own string to the
 * listener set at that moment.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.support.design.internal.FlowLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evmetro.znj.R;

import java.util.List;

/**
 * Tags in rows that wrap; a tapped tag goes to the listener.
 */
public class TagGroup extends FlowLayout {

    private OnTagClickListener mOnTagClickListener;

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemSpacing(getResources().getDimensionPixelSize(R.dimen.dp_10));
        setLineSpacing(getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    public void setTags(List<String> tags) {
        // Old tags go first, so a repeated call replaces the tags rather than appending to them.
        removeAllViews();
        for (String tag : tags) {
            // Inflating with this group as parent but without attaching gives the item the group's
            // layout params; addView attaches it below.
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag, this, false);
            view.setText(tag);
            view.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tag);
                }
            });
            addView(view);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
