package app.dao;

import com.torritra.models.event_list.EventListItem;

import java.util.List;

/**
 * Room DAO implemented by MultiEventListDaoImpl.
 */
public interface MultiEventListDao {
    void insertAll(List<EventListItem> items);
    ch.d_2<EventListItem> findById(int id);
    ch.d_2<List<EventListItem>> findByIds(List<Integer> ids);
}
