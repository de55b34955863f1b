/*
 * Declares only an insert with a Long result and a Maybe read of SubmitVoteResponse data; no
 * delete is declared.
 */
package app.dao;

import com.torritra.models.dorteRex.SubmitVoteResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by SubmitVoteDao.
 */
public interface SubmitVoteDataAccess {
    Maybe<Long> insertVote(SubmitVoteResponse response);
    Maybe<SubmitVoteResponse> getVote();
}
