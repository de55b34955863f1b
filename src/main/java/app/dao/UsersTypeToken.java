/*
 * Subclassing TypeToken keeps List<UsersItem> available to Gson at runtime.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.dorteRex.UsersItem;

import java.util.List;

public class UsersTypeToken extends TypeToken<List<UsersItem>> {
}
