package app.dao;

import za.a_2;

import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.ArrayList;

/**
 * Carries the full ArrayList<ExhibitorsItem> type for Gson, which generic erasure would otherwise
 * drop.
 */
public class ExhibitorsListTypeToken extends a_2<ArrayList<ExhibitorsItem>> {
}
