package app.dao;

import com.torritra.models.meeting.Meetings;

import app.reflect.GenericTypeToken;

/**
 * Token that captures the Meetings type for JSON deserialization.
 */
public class MeetingsType extends GenericTypeToken<Meetings> {
}
