/*
 * Declares a Maybe read, a delete-all with an Integer result and an insert with a Long result for
 * SessionFilterResponse data.
 */
package app.dao;

import com.torritra.models.session.SessionFilterResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by SessionFilterDaoImpl.
 */
public interface SessionFilterDao {
    Maybe<SessionFilterResponse> getAll();
    ch.k_2<Integer> deleteAll();
    Maybe<Long> insert(SessionFilterResponse sessionFilterList);
}
