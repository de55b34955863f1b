package app.dao;

import com.torritra.models.meeting.Meetings;

import za.a_2;

/**
 * Token that captures the Meetings type for JSON deserialization.
 */
public class MeetingsType extends a_2<Meetings> {
}
