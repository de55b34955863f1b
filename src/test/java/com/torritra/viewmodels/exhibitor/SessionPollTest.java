/*
 * Runs a session poll's lifecycle: create a two-option radio poll for session 301, list it, vote
 * for the second option, read the counts back, then hide it as the host. Each step has its own
 * ViewModel over a repository or data source, and all of them share one authorised client. The
 * list helper re-reads the session's first poll after each change. The order is required, because
 * the vote uses the poll and option ids from the listing and the hide uses that same poll id.
 */
package com.torritra.viewmodels.exhibitor;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.dorterex.repo.ActionPollService;
import app.dorterex.repo.PollDataSource;
import app.dorterex.repo.PollRepository;
import app.dorterex.repo.PollVoteDataSource;
import app.viewstate.ActionPollStore;
import app.viewstate.CreatePollUseCase;
import app.viewstate.PollResultHolder;
import app.viewstate.VoteStates;

import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.dorteRex.OptionsItem;
import com.torritra.models.dorteRex.PollListItem;
import com.torritra.models.dorteRex.PollRequest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * A session's polls through their ViewModels, made as the app's graph makes them, against the
 * stand-in server: create a poll, list the session's polls, vote, and the count shows the vote;
 * the host hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionPollTest {

    @Test
    public void createListAndVote() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            String token = server.db().signIn(server.db().account("ada@example.com"));
            // The access token goes in the Authorization header, as app.net.HeaderInterceptor sends it.
            r_2 api = new r_2(new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().addHeader("Authorization", token).build())));
            // Only the listing and voting sources take DAOs from this database; the create and
            // action paths use the client alone.
            AppDatabase database = AppDatabase.build(ApplicationProvider.getApplicationContext());
            CreatePollViewModel create = new CreatePollViewModel(new CreatePollUseCase(new PollRepository(api)));
            GetPollViewModel polls = new GetPollViewModel(new PollResultHolder(new PollDataSource(api, database.pollDao2())));
            SubmitVotePollViewModel vote = new SubmitVotePollViewModel(
                    new VoteStates(new PollVoteDataSource(api, database.submitVoteDataAccess())));

            // Create, as PollFragment does in a session.
            PollRequest poll = new PollRequest();
            poll.setModuleType("SESSION");
            poll.setSessionId(301);
            poll.setPollQuestion("Which language next?");
            OptionsItem basic = new OptionsItem();
            basic.setTitle("BASIC");
            OptionsItem lisp = new OptionsItem();
            lisp.setTitle("Lisp");
            // The options are given as BASIC then Lisp, and the vote below picks the option at
            // index 1 of the listing.
            poll.setOptions(Arrays.asList(basic, lisp));
            poll.setPollType("RADIO");
            create.createPoll(new Request<>(new Payload<>(poll)), "SESSION", true);
            assertEquals("Which language next?", await(create.getResponse()).getSuccess().getData().getPollQuestion());

            // The session's polls, as PollFragment.loadPolls asks for them.
            PollListItem listed = list(polls);
            assertEquals("Which language next?", listed.getPollQuestion());
            assertEquals(2, listed.getOption().size());

            // Vote for Lisp, as PollOptionListener does in a session.
            PollRequest choice = new PollRequest();
            choice.setModuleType("SESSION");
            choice.setSessionId(301);
            choice.setPollId(listed.getPollId());
            // Takes the id of the second listed option; the created order was BASIC, then Lisp.
            choice.setOptionId(listed.getOption().get(1).getId());
            vote.callSubmitVotePoll(true, new Request<>(new Payload<>(choice)), "SESSION");
            assertTrue(await(vote.getSubmitVoteResponse()).getSuccess().getData().getVoted());

            PollListItem counted = list(polls);
            // A single vote gives a count of 1 on the chosen option and a total of 1 across the
            // poll.
            assertEquals(Integer.valueOf(1), counted.getOption().get(1).getCount());
            assertEquals(Integer.valueOf(1), counted.getTotalHits());

            // The host hides it, as PollOptionListener sends an action.
            ActionPollViewModel actions = new ActionPollViewModel(new ActionPollStore(new ActionPollService(api)));
            PollRequest hide = new PollRequest();
            hide.setModuleType("SESSION");
            hide.setSessionId(301);
            hide.setPollId(listed.getPollId());
            hide.setAction("HIDE");
            actions.performActionOnPoll(true, new Request<>(new Payload<>(hide)), "SESSION");
            assertTrue(await(actions.getResponse()).getSuccess().getData().getUpdated());
            // The hide is read back through a fresh listing, where the poll's live flag has become
            // the string "NO".
            assertEquals("NO", list(polls).isLive());
        } finally {
            server.stop();
        }
    }

    /**
     * Clears the poll LiveData, requests page 1 of the session's polls with a limit of 10, and
     * returns the first poll in the reply. If the reply has no polls, get(0) throws
     * IndexOutOfBoundsException.
     */
    private static PollListItem list(GetPollViewModel polls) throws InterruptedException {
        polls.getPollResponse().setValue(null);
        PollRequest page = new PollRequest();
        page.setLimit(10);
        page.setCurrentPage(1);
        page.setModuleType("SESSION");
        page.setSessionId(301);
        polls.getPolls(new Request<>(new Payload<>(page)), "SESSION", true);
        return await(polls.getPollResponse()).getSuccess().getData().getPollList().get(0);
    }
}
