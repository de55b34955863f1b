package app.dao;

import com.torritra.models.dorteRex.ListItem;

import java.util.List;

import za.a_2;

/**
 * Gives Gson the generic type List<ListItem>, which a raw List class would not carry.
 */
public class RoomListItemListType extends a_2<List<ListItem>> {
}
