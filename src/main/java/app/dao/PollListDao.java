package app.dao;

import com.torritra.models.dorteRex.GetPollResponse;

/**
 * Room DAO implemented by PollListDaoImpl.
 */
public interface PollListDao {
    ch.k_2<Integer> deleteAllPolls();
    ch.d_2<GetPollResponse> getPolls();
    ch.d_2<Long> insertPoll(GetPollResponse getPollResponse);
}
