package app.dao;

import com.torritra.models.dorteRex.ExhibitorListResponse;

/**
 * Room DAO implemented by ExhibitorListDaoImpl.
 */
public interface ExhibitorListDao {
    ch.k_2<Integer> count();
    ch.d_2<Long> insert(ExhibitorListResponse response);
    ch.d_2<ExhibitorListResponse> getAll();
}
