package app.dao;

import types.GenericTypeToken;

import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.ArrayList;

/**
 * Carries the full ArrayList<ExhibitorsItem> type for Gson, which generic erasure would otherwise
 * drop.
 */
public class ExhibitorsListTypeToken extends GenericTypeToken<ArrayList<ExhibitorsItem>> {
}
