package app.dao;

import com.torritra.models.weldetec.ExhibitorResponse;

/**
 * Room DAO implemented by ExhibitorDaoImpl.
 */
public interface ExhibitorDao {
    ch.k_2<Integer> deleteAll();
    ch.d_2<ExhibitorResponse> getAll();
    ch.d_2<Long> insert(ExhibitorResponse exhibitorResponse);
}
