package app.dao;

import com.torritra.models.mysession.ScheduleAgendaItem;

import java.util.List;

import za.a_2;

/**
 * Token that carries the schedule agenda list type for Gson.
 */
public class ScheduleAgendaListType extends a_2<List<ScheduleAgendaItem>> {
}
