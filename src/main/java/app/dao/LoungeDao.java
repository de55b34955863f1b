/*
 * Declares storage for two types, LoungeResponse and LoungePeopleResponse: an insert with a Long
 * result and a Maybe read for each, plus a single delete-all with an Integer result.
 */
package app.dao;

import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by LoungeDaoImpl.
 */
public interface LoungeDao {
    Maybe<Long> insertLounge(LoungeResponse response);
    Maybe<Long> insertLoungePeople(LoungePeopleResponse response);
    ch.k_2<Integer> deleteAll();
    Maybe<LoungeResponse> getLounge();
    Maybe<LoungePeopleResponse> getLoungePeople();
}
