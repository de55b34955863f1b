/*
 * Declares a synchronous bulk insert of EventListItem rows and two Maybe lookups, one by a single
 * int id and one by a list of ids.
 */
package app.dao;

import com.torritra.models.event_list.EventListItem;

import java.util.List;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by MultiEventListDaoImpl.
 */
public interface MultiEventListDao {
    void insertAll(List<EventListItem> items);
    Maybe<EventListItem> findById(int id);
    Maybe<List<EventListItem>> findByIds(List<Integer> ids);
}
