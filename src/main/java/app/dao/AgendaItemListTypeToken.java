package app.dao;

import za.a_2;

import com.torritra.models.session.AgendaItemItem;

import java.util.List;

/**
 * Keeps the generic type List<AgendaItemItem> at runtime so Gson can deserialize the list.
 */
public class AgendaItemListTypeToken extends a_2<List<AgendaItemItem>> {

}
