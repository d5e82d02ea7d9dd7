/*
 * Shows picture file paths in a RecyclerView, each with a check box. Ticking a box adds its path
 * to an ordered choice map, and unticking removes it; the map is capped at the max count. Callers
 * set the max count and listener, add paths with addAll and read the chosen paths back from
 * getChooseMap. Each accepted toggle reports the new count to the listener; a refused one shows a
 * toast instead.
 */
package com.evmetro.znj.photo.gallery;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The pictures of the gallery, each with a check box; at most maxCount can be chosen.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private final List<String> mData = new ArrayList<>();
    /** The chosen pictures by path, in the order chosen. */
    private final LinkedHashMap<String, String> mChooseMap = new LinkedHashMap<>();
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Stays 0 until setMaxCount is called. With 0, every pick is refused, because a size of 0 is
     * already >= 0.
     */
    private int mMaxCount;

    public void addAll(List<String> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * The live map is returned, so the caller's changes to it show up in the check boxes on the
     * next bind.
     */
    public LinkedHashMap<String, String> getChooseMap() {
        return mChooseMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = mData.get(position);
        holder.image.setImageURI(Uri.fromFile(new File(path)));
        // The checked state comes from the map, not the holder, because holders are reused for
        // other paths while scrolling.
        holder.check.setChecked(mChooseMap.containsKey(path));
        // The listener is set again on each bind, so it acts on the path now shown in this reused
        // holder.
        holder.check.setOnClickListener(v -> {
            if (mChooseMap.containsKey(path)) {
                mChooseMap.remove(path);
            } else if (mChooseMap.size() >= mMaxCount) {
                // The click has already ticked the box, so it is unticked again. For example, with
                // max 3 and 3 chosen, tapping a fourth picture leaves it unticked, and the
                // listener is not told.
                holder.check.setChecked(false);
                ToastUtil.showShortToast(Util.getString(R.string.gallery_max_tips, mMaxCount));
                return;
            } else {
                // Key and value are both the path; the LinkedHashMap serves as an ordered set of
                // choices.
                mChooseMap.put(path, path);
            }
            if (mOnCheckedChangeListener != null) {
                // Reached only after an add or a remove, with the map's new size.
                mOnCheckedChangeListener.onCheckedChanged(mChooseMap.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final CheckBox check;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.gallery_item_image);
            check = itemView.findViewById(R.id.gallery_item_check);
        }
    }
}
