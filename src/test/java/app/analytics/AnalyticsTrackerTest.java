/*
 * Runs under Robolectric so the Application context and Bundle are real, sends one record through
 * AnalyticsTracker, and then polls the server's analyticsRecords collection until it fills or ten
 * seconds pass. The stored record's fields are then checked one by one.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.analytics.AnalyticsEnum;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Analytics records: a record a screen reports in TORRITRA mode (here a product video view, as the
 * booth's product video list reports it) goes through the app's graph (SingletonC.analyticsStore)
 * to analytics/record, and the stand-in server stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    @Test
    public void torritraRecordReachesTheServer() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            Bundle bundle = new Bundle();
            // The Bundle's keys ACTION, TYPE, TYPE_ID and PRODUCT_VIDEO arrive on the server as
            // action, type, typeId and productVideo.
            bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString());
            bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
            bundle.putString("TYPE_ID", "12");
            bundle.putString("PRODUCT_VIDEO", "https://videos.example/booth12");
            // The tracker is built with 9, and track gets the context, the mode string, an empty
            // string, the screen name, the bundle and an empty JSONObject; only the bundle's
            // values are checked on the server.
            new AnalyticsTracker(9).track(app, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "",
                    "DorteRexProfileFragment", bundle, new JSONObject());

            // This array is fetched once and re-read by the loop, so the loop ends early only when
            // the record is added to this same array.
            JsonArray records = server.db().collection("analyticsRecords");
            // The loop polls every 50 ms until a record appears or the 10,000 ms deadline passes.
            // After the deadline the size assertion fails instead of the test hanging.
            for (long end = System.currentTimeMillis() + 10_000; records.isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
            }
            assertEquals(1, records.size());
            JsonObject record = records.get(0).getAsJsonObject();
            assertEquals("PRODUCT_VIDEO_VIEW", record.get("action").getAsString());
            assertEquals("EXHIBITOR", record.get("type").getAsString());
            assertEquals("12", record.get("typeId").getAsString());
            assertEquals("https://videos.example/booth12", record.get("productVideo").getAsString());
            // Only the presence of recordedAt is checked, because its value depends on the clock.
            assertTrue(record.has("recordedAt"));
        } finally {
            server.stop();
        }
    }
}
