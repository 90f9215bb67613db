/*
 * Robolectric tests that drive the points, notification-setting, support, following, measurement
 * and preference screens through their views. Each test then checks the outcome against the server
 * through a separate AppApi client. setUp connects StandIn, makes it answer on the main thread,
 * signs one customer in and builds the api used for the before-and-after queries; tearDown signs
 * out. Navigation is followed by taking the next intent the previous activity started and
 * rebuilding that activity with open. List rows are reached through row, which forces a layout
 * pass, and asynchronous loads are waited on with StandIn.await polling a condition.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.MessageUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.PagedListAdapter;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.FollowsListModule;
import com.garrivan.domain.entity.NotificationTypeEntity;
import com.garrivan.domain.entity.PonitsAllModule;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Points, notification settings, support, following, measurements and preferences from their screens (customer u-ana). */
@RunWith(RobolectricTestRunner.class)
public class PointsAndMoreScreensTest {
    /**
     * Reads server state independently of the screens under test: balance, customer record, follow
     * list and notification types.
     */
    private AppApi api;

    @Before
    public void setUp() throws Exception {
        StandIn.use();
        StandIn.answerOnMainThread();
        StandIn.signIn("ana@mail.example", "rose1234");
        api = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class);
    }

    @After
    public void tearDown() {
        StandIn.signOut();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the target class before building, so a wrong navigation fails with both class
        // names instead of producing a screen built from the wrong intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent started(Activity from) {
        // Pops the next intent the activity started and returns null once none remain, which the
        // drain loops below rely on.
        return shadowOf(from).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        // EXACTLY specs of 1080 by 5000 px give the list a real size so it binds rows; a position
        // outside those 5000 px has no view holder, and itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int points() throws Exception {
        // Synchronous balance read; an unsuccessful response has a null body, so the test fails
        // here rather than comparing against a wrong number.
        return api.getPoints().execute().body().result.points;
    }

    private CustomerEntity customer() throws Exception {
        return api.getCredisNumberV2().execute().body().result;
    }

    @Test
    public void myPointsShowTheBalanceAndItsHistoryByKind() throws Exception {
        // The record count and the expired list, both fetched with arguments 0 and 24, become the
        // expected sizes for the history screen's two tabs.
        int balance = points(), all = api.getPointsAll(0, 24).blockingFirst().result.size();
        List<PonitsAllModule> expired = api.getEpired(0, 24).blockingFirst().result;
        MyPonitsActivity screen = Robolectric.buildActivity(MyPonitsActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recycler_ponits);
        // Row 0 is the header holding the balance, so the wait needs both creditsModule and more
        // than one adapter item before that header's text is read.
        StandIn.await(() -> screen.creditsModule != null && screen.mAdapter.getProducts().size() > 1);
        View head = row(grid, 0);
        assertEquals(balance + " Points", ((TextView) head.findViewById(R.id.tv_points)).getText().toString());

        head.findViewById(R.id.tv_points_history).performClick();
        PointsHistoryActivity history = open(PointsHistoryActivity.class, started(screen));
        PagedListAdapter<?> records = (PagedListAdapter<?>) ((RecyclerView) history.findViewById(R.id.recycler_ponits)).getAdapter();
        // getData is null until the first page loads, hence the null check before comparing with
        // the count fetched at the top.
        StandIn.await(() -> records.getData() != null && records.getData().size() == all);
        // The expired tab reloads the same adapter, so its size switches to the expired list's
        // size.
        history.findViewById(R.id.tv_expired).performClick();
        StandIn.await(() -> records.getData().size() == expired.size());
        // Expired records show their points with a leading minus; a record of 30 points must read
        // -30.
        assertEquals("-" + expired.get(0).points, ((TextView) row(history.findViewById(R.id.recycler_ponits), 0).findViewById(R.id.tv_points_change)).getText().toString());
    }

    @Test
    public void theWaysToEarnPointsOpenTheirTasks() throws Exception {
        MyPonitsActivity screen = Robolectric.buildActivity(MyPonitsActivity.class).setup().get();
        // More than one product means the header and the earning rows have both been bound.
        StandIn.await(() -> screen.mAdapter.getProducts().size() > 1);
        row(screen.findViewById(R.id.recycler_ponits), 0).findViewById(R.id.tv_points_rule).performClick();
        PonitsRuleActivity rules = open(PonitsRuleActivity.class, started(screen));
        assertEquals("Points Rules", ((TextView) rules.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = rules.findViewById(R.id.recycler_ponits);
        // The rule list holds four entries; row 1 leads to measurements, and row 3, tapped in the
        // next test, asks for a confirmation email.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Row 1's item view is itself the TextView, so its text is compared with the my_measure
        // string directly.
        assertEquals(rules.getString(R.string.my_measure), ((TextView) row(list, 1)).getText().toString());
        row(list, 1).performClick();
        // Only the started intent is checked here; the measurements screen is not built.
        assertEquals(MyMeasurementsActivity.class.getName(), started(rules).getComponent().getClassName());
    }

    @Test
    public void aSentConfirmationEmailLeavesTheEmailUnconfirmed() throws Exception {
        // Replaces the customer that setUp signed in with a newly registered one from
        // BagTestSupport.
        BagTestSupport.signInNewCustomer();
        PonitsRuleActivity rules = Robolectric.buildActivity(PonitsRuleActivity.class).setup().get();
        RecyclerView list = rules.findViewById(R.id.recycler_ponits);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        row(list, 3).performClick();
        // The tap is complete once a fragment tagged sendEmail is shown; even then the session's
        // customer must still report an unconfirmed email.
        StandIn.await(() -> rules.getSupportFragmentManager().findFragmentByTag("sendEmail") != null);
        assertFalse(BaseApplication.mSession.customer.isConfirmEmail);
    }

    /** The Me tab's scan button, then the scanner given a picture of a QR code of the text. */
    private static void scan(MainActivity main, MeFragment me, String text) throws Exception {
        // The scan icon starts the scanner for a result, and its request intent is kept so the
        // scanner's answer can be delivered back to MainActivity under that request.
        me.getView().findViewById(R.id.iv_zixing).performClick();
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        CaptureActivity capture = open(CaptureActivity.class, scanner.intent);
        // Renders the text as a 300 by 300 QR matrix and paints it pixel by pixel into a PNG in
        // the scanner's cache directory, with set modules as 0 (black) and the rest as 0xffffff
        // (white).
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        File picture = new File(capture.getCacheDir(), "code.png");
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
        ImageIO.write(image, "png", picture);
        // The scanner starts its own request for a picture. Answering that request with RESULT_OK
        // and the PNG's file URI makes the scanner decode it, and the result it then sets is
        // passed back to MainActivity.
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(main).receiveResult(scanner.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** The user grants a request: the system offers only what the manifest declares, and storage reading only to apps that target 32 or lower. */
    private static void grantAsAsked(Activity activity, String[] asked) throws Exception {
        PackageInfo app = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
        // The scan button must ask for exactly camera and then external-storage read, in that
        // order, and each must appear among the manifest's requested permissions.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked));
        for (String permission : asked) assertTrue(permission, Arrays.asList(app.requestedPermissions).contains(permission));
        assertTrue(app.applicationInfo.targetSdkVersion <= 32);
        // Grants on the application's shadow, so later permission checks from any of its
        // activities pass.
        shadowOf(activity.getApplication()).grantPermissions(asked);
    }

    @Test
    public void aScannedPointsCodeAddsPointsAndAnyOtherCodeShowsTheScanError() throws Exception {
        int balance = points();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to tab 4 and returns its MeFragment; the loop that follows drains the intents
        // started while MainActivity opened, so later calls to started(main) see only what the
        // scan flow starts.
        MeFragment me = StandIn.tab(main, 4, MeFragment.class);
        while (started(main) != null) ;
        // The first tap asks for the camera and storage; once the user grants them, the button opens the scanner.
        me.getView().findViewById(R.id.iv_zixing).performClick();
        // Before the grant, the tap starts the system permission request instead of the scanner.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(main).getAction());
        grantAsAsked(main, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // A code with target 01 must award 50 points, while target 02 further down must be
        // rejected.
        scan(main, me, "https://www.shop.example/i/scan?target=01");
        PointResultActivity result = open(PointResultActivity.class, started(main));
        // The placeholder hides once the result page has loaded, and only then can the title and
        // the new balance be read.
        StandIn.await(() -> result.findViewById(R.id.view_place_holder).getVisibility() == View.GONE);
        assertEquals("50 Points", ((TextView) result.findViewById(R.id.tv_points_title)).getText().toString());
        // Checks the server, not only the screen: the balance must rise by exactly 50, so 120
        // before becomes 170.
        assertEquals(balance + 50, points());
        // "Get More Points" follows the page's link (a credit link: My Points) and closes the result;
        // taps before the links arrive open My Points without closing, and are dropped here
        StandIn.await(() -> {
            while (started(result) != null) ;
            // Each attempt first drains older intents, so the intent read after the wait belongs
            // to the click that finally closed the page.
            result.findViewById(R.id.tv_func_get_more).performClick();
            return result.isFinishing();
        });
        // Only the closing tap's intent is left, and it must open My Points.
        assertEquals(MyPonitsActivity.class.getName(), started(result).getComponent().getClassName());

        scan(main, me, "https://www.shop.example/i/scan?target=02");
        // An unrecognised code skips the result page, and MainActivity opens ScanErrorActivity
        // directly.
        assertEquals(ScanErrorActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void notificationSwitchesAreSavedPerTypeAndAllAtOnce() throws Exception {
        // Turns every notification type on at the server first, so the screen opens with all
        // switches checked whatever earlier tests left behind.
        api.allTypeOpen(1).blockingFirst();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_notification).performClick();
        NotificationSettingActivity screen = open(NotificationSettingActivity.class, started(setting));
        ViewGroup rows = screen.findViewById(R.id.ll_setting);
        CompoundButton all = screen.findViewById(R.id.sc_all);
        // Rows are added once the types arrive; four are expected, with Promotions at index 2.
        StandIn.await(() -> rows.getChildCount() == 4);
        CompoundButton promotion = rows.getChildAt(2).findViewById(R.id.sc_setting);
        assertEquals("Promotions", promotion.getText().toString());
        assertTrue(promotion.isChecked() && all.isChecked());

        promotion.performClick();
        // Turning one type off clears the master switch on screen immediately, before the server
        // is consulted.
        assertFalse(all.isChecked());
        StandIn.await(() -> {
            for (NotificationTypeEntity type : api.allSettingType().blockingFirst().result) {
                // A type is wrong while its open flag equals whether it is the promotion type:
                // promotion with open true, or any other type with open false, keeps the poll
                // going.
                if (type.open == type.pushNotificationType.equals("promotion")) return false;
            }
            return true;
        });
        // The master switch turns every row back on, and the server must then report every type
        // open.
        all.performClick();
        assertTrue(promotion.isChecked());
        StandIn.await(() -> api.allSettingType().blockingFirst().result.stream().allMatch(type -> type.open));
    }

    @Test
    public void supportOpensContactWithTheShopsNumbersAndLiveChat() throws Exception {
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // MessageUtils fills BaseApplication.mSession.allMessages asynchronously, and the contact
        // screen is opened only after one known key has arrived.
        new MessageUtils().message(support);
        StandIn.await(() -> BaseApplication.mSession.allMessages.containsKey("M1129"));
        support.findViewById(R.id.rl_contact_us).performClick();
        ContactActivity contact = open(ContactActivity.class, started(support));
        assertEquals("+15550100 (customer_service)", ((TextView) contact.findViewById(R.id.tv_service1)).getText().toString());

        contact.findViewById(R.id.rl_livechat).performClick();
        Intent chat = started(contact);
        assertEquals(WebActivity.class.getName(), chat.getComponent().getClassName());
        // The live chat URL carries the current session's access token as a query parameter and
        // reaches WebActivity in its url extra.
        assertEquals("https://www.shop.example/i/online-help?accessToken=" + BaseApplication.mSession.getAccessToken(), chat.getStringExtra("url"));
    }

    @Test
    public void theFollowersListFollowsBackAndUnfollows() throws Exception {
        // Removes any earlier follow of u-cai so the row starts as Follow; the response is not
        // checked.
        api.UnFollow("u-cai").execute();
        // Entered from the Me header's followers row.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.nav_layout)).getChildAt(4).performClick();
        while (started(main) != null) ;
        // Index 4 of nav_layout is the Me tab; after the drain, child 0 of rcv_me is the header
        // holding the followers and following rows.
        RecyclerView head = main.findViewById(R.id.rcv_me);
        StandIn.await(() -> head.getChildCount() > 0);
        head.getChildAt(0).findViewById(R.id.linear_followers).performClick();
        FollowingActivity screen = open(FollowingActivity.class, started(main));
        assertEquals("Followers", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.rcv_product_list);
        // The follower list arrives asynchronously; the u-cai row is then found by a linear scan,
        // which runs past the end and throws if that follower is absent.
        StandIn.await(() -> screen.followingAdapter.getData() != null && !screen.followingAdapter.getData().isEmpty());
        int cai = 0;
        while (!screen.followingAdapter.getData().get(cai).customerId.equals("u-cai")) cai++;
        // row lays the list out first, so a view holder exists at the scanned index.
        TextView toggle = row(list, cai).findViewById(R.id.tv_follow);
        assertEquals("Follow", toggle.getText().toString());

        toggle.performClick();
        // Waits on the server's follow list, not the button, and only then checks that the button
        // text flipped as well.
        StandIn.await(() -> follows("u-cai"));
        assertEquals("Following", ((TextView) row(list, cai).findViewById(R.id.tv_follow)).getText().toString());

        // The header's following row lists whom ana follows, cai now among them.
        head.getChildAt(0).findViewById(R.id.linear_following).performClick();
        // The header's second row opens another FollowingActivity, this one titled Following.
        FollowingActivity following = open(FollowingActivity.class, started(main));
        assertEquals("Following", ((TextView) following.findViewById(R.id.tv_title)).getText().toString());
        StandIn.await(() -> following.followingAdapter.getData() != null
                && following.followingAdapter.getData().stream().anyMatch(f -> f.customerId.equals("u-cai")));
        assertTrue(following.followingAdapter.getData().stream().anyMatch(f -> f.customerId.equals("u-cai")));

        // Reuses the followers screen's list and row index; tapping the button, now showing
        // Following, must remove the follow at the server.
        row(list, cai).findViewById(R.id.tv_follow).performClick();
        StandIn.await(() -> !follows("u-cai"));
    }

    private boolean follows(String id) {
        // Asks for u-ana's follow list with arguments 0 and 20 and matches entries on customerId.
        List<FollowsListModule> following = api.getFollowData("u-ana", 0, 20).blockingFirst().result;
        return following.stream().anyMatch(f -> f.customerId.equals(id));
    }

    @Test
    public void savedMeasurementsComeBackWithTheCustomer() throws Exception {
        MyMeasurementsActivity screen = Robolectric.buildActivity(MyMeasurementsActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.ed_height)).setText("168");
        // Height is typed directly; each linear row opens a popup list, and choose picks entry 1
        // from it.
        screen.findViewById(R.id.linear_height).performClick();
        // The assertions below expect this first popup choice to store heightUnit as in.
        choose(screen, 1);
        screen.findViewById(R.id.linear_true).performClick();
        // Entry 1 of the second popup must store sizingRecommendation as 1.
        choose(screen, 1);
        screen.findViewById(R.id.tv_save).performClick();
        StandIn.await(screen::isFinishing);
        // Saving finishes the screen with result code 230.
        assertEquals(230, shadowOf(screen).getResultCode());

        // Re-reads the customer from the server, so the checks cover what was stored rather than
        // what the screen shows.
        CustomerEntity.mySizeInformationBean size = customer().mySizeInformation;
        assertEquals("168", size.height);
        assertEquals("in", size.heightUnit);
        assertEquals("1", size.sizingRecommendation);
    }

    private static void choose(MyMeasurementsActivity screen, int position) {
        ListView list = screen.popupWindow.getContentView().findViewById(R.id.list_sortby);
        // Passes the adapter's own view for the position as the clicked view, with the position as
        // the id, so the list's item listener receives the arguments of a real tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void chosenPreferencesAreSavedForTheCustomer() throws Exception {
        MyPreferenceActivity screen = Robolectric.buildActivity(MyPreferenceActivity.class).setup().get();
        RecyclerView groups = screen.findViewById(R.id.rcv_perference);
        // Three preference groups are expected; group 0's flex_options holds the category check
        // boxes, with Dresses first.
        StandIn.await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 3);
        CheckBox dresses = (CheckBox) ((ViewGroup) row(groups, 0).findViewById(R.id.flex_options)).getChildAt(0);
        assertEquals("Dresses", dresses.getText().toString());
        // Clicks only when unchecked, so Dresses ends up selected whatever state the server
        // returned.
        if (!dresses.isChecked()) dresses.performClick();
        screen.findViewById(R.id.tv_save).performClick();
        StandIn.await(screen::isFinishing);
        // A successful save finishes with result code 240.
        assertEquals(240, shadowOf(screen).getResultCode());

        // Stored categories are matched by their value, the lower-case dresses, not by the label
        // shown on screen.
        assertTrue(customer().myPreference.favoriteCategories.stream().anyMatch(c -> c.value.equals("dresses")));
    }
}
