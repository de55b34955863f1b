package app.dao;

import com.torritra.models.dorteRex.PollListItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the generic type List<PollListItem>, which a raw List class would not carry.
 */
public class OptionItemListType extends TypeToken<List<PollListItem>> {
}
