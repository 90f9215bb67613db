/*
 * Checks that the scan error screen titles itself with the scan title string and that its back
 * button finishes it.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalvitro.dalvitro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanErrorActivityTest {
    @Test
    public void showsTheScanTitleAndBackCloses() {
        // Built with no intent, since the screen needs no extras to show its title.
        ScanErrorActivity activity = Robolectric.buildActivity(ScanErrorActivity.class).setup().get();
        assertEquals(activity.getString(R.string.scan_title), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.ib_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
