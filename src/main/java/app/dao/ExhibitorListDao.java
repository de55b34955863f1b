/*
 * Declares count, insert and getAll; in ExhibitorListDaoImpl, count() deletes every row and yields
 * the number removed.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorListResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorListDaoImpl.
 */
public interface ExhibitorListDao {
    ch.k_2<Integer> count();
    Maybe<Long> insert(ExhibitorListResponse response);
    Maybe<ExhibitorListResponse> getAll();
}
