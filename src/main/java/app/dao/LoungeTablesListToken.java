/*
 * Gson type token that keeps the List<LoungeTablesItem> element type at runtime.
 */
package app.dao;

import com.torritra.models.lounge.LoungeTablesItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class LoungeTablesListToken extends TypeToken<List<LoungeTablesItem>> {
}
