/*
 * Declares member operations on ExhibitorTeamMemberResponse data: a delete-all with an Integer
 * result, an insert with a Long result and a Maybe read.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorTeamMemberDaoImpl.
 */
public interface ExhibitorTeamMemberDao {
    ch.k_2<Integer> deleteAllMembers();
    Maybe<Long> insertMembers(ExhibitorTeamMemberResponse response);
    Maybe<ExhibitorTeamMemberResponse> getAllMembers();
}
