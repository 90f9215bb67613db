/*
 * Robolectric tests drive the sign-in, registration, e-mail, password and login-protection screens
 * by typing into their fields and clicking their buttons. They then check the process-wide session
 * in BaseApplication.mSession, toasts, dialogs and the intents the screens start. Each test
 * reaches a signed-in state in one of two ways: through LoginBtfeelActivity, or through sessionOf,
 * which calls the login endpoint synchronously and copies its answer into the session and the
 * header interceptor. Answers arrive off the main thread, so waitFor alternates main-looper idling
 * with short sleeps until a condition holds. signOut runs after every test so no login leaks into
 * the next one. The tests that change server data put it back or use an address made new on each
 * run.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.data.utils.DesUtil;
import com.dalvitro.server.ShopServer;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.LoginInEntity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

import android.os.Parcelable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.Arrays;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens from their start, against the backend stand-in (seed customer
 * ana@mail.example / rose1234).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Keeps the JVM's own name so forgetConnections can put it back once the whole class has run.
     */
    private static String vmName;

    @BeforeClass
    public static void startServer() throws Exception {
        // Retrofit hands enqueue() answers to the main thread only on an Android VM; the screens'
        // callbacks touch views, as on a device.
        vmName = System.getProperty("java.vm.name");
        // Set before StandIn.use() and before any screen is built, and left set for every test of
        // the class until forgetConnections restores it.
        System.setProperty("java.vm.name", "Dalvik");
        StandIn.use();
    }

    /**
     * ApiConnection keeps the context of the first test's application, whose cache (ACache: the
     * access key) goes with that test: the next test class builds its own connections.
     */
    @AfterClass
    public static void forgetConnections() throws Exception {
        // Restores the value saved in startServer, so test classes that run later in the same JVM
        // see the real VM name again.
        System.setProperty("java.vm.name", vmName);
        StandIn.forgetConnections();
    }

    @After
    public void signOut() {
        // Runs after every test, passed or failed. The session and the interceptor's token and
        // user id are reached statically, so without this reset the next test would start already
        // signed in.
        BaseApplication.mSession.clear();
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
    }

    /**
     * Checks the condition before each round, and runs at most 200 rounds of idle plus 25 ms
     * sleep, so it gives up after roughly five seconds without failing. The caller's own assertion
     * then reports the timeout. Idling runs callbacks already posted to the main thread, such as a
     * login answer that finishes the activity.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle even when the condition held at once, so work posted together with the
        // awaited change has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fresh login screen through create, start and resume, fills e-mail and password, and
     * clicks login. The request is still running when this returns, so each caller waits for its
     * own outcome.
     */
    private static LoginBtfeelActivity signIn(String email, String password) throws InterruptedException {
        LoginBtfeelActivity login = Robolectric.buildActivity(LoginBtfeelActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    @Test
    public void signInWithEmailStartsTheSession() throws Exception {
        LoginBtfeelActivity login = signIn("ana@mail.example", "rose1234");
        // A successful sign-in finishes the activity, so finishing is the signal to wait for
        // before reading the session.
        waitFor(login::isFinishing);
        assertTrue(BaseApplication.mSession.hasLogin());
        assertEquals("ana@mail.example", BaseApplication.mSession.customer.email);
        // Cleared by hand because this same test goes on to sign in again with a wrong password.
        BaseApplication.mSession.clear();

        // After three wrong passwords the screen shows the stand-in's captcha; with its code the sign-in goes through.
        for (int i = 0; i < 3; i++) {
            LoginBtfeelActivity wrong = signIn("ana@mail.example", "tulip999");
            // Each wrong attempt is awaited until its dialog tagged "login" is shown, so the three
            // failures reach the server one after another.
            waitFor(() -> wrong.getSupportFragmentManager().findFragmentByTag("login") != null);
        }
        // Built without signIn because the captcha code must be typed before the click. The code
        // row is checked only after the captcha image has been loaded into img_code.
        LoginBtfeelActivity again = Robolectric.buildActivity(LoginBtfeelActivity.class).setup().get();
        waitFor(() -> ((android.widget.ImageView) again.findViewById(R.id.img_code)).getDrawable() != null);
        assertEquals(View.VISIBLE, again.findViewById(R.id.liner_code).getVisibility());
        ((EditText) again.findViewById(R.id.et_email)).setText("ana@mail.example");
        ((EditText) again.findViewById(R.id.et_password)).setText("rose1234");
        ((EditText) again.findViewById(R.id.ed_code)).setText(ShopServer.captchaShown());
        again.findViewById(R.id.bt_login).performClick();
        waitFor(again::isFinishing);
        assertTrue(BaseApplication.mSession.hasLogin());
    }

    @Test
    public void aNewUserSignsInFromTheLauncherThroughMe() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The app's own launcher intent starts the splash, and the activity the splash starts next
        // is used to build MainActivity, as on a cold start.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Index 4 is cast to MeFragment, so it is the Me tab. Its list fills asynchronously, hence
        // the wait for a first child, whose tv_sign_up is the link clicked below.
        RecyclerView head = StandIn.tab(main, 4, MeFragment.class).requireView().findViewById(R.id.rcv_me);
        waitFor(() -> head.getChildCount() > 0);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The empty loop before this drains starts made while the screens came up, so the intent
        // read next is the one this click started.
        head.getChildAt(0).findViewById(R.id.tv_sign_up).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginBtfeelActivity.class.getName(), next.getComponent().getClassName());

        LoginBtfeelActivity login = Robolectric.buildActivity(LoginBtfeelActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("ana@mail.example");
        ((EditText) login.findViewById(R.id.et_password)).setText("rose1234");
        login.findViewById(R.id.bt_login).performClick();
        waitFor(login::isFinishing);
        assertTrue(BaseApplication.mSession.hasLogin());
        assertEquals("ana@mail.example", BaseApplication.mSession.customer.email);
    }

    @Test
    public void wrongPasswordLeadsToTheResetLink() throws Exception {
        LoginBtfeelActivity login = signIn("ana@mail.example", "tulip999");
        // A refused password shows the dialog tagged "login" and leaves the session empty.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("login") != null);
        assertFalse(BaseApplication.mSession.hasLogin());

        // "Forgot password?" in the dialog opens the reset form; the link goes to the typed address.
        Fragment dialog = login.getSupportFragmentManager().findFragmentByTag("login");
        // tv_first is the dialog's "Forgot password?" action. Idling lets the reset form appear
        // before getContentViewPopu hands back its view.
        dialog.requireView().findViewById(R.id.tv_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View reset = login.getContentViewPopu();
        // An address the shop doesn't know is refused, and the form stays.
        ((EditText) reset.findViewById(R.id.et_reset_email)).setText("nobody@mail.example");
        reset.findViewById(R.id.bt_submit).performClick();
        // The refusal is only visible as a toast, so the wait compares the latest toast text.
        // String.valueOf turns "no toast yet" (null) into the text "null", which never matches.
        waitFor(() -> "This e-mail is not registered".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("This e-mail is not registered", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // rl_resend shows only after a link has been sent, so GONE proves the form stayed in its
        // first state. After the known address is sent, the same view turns VISIBLE and
        // tv_email_address names that address.
        assertEquals(View.GONE, reset.findViewById(R.id.rl_resend).getVisibility());
        ((EditText) reset.findViewById(R.id.et_reset_email)).setText("ana@mail.example");
        reset.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> reset.findViewById(R.id.rl_resend).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.rl_resend).getVisibility());
        assertTrue(((TextView) reset.findViewById(R.id.tv_email_address)).getText().toString().contains("ana@mail.example"));
    }

    @Test
    public void registerCreatesAccountAndSignsIn() throws Exception {
        // The isRegister extra turns the login screen into the sign-up form, and the same bt_login
        // button then registers. The test waits on the session itself rather than on the screen
        // finishing.
        LoginBtfeelActivity login = Robolectric.buildActivity(LoginBtfeelActivity.class,
                new Intent().putExtra("isRegister", true)).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("iris@mail.example");
        ((EditText) login.findViewById(R.id.et_password)).setText("iris1234");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(BaseApplication.mSession::hasLogin);
        assertEquals("iris@mail.example", BaseApplication.mSession.customer.email);
    }

    @Test
    public void registerNeedsTheTermsAccepted() throws Exception {
        LoginBtfeelActivity login = Robolectric.buildActivity(LoginBtfeelActivity.class,
                new Intent().putExtra("isRegister", true)).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("lily@mail.example");
        ((EditText) login.findViewById(R.id.et_password)).setText("lily1234");
        login.findViewById(R.id.bt_login).performClick();
        // With the terms box left unchecked, one idle runs whatever the click posted, and the
        // session must still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BaseApplication.mSession.hasLogin());

        // The terms link opens its page.
        login.findViewById(R.id.tv_service).performClick();
        // The terms link starts WebActivity. Building that activity from the very intent checks
        // both the title it shows and the URL its WebView loaded.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals(login.getString(R.string.terms_of_service), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://www.shop.example/fs/term-of-service",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void contactEmailIsSavedToTheSession() throws Exception {
        sessionOf("ana@mail.example", "rose1234");
        ChangeEmailActivity screen = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_contact_email)).setText("ana.rose@mail.example");
        screen.findViewById(R.id.bt_save).performClick();
        // The confirmation dialog is tagged "saveEmail". Its text is checked, then its tv_first
        // button is clicked, and only after that click are the session's contact e-mail and the
        // screen finishing asserted.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("saveEmail") != null);
        View confirmation = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("saveEmail")).requireView();
        assertEquals("Added successfully", ((TextView) confirmation.findViewById(R.id.tv_content)).getText().toString());
        confirmation.findViewById(R.id.tv_first).performClick();
        assertEquals("ana.rose@mail.example", BaseApplication.mSession.customer.communicationEmail);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeLoginEmailRefusesAWrongPasswordThenTakesTheRightOne() throws Exception {
        sessionOf("bea@mail.example", "lily1234");
        ChangeEmailActivity screen = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_new_email)).setText("bea.new@mail.example");
        ((EditText) screen.findViewById(R.id.et_account_password)).setText("tulip999");
        screen.findViewById(R.id.bt_send).performClick();
        // The refusal dialog is found as the first fragment of the manager rather than by tag, so
        // the wait is for any fragment at all.
        waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        TextView message = screen.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tv_content);
        assertEquals(screen.getString(R.string.password_incorrect), message.getText().toString());

        // The refusal is kept so the later wait ends only once the fragment under the "saveEmail"
        // tag is a different one, the dialog produced by the second, correct answer.
        Fragment refusal = screen.getSupportFragmentManager().getFragments().get(0);
        ((EditText) screen.findViewById(R.id.et_new_email)).setText("bea.new@mail.example");
        ((EditText) screen.findViewById(R.id.et_account_password)).setText("lily1234");
        screen.findViewById(R.id.bt_send).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("saveEmail") != refusal);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("saveEmail"))
                .requireView().findViewById(R.id.tv_first).performClick();
        assertTrue(screen.isFinishing());
        // The link mailed to the new address makes it the sign-in e-mail (seed customer bea, only here).
        String link = System.getProperty(ApiConnection.SERVER_PROPERTY) + ShopServer.mailedLink("bea.new@mail.example");
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(link).openConnection()).getResponseCode());
        // Signing in with the new address and the same password proves the change was stored on
        // the server.
        sessionOf("bea.new@mail.example", "lily1234");
        assertEquals("bea.new@mail.example", BaseApplication.mSession.customer.email);
    }

    @Test
    public void loginProtectionSendsTheLinkToTheAccountEmail() throws Exception {
        sessionOf("ana@mail.example", "rose1234");
        LoginProtectionActivity screen = Robolectric.buildActivity(LoginProtectionActivity.class).setup().get();
        // For this account the screen shows the account e-mail and hides liner_email, the field
        // for another address, so sending goes straight to the account's address and the screen
        // finishes.
        assertEquals("ana@mail.example", ((TextView) screen.findViewById(R.id.tv_email)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.liner_email).getVisibility());
        screen.findViewById(R.id.tv_send).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    // An account of the listed domains may name another address; the stand-in refuses one not the account's
    @Test
    public void loginProtectionEndsItsSpinnerWhenTheLinkIsRefused() throws Exception {
        // nanoTime makes the address different on each run, so createAccount never meets an
        // account made by an earlier run against the same server.
        String email = "lee" + System.nanoTime() + "@brand-one.example";
        BagTestSupport.rxApi().createAccount(email, "rose1234").blockingFirst();
        sessionOf(email, "rose1234");
        LoginProtectionActivity screen = Robolectric.buildActivity(LoginProtectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.liner_email).getVisibility());
        ((EditText) screen.findViewById(R.id.id_edit_03)).setText("someone@mail.example");
        screen.findViewById(R.id.tv_send).performClick();
        // Taken right after the click as the last child of the content frame. The test requires it
        // to be a visible ProgressBar, then waits for the refusal to hide it while the screen
        // stays open.
        ViewGroup content = screen.findViewById(android.R.id.content);
        View spinner = content.getChildAt(content.getChildCount() - 1);
        assertTrue(spinner instanceof android.widget.ProgressBar && spinner.getVisibility() == View.VISIBLE);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        assertEquals(View.GONE, spinner.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void googleAndFacebookOpenTheirSignInScreens() {
        LoginBtfeelActivity login = Robolectric.buildActivity(LoginBtfeelActivity.class).setup().get();
        login.findViewById(R.id.sign_in_button).performClick();
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        // 200 is the request code the screen uses when it starts Google's sign-in for a result.
        assertEquals(200, google.requestCode);
        // Both screens are declared, so the system finds them.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                login.getPackageManager().resolveActivity(google.intent, 0).activityInfo.name);
        // A cancelled Google sign-in brings no token and no session.
        shadowOf(login).receiveResult(google.intent, android.app.Activity.RESULT_CANCELED, null);
        assertFalse(BaseApplication.mSession.hasLogin());

        login.findViewById(R.id.iv_fab).performClick();
        assertEquals("com.facebook.FacebookActivity",
                login.getPackageManager().resolveActivity(shadowOf(login).getNextStartedActivityForResult().intent, 0).activityInfo.name);
    }

    // Facebook sign-in makes the new customer from the profile; the Me tab then shows its name
    @Test
    public void facebookSignInShowsTheProfileNameOnTheMeTab() throws Exception {
        LoginBtfeelActivity login = Robolectric.buildActivity(LoginBtfeelActivity.class).setup().get();
        login.findViewById(R.id.iv_fab).performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        // Facebook's screen answers with a token of user 4242, as its LoginFragment hands it back
        Parcelable request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("token-4242", FacebookSdk.getApplicationId(), "4242", Arrays.asList("public_profile", "email"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is looked up by reflection with the request's runtime class and made
        // accessible. Its return value is put under the LoginFragment result key, which is the
        // form the SDK's own screen uses to hand the token back.
        Method result = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        try {
            shadowOf(login).receiveResult(facebook.intent, android.app.Activity.RESULT_OK,
                    new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token)));
            waitFor(login::isFinishing);
            assertTrue(BaseApplication.mSession.hasLogin());

            // A fresh MainActivity after the login screen finished. The Me tab's first row shows
            // the name taken from the Facebook profile in place of the sign-up link.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView head = StandIn.tab(main, 4, MeFragment.class).requireView().findViewById(R.id.rcv_me);
            waitFor(() -> head.getChildCount() > 0);
            assertEquals("Facebook user 4242", ((TextView) head.getChildAt(0).findViewById(R.id.tv_sign_up)).getText().toString());
        } finally {
            // Logs the Facebook SDK out even when an assertion fails, so its current token does
            // not carry into later tests.
            LoginManager.getInstance().logOut();
        }
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() throws Exception {
        // The password is shorter than the screen accepts, so the format error is set on the
        // TextInputLayout right away. A single idle is enough, and the screen stays open.
        LoginBtfeelActivity login = signIn("ana@mail.example", "rose");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.tips_passward_format),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.input_password)).getError()));
        assertFalse(login.isFinishing());
    }

    /**
     * Signs in without any screen by calling the login endpoint synchronously through the non-Rx
     * connection, with an empty first argument. It then copies token, user id and customer into
     * the interceptor and the session and marks the session logged in. A refused login gives
     * Retrofit a null body(), so the test stops with a NullPointerException.
     */
    private static void sessionOf(String email, String password) throws Exception {
        LoginInEntity in = ApiConnection.getNoRxjavaInstance(RuntimeEnvironment.getApplication()).createApi(AppApi.class)
                .loginNoRxJava("", email, password).execute().body().result;
        HeadInterceptor.setAccessToken(in.accessToken);
        HeadInterceptor.setUserId(in.customer.id);
        BaseApplication.mSession.setAccessToken(in.accessToken);
        BaseApplication.mSession.customer = in.customer;
        BaseApplication.mSession.setCurrentLoginState(true);
    }

    @Test
    public void changePasswordThenSignInWithTheNewOne() throws Exception {
        sessionOf("ana@mail.example", "rose1234");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.current_password)).setText("rose1234");
        ((EditText) screen.findViewById(R.id.et_new)).setText("lily5678");
        ((EditText) screen.findViewById(R.id.et_reType_password)).setText("lily5678");
        screen.findViewById(R.id.bt_save_passward).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());

        // The new password opens the account; then the seed password is put back.
        sessionOf("ana@mail.example", "lily5678");
        // Puts the seed password back through the Rx connection, which now carries the new token,
        // so later tests can still sign in with the original one. blockingFirst waits for the
        // answer.
        ApiConnection.getInstance(RuntimeEnvironment.getApplication()).createApi(AppApi.class)
                .updatePassword("lily5678", "rose1234").blockingFirst();
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndKeepsTheSavedOne() throws Exception {
        sessionOf("ana@mail.example", "rose1234");
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // The saved password is stored DES-encrypted in ACache, so after the refused change the
        // test can decrypt it and find the original value still there.
        cache.put("password", DesUtil.encryptDES("rose1234"));
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.current_password)).setText("tulip999");
        ((EditText) screen.findViewById(R.id.et_new)).setText("lily5678");
        ((EditText) screen.findViewById(R.id.et_reType_password)).setText("lily5678");
        screen.findViewById(R.id.bt_save_passward).performClick();
        // The refusal appears as a snackbar somewhere under the decor view, so the whole tree is
        // searched for its exact text.
        waitFor(() -> shows(screen.getWindow().getDecorView(), "Invalid password"));
        assertTrue(shows(screen.getWindow().getDecorView(), "Invalid password"));
        assertFalse(screen.isFinishing());
        assertEquals("rose1234", DesUtil.decryptDES(cache.getAsString("password")));
    }

    /** Whether a text view under this view shows the text (a snackbar's message). */
    private static boolean shows(View view, String text) {
        // Depth-first: the view itself is tested, then each child of a group in order, and the
        // first match ends the search. Only exact, whole-text matches count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void changePasswordNeedsMatchingConfirmation() {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.current_password)).setText("rose1234");
        ((EditText) screen.findViewById(R.id.et_new)).setText("lily5678");
        ((EditText) screen.findViewById(R.id.et_reType_password)).setText("lily5679");
        // The new password and its confirmation differ in their last character. The screen is
        // checked right after the click, with no wait, and must still be open.
        screen.findViewById(R.id.bt_save_passward).performClick();
        assertFalse(screen.isFinishing());
    }
}
