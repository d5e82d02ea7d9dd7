/*
 * Shows a horizontal row of square pictures, one per path, and keeps the paths so they can be read
 * back. Each call to setData rebuilds the whole row.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of pictures by their paths, each drawn by Fresco: a URL as it is, else a file on the phone.
 */
public class PopulateImgLayout extends LinearLayout {

    private final ArrayList<String> mData = new ArrayList<>();

    public PopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> paths) {
        mData.clear();
        // A null list throws a NullPointerException here, after mData has already been cleared.
        mData.addAll(paths);
        removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.dp_60);
        for (String path : paths) {
            SimpleDraweeView picture = new SimpleDraweeView(getContext());
            // Any path starting with "http", which includes "https", is parsed as a URI. Every
            // other path is treated as a file on the device.
            picture.setImageURI(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path)));
            // Each picture is dp_60 on each side, with a dp_5 gap to its right.
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_5);
            addView(picture, params);
        }
    }

    public ArrayList<String> getData() {
        // Returns a copy, so a caller that changes the returned list does not change the row's
        // data.
        return new ArrayList<>(mData);
    }
}
