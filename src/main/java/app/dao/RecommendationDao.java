package app.dao;

import com.torritra.models.people.RecommendationResponse;

/**
 * Room DAO implemented by RecommendationDaoImpl.
 */
public interface RecommendationDao {
    ch.d_2<Long> insert(RecommendationResponse response);
    ch.k_2<Integer> deleteAll();
    ch.d_2<RecommendationResponse> getAll();
}
