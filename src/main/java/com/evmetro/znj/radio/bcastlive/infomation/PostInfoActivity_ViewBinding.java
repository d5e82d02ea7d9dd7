/*
 * Binds the layout views of PostInfoActivity into its fields and sends taps on the close image to
 * onViewFinishClick. The constructor does all lookups, and unbind later reverses them. Unbind may
 * run only once per binding.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class PostInfoActivity_ViewBinding implements Unbinder {
    private PostInfoActivity target;

    /**
     * Holds the close view so that unbind can detach its click listener after the activity field
     * has been cleared.
     */
    private View view2131297424;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     * Otherwise the required lookups throw.
     */
    public PostInfoActivity_ViewBinding(PostInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostInfoActivity_ViewBinding(final PostInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mItemFmImage = Utils.findRequiredViewAsType(source, R.id.item_fm_image, "field 'mItemFmImage'", SimpleDraweeView.class);
        target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'mTvInfoTitle'", TextView.class);
        target.mTvInfoDes = Utils.findRequiredViewAsType(source, R.id.tv_info_des, "field 'mTvInfoDes'", TextView.class);
        // One lookup serves both the field and the listener. The description names both, so a
        // failure message says which binding broke.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewFinishClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view2131297424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewFinishClick();
            }
        });
    }

    @Override
    public void unbind() {
        PostInfoActivity target = this.target;
        // A null target marks an already-cleared binding, so a second unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemFmImage = null;
        target.mTvInfoTitle = null;
        target.mTvInfoDes = null;
        target.mIvClose = null;

        // The listener captures target, so detaching it drops that reference from the view.
        view2131297424.setOnClickListener(null);
        view2131297424 = null;
    }
}
