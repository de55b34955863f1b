/*
 * Declares getCount and observePoints; in LeaderboardPointsDaoImpl, getCount empties the table and
 * observePoints reads its first row.
 */
package app.dao;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by LeaderboardPointsDaoImpl.
 */
public interface LeaderboardPointsDao {
    ch.k_2<Integer> getCount();
    Maybe<LeaderBoardPointsResponse> observePoints();
}
