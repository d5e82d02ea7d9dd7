/*
 * Robolectric tests that click the settings screen's rows, follow each into the screen it starts,
 * and check the result in the Backend's stored data. Each test starts a new Backend, registers one
 * account and signs it in with a blocking call before SettingsActivity is built. The screens built
 * afterwards therefore have a logged-in user and a uid for visitors(). A row click goes through
 * open, which returns the intent the settings activity started. The test builds the target
 * activity from that intent, fills its fields with type, and uses the shared click and waitFor
 * helpers so asynchronous saves and loads finish before the Backend is read.
 */
package com.evmetro.znj.mine.settings;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.settings.unregister.UnRegisterActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static final String PHONE = "13900004444";

    private Backend mBackend;
    private SettingsActivity mSettings;

    @Before
    public void setUp() {
        // The order matters: the account must exist before the login call, and blockingFirst waits
        // for the user info, including the uid and token, before any screen is built.
        mBackend = Backend.start();
        mBackend.addAccount(PHONE, "abc123");
        LoginManager.getUserInfo(PHONE, "abc123").blockingFirst();
        mSettings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Clicks the row with the given id and returns the next intent the settings activity started,
     * or null if the click started nothing. Each call takes that intent off the shadow's queue, so
     * a second call does not return it again.
     */
    private Intent open(int row) {
        mSettings.findViewById(row).performClick();
        return shadowOf(mSettings).getNextStartedActivity();
    }

    /**
     * Sets the text directly on the view, with no key events, which is enough for the screens to
     * read it when save is clicked.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * The Backend keeps visitors per uid, so this reads the signed-in user's list; Map.get gives
     * null if nothing was stored for that uid.
     */
    private List<Map<String, Object>> visitors() {
        return mBackend.visitors.get(LoginManager.getUid());
    }

    @Test
    public void addsAVisitorAsTheUserThemself() throws Exception {
        VisitorAddOrEditActivity add = Robolectric.buildActivity(VisitorAddOrEditActivity.class,
                open(R.id.settings_add_visitor)).setup().get();
        type(add, R.id.name_edittext, "张三");
        type(add, R.id.phone_edittext, "13900005555");
        type(add, R.id.card_id_edittext, "320102199001011234");
        // Turns the self switch on, which the assertion below expects to reach the Backend as
        // selfEnable 1.
        click(add.findViewById(R.id.self_switch_button));
        click(add.findViewById(R.id.save_tv));

        // Saving is asynchronous, so the test waits for the screen to finish before it reads the
        // result code and the stored visitor.
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("张三", visitors().get(0).get("name"));
        assertEquals(1, visitors().get(0).get("selfEnable"));
    }

    @Test
    public void editsTheVisitorHandedInAndToldOfAnEmptyField() throws Exception {
        // Stores one visitor through the API before any screen opens, so the edit screen has an
        // existing record to start from.
        RetrofitManager.getInstance().getApiService().saveVisitor(LoginManager.getUserInfo().getToken(), 0, "李四",
                "13900005555", "320102199001011234", 0).blockingFirst();
        Bundle extras = new Bundle();
        // Converting the stored map to JSON and back gives a VisitorInfo built from the same
        // fields the Backend holds, passed under the key the edit screen reads.
        extras.putParcelable("INTENT_KEY_VISITOR_INFO", new Gson().fromJson(new Gson().toJson(visitors().get(0)), VisitorInfo.class));
        // toVisitorAddOrEdit takes a Fragment, so a headless fragment is attached to a plain host
        // activity, and the start-for-result is recorded on that host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        NavigationUtil.toVisitorAddOrEdit(fragment, extras);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        VisitorAddOrEditActivity edit = Robolectric.buildActivity(VisitorAddOrEditActivity.class, intent).setup().get();
        assertEquals("李四", ((TextView) edit.findViewById(R.id.name_edittext)).getText().toString());
        // With the phone field empty, save shows the incomplete-information toast and the screen
        // stays open for the retry below.
        type(edit, R.id.phone_edittext, "");
        click(edit.findViewById(R.id.save_tv));
        assertEquals("请填写完整的游客信息", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.phone_edittext, "13900006666");
        click(edit.findViewById(R.id.save_tv));
        waitFor(edit::isFinishing);
        // A size of one shows that the edit replaced the seeded record instead of adding a second
        // one.
        assertEquals(1, visitors().size());
        assertEquals("13900006666", visitors().get(0).get("phone"));
    }

    @Test
    public void theHelpCenterOpensAnEntrysPage() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, open(R.id.settings_help_center))
                .setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) help.findViewById(R.id.refresh_view)).getRefreshableView();
        // Help entries load asynchronously, so the test waits until both rows are bound before it
        // reads the first one.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("如何充值余额", ((TextView) list.getChildAt(0)).getText().toString());
        click(list.getChildAt(0));
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.evmetro.example/help/recharge.html", page.getStringExtra("intent_key_url"));

        // Back finishes the help screen, and then the same settings activity is checked for the
        // unregister row's target.
        click(help.findViewById(R.id.btn_back));
        assertEquals(true, help.isFinishing());
        assertEquals(UnRegisterActivity.class.getName(), open(R.id.settings_unregister).getComponent().getClassName());
    }
}
