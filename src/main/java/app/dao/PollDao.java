package app.dao;

import com.torritra.models.dorteRex.CreatePollResponse;

/**
 * Room DAO implemented by PollDaoImpl.
 */
public interface PollDao {
    ch.d_2<CreatePollResponse> getAllPolls();
    ch.d_2<Long> insertPoll(CreatePollResponse createPollResponse);
    ch.k_2<Integer> deleteAllPolls();
}
