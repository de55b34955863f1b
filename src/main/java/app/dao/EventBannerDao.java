/*
 * Declares saving and reading the event banner; in EventBannerDaoImpl, getEventBannerCount clears
 * the table and emits the deleted-row count.
 */
package app.dao;

import com.torritra.models.eventbanner.EventBannerResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by EventBannerDaoImpl.
 */
public interface EventBannerDao {
    Maybe<Long> insertEventBanner(EventBannerResponse response);
    ch.k_2<Integer> getEventBannerCount();
    Maybe<EventBannerResponse> getEventBanner();
}
