/*
 * Robolectric tests run the order screens: the orders list with its status tabs, order and return
 * detail, support messages, payment, address change, cancel, return shipment, bag and rating. Each
 * test checks both what the views show and, through direct API calls, what the server has stored.
 * Before each test OrdersTestSupport starts the server and signs in one seed customer, and signs
 * out after it. Helpers open activities from the intents earlier screens started, find a pager
 * page's list by its fragment tag, collect row ids, and lay lists out at a fixed size so their
 * rows exist to be clicked. Answers arrive asynchronously and are awaited with
 * OrdersTestSupport.await on view or server conditions.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.BaseLinerLoadMoreAdapter;
import com.dalvitro.dalvitro.view.adapter.OrderDetailAdapter;
import com.dalvitro.dalvitro.view.adapter.OrderTypeFlag;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.OrderEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderTicket;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.commentSaveModule;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The orders jobs from their screens, against the backend stand-in, signed in as Dia: her seed
 * orders (o-3001 unpaid ... o-3006) and returns (r-4001, r-4002) are touched by no other test class.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersScreensTest {
    @Before
    public void setUp() throws Exception {
        OrdersTestSupport.startServer();
        // Runs before every test, so each one starts as the same seed customer. The one test that
        // needs a different account signs in again inside its body.
        OrdersTestSupport.signIn("dia@mail.example", "iris1234");
    }

    @After
    public void tearDown() {
        OrdersTestSupport.signOut();
    }

    /**
     * Reads the order from the server through the Rx API and blocks for the answer. This bypasses
     * the screens, so assertions can compare against stored state.
     */
    private static OrderHistoryEntity serverOrder(String id) {
        return ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).orderDetail(id).blockingFirst().result;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list of the pager's page at this position (FragmentPagerAdapter tags its pages). */
    private static RecyclerView pageList(OrdersActivity activity, int position) throws Exception {
        // For position 2 the tag reads "android:switcher:", then the vp_orders id, then ":2". The
        // page may not exist yet, so the wait covers both the fragment and its view.
        String tag = "android:switcher:" + R.id.vp_orders + ":" + position;
        OrdersTestSupport.await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rcv_orders);
    }

    private static BaseLinerLoadMoreAdapter<?> page(OrdersActivity activity, int position) throws Exception {
        return (BaseLinerLoadMoreAdapter<?>) pageList(activity, position).getAdapter();
    }

    private static List<String> ids(BaseLinerLoadMoreAdapter<?> adapter) {
        List<String> ids = new ArrayList<>();
        // Items are either OrderEntity or OrderHistoryEntity. Anything that is not an OrderEntity
        // is cast to OrderHistoryEntity.
        for (Object o : adapter.getData()) ids.add(o instanceof OrderEntity ? ((OrderEntity) o).id : ((OrderHistoryEntity) o).id);
        return ids;
    }

    private static void layOut(View view) {
        // An unmeasured RecyclerView has no child views, so findViewHolderForAdapterPosition
        // returns null. An exact width of 1080 and at most 1920 in height lays out the rows that
        // fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }

    private static OrderDetailActivity detail(String orderId) throws Exception {
        // Opens the detail with the order id and a second id built as "t-" plus the order id, for
        // example "t-o-3003". The helper returns only once the screen holds an order.
        OrderDetailActivity activity = open(OrderDetailActivity.class,
                OrderDetailActivity.Companion.navigatorId(BaseApplication.getContext(), orderId, "t-" + orderId));
        OrdersTestSupport.await(() -> activity.getOrder() != null);
        return activity;
    }

    // O1, the detail (O3) opened from a row, and the row's support (O4)
    @Test
    public void myOrdersShowsAllOrdersThenEachStatusOnItsTab() throws Exception {
        OrdersActivity activity = open(OrdersActivity.class, OrdersActivity.navigator(BaseApplication.getContext(), OrderTypeFlag.ALL_ORDER));
        // Six tab titles. The all-orders page must then list the six seed orders, in the order the
        // server gives them.
        assertEquals(6, activity.getResources().getStringArray(R.array.order_title).length);
        BaseLinerLoadMoreAdapter<?> all = page(activity, OrderTypeFlag.ALL_ORDER);
        OrdersTestSupport.await(() -> all.getData().size() == 6);
        assertEquals(List.of("o-3001", "o-3002", "o-3003", "o-3004", "o-3005", "o-3006"), ids(all));

        ((TabLayout) activity.findViewById(R.id.tab_order)).getTabAt(OrderTypeFlag.PROCESSING_ORDER).select();
        // Selecting the tab brings up that pager page, and only one seed order is in processing.
        BaseLinerLoadMoreAdapter<?> processing = page(activity, OrderTypeFlag.PROCESSING_ORDER);
        OrdersTestSupport.await(() -> processing.getData().size() == 1);
        assertEquals(List.of("o-3002"), ids(processing));

        // O3 from the list: a row opens the order's detail
        RecyclerView list = pageList(activity, OrderTypeFlag.PROCESSING_ORDER);
        // The list is laid out before its first row is used. That row's nv_message starts
        // ContactSupportActivity, which is then built from the started intent.
        layOut(list);
        // O4 support from the row: a message sent there is on the order's ticket
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nv_message).performClick();
        ContactSupportActivity support = open(ContactSupportActivity.class, shadowOf(activity).getNextStartedActivity());
        ((EditText) support.findViewById(R.id.et_message)).setText("Where is my parcel?");
        support.findViewById(R.id.bt_send).performClick();
        // The message view ends with the sent text once the send has come back. The order's ticket
        // is then read from the server to check the message was stored as its last reply.
        OrdersTestSupport.await(() -> ((TextView) support.findViewById(R.id.tv_messages)).getText().toString().endsWith("Where is my parcel?"));
        List<OrderTicket.TicketReply> replies = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class)
                .orderTicket("o-3002").blockingFirst().result.ticket.ticketReplies;
        assertEquals("Where is my parcel?", replies.get(replies.size() - 1).message);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent);
        assertEquals("o-3002", detail.getOrder().id);
        // its head shows the order's number and address once the order's answer is in (the row's copy fills getOrder() at once)
        String[] head = new String[1];
        OrdersTestSupport.await(() -> {
            // Each poll lays the list out again, twice, so rows added by a late answer exist
            // before their texts are read. The last texts read stay in head[0] for the assertion
            // message.
            layOut(detail.findViewById(R.id.rcv_order_detail));
            layOut(detail.findViewById(R.id.rcv_order_detail));
            head[0] = BagTestSupport.texts(detail.findViewById(R.id.rcv_order_detail));
            return head[0].contains("Order No. o-3002");
        });
        // head[0] doubles as the failure message, so a miss shows what the rows did contain.
        assertTrue(head[0], head[0].contains("Dia Reis") && head[0].contains("4 Mill Street"));
    }

    // O2 and the cancel of a return (O5): the returns tab, a return's detail, the list reloads
    @Test
    public void aReturnFromTheReturnsTabIsCanceledOnItsDetail() throws Exception {
        // Opened straight on the returns tab, whose page lists the two seed returns.
        OrdersActivity orders = open(OrdersActivity.class, OrdersActivity.navigator(BaseApplication.getContext(), OrderTypeFlag.RETURN_ORDER));
        BaseLinerLoadMoreAdapter<?> returns = page(orders, OrderTypeFlag.RETURN_ORDER);
        OrdersTestSupport.await(() -> returns.getData().size() == 2);
        assertEquals(List.of("r-4001", "r-4002"), ids(returns));

        RecyclerView list = pageList(orders, OrderTypeFlag.RETURN_ORDER);
        layOut(list);
        // The second return row starts the detail for a result, with the return's id in the "id"
        // extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(orders).getNextStartedActivityForResult().intent;
        assertEquals("r-4002", opened.getStringExtra("id"));
        OrderDetailActivity detail = open(OrderDetailActivity.class, opened);
        OrdersTestSupport.await(() -> detail.findViewById(R.id.bt_cancel_return).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.bt_cancel_return).performClick();
        // Cancelling a return asks for confirmation, and OrdersTestSupport.button finds the
        // dialog's button by its label.
        OrdersTestSupport.button(ShadowDialog.getLatestDialog(), detail.getString(R.string.confirm)).performClick();
        // The returns list reloads after the cancel, so the wait is for its second item's status
        // to become 2. The server is then read to check it holds the same value.
        OrdersTestSupport.await(() -> ((OrderEntity) returns.getData().get(1)).status == 2);
        assertEquals(2, OrdersTestSupport.api().returnOrderGet("r-4002").execute().body().result.status);
    }

    /** The text views of the view and its children whose text is this. */
    private static boolean shows(View view, String text) {
        // Depth-first search over the view tree that stops at the first TextView whose whole text
        // equals the argument.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    // O3 with its subtotal, track, contact support and confirm receipt (O4); the order has no support
    // messages, so no ticket: nothing the screen's answers deliver on the main thread throws
    @Test
    public void aShippedOrderIsTrackedAndConfirmedAsReceived() throws Exception {
        List<Throwable> thrown = new ArrayList<>();
        // Errors RxJava can't hand to a subscriber go to this global handler. Collecting them
        // instead of letting them surface lets the test assert the list is empty. The finally
        // block resets the handler so other tests get the default behaviour.
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            shippedOrderIsTrackedAndConfirmed();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), thrown);
    }

    private void shippedOrderIsTrackedAndConfirmed() throws Exception {
        OrderDetailActivity activity = detail("o-3003");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_logistics).getVisibility());
        RecyclerView rows = activity.findViewById(R.id.rcv_order_detail);
        // An exact height of 20000 lets every row be laid out at once, including the nested head
        // list with its totals.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        RecyclerView head = rows.findViewById(R.id.recycler_head); // the head's rows, the totals among them
        TextView subtotal = null;
        for (int i = 0; i < head.getChildCount(); i++) {
            View row = head.getChildAt(i);
            // Rows are told apart by the simple name of their holder class. The subtotal is the
            // first child of the OrderTotalViewHolder row, and if several match, the last one
            // wins.
            if (head.getChildViewHolder(row).getClass().getSimpleName().equals("OrderTotalViewHolder")) subtotal = (TextView) ((ViewGroup) row).getChildAt(0);
        }
        // Compared with the toString of itemTotal from a fresh server read. If no row matched,
        // subtotal is still null and the test fails here.
        assertEquals(serverOrder("o-3003").itemTotal.toString(), subtotal.getText().toString());

        // track: the package has a tracking id and no carrier site, so the in-app page opens
        activity.findViewById(R.id.bt_logistics).performClick();
        // Each start is read in order from the shadow's queue: tracking first, then WebActivity,
        // which the detail's iv_right opens.
        assertEquals(LogisticsTrackingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_right).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.bt_order_confirm).performClick();
        // Receipt is confirmed through the dialog's confirm button. Once the answer is in, the
        // screen hides linear_boleto, and the server then reports fulfillment status 4.
        OrdersTestSupport.button(ShadowDialog.getLatestDialog(), activity.getString(R.string.confirm)).performClick();
        OrdersTestSupport.await(() -> activity.findViewById(R.id.linear_boleto).getVisibility() == View.GONE);
        assertEquals(4, serverOrder("o-3003").fulfillmentStatus);
    }

    // O4 from the list: receipt confirmed on a row, then the screen is left before the answer comes
    @Test
    public void aReceiptConfirmedFromTheListIsSavedAfterTheScreenIsLeft() throws Exception {
        OrdersTestSupport.signIn("ana@mail.example", "rose1234"); // her shipped o-1003 is confirmed by no other test
        org.robolectric.android.controller.ActivityController<OrdersActivity> screen = Robolectric.buildActivity(OrdersActivity.class,
                OrdersActivity.navigator(BaseApplication.getContext(), OrderTypeFlag.ALL_ORDER)).setup();
        BaseLinerLoadMoreAdapter<?> all = page(screen.get(), OrderTypeFlag.ALL_ORDER);
        OrdersTestSupport.await(() -> ids(all).contains("o-1003"));
        RecyclerView list = pageList(screen.get(), OrderTypeFlag.ALL_ORDER);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        ArrayList<View> found = new ArrayList<>();
        // The confirm control is found by its label inside the row of o-1003, wherever that row
        // sits in the list.
        list.findViewHolderForAdapterPosition(ids(all).indexOf("o-1003")).itemView
                .findViewsWithText(found, screen.get().getString(R.string.order_confirm), View.FIND_VIEWS_WITH_TEXT);
        View confirm = found.get(0);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        // This dialog's button is labelled yes, not confirm.
        OrdersTestSupport.button(ShadowDialog.getLatestDialog(), screen.get().getString(R.string.yes)).performClick();
        // The screen is paused, stopped and destroyed right after the click, before the answer
        // arrives. The server is then polled until the order's status is 4.
        screen.pause().stop().destroy();
        OrdersTestSupport.await(() -> serverOrder("o-1003").fulfillmentStatus == 4);
        // the screen's own call has ended, so its answer is on the main thread's queue
        java.lang.reflect.Field client = ApiConnection.class.getDeclaredField("client");
        client.setAccessible(true);
        // ApiConnection's client is a static field, read by reflection to reach OkHttp's
        // dispatcher. Once no calls are running, idling the main looper delivers the screen's
        // answer after its destruction, and the test passes if nothing throws.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        OrdersTestSupport.await(() -> calls.runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // O4: pay an unpaid order from its detail (the payment stand-in answers not paid), change its
    // address, then cancel it with a reason
    @Test
    public void anUnpaidOrderGetsANewAddressAndIsCanceledWithAReason() throws Exception {
        OrderDetailActivity activity = detail("o-3001");
        activity.findViewById(R.id.bt_paynow).performClick();
        SettleAccountActivity pay = open(SettleAccountActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent);
        // Pay now starts the payment screen for a result. That screen is ready once its method
        // text is filled.
        OrdersTestSupport.await(() -> ((TextView) pay.findViewById(R.id.tv_pay_method)).getText().length() > 0);
        pay.findViewById(R.id.bt_pay).performClick();
        // The refusal is searched across the whole decor view. Afterwards the server must still
        // report status 0 for the order.
        OrdersTestSupport.await(() -> shows(pay.getWindow().getDecorView(), "The payment was not completed; the order is still unpaid"));
        assertEquals(0, serverOrder("o-3001").fulfillmentStatus);

        // Laid out first so views inside the list's rows, iv_shipping among them, exist to be
        // found and clicked.
        layOut(activity.findViewById(R.id.rcv_order_detail));
        activity.findViewById(R.id.iv_shipping).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddressActivity address = open(AddressActivity.class, edit);
        ((EditText) address.findViewById(R.id.et_street)).setText("7 Harbour Lane");
        address.findViewById(R.id.bt_save).performClick();
        OrdersTestSupport.await(address::isFinishing);
        // AddressActivity's own result code and intent are handed back to the detail by hand. The
        // detail then shows the new street on its order.
        shadowOf(activity).receiveResult(edit, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        OrdersTestSupport.await(() -> "7 Harbour Lane".equals(activity.getOrder().shippingDetail.streetAddress1));

        layOut(activity.findViewById(R.id.rcv_order_detail));
        activity.findViewById(R.id.bt_cancel).performClick();
        OrdersTestSupport.button(ShadowDialog.getLatestDialog(), activity.getString(R.string.confirm)).performClick();
        // After the confirmation, a list dialog of reasons appears. Its first reason is clicked
        // through the ListView, then the screen's order and the server both report status 3.
        OrdersTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        OrdersTestSupport.await(() -> activity.getOrder().fulfillmentStatus == 3);
        assertEquals(3, serverOrder("o-3001").fulfillmentStatus);
    }

    // O4: buy again
    @Test
    public void aConfirmedOrderIsBoughtAgain() throws Exception {
        OrderDetailActivity activity = detail("o-3004");
        activity.findViewById(R.id.bt_addcard).performClick();
        // bt_addcard puts the order's items in the bag, and success shows a toast whose text
        // equals the add_to_cart string.
        OrdersTestSupport.await(() -> activity.getString(R.string.add_to_cart).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, activity.getOrder().orderType); // "added to bag" head row
    }

    // O8: a product of an order's detail bought again: the product-detail answer's options decide
    // the way, one in stock checks out at once, several are chosen first
    @Test
    public void aProductOfTheOrderDetailIsBoughtAgainThroughItsOptions() throws Exception {
        OrderDetailActivity activity = detail("o-3003");
        RecyclerView grid = activity.findViewById(R.id.rcv_order_detail);
        OrderDetailAdapter adapter = (OrderDetailAdapter) grid.getAdapter();
        OrdersTestSupport.await(() -> adapter.getData().size() >= 2);
        List<String> shown = new ArrayList<>();
        // Product ids in display order, so a product's data index can be turned into its row.
        for (ProductEntity p : adapter.getData()) shown.add(p.id);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // Holders are looked up at the data index plus 1, because the adapter's positions run one
        // ahead of its data. The loop before this drains earlier starts.
        layOut(grid);
        ((OrderDetailAdapter.ItemProductViewHolder) grid.findViewHolderForAdapterPosition(shown.indexOf("p-rose") + 1)).getBinding().ivBuy.performClick();
        // Peeking leaves the intent on the queue, so the get that follows still reads it.
        OrdersTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent direct = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), direct.getComponent().getClassName());
        CheckOutActivity checkout = open(CheckOutActivity.class, direct);
        TextView name = checkout.findViewById(R.id.tv_name);
        OrdersTestSupport.await(() -> "Rose Midi Dress".equals(name.getText().toString()));
        // p-rose has one option in stock, so the buy icon goes straight to checkout, showing that
        // option and the price from the detail's data.
        assertEquals("Red / S", ((TextView) checkout.findViewById(R.id.tv_option)).getText().toString());
        assertEquals(adapter.getData().get(shown.indexOf("p-rose")).price.toString(), ((TextView) checkout.findViewById(R.id.tv_price)).getText().toString());
        checkout.findViewById(R.id.bt_check_out).performClick();
        // Checkout finishes and starts the bag screen. The signed-in customer's bag on the server
        // must then hold the chosen variant.
        OrdersTestSupport.await(checkout::isFinishing);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StandIn.customer("u-dia").getAsJsonArray("bag").toString().contains("v-rose-red-s"));

        while (shadowOf(activity).getNextStartedActivity() != null) ;
        layOut(grid);
        ((OrderDetailAdapter.ItemProductViewHolder) grid.findViewHolderForAdapterPosition(shown.indexOf("p-rose-blue") + 1)).getBinding().ivBuy.performClick();
        // p-rose-blue has several options, so the option list opens. It has two rows, and clicking
        // the second, Blue / M, starts checkout with that variant's id in the valueId extra.
        Intent choice = started(activity, OrderOptionSelectActivity.class);
        OrderOptionSelectActivity options = open(OrderOptionSelectActivity.class, choice);
        RecyclerView rows = options.findViewById(R.id.recycler_list);
        layOut(rows);
        assertEquals(2, rows.getChildCount());
        assertEquals("Blue / M", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(1).performClick();
        Intent chosen = shadowOf(options).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals("v-rose-blue-m", chosen.getStringExtra("valueId"));
    }

    /** The next start of this screen, past those of others (the bag the check-out opened). */
    private static Intent started(Activity from, Class<? extends Activity> type) throws Exception {
        // Each poll drains the started-activity queue, discarding intents for other screens and
        // any without a component, until one for the asked type turns up. found is an array so the
        // lambda can set it.
        Intent[] found = new Intent[1];
        OrdersTestSupport.await(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    // O4: return label
    @Test
    public void aReturnedOrderDownloadsItsReturnLabel() throws Exception {
        OrderDetailActivity activity = detail("o-3005");
        layOut(activity.findViewById(R.id.rcv_order_detail));
        activity.findViewById(R.id.bt_has_return_label).performClick();
        // The label is awaited as download.pdf in the app's external files under the music
        // directory, until the file is non-empty.
        File label = new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC), "download.pdf");
        OrdersTestSupport.await(() -> label.length() > 0);
    }

    // O5: the return shipment from the return's detail, the courier chosen in its list, then its edit
    @Test
    public void aReturnShipmentIsEnteredWithACourierFromTheListThenEdited() throws Exception {
        // Opens the detail of return r-4001 of order o-3005. The receipt button must become
        // visible before the form can be opened.
        Intent returnDetail = OrderDetailActivity.Companion.navigatorReturn(BaseApplication.getContext(), "r-4001", "o-3005", 1, true);
        OrderDetailActivity detail = open(OrderDetailActivity.class, returnDetail);
        OrdersTestSupport.await(() -> detail.findViewById(R.id.bt_return_receipt).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.bt_return_receipt).performClick();
        ReturnLogisticsActivity form = open(ReturnLogisticsActivity.class, shadowOf(detail).getNextStartedActivity());

        form.findViewById(R.id.tv_company).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The courier list is started for a result. Its first entry is clicked and confirmed, and
        // the list's result is handed back to the form by hand.
        LogisticsCompanyActivity couriers = open(LogisticsCompanyActivity.class, pick);
        RecyclerView list = couriers.findViewById(R.id.recycler_view_commonly);
        OrdersTestSupport.await(() -> list.getAdapter().getItemCount() == 4); // DHL, UPS, FedEx, USPS; "Others" is typed
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        couriers.findViewById(R.id.tv_confirm).performClick();
        assertTrue(couriers.isFinishing());
        shadowOf(form).receiveResult(pick, shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        ((EditText) form.findViewById(R.id.et_tracking_number)).setText("JD0001");
        form.findViewById(R.id.bt_submit).performClick();
        OrdersTestSupport.await(form::isFinishing);
        // After submitting, the server stores the chosen courier as the return's logistics
        // company.
        assertEquals("DHL", OrdersTestSupport.api().returnOrderGet("r-4001").execute().body().result.logistics.logisticsCompany);

        // Opening the same return again now shows the edit button instead, and the edit form comes
        // prefilled with the stored tracking number.
        OrderDetailActivity again = open(OrderDetailActivity.class, returnDetail);
        OrdersTestSupport.await(() -> again.findViewById(R.id.bt_edit_return_receipt).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.bt_edit_return_receipt).performClick();
        UpdateReturnLogisticsActivity update = open(UpdateReturnLogisticsActivity.class, shadowOf(again).getNextStartedActivityForResult().intent);
        OrdersTestSupport.await(() -> "JD0001".equals(((TextView) update.findViewById(R.id.et_tracking_number)).getText().toString()));
    }

    // O6: rate the items of a confirmed order, with a photo; saving with no review is refused
    @Test
    public void theItemsOfAConfirmedOrderAreRatedWithAPhoto() throws Exception {
        OrderDetailActivity detail = detail("o-3004");
        detail.findViewById(R.id.bt_toview).performClick();
        ProductRateAllActivity rate = open(ProductRateAllActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView rows = rate.findViewById(R.id.recycler_rate);
        // The wait reads the adapter's comment modules through its public field. Saving before any
        // review only shows a toast.
        OrdersTestSupport.await(() -> rate.rateListViewAdater.commentSaveModuleList.size() == 1);
        rate.findViewById(R.id.bt_save).performClick();
        assertEquals("Please review this order !", ShadowToast.getTextOfLatestToast());

        layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((ViewGroup) row.findViewById(R.id.rateView)).getChildAt(3).performClick(); // 4 stars
        ((EditText) row.findViewById(R.id.edit_review)).setText("Soft cotton, fits as expected.");
        ViewGroup photos = row.findViewById(R.id.flex_img);
        photos.getChildAt(photos.getChildCount() - 1).performClick(); // the add tile
        // An 8x8 PNG in the cache dir plays the picked photo. The add tile had started a
        // GET_CONTENT picker, whose result is delivered with the file's URI.
        File photo = new File(rate.getCacheDir(), "tee.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(rate).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(rate).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // After the dialog's positive button, the photo counts as added once the module's image
        // list is non-empty.
        OrdersTestSupport.await(() -> !rate.rateListViewAdater.commentSaveModuleList.get(0).imagesAll.isEmpty());

        rate.findViewById(R.id.bt_save).performClick();
        OrdersTestSupport.await(() -> serverComments("o-3004") != null);
        assertEquals(4, serverComments("o-3004").score);
        assertEquals("Soft cotton, fits as expected.", serverComments("o-3004").content);
        // The server keeps the image under a comment/ path ending in -tee.png, taken from the file
        // name.
        assertTrue(serverComments("o-3004").images.get(0).matches("comment/.*-tee\\.png"));
    }

    private static commentSaveModule serverComments(String orderId) {
        List<commentSaveModule> comments = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class)
                .getProductComments(orderId).blockingFirst().result.comments;
        // Null when the order has no comments yet, so the helper can serve as a wait condition.
        // Only the first comment is returned.
        return comments == null || comments.isEmpty() ? null : comments.get(0);
    }

    @Test
    public void theAddressOfAnOrderInProcessingCannotBeChanged() throws Exception {
        OrderHistoryEntity order = serverOrder("o-3002");
        AddressActivity address = open(AddressActivity.class, AddressActivity.Companion.navigator(BaseApplication.getContext(),
                order.shippingDetail, null, true, true, order.transactionId));
        // Saving the address of an order in processing brings the refusal toast, and the screen
        // stays open.
        address.findViewById(R.id.bt_save).performClick();
        OrdersTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Only the address of an unpaid order can be changed", ShadowToast.getTextOfLatestToast());
        assertFalse(address.isFinishing());
    }

    @Test
    public void aReturnShipmentNeedsCourierAndTrackingNumber() throws Exception {
        ReturnLogisticsActivity activity = open(ReturnLogisticsActivity.class, ReturnLogisticsActivity.navigator(BaseApplication.getContext(), "r-4001"));
        // An empty form is refused with the choose-courier toast, and the screen stays open.
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals(activity.getString(R.string.choose_courier_and_tracking), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
