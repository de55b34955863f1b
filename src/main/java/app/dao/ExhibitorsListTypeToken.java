/*
 * Subclassing TypeToken keeps ArrayList<ExhibitorsItem> available to Gson at runtime.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.ArrayList;

public class ExhibitorsListTypeToken extends TypeToken<ArrayList<ExhibitorsItem>> {
}
