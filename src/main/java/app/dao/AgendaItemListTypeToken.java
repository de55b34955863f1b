package app.dao;

import types.GenericTypeToken;

import com.torritra.models.session.AgendaItemItem;

import java.util.List;

/**
 * Keeps the generic type List<AgendaItemItem> at runtime so Gson can deserialize the list.
 */
public class AgendaItemListTypeToken extends GenericTypeToken<List<AgendaItemItem>> {

}
