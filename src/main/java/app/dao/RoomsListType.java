package app.dao;

import com.torritra.models.roomresponse.RoomsItem;

import java.util.List;

import za.a_2;

/**
 * Token that carries the room list type for Gson.
 */
public class RoomsListType extends a_2<List<RoomsItem>> {
}
