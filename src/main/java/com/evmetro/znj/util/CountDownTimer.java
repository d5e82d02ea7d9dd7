package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * Counts whole seconds down on the main thread: onStart, onTick(remain) from the total down to 1,
 * then onFinish.
 */
public abstract class CountDownTimer {

    private final long mTotalSeconds;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mRemain;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRemain <= 0) {
                onFinish();
                return;
            }
            onTick(mRemain--);
            mHandler.postDelayed(this, 1000);
        }
    };

    public CountDownTimer(long totalSeconds) {
        mTotalSeconds = totalSeconds;
    }

    public void start() {
        mHandler.removeCallbacks(mTick);
        mRemain = mTotalSeconds;
        onStart();
        mTick.run();
    }

    public void cancel() {
        mHandler.removeCallbacks(mTick);
    }

    protected void onStart() {
    }

    public abstract void onTick(long remain);

    protected abstract void onFinish();

    /**
     * A get-code button's minute: disabled showing the seconds left, then enabled to ask again.
     */
    public abstract static class CodeButton extends CountDownTimer {

        public CodeButton() {
            super(60);
        }

        /** The button, bound by the time the countdown starts. */
        protected abstract TextView button();

        @Override
        protected void onStart() {
            button().setEnabled(false);
        }

        @Override
        public void onTick(long remain) {
            button().setText(button().getContext().getString(R.string.register_reobtain_verification_code, remain));
        }

        @Override
        protected void onFinish() {
            button().setEnabled(true);
            button().setText(R.string.register_obtain_verification_code);
        }
    }
}
