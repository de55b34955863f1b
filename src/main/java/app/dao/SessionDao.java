package app.dao;

import com.torritra.models.session.SessionResponse;

/**
 * Room DAO implemented by SessionDaoImpl.
 */
public interface SessionDao {
    ch.d_2<Long> insert(SessionResponse response);
    ch.k_2<Integer> deleteAll();
    ch.d_2<SessionResponse> findAll();
}
