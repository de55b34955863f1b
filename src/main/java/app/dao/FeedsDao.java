package app.dao;

import com.torritra.models.feeds.FeedsItem;

import java.util.List;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by FeedsDaoImpl.
 */
public interface FeedsDao {
    Maybe<List<FeedsItem>> getAll();
}
