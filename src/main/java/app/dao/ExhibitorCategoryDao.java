/*
 * Declares insert, count and getAll; in ExhibitorCategoryDaoImpl, count() deletes every row and
 * yields how many were removed.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorCategoryDaoImpl.
 */
public interface ExhibitorCategoryDao {
    Maybe<Long> insert(ExhibitorCategoryListResponse response);
    ch.k_2<Integer> count();
    Maybe<ExhibitorCategoryListResponse> getAll();
}
