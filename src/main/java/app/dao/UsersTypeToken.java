package app.dao;

import za.a_2;

import com.torritra.models.dorteRex.UsersItem;

import java.util.List;

/**
 * Keeps the generic type List<UsersItem> at runtime so Gson deserializes each element properly.
 */
public class UsersTypeToken extends a_2<List<UsersItem>> {
}
