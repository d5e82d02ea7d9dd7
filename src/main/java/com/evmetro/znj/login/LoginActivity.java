/*
 * Chooses the login fragment shown in fl_login_container, swaps it on request and finishes the
 * login for all of them. Each fragment and the fingerprint view call onLoginSuccess, which either
 * opens main or returns RESULT_OK. The mode is picked from the intent on first creation only;
 * toggleLoginMode and showPhoneLogin change it later when the fragments ask.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.evmetro.znj.util.NavigationUtil;

/**
 * Hosts the login modes: the pattern unlock when "intent_key_login_mode" is "pattern", under the
 * fingerprint unlock when a fingerprint is enrolled, else login
 * by password, which toggles with login by code. A successful login opens main when
 * "intent_key_boolean" is set (the extras go with it), else returns to the caller.
 */
public class LoginActivity extends BaseActivity<Object> {

    private ToolbarActionbar mToolbar;
    private boolean mToMain;

    @Override
    protected void parserIntent() {
        // Read here so onLoginSuccess knows whether to open main or only return a result.
        mToMain = getIntent().getBooleanExtra("intent_key_boolean", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.login);
        mToolbar.setRightText(getString(R.string.register));
        mToolbar.setOnRightClickListener(v -> NavigationUtil.toRegister(this));
        // On recreation the fragment manager restores the fragment it held, so a fragment is added
        // only on the first creation.
        if (savedInstanceState == null) {
            if ("pattern".equals(getIntent().getStringExtra("intent_key_login_mode"))) {
                // The pattern fragment brings its own toolbar, so the activity's is hidden;
                // showPhoneLogin shows it again.
                mToolbar.setVisibility(View.GONE);
                show(new UnLockPatternLoginFragment());
                FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
                if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                    // Laid over the whole content, on top of the pattern fragment, and logs in
                    // directly when a finger matches.
                    FingerprintValifyLayout fingerprint = new FingerprintValifyLayout(this);
                    fingerprint.setOnSuccessListener(this::onLoginSuccess);
                    addContentView(fingerprint, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } else {
                show(new PhonePwdLoginFragment());
            }
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_login);
    }

    private void show(Fragment fragment) {
        // commitNow applies the swap at once, so findFragmentById in toggleLoginMode sees the
        // fragment shown last.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_login_container, fragment).commitNow();
    }

    void toggleLoginMode() {
        // Password mode switches to code mode; any other fragment there, code mode included,
        // switches to password mode.
        show(getSupportFragmentManager().findFragmentById(R.id.fl_login_container) instanceof PhonePwdLoginFragment
                ? new PhoneSmsLoginFragment() : new PhonePwdLoginFragment());
    }

    void showPhoneLogin() {
        mToolbar.setVisibility(View.VISIBLE);
        show(new PhonePwdLoginFragment());
    }

    void onLoginSuccess() {
        if (mToMain) {
            Intent main = new Intent(this, MainActivity.class);
            // All extras of the login intent, intent_key_boolean included, are passed on to main.
            main.putExtras(getIntent());
            startActivity(main);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}
