package app.dao;

import com.torritra.models.dorteRex.OptionItem;

import java.util.List;

import za.a_2;

/**
 * Captures the generic list type, which plain class literals cannot express.
 */
public class OptionItemListToken extends a_2<List<OptionItem>> {
}
