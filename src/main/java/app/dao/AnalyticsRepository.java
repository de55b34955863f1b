/*
 * Declares saving, clearing and reading exhibitor analytics responses; the delete returns k_2 of
 * Integer while the other two return Maybe.
 */
package app.dao;

import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorAnalyticsDao.
 */
public interface AnalyticsRepository {
    Maybe<Long> insert(ExhibitorAnalyticsResponse item);
    ch.k_2<Integer> deleteAll();
    Maybe<ExhibitorAnalyticsResponse> getAll();
}
