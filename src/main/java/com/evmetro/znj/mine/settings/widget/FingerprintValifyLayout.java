/*
 * Shows a fingerprint unlock screen for the signed-in user, with the avatar and formatted phone
 * number taken from LoginManager at construction. A tap starts FingerprintManager.authenticate
 * with a fresh CancellationSignal and shows the dialog container. Success hides the dialog and
 * runs the listener; a failed read shows an error text while the dialog stays open. Cancelling
 * stops the read through the same signal, and switching the way only hides this layout.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Unlocks the signed-in user with an enrolled fingerprint, over the pattern unlock: a tap on the
 * fingerprint shows the dialog box while the fingerprint is read; switching the way hides this
 * layout and leaves the pattern.
 */
public class FingerprintValifyLayout extends FrameLayout {

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;
    TextView mSwithValifyWay;
    LinearLayout mDialogLayout;
    FrameLayout mDialogContainer;

    /**
     * Replaced on each onClickValifyFingerprint. onCancel cancels the latest one, so onCancel
     * needs at least one tap to have happened first.
     */
    private CancellationSignal mCancellationSignal;
    /**
     * Runs with no null check on success, so it must be set before a fingerprint can be
     * recognised.
     */
    private Runnable mOnSuccessListener;

    public FingerprintValifyLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_fingerprint_valify, this);
        ButterKnife.bind(this);
        mToolbar.setTitle(R.string.fingerprint_title);
        // The constructor needs a signed-in user, because getUserInfo's result is dereferenced
        // without a check.
        UserInfo userInfo = LoginManager.getUserInfo();
        mPhone.setText(Tool.getPhone(userInfo.getPhone()));
        mAvatar.setImageURI(userInfo.getAvatar());
    }

    /**
     * Sets what runs once the fingerprint is recognised.
     */
    public void setOnSuccessListener(Runnable listener) {
        mOnSuccessListener = listener;
    }

    void onClickValifyFingerprint() {
        mDialogContainer.setVisibility(VISIBLE);
        mCancellationSignal = new CancellationSignal();
        // Passes no CryptoObject and flags 0, so the result is not tied to any key. The signal
        // created just above is the only handle that can stop this read.
        getContext().getSystemService(FingerprintManager.class).authenticate(null, mCancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        mDialogContainer.setVisibility(GONE);
                        mOnSuccessListener.run();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A finger that does not match only shows the error text. The dialog stays
                        // visible until success or cancel.
                        mLoginErrorTips.setText(R.string.fingerprint_error);
                    }
                }, null);
    }

    void onCancel() {
        // Cancelling the signal ends the pending authenticate call before the dialog is hidden.
        mCancellationSignal.cancel();
        mDialogContainer.setVisibility(GONE);
    }

    void onClickDialogContainer() {
        // A tap on the container itself is treated the same as cancel.
        onCancel();
    }

    void switchValifyWay() {
        // Only hides this layout, which uncovers whatever lies beneath it.
        setVisibility(GONE);
    }
}
