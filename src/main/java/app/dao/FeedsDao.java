package app.dao;

import com.torritra.models.feeds.FeedsItem;

import java.util.List;

/**
 * Room DAO implemented by FeedsDaoImpl.
 */
public interface FeedsDao {
    ch.d_2<List<FeedsItem>> getAll();
}
