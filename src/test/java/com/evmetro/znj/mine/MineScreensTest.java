/*
 * Tests the invite, tag application and reward screens with two accounts: an author whose uid is
 * kept and a second account that is signed in. reward() gives the backend's first post to the
 * author, opens post P1 through NavigationUtil, waits for the reward button and opens the reward
 * screen from the intent it starts. Tests check the shared invite link, the tag application the
 * backend records, and whether cat food moves from the signed-in user to the author.
 */
package com.evmetro.znj.mine;

import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.invite.ui.CopyLinkActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.splash.SplashActivityTest;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The invite, tag and reward screens of the user center; the reward opens from a community post.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private Backend mBackend;
    private String mAuthorUid;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        // The author's uid is kept to own the post and to read their cat food; the signed-in user
        // is the second account.
        mAuthorUid = (String) mBackend.addAccount("13900001234", "abc123").get("uid");
        mBackend.addAccount("13900005678", "abc123");
        LoginManager.getUserInfo("13900005678", "abc123").blockingFirst();
    }

    private static Intent click(Activity activity, int id) {
        SplashActivityTest.click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** 打赏 on the author's post, once it shows. */
    private RewardDoActivity reward() throws Exception {
        mBackend.posts.get(0).put("uid", mAuthorUid);
        // A bare Activity serves only as a starting context, so NavigationUtil builds the intent
        // the app would; it is then read from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.toForumDetail(from, "P1");
        ForumDetailActivity post = Robolectric.buildActivity(ForumDetailActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        // The test waits until the reward button is visible before clicking it.
        waitFor(() -> post.findViewById(R.id.forum_reward).getVisibility() == View.VISIBLE);
        return Robolectric.buildActivity(RewardDoActivity.class, click(post, R.id.forum_reward)).setup().get();
    }

    @Test
    public void theInviteLinkIsSharedWithTheUsersUid() {
        InviteDetailActivity invite = Robolectric.buildActivity(InviteDetailActivity.class).setup().get();
        Intent copyLink = click(invite, R.id.invite_detail_link);
        assertEquals(CopyLinkActivity.class.getName(), copyLink.getComponent().getClassName());

        Intent chooser = click(Robolectric.buildActivity(CopyLinkActivity.class, copyLink).setup().get(), R.id.invite_share_btn);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the invite URL plus ?uid= and the signed-in user's uid.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(Constants.Url.INVITE + "?uid=" + LoginManager.getUid()));
    }

    @Test
    public void theTagPageAppliesForTheTag() throws Exception {
        TagApplicationActivity tag = Robolectric.buildActivity(TagApplicationActivity.class).setup().get();
        // On create the tag screen loads TAG_PAGE into its WebView.
        assertEquals(Constants.Url.TAG_PAGE, shadowOf((WebView) tag.findViewById(R.id.webView)).getLastLoadedUrl());
        click(tag, R.id.tag_application_button);
        waitFor(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mBackend.tagApplications.contains(LoginManager.getUid()));
    }

    @Test
    public void rewardsTheAuthorWithTheAmountPicked() throws Exception {
        mBackend.catFoods.put(LoginManager.getUid(), 100);
        RewardDoActivity reward = reward();
        TextView selected = reward.findViewById(R.id.foodstamps_select_tv);
        // The default pick is 5; grid position 2 selects 20.
        assertEquals("5", selected.getText().toString());
        GridView grid = reward.findViewById(R.id.gv_reward_foodstamps);
        grid.performItemClick(null, 2, 2);
        assertEquals("20", selected.getText().toString());

        click(reward, R.id.reward_do_btn_tv);
        waitFor(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        // 100 - 20 = 80 stays with the giver and the author goes from no entry to 20.
        assertEquals(80, (int) mBackend.catFoods.get(LoginManager.getUid()));
        assertEquals(20, (int) mBackend.catFoods.get(mAuthorUid));
    }

    @Test
    public void aRewardAboveTheUsersCatFoodChangesNothing() throws Exception {
        // 3 is below the default pick of 5, so the reward is refused.
        mBackend.catFoods.put(LoginManager.getUid(), 3);
        click(reward(), R.id.reward_do_btn_tv);
        waitFor(() -> "猫粮不足".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Integer> catFoods = mBackend.catFoods;
        assertEquals(3, (int) catFoods.get(LoginManager.getUid()));
        // The author has no cat food entry at all, so nothing was transferred.
        assertEquals(null, catFoods.get(mAuthorUid));
    }
}
