package app.dao;

import types.GenericTypeToken;

import com.torritra.models.dorteRex.ListCategoryItem;

import java.util.List;

/**
 * Keeps the generic type List<ListCategoryItem> at runtime for Gson.
 */
public class ListCategoryTypeToken extends GenericTypeToken<List<ListCategoryItem>> {
}
