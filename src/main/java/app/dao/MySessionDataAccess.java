/*
 * Declares an insert with a Long result, a Maybe read and a delete-all with an Integer result for
 * MySessionResponse data.
 */
package app.dao;

import com.torritra.models.mysession.MySessionResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by MySessionDao.
 */
public interface MySessionDataAccess {
    Maybe<Long> insertSession(MySessionResponse response);
    Maybe<MySessionResponse> getSession();
    ch.k_2<Integer> deleteAllSessions();
}
