/*
 * Checks the Home, Category and New tabs of MainActivity against catalog data served through
 * CatalogTestSupport. Each test builds the main screen after the server starts, reaches a tab's
 * fragment through StandIn.shown or StandIn.tab, and polls with CatalogTestSupport.await until the
 * asynchronous loads fill the adapters before asserting. tearDown destroys the activity first so
 * its pending tab requests end, then clears sticky events and signs out. Expected counts, such as
 * 5 grid products and 3 menus, are those the server returns for its seed.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductListV2Adapter;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment;
import com.dalvitro.dalvitro.view.fragment.HomeTabFragment;
import com.dalvitro.dalvitro.view.fragment.NewFragment;
import com.dalvitro.server.StandIn;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.ProductEntity;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** H1, H2, H4: the Home, Category and New tabs of the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Kept so tearDown can drive the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        CatalogTestSupport.startServer();
        // The server is started first, because the screen sends its first requests while it is
        // being set up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // Destroying before clearing sticky events keeps an in-flight tab request from posting a
        // sticky event after the cleanup.
        controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
        CatalogTestSupport.signOut();
    }

    /**
     * Keeps the product order, so results can be compared by id as a list or checked with
     * containsAll.
     */
    private static List<String> ids(List<ProductEntity> products) {
        List<String> out = new ArrayList<>();
        for (ProductEntity product : products) out.add(product.id);
        return out;
    }

    @Test
    public void homeShowsItsModulesAndTheGridOfTheChosenMenu() throws Exception {
        View home = StandIn.shown(main, HomeTabFragment.class).requireView();
        RecyclerView modules = home.findViewById(R.id.rcv_shop);
        RecyclerView grid = home.findViewById(R.id.rcv_product_list);
        TabLayout menus = home.findViewById(R.id.tab_product);
        // Waiting for all three conditions means the page and its default menu's grid have loaded,
        // so the module count below is stable.
        CatalogTestSupport.await(() -> menus.getTabCount() == 3 && grid.getAdapter() != null
                && ((ProductCollectionAdapter) grid.getAdapter()).getProducts().size() == 5);
        assertEquals(4, modules.getAdapter().getItemCount());

        // the banner and collection modules show the page's banners and collections; a tap opens one
        CatalogTestSupport.await(() -> ((ViewGroup) CatalogTestSupport.row(modules, 1)).getChildCount() == 1
                && ((ViewGroup) CatalogTestSupport.row(modules, 2)).getChildCount() == 2);
        assertEquals("Summer sale", ((TextView) CatalogTestSupport.row(modules, 1).findViewById(R.id.tv_banner_title)).getText().toString());
        View shoes = ((ViewGroup) CatalogTestSupport.row(modules, 2)).getChildAt(1);
        assertEquals("Step out", ((TextView) shoes.findViewById(R.id.tv_collection_name)).getText().toString());
        shoes.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), opened.getComponent().getClassName());
        // The collection is passed to CollectionActivity under the "collectionId" extra.
        assertEquals("col-shoes", opened.getStringExtra("collectionId"));
        assertEquals("Dresses", ((TextView) menus.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_title)).getText().toString());

        menus.getTabAt(1).select();
        // Selecting a menu keeps the same adapter and replaces its product list, so the test holds
        // the adapter and polls its list.
        ProductCollectionAdapter products = (ProductCollectionAdapter) grid.getAdapter();
        CatalogTestSupport.await(() -> products.getProducts().size() == 3);
        assertTrue(ids(products.getProducts()).containsAll(List.of("p-rose", "p-rose-blue", "p-linen")));

        // The refreshed page has the same size, 3, so a refresh is detected by the list reference
        // changing, not by its size.
        List<ProductEntity> shown = products.getProducts();
        pullToRefresh(home.findViewById(R.id.srl));
        CatalogTestSupport.await(() -> products.getProducts() != shown && products.getProducts().size() == 3);

        // a currency change reloads the page and keeps one tab per menu
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.CHANGE_CURRENCY));
        // 5 is the grid's size on first load, so going back to 5 shows the page reloaded to its
        // default menu.
        List<ProductEntity> before = products.getProducts();
        CatalogTestSupport.await(() -> products.getProducts() != before && products.getProducts().size() == 5);
        // Still 3 tabs after the reload, so the menus are rebuilt, not added to the existing tabs.
        assertEquals(3, menus.getTabCount());
    }

    /** The product ids of Ana's wish list on the stand-in. */
    private static List<String> wished() {
        // Reads the wish list straight from the API rather than from the screen. It needs a
        // signed-in session for the customer id and only looks at the first 50 items.
        return ids(ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class)
                .allWishLish(BaseApplication.mSession.customer.id, 0, 50).blockingFirst().result);
    }

    /** The heart a grid cell shows: the drawable it was set from. */
    private static int heart(View cell) {
        // getCreatedFromResId gives the resource the drawable was inflated from, so tests can
        // compare it with R.drawable ids.
        return shadowOf(((ImageView) cell.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeGridHeartSignsInThenLikesAndUnlikes() throws Exception {
        View home = StandIn.shown(main, HomeTabFragment.class).requireView();
        RecyclerView grid = home.findViewById(R.id.rcv_product_list);
        CatalogTestSupport.await(() -> grid.getAdapter() != null && ((ProductCollectionAdapter) grid.getAdapter()).getProducts().size() == 5);
        // Looked up by id, since the test does not rely on the grid's order.
        int rose = ids(((ProductCollectionAdapter) grid.getAdapter()).getProducts()).indexOf("p-rose");
        // a guest's tap opens the login screen
        CatalogTestSupport.row(grid, rose).findViewById(R.id.iv_like).performClick();
        // A guest's tap starts LoginBtfeelActivity instead of sending a like.
        assertEquals(LoginBtfeelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        CatalogTestSupport.signIn();
        CatalogTestSupport.row(grid, rose).findViewById(R.id.iv_like).performClick();
        // The session's id set changing is the signal that the like finished; the server's own
        // list is then checked separately.
        CatalogTestSupport.await(() -> BaseApplication.mSession.allWannalistIds.contains("p-rose"));
        assertTrue(wished().contains("p-rose"));
        // The row is fetched again after the change, because the cell may have been rebound.
        assertEquals(R.drawable.tab_like, heart(CatalogTestSupport.row(grid, rose)));

        CatalogTestSupport.row(grid, rose).findViewById(R.id.iv_like).performClick();
        CatalogTestSupport.await(() -> !BaseApplication.mSession.allWannalistIds.contains("p-rose"));
        assertFalse(wished().contains("p-rose"));
        assertEquals(R.drawable.tab_like_false, heart(CatalogTestSupport.row(grid, rose)));
    }

    /** A pull-to-refresh gesture ends in the listener the screen set on the layout. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // Reads SwipeRefreshLayout's private "mListener" field and calls its onRefresh directly,
        // skipping the gesture; this breaks if the library renames that field.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void categoryTabShowsTheTreeAndACategoryOpensItsProducts() throws Exception {
        View category = StandIn.tab(main, 1, CategoryFragment.class).requireView();
        ListView parents = category.findViewById(R.id.list_category);
        ListView children = category.findViewById(R.id.list_category2);
        // Waiting for two children means the first parent's subcategories have loaded, not just
        // the parent list.
        CatalogTestSupport.await(() -> children.getAdapter() != null && children.getAdapter().getCount() == 2);
        assertEquals(2, parents.getAdapter().getCount());

        // getView with a null convertView builds a new row, so the click reaches whatever listener
        // the adapter sets on the row itself.
        View dresses = children.getAdapter().getView(0, null, children);
        assertEquals("Dresses", ((TextView) dresses.findViewById(R.id.tv_category)).getText().toString());
        dresses.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryDetailJAVAActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the started intent, so the category detail screen receives the extras the tap
        // put in it.
        CategoryDetailJAVAActivity list = Robolectric.buildActivity(CategoryDetailJAVAActivity.class, opened).setup().get();
        RecyclerView grid = list.findViewById(R.id.rcv_product);
        CatalogTestSupport.await(() -> grid.getAdapter() != null && ((ProductCollectionAdapter) grid.getAdapter()).getProducts().size() == 2);
    }

    @Test
    public void newTabShowsItsTabsAndGridAndALikeGoesToTheWishList() throws Exception {
        // Signed in before the tab is shown, so a tap on the heart sends a like rather than
        // opening the login screen.
        CatalogTestSupport.signIn();
        View fresh = StandIn.tab(main, 2, NewFragment.class).requireView();
        TabLayout tabs = fresh.findViewById(R.id.tab_product);
        RecyclerView grid = fresh.findViewById(R.id.rcv_product_list);
        // getData can be null before the first load, hence the null check before reading its size.
        CatalogTestSupport.await(() -> tabs.getTabCount() == 3 && grid.getAdapter() != null
                && ((ProductListV2Adapter) grid.getAdapter()).getData() != null
                && ((ProductListV2Adapter) grid.getAdapter()).getData().size() == 3);

        tabs.getTabAt(1).select();
        ProductListV2Adapter products = (ProductListV2Adapter) grid.getAdapter();
        CatalogTestSupport.await(() -> products.getData().size() == 2);
        assertEquals(List.of("p-rose", "p-rose-blue"), ids(products.getData()));

        // The id is removed first, so the tap counts as a like and not an unlike, whatever the
        // seed's wish list holds.
        BaseApplication.mSession.allWannalistIds.remove("p-rose-blue");
        CatalogTestSupport.row(grid, 1).findViewById(R.id.iv_like).performClick();
        CatalogTestSupport.await(() -> BaseApplication.mSession.allWannalistIds.contains("p-rose-blue"));
        assertTrue(BaseApplication.mSession.allWannalistIds.contains("p-rose-blue"));
    }
}
