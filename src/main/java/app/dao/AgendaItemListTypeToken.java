/*
 * Subclassing TypeToken keeps the List<AgendaItemItem> type argument available to Gson at runtime.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.session.AgendaItemItem;

import java.util.List;

public class AgendaItemListTypeToken extends TypeToken<List<AgendaItemItem>> {

}
