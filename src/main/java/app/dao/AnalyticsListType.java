package app.dao;

import com.torritra.models.weldetec.AnalyticsItem;

import java.util.List;

import za.a_2;

/**
 * Gives Gson the generic type List<AnalyticsItem>, which a raw List class would not carry.
 */
public class AnalyticsListType extends a_2<List<AnalyticsItem>> {
}
