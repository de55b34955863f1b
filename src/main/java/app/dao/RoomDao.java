package app.dao;

import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.roomresponse.RoomResponse;

/**
 * Room DAO implemented by RoomDaoImpl.
 */
public interface RoomDao {
    ch.d_2<Long> insertRooms(RoomResponse roomResponse);
    ch.d_2<Long> insertRoomData(JoinRoomResponse joinRoomResponse);
    ch.k_2<Integer> deleteRooms();
    ch.k_2<Integer> deleteAllRoomData();
    ch.d_2<RoomResponse> getRooms();
    ch.d_2<JoinRoomResponse> getRoomData();
}
