package app.dao;

import com.torritra.models.dorteRex.MembersItem;

import java.util.List;

/**
 * Type token that carries the full generic type List<MembersItem> for Gson.
 */
public class MembersListToken extends za.a_2<List<MembersItem>> {
}
