/*
 * Adapts a list of conversations, with a header, into rows that slide to reveal a delete button.
 * Each row shows the friend's avatar, name, time, an unread badge and a preview line; a saved
 * draft for that friend replaces the preview. Every row's sliding view reports to this adapter,
 * which keeps at most one open menu in mMenu and closes it when another row is touched or any row
 * is tapped. Row taps and delete taps are passed to the IonSlidingViewClickListener with the row's
 * current layout position.
 */
package com.evmetro.znj.locallife.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Util;

/**
 * Items are IMessageBean rows and the header data is a MsgHeaderBean, read through getHeader when
 * the header is bound.
 */
public class MessageMainAdapter extends RecyclerArrayAdapter<RecyclerView.ViewHolder, IMessageBean, MsgHeaderBean, Void> implements SlidingButtonView.IonSlidingButtonListener {

    /**
     * Receives both delete taps and row taps; it is called with no null check, so it must be
     * non-null.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private Context mContext;

    public MessageMainAdapter(Context context, IonSlidingViewClickListener listener) {
        this.mContext = context;
        mIDeleteBtnClickListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The root of layout_item_slide must be a SlidingButtonView, because ItemViewHolder casts
        // it to that type.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_item_slide, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            IMessageBean bean = getItem(position);
            itemHolder.msg_icon_iv.setImageURI(bean.getFriendImageUrl());
            itemHolder.msg_name_tv.setText(bean.getFriendName());
            // The badge shows only for a positive unread count; a count of 0 sets GONE, so the
            // badge takes no space.
            itemHolder.imMessagePoint.setVisibility(bean.getUnReadNum() > 0 ? View.VISIBLE : View.GONE);
            itemHolder.imMessagePoint.setRadius(Util.getDimensionPixelSize(R.dimen.dp_3));
            itemHolder.msg_time_tv.setText(bean.getRealTime());
            // Type 2 shows the fixed placeholder text instead of the message content.
            if (bean.getType() == 2) {
                itemHolder.msg_content_tv.setText("[图片]");
            } else {
                itemHolder.msg_content_tv.setText(bean.getContent());
            }
            // The draft lookup needs a numeric uid: null or empty skips it, and a non-numeric uid
            // makes parseInt throw NumberFormatException.
            if(!TextUtils.isEmpty(bean.getFriendUid())){
                final DraftBean draftBean = RealmHelper.queryDraftByUid(Integer.parseInt(bean.getFriendUid()));
               if(draftBean != null )  {
                   // The draft text is formatted through msg_draft and the "[草稿]" marker is
                   // colored red from index 0; this overrides the preview set above.
                   SpannableStringBuilder  builder =  Util.setColorSpannable(Util.getString(R.string.msg_draft,draftBean.getDraft()),"[草稿]", 0, Util.resolveColor(R.color.font_color_e52f17_red), false);
                   itemHolder.msg_content_tv.setText(builder);
               }
            }
            itemHolder.btn_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows the row after other rows are inserted or removed.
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
        IMessageBean bean =getItem(position);
        remove(bean);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{

        MessageItemLayout mHeaderLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The root of message_header_layout must be a MessageItemLayout for this cast to
            // succeed.
            mHeaderLayout = (MessageItemLayout)itemView;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.message_header_layout, parent, false);
        return new HeaderViewHolder(v);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindHeaderViewHolder(holder, position);

        if(holder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            // Runs after the superclass bind and hands the current header data to the layout to
            // display.
            headerViewHolder.mHeaderLayout.showMessageContext(getHeader());
        }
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
        @BindView(R.id.im_message_point)
        BadgeView imMessagePoint;

        public RelativeLayout msg_item_rela;
        @BindView(R.id.layout_content)
        public ViewGroup layout_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((SlidingButtonView) itemView).setSlidingButtonListener(MessageMainAdapter.this);
        }
    }

    /**
     * The row whose menu is open, or null when none is; set by onMenuIsOpen and cleared by
     * closeMenu.
     */
    private SlidingButtonView mMenu = null;

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Touching a different row closes the open menu, while touching the open row itself leaves
        // it open.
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
