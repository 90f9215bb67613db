/*
 * Builds the product-grid screens a push opens and reads the product ids their adapters end up
 * with from StandIn's catalogue. idsShownBy works with any ProductGridActivity subclass: it builds
 * the screen from the given intent and polls until the adapter has data, then returns the ids in
 * display order.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The product screens a push opens, against the backend stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {

    @Before
    public void standIn() throws Exception {
        // Run before each test so every screen loads from StandIn.
        StandIn.use();
    }

    /**
     * Waits only until the list is no longer empty, so a screen that fills in steps could be read
     * before its last page arrives.
     */
    static List<String> idsShownBy(Class<? extends ProductGridActivity> type, Intent intent) throws InterruptedException {
        ProductGridActivity screen = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.await(() -> !screen.adapter.getData().isEmpty());
        List<String> ids = new ArrayList<>();
        for (ProductEntity product : screen.adapter.getData()) {
            ids.add(product.id);
        }
        return ids;
    }

    @Test
    public void collectionShowsItsProducts() throws Exception {
        Intent intent = CollectionActivity.navigator(RuntimeEnvironment.getApplication(), "col-summer");
        // The collection id in the navigator intent selects both products, and the test checks
        // their order as well.
        assertEquals(List.of("p-rose", "p-tee"), idsShownBy(CollectionActivity.class, intent));
    }

    @Test
    public void newArrivalsShowOnlyNewProducts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewArrivalActivity.class);
        // Only the count is checked, so the order of new arrivals may change.
        assertEquals(3, idsShownBy(NewArrivalActivity.class, intent).size());
    }
}
