/*
 * Captures List of ModeratorDataItem as a full generic type for Gson.
 */
package app.dao;

import com.torritra.models.roomresponse.ModeratorDataItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ModeratorDataListType extends TypeToken<List<ModeratorDataItem>> {
}
