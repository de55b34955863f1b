/*
 * Builds RoomViewModel by hand from three use cases that share one authenticated client and one
 * RoomDao. It then walks the rooms screens in order: list the live rooms, validate a coded room's
 * code twice, and list who is in the open room. An interceptor on the client adds the signed-in
 * account's token as an Authorization header to each request. Later steps depend on earlier ones,
 * because the room ids used for joining and for participants come from the listed rooms.
 */
package com.torritra.viewmodels.room;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.dao.RoomDao;
import app.joinroom.JoinRoomRepositoryImpl;
import app.joinroom.JoinRoomValidatorImpl;
import app.joinroom.RoomRepositoryImpl;
import app.viewstate.JoinRoomUseCase;
import app.viewstate.JoinRoomValidationUseCase;
import app.viewstate.RoomResultHolder;

import com.torritra.database.AppDatabase;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.joinroom.JoinRoomRequest;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.joinroom.JoinRoomValidationResponse;
import com.torritra.models.roomresponse.RoomRequest;
import com.torritra.models.roomresponse.RoomsItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * Rooms: the RoomViewModel, made as the app's graph makes it, lists the live rooms from the
 * stand-in server, checks a coded room's code (a wrong one is refused, the right one passes) and
 * shows who is in a room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomViewModelTest {

    @Test
    public void listValidateAndSeeWhoIsIn() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            String token = server.db().signIn(server.db().account("ada@example.com"));
            Application app = ApplicationProvider.getApplicationContext();
            // The interceptor rewrites each outgoing request with the token header, so the
            // ViewModel needs no knowledge of sign-in.
            r_2 client = new r_2(new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", token).build())));
            // A single dao is passed to both the room repository and the join repository, so both
            // work against the same database instance.
            RoomDao dao = AppDatabase.build(app).roomDao();
            // As the graph makes it (SingletonC.roomResultHolder, joinRoomValidationUseCase, joinRoomUseCase).
            RoomViewModel viewModel = new RoomViewModel(new RoomResultHolder(new RoomRepositoryImpl(client, dao)),
                    new JoinRoomValidationUseCase(new JoinRoomValidatorImpl(client)),
                    new JoinRoomUseCase(new JoinRoomRepositoryImpl(dao, client)));

            // The live rooms, as RoomsFragment asks for them.
            RoomRequest live = new RoomRequest();
            live.setShowLive("YES");
            live.setPage(1);
            live.setLimit(10);
            live.setSort(1);
            viewModel.getRoom(true, new Request<>(new Payload<>(live)));
            // Two live rooms come back, the open one first and the coded one second; rooms.get(0)
            // and get(1) below rely on that order.
            List<RoomsItem> rooms = await(viewModel.getRoomLiveData()).getSuccess().getData().getRooms();
            assertEquals(2, rooms.size());
            assertEquals("Open studio", rooms.get(0).getName());
            RoomsItem coded = rooms.get(1);
            // isCoded returns a string flag, not a boolean, hence the comparison with "YES".
            assertEquals("YES", coded.isCoded());

            // A wrong code is refused, the right one passes (JoinRoomFragment's check).
            viewModel.joinRoom(new Request<>(new Payload<>(code(coded.getRoomId(), "WRONG"))));
            CommonResponse<JoinRoomValidationResponse> refused = await(viewModel.getJoinRoomValidationLiveData());
            assertEquals("The code is not valid for this room", refused.getError().getMessage());
            // Clearing the validation LiveData stops the next await from returning the refusal
            // again.
            viewModel.getJoinRoomValidationLiveData().setValue(null);
            viewModel.joinRoom(new Request<>(new Payload<>(code(coded.getRoomId(), "GREEN42"))));
            CommonResponse<JoinRoomValidationResponse> passed = await(viewModel.getJoinRoomValidationLiveData());
            // The code passing is judged by the absence of an error, not by a success field.
            assertNull(passed.getError());

            // Who is in the open room (RoomParticipantsFragment).
            JoinRoomRequest users = new JoinRoomRequest();
            users.setRoomId(rooms.get(0).getRoomId());
            users.setPage(1);
            users.setLimit(10);
            // The participants request uses the open room's id taken from the list; isModerator is
            // compared with "YES", a string flag like isCoded.
            viewModel.getJoinRoomResult(new Request<>(new Payload<>(users)), true);
            JoinRoomResponse in = await(viewModel.getJoinRoomResultLiveData()).getSuccess().getData();
            assertEquals(1, in.getLiveUserData().size());
            assertEquals("Grace", in.getLiveUserData().get(0).getFirstName());
            assertEquals("YES", in.isModerator());
        } finally {
            server.stop();
        }
    }

    /**
     * Only the room id and the code are set; the two validation calls differ in the code alone.
     */
    private static JoinRoomRequest code(String roomId, String code) {
        JoinRoomRequest request = new JoinRoomRequest();
        request.setRoomId(roomId);
        request.setCode(code);
        return request;
    }
}
