package app.dao;

import com.torritra.models.mysession.MySessionResponse;

/**
 * Room DAO implemented by MySessionDao.
 */
public interface MySessionDataAccess {
    ch.d_2<Long> insertSession(MySessionResponse response);
    ch.d_2<MySessionResponse> getSession();
    ch.k_2<Integer> deleteAllSessions();
}
