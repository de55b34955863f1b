/*
 * Declares a Maybe read, a delete-all with an Integer result and an insert with a Long result for
 * GetQnAVoteListResponse data.
 */
package app.dao;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by QnaVoteDaoImpl.
 */
public interface QnaVoteDao {
    Maybe<GetQnAVoteListResponse> getAll();
    ch.k_2<Integer> deleteAll();
    Maybe<Long> insert(GetQnAVoteListResponse qnAVoteList);
}
