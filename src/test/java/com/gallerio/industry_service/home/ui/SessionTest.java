/*
 * Robolectric tests of the signed-in session after AppDriver.signedInStart has opened home: the
 * scheduled token refresh, the recovery when the backend stops accepting the access token, and the
 * avatar upload from the user panel. Time is moved on by idling the main looper for set durations.
 * AppDriver.waitFor polls for results that arrive asynchronously. The avatar test acts as the
 * gallery, camera and crop apps itself, handing their results back through the activity's shadow.
 * The stub backend is a class rule, so its store is shared by the three tests.
 */
package com.gallerio.industry_service.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.stubs.StubBackendRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.di.OAuth2Manager;

/**
 * The signed-in session once home is open: the token refresh, and the way back after the server
 * stops taking the token.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @ClassRule
    public static final StubBackendRule stub = new StubBackendRule();

    @Test
    public void theTokenIsRefreshedAtNineTenthsOfItsLifetime() throws Exception {
        GallerioApp app = (GallerioApp) RuntimeEnvironment.getApplication();
        AppDriver.signedInStart(app, "DEV-SEEDED-0001");
        // The token issued at sign-in, kept for comparison after time has passed.
        String first = OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token;

        // 6479 seconds is one second short of the refresh point the test name sets, so the token
        // must still be unchanged.
        ShadowLooper.idleMainLooper(6479, TimeUnit.SECONDS);
        AppDriver.settle();
        assertEquals(first, OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token);
        // One more second reaches that point; the refresh request completes asynchronously, so the
        // new token is waited for.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AppDriver.waitFor(() -> !first.equals(OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token)));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The refresh is also announced to the app through the REFRESH_ACCESS_TOKEN broadcast.
        assertTrue(sent.stream().anyMatch(i -> "com.gallerio.oauth2_login.REFRESH_ACCESS_TOKEN".equals(i.getAction())));
    }

    @Test
    public void requestsRefusedForAnExpiredTokenAreReplayedOnceTheUserIsBack() throws Exception {
        GallerioApp app = (GallerioApp) RuntimeEnvironment.getApplication();
        MainActivity home = (MainActivity) AppDriver.signedInStart(app, "DEV-SEEDED-0001");
        TextView badge = home.homeFragment.getView().findViewById(R.id.msg_num_search_bar);
        // twice: the second expiry refetches too only if the first replay emptied the queue
        for (int expiry = 0; expiry < 2; expiry++) {
            // Cleared so that a "5" can only come from a fresh fetch.
            badge.setText("");
            // From here the backend refuses the current access token, so the news request below is
            // rejected and the app signs the user out.
            stub.backend.expireAccessTokens();
            home.homeFragment.presenter.loadNews();
            assertTrue(AppDriver.waitFor(() -> !OAuth2Manager.getInstance().isLoggedIn()));

            // Moves main-looper time on by ten seconds for the work that brings the user back.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            // the user is back and the replayed counts fill the badge, in either order
            assertTrue(AppDriver.waitFor(() -> "5".contentEquals(badge.getText()) && OAuth2Manager.getInstance().isLoggedIn()));
        }
        // Unlike a logout from the account panel, this recovery keeps the stored device_code.
        assertNotEquals("", app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE).getString("device_code", ""));
    }
    @Test
    public void aPickedAndCroppedAvatarIsUploadedAndFetchedBack() throws Exception {
        GallerioApp app = (GallerioApp) RuntimeEnvironment.getApplication();
        MainActivity home = (MainActivity) AppDriver.signedInStart(app, "DEV-SEEDED-0001");
        // Granted up front so the photo choice opens its pickers without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.userAuthFragment.getView().findViewById(R.id.head_portrait_auth_user).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow choice = shadowOf(app).getLatestPopupWindow();
        choice.getContentView().findViewById(R.id.btn_select_photo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        // The mask keeps the low 16 bits, where a fragment's own request code sits once the
        // fragment machinery has put its index above them.
        assertEquals(1004, gallery.requestCode & 0xffff);

        // the host's gallery hands back a picture, and its crop writes the square it was asked for
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4};
        // Written under the app's external files dir so that a file Uri to it can come back as the
        // gallery's pick.
        File picked = new File(app.getExternalFilesDir(null), "picked.png");
        Files.write(picked.toPath(), picture);
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // the crop app writes through the app's file provider, with leave to write
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertTrue((crop.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // Writes the same bytes to the crop's output, as the crop app would.
        AppDriver.cropInto(crop.intent, picture);
        // The result data is null because the cropped image is read from the output Uri, not from
        // the result intent.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, null);

        // The upload runs asynchronously; the avatar the backend holds for U10001 must match the
        // written bytes exactly.
        assertTrue(AppDriver.waitFor(() -> Arrays.equals(picture, stub.backend.avatarOf("U10001"))));

        // a photo taken with the camera goes to the same crop, shared the same way
        home.userAuthFragment.getView().findViewById(R.id.head_portrait_auth_user).performClick();
        ShadowLooper.idleMainLooper();
        AppDriver.popup().findViewById(R.id.btn_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1007, camera.requestCode & 0xffff);
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)));
        Intent photoCrop = shadowOf(home).getNextStartedActivityForResult().intent;
        // The photo reaches the crop as a content Uri, just as the crop output did for the gallery
        // pick.
        assertEquals("content", photoCrop.getData().getScheme());
    }
}
