package app.dao;

import com.torritra.models.feeds.LikedByItem;

import java.util.List;

/**
 * Type token that keeps the generic type List of LikedByItem available at runtime.
 */
public class LikedByListTypeToken extends za.a_2<List<LikedByItem>> {
}
