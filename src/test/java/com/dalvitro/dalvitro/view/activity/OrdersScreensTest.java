package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.BaseLinerLoadMoreAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.ReturnOrderV2Entity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The orders jobs from their screens, against the backend stand-in, signed in as Ana. */
@RunWith(RobolectricTestRunner.class)
public class OrdersScreensTest {
    @Before
    public void setUp() throws Exception {
        OrdersTestSupport.startServer();
        OrdersTestSupport.signIn("ana@mail.example", "rose1234");
    }

    @After
    public void tearDown() {
        OrdersTestSupport.signOut();
    }

    private static OrderHistoryEntity serverOrder(String id) {
        return ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).orderDetail(id).blockingFirst().result;
    }

    private static BaseLinerLoadMoreAdapter<?> listOfPage(OrdersActivity activity) throws Exception {
        OrdersTestSupport.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.isMenuVisible()) {
                return (BaseLinerLoadMoreAdapter<?>) ((RecyclerView) f.getView().findViewById(R.id.rcv_orders)).getAdapter();
            }
        }
        throw new AssertionError("no current page");
    }

    @Test
    public void myOrdersListsAllOrdersOnTheFirstTab() throws Exception {
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class, OrdersActivity.navigator(BaseApplication.getContext(), 0)).setup().get();
        BaseLinerLoadMoreAdapter<?> adapter = listOfPage(activity);
        OrdersTestSupport.await(() -> adapter.getData().size() == 6);
        assertEquals("o-1001", ((OrderHistoryEntity) adapter.getData().get(0)).id);
        assertEquals(6, activity.getResources().getStringArray(R.array.order_title).length);
    }

    @Test
    public void theReturnsTabListsTheReturns() throws Exception {
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class, OrdersActivity.navigator(BaseApplication.getContext(), 5)).setup().get();
        BaseLinerLoadMoreAdapter<?> adapter = listOfPage(activity);
        OrdersTestSupport.await(() -> adapter.getData().size() == 1);
    }

    @Test
    public void aShippedOrderShowsItsDetailAndIsConfirmedAsReceived() throws Exception {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.Companion.navigatorId(BaseApplication.getContext(), "o-1003", "t-o-1003")).setup().get();
        OrdersTestSupport.await(() -> activity.getOrder() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_logistics).getVisibility());

        // track: the first package has a tracking id and no carrier site, so the in-app page opens
        activity.findViewById(R.id.bt_logistics).performClick();
        assertEquals(LogisticsTrackingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.bt_order_confirm).performClick();
        OrdersTestSupport.button(ShadowDialog.getLatestDialog(), activity.getString(R.string.confirm)).performClick();
        OrdersTestSupport.await(() -> activity.findViewById(R.id.linear_boleto).getVisibility() == View.GONE);
        assertEquals(4, serverOrder("o-1003").fulfillmentStatus);
    }

    @Test
    public void anUnpaidOrderGetsANewAddressAndIsCancelledWithAReason() throws Exception {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.Companion.navigatorId(BaseApplication.getContext(), "o-1001", "t-o-1001")).setup().get();
        OrdersTestSupport.await(() -> activity.getOrder() != null);

        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, AddressActivity.Companion.navigator(activity,
                activity.getOrder().shippingDetail, null, true, true, activity.getOrder().transactionId)).setup().get();
        ((EditText) address.findViewById(R.id.et_street)).setText("7 Harbour Lane");
        address.findViewById(R.id.bt_save).performClick();
        OrdersTestSupport.await(address::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        assertEquals("7 Harbour Lane", serverOrder("o-1001").shippingDetail.streetAddress1);

        RecyclerView list = activity.findViewById(R.id.rcv_order_detail);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.bt_cancel).performClick();
        OrdersTestSupport.button(ShadowDialog.getLatestDialog(), activity.getString(R.string.confirm)).performClick();
        OrdersTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        reasons.getListView().performItemClick(null, 0, 0);
        OrdersTestSupport.await(() -> activity.getOrder().fulfillmentStatus == 3);
        assertEquals(3, serverOrder("o-1001").fulfillmentStatus);
    }

    @Test
    public void aReturnShipmentIsEnteredThenOpensForEditing() throws Exception {
        ReturnLogisticsActivity activity = Robolectric.buildActivity(ReturnLogisticsActivity.class,
                ReturnLogisticsActivity.navigator(BaseApplication.getContext(), "r-2001")).setup().get();
        activity.findViewById(R.id.tv_company).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LogisticsCompanyActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, 200, new Intent().putExtra("name", "DHL"));
        ((EditText) activity.findViewById(R.id.et_tracking_number)).setText("JD0001");
        activity.findViewById(R.id.bt_submit).performClick();
        OrdersTestSupport.await(activity::isFinishing);

        ReturnOrderV2Entity ret = OrdersTestSupport.api().returnOrderGet("r-2001").execute().body().result;
        assertEquals("DHL", ret.logistics.logisticsCompany);
        UpdateReturnLogisticsActivity edit = Robolectric.buildActivity(UpdateReturnLogisticsActivity.class,
                UpdateReturnLogisticsActivity.navigator(BaseApplication.getContext(), "r-2001")).setup().get();
        OrdersTestSupport.await(() -> "JD0001".equals(((TextView) edit.findViewById(R.id.et_tracking_number)).getText().toString()));
    }

    @Test
    public void theAddressOfAnOrderInProcessingCannotBeChanged() throws Exception {
        OrderHistoryEntity order = serverOrder("o-1002");
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, AddressActivity.Companion.navigator(BaseApplication.getContext(),
                order.shippingDetail, null, true, true, order.transactionId)).setup().get();
        address.findViewById(R.id.bt_save).performClick();
        OrdersTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Only the address of an unpaid order can be changed", ShadowToast.getTextOfLatestToast());
        assertFalse(address.isFinishing());
    }

    @Test
    public void aReturnShipmentNeedsCourierAndTrackingNumber() throws Exception {
        ReturnLogisticsActivity activity = Robolectric.buildActivity(ReturnLogisticsActivity.class,
                ReturnLogisticsActivity.navigator(BaseApplication.getContext(), "r-2001")).setup().get();
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals(activity.getString(R.string.choose_courier_and_tracking), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aConfirmedOrderIsBoughtAgain() throws Exception {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.Companion.navigatorId(BaseApplication.getContext(), "o-1005", "t-o-1005")).setup().get();
        OrdersTestSupport.await(() -> activity.getOrder() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_toview).getVisibility());
        activity.findViewById(R.id.bt_addcard).performClick();
        OrdersTestSupport.await(() -> activity.getString(R.string.add_to_cart).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, activity.getOrder().orderType); // "added to bag" head row
    }

    @Test
    public void aReturnedOrderDownloadsItsReturnLabel() throws Exception {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.Companion.navigatorId(BaseApplication.getContext(), "o-1006", "t-o-1006")).setup().get();
        OrdersTestSupport.await(() -> activity.getOrder() != null);
        RecyclerView list = activity.findViewById(R.id.rcv_order_detail);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.bt_has_return_label).performClick();
        java.io.File label = new java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC), "download.pdf");
        OrdersTestSupport.await(() -> label.length() > 0);
    }
}
