/*
 * Checks the order screens against the backend. It covers the order lists opened from the mine
 * tab, the QR scanner feeding the scan-to-pay screen, and the waiting-payment screen that either
 * stays or opens a success screen on resume. It also covers the detail's links to the shop or
 * goods and picking voucher codes that return as a QR code. order() appends orders built from the
 * logged-in account. launch, click and open build each screen from the intent the previous one
 * started, and assertOpens checks that intent's target and order number.
 */
package com.evmetro.znj.mine.order;

import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.splash.SplashActivityTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private Backend mBackend;
    /**
     * The map returned by addAccount; order() copies it so every order starts with all of the
     * account's entries, including its uid.
     */
    private Map<String, Object> mAccount;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mAccount = mBackend.addAccount("13900005555", "abc123");
        LoginManager.getUserInfo("13900005555", "abc123").blockingFirst();
    }

    /** Adds the user's order of two of the goods (null: a scan-code order to shop 1) in the state. */
    private String order(String goodsId, int state) {
        Map<String, Object> order = new HashMap<>(mAccount);
        // Numbers follow the list size, so in an empty list the first order is "O1" and the second
        // "O2".
        order.put("orderNo", "O" + (mBackend.orders.size() + 1));
        // A null goodsId marks a scan-code order; any other value marks a goods order.
        order.put("kind", goodsId == null ? "scan" : "goods");
        order.put("shopId", "1");
        order.put("state", state);
        order.put("goodsId", goodsId);
        order.put("count", "2");
        mBackend.orders.add(order);
        return (String) order.get("orderNo");
    }

    /**
     * Waits until the latest dialog is hidden, which expects the screen to have shown a dialog
     * during setup; getLatestDialog would otherwise be null.
     */
    private static <T extends Activity> ActivityController<T> launch(Class<T> screen, String orderNo) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent().putExtra("intent_key_order_no", orderNo)).setup();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return controller;
    }

    /**
     * Returns the next intent the activity started after the click, or null if the click started
     * nothing.
     */
    private static Intent click(Activity activity, int id) {
        SplashActivityTest.click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Resolves the class from the intent's component name, so any screen a click starts can be
     * built with that intent.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Passing null as orderNo asserts that the intent carries no order number extra.
     */
    private static void assertOpens(Class<?> screen, String orderNo, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(orderNo, intent.getStringExtra("intent_key_order_no"));
    }

    @Test
    public void eachOrderEntryOpensItsOrdersAndARowOpensTheDetail() throws Exception {
        // States 1 to 4 are spread over four orders, and "3-7" is the voucher goods whose order
        // also appears under the vouchers entry.
        String unpaid = order("1-1", 1), receive = order("1-2", 2), comment = order("1-3", 3), refund = order("2-4", 4);
        String voucher = order("3-7", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_mine);
        int[] entries = {R.id.user_info_query_all_order, R.id.user_info_waiting_delivery, R.id.user_info_receive_goods,
                R.id.user_info_evaluation, R.id.user_info_refund, R.id.user_info_vouchers_container};
        // Row i lists the orders expected, in order, under entries[i]. For example, the
        // receive-goods entry shows both state-2 orders, and the vouchers entry shows only the
        // "3-7" order.
        String[][] lists = {{unpaid, receive, comment, refund, voucher}, {unpaid}, {receive, voucher}, {comment}, {refund}, {voucher}};
        for (int i = 0; i < entries.length; i++) {
            Activity list = open(click(main, entries[i]));
            RecyclerView rows = list.findViewById(R.id.order_list);
            String[] orders = lists[i];
            // orders is declared inside the loop so the lambda captures an effectively final
            // reference for each entry.
            waitFor(() -> rows.getChildCount() == orders.length);
            for (int j = 0; j < orders.length; j++) {
                rows.getChildAt(j).performClick();
                assertOpens(OrderDetailActivity.class, orders[j], shadowOf(list).getNextStartedActivity());
            }
        }
    }

    /** Opens the scanner from its 首页 row and shows it a preview frame holding the text as a QR code. */
    private Activity scan(String text) throws Exception {
        // Camera permission is granted before the scanner is opened, since the test later reads
        // the scanner's mCamera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = main.findViewById(R.id.main_home_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches rows by their label and clicks each one whose text is 扫一扫.
            if ("扫一扫".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        Activity capture = open(shadowOf(main).getNextStartedActivity());
        if (text != null) {
            // mCamera is private, so it is read by reflection to obtain the preview size and to
            // feed frames.
            Camera camera = ReflectionHelpers.getField(capture, "mCamera");
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The code is drawn at exactly the preview size, so each module pixel maps to one
            // luminance byte of the frame.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
            // A YUV 4:2:0 frame has width×height luminance bytes plus half as many chroma bytes. A
            // 640×480 preview, for example, gives 460800 bytes, of which the first 307200 are
            // luminance.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            for (int i = 0; i < size.width * size.height; i++) {
                // Fills rows in order, with column i % width and row i / width. Dark modules
                // become 0 and light ones 255, and the chroma bytes stay zero.
                frame[i] = code.get(i % size.width, i / size.width) ? 0 : (byte) 255;
            }
            shadowOf(camera).invokePreviewCallback(frame);
            // A decodable frame is expected to close the scanner within the preview callback.
            assertTrue(capture.isFinishing());
        }
        return capture;
    }

    @Test
    public void aScannedShopCodeOpensThePayScreenWhosePaymentIsLeftUnpaidAndWaits() throws Exception {
        // Scans the first shop's pay code; the scanner's next started intent opens the pay screen.
        Activity pay = open(shadowOf(scan((String) mBackend.shops.get(0).get("payCode"))).getNextStartedActivity());
        assertEquals(ScanCodePayActivity.class, pay.getClass());
        // The shop name loads asynchronously, so the test waits for it before typing.
        waitFor(() -> "金陵果园".contentEquals(((TextView) pay.findViewById(R.id.scodepay_shop_name)).getText()));
        ((EditText) pay.findViewById(R.id.scodepay_price_edit)).setText("12.5");
        ((ViewGroup) pay.findViewById(R.id.payment_option_layout)).getChildAt(1).performClick();
        // The amount 12.5 and the second payment option, set just above, are expected to reach the
        // backend as amount 12.5 and payCategory "2".
        pay.findViewById(R.id.scodepay_confirm_tv).performClick();
        waitFor(() -> pay.isFinishing());
        // No orders exist before this, so the pay screen's new order is "O1".
        assertOpens(WaitingPaymentActivity.class, "O1", shadowOf(pay).getNextStartedActivity());
        Map<String, Object> order = mBackend.orders.get(0);
        assertEquals(12.5, (Double) order.get("amount"), 0);
        assertEquals("2", order.get("payCategory"));
        // Nothing completes the payment, so the order stays in state 1 and the waiting screen is
        // opened.
        assertEquals(1, order.get("state"));
    }

    @Test
    public void anUnknownCodeOpensNoPayScreenAndIsTold() throws Exception {
        // Even an unknown code starts the pay screen, which then finishes and shows a toast.
        Activity pay = open(shadowOf(scan("https://www.example.com/")).getNextStartedActivity());
        waitFor(() -> pay.isFinishing());
        assertEquals("无法识别的收款码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTorchTurnsOnAndOff() throws Exception {
        // A null text skips frame injection, so the scanner stays open for the torch clicks.
        Activity capture = scan(null);
        Camera camera = ReflectionHelpers.getField(capture, "mCamera");
        // Each click toggles the torch, first on and then off, and the button's selected state
        // follows the flash mode.
        for (String mode : new String[]{Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF}) {
            click(capture, R.id.light_btn_iv);
            assertEquals(mode, camera.getParameters().getFlashMode());
            assertEquals(mode.equals("torch"), capture.findViewById(R.id.light_btn_iv).isSelected());
        }
    }

    @Test
    public void anUnpaidOrderKeepsTheWaitingScreenWhoseButtonsOpenTheDetailAndMain() throws Exception {
        String orderNo = order("1-1", 1);
        ActivityController<WaitingPaymentActivity> waiting = launch(WaitingPaymentActivity.class, orderNo);
        // Pausing and resuming makes the screen check the order again; it is still unpaid here, so
        // the screen must stay.
        waiting.pause().resume();
        // The check on resume shows a dialog again, so the test waits for it to close before
        // asserting.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(waiting.get().isFinishing());
        assertOpens(OrderDetailActivity.class, orderNo, click(waiting.get(), R.id.wait_pay_query_order));
        // The continue button opens MainActivity without any order number extra.
        assertOpens(MainActivity.class, null, click(waiting.get(), R.id.wait_pay_continue));
    }

    @Test
    public void aPaidOrderBackInFrontOpensItsSuccessScreenWhoseButtonsReachTheDetailAndMain() throws Exception {
        // A scan order leads to the QR-code success screen, and both goods orders lead to
        // PaySuccessActivity. The voucher goods "3-7" uses a different query button.
        String[] orders = {order(null, 1), order("1-1", 1), order("3-7", 1)};
        Class<?>[] screens = {PaySuccessQRCodeActivity.class, PaySuccessActivity.class, PaySuccessActivity.class};
        int[] queries = {R.id.query_order, R.id.query_order, R.id.query_order_goback_home_container};
        for (int i = 0; i < orders.length; i++) {
            ActivityController<WaitingPaymentActivity> waiting = launch(WaitingPaymentActivity.class, orders[i]);
            // The order is marked paid after launch but before resume, so only the check on resume
            // sees it paid.
            mBackend.markPaid(orders[i]);
            waiting.pause().resume();
            waitFor(() -> waiting.get().isFinishing());
            Activity success = open(shadowOf(waiting.get()).getNextStartedActivity());
            assertEquals(screens[i], success.getClass());
            // Success content loads asynchronously, so the test waits until go_on exists before
            // clicking.
            waitFor(() -> success.findViewById(R.id.go_on) != null);
            assertOpens(OrderDetailActivity.class, orders[i], click(success, queries[i]));
            assertOpens(MainActivity.class, null, click(success, R.id.go_on));
        }
    }

    @Test
    public void theDetailOpensItsShopOrItsGoods() throws Exception {
        // Shop "1", which every order() uses, is named 金陵果园 in the backend.
        Activity detail = launch(OrderDetailActivity.class, order("1-1", 2)).get();
        assertEquals("金陵果园", ((TextView) detail.findViewById(R.id.order_store_name)).getText().toString());
        Intent shop = click(detail, R.id.rel_shop_title);
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("intent_key_shop_id"));

        // The "3-7" goods order shows the voucher layout with its product name instead of a shop
        // title.
        Activity voucher = launch(OrderDetailActivity.class, order("3-7", 1)).get();
        assertEquals("中山陵门票", ((TextView) voucher.findViewById(R.id.detail_voucher_product_name)).getText().toString());
        Intent goods = click(voucher, R.id.linear_goods_detail);
        assertEquals(ProductDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3-7", goods.getStringExtra("intent_key_goods_id"));
    }

    @Test
    public void selectAllChecksAndClearsEveryRowAndTheCodesChosenComeBackAsTheirQrCode() throws Exception {
        String orderNo = order("3-7", 1);
        // Marked paid before the detail opens, so its QR entry leads to code selection.
        mBackend.markPaid(orderNo);
        Activity detail = launch(OrderDetailActivity.class, orderNo).get();
        Activity select = open(click(detail, R.id.img_setup_qrcode));
        ViewGroup rows = select.findViewById(R.id.select_vouchers_flexbox_layout);
        // Three rows are expected, and only rows 1 and 2 are treated as checkboxes below.
        waitFor(() -> rows.getChildCount() == 3);
        // The first select-all press checks both rows and enables generating; the second clears
        // them and disables it.
        for (boolean all : new boolean[]{true, false}) {
            click(select, R.id.item_select_coupon_select_all);
            assertTrue(((CheckBox) rows.getChildAt(1)).isChecked() == all && ((CheckBox) rows.getChildAt(2)).isChecked() == all);
            assertEquals(all, select.findViewById(R.id.item_select_coupon_select_all).isSelected());
            assertEquals(all, select.findViewById(R.id.select_vouchers_generate_qrcode).isEnabled());
        }
        ((CheckBox) rows.getChildAt(2)).setChecked(true);
        click(select, R.id.select_vouchers_generate_qrcode);
        // The result of the select screen is handed to the detail by hand, using the select
        // screen's own intent, result code and result intent.
        shadowOf(detail).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        Bitmap qrcode = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.img_setup_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qrcode.getWidth() * qrcode.getHeight()];
        qrcode.getPixels(pixels, 0, qrcode.getWidth(), 0, 0, qrcode.getWidth(), qrcode.getHeight());
        // The detail's image is decoded with ZXing, and with only row 2 checked for order O1 it
        // should read "O1-2".
        assertEquals("O1-2", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qrcode.getWidth(), qrcode.getHeight(), pixels)))).getText());
    }
}
