package app.dao;

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;

/**
 * Room DAO implemented by ExhibitorAnalyticsActiveUserDao.
 */
public interface ActiveUserRepository {
    ch.d_2<Long> insertActiveUsers(ExhibitorAnalyticsActiveUserResponse response);
    ch.d_2<ExhibitorAnalyticsActiveUserResponse> getActiveUsers();
    ch.k_2<Integer> getActiveUserCount();
}
