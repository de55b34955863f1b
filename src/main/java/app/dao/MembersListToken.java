/*
 * Gson type token for List<MembersItem>, used by getAllMembers to decode stored members.
 */
package app.dao;

import com.torritra.models.dorteRex.MembersItem;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public class MembersListToken extends TypeToken<List<MembersItem>> {
}
