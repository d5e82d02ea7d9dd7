/*
 * Edits an existing visitor or creates a new one. parserIntent reads an optional VisitorInfo from
 * the intent. onCreate picks the add or edit title and fills the fields from that visitor. save()
 * checks the three text fields and posts them to the API. mVisitorInfo decides both the title and
 * whether save sends the existing visitor id or 0. A reply that reaches onNext sets RESULT_OK and
 * closes the screen.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

/**
 * Adds a visitor of the user, or edits the one handed in under "INTENT_KEY_VISITOR_INFO"; a saved
 * visitor returns RESULT_OK.
 */
public class VisitorAddOrEditActivity extends BaseActivity<Object> {

    ToolbarActionbar tooBar;
    EditText nameEditText;
    EditText phoneEditText;
    EditText idEditText;
    TextView saveTv;
    SwitchView switchView;
    NumberKeyboardView mKeyBoardView;

    /**
     * Null when adding. onCreate reads this field right after super.onCreate, so parserIntent must
     * have filled it by then.
     */
    private VisitorInfo mVisitorInfo;

    @Override
    protected void parserIntent() {
        mVisitorInfo = getIntent().getParcelableExtra("INTENT_KEY_VISITOR_INFO");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tooBar.setTitle(mVisitorInfo == null ? R.string.visitor_add_title : R.string.visitor_edit_title);
        if (mVisitorInfo != null) {
            nameEditText.setText(mVisitorInfo.getName());
            phoneEditText.setText(mVisitorInfo.getPhone());
            idEditText.setText(mVisitorInfo.getCradID());
            // selfEnable is an int. Only the value 1 turns the switch on; any other value leaves
            // it off.
            switchView.setChecked(mVisitorInfo.getSelfEnable() == 1);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_visitor_add_or_edit);
    }

    /**
     * Saves the visitor on the API: updates the one handed in, else adds one.
     */
    void save() {
        String name = nameEditText.getText().toString().trim();
        String phone = phoneEditText.getText().toString().trim();
        String cardId = idEditText.getText().toString().trim();
        // The fields are trimmed first, so text made only of spaces counts as empty, and nothing
        // is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(cardId)) {
            ToastUtil.showShortToast(getString(R.string.visitor_info_empty));
            return;
        }
        // Sends 0 as the visitor id when adding and the handed-in id when editing. The switch is
        // sent as 1 or 0, the same encoding that onCreate reads back through getSelfEnable. The
        // subscription goes into mCompositeDisposable, so its lifetime follows that container.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .saveVisitor(LoginManager.getUserInfo().getToken(), mVisitorInfo == null ? 0 : mVisitorInfo.getVisitorId(),
                        name, phone, cardId, switchView.isChecked() ? 1 : 0)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        // Only a value reaching onNext ends the screen with RESULT_OK. On an error
                        // onNext is not reached, so the screen stays open with its input.
                        setResult(RESULT_OK);
                        finish();
                    }
                }));
    }
}
