package app.dao;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;

/**
 * Room DAO implemented by LeaderboardPointsDaoImpl.
 */
public interface LeaderboardPointsDao {
    ch.k_2<Integer> getCount();
    ch.d_2<LeaderBoardPointsResponse> observePoints();
}
