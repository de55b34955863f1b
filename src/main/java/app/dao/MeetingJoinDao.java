/*
 * Declares an insert with a Long result, a delete-all with an Integer result and a Maybe read of
 * MeetingJoinResponse data.
 */
package app.dao;

import com.torritra.models.meeting.MeetingJoinResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by MeetingJoinDaoImpl.
 */
public interface MeetingJoinDao {
    Maybe<Long> insert(MeetingJoinResponse meetingJoinResponse);
    ch.k_2<Integer> deleteAll();
    Maybe<MeetingJoinResponse> getAll();
}
