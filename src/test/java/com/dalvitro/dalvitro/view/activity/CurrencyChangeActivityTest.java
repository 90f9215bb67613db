/*
 * Drives the currency picker end to end: the settings screen opens it, its list loads from the
 * server, and a row tap changes the currency in the cache, the session, a sticky event and later
 * requests. setUp starts the server through PointsTestSupport and signs in. tearDown sets the
 * server-side login currency back to USD and signs out, so every test starts from USD. The second
 * test gives a row a code the server refuses and checks that nothing changes.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.ACache;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CurrencyChangeActivityTest {
    @Before
    public void setUp() throws Exception {
        PointsTestSupport.startServer();
        PointsTestSupport.signIn("ana@mail.example", "rose1234");
    }

    @After
    public void tearDown() {
        // blockingFirst waits for the server's reply, so the reset lands before signOut clears the
        // session; without the wait, a later test could start in EUR.
        ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class).changeLoginCurrency("USD").blockingFirst();
        PointsTestSupport.signOut();
    }

    @Test
    public void theCachedCurrencyIsPreselectedAndARowClickChangesItAndThePrices() throws Exception {
        // With USD cached, the picker preselects position 0, which the assertion on getSelPosition
        // below relies on.
        ACache.get(BaseApplication.getContext()).put("currency", "USD");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_change_currency).performClick();
        // The picker is built from the intent the settings click actually started, so it receives
        // whatever extras SettingActivity passes.
        CurrencyChangeActivity activity = Robolectric.buildActivity(CurrencyChangeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The adapter is only attached once the currency list has arrived, so counting rows before
        // this would fail.
        PointsTestSupport.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(0, activity.singleSelectAdapter.getSelPosition());

        // Robolectric does not lay out views on its own; measuring and laying out at a screen size
        // creates the view holders, otherwise findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The picker finishes only after the change succeeds, so isFinishing is the signal that
        // the request completed.
        PointsTestSupport.await(activity::isFinishing);

        assertEquals("EUR", ACache.get(activity).getAsString("currency"));
        assertEquals("EUR", BaseApplication.mSession.customer.currency.value);
        assertEquals("EUR", EventBus.getDefault().getStickyEvent(MessageEvent.class).option);
        // A new SettingActivity reads the currency when it is created, which shows the new value
        // outlives the picker.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("EUR", ((TextView) setting.findViewById(R.id.tv_currency)).getText().toString());
        // later requests carry the cached currency, and the shop prices in it
        AppApi api = ApiConnection.getInstance(activity).createApi(AppApi.class);
        assertEquals("EUR", api.productList(0, 1, 0, "m-all").blockingFirst().result.get(0).price.currency);
    }

    @Test
    public void aCurrencyTheShopDoesNotKnowIsRefusedAndTheScreenStays() throws Exception {
        ActivityController<CurrencyChangeActivity> controller = Robolectric.buildActivity(CurrencyChangeActivity.class).setup();
        CurrencyChangeActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        PointsTestSupport.await(() -> list.getAdapter() != null);
        String before = BaseApplication.mSession.customer.currency.value;
        String cached = ACache.get(activity).getAsString("currency");
        // The tap sends whatever the adapter's list holds, so editing the first item's value makes
        // the request carry a code the shop does not know.
        activity.singleSelectAdapter.getMCurrencyList().get(0).value = "XXX";
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A refusal leaves no state to poll for, so the test sleeps a fixed time for the reply
        // instead of waiting on a condition.
        Thread.sleep(500);
        PointsTestSupport.await(() -> true);
        // Compared with values captured before the tap rather than constants, so the check holds
        // whichever currency the session started in.
        assertEquals(before, BaseApplication.mSession.customer.currency.value);
        assertEquals(cached, ACache.get(activity).getAsString("currency"));
        assertTrue(!activity.isFinishing());
    }
}
