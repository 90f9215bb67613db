/*
 * Runs the checkout flows under Robolectric against ShopServer through BagTestSupport. Each test
 * starts from a new customer and reaches the next screen from the bag, from the card page's
 * redirects, or from the settle screen, then checks both the intent that was started and the
 * order's status read back from the server. ShopServer.setPaymentsSucceed decides whether payments
 * go through; the tests expect status 0 while an order is unpaid and 1 once it is paid. tearDown
 * signs out, so no session carries over.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.adapter.OrderConfirmAdapter;
import com.dalvitro.server.ShopServer;
import com.garrivan.domain.entity.PaymentWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B4 checkout to the order confirmation, B5 the card's 3-D Secure page, B6 paying an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void setUp() throws Exception {
        BagTestSupport.startServer();
        // A fresh customer for each test keeps orders placed by one test out of another's account.
        BagTestSupport.signInNewCustomer();
    }

    @After
    public void tearDown() {
        BagTestSupport.signOut();
    }

    /**
     * Reads the order's status synchronously by blocking on the first emission; a failed request
     * throws, which callers either propagate or catch.
     */
    private static int status(String orderId) throws Exception {
        return BagTestSupport.rxApi().orderDetail(orderId).blockingFirst().result.status;
    }

    /** Chooses the bag's payment method at the given row and taps checkout; answers the screen started. */
    private static Intent checkout(int method) throws Exception {
        BagTestSupport.assumeBindings();
        ShoppingCartActivity bag = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView list = bag.findViewById(R.id.rcv_bag);
        BagAdapter adapter = (BagAdapter) list.getAdapter();
        BagTestSupport.await(() -> adapter.getItemCount() > 0);
        // The bag's rows are of mixed types: row finds the one bound to the PaymentWrapper item,
        // and method indexes the choices inside its ll_payment.
        LinearLayout methods = BagTestSupport.row(list, adapter.getList(), PaymentWrapper.class).findViewById(R.id.ll_payment);
        methods.getChildAt(method).findViewById(R.id.rb_pay).performClick();
        // Waits until the adapter has recorded the chosen payment before checkout reads it.
        BagTestSupport.await(() -> adapter.getCurrentPayment() != null);
        bag.findViewById(R.id.bt_checkout).performClick();
        // peek waits without consuming the intent, so getNextStartedActivity can return it
        // afterwards.
        BagTestSupport.await(() -> shadowOf(bag).peekNextStartedActivity() != null);
        return shadowOf(bag).getNextStartedActivity();
    }

    @Test
    public void aPaidCheckoutOpensTheOrderConfirmation() throws Exception {
        BagTestSupport.assumeBindings();
        // With payments succeeding, method 1 leads to OrderConfirmActivity; the next test uses the
        // same method without this switch and lands on SettleAccountActivity instead.
        ShopServer.setPaymentsSucceed(true);
        Intent next = checkout(1);
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup().get();
        RecyclerView list = confirm.findViewById(R.id.rcv_order_confirm);
        BagTestSupport.await(() -> ((OrderConfirmAdapter) list.getAdapter()).getOrderConfirmEntity() != null);
        String orderId = ((OrderConfirmAdapter) list.getAdapter()).getOrderConfirmEntity().id;
        assertEquals(1, status(orderId));
        // A paid checkout must also empty the bag on the server, not just on screen.
        assertTrue(BagTestSupport.api().bagDetailV1().execute().body().result.shoppingCartProductsByOverseas.isEmpty());

        // the confirmation's buttons: continue shopping (the Home tab), check orders
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View head = list.findViewHolderForAdapterPosition(0).itemView;
        // the confirmation shows the order's number, items, address, shipping method, payment and totals
        String shown = BagTestSupport.texts(head);
        String payment = ((OrderConfirmAdapter) list.getAdapter()).getOrderConfirmEntity().payMethodName;
        // shown is passed as the failure message, so a failing run prints the whole text of the
        // confirmation.
        assertTrue(shown, shown.contains("Order No. " + orderId) && shown.contains("Basic Cotton Tee\nBlack/M   X2")
                && shown.contains("Lea Moss  (3125550100)\n1 Main St") && shown.contains("Standard shipping")
                && shown.contains(payment) && shown.contains("Order total: "));
        head.findViewById(R.id.bt_continue).performClick();
        // The default of -1 makes a missing tabId extra fail the assertion instead of passing as
        // 0.
        assertEquals(0, shadowOf(confirm).getNextStartedActivity().getIntExtra("tabId", -1));
        head.findViewById(R.id.bt_check_orders).performClick();
        assertEquals(OrdersActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // Check orders also finishes the confirmation screen.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void anUnpaidCheckoutOpensThePaymentOfTheOrderWhichStaysUnpaid() throws Exception {
        Intent next = checkout(1);
        assertEquals(SettleAccountActivity.class.getName(), next.getComponent().getClassName());
        String orderId = next.getStringExtra("orderId");
        // Without a successful payment, the order is created but stays at status 0.
        assertEquals(0, status(orderId));

        // the order's detail shows its shipping fee (two T-shirts are below free shipping)
        String shipping = BagTestSupport.rxApi().orderDetail(orderId).blockingFirst().result.shippingPrice.toString();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.Companion.navigatorId(RuntimeEnvironment.getApplication(), orderId, "t-" + orderId)).setup().get();
        BagTestSupport.await(() -> detail.getOrder() != null);
        RecyclerView list = detail.findViewById(R.id.rcv_order_detail);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertTrue(shows(list, shipping));
    }

    /** Whether a text view under this view shows the text. */
    private static boolean shows(View view, String text) {
        // Searches the view tree depth first and matches a TextView's whole text exactly, so a
        // label that adds anything to the text does not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theCardPageEndsInTheConfirmationOrBackInThePayment() throws Exception {
        String orderId = BagTestSupport.api().getOrderId("1").execute().body().result.orderId;
        ShopServer.setPaymentsSucceed(true);
        SafeCharge3DActivity page = Robolectric.buildActivity(SafeCharge3DActivity.class,
                SafeCharge3DActivity.Companion.forPayUrl(RuntimeEnvironment.getApplication(), "Card", orderId, "1")).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // Robolectric loads no pages, so the test calls the WebViewClient's
        // shouldOverrideUrlLoading with the redirect URL directly; an order-confirm URL carrying
        // transactionId must start OrderConfirmActivity with that id and finish the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.shop.example/i/order-confirm?transactionId=t-" + orderId);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t-" + orderId, next.getStringExtra("transactionId"));
        assertTrue(page.isFinishing());
        // status() throws on a failed request, so it is wrapped in a try; the poll keeps going
        // until the server reports the order as paid.
        BagTestSupport.await(() -> {
            try { return status(orderId) == 1; } catch (Exception e) { return false; }
        });

        // A fail URL with errMsg must send the user back to SettleAccountActivity with the same
        // orderId.
        SafeCharge3DActivity failed = Robolectric.buildActivity(SafeCharge3DActivity.class,
                SafeCharge3DActivity.Companion.forPayUrl(page, "Card", orderId, "1")).setup().get();
        WebView web2 = failed.findViewById(R.id.webView);
        shadowOf(web2).getWebViewClient().shouldOverrideUrlLoading(web2, "https://www.shop.example/geekopay/app-fail?errMsg=Declined");
        Intent back = shadowOf(failed).getNextStartedActivity();
        assertEquals(SettleAccountActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(orderId, back.getStringExtra("orderId"));
    }

    @Test
    public void anUnpaidOrderIsPaidOnlyWhenThePaymentServiceTakesIt() throws Exception {
        String orderId = BagTestSupport.api().getOrderId("2").execute().body().result.orderId;
        SettleAccountActivity settle = Robolectric.buildActivity(SettleAccountActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // bt_pay becomes enabled only after the screen has loaded the order; tapping it earlier
        // would do nothing.
        BagTestSupport.await(() -> settle.findViewById(R.id.bt_pay).isEnabled());
        settle.findViewById(R.id.bt_pay).performClick();
        // The sleep lets a payment answer arrive on a background thread, and the always-true await
        // gives the main looper a pass to handle it, so the following asserts see its outcome.
        Thread.sleep(300);
        BagTestSupport.await(() -> true);
        assertFalse(settle.isFinishing());
        assertEquals(0, status(orderId));

        ShopServer.setPaymentsSucceed(true);
        settle.findViewById(R.id.bt_pay).performClick();
        // On success the screen finishes with RESULT_OK and starts the confirmation, and the
        // server marks the order paid.
        BagTestSupport.await(settle::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(settle).getResultCode());
        assertEquals(OrderConfirmActivity.class.getName(), shadowOf(settle).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, status(orderId));
    }
}
