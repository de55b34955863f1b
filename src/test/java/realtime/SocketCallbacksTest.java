package realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.session.BroadcastEvent;
import app.session.DefaultSocketConnector;
import app.session.SocketConnector;
import app.session.SocketHelper;
import app.util2.SecurePrefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.Db;
import server.StandInServer;

/**
 * The live socket: the app's connector connects a signed-in user to the stand-in server, the
 * handshake stores the socket session id, and a live event reaches the event bus. It needs no more
 * of the application than a context, so it runs on the framework's Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketCallbacksTest {

    public static final class Subscriber {
        final LinkedBlockingQueue<BroadcastEvent> received = new LinkedBlockingQueue<>();

        @Subscribe
        public void onBroadcast(BroadcastEvent event) {
            received.add(event);
        }
    }

    @Test
    public void liveEventReachesTheEventBus() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        Subscriber subscriber = new Subscriber();
        SocketConnector connector = null;
        try {
            Application app = ApplicationProvider.getApplicationContext();
            // Signed in as the app stores it after log-in.
            Db.Account ada = server.db().account("ada@example.com");
            SecurePrefs prefs = SecurePrefs.getInstance(app);
            prefs.putString("AccessToken", server.db().signIn(ada));
            prefs.putString("LoggedInUSerMongoId", ada.id);
            // An earlier test's socket (on its server's address) and session id go, as at log-out.
            SocketHelper.socket = null;
            prefs.prefs.edit().remove("SocketSessionId").commit();
            EventBus.getDefault().register(subscriber);

            // As the graph makes it (SingletonC.socketConnector).
            connector = new DefaultSocketConnector(new SocketCallbacks(app));
            connector.connect();

            String sessionId = "";
            for (long end = System.currentTimeMillis() + 10_000; sessionId.isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                sessionId = prefs.getString("SocketSessionId", "");
            }
            assertFalse("handShakeSuccess stored no socket session id", sessionId.isEmpty());

            JsonObject message = JsonParser.parseString("{\"to\": \"globalConfig_1\", \"data\": {\"section\": \"session\","
                    + " \"payload\": {\"action\": \"live\", \"data\": {\"isLive\": true}}}}").getAsJsonObject();
            server.broadcast(message);
            BroadcastEvent event = subscriber.received.poll(10, TimeUnit.SECONDS);
            assertNotNull("no BroadcastEvent on the event bus", event);
            assertEquals("globalConfig_1", event.getData().getString("to"));
            assertTrue(event.getData().getJSONObject("data").getJSONObject("payload").getJSONObject("data").getBoolean("isLive"));
        } finally {
            if (connector != null) {
                connector.disconnect();
            }
            SocketHelper.socket = null;
            EventBus.getDefault().unregister(subscriber);
            server.stop();
        }
    }
}
