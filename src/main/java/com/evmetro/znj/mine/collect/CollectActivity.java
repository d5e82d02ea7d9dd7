/*
 * Hosts CollectFragment in collect_content under the collection toolbar title.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * The user's collection, held by CollectFragment.
 */
public class CollectActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.user_info_collection);
        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // fresh start keeps a single CollectFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.collect_content, new CollectFragment()).commit();
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_collect);
    }
}
