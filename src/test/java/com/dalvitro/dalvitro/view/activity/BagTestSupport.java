package com.dalvitro.dalvitro.view.activity;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.server.ShopServer;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.LoginInEntity;

import java.util.List;

import org.junit.Assume;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in (one per JVM: ApiConnection reads its address once), a signed-in customer,
 * waiting for answers, and rows of a list.
 */
public final class BagTestSupport {

    /**
     * Synchronized on the class so that concurrent callers enter StandIn.use one at a time.
     */
    public static synchronized void startServer() throws Exception {
        StandIn.use();
    }

    /**
     * ApiConnection keeps its Retrofit and OkHttp client, with the context of the test that built
     * them, for the whole process: each test builds its own and leaves none behind.
     */
    private static void forgetConnections() {
        StandIn.forgetConnections();
    }

    /** The api with Rx answers (Observable methods). */
    public static AppApi rxApi() {
        // Built on ApiConnection.getInstance, whose calls return Observables; api() below uses the
        // instance whose calls return Retrofit Calls.
        return ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class);
    }

    /**
     * Screens whose rows are data-bound need the app's data-binding mapper, which doesn't compile
     * yet (binding classes of other areas are still out); until then their tests are skipped.
     */
    public static void assumeBindings() {
        boolean mapper;
        try {
            Class.forName("com.dalvitro.dalvitro.DataBinderMapperImpl");
            mapper = true;
        } catch (ClassNotFoundException e) {
            mapper = false;
        }
        // A false assumption marks the test as skipped rather than failed.
        Assume.assumeTrue("the app's data-binding mapper is not compiled yet", mapper);
    }

    public static AppApi api() {
        return ApiConnection.getNoRxjavaInstance(BaseApplication.getContext()).createApi(AppApi.class);
    }

    public static void signIn(String email, String password) throws Exception {
        // Retrofit's body() is null for a non-2xx answer, so a refused sign-in throws here before
        // keep runs.
        keep(api().loginNoRxJava("", email, password).execute().body().result);
    }

    /** A new customer with an address and two black T-shirts in the bag. */
    public static void signInNewCustomer() throws Exception {
        // A nanoTime-based address gives each call its own new account, so bags from earlier tests
        // never mix in.
        keep(rxApi().createAccount("bag" + System.nanoTime() + "@mail.example", "rose1234").blockingFirst().result);
        api().addNewAddress("Lea Moss", "1 Main St", "US", "IL", "60601", "3125550100", "Chicago", "", "", "", true).execute();
        // Two of one variant make the single bag line of quantity 2 that BagDataMapperTest counts.
        api().buyProduct("v-tee-black-m", 2).execute();
    }

    /**
     * Sets the token and user id on HeadInterceptor for outgoing requests and on the session for
     * the screens, and marks the session signed in.
     */
    private static void keep(LoginInEntity data) {
        HeadInterceptor.setAccessToken(data.accessToken);
        HeadInterceptor.setUserId(data.customer.id);
        BaseApplication.mSession.setAccessToken(data.accessToken);
        BaseApplication.mSession.customer = data.customer;
        BaseApplication.mSession.setCurrentLoginState(true);
    }

    public static void signOut() {
        // The payment outcome is reset first, so a test that made payments succeed leaves failing
        // payments for the next one.
        ShopServer.setPaymentsSucceed(false);
        HeadInterceptor.setAccessToken("");
        HeadInterceptor.setUserId("");
        BaseApplication.mSession.clear();
        // The cached currency goes too, so a later test doesn't start with the previous test's
        // currency choice.
        ACache.get(BaseApplication.getContext()).remove("currency");
        // Runs last, after the state that was tied to the old connections has been cleared.
        forgetConnections();
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        StandIn.await(condition);
    }

    /** The view of the first row whose entry is of the given class (the list laid out tall enough for all rows). */
    public static View row(RecyclerView list, List<Object> entries, Class<?> type) {
        // A 1080x20000 exact size lets the list bind every entry; findViewHolderForAdapterPosition
        // returns null for a position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < entries.size(); i++) {
            if (type.isInstance(entries.get(i))) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        // Fails as an assertion when no entry is of the type, so the test reports it directly.
        throw new AssertionError("no " + type.getSimpleName() + " row");
    }

    /** The texts a row shows: those of its visible text views, one a line. */
    public static String texts(View view) {
        // A view that is INVISIBLE or GONE adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        // Texts come out in depth-first order, each followed by a newline, so a row showing
        // "Total" then "$10" gives "Total\n$10\n".
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }
}
