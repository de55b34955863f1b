package app.dao;

import com.torritra.models.people.PeopleFilterResponse;

/**
 * Room DAO implemented by PeopleFilterDaoImpl.
 */
public interface PeopleFilterDao {
    ch.d_2<Long> insertPeopleFilter(PeopleFilterResponse response);
    ch.d_2<PeopleFilterResponse> getAllPeopleFilters();
    ch.k_2<Integer> deleteAllPeopleFilters();
}
