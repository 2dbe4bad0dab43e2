/*
 * Checks the failure rules the application object installs for network calls, under Robolectric. A
 * 401 answer goes through app.httpExceptionHandler, which shares state with the OAuth2Manager
 * token and with app.pendingRequests, keyed by status code. That shared state makes the first test
 * depend on dispatch order. The second test sends a REST answer through HttpHelper.ResponseREST
 * and reads the error twice: once from the caller's failure callback and once from the broadcast
 * the application records.
 */
package com.gallerio.industry_service.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.NetPack;
import com.gallerio.network.RESTResponse;
import com.gallerio.user.AccessTokenEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di.OAuth2Manager;
import io.reactivex.Observable;

/** The app-wide rules for failed requests that GallerioApp installs into HttpHelper. */
@RunWith(RobolectricTestRunner.class)
public class HttpErrorHandlingTest {

    @Test
    public void firstUnauthorisedAnswerClearsTheTokenAndLaterOnesOnlyQueue() {
        GallerioApp app = (GallerioApp) RuntimeEnvironment.getApplication();
        AccessTokenEntity token = OAuth2Manager.getInstance().getAuthManager().getAccessToken();
        token.access_token = "expired";
        // Each NetPack is built from nulls and only its code is set, so the status code is the one
        // input these asserts vary.
        NetPack first = new NetPack(null, null, null);
        first.setCode(401);
        NetPack second = new NetPack(null, null, null);
        second.setCode(401);

        // The first 401 returns true and nulls the shared token in place, so the same entity
        // object shows the change.
        assertTrue(app.httpExceptionHandler.dispatch(first));
        assertNull(token.access_token);
        assertFalse(app.httpExceptionHandler.dispatch(second));
        // Two entries under key 401 after two dispatches means the first pack was queued as well,
        // not only the later one.
        assertEquals(2, app.pendingRequests.get(401).size());
    }

    @Test
    public void refusedRestAnswerReachesTheCallerAndIsBroadcast() {
        GallerioApp app = (GallerioApp) RuntimeEnvironment.getApplication();
        List<String> failures = new ArrayList<>();
        // The success callback records the word "success", so a wrongly routed answer would reach
        // failures.get(0) and fail the equality check below.
        HttpHelper.ResponseREST(Observable.just(new RESTResponse<Boolean>(0, "denied", null, 0)),
                ok -> failures.add("success"), failures::add);

        assertTrue(AppDriver.waitFor(() -> !failures.isEmpty()));
        assertEquals("denied", failures.get(0));
        // Index 0 takes the first broadcast this application recorded, so no other broadcast may
        // come before it in this test.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.gallerio.industry_service.NetWorkException", broadcast.getAction());
        assertEquals("denied", broadcast.getStringExtra("msg"));
    }
}
