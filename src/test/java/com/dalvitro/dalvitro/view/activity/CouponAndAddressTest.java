/*
 * Tests the bag's coupon and address choosers against the server through BagTestSupport, checking
 * each outcome by reading the bag back with bagDetailV1 instead of trusting screen state. The
 * coupon test raises the bag's quantity to reach the coupon's minimum and restores it in a finally
 * block. The address test signs in a new customer, adds an address through the form, picks another
 * one after a confirmation dialog, then deletes one from the address book. tearDown releases any
 * used coupon while still signed in, then signs out.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.BagEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** B2 choosing a coupon for the bag, B3 adding, choosing and deleting an address. */
@RunWith(RobolectricTestRunner.class)
public class CouponAndAddressTest {

    @Before
    public void setUp() throws Exception {
        BagTestSupport.startServer();
        BagTestSupport.assumeBindings();
    }

    @After
    public void tearDown() throws Exception {
        // unUseCoupon needs a session, hence the hasLogin check, and it must run before signOut;
        // otherwise a used coupon could stay on the account.
        if (BaseApplication.mSession.hasLogin()) BagTestSupport.api().unUseCoupon().execute();
        BagTestSupport.signOut();
    }

    private static BagEntity bag() throws Exception {
        // A synchronous read of the bag; the tests use it to check the server's state after each
        // screen step.
        return BagTestSupport.api().bagDetailV1().execute().body().result;
    }

    @Test
    public void aCouponIsRefusedUnderItsMinimumAndUsedOnceTheBagReachesIt() throws Exception {
        BagTestSupport.signIn("ana@mail.example", "rose1234");
        // Remembers the first line's quantity so the finally block can put it back.
        int quantity = bag().shoppingCartProductsByOverseas.get(0).quantity;
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, new Intent()).setup().get();
        ((EditText) coupons.findViewById(R.id.et_code)).setText("SAVE10");
        coupons.findViewById(R.id.bt_use).performClick();
        // The sleep plus the always-true await let the refusal arrive and be handled; then the
        // chooser must still be open and the bag must have no coupon.
        Thread.sleep(300);
        BagTestSupport.await(() -> true);
        assertFalse(coupons.isFinishing());
        assertNull(bag().coupon);

        try {
            // Sets the quantity for v-tee-black-m to 7 so the bag reaches the coupon's minimum;
            // the finally block restores the remembered quantity even if an assertion fails.
            BagTestSupport.rxApi().adjustInventory("v-tee-black-m", 7).blockingFirst();
            SelectCouponActivity again = Robolectric.buildActivity(SelectCouponActivity.class, new Intent()).setup().get();
            RecyclerView list = again.findViewById(R.id.rcv_coupon);
            BagTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            // measure(0, 0) uses unspecified size specs, and the layout that follows gives the
            // rows an area to bind into.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // the row shows its coupon: name, amount, minimum and dates
            String coupon = BagTestSupport.texts(list.findViewHolderForAdapterPosition(0).itemView);
            assertTrue(coupon, coupon.contains("$10 off $60") && coupon.contains("10.00") && coupon.contains("Orders from") && coupon.contains(" - "));
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_select).performClick();
            BagTestSupport.await(again::isFinishing);
            // The chooser finishes with result code 6, the same code SelectAddressActivity returns
            // below after a choice.
            assertEquals(6, shadowOf(again).getResultCode());
            assertEquals("cp-10", bag().coupon.id);
        } finally {
            BagTestSupport.rxApi().adjustInventory("v-tee-black-m", quantity).blockingFirst();
        }
    }

    @Test
    public void anAddressIsAddedFromTheBagAnotherChosenAndOneDeletedFromTheAddressBook() throws Exception {
        BagTestSupport.signInNewCustomer();
        // a new address from the bag's chooser: saved to the address book, then the bag's
        SelectAddressActivity add = Robolectric.buildActivity(SelectAddressActivity.class, new Intent()).setup().get();
        add.findViewById(R.id.tv_add).performClick();
        // tv_add only records the form's intent, so the test builds AddressActivity from it.
        Intent addressForm = shadowOf(add).getNextStartedActivity();
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, addressForm).setup().get();
        String[] fields = {"Lea Moss", "9 Lake Rd", "Chicago", "60602", "3125550101", "US", "IL"};
        int[] ids = {R.id.et_name, R.id.et_street, R.id.et_city, R.id.et_zip_code, R.id.et_phone, R.id.et_country, R.id.et_state};
        // Fills each field by index from the two parallel arrays, which must stay the same length
        // and order.
        for (int i = 0; i < ids.length; i++) ((EditText) form.findViewById(ids[i])).setText(fields[i]);
        form.findViewById(R.id.bt_save).performClick();
        BagTestSupport.await(form::isFinishing);
        // Robolectric does not carry results between activities, so the test hands the form's
        // result to the chooser itself; the chooser then sets the new address on the bag and
        // finishes.
        shadowOf(add).receiveResult(addressForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        BagTestSupport.await(add::isFinishing);
        assertEquals("9 Lake Rd", bag().shippingDetail.streetAddress1);

        SelectAddressActivity choose = Robolectric.buildActivity(SelectAddressActivity.class, new Intent()).setup().get();
        RecyclerView list = choose.findViewById(R.id.rc_address);
        // Two rows are expected: the customer's existing address and the one just added.
        BagTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // the rows show their addresses
        String addresses = BagTestSupport.texts(list.findViewHolderForAdapterPosition(0).itemView) + BagTestSupport.texts(list.findViewHolderForAdapterPosition(1).itemView);
        // The match includes the rows' exact spacing and line breaks, so any change to how a row
        // is formatted breaks it.
        assertTrue(addresses, addresses.contains("Lea Moss  (3125550100)\n1 Main St , Chicago\n60601") && addresses.contains("9 Lake Rd"));
        // the choice is asked first: cancelled, the bag keeps its address and the chooser stays
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ctv_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Thread.sleep(300);
        BagTestSupport.await(() -> true);
        assertFalse(choose.isFinishing());
        assertEquals("9 Lake Rd", bag().shippingDetail.streetAddress1);
        // The same row tapped again, this time confirmed, replaces the bag's address and finishes
        // the chooser.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ctv_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BagTestSupport.await(choose::isFinishing);
        assertEquals(6, shadowOf(choose).getResultCode());
        assertEquals("1 Main St", bag().shippingDetail.streetAddress1);

        // The "personal" extra set to "1" opens the chooser as the address book, whose rows offer
        // bt_delete.
        SelectAddressActivity book = Robolectric.buildActivity(SelectAddressActivity.class, new Intent().putExtra("personal", "1")).setup().get();
        RecyclerView rows = book.findViewById(R.id.rc_address);
        BagTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmed delete, the adapter drops to one row and the server's address list
        // also holds one.
        BagTestSupport.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, BagTestSupport.api().allAddressV2().execute().body().result.size());
    }
}
