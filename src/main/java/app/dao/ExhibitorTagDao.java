package app.dao;

import com.torritra.models.dorteRex.ExhibitorTagListResponse;

/**
 * Room DAO implemented by ExhibitorTagDaoImpl.
 */
public interface ExhibitorTagDao {
    ch.k_2<Integer> deleteAll();
    ch.d_2<Long> insert(ExhibitorTagListResponse response);
    ch.d_2<ExhibitorTagListResponse> getAll();
}
