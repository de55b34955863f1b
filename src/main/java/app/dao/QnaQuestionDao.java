package app.dao;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

/**
 * Room DAO implemented by QnaQuestionDaoImpl.
 */
public interface QnaQuestionDao {
    ch.d_2<Long> insert(CreateQnAQuestionResponse createQnAQuestionResponse);
    ch.k_2<Integer> deleteAll();
    ch.d_2<CreateQnAQuestionResponse> getAll();
}
