/*
 * Adapts a list of fan messages into rows that slide to reveal a delete button, with no header
 * view. Each row shows the other party's image, name and time. Every row's FansSlidingView reports
 * to this adapter, which keeps at most one open menu in mMenu and closes it when another row is
 * touched or any row is tapped. Row taps and delete taps go to the IonSlidingViewClickListener
 * with the row's current layout position.
 */
package com.evmetro.znj.locallife.message.fans;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.message.IonSlidingViewClickListener;
import com.evmetro.znj.locallife.message.MessageBean;

/**
 * Items are MessageBean rows; header and the fourth type argument are Void, so there is no header
 * data.
 */
public class MessageFansAdapter extends RecyclerArrayAdapter<RecyclerView.ViewHolder, MessageBean, Void, Void> implements FansSlidingView.IonSlidingButtonListener {

    /**
     * Receives delete taps and row taps; it is called with no null check, so it must be non-null.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private Context mContext;

    public MessageFansAdapter(Context context, IonSlidingViewClickListener listener) {
        this.mContext = context;
        mIDeleteBtnClickListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The root of layout_item_slide_fans must be a FansSlidingView, because ItemViewHolder
        // casts it to that type.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_item_slide_fans, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            MessageBean bean = getItem(position);
            // Shows the other party's image and name and the message time from the bean.
            itemHolder.msg_icon_iv.setImageURI(bean.getOtherImgUrl());
            itemHolder.msg_name_tv.setText(bean.getOtherName());
            itemHolder.msg_time_tv.setText(bean.getRealTime());
            itemHolder.btn_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the tap happens, so it follows the row even after
                    // other rows move.
                    mIDeleteBtnClickListener.onDeleteBtnCilck(v, holder.getLayoutPosition());
                }
            });

            // Sets the content panel to the full screen width, so it fills the row while the
            // delete button lies beside it.
            itemHolder.layout_content.getLayoutParams().width = DensityUtils.getScreenWidthPixel(mContext);
            itemHolder.layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果有已经打开的侧滑菜单则关闭它
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        mIDeleteBtnClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Looks up the bean at this position and removes it by object, so the position must be one
     * that getItem accepts.
     */
    public void removeData(int position) {
         MessageBean  bean =getItem(position);
        remove(bean);

    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding a header only delegates to the superclass; no header fields exist here.
        super.onBindHeaderViewHolder(holder, position);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {

    // Returns null, so this adapter supplies no header holder.
    return null;
}

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_icon)
        SimpleDraweeView msg_icon_iv;
        @BindView(R.id.msg_name)
        public TextView msg_name_tv;
        @BindView(R.id.msg_content)
        public TextView msg_content_tv;
        @BindView(R.id.msg_time)
        public TextView msg_time_tv;
        @BindView(R.id.btn_Delete)
        public TextView btn_Delete;

        public RelativeLayout msg_item_rela;
        @BindView(R.id.layout_content)
        public ViewGroup layout_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((FansSlidingView) itemView).setSlidingButtonListener(MessageFansAdapter.this);
        }
    }

    /**
     * The row whose menu is open, or null when none is; set by onMenuIsOpen and cleared by
     * closeMenu.
     */
    private FansSlidingView mMenu = null;

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (FansSlidingView) view;
    }

    @Override
    public void onDownOrMove(FansSlidingView slidingButtonView) {
        // A touch on a different row closes the open menu, and a touch on the open row leaves it
        // open.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    public void closeMenu() {
        // Dereferences mMenu without a check; the callers here call it only after menuIsOpen
        // returns true.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean that is true exactly when mMenu is set.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }


}
