package app.dao;

import com.torritra.models.joinroom.LiveUserDataItem;

import java.util.List;

/**
 * Type token that carries the full generic type List<LiveUserDataItem>.
 */
public class LiveUserListToken extends za.a_2<List<LiveUserDataItem>> {
}
