package com.evmetro.znj.locallife.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The head of the message list: a row for the new fans and one for the forum messages, each with
 * its unread count, each opening its list.
 */
public class MessageItemLayout extends LinearLayout {

    private BadgeView mFansCount;
    private BadgeView mForumCount;

    public MessageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mFansCount = findViewById(R.id.message_fans_count);
        mForumCount = findViewById(R.id.message_forum_count);
        findViewById(R.id.message_fans).setOnClickListener(
                v -> NavigationUtil.toMessageList(getContext(), MessageListActivity.KIND_FANS));
        findViewById(R.id.message_forum).setOnClickListener(
                v -> NavigationUtil.toMessageList(getContext(), MessageListActivity.KIND_FORUM));
    }

    public void showMessageContext(MsgHeaderBean header) {
        mFansCount.setBadgeCount(header.getFansUnReadNum());
        mForumCount.setBadgeCount(header.getForumUnReadNum());
    }
}
