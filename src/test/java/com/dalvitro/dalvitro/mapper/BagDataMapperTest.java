package com.dalvitro.dalvitro.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.modules.BagCoupon;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BagTestSupport;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.OrderSummaryEntity;
import com.garrivan.domain.entity.PaymentWrapper;
import com.garrivan.domain.entity.ShippingAddressEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bag's rows as BagDataMapper lays them out from the stand-in's bag, and the counts it keeps. */
@RunWith(RobolectricTestRunner.class)
public class BagDataMapperTest {

    /**
     * BagDataMapper's counters and the session are static, so signing out here keeps one test's
     * bag from leaking into the next.
     */
    @After
    public void tearDown() {
        BagTestSupport.signOut();
    }

    @Test
    public void theBagIsLaidOutAddressFirstSummaryLastAndCounted() throws Exception {
        BagTestSupport.startServer();
        BagTestSupport.signInNewCustomer();
        // The synchronous API is used, so the bag is present before the mapper runs, with no
        // looper idling needed.
        BagEntity bag = BagTestSupport.api().bagDetailV1().execute().body().result;
        List<Object> rows = BagDataMapper.mapper(bag, false);
        String variantIds = BagDataMapper.variantIdALL;
        assertTrue(rows.get(0) instanceof ShippingAddressEntity);
        assertTrue(rows.get(rows.size() - 1) instanceof OrderSummaryEntity);
        int coupons = 0, payments = 0, products = 0;
        for (Object row : rows) {
            // Products add up line quantities rather than rows, so the single line with two
            // T-shirts counts as 2.
            if (row instanceof BagVariantEntity) products += ((BagVariantEntity) row).quantity;
            if (row instanceof BagCoupon) coupons++;
            if (row instanceof PaymentWrapper) payments = ((PaymentWrapper) row).payMethods.size();
        }
        assertEquals(2, products);
        assertEquals(1, coupons);
        assertEquals(2, payments);
        assertEquals(2, BagDataMapper.bagItemCount);
        assertEquals(2, BagDataMapper.selectProductCount);
        assertEquals(2, BaseApplication.mSession.shoppingCartItemCount);
        // The mapper posts a sticky "bag_count" message, read back here without any subscriber.
        assertEquals("bag_count", EventBus.getDefault().getStickyEvent(MessageEvent.class).message);

        // Edit mode turns the bag's one product line into one BagEditVariant that keeps the line's
        // quantity of 2 as its editQuantity.
        List<Object> edit = BagDataMapper.mapper(bag, true);
        assertEquals(1, BagDataMapper.listEditAll.size());
        assertTrue(edit.contains(BagDataMapper.listEditAll.get(0)));
        assertEquals(2, ((BagEditVariant) BagDataMapper.listEditAll.get(0)).editQuantity);
        // the edit layout counts the bag anew, and a second list layout lists each id once
        assertEquals(2, BaseApplication.mSession.shoppingCartItemCount);
        // A second list layout of the same bag must rebuild variantIdALL rather than append to it,
        // so the string stays equal to the first run's.
        BagDataMapper.mapper(bag, false);
        assertEquals(variantIds, BagDataMapper.variantIdALL);
    }
}
