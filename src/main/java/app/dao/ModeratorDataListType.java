package app.dao;

import com.torritra.models.roomresponse.ModeratorDataItem;

import java.util.List;

import za.a_2;

/**
 * Type token that keeps the List<ModeratorDataItem> element type for JSON conversion.
 */
public class ModeratorDataListType extends a_2<List<ModeratorDataItem>> {
}
