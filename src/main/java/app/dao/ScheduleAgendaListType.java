/*
 * Captures the generic type List<ScheduleAgendaItem> so that Gson can deserialize that list.
 */
package app.dao;

import com.torritra.models.mysession.ScheduleAgendaItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ScheduleAgendaListType extends TypeToken<List<ScheduleAgendaItem>> {
}
