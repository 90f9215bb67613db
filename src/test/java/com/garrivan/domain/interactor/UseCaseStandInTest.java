/*
 * Runs CreateAccountUseCase and LikeProductUseCase end to end over ApiConnection's real HTTP stack
 * against ShopServer, with a plain Application in place of the app's own. The executor and
 * scheduler both run on the calling thread, so executeCanEmitNull has delivered to the
 * BaseObserver by the time it returns, and results are collected into arrays the assertions read.
 * One test checks that a refusal's code and message reach handleServerError. The other sets an
 * expired token and checks that the stored accessKey renews it and the like request still
 * succeeds.
 */
package com.garrivan.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.repository.CustomerDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.dalvitro.data.utils.ACache;
import com.dalvitro.server.StandIn;
import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;

import io.reactivex.schedulers.Schedulers;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Use cases through the real Retrofit/OkHttp stack and its interceptors, against the back-end
 * stand-in on loopback (ApiConnection reads the dalvitro.server property once, so the server is
 * shared by the whole JVM). Work and delivery run on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseCaseStandInTest {
    private final ThreadExecutor sameThread = Runnable::run;
    private final PostExecutionThread trampoline = Schedulers::trampoline;

    @Before
    public void useStandIn() throws Exception {
        StandIn.use();
    }

    @After
    public void signOut() {
        // Clears the token so the expired value set in a test cannot reach the next one.
        HeadInterceptor.setAccessToken("");
    }

    @Test
    public void serverRefusalReachesHandleServerErrorWithCodeAndMessage() {
        // The e-mail is one the server already holds, so creating the account is refused.
        CreateAccountUseCase useCase = new CreateAccountUseCase(
                new CustomerDataRepository(RuntimeEnvironment.getApplication()), sameThread, trampoline);
        // A one-element array lets the anonymous observer hand its result out to the assertions.
        final ApiException[] refused = new ApiException[1];
        useCase.executeCanEmitNull(new BaseObserver<LoginInEntity>() {
            @Override
            protected void onHandleSuccess(LoginInEntity entity) {
            }

            @Override
            protected void handleServerError(ApiException e) {
                refused[0] = e;
            }
        }, CreateAccountUseCase.Params.create("ana@mail.example", "x", "", "", "", ""));

        assertEquals(401, refused[0].code);
        assertEquals("This e-mail is already registered", refused[0].result);
    }

    @Test
    public void expiredSessionIsRenewedWithTheAccessKeyAndTheRequestReplayed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A real login first gets a valid accessKey, which is stored in ACache for the renewal to
        // use.
        LoginInEntity login = ApiConnection.getNoRxjavaInstance(app).createApi(AppApi.class)
                .loginNoRxJava("", "ana@mail.example", "rose1234").execute().body().result;
        ACache.get(app).put("accessKey", login.accessKey);
        // A token the server won't accept puts the next request on the renewal path.
        HeadInterceptor.setAccessToken("expired");

        LikeProductUseCase useCase = LikeProductUseCase_Factory.newLikeProductUseCase(
                new ProductDataRepository(app), sameThread, trampoline);
        // Slot 0 holds a success result and slot 1 a server error; only slot 0 should end up
        // filled.
        final Object[] outcome = new Object[2];
        useCase.executeCanEmitNull(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(Object result) {
                outcome[0] = result;
            }

            @Override
            protected void handleServerError(ApiException e) {
                outcome[1] = e;
            }
        }, LikeProductUseCase.Params.forProduct("p-rose", true));

        assertNull(outcome[1]);
        assertEquals(Boolean.TRUE, outcome[0]);
        // The interceptor now holds a new, non-empty token, so the renewal replaced the expired
        // one set above.
        assertNotEquals("expired", HeadInterceptor.getAccessToken());
        assertTrue(!HeadInterceptor.getAccessToken().isEmpty());
    }
}
