package app.dao;

import com.torritra.models.session.ResultsItem;

import java.util.List;

import za.a_2;

/**
 * Gives Gson the generic type List<ResultsItem>, which a raw List class would not carry.
 */
public class SessionResultsListType extends a_2<List<ResultsItem>> {
}
