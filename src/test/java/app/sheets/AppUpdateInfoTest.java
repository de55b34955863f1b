/*
 * Checks the update-info call directly through the app's API client, with no screen involved,
 * against a server whose stored Android version the test can change. The same request, version
 * 1.0.1, is sent before and after the stored version is raised to 1.2.0. Only the second reply
 * offers an update, a non-compulsory one that carries the store link.
 */
package app.sheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ApiClient;

import app.api.ApiService;
import com.torritra.models.appupdate.AppUpdateRequest;
import com.torritra.models.appupdate.AppUpdateResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import org.junit.Test;
import server.StandInServer;

/** The app-update prompt's call (release/update-info) as the event list and main screen send it. */
public class AppUpdateInfoTest {

    @Test
    public void anUpdateIsOfferedOnlyWhenANewerVersionIsOut() {
        // The server is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            ApiService api = new ApiClient().getService();
            AppUpdateRequest request = new AppUpdateRequest();
            request.setAppVersion("1.0.1");
            request.setDeviceType("ANDROID");
            request.setOrganiserId(1);

            AppUpdateResponse current = api.getAppUpdateInfo(new Request<>(new Payload<>(request))).blockingGet()
                    .getSuccess().getData();
            assertFalse(current.isUpateAvailable());

            // Raising the stored ANDROID version above the request's 1.0.1 is the only change
            // between the two calls.
            server.db().object("appUpdate").getAsJsonObject("ANDROID").addProperty("version", "1.2.0");
            AppUpdateResponse newer = api.getAppUpdateInfo(new Request<>(new Payload<>(request))).blockingGet()
                    .getSuccess().getData();
            assertTrue(newer.isUpateAvailable());
            assertFalse(newer.getCompulsory());
            assertEquals("https://play.google.com/store/apps/details?id=com.torritra.dartmouthfest", newer.getLink());
        } finally {
            server.stop();
        }
    }
}
