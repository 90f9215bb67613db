package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.server.ShopServer;
import com.garrivan.domain.entity.LoginInEntity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The product page from its start (the extras a grid passes), against the backend stand-in
 * (one per JVM: ApiConnection reads the dalvitro.server property once). "p-rose" has size S
 * (5 in stock) and size M (sold out).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {
    private ProductActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty(ApiConnection.SERVER_PROPERTY) == null) {
            System.setProperty(ApiConnection.SERVER_PROPERTY, ShopServer.start(0).url());
        }
    }

    /**
     * ApiConnection keeps the context of the first test's application, whose cache goes with that
     * test: the next test class builds its own connections.
     */
    @AfterClass
    public static void forgetConnections() throws Exception {
        for (String name : new String[]{"instance", "noRxjavaInstance", "client"}) {
            Field field = ApiConnection.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Before
    public void signInAndOpen() throws Exception {
        LoginInEntity login = ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class)
                .loginNoRxJava("", "ana@mail.example", "rose1234").execute().body().result;
        HeadInterceptor.setAccessToken(login.accessToken);
        BaseApplication.mSession.setAccessToken(login.accessToken);
        BaseApplication.mSession.customer = login.customer;
        BaseApplication.mSession.setCurrentLoginState(true);
        ACache.get(BaseApplication.getContext()).put("product_guide");
        activity = Robolectric.buildActivity(ProductActivity.class,
                ProductActivity.navigator(BaseApplication.getContext(), "p-rose", null, "product_detail")).setup().get();
        await(() -> rows().findViewHolderForAdapterPosition(1) != null);
    }

    @After
    public void signOut() {
        HeadInterceptor.setAccessToken("");
        BaseApplication.mSession.clear();
    }

    // P1: product, images, a size, add to bag, buy now
    @Test
    public void pickASizeAddItToTheBagAndBuyNow() throws Exception {
        assertEquals("Rose Midi Dress", head().getBinding().tvName.getText().toString());
        assertTrue(images().getBinding().tvPage.getText().toString().startsWith("1/"));

        size(0).performClick();
        assertEquals("v-rose-red-s", activity.getMAdapter().getCurrentVariant().id);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sold_out).getVisibility());

        head().getBinding().btAddToCart.performClick();
        NotificationView bag = activity.findViewById(R.id.ib_bag);
        await(() -> bag.getNotificationNum() == 1);
        assertNull(shadowOf(activity).getNextStartedActivity());

        head().getBinding().btBuy.performClick();
        await(() -> bag.getNotificationNum() == 2);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // P1 rule: the stand-in refuses a sold-out size; the page says why and counts nothing
    @Test
    public void aSoldOutSizeIsRefused() throws Exception {
        size(1).performClick();
        head().getBinding().btAddToCart.performClick();
        await(() -> "Sorry, this item is out of stock".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ((NotificationView) activity.findViewById(R.id.ib_bag)).getNotificationNum());
    }

    // P2: the share sheet opens on the product and closes once Facebook is chosen
    @Test
    public void shareTheProduct() throws Exception {
        head().getBinding().ivShare.performClick();
        idle();
        View sheet = activity.getShareBottomDialog().getView();
        assertNotNull(sheet);
        sheet.findViewById(R.id.tv_facebook).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("shareDialog") == null);
    }

    // P3: a sold-out size offers "notify me"; a tap subscribes, a second tap unsubscribes
    @Test
    public void notifyMeWhenASizeIsBack() throws Exception {
        size(1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_sold_out).getVisibility());
        TextView notify = activity.findViewById(R.id.bt_notify);
        assertEquals(activity.getString(R.string.notify_me), notify.getText().toString());

        notify.performClick();
        assertEquals(activity.getString(R.string.insubscribe), notify.getText().toString());
        assertNotNull(ACache.get(activity).getAsString("v-rose-red-m"));

        notify.performClick();
        assertEquals(activity.getString(R.string.notify_me), notify.getText().toString());
        assertNull(ACache.get(activity).getAsString("v-rose-red-m"));
    }

    // P4: the overflow menu's Home row opens the home tab
    @Test
    public void overflowMenuGoesHome() throws Exception {
        activity.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.cl_home).performClick();
        assertEquals("com.dalvitro.dalvitro.view.activity.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MessageEvent tab = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        assertEquals(MessageEvent.EVENT_TAB_CHANGE, tab.message);
        assertTrue(!menu.isShowing());
    }

    // P5: the tabs, the policy pages and the ranking of the product's category
    @Test
    public void headLinks() throws Exception {
        head().getBinding().tvCanmatchwith.performClick();
        assertTrue(activity.getMAdapter().getCanMatchWith());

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

    private RecyclerView rows() {
        return activity.findViewById(R.id.rcv_product);
    }

    private ProductActivity.ProductAdapter.HeadViewHolder head() {
        return (ProductActivity.ProductAdapter.HeadViewHolder) rows().findViewHolderForAdapterPosition(1);
    }

    private ProductActivity.ProductAdapter.ImagesViewHolder images() {
        return (ProductActivity.ProductAdapter.ImagesViewHolder) rows().findViewHolderForAdapterPosition(0);
    }

    private View size(int index) {
        return head().getBinding().includeVariantSelect.flexSize.getChildAt(index);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
