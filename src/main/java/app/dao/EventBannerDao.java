package app.dao;

import com.torritra.models.eventbanner.EventBannerResponse;

/**
 * Room DAO implemented by EventBannerDaoImpl.
 */
public interface EventBannerDao {
    ch.d_2<Long> insertEventBanner(EventBannerResponse response);
    ch.k_2<Integer> getEventBannerCount();
    ch.d_2<EventBannerResponse> getEventBanner();
}
