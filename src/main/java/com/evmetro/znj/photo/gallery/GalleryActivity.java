/*
 * Runs a photo picker screen: it reads the selection limit from the launching intent, shows a
 * three-column grid whose data comes from a GalleryPresenter, and updates the toolbar's right-hand
 * "complete" button as the adapter reports the number of checked photos. When that button is
 * clicked, the keys of the adapter's choose map go back to the caller as a string list in the
 * result intent.
 */
package com.evmetro.znj.photo.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.utils.recyclerview.SpaceItemDecoration;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GalleryActivity extends BaseActivity<GalleryContract.Presenter> implements GalleryContract.View,
        OnCheckedChangeListener {

    RecyclerView mRecyclerView;
    ToolbarActionbar mToolbar;
    public static final int SPAN_COUNT = 3;
    /**
     * Limit used when the caller sends no "intent_key_max_choose_count" extra.
     */
    private final int DEFAULT_MAX_COUNT = 6;
    private int maxCount;
    private GalleryAdapter mAdapter;
    private GalleryPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is built here rather than received through setPresenter, so setPresenter
        // does nothing.
        mPresenter = new GalleryPresenter(this, this);
        mPresenter.getData();
        // showContent writes to mAdapter, which is created only in setUpView.
        setUpView();
    }

    @Override
    public void setPresenter(GalleryContract.Presenter presenter) {
    }

    private void setUpView() {
        mToolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.recycler_view);
        mToolbar.setTitle(R.string.choose_photo);
        mToolbar.setRightText(Util.getString(R.string.complete), R.color.font_color_333333_gray, R.color
                .color_333333_gray, 1, R.dimen.dp_2, true, onRigthClick);
        mAdapter = new GalleryAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(Util.getDimensionPixelSize(R.dimen.dp_1), SPAN_COUNT));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnCheckedChangeListener(this);
        // Reads maxCount, so parserIntent must have run before this point; if it has not, the
        // adapter gets 0.
        mAdapter.setMaxCount(maxCount);
    }

    @Override
    protected void parserIntent() {
        maxCount = getIntent().getIntExtra("intent_key_max_choose_count", DEFAULT_MAX_COUNT);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_gallery);
    }

    @Override
    public void showContent(List<String> list) {
        mAdapter.addAll(list);
    }

    @Override
    public void onCheckedChanged(int count) {
        String text = Util.getString(R.string.complete);
        // With a count of 2 and maxCount 6, gallery_complete is formatted with 2 and 6; a count of
        // 0 restores the plain "complete" label.
        if (count > 0) {
            text = Util.getString(R.string.gallery_complete, count, maxCount);
        }
        mToolbar.setRightText(text);
    }

    private View.OnClickListener onRigthClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ArrayList<String> list = convertMapToList();
            // With no selection, no result is set, so the caller gets the default RESULT_CANCELED
            // with no data.
            if (!list.isEmpty()) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("intent_key_choose_image_list", list);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    };

    /**
     * Returns only the map's keys, in the map's own iteration order.
     */
    private ArrayList<String> convertMapToList() {
        Map<String, String> map = mAdapter.getChooseMap();
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            list.add(entry.getKey());
        }
        return list;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter cleanup runs on every stop, not only when the activity is destroyed.
        mPresenter.removeMessage();
    }
}
