/*
 * Declares matching operations for two types, RoomResponse and JoinRoomResponse: for each, an
 * insert with a Long result, a delete-all with an Integer result and a Maybe read.
 */
package app.dao;

import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.roomresponse.RoomResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by RoomDaoImpl.
 */
public interface RoomDao {
    Maybe<Long> insertRooms(RoomResponse roomResponse);
    Maybe<Long> insertRoomData(JoinRoomResponse joinRoomResponse);
    ch.k_2<Integer> deleteRooms();
    ch.k_2<Integer> deleteAllRoomData();
    Maybe<RoomResponse> getRooms();
    Maybe<JoinRoomResponse> getRoomData();
}
