package app.dao;

import com.torritra.models.weldetec.FilterFieldsItem;

import java.util.List;

import za.a_2;

/**
 * Gives Gson the generic type List<FilterFieldsItem>, which a raw List class would not carry.
 */
public class FilterFieldsListType extends a_2<List<FilterFieldsItem>> {
}
