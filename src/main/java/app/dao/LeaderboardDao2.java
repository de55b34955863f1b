package app.dao;

import com.torritra.models.leaderboard.LeaderBoardPointsResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by LeaderboardDaoImpl2.
 */
public interface LeaderboardDao2 {
    ch.k_2<Integer> getCount();
    Maybe<LeaderBoardPointsResponse> observePoints();
}
