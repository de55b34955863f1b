/*
 * Declares two operations on stored ExhibitorRemoveBookmarkResponse data: a delete-all with an
 * Integer result and a Maybe read.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorRemoveBookmarkDaoImpl.
 */
public interface ExhibitorRemoveBookmarkDao {
    ch.k_2<Integer> deleteAll();
    Maybe<ExhibitorRemoveBookmarkResponse> getAll();
}
