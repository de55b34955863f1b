package app.dao;

import com.torritra.models.dorteRex.OptionItem;

import java.util.List;

import reflect.GenericTypeToken;

/**
 * Captures the generic list type, which plain class literals cannot express.
 */
public class OptionItemListToken extends GenericTypeToken<List<OptionItem>> {
}
