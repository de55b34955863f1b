package app.dao;

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;

/**
 * Room DAO implemented by ExhibitorRemoveBookmarkDaoImpl.
 */
public interface ExhibitorRemoveBookmarkDao {
    ch.k_2<Integer> deleteAll();
    ch.d_2<ExhibitorRemoveBookmarkResponse> getAll();
}
