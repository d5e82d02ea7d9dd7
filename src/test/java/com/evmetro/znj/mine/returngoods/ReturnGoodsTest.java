package com.evmetro.znj.mine.returngoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Returns of a paid order's goods, from its detail; requests run at once, as in RefundTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsTest {

    private final Map<String, Object> mOrder = new HashMap<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Backend backend = Backend.start();
        mOrder.putAll(backend.addAccount("13900008888", "abc123"));
        LoginManager.getUserInfo("13900008888", "abc123").blockingFirst();
        mOrder.put("orderNo", "O1");
        mOrder.put("goodsId", "1-1");
        mOrder.put("state", 2);
        mOrder.put("count", "3");
        mOrder.put("amount", 174.0);
        backend.orders.add(mOrder);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the order's detail and clicks its goods row's button, or with the return the return's row. */
    private Activity fromDetail() throws Exception {
        Activity detail = open(new Intent(Robolectric.setupActivity(Activity.class), OrderDetailActivity.class).putExtra("intent_key_order_no", "O1"));
        View returned = detail.findViewById(R.id.linear_return_goods);
        click(mOrder.containsKey("returnState") ? returned : ((ViewGroup) detail.findViewById(R.id.flex_box_layout)).getChildAt(0));
        return open(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aSentReturnKeepsItsCountWithinTheNumberBoughtAndOpensItsSuccessAndItsReview() throws Exception {
        mOrder.put("sent", true);
        Activity goods = fromDetail();
        click(goods.findViewById(R.id.add_btn_tv));
        assertEquals("3", text(goods, R.id.regoods_nums_edittext));
        for (int i = 0; i < 3; i++) {
            click(goods.findViewById(R.id.subtract_btn_tv));
        }
        assertEquals("1", text(goods, R.id.regoods_nums_edittext));
        assertEquals("¥58.00", text(goods, R.id.regods_money_tv));
        click(goods.findViewById(R.id.returngoodse_sended_sel_tv));
        pick(2);
        click(goods.findViewById(R.id.submit_tv_button));
        assertEquals("1", mOrder.get("returnCount"));
        assertEquals("质量问题", mOrder.get("returnReason"));
        Activity success = open(shadowOf(goods).getNextStartedActivity());
        click(success.findViewById(R.id.look_order_tv));
        assertEquals(View.VISIBLE, open(shadowOf(success).getNextStartedActivity()).findViewById(R.id.detail_checking_ll).getVisibility());
    }

    @Test
    public void anUnsentOrdersRefundIsAskedForAllItsGoods() throws Exception {
        Activity refund = fromDetail();
        click(refund.findViewById(R.id.returngoods_sel_tv));
        pick(0);
        click(refund.findViewById(R.id.submit_tv_button));
        assertEquals(ReGoodsSuccessActivity.class.getName(), shadowOf(refund).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", mOrder.get("returnCount"));
        assertEquals(1, mOrder.get("returnState"));
    }

    @Test
    public void anApprovedReturnsLogisticsTakeThePlaceOfItsForm() throws Exception {
        mOrder.put("sent", true);
        mOrder.put("returnState", 2);
        Activity detail = fromDetail();
        click(detail.findViewById(R.id.tv_select_express));
        pick(0);
        ((TextView) detail.findViewById(R.id.regoods_returning_code_edit)).setText("SF1001");
        click(detail.findViewById(R.id.sure_tv_button));
        assertEquals(View.GONE, detail.findViewById(R.id.regoods_submit_layout).getVisibility());
        assertEquals("顺丰速运", text(detail, R.id.regoods_express_name_tv));
        assertEquals("SF1001", text(detail, R.id.regoods_express_code_tv));
    }
}
