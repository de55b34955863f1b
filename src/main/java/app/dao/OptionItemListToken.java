/*
 * Gives Gson a reflectable generic type for a list of OptionItem values.
 */
package app.dao;

import com.torritra.models.dorteRex.OptionItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class OptionItemListToken extends TypeToken<List<OptionItem>> {
}
