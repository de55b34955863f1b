package app.dao;

import com.torritra.models.session.SessionFilterResponse;

/**
 * Room DAO implemented by SessionFilterDaoImpl.
 */
public interface SessionFilterDao {
    ch.d_2<SessionFilterResponse> getAll();
    ch.k_2<Integer> deleteAll();
    ch.d_2<Long> insert(SessionFilterResponse sessionFilterList);
}
