package app.dao;

import com.torritra.models.statecall.StateCallResponse;

/**
 * Room DAO implemented by StateCallDaoImpl.
 */
public interface StateCallDao {
    ch.d_2<Long> insert(StateCallResponse stateCall);
    ch.k_2<Integer> deleteAll();
    ch.d_2<StateCallResponse> findByEventId(int eventId);
}
