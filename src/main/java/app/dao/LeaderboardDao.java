/*
 * Declares an insert with a Long result, a delete-all with an Integer result and a Maybe read of
 * LeaderBoardResponse data.
 */
package app.dao;

import com.torritra.models.leaderboard.LeaderBoardResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by LeaderboardDaoImpl.
 */
public interface LeaderboardDao {
    Maybe<Long> insert(LeaderBoardResponse leaderBoardList);
    ch.k_2<Integer> deleteAll();
    Maybe<LeaderBoardResponse> getAll();
}
