/*
 * Drives the catalog screens under Robolectric against the StandIn backend: the category grid with
 * sort, tag chips, size and price filters and likes; the daily-new list with quick add; search
 * through to results; wish-list bulk and single delete; and the search sorter list. Most tests
 * sign in through CatalogTestSupport, build an activity from its navigator intent, then poll with
 * await until the asynchronous answers have reached the adapter before asserting. setUp starts the
 * server before every test and signOut clears the session afterwards, so BaseApplication.mSession
 * state never carries between tests. Server-side effects are checked by reading the wish list back
 * through ProductDataRepository, not just by reading screen state.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.entity.ProductEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** H3, H5, H6, H7, H9: the catalog lists from their start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogScreensTest {
    /**
     * The application context from Robolectric, used to build navigator intents and to create
     * repositories that read the wish list directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each test starts with the server running and fresh connections.
     */
    @Before
    public void setUp() throws Exception {
        CatalogTestSupport.startServer();
    }

    /**
     * Clearing the session after each test keeps mSession fields such as allWannalistIds and
     * shoppingCartItemCount from leaking into the next test.
     */
    @After
    public void signOut() {
        CatalogTestSupport.signOut();
    }

    /**
     * The adapter is null until the activity attaches it, which is why the awaits check
     * grid(activity) != null before reading products. The cast throws ClassCastException if a
     * screen uses another adapter type for rcv_product.
     */
    private static ProductCollectionAdapter grid(android.app.Activity activity) {
        return (ProductCollectionAdapter) ((RecyclerView) activity.findViewById(R.id.rcv_product)).getAdapter();
    }

    /**
     * Joins ids with commas in list order, so one string comparison checks both which products are
     * shown and their order; for example p-linen then p-rose gives "p-linen,p-rose", and an empty
     * list gives "".
     */
    private static String ids(List<ProductEntity> products) {
        StringBuilder out = new StringBuilder();
        for (ProductEntity product : products) out.append(out.length() == 0 ? "" : ",").append(product.id);
        return out.toString();
    }

    /**
     * Reads the latest popup the application has shown, so it must run right after the sort button
     * opened the list. position indexes the rows of list_sortby, and performItemClick with a null
     * view still reaches the list's item click listener.
     */
    private static void pickSort(int position) {
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = popup.getContentView().findViewById(R.id.list_sortby);
        options.performItemClick(null, position, position);
    }

    @Test
    public void categoryListFiltersAndSortsByPriceHighToLow() throws Exception {
        CatalogTestSupport.signIn();
        CategoryDetailJAVAActivity activity = Robolectric.buildActivity(CategoryDetailJAVAActivity.class,
                CategoryDetailJAVAActivity.navigator(context, "c-dresses", "Dresses", null)).setup().get();
        // The wait covers two asynchronous steps: the adapter being attached and the server's two
        // products arriving.
        CatalogTestSupport.await(() -> grid(activity) != null && grid(activity).getProducts().size() == 2);
        assertEquals("Dresses", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView drawer = activity.findViewById(R.id.rcv_filter);
        // The filter drawer is filled by a separate request; waiting here ensures its rows exist
        // before the size step below.
        CatalogTestSupport.await(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() > 0);

        activity.findViewById(R.id.ll_sort).performClick();
        // Row 4 of the sort list; the test then expects p-linen to move to the front, the order
        // named in the test.
        pickSort(4);
        CatalogTestSupport.await(() -> !grid(activity).getProducts().isEmpty()
                && grid(activity).getProducts().get(0).id.equals("p-linen"));
        assertEquals("p-linen", grid(activity).getProducts().get(0).id);

        // a tag chip narrows at once (the stand-in tags two dresses "Summer"); tapped again it is dropped
        RecyclerView tags = activity.findViewById(R.id.recycler_tags);
        // A chip tap filters at once, with no Apply step, and the expected result keeps the price
        // order chosen above.
        CatalogTestSupport.row(tags, 0).performClick();
        CatalogTestSupport.await(() -> ids(grid(activity).getProducts()).equals("p-linen,p-rose-blue"));
        CatalogTestSupport.row(tags, 0).performClick();
        CatalogTestSupport.await(() -> ids(grid(activity).getProducts()).equals("p-linen,p-rose"));

        // the drawer: hidden until Refine opens it; size S chosen and applied (which closes it), then cleared
        View panel = activity.findViewById(R.id.view_filter);
        // isShown is true only when the view and all its ancestors are visible, so this proves the
        // drawer is really hidden before Refine is tapped.
        assertFalse(panel.isShown());
        activity.findViewById(R.id.ll_refine).performClick();
        assertTrue(panel.isShown());
        // The drawer's row 1 holds the size options in flex_options, and its first child is the S
        // chip. row() lays the drawer out first, so the view holder exists.
        TextView sizeS = (TextView) ((ViewGroup) CatalogTestSupport.row(drawer, 1).findViewById(R.id.flex_options)).getChildAt(0);
        assertEquals("S", sizeS.getText().toString());
        sizeS.performClick();
        activity.findViewById(R.id.tv_apply).performClick();
        // Apply hides the drawer before the filtered answer returns, which is why this check comes
        // before the await.
        assertFalse(panel.isShown());
        CatalogTestSupport.await(() -> ids(grid(activity).getProducts()).equals("p-rose,p-rose-blue"));
        // Clear drops the size filter, and the grid goes back to the two products in price order.
        activity.findViewById(R.id.tv_clear).performClick();
        CatalogTestSupport.await(() -> ids(grid(activity).getProducts()).equals("p-linen,p-rose"));

        // the price bar's top thumb dragged to 35 (the bar spans 0 to the top its label shows) and applied
        activity.findViewById(R.id.ll_refine).performClick();
        TextView top = activity.findViewById(R.id.tv_perce_v2);
        // The label reads like "$N": substring(1) drops the first character and the rest is parsed
        // as the bar's top value. A label without that one-character prefix would throw
        // NumberFormatException.
        int max = Integer.parseInt(top.getText().toString().substring(1));
        View bar = activity.findViewById(R.id.bar_price);
        // Without a layout the bar's width is 0 and touch positions could not map to prices; 1000
        // pixels gives a known width.
        bar.layout(0, 0, 1000, 100);
        // The track runs from edge (10dp) to 1000 - edge, and x is where 35.5 falls on a linear
        // 0..max scale; for example, at density 1 with max 100, edge is 10 and x = 10 + 980 *
        // 0.355 = 357.9.
        float edge = 10 * bar.getResources().getDisplayMetrics().density, x = edge + (1000 - 2 * edge) * 35.5f / max;
        // The down event lands at the right end of the track, on the top thumb, so the move that
        // follows drags that thumb and not the lower one.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000 - edge, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 50, 0));
        // The label already shows the new value after the drag, before Apply is tapped.
        assertEquals("$35", top.getText().toString());
        activity.findViewById(R.id.tv_apply).performClick();
        // With the top price at 35 and the earlier size filter cleared, the server answers p-rose
        // and p-rose-blue.
        CatalogTestSupport.await(() -> ids(grid(activity).getProducts()).equals("p-rose,p-rose-blue"));

        // a like from the grid goes to the stand-in's wish list and fills the heart; a second tap unlikes
        RecyclerView products = activity.findViewById(R.id.rcv_product);
        // After the price filter, row 0 is p-rose, the id the await looks for. The like reaches
        // mSession.allWannalistIds only after the server answers.
        CatalogTestSupport.row(products, 0).findViewById(R.id.iv_like).performClick();
        CatalogTestSupport.await(() -> BaseApplication.mSession.allWannalistIds.contains("p-rose"));
        assertTrue(ids(wished()).contains("p-rose"));
        // The heart is compared by the drawable resource it was created from: tab_like when liked
        // and tab_like_false after unliking.
        assertEquals(R.drawable.tab_like, heart(CatalogTestSupport.row(products, 0)));
        CatalogTestSupport.row(products, 0).findViewById(R.id.iv_like).performClick();
        CatalogTestSupport.await(() -> !BaseApplication.mSession.allWannalistIds.contains("p-rose"));
        assertFalse(ids(wished()).contains("p-rose"));
        assertEquals(R.drawable.tab_like_false, heart(CatalogTestSupport.row(products, 0)));
    }

    /**
     * Blocks on the first emission of the customer's wish list (offset 0, up to 50 items). It
     * needs a signed-in session, because it reads mSession.customer.id.
     */
    private List<ProductEntity> wished() {
        return new ProductDataRepository(context).allWishList(BaseApplication.mSession.customer.id, 0, 50).blockingFirst().result;
    }

    /** The heart a grid cell shows: the drawable it was set from. */
    private static int heart(View cell) {
        // Robolectric's drawable shadow records the resource id a drawable was loaded from, so the
        // test compares resources instead of pixels.
        return shadowOf(((android.widget.ImageView) cell.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dailyNewListsNewArrivalsNewestFirstAndAnAddOpensTheBag() throws Exception {
        CatalogTestSupport.signIn();
        DailyNewHomeActivity activity = Robolectric.buildActivity(DailyNewHomeActivity.class,
                DailyNewHomeActivity.navigator(context, "Daily new", "0")).setup().get();
        CatalogTestSupport.await(() -> grid(activity) != null && grid(activity).getProducts().size() == 2);
        // p-tee first confirms the newest-first order that the test's name expects.
        assertEquals("p-tee", grid(activity).getProducts().get(0).id);
        assertEquals("Daily new", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // the grid's quick add: the variant sheet, then the bag opens once the server took it
        CatalogTestSupport.row(activity.findViewById(R.id.rcv_product), 0).findViewById(R.id.iv_buy).performClick();
        // The quick add shows EditVariantOutFitsBottomSheet under the tag "edit". Fragment
        // transactions run later on the main looper, so the test waits for the fragment to appear.
        CatalogTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("edit") != null);
        EditVariantOutFitsBottomSheet sheet = (EditVariantOutFitsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("edit");
        // getCurrentVariant stays null until the sheet has loaded the product's variants; tapping
        // buy waits on that.
        CatalogTestSupport.await(() -> sheet.getCurrentVariant() != null);
        sheet.requireView().findViewById(R.id.bt_buy).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line's
        // getNextStartedActivity can still read and consume it.
        CatalogTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsByNameAndALikeGoesToTheWishList() throws Exception {
        CatalogTestSupport.signIn();
        CategoryDetailJAVAActivity list = Robolectric.buildActivity(CategoryDetailJAVAActivity.class,
                CategoryDetailJAVAActivity.navigator(context, "c-dresses", "Dresses", null)).setup().get();
        // Robolectric only records the started activity, so the test builds SearchActivity itself
        // from that intent.
        list.findViewById(R.id.liner_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("velvet");
        // onEditorAction with IME_ACTION_SEARCH fires the field's editor action listener, the same
        // as the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity empty = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // tv_more becoming visible is the sign that the empty answer has arrived; only then is a
        // count of zero meaningful.
        CatalogTestSupport.await(() -> empty.findViewById(R.id.tv_more).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, grid(empty).getProducts().size());

        // The same SearchActivity is reused; each search starts a new SearchResultActivity, read
        // from the next recorded intent.
        field.setText("linen");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        CatalogTestSupport.await(() -> grid(activity).getProducts().size() == 1);
        assertEquals("p-linen", grid(activity).getProducts().get(0).id);
        // The result screen's title shows the query itself.
        assertEquals("linen", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        CatalogTestSupport.row(activity.findViewById(R.id.rcv_product), 0).findViewById(R.id.iv_like).performClick();
        CatalogTestSupport.await(() -> BaseApplication.mSession.allWannalistIds.contains("p-linen"));
        assertTrue(ids(wished()).contains("p-linen"));
        assertEquals(R.drawable.tab_like, heart(CatalogTestSupport.row(activity.findViewById(R.id.rcv_product), 0)));
    }

    @Test
    public void wishListBulkDeleteRemovesTheChosenProducts() throws Exception {
        CatalogTestSupport.signIn();
        // Two products are liked through the synchronous API before the screen opens; execute()
        // blocks until the server answers, so the list is never empty.
        for (String liked : new String[]{"p-rose-blue", "p-runner"}) {
            ApiConnection.getNoRxjavaInstance(context).createApi(AppApi.class).likeProductV1(liked).execute();
        }
        WishListActivity activity = Robolectric.buildActivity(WishListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_product);
        CatalogTestSupport.await(() -> list.getAdapter() != null && ((ProductListAdapter) list.getAdapter()).getData().size() > 0);
        ProductListAdapter adapter = (ProductListAdapter) list.getAdapter();
        int before = adapter.getData().size();
        String chosen = adapter.getData().get(0).id;

        // iv_right switches the wish list into edit mode, where a row tap selects the row instead
        // of opening it.
        activity.findViewById(R.id.iv_right).performClick();
        assertTrue(adapter.isEditable());
        CatalogTestSupport.row(list, 0).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation in a DialogFragment tagged "wishList"; tv_first is the
        // button tapped each time before a removal happens.
        CatalogTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("wishList") != null);
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wishList");
        confirm.requireView().findViewById(R.id.tv_first).performClick();

        // The removal shows in three places: the adapter shrinks by one, edit mode ends, and the
        // id leaves both the session and the server list.
        CatalogTestSupport.await(() -> adapter.getData().size() == before - 1);
        assertFalse(adapter.isEditable());
        assertFalse(BaseApplication.mSession.allWannalistIds.contains(chosen));
        List<ProductEntity> wished = new ProductDataRepository(context)
                .allWishList(BaseApplication.mSession.customer.id, 0, 50).blockingFirst().result;
        assertFalse(ids(wished).contains(chosen));

        // Delete with nothing chosen removes nothing and leaves edit mode
        activity.findViewById(R.id.iv_right).performClick();
        assertTrue(adapter.isEditable());
        // With nothing selected, confirming must not change the list; the size check below proves
        // that.
        activity.findViewById(R.id.tv_delete).performClick();
        CatalogTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("wishList") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wishList")).requireView()
                .findViewById(R.id.tv_first).performClick();
        CatalogTestSupport.await(() -> !adapter.isEditable());
        assertEquals(before - 1, adapter.getData().size());

        // outside edit mode a row's heart unlikes that product alone, after the same confirmation
        String single = adapter.getData().get(0).id;
        // Outside edit mode, the row's heart goes through the same dialog and removes only that
        // row's product.
        CatalogTestSupport.row(list, 0).findViewById(R.id.iv_like).performClick();
        CatalogTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("wishList") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wishList")).requireView()
                .findViewById(R.id.tv_first).performClick();
        // before - 2 counts both deletions: the bulk delete and this single unlike.
        CatalogTestSupport.await(() -> adapter.getData().size() == before - 2);
        assertFalse(ids(new ProductDataRepository(context).allWishList(BaseApplication.mSession.customer.id, 0, 50)
                .blockingFirst().result).contains(single));
    }

    @Test
    public void quickAddPutsTheChosenVariantInTheBag() throws Exception {
        CatalogTestSupport.signIn();
        CategoryDetailJAVAActivity activity = Robolectric.buildActivity(CategoryDetailJAVAActivity.class,
                CategoryDetailJAVAActivity.navigator(context, "c-dresses", "Dresses", null)).setup().get();
        CatalogTestSupport.await(() -> grid(activity) != null && grid(activity).getProducts().size() == 2);
        // Remembers the cart count first, so the assertion is relative and holds whatever the bag
        // already contained.
        int bag = BaseApplication.mSession.shoppingCartItemCount;

        CatalogTestSupport.row(activity.findViewById(R.id.rcv_product), 0).findViewById(R.id.iv_buy).performClick();
        CatalogTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("edit") != null);
        EditVariantOutFitsBottomSheet sheet = (EditVariantOutFitsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("edit");
        CatalogTestSupport.await(() -> sheet.getCurrentVariant() != null);
        sheet.requireView().findViewById(R.id.bt_buy).performClick();

        // The count rises only after the server has accepted the add, and the toast then shows the
        // add_success text.
        CatalogTestSupport.await(() -> BaseApplication.mSession.shoppingCartItemCount == bag + 1);
        assertEquals(context.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchSortsByTheServersSorterList() throws Exception {
        // This test never signs in; the "dress" query returns three products from the server.
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultActivity.Companion.navigator(context, "dress")).setup().get();
        CatalogTestSupport.await(() -> grid(activity).getProducts().size() == 3);
        // the sort list opens once the server's sorters have arrived
        CatalogTestSupport.await(() -> activity.findViewById(R.id.ll_sort).performClick()
                && org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pickSort(4); // the stand-in's last sorter: price high to low
        CatalogTestSupport.await(() -> !grid(activity).getProducts().isEmpty()
                && grid(activity).getProducts().get(0).id.equals("p-linen"));
        // Sorting only reorders the results: all three products remain.
        assertEquals(3, grid(activity).getProducts().size());
    }
}
