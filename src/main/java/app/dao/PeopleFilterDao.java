/*
 * Declares an insert with a Long result, a Maybe read and a delete-all with an Integer result for
 * PeopleFilterResponse data.
 */
package app.dao;

import com.torritra.models.people.PeopleFilterResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by PeopleFilterDaoImpl.
 */
public interface PeopleFilterDao {
    Maybe<Long> insertPeopleFilter(PeopleFilterResponse response);
    Maybe<PeopleFilterResponse> getAllPeopleFilters();
    ch.k_2<Integer> deleteAllPeopleFilters();
}
