/*
 * Checks the coupons list for a logged-in account that already holds coupon "C2". One test obtains
 * the first offered coupon and expects its button to become disabled and read "已领取", with "C1"
 * added to the backend's held set. The other expects the held coupon to start disabled, and a
 * click on it to bring a toast while the held set stays at one entry.
 */
package com.evmetro.znj.mine.coupons.ui;

import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {

    private Backend mBackend;
    private ViewGroup mList;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
        mBackend.addAccount("13900008888", "abc123");
        LoginManager.getUserInfo("13900008888", "abc123").blockingFirst();
        // heldCoupons is keyed by uid, which exists only after login. It is filled before the
        // activity starts so the second item loads as already held.
        mBackend.heldCoupons.put(LoginManager.getUid(), new HashSet<>(Collections.singleton("C2")));
        CouponsActivity activity = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        mList = activity.findViewById(R.id.coupons_list);
        // Two children are expected, one for each coupon the backend offers.
        waitFor(() -> mList.getChildCount() == 2);
    }

    /**
     * Casts every child of coupons_list to CouponsItemLayout so its package-visible view fields
     * can be read directly.
     */
    private CouponsItemLayout item(int index) {
        return (CouponsItemLayout) mList.getChildAt(index);
    }

    @Test
    public void obtainsAnOfferedCouponWhichThenShowsHeld() throws Exception {
        assertEquals("¥5.00", item(0).mDenomination.getText().toString());
        assertEquals("满50元可用", item(0).mUseCondition.getText().toString());
        item(0).mObtainCouponsButton.performClick();
        // The obtain request finishes asynchronously, so the test waits for the button to disable
        // before reading its label.
        waitFor(() -> !item(0).mObtainCouponsButton.isEnabled());
        assertEquals("已领取", item(0).mObtainCouponsButton.getText().toString());
        assertEquals(true, mBackend.heldCoupons.get(LoginManager.getUid()).contains("C1"));
    }

    @Test
    public void aHeldCouponCannotBeObtainedAgain() throws Exception {
        assertFalse(item(1).mObtainCouponsButton.isEnabled());
        assertEquals("已领取", item(1).mObtainCouponsButton.getText().toString());
        item(1).mObtainCouponsButton.performClick();
        // The toast comes back asynchronously, so the test waits for its text instead of asserting
        // at once.
        waitFor(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        Set<String> held = mBackend.heldCoupons.get(LoginManager.getUid());
        assertEquals(1, held.size());
    }
}
