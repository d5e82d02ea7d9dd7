package com.evmetro.znj.search.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.znj.R;

/**
 * The title of the search screens: the search field, a type and a delete button that the shop
 * search uses, and 取消, which leaves the screen.
 */
public class ResultHomeTitleLayout extends LinearLayout {

    EditText searchEditText;
    TextView typeTv;
    ImageView deleteIv;
    ImageView searchIcon;
    View mDivider;

    public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_result_home_title, this);
        ButterKnife.bind(this);
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public TextView getTypeTv() {
        return typeTv;
    }

    void cancelClick() {
        ((Activity) getContext()).finish();
    }
}
