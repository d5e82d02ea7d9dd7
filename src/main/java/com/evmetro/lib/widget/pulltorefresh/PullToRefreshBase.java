/*
 * Stacks a hidden header above a view made by the subclass and turns a downward drag, begun while
 * that view is at its top, into a refresh. onInterceptTouchEvent takes the gesture, onTouchEvent
 * calls setRefreshing when the finger lifts far enough, and mRefreshing blocks new pulls until
 * onRefreshComplete hides the header.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * A layout holding a refreshable view: pulled down from its top, it shows the refresh header and
 * calls its OnRefreshListener, until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private final T mRefreshableView;
    private final TextView mHeader;
    /**
     * Distance, from the dp_60 resource, that the finger must travel down between press and
     * release to start a refresh.
     */
    private final int mPullDistance;
    private OnRefreshListener<T> mOnRefreshListener;
    /**
     * Y of the last ACTION_DOWN seen while intercepting; onTouchEvent measures the pull from it.
     */
    private float mDownY;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPullDistance = getResources().getDimensionPixelSize(R.dimen.dp_60);
        mHeader = new TextView(context);
        mHeader.setText(R.string.loading);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setVisibility(GONE);
        addView(mHeader, LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_45));
        // This runs in the superclass constructor, before a subclass's own fields are set, so
        // createRefreshableView cannot use them.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows the refresh header and calls the listener, as a pull does.
     */
    public void setRefreshing() {
        mRefreshing = true;
        mHeader.setVisibility(VISIBLE);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    /**
     * Ends the refresh: the header goes.
     */
    public void onRefreshComplete() {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        }
        // Only a downward move with no refresh running and a child that cannot scroll further up
        // is taken; otherwise the child keeps the gesture.
        return event.getAction() == MotionEvent.ACTION_MOVE && !mRefreshing
                && !mRefreshableView.canScrollVertically(-1) && event.getY() - mDownY > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If dp_60 is 180px, lifting the finger 200px below the press refreshes, while 120px does
        // nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && !mRefreshing && event.getY() - mDownY >= mPullDistance) {
            setRefreshing();
        }
        return true;
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }
}
