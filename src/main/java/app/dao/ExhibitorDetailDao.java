package app.dao;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

/**
 * Room DAO implemented by ExhibitorDetailDao_Impl.
 */
public interface ExhibitorDetailDao {
    ch.d_2<Long> insert(ExhibitorDetailResponse exhibitorDetailResponse);
    ch.k_2<Integer> deleteAll();
    ch.d_2<ExhibitorDetailResponse> getExhibitorDetail(int exhibitorProfileDetailId);
}
