/*
 * Robolectric tests that place orders from the booking page and from my reservations, play the pay
 * channel's answer, and then check the stored order and what the app shows. Pay requests go in
 * through doPay with a JSON payload, as the page sends them, and a popup then offers the pay
 * channels. A WeChat outcome is delivered by starting WXPayEntryActivity and calling its onResp
 * with a PayResp. order() reads the newest order from a snapshot of the backend's orders
 * collection.
 */
package com.gallerio.industry_service.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.home.ui.ReservationActivity;
import com.gallerio.industry_service.user.reservations.MyReservationsActivity;
import com.gallerio.industry_service.wxapi.WXPayEntryActivity;
import com.gallerio.stubs.StubBackendRule;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying for a booking or the VIP service of 张伟. Billing is absent: orders stay unpaid unless a
 * test marks one paid, as a payment that went through would.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /** A fresh store for each test, as each places orders. */
    @Rule
    public final StubBackendRule stub = new StubBackendRule();

    /**
     * The booking payload that the page sends; it carries ids, a serial number and a user code,
     * but no price.
     */
    static final String BOOKING = "{\"Status\":1,\"Item\":{\"id\":\"R1\",\"serial_num\":\"BK20261216001\",\"user_code\":\"U10001\"}}";

    /** The booking page, opened from the home menu; its page has asked to pay for a booking. */
    static ReservationActivity bookAndPay() throws Exception {
        // Opens home signed in on the home tab; the fifth item of the menu grid leads to the
        // booking page.
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_home);
        RecyclerView grid = home.findViewById(R.id.menu_grid_home);
        ReservationActivity booking = (ReservationActivity) AppDriver.open(home, grid.getChildAt(4));
        booking.doPay(BOOKING);
        AppDriver.settle();
        return booking;
    }

    /** The newest order. */
    JsonObject order() {
        // The last entry of the orders snapshot; when no order exists the index is -1 and get
        // throws.
        return stub.backend.snapshot("orders").get(stub.backend.snapshot("orders").size() - 1).getAsJsonObject();
    }

    /** The pay result screen that WeChat opens with its answer, which the WeChat SDK hands on. */
    static WXPayEntryActivity wechatAnswers(int errCode) throws Exception {
        // Started directly, as WeChat would start it after paying; settling lets it build its
        // views before the answer arrives.
        WXPayEntryActivity result = (WXPayEntryActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        AppDriver.settle();
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        result.onResp(answer);
        AppDriver.settle();
        return result;
    }

    @Test
    public void aBookingIsOrderedAndLeavingThePayChannelsOpensMyReservations() throws Exception {
        ReservationActivity booking = bookAndPay();
        // The product number and the amount come from the order the backend stored, not from the
        // booking payload.
        assertEquals("BK-001", order().getAsJsonArray("product_list").get(0).getAsJsonObject().get("product_no").getAsString());
        assertEquals("50.00", order().get("order_amount_total").getAsString());
        assertTrue(AppDriver.shownTexts(AppDriver.popup()).containsAll(java.util.List.of("支付宝", "微信支付")));
        // Closing the channel popup without a choice abandons payment: the page finishes, my
        // reservations opens and the order stays unpaid.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        ShadowLooper.idleMainLooper();
        Intent mine = AppDriver.nextStarted(booking);
        assertTrue(AppDriver.pageUrl(mine).endsWith("booking_service_pro_list"));
        assertTrue(booking.isFinishing());
        assertEquals(0, order().get("pay_status").getAsInt());
    }

    @Test
    public void aWechatPaymentCancelledStaysUnpaidAndOnePaidShowsSuccess() throws Exception {
        ReservationActivity booking = bookAndPay();
        AppDriver.popup().findViewById(R.id.btnWechatPay).performClick();
        AppDriver.settle();
        WXPayEntryActivity cancelled = wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancel shows a cancel toast and then the unpaid notice, which is the latest toast.
        assertTrue(ShadowToast.showedToast("支付取消"));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
        assertEquals("未确认付款", ((TextView) cancelled.findViewById(R.id.title_pay_result)).getText().toString());
        // paying again from the same page orders the booking once, not twice
        booking.doPay(BOOKING);
        AppDriver.settle();
        // The store is fresh for each test and held one order from the first attempt, so a count
        // of two means the retry added exactly one.
        assertEquals(2, stub.backend.snapshot("orders").size());
        assertEquals("50.00", order().get("order_amount_total").getAsString());
        AppDriver.popup().findViewById(R.id.btnWechatPay).performClick();
        AppDriver.settle();

        // Marked paid first, as a payment that went through would leave it, before the OK answer
        // reaches the result screen.
        stub.backend.markPaid(order().get("order_no").getAsString());
        WXPayEntryActivity paid = wechatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("付款成功", ((TextView) paid.findViewById(R.id.title_pay_result)).getText().toString());
        // leaving the result moves on to my reservations
        paid.findViewById(R.id.btn_confirm_pay_success).performClick();
        // Confirming on the result screen finishes it and opens my reservations.
        assertTrue(paid.isFinishing());
        assertTrue(AppDriver.pageUrl(AppDriver.nextStarted(booking)).endsWith("booking_service_pro_list"));
    }

    @Test
    public void theVipServiceBoughtThroughAlipayFromMyReservationsStaysUnpaid() throws Exception {
        // Reaches my reservations from the user tab, through my services.
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_user);
        Activity servers = AppDriver.open(home, home.findViewById(R.id.btn_my_servers));
        MyReservationsActivity mine = (MyReservationsActivity) AppDriver.open(servers, servers.findViewById(R.id.rl_servers_order));
        // An empty payload is enough here; the order it produces still lists BK-001.
        mine.doPay("{}");
        AppDriver.settle();
        AppDriver.popup().findViewById(R.id.btnAliPay).performClick();
        // The Alipay attempt ends in a failure toast that arrives asynchronously, so it is waited
        // for.
        assertTrue(AppDriver.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("BK-001", order().getAsJsonArray("product_list").get(0).getAsJsonObject().get("product_no").getAsString());
        assertEquals(0, order().get("pay_status").getAsInt());
    }
}
