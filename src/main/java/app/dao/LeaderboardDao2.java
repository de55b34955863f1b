package app.dao;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

/**
 * Room DAO implemented by LeaderboardDaoImpl2.
 */
public interface LeaderboardDao2 {
    ch.k_2<Integer> getCount();
    ch.d_2<LeaderBoardPointsResponse> observePoints();
}
