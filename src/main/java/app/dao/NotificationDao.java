package app.dao;

import com.torritra.models.notification.NotificationResponse;

/**
 * Room DAO implemented by NotificationDaoImpl.
 */
public interface NotificationDao {
    ch.k_2<Integer> deleteAll();
    ch.d_2<Long> insert(NotificationResponse response);
    ch.d_2<NotificationResponse> getAll();
}
