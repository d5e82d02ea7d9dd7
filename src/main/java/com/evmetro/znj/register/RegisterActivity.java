/*
 * Shows the register title in the toolbar and hosts a RegisterFragment in the register container.
 */
package com.evmetro.znj.register;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * The register screen: the title bar over the registration form.
 */
public class RegisterActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.register_title);
        // Added only on a first creation. After recreation the fragment manager restores the
        // fragment by itself, and adding another would stack two forms.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.register_container, new RegisterFragment())
                    .commit();
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_register);
    }
}
