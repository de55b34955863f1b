package app.dao;

import com.torritra.models.meeting.MeetingResponse;

/**
 * Room DAO implemented by MeetingsDao.
 */
public interface MeetingsRepository {
    ch.d_2<Long> insert(MeetingResponse item);
    ch.k_2<Integer> deleteAll();
    ch.d_2<Integer> updateStatus(String id, String meetingStatus);
    ch.d_2<MeetingResponse> getAll();
}
