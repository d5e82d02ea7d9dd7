/*
 * Lists the settings rows. onCreate titles the toolbar and gives each of the three rows a click
 * that opens its screen: adding a visitor, the help center or unregistering. No extras are passed
 * to those screens, and this one stays open beneath them.
 */
package com.evmetro.znj.mine.settings;

import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.settings.unregister.UnRegisterActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;

/**
 * The settings: rows to add a visitor, to the help center and to unregistering.
 */
public class SettingsActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.settings_title);
        findViewById(R.id.settings_add_visitor).setOnClickListener(v -> startActivity(new Intent(this, VisitorAddOrEditActivity.class)));
        findViewById(R.id.settings_help_center).setOnClickListener(v -> startActivity(new Intent(this, HelpCenterActivity.class)));
        findViewById(R.id.settings_unregister).setOnClickListener(v -> startActivity(new Intent(this, UnRegisterActivity.class)));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_settings);
    }
}
