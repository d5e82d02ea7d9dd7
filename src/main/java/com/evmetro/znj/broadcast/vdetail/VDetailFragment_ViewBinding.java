/*
 * Extends the comment-panel binding to cover the live-detail fragment's player, no-live
 * placeholder, message list and its extra buttons. The super constructor runs first against the
 * same root, so the inherited input views are bound before these. Unbind clears these before it
 * delegates to the parent. It keeps its own target field because the parent's is private, so each
 * level tracks and clears its reference separately.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnefen.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {
    private VDetailFragment target;

    private View tvNewMsgView;
    private View viewInputMaskView;
    private View liveDetailNoLiveBackView;
    private View liveDetailNoLiveShareView;

    /**
     * If a required lookup fails in the parent, construction stops before any field here is
     * touched.
     */
    public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
        super(target, source);

        // Stored again here because the parent's target field is private; this copy is what the
        // unbind guard below checks.
        this.target = target;

        target.mController = Utils.findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'", PlayerCallViewController.class);
        target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
        target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
        target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'", TextView.class);
        target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'", SimpleDraweeView.class);
        target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.live_detail_pull_refresh_layout, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
        target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
        tvNewMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNewMsg();
            }
        });
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutEmpty'", ErrorView.class);
        // The handler name is kept exactly as the fragment declares it; a rename on either side
        // must match, or the call will not compile.
        view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
        target.viewInputMask = view;
        viewInputMaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicviewInputMask(p0);
            }
        });
        // The back and share icons in the no-live placeholder have handlers but no fragment field,
        // so their views are held only in the fields here for later detaching.
        view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "method 'clickBack'");
        liveDetailNoLiveBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "method 'clickShare'");
        liveDetailNoLiveShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VDetailFragment target = this.target;
        // Checks only this level's target; on a second call this throws before super.unbind is
        // reached, so the parent's check is not the one that fires.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mController = null;
        target.mNoLiveContainer = null;
        target.mTvLiveStatus = null;
        target.mLiveChannelName = null;
        target.mNoLiveImg = null;
        target.mPullRecyclerViewLayout = null;
        target.tvNewMsg = null;
        target.mLayoutEmpty = null;
        target.viewInputMask = null;

        tvNewMsgView.setOnClickListener(null);
        tvNewMsgView = null;
        viewInputMaskView.setOnClickListener(null);
        viewInputMaskView = null;
        liveDetailNoLiveBackView.setOnClickListener(null);
        liveDetailNoLiveBackView = null;
        liveDetailNoLiveShareView.setOnClickListener(null);
        liveDetailNoLiveShareView = null;

        // Called last so the parent clears its input-panel fields and listeners after this level
        // has finished, the reverse of the constructor order.
        super.unbind();
    }
}
