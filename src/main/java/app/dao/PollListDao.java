/*
 * Declares a delete-all with an Integer result, a Maybe read and an insert with a Long result for
 * GetPollResponse data.
 */
package app.dao;

import com.torritra.models.dorteRex.GetPollResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by PollListDaoImpl.
 */
public interface PollListDao {
    ch.k_2<Integer> deleteAllPolls();
    Maybe<GetPollResponse> getPolls();
    Maybe<Long> insertPoll(GetPollResponse getPollResponse);
}
