/*
 * Subclassing TypeToken keeps List<ListCategoryItem> available to Gson at runtime.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.dorteRex.ListCategoryItem;

import java.util.List;

public class ListCategoryTypeToken extends TypeToken<List<ListCategoryItem>> {
}
