/*
 * Declares a delete-all with an Integer result, an insert with a Long result and a Maybe read of
 * ExhibitorTagListResponse data.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorTagDaoImpl.
 */
public interface ExhibitorTagDao {
    ch.k_2<Integer> deleteAll();
    Maybe<Long> insert(ExhibitorTagListResponse response);
    Maybe<ExhibitorTagListResponse> getAll();
}
