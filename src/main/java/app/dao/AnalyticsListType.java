package app.dao;

import com.torritra.models.weldetec.AnalyticsItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the generic type List<AnalyticsItem>, which a raw List class would not carry.
 */
public class AnalyticsListType extends TypeToken<List<AnalyticsItem>> {
}
