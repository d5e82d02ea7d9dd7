/*
 * Pattern login: shows the stored user's phone and avatar and compares each drawn pattern with
 * that user's gesture password. A match logs in through LoginActivity. A miss shows an error and
 * clears the pattern, and the switch link moves to password login.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Unlocks the signed-in user with the pattern stored for them.
 */
public class UnLockPatternLoginFragment extends BaseFragment<Object> {

    @BindView(R.id.toolbar)
    ToolbarActionbar mToolbar;
    @BindView(R.id.unlock_login_head_img)
    SimpleDraweeView mAvatar;
    @BindView(R.id.unlock_login_phone)
    TextView mNickname;
    @BindView(R.id.unlock_login_error_tips)
    PlaceHolderTextView mLoginErrorTips;
    @BindView(R.id.unlock_login_pattern_view)
    UnLockView mPatternView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unlock_pattern_login;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once when the view is made. A stored user must exist, since its fields are used
        // without a null check, and the listener never sees later changes to it.
        final UserInfo userInfo = LoginManager.getUserInfo();
        mToolbar.setTitle(R.string.unlock_login_title);
        mNickname.setText(Tool.getPhone(userInfo.getPhone()));
        // Without an avatar the view keeps the image set in its layout.
        if (userInfo.getAvatar() != null) {
            mAvatar.setImageURI(userInfo.getAvatar());
        }
        mPatternView.setOnPatternListener(pattern -> {
            if (pattern.equals(userInfo.getGesturePassword())) {
                ((LoginActivity) getActivity()).onLoginSuccess();
            } else {
                mLoginErrorTips.setText(R.string.unlock_login_error);
                // Cleared so the next attempt starts from an empty pattern; this code sets no
                // limit on tries.
                mPatternView.clearPattern();
            }
        });
    }

    @OnClick(R.id.unlock_switch_login_way)
    void onSwitchLoginWayClick() {
        ((LoginActivity) getActivity()).showPhoneLogin();
    }
}
