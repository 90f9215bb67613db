/*
 * A Robolectric test that opens the outfits screen the way a server deep link does, waits for its
 * two looks to load, then shares the first look. It checks that the system chooser wraps a
 * plain-text send intent. setUp starts the server through CatalogTestSupport and calls
 * StandIn.facebookOffline before any screen is built, and tearDown signs out so the next test
 * starts without a session.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.server.StandIn;
import com.dalvitro.dalvitro.utils.NavigatorUtils;
import com.garrivan.domain.entity.DeepLinkEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** H8: the outfits list from the stand-in, opened by a deep link, and sharing a look. */
@RunWith(RobolectricTestRunner.class)
public class OutfitsActivityTest {

    @Before
    public void setUp() throws Exception {
        CatalogTestSupport.startServer();
        StandIn.facebookOffline();
    }

    @After
    public void tearDown() {
        CatalogTestSupport.signOut();
    }

    @Test
    public void listsTheLooksAndSharesOneAsText() throws Exception {
        // Opened as the program opens it: a server deep link of the outfits type.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkEntity outfits = new DeepLinkEntity();
        outfits.type = 20;
        NavigatorUtils.Companion.navigate(outfits, from);
        // NavigatorUtils only starts an intent from the throwaway activity; that same intent is
        // read back and replayed to build the real OutfitsActivity with its extras.
        OutfitsActivity activity = Robolectric.buildActivity(OutfitsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Waits for both looks to arrive; skip must then equal the two items loaded, and the
        // adapter must report that no further page exists.
        CatalogTestSupport.await(() -> activity.mAdapter.getData().size() == 2);
        assertEquals(2, activity.skip);
        assertTrue(activity.mAdapter.getNoMoreData());

        RecyclerView list = activity.findViewById(R.id.rcv_product);
        // A RecyclerView creates no rows until it is measured and laid out; a 4000 px height
        // leaves room for the rows, so getChildAt(0) is the first look.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).findViewById(R.id.iv_share).performClick();
        // The share sheet is a bottom-sheet dialog whose first child is the RecyclerView of share
        // targets, which also needs its own layout pass before its rows exist.
        ViewGroup targets = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        RecyclerView blocks = (RecyclerView) targets.getChildAt(0);
        blocks.measure(0, 0);
        blocks.layout(0, 0, 1080, 400);
        // The second target, index 1, is the one that hands the text to the system chooser, as the
        // ACTION_SEND check below requires.
        View more = blocks.getChildAt(1);
        more.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real send intent in EXTRA_INTENT, and that intent's text must
        // end with the look's image path parameter.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("imgUrl=img/col-summer.jpg"));
    }
}
