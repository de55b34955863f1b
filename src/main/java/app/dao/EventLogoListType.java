/*
 * Captures the generic type List<EventLogoItem> so that Gson can deserialize that list.
 */
package app.dao;

import com.torritra.models.eventbanner.EventLogoItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class EventLogoListType extends TypeToken<List<EventLogoItem>> {
}
