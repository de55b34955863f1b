/*
 * Captures the generic type List<EventBannerItem> so Gson can deserialize such lists.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.eventbanner.EventBannerItem;

import java.util.List;

public class EventBannerListTypeToken extends TypeToken<List<EventBannerItem>> {
}
