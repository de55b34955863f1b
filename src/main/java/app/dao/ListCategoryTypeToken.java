package app.dao;

import za.a_2;

import com.torritra.models.dorteRex.ListCategoryItem;

import java.util.List;

/**
 * Keeps the generic type List<ListCategoryItem> at runtime for Gson.
 */
public class ListCategoryTypeToken extends a_2<List<ListCategoryItem>> {
}
