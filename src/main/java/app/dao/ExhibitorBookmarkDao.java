/*
 * Declares inserting an ExhibitorBookmarkResponse and reading it back, both returned as Maybe.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorBookmarkDaoImpl.
 */
public interface ExhibitorBookmarkDao {
    Maybe<Long> insert(ExhibitorBookmarkResponse bookmarkResponse);
    Maybe<ExhibitorBookmarkResponse> findAll();
}
