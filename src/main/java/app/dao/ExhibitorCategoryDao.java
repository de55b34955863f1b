package app.dao;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

/**
 * Room DAO implemented by ExhibitorCategoryDaoImpl.
 */
public interface ExhibitorCategoryDao {
    ch.d_2<Long> insert(ExhibitorCategoryListResponse response);
    ch.k_2<Integer> count();
    ch.d_2<ExhibitorCategoryListResponse> getAll();
}
