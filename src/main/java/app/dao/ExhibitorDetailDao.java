/*
 * Declares insert, deleteAll and a lookup by exhibitorProfileDetailId for ExhibitorDetailResponse.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorDetailDao_Impl.
 */
public interface ExhibitorDetailDao {
    Maybe<Long> insert(ExhibitorDetailResponse exhibitorDetailResponse);
    ch.k_2<Integer> deleteAll();
    Maybe<ExhibitorDetailResponse> getExhibitorDetail(int exhibitorProfileDetailId);
}
