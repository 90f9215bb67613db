package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CreditsModule;
import com.garrivan.domain.entity.FollowsListModule;
import com.garrivan.domain.entity.NotificationTypeEntity;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The requests of the points, notification, following and measurements screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsAccountApiTest {
    private AppApi api;

    @Before
    public void setUp() throws Exception {
        PointsTestSupport.startServer();
        PointsTestSupport.signIn("ana@mail.example", "rose1234");
        api = ApiConnection.getInstance(BaseApplication.getContext()).createApi(AppApi.class);
    }

    @After
    public void tearDown() {
        PointsTestSupport.signOut();
    }

    @Test
    public void aScannedSurpriseAddsReceivedPoints() throws Exception {
        CreditsModule before = api.getPoints().execute().body().result;
        int received = api.getRecived(0, 24).blockingFirst().result.size();
        assertEquals(1, api.getEpired(0, 24).blockingFirst().result.size());
        assertEquals(20, before.overduePoints);

        assertEquals(50, api.getSurprise().blockingFirst().result.data);
        assertEquals(before.points + 50, api.getPoints().execute().body().result.points);
        assertEquals(received + 1, api.getRecived(0, 24).blockingFirst().result.size());
        assertEquals(1, api.getPointsAll(0, 1).blockingFirst().result.size());
    }

    @Test
    public void followingAndFollowersFollowTheToggles() throws Exception {
        List<FollowsListModule> followers = api.getBeFollowData("u-ana", 0, 20).blockingFirst().result;
        assertEquals(2, followers.size());
        assertEquals("u-bea", followers.get(0).customerId);
        assertTrue(followers.get(0).follow);
        assertFalse(followers.get(1).follow);

        assertTrue(api.followId("u-cai").execute().body().success);
        assertEquals("u-ana", api.getBeFollowData("u-cai", 0, 20).blockingFirst().result.get(0).customerId);
        assertTrue(api.UnFollow("u-cai").execute().body().success);
        assertTrue(api.getBeFollowData("u-cai", 0, 20).blockingFirst().result.isEmpty());
        assertEquals(400, api.followId("u-ana").execute().body().code);
    }

    @Test
    public void notificationTypesAndTheMasterSwitch() {
        api.settingTypeOpen("promotion", 1).blockingFirst();
        for (NotificationTypeEntity type : api.allSettingType().blockingFirst().result) assertTrue(type.open);
        api.allTypeOpen(0).blockingFirst();
        for (NotificationTypeEntity type : api.allSettingType().blockingFirst().result) assertFalse(type.open);
        assertEquals(400, api.settingTypeOpen("no-such-type", 1).blockingFirst().code);
    }

    @Test
    public void savedMeasurementsComeBackWithTheCustomer() throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"customer\":{\"mySizeInformation\":{\"height\":\"168\",\"heightUnit\":\"cm\",\"sizingRecommendation\":\"1\"}}}");
        assertTrue(api.customerSave(body).blockingFirst().success);
        assertEquals("168", api.getCredisNumberV2().execute().body().result.mySizeInformation.height);
    }
}
