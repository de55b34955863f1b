/*
 * Follows one meeting through the meetings list, acceptance, joining and leaving, using use cases
 * taken from a SingletonC graph whose sign-in token is stored in SecurePrefs. The list and accept
 * calls are RxJava streams run on the io scheduler and collected with blockingGet; the join goes
 * through MeetingJoinViewModel and its LiveData, and the kept join is read back from the join use
 * case's stream. Order matters: the meeting is accepted before the join, and the leave reuses the
 * same join request.
 */
package com.torritra.viewmodels.meeting;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.di.SingletonC;
import app.util2.SecurePrefs;
import app.viewstate.MeetingJoinUseCase;
import app.viewstate.MeetingStates;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.models.meeting.MeetingInteractionRequest;
import com.torritra.models.meeting.MeetingJoinRequest;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.meeting.MeetingRequest;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Db;
import server.StandInServer;

/**
 * Meetings: Ada's meetings (the meetings use case of the app's graph, on the io scheduler as
 * MeetingsViewModel runs it) show the one Grace asked for; once accepted, joining it hands out the
 * call's token and keeps the join, and leaving takes it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingListAndJoinTest {

    private static final String MEETING = "64f0ce0000000000000000e1";

    @Test
    public void listAcceptAndJoin() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            SingletonC graph = new SingletonC();
            graph.applicationContext = app;
            Db.Account ada = server.db().account("ada@example.com");
            SecurePrefs.getInstance(app).putString("AccessToken", server.db().signIn(ada));

            // The meetings tab, as MeetingsViewModel.loadMeetings asks for it.
            MeetingRequest page = new MeetingRequest();
            // Offset 0 and limit 10 ask for the first page.
            page.setOffset(0);
            page.setLimit(10);
            // toList collects every state the stream emits; only the first one is inspected.
            List<MeetingStates.MeetingResult> states =
                    graph.meetingStates.get().meetingResponses(new Request<>(new Payload<>(page))).subscribeOn(Schedulers.io()).toList().blockingGet();
            // A Failure as the first state is rethrown as an AssertionError carrying its
            // throwable, so the real cause shows instead of a ClassCastException on the cast
            // below.
            if (states.get(0) instanceof MeetingStates.MeetingResult.Failure) {
                throw new AssertionError(((MeetingStates.MeetingResult.Failure) states.get(0)).getThrowable());
            }
            ListSchedule meeting = ((MeetingStates.MeetingResult.Success) states.get(0))
                    .getMeetingResponse().getSuccess().getData().getMeetings().getListitem().get(0);
            assertEquals(MEETING, meeting.getId());
            // The meeting starts as PENDING, before it is accepted.
            assertEquals("PENDING", meeting.getMeetingStatus());
            assertEquals("Grace", meeting.getRequestedUser().getFirstName());

            // Accept it, then join and leave.
            MeetingInteractionRequest accept = new MeetingInteractionRequest();
            accept.setMeetingId(MEETING);
            accept.setStatus("YES");
            // The result is not checked; blockingGet only makes sure the accept has finished
            // before the join.
            graph.meetingInteractionUseCase.get().execute(new Request<>(new Payload<>(accept))).subscribeOn(Schedulers.io()).toList().blockingGet();
            MeetingJoinRequest join = new MeetingJoinRequest(MEETING);
            // Joined through the view model, whose states go through the merged ViewModelEventConsumer
            // (kind 9): it posts the reply and keeps the join.
            MeetingJoinViewModel joinModel = new MeetingJoinViewModel(graph.meetingJoinUseCase.get());
            // MEETING_JOIN here and MEETING_LEAVE at the end are the interaction names sent with
            // the same join request.
            joinModel.joinMeeting(true, new Request<>(new Payload<>(join)), "MEETING_JOIN");
            // await watches both the reply and the error LiveData.
            MeetingJoinResponse channel = await(joinModel.getJoinResponse(), joinModel.getJoinError()).getSuccess().getData();
            // The token is built from the meeting id and the joining account's id, as meeting-,
            // the meeting id, a dash, then the account id.
            assertEquals("meeting-" + MEETING + "-" + ada.id, channel.getChannelUserToken());
            // The join is kept in the background, so the test idles until the use case's
            // joinResponse emits SuccessFromDB; Idle is the default that blockingFirst returns
            // when the stream emits nothing.
            idleUntil(() -> graph.meetingJoinUseCase.get().joinResponse().subscribeOn(Schedulers.io()).blockingFirst(MeetingJoinUseCase.MeetingJoinState.Idle.INSTANCE)
                    instanceof MeetingJoinUseCase.MeetingJoinState.SuccessFromDB);
            MeetingJoinUseCase.MeetingJoinState kept = graph.meetingJoinUseCase.get().joinResponse().subscribeOn(Schedulers.io()).blockingFirst();
            // The kept join carries this meeting's id.
            assertEquals(MEETING, ((MeetingJoinUseCase.MeetingJoinState.SuccessFromDB) kept).getMeetingJoinResponse().getId());
            // Leaving reuses the join request; a Success as the first emission shows the server
            // accepted it.
            MeetingJoinUseCase.MeetingJoinState left =
                    graph.meetingJoinUseCase.get().responses(new Request<>(new Payload<>(join)), "MEETING_LEAVE").subscribeOn(Schedulers.io()).blockingFirst();
            assertTrue(left instanceof MeetingJoinUseCase.MeetingJoinState.Success);
        } finally {
            server.stop();
        }
    }
}
