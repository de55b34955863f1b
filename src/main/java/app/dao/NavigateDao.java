package app.dao;

import com.torritra.models.navigate.NavigateCallResponse;

/**
 * Room DAO implemented by NavigateDaoImpl.
 */
public interface NavigateDao {
    ch.d_2<Long> insert(NavigateCallResponse mDto);
    ch.k_2<Integer> deleteAll();
    ch.d_2<NavigateCallResponse> getLatest();
}
