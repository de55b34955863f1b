/*
 * Declares a Maybe read, an insert with a Long result and a delete-all with an Integer result for
 * CreatePollResponse data.
 */
package app.dao;

import com.torritra.models.dorteRex.CreatePollResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by PollDaoImpl.
 */
public interface PollDao {
    Maybe<CreatePollResponse> getAllPolls();
    Maybe<Long> insertPoll(CreatePollResponse createPollResponse);
    ch.k_2<Integer> deleteAllPolls();
}
