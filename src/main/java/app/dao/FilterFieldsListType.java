package app.dao;

import com.torritra.models.weldetec.FilterFieldsItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the generic type List<FilterFieldsItem>, which a raw List class would not carry.
 */
public class FilterFieldsListType extends TypeToken<List<FilterFieldsItem>> {
}
