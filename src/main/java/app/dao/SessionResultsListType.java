package app.dao;

import com.torritra.models.session.ResultsItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the generic type List<ResultsItem>, which a raw List class would not carry.
 */
public class SessionResultsListType extends TypeToken<List<ResultsItem>> {
}
