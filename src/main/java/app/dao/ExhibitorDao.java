/*
 * Declares deleteAll, getAll and insert for the stored ExhibitorResponse.
 */
package app.dao;

import com.torritra.models.weldetec.ExhibitorResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorDaoImpl.
 */
public interface ExhibitorDao {
    ch.k_2<Integer> deleteAll();
    Maybe<ExhibitorResponse> getAll();
    Maybe<Long> insert(ExhibitorResponse exhibitorResponse);
}
