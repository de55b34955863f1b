package app.dao;

import com.torritra.models.speakers.SpeakerResponse;

/**
 * Room DAO implemented by SpeakerDaoImpl.
 */
public interface SpeakerDao {
    ch.d_2<Long> insert(SpeakerResponse response);
    ch.k_2<Integer> deleteAll();
    ch.d_2<SpeakerResponse> getAll();
}
