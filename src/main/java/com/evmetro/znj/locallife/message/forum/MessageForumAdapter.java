/*
 * Shows forum messages in a RecyclerView, one MessageBean per row, where each row is a sliding
 * view that reveals a delete button. The adapter registers itself as the sliding listener of every
 * row it creates and records the last row reported open in mMenu. When a touch starts on a
 * different row, that open row is closed first. A tap on row content either closes the open row or
 * is forwarded as an item click. Delete taps and item clicks go to the IonSlidingViewClickListener
 * given at construction, with the holder's layout position at the moment of the click.
 */
package com.evmetro.znj.locallife.message.forum;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.evmetro.znj.common.AbstractItemViewHolder;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.locallife.message.IonSlidingViewClickListener;
import com.evmetro.znj.locallife.message.MessageBean;

public class MessageForumAdapter
        extends RecyclerArrayAdapter<RecyclerView.ViewHolder, MessageBean, Void, Void>
        implements ForumSlidingView.IonSlidingButtonListener {

    private Context mContext;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * Row whose menu was last reported open, or null when none is recorded; closeMenu dereferences
     * it, so callers check menuIsOpen() first.
     */
    private ForumSlidingView mMenu = null;

    public MessageForumAdapter(Context context, IonSlidingViewClickListener listener) {
        this.mContext = context;
        this.mIDeleteBtnClickListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The inflated root must be a ForumSlidingView, because ItemViewHolder casts itemView to
        // it; attachToRoot is false so RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_slide_forum, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindViewHolder(position);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindHeaderViewHolder(holder, position);
    }

    /**
     * Looks the bean up at the given position and removes that object through the base adapter's
     * remove.
     */
    public void removeData(int position) {
        MessageBean messageBean = getItem(position);
        remove(messageBean);
    }

    @Override
    public void onMenuIsOpen(View view) {
        // The reporting view is cast to ForumSlidingView and becomes the row that the next
        // closeMenu will close.
        mMenu = (ForumSlidingView) view;
    }

    @Override
    public void onDownOrMove(ForumSlidingView slidingButtonView) {
        // An open row is closed only when the touch lands on a different row, so dragging the open
        // row itself does not snap it shut.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Requires a recorded open row: with mMenu null the first statement throws
     * NullPointerException.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True exactly when mMenu holds a row; the result is a boxed Boolean.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    class ItemViewHolder extends AbstractItemViewHolder {

        @BindView(R.id.msg_content_tv)
        public TextView msg_content_tv;
        @BindView(R.id.layout_content)
        public ViewGroup layout_content;
        @BindView(R.id.msg_name_tv)
        public TextView msg_name_tv;
        @BindView(R.id.msg_icon_iv)
        public MyImageView msg_icon_iv;
        @BindView(R.id.msg_time_tv)
        public TextView msg_time_tv;
        @BindView(R.id.msg_comment_iv)
        SimpleDraweeView msgCommentIv;
        @BindView(R.id.msg_comment_tv)
        TextView msgCommentTv;
        @BindView(R.id.msg_item_rela)
        public RelativeLayout msg_item_rela;
        @BindView(R.id.btn_Delete)
        public TextView btn_Delete;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((ForumSlidingView) itemView).setSlidingButtonListener(MessageForumAdapter.this);
        }

        @Override
        public void bindViewHolder(final int position) {
            MessageBean messageBean = getItem(position);
            String content;
            // Message text depends on the code: 71 and 74 show the bean's own content, 73 shows
            // one of two fixed strings chosen by sqType, and any other code shows an empty string.
            switch (messageBean.getCode()) {
                case 71:
                    content = messageBean.getContent();
                    break;
                case 73:
                    // Calling equals on the literal tolerates a null sqType, which falls through
                    // to the card reward string.
                    if ("GOODSCOMMENT".equals(messageBean.getSqType())) {
                        content = mContext.getString(R.string.msg_hd_reward_comment);
                    } else {
                        content = mContext.getString(R.string.msg_hd_reward_card);
                    }
                    break;
                case 74:
                    content = messageBean.getContent();
                    break;
                default:
                    content = "";
            }
            msg_content_tv.setText(content);

            String imageUrl = messageBean.getImgUrl();
            String contentStr;
            // Prefers the resource name and falls back to the post content when the name is null
            // or empty.
            if (!TextUtils.isEmpty(messageBean.getResourceName())) {
                contentStr = messageBean.getResourceName();
            } else {
                contentStr = messageBean.getPostContent();
            }

            // Exactly one preview is visible: the image when the URL is non-empty, otherwise the
            // text; the URL is still passed to setImageURI in both cases.
            msgCommentIv.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
            msgCommentTv.setVisibility(TextUtils.isEmpty(imageUrl) ? View.VISIBLE : View.GONE);
            msgCommentIv.setImageURI(imageUrl);

            msgCommentTv.setText(contentStr);

            msg_icon_iv.setUid(messageBean.getOtherUid());
            msg_icon_iv.setImageURI(messageBean.getOtherImgUrl());
            msg_name_tv.setText(messageBean.getOtherName());
            msg_time_tv.setText(messageBean.getRealTime());

            btn_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so the
                    // reported index follows rows that have moved since binding.
                    mIDeleteBtnClickListener.onDeleteBtnCilck(view, getLayoutPosition());
                }
            });

            // Content spans the full screen width; the delete button is revealed by sliding
            layout_content.getLayoutParams().width = DensityUtils.getScreenWidthPixel(mContext);
            layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While any row is open, a content tap only closes it and is not reported as
                    // an item click.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        mIDeleteBtnClickListener.onItemClick(view, getLayoutPosition());
                    }
                }
            });

        }
    }
}
