package app.dao;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;

/**
 * Room DAO implemented by QnaVoteDaoImpl.
 */
public interface QnaVoteDao {
    ch.d_2<GetQnAVoteListResponse> getAll();
    ch.k_2<Integer> deleteAll();
    ch.d_2<Long> insert(GetQnAVoteListResponse qnAVoteList);
}
