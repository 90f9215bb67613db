/*
 * Drives ProductActivity in Robolectric while signed in, and checks each action against the page's
 * views and the StandIn backend's records. setUp starts StandIn with main-thread answers, signs
 * in, and removes the size S bag line. It then builds the page the way a product grid opens it and
 * waits until the image pager (row 0) and the head (row 1) are bound. Each test reaches those rows
 * through head(), images() and size(). It taps controls, then polls with await, because answers
 * come back later. Shared state (the bag line, sticky EventBus events, the session) is restored in
 * tearDown or in finally blocks, so test order does not matter.
 */
package com.dalvitro.dalvitro.view.activity;

import static com.dalvitro.server.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * P1-P5: the product page opened as a product grid opens it, signed in, against the stand-in.
 * "p-rose" has size S (5 in stock) and size M (sold out), two images, a size chart and instalments.
 * Ana's bag line of size S is cleared before and after each test, so what other classes left in
 * the bag changes nothing here.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {
    /**
     * The red size S variant, the only bag line these tests add through add to bag; clearSizeS
     * removes exactly this id.
     */
    private static final String SIZE_S = "v-rose-red-s";
    /**
     * Kept so tearDown can destroy the page it built.
     */
    private ActivityController<ProductActivity> page;
    private ProductActivity activity;

    @Before
    public void signInAndOpen() throws Exception {
        // Every StandIn switch is set before the activity is built, so the requests the page makes
        // in onCreate already see them.
        StandIn.use();
        StandIn.answerOnMainThread();
        StandIn.signIn("ana@mail.example", "rose1234");
        StandIn.facebookOffline();
        // INTERNET is granted before the page is built, so the permission is already held when the
        // page starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        clearSizeS();
        // The product_guide key is written to the cache before setup, so the page finds it from
        // its first start.
        ACache.get(BaseApplication.getContext()).put("product_guide");
        // The navigator intent carries the product id, its first image and the screen it came
        // from; setup() runs create, start and resume.
        page = Robolectric.buildActivity(ProductActivity.class,
                ProductActivity.navigator(BaseApplication.getContext(), "p-rose", "img/rose-red.jpg", "home")).setup();
        activity = page.get();
        // More than two rows means the images and the head are in place with at least one row
        // below them. The non-null head means row 1 is laid out, so tests can read head() and
        // images() without waiting again.
        await(() -> rows().getAdapter().getItemCount() > 2 && head() != null);
    }

    @After
    public void signOut() throws Exception {
        // The bag line is removed before StandIn.signOut, so the removal still goes out as the
        // signed-in customer.
        page.destroy();
        clearSizeS();
        StandIn.signOut();
    }

    /**
     * Blocks on the app's own RxJava API for the removal. The error raised when the line is absent
     * is swallowed, so this can run before and after every test whatever the bag holds.
     */
    private static void clearSizeS() {
        try {
            ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).removeVariants(SIZE_S).blockingFirst();
        } catch (RuntimeException notInTheBag) {
            // the stand-in refuses to remove a line the bag doesn't have
        }
    }

    // P1: product, image pager; add to bag with no size chosen (the variant sheet), a colour and a size, buy now
    @Test
    public void addToTheBagPickAColourAndASizeAndBuyNow() throws Exception {
        assertEquals("Rose Midi Dress", head().getBinding().tvName.getText().toString());
        // The pager label reads current/total: two images give 1/2, then 2/2 after moving to item
        // 1.
        assertEquals("1/2", images().getBinding().tvPage.getText().toString());
        images().getBinding().vpProductImage.setCurrentItem(1);
        assertEquals("2/2", images().getBinding().tvPage.getText().toString());

        NotificationView bag = activity.findViewById(R.id.ib_bag);
        // The badge is read first and later compared as before + n, so lines left by other classes
        // do not matter.
        int before = bag.getNotificationNum();
        // With no size chosen, add to bag opens the variant sheet under the tag "edit" instead of
        // adding.
        head().getBinding().btAddToCart.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("edit") != null);
        EditVariantOutFitsBottomSheet sheet = (EditVariantOutFitsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("edit");
        // The sheet loads its variant after it opens; bt_buy is tapped only once one is set, with
        // quantity 1.
        await(() -> sheet.getCurrentVariant() != null);
        ((EditText) sheet.requireView().findViewById(R.id.et_product_qty)).setText("1");
        sheet.requireView().findViewById(R.id.bt_buy).performClick();
        await(() -> bag.getNotificationNum() == before + 1);
        // Confirming in the sheet also makes its size S the page's current variant.
        assertEquals(SIZE_S, activity.getMAdapter().getCurrentVariant().id);

        colour(1);
        // Switching colour rebuilds the pager from that colour's images.
        assertEquals("1/1", images().getBinding().tvPage.getText().toString()); // the blue one has no extra pictures
        size(0).performClick();
        assertEquals("v-rose-blue-s", activity.getMAdapter().getCurrentVariant().id);
        // Choosing a colour clears the current variant, so a size must be picked again for each
        // colour.
        colour(0);
        assertNull(activity.getMAdapter().getCurrentVariant());
        size(0).performClick();
        assertEquals(SIZE_S, activity.getMAdapter().getCurrentVariant().id);
        // The sold-out bar stays hidden for a size that has stock.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sold_out).getVisibility());

        // Buy now with a size chosen adds to the bag, which raises the badge to before + 2, then
        // starts ShoppingCartActivity.
        head().getBinding().btBuy.performClick();
        await(() -> bag.getNotificationNum() == before + 2);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The quantity of Ana's bag line of size S on the stand-in (0 without one). */
    private static int bagQuantityOfSizeS() {
        // Reads the customer record straight from StandIn rather than through the app, so the
        // check does not depend on the page. The first line with the variant id wins.
        for (com.google.gson.JsonElement line : StandIn.customer("u-ana").getAsJsonArray("bag")) {
            if (SIZE_S.equals(line.getAsJsonObject().get("variantId").getAsString())) return line.getAsJsonObject().get("quantity").getAsInt();
        }
        return 0;
    }

    // P1: the head's quantity (typed, then set with -) goes to the bag; buy now without a size ends in the bag
    @Test
    public void theQuantityGoesToTheBagAndBuyNowWithoutASizeOpensTheBag() throws Exception {
        // Chip 0 is size S; re-laying out row 1 rebinds the head with that size before its
        // quantity field is used.
        size(0).performClick();
        CatalogTestSupport.row(rows(), 1);
        head().getBinding().includeVariantSelect.etProductQty.setText("4");
        head().getBinding().includeVariantSelect.ibDes.performClick();
        assertEquals("3", head().getBinding().includeVariantSelect.etProductQty.getText().toString());
        head().getBinding().btAddToCart.performClick();
        await(() -> bagQuantityOfSizeS() == 3);
        // Add to bag starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Re-tapping the current colour clears the chosen size, so the buy now below has no
        // variant.
        colour(0);
        assertNull(activity.getMAdapter().getCurrentVariant());
        // Buy now without a size goes through the same sheet. Its quantity 1 is added to the
        // existing 3, giving the 4 asserted below.
        head().getBinding().btBuy.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("edit") != null);
        EditVariantOutFitsBottomSheet sheet = (EditVariantOutFitsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("edit");
        await(() -> sheet.getCurrentVariant() != null);
        ((EditText) sheet.requireView().findViewById(R.id.et_product_qty)).setText("1");
        sheet.requireView().findViewById(R.id.bt_buy).performClick();
        // peekNextStartedActivity polls without consuming, so getNextStartedActivity below still
        // returns the started intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, bagQuantityOfSizeS());
    }

    // P1 rule: the stand-in refuses a sold-out size; the page says why and counts nothing
    @Test
    public void aSoldOutSizeIsRefused() throws Exception {
        NotificationView bag = activity.findViewById(R.id.ib_bag);
        int before = bag.getNotificationNum();
        // Chip 1 is size M, which is sold out.
        size(1).performClick();
        head().getBinding().btAddToCart.performClick();
        // The refusal arrives as a toast after a background answer, so the test polls for the text
        // instead of idling once.
        await(() -> "Sorry, this item is out of stock".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The badge keeps its count because the refused add was never counted.
        assertEquals(before, bag.getNotificationNum());
    }

    // P2: the share sheet opens on the product; choosing Facebook hands its link to Facebook's feed dialog
    @Test
    public void shareTheProduct() throws Exception {
        head().getBinding().ivShare.performClick();
        // Idling runs the posted work that shows the share bottom dialog, so its view exists.
        idle();
        View sheet = activity.getShareBottomDialog().getView();
        assertNotNull(sheet);
        // Choosing Facebook closes the share sheet (no fragment under shareDialog remains) and
        // starts FacebookActivity.
        sheet.findViewById(R.id.tv_facebook).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("shareDialog"));
        Intent feed = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", feed.getComponent().getClassName());
        // The link comes from the product id, and the test reads it from the feed dialog's
        // protocol arguments bundle.
        assertEquals("https://www.shop.example/product/p-rose",
                feed.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params").getString("link"));
    }

    // P3: a sold-out size offers "notify me"; a tap subscribes, a second tap unsubscribes
    private static String restockNotices() {
        // Turns the customer's restockNotices JSON into text so a test can search for a quoted
        // variant id. A missing member is null, which valueOf turns into the text "null".
        return String.valueOf(StandIn.customer("u-ana").get("restockNotices"));
    }

    @Test
    public void notifyMeWhenASizeIsBack() throws Exception {
        size(1).performClick();
        // Size M is sold out, so the sold-out bar with its notify button appears.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_sold_out).getVisibility());
        TextView notify = activity.findViewById(R.id.bt_notify);
        assertEquals(activity.getString(R.string.notify_me), notify.getText().toString());

        notify.performClick();
        assertEquals(activity.getString(R.string.insubscribe), notify.getText().toString());
        assertNotNull(ACache.get(activity).getAsString("v-rose-red-m"));
        await(() -> restockNotices().contains("\"v-rose-red-m\""));

        notify.performClick();
        assertEquals(activity.getString(R.string.notify_me), notify.getText().toString());
        assertNull(ACache.get(activity).getAsString("v-rose-red-m"));
        await(() -> !restockNotices().contains("\"v-rose-red-m\""));
    }

    // P4: each row of the overflow menu opens its page and closes the menu
    @Test
    public void overflowMenuRows() throws Exception {
        // Tabs records every tab change the menu rows post, in order.
        Tabs tabs = new Tabs();
        // A sticky MessageEvent left by earlier code would be delivered to the sticky subscriber
        // as soon as it registers and would skew chosen, so it is dropped first.
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        EventBus.getDefault().register(tabs);
        try {
            assertEquals(WebActivity.class.getName(), menuRow(R.id.cl_support).getComponent().getClassName());
            assertEquals(WishListActivity.class.getName(), menuRow(R.id.cl_wish).getComponent().getClassName());
            assertEquals(MainActivity.class.getName(), menuRow(R.id.cl_me).getComponent().getClassName());
            assertEquals(MainActivity.class.getName(), menuRow(R.id.cl_home).getComponent().getClassName());
            // Only the me and home rows post tab changes, 4 then 0; support and wish list start
            // their screens without one.
            assertEquals(List.of(4, 0), tabs.chosen);
            // The share row starts no screen and opens the share dialog instead.
            assertNull(menuRow(R.id.cl_share));
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("shareDialog"));
        } finally {
            // Unregistering and dropping the sticky event keeps this subscriber and the last tab
            // change from reaching later tests.
            EventBus.getDefault().unregister(tabs);
            EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        }
    }

    // P5: also-like, match-with, size chart, policies, instalments, ranking
    @Test
    public void headLinks() throws Exception {
        // The first also-like product is the one whose image sits in row 2.
        String other = activity.getMAdapter().getAlsoLike().get(0).id;
        // Row 2 is laid out so its view holder exists before it is tapped.
        CatalogTestSupport.row(rows(), 2);
        ((ProductActivity.ProductAdapter.ItemProductViewHolder) rows().findViewHolderForAdapterPosition(2)).getBinding().ivProduct.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(other, next.getStringExtra("productId"));
        // Besides starting the page, the tap posts the product as a sticky event for the next
        // ProductActivity.
        assertEquals(other, ((ProductEntity) EventBus.getDefault().getStickyEvent(MessageEvent.class).option).id);
        // Building and destroying the next page leaves no sticky event behind, as the null check
        // below shows.
        Robolectric.buildActivity(ProductActivity.class, next).setup().destroy();
        assertNull(EventBus.getDefault().getStickyEvent(MessageEvent.class));

        // Match-with shrinks the list to the images and head rows and shows the match-with list
        // inside the head.
        head().getBinding().tvCanmatchwith.performClick();
        idle();
        assertEquals(2, rows().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, head().getBinding().recyclerViewMatchwith.getVisibility());
        assertTrue(head().getBinding().recyclerViewMatchwith.getAdapter().getItemCount() > 0);

        // The size chart and instalment links open in a dialog's web view; loadedUrl reads what
        // that web view last loaded.
        head().getBinding().rlSizeChart.performClick();
        assertEquals("https://www.store.example/fs/size-chart", loadedUrl());
        head().getBinding().webAfterpay.performClick();
        assertEquals("https://www.store.example/fs/instalments?total=29.99", loadedUrl());

        // The policy rows start a web screen and hand it the address in the "url" extra.
        head().getBinding().rlReturnPolicy.performClick();
        assertEquals("https://www.store.example/fs/return-policy", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        head().getBinding().rlShippingInfo.performClick();
        assertEquals("https://www.store.example/fs/shipping-policy?productId=p-rose&isApp=1",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        head().getBinding().viewRank.performClick();
        Intent rank = shadowOf(activity).getNextStartedActivity();
        assertEquals("c-dresses", rank.getStringExtra("productCategoryId"));
        RankingActivty ranking = Robolectric.buildActivity(RankingActivty.class, rank).setup().get();
        RecyclerView list = ranking.findViewById(R.id.rcv_ranking);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** The tab changes the menu posts for MainActivity. */
    public static class Tabs {
        /**
         * Read directly by overflowMenuRows; holds only the options of EVENT_TAB_CHANGE events.
         */
        final List<Object> chosen = new ArrayList<>();

        /**
         * sticky = true makes EventBus deliver a sticky event posted before registration as well.
         */
        @Subscribe(sticky = true)
        public void onTab(MessageEvent event) {
            if (MessageEvent.EVENT_TAB_CHANGE.equals(event.message)) chosen.add(event.option);
        }
    }

    /** Opens the overflow menu, taps a row; answers the screen started, the menu closed. */
    private Intent menuRow(int row) {
        // Each call reopens the menu, because every row closes it.
        activity.findViewById(R.id.iv_more).performClick();
        // The application shadow returns the newest popup, which is the menu just opened.
        PopupWindow menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(row).performClick();
        // Idling runs the row's posted work before the menu's state is checked.
        idle();
        assertTrue(!menu.isShowing());
        // This consumes the started intent; it is null when the row started nothing, as the share
        // row does.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The address the latest dialog's web view loaded. */
    private static String loadedUrl() {
        // Searches the newest dialog's decor view for its web view and returns the address that
        // web view last loaded.
        return shadowOf(findWeb(ShadowDialog.getLatestDialog().getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView findWeb(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView web = findWeb(group.getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }

    private RecyclerView rows() {
        return activity.findViewById(R.id.rcv_product);
    }

    private ProductActivity.ProductAdapter.HeadViewHolder head() {
        // findViewHolderForAdapterPosition gives null while position 1 is not laid out, which the
        // await in setUp relies on.
        return (ProductActivity.ProductAdapter.HeadViewHolder) rows().findViewHolderForAdapterPosition(1);
    }

    private ProductActivity.ProductAdapter.ImagesViewHolder images() {
        return (ProductActivity.ProductAdapter.ImagesViewHolder) rows().findViewHolderForAdapterPosition(0);
    }

    private View size(int index) {
        // Size chips come in layout order; for this product, chip 0 is S and chip 1 is M.
        return head().getBinding().includeVariantSelect.flexSize.getChildAt(index);
    }

    /** Taps a colour chip and lays the rows out again with that colour's sizes. */
    private void colour(int index) {
        head().getBinding().includeVariantSelect.flexColor.getChildAt(index).performClick();
        CatalogTestSupport.row(rows(), 1);
    }

    private static void idle() {
        // Runs only the work already queued on the main looper; it does not wait for background
        // answers, which await covers.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
