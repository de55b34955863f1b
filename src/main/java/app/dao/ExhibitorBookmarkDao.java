package app.dao;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

/**
 * Room DAO implemented by ExhibitorBookmarkDaoImpl.
 */
public interface ExhibitorBookmarkDao {
    ch.d_2<Long> insert(ExhibitorBookmarkResponse bookmarkResponse);
    ch.d_2<ExhibitorBookmarkResponse> findAll();
}
