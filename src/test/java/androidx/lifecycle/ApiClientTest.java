/*
 * Exercises the API service from ApiClient against the server started with pointAppAtIt, making
 * three calls in a row: an event list, an email check and a login with a wrong password. Each call
 * is read with blockingGet, so the test thread waits for every reply before checking it, and the
 * finally block stops the server even when an assertion fails.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.api.ApiService;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.event_list.EventListRequest;
import com.torritra.models.event_list.EventListResponse;
import com.torritra.models.login.LoginResponse;
import com.torritra.models.login.UserRequest;
import org.junit.Test;
import server.StandInServer;

/** The network client: ApiService calls through the built client to the stand-in server. */
public class ApiClientTest {

    @Test
    public void repliesParseIntoTheAppsModels() {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            ApiService api = new ApiClient().getService();

            // The six constructor arguments are positional; the reply is expected to carry an
            // ongoing count of 2.
            EventListRequest ongoing = new EventListRequest(1, 10, 1, "ONGOING", false, 5);
            // Every request is wrapped twice, in a Payload and then in a Request, and every reply
            // is a CommonResponse whose success part holds the data.
            EventListResponse events = api.listEvents(new Request<>(new Payload<>(ongoing))).blockingGet()
                    .getSuccess().getData();
            assertEquals("Dartmouth Fest 2025", events.getEventList().get(0).getName());
            assertEquals(Integer.valueOf(2), events.getOngoingCount());

            UserRequest ada = new UserRequest();
            ada.setEmail("ada@example.com");
            LoginResponse check = api.checkEmail(new Request<>(new Payload<>(ada))).blockingGet().getSuccess().getData();
            assertEquals(Boolean.TRUE, check.isRegister());
            assertEquals(Boolean.TRUE, check.isPassword());

            // The same UserRequest is reused, so the login carries the email just checked plus the
            // wrong password.
            ada.setPassword("wrong");
            // A refused login still completes without an exception from blockingGet; the refusal
            // shows only as a null success part and an error code.
            CommonResponse<LoginResponse> refused = api.loginUser(new Request<>(new Payload<>(ada))).blockingGet();
            assertNull(refused.getSuccess());
            assertEquals("INVALID_PASSWORD", refused.getError().getCode());
        } finally {
            server.stop();
        }
    }
}
