package app.dao;

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

/**
 * Room DAO implemented by ExhibitorTeamMemberDaoImpl.
 */
public interface ExhibitorTeamMemberDao {
    ch.k_2<Integer> deleteAllMembers();
    ch.d_2<Long> insertMembers(ExhibitorTeamMemberResponse response);
    ch.d_2<ExhibitorTeamMemberResponse> getAllMembers();
}
