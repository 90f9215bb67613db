/*
 * Drives the screens reached from the Me tab's header and the category tab's bell under
 * Robolectric, signed in through StandIn as u-ana, and checks each outcome both on screen and in
 * the customer record StandIn reports. Each test clicks a view in a real MainActivity, takes the
 * Intent the shadow recorded as started, builds the target activity from it with open, then polls
 * with StandIn.await for the asynchronous answers before asserting. setUp and tearDown bracket
 * every test. The main activity is built only after sign-in, so its tabs load as that customer. It
 * is torn down before sign-out, and sticky EventBus events are cleared so none reach the next
 * test.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.MyDialog;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.CreditEntity;
import com.garrivan.domain.entity.UseCouponEntity;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** M6, M7, X7, X8, X9, O7: bio, suggestion, credits and coupons, browsing history, notifications, sharing a review (customer u-ana). */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {
    /**
     * Client built through ApiConnection like the app's own calls, so a test can read the
     * backend's coupon, credit and product answers directly and compare them with what a screen
     * shows.
     */
    private AppApi api;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // StandIn is prepared and the customer signed in before MainActivity is built, because the
        // activity's tabs load their data as soon as setup() runs.
        StandIn.use();
        StandIn.answerOnMainThread();
        StandIn.signIn("ana@mail.example", "rose1234");
        api = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class);
        // setup() takes the activity through create, start and resume, so its tabs exist before
        // any test clicks them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // The activity is shut down before sign-out, so it makes no calls after the session ends.
        controller.pause().stop().destroy();
        // Sticky events stay on the default bus after their poster is gone, so they are cleared to
        // keep one test's posts from reaching the next test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        StandIn.signOut();
    }

    /** The Me tab's header row, once it shows the customer. */
    private View meHeader() throws Exception {
        // StandIn.tab is given position 4 and MeFragment; the header is the list's first child, so
        // the wait is for the adapter to have attached at least one row.
        RecyclerView head = StandIn.tab(main, 4, MeFragment.class).requireView().findViewById(R.id.rcv_me);
        StandIn.await(() -> head.getChildCount() > 0);
        return head.getChildAt(0);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Robolectric builds whatever type it is given, whatever component the intent names, so
        // this assertion is what catches a click that started a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> texts(RecyclerView list, int id) {
        // A fixed 1080 by 5000 measure and layout make the RecyclerView bind its rows without a
        // window; the tall height lets every row of these short lists attach at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Rows without the given id, such as a footer, are skipped, so a list of two item rows
            // and a footer yields two strings.
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    // M6
    @Test
    public void theBioIsEditedFromTheMeHeaderAndShownThere() throws Exception {
        // The header's tv_edit both opens the bio editor and, after the reload below, shows the
        // bio text.
        meHeader().findViewById(R.id.tv_edit).performClick();
        BioEditActivity edit = open(BioEditActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        EditText field = edit.findViewById(R.id.edit_bio);
        // The editor starts prefilled with the bio currently stored for u-ana.
        assertEquals(StandIn.customer("u-ana").get("bio").getAsString(), field.getText().toString());
        field.setText("Linen, sneakers and red.");
        edit.findViewById(R.id.tv_save).performClick();
        // Saving goes through an asynchronous call, so the test waits for the editor to finish
        // before it reads the result code and the stored bio.
        StandIn.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Linen, sneakers and red.", StandIn.customer("u-ana").get("bio").getAsString());

        // Pausing and resuming makes the Me tab reload. Each poll fetches the header again, since
        // the list may bind a new view, and any exception counts as not yet.
        controller.pause().resume();
        StandIn.await(() -> {
            try {
                return "Linen, sneakers and red.".equals(((TextView) meHeader().findViewById(R.id.tv_edit)).getText().toString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    // M7
    @Test
    public void aSuggestionIsSentFromTheMeHeaderAndAnEmptyOneIsNot() throws Exception {
        meHeader().findViewById(R.id.linear_suggestion).performClick();
        SuggestionV2Activity screen = open(SuggestionV2Activity.class, shadowOf(main).getNextStartedActivity());
        // u-ana may have no suggestions array yet, so a missing key counts as zero sent.
        int sent = StandIn.customer("u-ana").has("suggestions") ? StandIn.customer("u-ana").getAsJsonArray("suggestions").size() : 0;
        // Sending with the field empty must show the suggestion_empty snackbar and store nothing;
        // the count is compared afterwards.
        screen.findViewById(R.id.bt_send).performClick();
        // The snackbar's text view carries the id from the Material library, not from the app.
        StandIn.await(() -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(screen.getString(R.string.suggestion_empty),
                ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(sent, StandIn.customer("u-ana").has("suggestions") ? StandIn.customer("u-ana").getAsJsonArray("suggestions").size() : 0);

        ((EditText) screen.findViewById(R.id.et_suggestion)).setText("A size filter in the wish list, please.");
        screen.findViewById(R.id.bt_send).performClick();
        // tv_result becoming visible marks a send that succeeded.
        StandIn.await(() -> screen.findViewById(R.id.tv_result).getVisibility() == View.VISIBLE);
        JsonArray kept = StandIn.customer("u-ana").getAsJsonArray("suggestions");
        assertEquals(sent + 1, kept.size());
        // The new suggestion is appended after the earlier ones: with two already sent, it sits at
        // index 2.
        assertEquals("A size filter in the wish list, please.", kept.get(sent).getAsJsonObject().get("message").getAsString());
        // The field is cleared after a successful send.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_suggestion)).getText().toString());
    }

    // X7
    @Test
    public void theCouponsRowShowsTheCouponsAndTheCreditsPage() throws Exception {
        // The expected rows are read from the API before the screen opens; each credit is expected
        // to show as its type and points joined by a space.
        List<String> coupons = new ArrayList<>();
        for (UseCouponEntity row : api.allCoupon().blockingFirst().result) coupons.add(row.coupon.name);
        List<String> credits = new ArrayList<>();
        for (CreditEntity row : api.getAllCredit(0, 24).blockingFirst().result) credits.add(row.type + " " + row.points);

        meHeader().findViewById(R.id.relative_coupons).performClick();
        CreditAndCouponActivity screen = open(CreditAndCouponActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        // Coupons are the tab shown first, so the wait is for the adapter to hold exactly as many
        // rows as the API returned.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == coupons.size());
        assertEquals(coupons, texts(list, R.id.tv_name));

        // tv_tab1 switches the same RecyclerView to credits. credits.size() > 0 keeps an empty
        // credits list from matching an empty screen.
        screen.findViewById(R.id.tv_tab1).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == credits.size() && credits.size() > 0);
        assertEquals(credits, texts(list, R.id.tv_name));
    }

    // X8
    @Test
    public void theHistoryRowShowsTheBrowsedProductsAndOneOpensItsPage() throws Exception {
        // Each product detail fetched is recorded in u-ana's browsing history, with p-tee recorded
        // after p-linen.
        api.productDetail("p-linen", null).blockingFirst();
        api.productDetail("p-tee", null).blockingFirst();

        meHeader().findViewById(R.id.linear_get).performClick();
        // A controller is kept rather than using open, so the history screen can be paused and
        // resumed later.
        ActivityController<BrowHistoryActivity> history = Robolectric.buildActivity(BrowHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView list = history.get().findViewById(R.id.recycler_list);
        // u-ana may have older history, so only the first two rows are checked: most recent first,
        // the tee before the linen dress.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(List.of("Basic Cotton Tee", "Linen Shirt Dress"), texts(list, R.id.tv_name).subList(0, 2));

        // The second row is the linen dress, and its click must start ProductActivity for p-linen.
        list.getChildAt(1).performClick();
        Intent page = shadowOf(history.get()).getNextStartedActivity();
        assertEquals("p-linen", page.getStringExtra("productId"));
        ActivityController<ProductActivity> product = Robolectric.buildActivity(ProductActivity.class, page).setup();
        // Opening the product page records p-linen as the latest history entry again; the wait is
        // for that record.
        StandIn.await(() -> "p-linen".equals(lastSeen()));
        product.pause().stop().destroy(); // its bus subscription ends with it
        // Resuming reloads the history, which now lists the linen dress first.
        history.pause().resume();
        StandIn.await(() -> "Linen Shirt Dress".equals(texts(list, R.id.tv_name).get(0)));
    }

    private static String lastSeen() {
        // The history array is kept oldest first, so its last element is the most recently seen
        // product.
        JsonArray seen = StandIn.customer("u-ana").getAsJsonArray("history");
        return seen.get(seen.size() - 1).getAsString();
    }

    // X9
    @Test
    public void theCategoryBellListsTheNotificationsAndOneOpensWhatItNames() throws Exception {
        // Tab position 1 holds the CategoryFragment, whose bell opens the notifications.
        StandIn.tab(main, 1, CategoryFragment.class).requireView().findViewById(R.id.notification_view).performClick();
        NotificationActivity screen = open(NotificationActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.recycler_alert);
        StandIn.await(() -> list.getAdapter().getItemCount() == 2); // one order notification and the footer
        // firstText reads the row's first child, which holds the notification's kind.
        assertEquals("order list", firstText(list.getChildAt(0)));

        // tv_promotions switches the list to the promotion notifications: three items and the
        // footer.
        screen.findViewById(R.id.tv_promotions).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == 4);
        // Called only to lay the list out so rows are attached for getChildAt; the returned texts
        // are unused.
        texts(list, R.id.tv_time);
        View coupon = list.getChildAt(0);
        assertEquals("coupon", firstText(coupon));
        // The coupon row's second child holds the coupon's amount text.
        assertEquals("$10 OFF", ((TextView) ((ViewGroup) coupon).getChildAt(1)).getText().toString());
        assertEquals("product detail", firstText(list.getChildAt(1)));

        // Each notification opens the screen its kind names: a coupon opens
        // CreditAndCouponActivity, a product detail opens ProductActivity with the product's id.
        coupon.performClick();
        assertEquals(CreditAndCouponActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p-rose", product.getStringExtra("productId"));
    }

    // O7: after a good rating of an order's items, the review sites and a screenshot sent
    @Test
    public void aGoodRatingAsksToShareTheReviewAndItsScreenshotIsSent() throws Exception {
        // The test holds until the session's messages include M1116 before opening the order.
        StandIn.await(() -> BaseApplication.mSession.allMessages.containsKey("M1116"));
        // navigatorId takes the order id and the same id prefixed with t-.
        OrderDetailActivity detail = open(OrderDetailActivity.class,
                OrderDetailActivity.Companion.navigatorId(BaseApplication.getContext(), "o-1005", "t-o-1005"));
        StandIn.await(() -> detail.getOrder() != null);
        detail.findViewById(R.id.bt_toview).performClick();
        ProductRateAllActivity rate = open(ProductRateAllActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView rows = rate.findViewById(R.id.recycler_rate);
        // o-1005 has two items to rate, and the test waits for both of the adapter's save modules.
        StandIn.await(() -> rate.rateListViewAdater.commentSaveModuleList.size() == 2);
        // Called for its layout side effect, so findViewHolderForAdapterPosition finds both rows.
        texts(rows, R.id.edit_review);
        for (int i = 0; i < 2; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            ((ViewGroup) row.findViewById(R.id.rateView)).getChildAt(3).performClick(); // 4 stars
            ((EditText) row.findViewById(R.id.edit_review)).setText("Lovely colour and it fits well.");
        }
        rate.findViewById(R.id.bt_save).performClick();
        // Saving a good rating brings up a MyDialog; answering yes starts the review-sharing
        // screen.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof MyDialog);
        // OrdersTestSupport.button finds the dialog's button by its visible text.
        OrdersTestSupport.button(ShadowDialog.getLatestDialog(), rate.getString(R.string.yes)).performClick();

        OutSizeReviewActivity share = open(OutSizeReviewActivity.class, shadowOf(rate).getNextStartedActivity());
        RecyclerView sites = share.findViewById(R.id.recycler_list);
        // Exactly one review site is listed for this order.
        StandIn.await(() -> sites.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Shop reviews"), texts(sites, R.id.tv_name));
        // The upload button starts a GET_CONTENT picker for result. The test writes a small 8 by 8
        // PNG to the cache and delivers its file Uri as the picker's answer, as a user's pick
        // would.
        share.findViewById(R.id.bt_upload).performClick();
        Intent picker = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File shot = new File(share.getCacheDir(), "review.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(share).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // tv_result becomes visible once the upload's answer arrives; the stored entry is then the
        // last in outsiteComments, under the file's name.
        StandIn.await(() -> share.findViewById(R.id.tv_result).getVisibility() == View.VISIBLE);
        JsonArray shots = StandIn.customer("u-ana").getAsJsonArray("outsiteComments");
        assertEquals("review.png", shots.get(shots.size() - 1).getAsJsonObject().get("file").getAsString());
    }

    private static String firstText(View row) {
        // Takes the row's first child as a TextView, so it relies on the notification rows' layout
        // putting the kind first.
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }
}
