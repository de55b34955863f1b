package app.dao;

import com.torritra.models.meeting.MeetingJoinResponse;

/**
 * Room DAO implemented by MeetingJoinDaoImpl.
 */
public interface MeetingJoinDao {
    ch.d_2<Long> insert(MeetingJoinResponse meetingJoinResponse);
    ch.k_2<Integer> deleteAll();
    ch.d_2<MeetingJoinResponse> getAll();
}
