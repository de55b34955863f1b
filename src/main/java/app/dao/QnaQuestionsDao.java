package app.dao;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;

/**
 * Room DAO implemented by QnaQuestionsDaoImpl.
 */
public interface QnaQuestionsDao {
    ch.d_2<Long> insert(GetQnAQuestionsResponse qna);
    ch.k_2<Integer> deleteAll();
    ch.d_2<GetQnAQuestionsResponse> findAll();
}
