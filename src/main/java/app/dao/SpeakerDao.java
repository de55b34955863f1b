/*
 * Declares an insert with a Long result, a delete-all with an Integer result and a Maybe read of
 * the stored SpeakerResponse page.
 */
package app.dao;

import com.torritra.models.speakers.SpeakerResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by SpeakerDaoImpl.
 */
public interface SpeakerDao {
    Maybe<Long> insert(SpeakerResponse response);
    ch.k_2<Integer> deleteAll();
    Maybe<SpeakerResponse> getAll();
}
