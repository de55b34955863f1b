package app.dao;

import com.torritra.models.dorteRex.PollListItem;

import java.util.List;

import za.a_2;

/**
 * Gives Gson the generic type List<PollListItem>, which a raw List class would not carry.
 */
public class OptionItemListType extends a_2<List<PollListItem>> {
}
