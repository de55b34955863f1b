/*
 * Supplies Meetings as a Gson type; MeetingsDao.getAll passes it to fromJson.
 */
package app.dao;

import com.torritra.models.meeting.Meetings;

import com.google.gson.reflect.TypeToken;

public class MeetingsType extends TypeToken<Meetings> {
}
