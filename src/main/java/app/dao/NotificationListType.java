/*
 * A TypeToken subclass whose getType() keeps the full List<ListItem> type despite erasure.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.notification.ListItem;

import java.util.List;

public class NotificationListType extends TypeToken<List<ListItem>> {
}
