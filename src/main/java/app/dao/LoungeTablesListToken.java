package app.dao;

import com.torritra.models.lounge.LoungeTablesItem;

import java.util.List;

import za.a_2;

/**
 * Type token keeping the List of LoungeTablesItem element type for generic JSON parsing.
 */
public class LoungeTablesListToken extends a_2<List<LoungeTablesItem>> {
}
