/*
 * Checks that the red envelope screen lists valid envelopes first, switches to expired ones from
 * its button, and closes on OK. The single test stores, for a new account, one envelope expiring
 * today and one that expired yesterday. It expects the list to show only today's, then after the
 * button only yesterday's with the button hidden.
 */
package com.evmetro.znj.mine.redenvelope;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeActivityTest {

    /**
     * Every envelope is worth 8.8, shown as ¥8.80, and LocalDate.toString gives the expiry as an
     * ISO yyyy-MM-dd date.
     */
    private static Map<String, Object> redEnvelope(String name, LocalDate expiryDate) {
        Map<String, Object> redEnvelope = new HashMap<>();
        redEnvelope.put("name", name);
        redEnvelope.put("amount", 8.8);
        redEnvelope.put("expiryDate", expiryDate.toString());
        return redEnvelope;
    }

    @Test
    public void showsTheValidRedEnvelopesThenTheExpiredOnes() throws Exception {
        Backend backend = Backend.start();
        Map<String, Object> account = backend.addAccount("13900009999", "abc123");
        List<Map<String, Object>> list = new ArrayList<>();
        // An envelope expiring today still counts as valid; only yesterday's should be treated as
        // expired.
        list.add(redEnvelope("新人红包", LocalDate.now()));
        list.add(redEnvelope("春节红包", LocalDate.now().minusDays(1)));
        // Envelopes are keyed by uid and stored before login and before the screen loads them.
        backend.redEnvelopes.put((String) account.get("uid"), list);
        LoginManager.getUserInfo("13900009999", "abc123").blockingFirst();

        RedEnvelopeActivity activity = Robolectric.buildActivity(RedEnvelopeActivity.class).setup().get();
        RecyclerView recyclerView = ((PullToRefreshRecyclerView) activity.findViewById(R.id.refresh_view)).getRefreshableView();
        // Exactly one row means only the valid envelope is listed at first.
        waitFor(() -> recyclerView.getChildCount() == 1);
        assertTrue(((TextView) recyclerView.getChildAt(0)).getText().toString().startsWith("新人红包 ¥8.80"));

        View expired = activity.findViewById(R.id.red_envelope_button);
        expired.performClick();
        // The expired list loads asynchronously, so the test waits until its first row shows 春节红包.
        waitFor(() -> ((TextView) recyclerView.getChildAt(0)).getText().toString().startsWith("春节红包"));
        assertEquals(View.GONE, expired.getVisibility());

        // btn_ok is expected to finish the screen directly.
        click(activity, R.id.btn_ok);
        assertTrue(activity.isFinishing());
    }
}
