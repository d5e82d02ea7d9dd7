package com.evmetro.znj.auction;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/**
 * Counts down to an auction's end, a second a tick, as "2天 03:04:05"; it stops at zero and when it
 * leaves the window.
 */
public class AuctionTimerTextView extends AppCompatTextView {

    private long mRemainSeconds;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long seconds = mRemainSeconds;
            setText(getContext().getString(R.string.auction_timer, seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60,
                    seconds % 60));
            if (mRemainSeconds > 0) {
                mRemainSeconds--;
                postDelayed(this, 1000);
            }
        }
    };

    public AuctionTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts down from the given seconds to the end.
     */
    public void setCountDown(long seconds) {
        removeCallbacks(mTick);
        mRemainSeconds = Math.max(0, seconds);
        mTick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
