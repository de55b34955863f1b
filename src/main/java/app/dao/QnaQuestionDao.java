/*
 * Declares an insert with a Long result, a delete-all with an Integer result and a Maybe read of
 * CreateQnAQuestionResponse data.
 */
package app.dao;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by QnaQuestionDaoImpl.
 */
public interface QnaQuestionDao {
    Maybe<Long> insert(CreateQnAQuestionResponse createQnAQuestionResponse);
    ch.k_2<Integer> deleteAll();
    Maybe<CreateQnAQuestionResponse> getAll();
}
