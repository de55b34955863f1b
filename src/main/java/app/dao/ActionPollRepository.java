/*
 * Declares saving and reading ActionPollResponse values, and both calls return RxJava Maybe
 * sources.
 */
package app.dao;

import com.torritra.models.dorteRex.ActionPollResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ActionPollDao.
 */
public interface ActionPollRepository {
    Maybe<Long> insert(ActionPollResponse item);
    Maybe<ActionPollResponse> getAll();
}
