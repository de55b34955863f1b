package app.dao;

import com.torritra.models.dorteRex.ActionPollResponse;

/**
 * Room DAO implemented by ActionPollDao.
 */
public interface ActionPollRepository {
    ch.d_2<Long> insert(ActionPollResponse item);
    ch.d_2<ActionPollResponse> getAll();
}
