/*
 * Tests the bag screen, reached as a user would reach it: MainActivity's fourth nav slot starts
 * ShoppingCartActivity, and that intent builds it. setUp signs in a new customer whose bag holds
 * two black T-shirts in size M and waits for the rows. Tests then tap rows and poll until the
 * adapter holds a new entity, because every change reloads the bag from the server. The server's
 * own bag is read through BagTestSupport's API to confirm each change. tearDown signs out so the
 * session and cached currency do not reach the next test.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.modules.BagCoupon;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.modules.ShoppingCartWrapper;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.OrderSummaryEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.git.navmenu.NavMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B1 the bag (opened from the main screen's Bag slot after an add), and its ways to the coupon (B2) and address (B3) choosers. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
    private ShoppingCartActivity activity;
    private RecyclerView list;
    /**
     * Taken from list after the screen is built; tests read its rows through getList().
     */
    private BagAdapter adapter;

    @Before
    public void setUp() throws Exception {
        BagTestSupport.startServer();
        // Runs before sign-in and before any screen is built.
        BagTestSupport.assumeBindings();
        // a new customer's bag after an add (two black T-shirts, size M), opened from the main screen's Bag slot
        BagTestSupport.signInNewCustomer();
        openBag();
    }

    /**
     * Also called again after a test switches accounts, so the new screen loads that account's
     * bag.
     */
    private void openBag() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavMenuLayout) main.findViewById(R.id.nav_layout)).getChildAt(3).performClick();
        Intent bag = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), bag.getComponent().getClassName());
        activity = Robolectric.buildActivity(ShoppingCartActivity.class, bag).setup().get();
        list = activity.findViewById(R.id.rcv_bag);
        adapter = (BagAdapter) list.getAdapter();
        // Waits for the first answer, because the list starts empty.
        BagTestSupport.await(() -> adapter.getItemCount() > 0);
    }

    @After
    public void tearDown() {
        // Leaves no session or cached currency behind for the next test.
        BagTestSupport.signOut();
    }

    private BagVariantEntity tee() {
        // The first product line, or null on an empty bag. Tests compare it by identity, because
        // each reload builds new entities.
        for (Object row : adapter.getList()) if (row instanceof BagVariantEntity) return (BagVariantEntity) row;
        return null;
    }

    @Test
    public void theBagShowsItsProductsAndSummaryAndPlusMinusEditAndDeleteChangeIt() throws Exception {
        assertEquals("v-tee-black-m", tee().variantId);
        // setUp's add left quantity 2.
        assertEquals(2, tee().quantity);
        // the rows show their item's name, variant, price and quantity, in the bag and in its edit mode, and the address
        String item = BagTestSupport.texts(BagTestSupport.row(list, adapter.getList(), BagVariantEntity.class));
        // texts separates the row's texts with newlines, so "\n2\n" finds the quantity as its own
        // text.
        assertTrue(item, item.contains("Basic Cotton Tee\nM / Black\n") && item.contains("9.99") && item.contains("\n2\n"));
        String address = BagTestSupport.texts(BagTestSupport.row(list, adapter.getList(), ShippingAddressEntity.class));
        assertTrue(address, address.contains("Lea Moss") && address.contains("1 Main St"));
        // Edit mode swaps product rows for BagEditVariant rows; a second tap swaps them back.
        activity.findViewById(R.id.tv_edit).performClick();
        BagTestSupport.await(() -> adapter.getList().stream().anyMatch(r -> r instanceof BagEditVariant));
        String edited = BagTestSupport.texts(BagTestSupport.row(list, adapter.getList(), BagEditVariant.class));
        assertTrue(edited, edited.contains("Basic Cotton Tee\nM / Black\n") && edited.contains("9.99") && edited.contains("\n2\n"));
        activity.findViewById(R.id.tv_edit).performClick();
        BagTestSupport.await(() -> adapter.getList().stream().noneMatch(r -> r instanceof BagEditVariant));
        OrderSummaryEntity summary = null;
        for (Object row : adapter.getList()) if (row instanceof OrderSummaryEntity) summary = (OrderSummaryEntity) row;
        // The last display entry is Total, and the bottom bar shows the same value.
        assertEquals("Total", summary.display.get(summary.display.size() - 1).label);
        assertEquals(summary.display.get(summary.display.size() - 1).value, ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());

        BagVariantEntity before = tee(); // the row raises its entity's quantity before asking: wait for the bag the server answers
        // Plus takes 2 to 3; the server's bag is read again to confirm it.
        BagTestSupport.row(list, adapter.getList(), BagVariantEntity.class).findViewById(R.id.img_add).performClick();
        BagTestSupport.await(() -> tee() != null && tee() != before && tee().quantity == 3);
        assertEquals(3, BagTestSupport.api().bagDetailV1().execute().body().result.shoppingCartProductsByOverseas.get(0).quantity);
        BagVariantEntity raised = tee();
        // Minus takes the new entity back from 3 to 2.
        BagTestSupport.row(list, adapter.getList(), BagVariantEntity.class).findViewById(R.id.img_minus).performClick();
        BagTestSupport.await(() -> tee() != null && tee() != raised && tee().quantity == 2);
        assertEquals(2, BagTestSupport.api().bagDetailV1().execute().body().result.shoppingCartProductsByOverseas.get(0).quantity);

        // edit: the variant sheet opens on the row's size; size S confirmed replaces the row's variant
        BagTestSupport.row(list, adapter.getList(), BagVariantEntity.class).findViewById(R.id.linear_edit).performClick();
        BagTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("edit") != null
                && activity.getSupportFragmentManager().findFragmentByTag("edit").getView() != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("edit").getView();
        ViewGroup sizes = sheet.findViewById(R.id.flex_size);
        // Picks the chip whose trimmed text is S; a chip with no S match is left alone.
        for (int i = 0; i < sizes.getChildCount(); i++) {
            if (((TextView) sizes.getChildAt(i)).getText().toString().trim().equals("S")) sizes.getChildAt(i).performClick();
        }
        sheet.findViewById(R.id.bt_buy).performClick();
        BagTestSupport.await(() -> tee() != null && tee().variantId.equals("v-tee-black-s"));
        // Changing the variant replaces the line rather than adding a second one.
        assertEquals(1, BagTestSupport.api().bagDetailV1().execute().body().result.shoppingCartProductsByOverseas.size());

        // shipping insurance switched on: the bag reloads with it charged in its summary
        ((CompoundButton) BagTestSupport.row(list, adapter.getList(), ShoppingCartWrapper.ShippingInsurance.class).findViewById(R.id.sc_return_insurance)).performClick();
        BagTestSupport.await(() -> adapter.getList().stream().anyMatch(r -> r instanceof OrderSummaryEntity
                && ((OrderSummaryEntity) r).display.stream().anyMatch(d -> "Shipping insurance".equals(d.label))));
        // The server's bag now has insurance set, not just the screen.
        assertTrue(BagTestSupport.api().bagDetailV1().execute().body().result.insurance);

        // Deleting the only line empties the bag and shows the empty view.
        BagTestSupport.row(list, adapter.getList(), BagVariantEntity.class).findViewById(R.id.tv_delete).performClick();
        BagTestSupport.await(() -> tee() == null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aQuantityOverTheStockIsRefusedAndTheBagKeepsItsQuantity() throws Exception {
        BagVariantEntity tee = tee();
        // Setting the quantity one past the stock before plus makes the request ask for more than
        // the stock. The refusal still reloads the bag, so the new entity keeps the server's 2.
        tee.quantity = tee.inventory + 1;
        BagTestSupport.row(list, adapter.getList(), BagVariantEntity.class).findViewById(R.id.img_add).performClick();
        BagTestSupport.await(() -> tee() != null && tee() != tee);
        assertEquals(2, tee().quantity);
    }

    private BagVariantEntity row(String variantId) {
        // The first line with that variant id, or null.
        for (Object row : adapter.getList()) if (row instanceof BagVariantEntity && ((BagVariantEntity) row).variantId.equals(variantId)) return (BagVariantEntity) row;
        return null;
    }

    private double subtotal() {
        for (Object row : adapter.getList()) {
            // The first display entry is read with everything except digits and dots removed; for
            // example, "$59.98" gives 59.98.
            if (row instanceof OrderSummaryEntity) return Double.parseDouble(((OrderSummaryEntity) row).display.get(0).value.replaceAll("[^0-9.]", ""));
        }
        // Thrown when the list has no summary row.
        throw new AssertionError("no summary");
    }

    // a row whose stock fell below its quantity (another customer bought some) stays among the active
    // ones, and its Reset sets the quantity to what is left; the other customer's new order has an id of its own
    @Test
    public void aRowWhoseStockFellBelowItsQuantityIsResetToTheStock() throws Exception {
        // One customer buys 2 and another buys 1 of the blue M size, which lowers its stock under
        // the first customer's bag quantity.
        BagTestSupport.signIn("ana@mail.example", "rose1234");
        BagTestSupport.api().buyProduct("v-rose-blue-m", 2).execute();
        BagTestSupport.signIn("dia@mail.example", "iris1234");
        BagTestSupport.api().buyProduct("v-rose-blue-m", 1).execute();
        // The second customer's newest order id must not match o-300[1-6].
        String orderId = BagTestSupport.api().getOrderId("2").execute().body().result.orderId;
        assertFalse(orderId, orderId.matches("o-300[1-6]"));
        BagTestSupport.signIn("ana@mail.example", "rose1234");
        // Signs back in as the first customer and opens a new bag screen, so it shows that
        // account's bag.
        openBag();
        BagTestSupport.await(() -> row("v-rose-blue-m") != null);
        double before = subtotal();
        // Called only to lay the list out, so the view holder below exists.
        BagTestSupport.row(list, adapter.getList(), BagVariantEntity.class); // lays the list out
        // Finds the holder at the adapter index of the blue M line.
        View reset = list.findViewHolderForAdapterPosition(adapter.getList().indexOf(row("v-rose-blue-m"))).itemView.findViewById(R.id.tv_reset);
        assertEquals(View.VISIBLE, reset.getVisibility());
        assertEquals("Reset", ((TextView) reset).getText().toString());
        reset.performClick();
        BagTestSupport.await(() -> row("v-rose-blue-m") != null && row("v-rose-blue-m").quantity == 1);
        // Only the change is checked, so the other lines in the bag do not matter: the subtotal
        // rises by 29.99 once the line holds 1.
        assertEquals(29.99, subtotal() - before, 0.001);
    }

    @Test
    public void theCouponAndAddressRowsOpenTheirChoosers() throws Exception {
        BagTestSupport.row(list, adapter.getList(), BagCoupon.class).findViewById(R.id.ll_coupon).performClick();
        // Each chooser row starts its screen, and this test only checks which screen.
        Intent coupon = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectCouponActivity.class.getName(), coupon.getComponent().getClassName());

        BagTestSupport.row(list, adapter.getList(), ShippingAddressEntity.class).findViewById(R.id.rl_address).performClick();
        Intent address = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), address.getComponent().getClassName());
        assertNotNull(activity.findViewById(R.id.bt_checkout));
        // The checkout button's label contains 2.
        assertTrue(((TextView) activity.findViewById(R.id.bt_checkout)).getText().toString().contains("2"));

        // the row moved to the wish list leaves the bag and is among the customer's likes
        BagTestSupport.row(list, adapter.getList(), BagVariantEntity.class).findViewById(R.id.iv_movewishlist).performClick();
        BagTestSupport.await(() -> tee() == null);
        // The first page of up to 20 likes, read through the RxJava API, starts with p-tee.
        assertEquals("p-tee", BagTestSupport.rxApi().allWishLish(BaseApplication.mSession.customer.id, 0, 20).blockingFirst().result.get(0).id);
    }
}
