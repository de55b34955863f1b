package app.dao;

import com.torritra.models.dorteRex.SubmitVoteResponse;

/**
 * Room DAO implemented by SubmitVoteDao.
 */
public interface SubmitVoteDataAccess {
    ch.d_2<Long> insertVote(SubmitVoteResponse response);
    ch.d_2<SubmitVoteResponse> getVote();
}
