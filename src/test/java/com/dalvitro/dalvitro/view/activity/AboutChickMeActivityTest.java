/*
 * Opens the About screen, taps the return-policy row and checks the WebActivity intent it starts:
 * its class and its url extra. It then builds that page from the intent and checks its title and
 * that the back button finishes it.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutChickMeActivityTest {
    @Test
    public void aPolicyRowOpensItsPageWithItsTitle() {
        AboutChickMeActivity activity = Robolectric.buildActivity(AboutChickMeActivity.class).setup().get();
        assertEquals("About Dalvitro", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // The click only records the start; getNextStartedActivity hands back the intent, and
        // nothing is launched.
        activity.findViewById(R.id.rl_return_policy).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.storefront.example/policy/return-policy?isApp=1", web.getStringExtra("url"));

        // Built from the captured intent, the page receives the same extras the row put in it.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(activity.getString(R.string.return_policy), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The back button must finish the page rather than open another one.
        page.findViewById(R.id.ib_back).performClick();
        assertTrue(page.isFinishing());
    }
}
