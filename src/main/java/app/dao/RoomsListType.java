package app.dao;

import com.torritra.models.roomresponse.RoomsItem;

import java.util.List;

import app.reflect.GenericTypeToken;

/**
 * Token that carries the room list type for Gson.
 */
public class RoomsListType extends GenericTypeToken<List<RoomsItem>> {
}
