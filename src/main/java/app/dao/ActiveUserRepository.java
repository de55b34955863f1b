/*
 * Declares how active-user analytics responses are saved and read back, plus a count whose result
 * type is k_2 rather than Maybe.
 */
package app.dao;

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorAnalyticsActiveUserDao.
 */
public interface ActiveUserRepository {
    Maybe<Long> insertActiveUsers(ExhibitorAnalyticsActiveUserResponse response);
    Maybe<ExhibitorAnalyticsActiveUserResponse> getActiveUsers();
    ch.k_2<Integer> getActiveUserCount();
}
