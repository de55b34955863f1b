package app.dao;

import app.reflect.GenericTypeToken;

import com.torritra.models.notification.ListItem;

import java.util.List;

/**
 * Captures List<ListItem> as a runtime type for parsing notification lists.
 */
public class NotificationListType extends GenericTypeToken<List<ListItem>> {
}
