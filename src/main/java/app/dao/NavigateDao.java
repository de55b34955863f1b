/*
 * Declares an insert with a Long result, a delete-all with an Integer result and a Maybe getLatest
 * read of NavigateCallResponse data.
 */
package app.dao;

import com.torritra.models.navigate.NavigateCallResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by NavigateDaoImpl.
 */
public interface NavigateDao {
    Maybe<Long> insert(NavigateCallResponse mDto);
    ch.k_2<Integer> deleteAll();
    Maybe<NavigateCallResponse> getLatest();
}
