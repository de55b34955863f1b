/*
 * A TypeToken subclass whose getType() keeps the full List<SpeakersItem> type despite erasure.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.speakers.SpeakersItem;

import java.util.List;

public class SpeakersListType extends TypeToken<List<SpeakersItem>> {
}
