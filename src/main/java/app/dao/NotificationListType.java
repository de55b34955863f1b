package app.dao;

import za.a_2;

import com.torritra.models.notification.ListItem;

import java.util.List;

/**
 * Captures List<ListItem> as a runtime type for parsing notification lists.
 */
public class NotificationListType extends a_2<List<ListItem>> {
}
