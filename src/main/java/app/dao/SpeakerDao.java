package app.dao;

/**
 * Room DAO implemented by SpeakerDaoImpl.
 */
public interface SpeakerDao {
}
