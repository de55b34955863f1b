/*
 * Declares an insert with a Long result, a delete-all with an Integer result and a Maybe read of
 * RecommendationResponse data.
 */
package app.dao;

import com.torritra.models.people.RecommendationResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by RecommendationDaoImpl.
 */
public interface RecommendationDao {
    Maybe<Long> insert(RecommendationResponse response);
    ch.k_2<Integer> deleteAll();
    Maybe<RecommendationResponse> getAll();
}
