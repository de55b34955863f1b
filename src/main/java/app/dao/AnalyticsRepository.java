package app.dao;

import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

/**
 * Room DAO implemented by ExhibitorAnalyticsDao.
 */
public interface AnalyticsRepository {
    ch.d_2<Long> insert(ExhibitorAnalyticsResponse item);
    ch.k_2<Integer> deleteAll();
    ch.d_2<ExhibitorAnalyticsResponse> getAll();
}
