/*
 * Checks that LeaderBoardViewModel shows the ranking fetched online and, once the repository has
 * kept it, serves the same ranking when asked offline. The view model, LeaderBoardUseCase and
 * LeaderBoardRepository share one r_2 from signedIn and a Room leaderboard DAO, and the first
 * argument of loadLeaderBoard is true for the online call and false for the offline one. The
 * offline read must wait until observeLeaderBoard returns a stored board, since the board is saved
 * in the background.
 */
package com.torritra.viewmodels.leaderboard;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.signedIn;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import androidx.lifecycle.r_2;

import app.viewstate.LeaderBoardUseCase;

import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.leaderboard.LeaderBoardRequest;
import com.torritra.models.leaderboard.LeaderBoardResponse;

import io.reactivex.schedulers.Schedulers;


import leaderboard.LeaderBoardRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The leaderboard: the ViewModel, made as the app's graph makes it, loads the ranking from the
 * stand-in server (the signed-in user's own rank beside it); offline it shows the one it kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeaderBoardViewModelTest {

    @Test
    public void showsTheRankingAndKeepsItForOffline() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            AppDatabase database = AppDatabase.build(app);
            // signedIn gives an r_2 whose calls carry this account's sign-in, which the
            // current-user rank and score depend on.
            r_2 api = signedIn(server, "ada@example.com");
            LeaderBoardRepository repository = new LeaderBoardRepository(api, database.leaderboardDao());
            LeaderBoardViewModel viewModel = new LeaderBoardViewModel(new LeaderBoardUseCase(repository));

            // As LeaderBoardFragment.fetchLeaderBoard asks for it, online.
            LeaderBoardRequest page = new LeaderBoardRequest();
            page.setCurrentPage(1);
            page.setLimit(10);
            viewModel.loadLeaderBoard(true, new Request<>(new Payload<>(page)));
            LeaderBoardResponse board = await(viewModel.getLeaderBoardResponse()).getSuccess().getData();
            assertEquals(3, board.getLeaderBoardUsers().size());
            assertEquals("Grace", board.getLeaderBoardUsers().get(0).getUser().getFirstName());
            // Rank and score are strings; the signed-in account is second with 85 points.
            assertEquals("2", board.getCurrentUser().getCurrentUserRank());
            assertEquals("85", board.getCurrentUser().getCurrentUserScore());

            // Offline: the kept leaderboard (kept in the background once loaded).
            for (long end = System.currentTimeMillis() + 10_000; repository.observeLeaderBoard().subscribeOn(Schedulers.io()).blockingGet() == null
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            // Clearing the LiveData makes await wait for the offline reply instead of returning
            // the online one still held.
            viewModel.getLeaderBoardResponse().setValue(null);
            viewModel.loadLeaderBoard(false, new Request<>(new Payload<>(page)));
            LeaderBoardResponse kept = await(viewModel.getLeaderBoardResponse()).getSuccess().getData();
            // The rank shows the kept board still carries the current user's entry.
            assertEquals("2", kept.getCurrentUser().getCurrentUserRank());

        } finally {
            server.stop();
        }
    }
}
