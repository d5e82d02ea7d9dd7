/*
 * A SlidingButtonView for forum message rows. Its listener interface narrows onDownOrMove to a
 * ForumSlidingView, and the default body of the inherited callback casts and forwards, so an
 * implementer writes only the typed version.
 */
package com.evmetro.znj.locallife.message.forum;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.locallife.message.SlidingButtonView;

/**
 * The sliding row of a forum message.
 */
public class ForumSlidingView extends SlidingButtonView {

    public ForumSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface IonSlidingButtonListener extends SlidingButtonView.IonSlidingButtonListener {

        void onDownOrMove(ForumSlidingView slidingButtonView);

        @Override
        default void onDownOrMove(SlidingButtonView slidingButtonView) {
            // The cast throws ClassCastException if the listener ever receives a SlidingButtonView
            // that is not a ForumSlidingView.
            onDownOrMove((ForumSlidingView) slidingButtonView);
        }
    }
}
