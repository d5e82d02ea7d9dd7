/*
 * A SlidingButtonView for fan rows, with a listener interface whose onDownOrMove takes a
 * FansSlidingView. The inherited callback has a default body that casts and forwards, so an
 * implementer writes only the typed version.
 */
package com.evmetro.znj.locallife.message.fans;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.locallife.message.SlidingButtonView;

/**
 * The sliding row of a fan.
 */
public class FansSlidingView extends SlidingButtonView {

    public FansSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface IonSlidingButtonListener extends SlidingButtonView.IonSlidingButtonListener {

        void onDownOrMove(FansSlidingView slidingButtonView);

        @Override
        default void onDownOrMove(SlidingButtonView slidingButtonView) {
            // This cast throws ClassCastException if such a listener is ever called with a
            // SlidingButtonView that is not a FansSlidingView.
            onDownOrMove((FansSlidingView) slidingButtonView);
        }
    }
}
