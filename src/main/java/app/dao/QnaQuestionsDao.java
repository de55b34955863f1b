/*
 * Declares an insert with a Long result, a delete-all with an Integer result and a Maybe findAll
 * of GetQnAQuestionsResponse data.
 */
package app.dao;

import com.torritra.models.dorteRex.GetQnAQuestionsResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by QnaQuestionsDaoImpl.
 */
public interface QnaQuestionsDao {
    Maybe<Long> insert(GetQnAQuestionsResponse qna);
    ch.k_2<Integer> deleteAll();
    Maybe<GetQnAQuestionsResponse> findAll();
}
