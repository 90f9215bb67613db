/*
 * Tests SettingActivity while signed in and signed out, against StandIn, driving its rows and
 * dialogs the way a user would. Before the class runs, the VM name is switched to an Android one
 * so Retrofit callbacks land on the main thread; after the class, the name is restored and
 * StandIn's cached connections are dropped. Tests that need an account log in through the API and
 * copy the result into the interceptor and the session with session(); @After clears both. waitFor
 * polls the main looper for answers that arrive later.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.LoginInEntity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings from its start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    /**
     * The JVM's own name, saved so forgetConnections can put it back for later classes.
     */
    private static String vmName;

    /** ApiConnection keeps the context of the first test's application: the next class builds its own. */
    @org.junit.AfterClass
    public static void forgetConnections() throws Exception {
        // Restores the real VM name first, then drops the cached connections.
        System.setProperty("java.vm.name", vmName);
        StandIn.forgetConnections();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands enqueue() answers to the main thread only on an Android VM.
        vmName = System.getProperty("java.vm.name");
        // Set before StandIn.use, so connections made from here on are built under the Android VM
        // name.
        System.setProperty("java.vm.name", "Dalvik");
        StandIn.use();
    }

    @After
    public void signOut() {
        // Clears the session and both headers after every test, so a test like
        // accountRowsSendASignedOutUserToLogin starts signed out.
        BaseApplication.mSession.clear();
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
    }

    /**
     * Idles the main looper and sleeps 25 ms, up to 200 rounds (about 5 s), then idles once more.
     * It never fails by itself, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Puts the login result in both places that sign-out must clear: the request headers and
     * BaseApplication's session.
     */
    private static void session(LoginInEntity in) {
        HeadInterceptor.setAccessToken(in.accessToken);
        HeadInterceptor.setUserId(in.customer.id);
        BaseApplication.mSession.setAccessToken(in.accessToken);
        BaseApplication.mSession.customer = in.customer;
        BaseApplication.mSession.setCurrentLoginState(true);
    }

    private static AppApi api() {
        // The non-RxJava instance returns Retrofit calls that execute() runs on the calling
        // thread.
        return ApiConnection.getNoRxjavaInstance(RuntimeEnvironment.getApplication()).createApi(AppApi.class);
    }

    /**
     * True whenever the login call returns without throwing; only an exception counts as not
     * registered.
     */
    private static boolean registered(String email) {
        try {
            api().loginNoRxJava("", email, "rose1234").execute();
            return true;
        } catch (Exception notRegistered) {
            return false;
        }
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        // The login runs synchronously and the session is set before the screen is built, so the
        // screen starts signed in.
        session(api().loginNoRxJava("", "ana@mail.example", "rose1234").execute().body().result);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The address row opens the address book with the account's addresses.
        screen.findViewById(R.id.linear_adress).performClick();
        // The intent the address row started builds the address book itself.
        SelectAddressActivity book = Robolectric.buildActivity(SelectAddressActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = book.findViewById(R.id.rc_address);
        // The expected count comes from the API, so the test follows whatever addresses the
        // account holds.
        int addresses = api().allAddressV2().execute().body().result.size();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == addresses);
        assertEquals(addresses, rows.getAdapter().getItemCount());

        // Sign-out asks for confirmation first; only the positive button signs out.
        screen.findViewById(R.id.rl_sign_out).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once sign-out completes, and only then are the session and token
        // checked.
        waitFor(screen::isFinishing);
        assertFalse(BaseApplication.mSession.hasLogin());
        assertEquals("", HeadInterceptor.getAccessToken());
    }

    @Test
    public void accountRowsSendASignedOutUserToLogin() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Signed out, the sign-out row is hidden and account rows send the user to login.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_sign_out).getVisibility());
        screen.findViewById(R.id.linear_change_passward).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginBtfeelActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void clearCacheResetsTheSize() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.rl_clear_cache).performClick();
        // OrdersTestSupport.button finds the dialog button by its label, so the test does not
        // depend on the dialog's layout.
        OrdersTestSupport.button(ShadowDialog.getLatestDialog(), screen.getString(R.string.clear)).performClick();
        assertEquals("0.0M", ((TextView) screen.findViewById(R.id.tv_cache_size)).getText().toString());
    }

    @Test
    public void rateAppOpensTheStoreListing() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.rl_rate_app).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Only the end of the address is checked: it must name this app's package id.
        assertTrue(next.getData().toString().endsWith("id=" + screen.getPackageName()));
    }

    @Test
    public void deleteAccountNeedsAReasonThenClosesTheAccount() throws Exception {
        // A new account is created for this test, so deleting it touches no account other tests
        // use.
        session(ApiConnection.getInstance(RuntimeEnvironment.getApplication()).createApi(AppApi.class)
                .createAccount("rose.del@mail.example", "rose1234").blockingFirst().result);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.rl_delect_user).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no reason chosen leaves the dialog open.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(dialog.isShowing());
        RadioGroup reasons = dialog.findViewById(R.id.rg_reason);
        // The first reason is checked by its child's id, which is what RadioGroup.check needs.
        reasons.check(reasons.getChildAt(0).getId());
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !BaseApplication.mSession.hasLogin());
        assertFalse(dialog.isShowing());
        // The deleted account can no longer log in.
        assertFalse(registered("rose.del@mail.example"));
    }
}
