/*
 * Declares an insert with a Long result and a delete-all with an Integer result for
 * StateCallResponse data, plus a Maybe lookup by an int event id.
 */
package app.dao;

import com.torritra.models.statecall.StateCallResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by StateCallDaoImpl.
 */
public interface StateCallDao {
    Maybe<Long> insert(StateCallResponse stateCall);
    ch.k_2<Integer> deleteAll();
    Maybe<StateCallResponse> findByEventId(int eventId);
}
