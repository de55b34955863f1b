package app.dao;

import androidx.room.RoomDatabase;

/**
 * Room DAO for the Speaker table.
 */
public final class SpeakerDaoImpl implements SpeakerDao {
    public final RoomDatabase __db;

    public SpeakerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
