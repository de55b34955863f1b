/*
 * Captures the generic type List<RoomsItem> so that Gson can deserialize that list.
 */
package app.dao;

import com.torritra.models.roomresponse.RoomsItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RoomsListType extends TypeToken<List<RoomsItem>> {
}
