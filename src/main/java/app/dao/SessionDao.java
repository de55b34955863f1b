/*
 * Declares an insert with a Long result, a delete-all with an Integer result and a Maybe findAll
 * of SessionResponse data.
 */
package app.dao;

import com.torritra.models.session.SessionResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by SessionDaoImpl.
 */
public interface SessionDao {
    Maybe<Long> insert(SessionResponse response);
    ch.k_2<Integer> deleteAll();
    Maybe<SessionResponse> findAll();
}
