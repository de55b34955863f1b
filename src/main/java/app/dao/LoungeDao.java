package app.dao;

import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeResponse;

/**
 * Room DAO implemented by LoungeDaoImpl.
 */
public interface LoungeDao {
    ch.d_2<Long> insertLounge(LoungeResponse response);
    ch.d_2<Long> insertLoungePeople(LoungePeopleResponse response);
    ch.k_2<Integer> deleteAll();
    ch.d_2<LoungeResponse> getLounge();
    ch.d_2<LoungePeopleResponse> getLoungePeople();
}
