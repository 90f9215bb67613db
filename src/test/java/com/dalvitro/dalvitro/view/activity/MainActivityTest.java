/*
 * Follows the program from the launcher intent through SplashActivity to MainActivity, then checks
 * the bottom bar, switching tabs by tap, by intent extra and by sticky event, leaving on a second
 * back press, and the session data loaded at start. setUp routes requests to StandIn with answers
 * on the main thread and builds the main screen from the intent the splash screen started, as a
 * launch from the launcher would. tearDown destroys the screen, clears sticky events and signs
 * out.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.utils.SPUtils;
import com.dalvitro.server.StandIn;
import com.git.navmenu.NavMenuLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** S1 and S2: the program from its launcher to the main screen, its tabs, and the server messages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIn.use();
        // Answers are posted to the main looper, which Robolectric runs when tests idle it or
        // wait.
        StandIn.answerOnMainThread();
        // launcher intent -> SplashActivity -> the MainActivity intent it starts
        Context app = RuntimeEnvironment.getApplication();
        // Carries the launcher's action and category to SplashActivity, so it takes the same path
        // it would on a launch from the home screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // the tabs' requests end with the screen (the category tab posts a sticky BACK_VISIBLE)
        controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
        StandIn.signOut();
    }

    /**
     * Each bar item is a ViewGroup whose child 0 holds the icon and the tagged dot and whose child
     * 1 is the label.
     */
    private NavMenuLayout bar() {
        return main.findViewById(R.id.nav_layout);
    }

    private int page() {
        return ((ViewPager) main.findViewById(R.id.m_view_pager)).getCurrentItem();
    }

    @Test
    public void showsFiveTabsWithARedDotOnNew() {
        String[] texts = {"Home", "Category", "New", "Bag", "Me"};
        assertEquals(texts.length, bar().getChildCount());
        for (int i = 0; i < texts.length; i++) {
            ViewGroup item = (ViewGroup) bar().getChildAt(i);
            assertEquals(texts[i], ((TextView) item.getChildAt(1)).getText().toString());
            int dot = item.getChildAt(0).findViewWithTag("dot").getVisibility();
            // Only the New tab, at index 2, shows the dot.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, dot);
        }
    }

    @Test
    public void aTapOnTheBarSwitchesTheTabAndTheBagSlotOpensTheBag() {
        bar().getChildAt(4).performClick();
        assertEquals(4, page());
        // The Bag slot, index 3, leaves the page at 4 and starts ShoppingCartActivity instead of
        // switching tabs.
        bar().getChildAt(3).performClick();
        assertEquals(4, page());
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabIdExtraSwitchesTheTab() {
        // newIntent delivers the intent to the running activity, so the tab switch happens in
        // onNewIntent and not at creation.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("tabId", 1));
        assertEquals(1, page());
    }

    @Test
    public void theStickyTabEventSwitchesTheTab() {
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 2));
        // The page is read only after the main looper is idle, so any work the event posts there
        // has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, page());
    }

    @Test
    public void backPressedTwiceLeaves() {
        // The same event is used for both presses; the first alone does not finish the screen, the
        // second does.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void serverMessagesAndTheConfigLoadIntoTheSession() throws Exception {
        // Messages arrive asynchronously after start, so the test polls for the key before reading
        // it.
        StandIn.await(() -> BaseApplication.mSession.allMessages.containsKey("M1072"));
        assertEquals("Free shipping on orders over $49", BaseApplication.mSession.allMessages.get("M1072").message);
        // the device's config: its address as the server sees it, kept under SP_CONFIG
        StandIn.await(() -> SPUtils.getStringInfo(main, AppConstants.SP_CONFIG, AppConstants.SP_CONFIG).contains("127.0.0.1"));
        assertEquals("127.0.0.1", BaseApplication.mSession.configInfo.ip);
    }
}
