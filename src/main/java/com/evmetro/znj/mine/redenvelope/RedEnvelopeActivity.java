/*
 * Shows the user's red envelopes in RedEnvelopeFragment under a titled toolbar; the confirm button
 * only closes the screen.
 */
package com.evmetro.znj.mine.redenvelope;

import android.os.Bundle;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * The user's red envelopes, held by RedEnvelopeFragment.
 */
public class RedEnvelopeActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    Button mConfirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.user_info_red_packets);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the one already there, so no second copy is stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.red_envelope_content, new RedEnvelopeFragment()).commit();
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_red_envelope);
    }

    void onConfirmClick() {
        finish();
    }
}
