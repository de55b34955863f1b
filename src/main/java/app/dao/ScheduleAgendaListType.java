package app.dao;

import com.torritra.models.mysession.ScheduleAgendaItem;

import java.util.List;

import app.reflect.GenericTypeToken;

/**
 * Token that carries the schedule agenda list type for Gson.
 */
public class ScheduleAgendaListType extends GenericTypeToken<List<ScheduleAgendaItem>> {
}
