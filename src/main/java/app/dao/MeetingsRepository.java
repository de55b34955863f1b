/*
 * Declares an insert, a delete-all and a Maybe read of MeetingResponse data, plus a status update
 * keyed by a String id with a Maybe Integer result.
 */
package app.dao;

import com.torritra.models.meeting.MeetingResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by MeetingsDao.
 */
public interface MeetingsRepository {
    Maybe<Long> insert(MeetingResponse item);
    ch.k_2<Integer> deleteAll();
    Maybe<Integer> updateStatus(String id, String meetingStatus);
    Maybe<MeetingResponse> getAll();
}
