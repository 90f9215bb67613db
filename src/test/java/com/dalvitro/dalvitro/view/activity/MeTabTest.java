/*
 * Checks the Me tab for a signed-in customer: the header's counts, a shortcut to the orders
 * screen, and an unlike from the liked grid through a dialog. The expected numbers are fetched
 * from the same API before the screen is built, so the test does not hard-code the seed's counts.
 * setUp routes requests to StandIn with answers on the main thread and signs in; tearDown clears
 * sticky events and signs out. The second test switches to a customer whose e-mail is not
 * confirmed.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.FeedsEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M1: the Me tab of the main screen, signed in: header, a shortcut, the liked grid and an unlike. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Before
    public void setUp() throws Exception {
        StandIn.use();
        StandIn.answerOnMainThread();
        StandIn.signIn("ana@mail.example", "rose1234");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        StandIn.signOut();
    }

    @Test
    public void showsTheProfileOpensAShortcutAndUnlikesFromTheGrid() throws Exception {
        AppApi api = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class);
        String id = BaseApplication.mSession.customer.id;
        // Likes one more product synchronously before anything is counted, so the wish list holds
        // at least one item to unlike.
        ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class).likeProductV1("p-tee").execute();
        FeedsEntity feeds = api.userFeed(id).blockingFirst().result;
        // Counts the first 24 liked items, the same page size used for the check after the unlike.
        int liked = api.allWishLish(id, 0, 24).blockingFirst().result.size();
        // The result comes back untyped, so it is cast to Number and converted for the badge
        // comparison.
        int unpaid = ((Number) api.getUnpaid().blockingFirst().result).intValue();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = StandIn.tab(main, 4, MeFragment.class).requireView();
        RecyclerView head = view.findViewById(R.id.rcv_me), grid = view.findViewById(R.id.rcv_product_list);
        // The header is bound in stages, so the wait covers both the points text and the unpaid
        // badge before other fields are read.
        StandIn.await(() -> head.getChildCount() > 0 && String.valueOf(feeds.points)
                .equals(((TextView) head.getChildAt(0).findViewById(R.id.tv_point)).getText().toString())
                && ((NotificationView) head.getChildAt(0).findViewById(R.id.iv_unpaid)).getNotificationNum() == unpaid);
        View header = head.getChildAt(0);
        assertEquals(BaseApplication.mSession.customer.name.toString(), ((TextView) header.findViewById(R.id.tv_sign_up)).getText().toString());
        assertEquals(String.valueOf(feeds.canUseCouponCount), ((TextView) header.findViewById(R.id.tv_coupons)).getText().toString());
        // the people ana follows (u-bea in the seed), as the stand-in holds them
        int following = StandIn.customer(id).getAsJsonArray("follows").size();
        assertTrue(following > 0);
        assertEquals(String.valueOf(following), ((TextView) header.findViewById(R.id.tv_following)).getText().toString());

        header.findViewById(R.id.linear_unpaid).performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(OrdersActivity.class.getName(), orders.getComponent().getClassName());

        // The grid is expected to hold one item more than the wish list count, and more than one
        // child must be laid out before child 0 is tapped.
        StandIn.await(() -> grid.getAdapter().getItemCount() == liked + 1 && grid.getChildCount() > 1);
        grid.getChildAt(0).findViewById(R.id.iv_like).performClick();
        // Idling commits the dialog fragment's transaction, so it can be found by its "like" tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("like");
        dialog.requireView().findViewById(R.id.tv_first).performClick();
        // The grid shrinks by one, and the server's list confirms the unlike.
        StandIn.await(() -> grid.getAdapter().getItemCount() == liked);
        assertEquals(liked - 1, api.allWishLish(id, 0, 24).blockingFirst().result.size());
    }

    // M1: a customer whose e-mail is not confirmed sees the row asking for it; a tap sends the confirmation
    @Test
    public void theConfirmEmailRowSendsTheConfirmation() throws Exception {
        // Replaces the customer signed in by setUp, then sets answers on the main thread again
        // before signing in the second customer.
        StandIn.signOut();
        StandIn.answerOnMainThread();
        StandIn.signIn("cai@mail.example", "fern1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The confirm row is only looked for once this server message is in the session.
        StandIn.await(() -> BaseApplication.mSession.allMessages.containsKey("M1543"));
        RecyclerView head = StandIn.tab(main, 4, MeFragment.class).requireView().findViewById(R.id.rcv_me);
        // The marquee gets its children only when the row is filled, so the wait makes child 0
        // exist before it is tapped.
        StandIn.await(() -> head.getChildCount() > 0 && ((ViewGroup) head.getChildAt(0).findViewById(R.id.marquee_view)).getChildCount() > 0);
        ViewGroup row = head.getChildAt(0).findViewById(R.id.marquee_view);
        row.getChildAt(0).findViewById(R.id.tv_register).performClick();
        // The row hides once the request succeeds, and the server's stored customer then records
        // when the confirmation was sent.
        StandIn.await(() -> row.getVisibility() == View.GONE);
        assertTrue(StandIn.customer("u-cai").has("confirmEmailSentTime"));
    }
}
