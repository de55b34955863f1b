package app.dao;

import com.torritra.models.eventbanner.EventLogoItem;

import java.util.List;

import za.a_2;

/**
 * Token whose type is the generic list type used to read logo lists back from JSON.
 */
public class EventLogoListType extends a_2<List<EventLogoItem>> {
}
