/*
 * Declares a delete-all with an Integer result, an insert with a Long result and a Maybe read of
 * NotificationResponse data.
 */
package app.dao;

import com.torritra.models.notification.NotificationResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by NotificationDaoImpl.
 */
public interface NotificationDao {
    ch.k_2<Integer> deleteAll();
    Maybe<Long> insert(NotificationResponse response);
    Maybe<NotificationResponse> getAll();
}
