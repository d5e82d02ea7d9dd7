/*
 * Turns touches into a sequence of node indexes on a 3x3 grid and draws it. A down event clears
 * the previous pattern, and down and move events add each node whose circle contains the touch
 * point. The up event reports the digits, in touch order, to the listener. The selection stays
 * drawn after the up event until the next down event or clearPattern. Node positions and the
 * radius are derived from the view's current size on every call, so a size change needs no
 * recomputation.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 unlock pattern. A drawn pattern is told as the digits of its nodes in the order touched,
 * numbered 0 to 8 row by row, for example "01258".
 */
public class UnLockView extends View {

    public interface OnPatternListener {

        void onPatternComplete(String pattern);
    }

    /**
     * Node indexes in the order they were touched; the contains check in onTouchEvent keeps each
     * index in the list at most once.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private final Paint mNodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener mListener;

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNodePaint.setColor(context.getResources().getColor(R.color.color_cccccc_gray));
        mSelectedPaint.setColor(context.getResources().getColor(R.color.color_e52f17_red));
        mSelectedPaint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void clearPattern() {
        mSelected.clear();
        invalidate();
    }

    /**
     * The column is node % 3 and the node sits in the middle of its third: in a 300 px wide view
     * node 5 has column 2, so x = 2.5 * 300 / 3 = 250.
     */
    private float centerX(int node) {
        return (node % 3 + 0.5f) * getWidth() / 3;
    }

    /**
     * The row is node / 3: in a 300 px high view node 5 is in row 1, so y = 1.5 * 300 / 3 = 150.
     */
    private float centerY(int node) {
        return (node / 3 + 0.5f) * getHeight() / 3;
    }

    /**
     * A ninth of the shorter side, so two radii never reach across the third that separates
     * neighbouring centres: 300 px gives 33.3 px against a spacing of 100 px.
     */
    private float radius() {
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mSelected.clear();
                // fall through: the first touch may already be on a node
            case MotionEvent.ACTION_MOVE:
                // Because the circles do not overlap, one event adds at most one node, and a node
                // already in the pattern is skipped.
                for (int node = 0; node < 9; node++) {
                    if (!mSelected.contains(node)
                            && Math.hypot(event.getX() - centerX(node), event.getY() - centerY(node)) <= radius()) {
                        mSelected.add(node);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // An empty pattern, from a touch that hit no node, is not reported.
                if (!mSelected.isEmpty() && mListener != null) {
                    StringBuilder pattern = new StringBuilder();
                    for (int node : mSelected) {
                        pattern.append(node);
                    }
                    mListener.onPatternComplete(pattern.toString());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < mSelected.size(); i++) {
            int node = mSelected.get(i);
            if (i == 0) {
                path.moveTo(centerX(node), centerY(node));
            } else {
                path.lineTo(centerX(node), centerY(node));
            }
        }
        // The same paint first draws the connecting path as a stroke and then fills the selected
        // circles, so its style is switched between the two calls. Drawing the circles last puts
        // them on top of the line ends.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, mSelectedPaint);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        for (int node = 0; node < 9; node++) {
            canvas.drawCircle(centerX(node), centerY(node), radius(),
                    mSelected.contains(node) ? mSelectedPaint : mNodePaint);
        }
    }
}
