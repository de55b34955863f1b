package com.torritra.viewmodels.contest;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.signedIn;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.r_2;

import app.viewstate.ContestFeedActions;
import app.viewstate.ContestItemRepository;
import app.viewstate.ContestRepository;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.contest.ContestListItem;
import com.torritra.models.contest.ContestRequest;
import com.torritra.models.contest.EntryContestResponse;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedRequest;

import contest.ContestApi;
import contest.ContestApiImpl;
import contest.ContestItemApiImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Contests: the ongoing entry contests, one contest's details and entries, an entry posted (the
 * server keeps it), liked, and the winner among an ended contest's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestViewModelTest {

    @Test
    public void listDetailSubmitLikeAndWinners() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            // Holder for Ada's account; both API implementations below are built on it.
            r_2 holder = signedIn(server, "ada@example.com");
            ContestApi api = new ContestApiImpl(holder);
            ContestViewModel contests = new ContestViewModel(new ContestRepository(api));
            ContestOptionsViewModel options = new ContestOptionsViewModel(new ContestFeedActions(api));
            CreateContestViewModel create = new CreateContestViewModel(new ContestItemRepository(new ContestItemApiImpl(holder)));

            // As ContestStatusListFragment.loadContests asks for the ongoing entry contests.
            ContestRequest list = new ContestRequest();
            // Ongoing ENTRY contests, first page of up to 10.
            list.setStatus("ONGOING");
            list.setContestType("ENTRY");
            list.setPage(0);
            list.setLimit(10);
            contests.loadContestList(new Request<>(new Payload<>(list)));
            // The first listed contest; every later request in the test uses its id.
            ContestListItem contest = await(contests.getContestResponse()).getSuccess().getData().getList().get(0);
            assertEquals("Best photo of the Green", contest.getContestName());

            ContestRequest detail = new ContestRequest();
            detail.setContestId(contest.getId());
            contests.loadContestDetailResult(new Request<>(new Payload<>(detail)));
            // Before posting, Ada has 0 entries in this contest.
            assertEquals(Integer.valueOf(0), await(contests.getContestDetailResponse()).getSuccess().getData().getMyEntries());

            // An entry, as the submit screen posts it.
            ContestRequest entry = new ContestRequest();
            entry.setContestId(contest.getId());
            entry.setFeedType("TEXT");
            entry.setInfo("The Green at dusk");
            // Posts a TEXT entry; the reply carries the new entry, whose id the like below uses.
            create.createContest(new Request<>(new Payload<>(entry)));
            ResponseContestItem posted = await(create.getResponseContestItem()).getSuccess().getData();

            ContestRequest entries = new ContestRequest();
            entries.setContestId(contest.getId());
            entries.setPage(0);
            entries.setLimit(10);
            entries.setType("ALL");
            contests.loadContestDetail(new Request<>(new Payload<>(entries)));
            EntryContestResponse shown = await(contests.getEntryContestResponse()).getSuccess().getData();
            // The contest now counts 2 entries, with the new one listed first.
            assertEquals(Integer.valueOf(2), shown.getEntries());
            assertEquals("The Green at dusk", shown.getList().get(0).getInfo());

            // Like it.
            FeedRequest like = new FeedRequest();
            like.setFeedId(posted.getId());
            like.setLike("YES");
            // A like of YES on the posted entry; the count comes back as the string 1.
            options.loadContestFeed(new Request<>(new Payload<>(like)));
            assertEquals("1", await(options.getFeedLikeResponse()).getSuccess().getData().getCount());

            // The winners of the ended contest.
            ContestRequest ended = new ContestRequest();
            ended.setStatus("ENDED");
            ended.setPage(0);
            ended.setLimit(10);
            // Cleared so the ongoing list still held is not read as the ended one.
            contests.getContestResponse().setValue(null);
            contests.loadContestList(new Request<>(new Payload<>(ended)));
            ContestListItem past = await(contests.getContestResponse()).getSuccess().getData().getList().get(0);
            ContestRequest pastEntries = new ContestRequest();
            pastEntries.setContestId(past.getId());
            pastEntries.setPage(0);
            pastEntries.setLimit(10);
            pastEntries.setType("ALL");
            // Cleared for the same reason before the ended contest's entries are loaded.
            contests.getEntryContestResponse().setValue(null);
            contests.loadContestDetail(new Request<>(new Payload<>(pastEntries)));
            ResponseContestItem winner = await(contests.getEntryContestResponse()).getSuccess().getData().getList().get(0);
            // isWinner is an Integer; 1 marks the winning entry, Alan's, which comes first.
            assertEquals(Integer.valueOf(1), winner.isWinner());
            assertEquals("Alan", winner.getUser().getFirstName());
        } finally {
            // Stopped even when an assertion fails.
            server.stop();
        }
    }
}
