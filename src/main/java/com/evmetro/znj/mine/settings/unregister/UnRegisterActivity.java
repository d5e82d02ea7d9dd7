package com.evmetro.znj.mine.settings.unregister;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * Unregisters the signed-in account: once the agreement is ticked, a "usersCancel" code is checked
 * on SecurityVerificationActivity; the account is then removed, the user signed out and the main
 * screen opened.
 */
public class UnRegisterActivity extends BaseActivity<Object> {

    private static final int REQUEST_CODE_VERIFY = 1;

    @BindView(R.id.toolbar)
    ToolbarActionbar mToolbar;
    @BindView(R.id.iv_checkbox)
    ImageView mCheckbox;
    @BindView(R.id.tv_agreement)
    PlaceHolderTextView mUnRegisterAgreement;
    @BindView(R.id.bt_submit)
    Button mSubmitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.unregister_title);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_unregister);
    }

    /**
     * Ticks or unticks the agreement; submit is enabled only while it is ticked.
     */
    @OnClick(R.id.iv_checkbox)
    void onCheckBoxClick() {
        mCheckbox.setSelected(!mCheckbox.isSelected());
        mSubmitButton.setEnabled(mCheckbox.isSelected());
    }

    @OnClick(R.id.tv_agreement)
    void onClickUnRegisterAgreement() {
        NavigationUtil.toWebView(this, Constants.Url.UNREGISTER_AGREEMENT, getString(R.string.unregister_agreement_title));
    }

    /**
     * Asks for a "usersCancel" code sent to the user's phone; the checked code comes back in
     * onActivityResult.
     */
    @OnClick(R.id.bt_submit)
    void onSubmit() {
        Intent intent = new Intent(this, SecurityVerificationActivity.class);
        intent.putExtra("intent_key_phone", LoginManager.getUserInfo().getPhone());
        intent.putExtra("intent_key_type", "usersCancel");
        startActivityForResult(intent, REQUEST_CODE_VERIFY);
    }

    /**
     * With the checked code, removes the account on the API, signs the user out and opens the main
     * screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_VERIFY || resultCode != RESULT_OK) {
            return;
        }
        mCompositeDisposable.add(RetrofitManager.getInstance().getUserService()
                .unregister(LoginManager.getUserInfo().getToken(), data.getStringExtra("intent_key_string"))
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        LoginManager.logout();
                        NavigationUtil.toMain(UnRegisterActivity.this, null);
                        finish();
                    }
                }));
    }
}
