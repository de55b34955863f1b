package app.dao;

import com.torritra.models.leaderboard.LeaderBoardResponse;

/**
 * Room DAO implemented by LeaderboardDaoImpl.
 */
public interface LeaderboardDao {
    ch.d_2<Long> insert(LeaderBoardResponse leaderBoardList);
    ch.k_2<Integer> deleteAll();
    ch.d_2<LeaderBoardResponse> getAll();
}
