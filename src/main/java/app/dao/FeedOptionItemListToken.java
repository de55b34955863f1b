package app.dao;

import com.torritra.models.feeds.OptionItem;

import java.util.List;

import za.a_2;

/**
 * Type token carrying the generic List of OptionItem type, which erasure would otherwise hide from
 * the JSON parser.
 */
public class FeedOptionItemListToken  extends a_2<List<OptionItem>> {
}
