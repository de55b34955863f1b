/*
 * Routes user-interaction requests to ApiService endpoints. postInteraction reads its url argument
 * as an action key naming a session, room, lounge or settings action and calls the matching
 * service method. fetchInteraction requests a given url directly. Both methods cast the holder's i
 * field to ApiService each time they run, so the holder must already hold a service instance
 * before either call. Each returns the service's result unchanged.
 */
package app.interaction

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * Keeps no state beyond the holder, so every request depends on what the holder's i field contains
 * at that moment.
 */
class UserInteractionApiImpl(val serviceHolder: r_2) : UserInteractionApi {
	/**
	 * The request object goes to the chosen endpoint as it is, and each key selects one ApiService
	 * method.
	 */
	override fun postInteraction(
		interaction: Request<UserInteractionRequest>,
		url: String
	): k_2<CommonResponse<UserInteractionResponse>> {
		// The url value is matched as an action key, not as an address. For example "ROOM_LEAVE"
		// calls leaveRoom. Any key not listed, including a misspelled one, falls to the else
		// branch and calls registerSession, so an unknown action is sent as a session
		// registration.
		return when (url) {
			"SESSION_REGISTER" -> (serviceHolder.i as ApiService).registerSession(interaction)
			"SESSION_UNREGISTER" -> (serviceHolder.i as ApiService).unregisterSession(interaction)
			"SESSION_LEAVE" -> (serviceHolder.i as ApiService).sessionLeave(interaction)
			"SESSION_TAKE_NOTE" -> (serviceHolder.i as ApiService).addNoteInteraction(interaction)
			"SESSION_GET_NOTE" -> (serviceHolder.i as ApiService).getNotes(interaction)
			"SESSION_ZOOM_WEBINAR" -> (serviceHolder.i as ApiService).getSessionJoinUrl(interaction)
			"SESSION_ZOOM_TORRITRA_MEETING" -> (serviceHolder.i as ApiService).getSessionJoinUrlForMeeting(
				interaction
			)
			"SESSION_ADD_MY_SCHEDULE" -> (serviceHolder.i as ApiService).addMySchedule(interaction)
			"SESSION_REMOVE_MY_SCHEDULE" -> (serviceHolder.i as ApiService).removeMySchedule(interaction)
			"ROOM_SEND_RAISE_HAND_REQ" -> (serviceHolder.i as ApiService).sendRaiseHandRequest(interaction)
			"ROOM_ACCEPT_RAISE_HAND_REQUEST" -> (serviceHolder.i as ApiService).acceptRaiseHandRequest(interaction)
			"ROOM_ACCEPT_AV_REQUEST" -> (serviceHolder.i as ApiService).acceptAudioVideoRequest(interaction)
			"ROOM_SEND_AUDIO_VIDEO_REQ" -> (serviceHolder.i as ApiService).sendAudioVideoRequest(interaction)
			"ROOM_KICK_OFF" -> (serviceHolder.i as ApiService).kickOff(interaction)
			"ROOM_BAN_USER" -> (serviceHolder.i as ApiService).banUser(interaction)
			"ROOM_OFF_AV" -> (serviceHolder.i as ApiService).offAudioVideo(interaction)
			"ROOM_MUTE_AUDIO_APPROVED" -> (serviceHolder.i as ApiService).muteAudioApproved(interaction)
			"ROOM_LEAVE" -> (serviceHolder.i as ApiService).leaveRoom(interaction)
			"LOUNGE_LEAVE" -> (serviceHolder.i as ApiService).leaveLounge(interaction)
			"LOUNGE_SCREEN_SHARE_LEAVE" -> (serviceHolder.i as ApiService).loungeScreenShareLeave(interaction)
			"ROOM_SCREEN_SHARE_LEAVE" -> (serviceHolder.i as ApiService).screenShareLeave(interaction)
			"ROOM_END" -> (serviceHolder.i as ApiService).endRoom(interaction)
			"ROOM_SCREEN_SHARE_JOIN" -> (serviceHolder.i as ApiService).screenShareJoin(interaction)
			"LOUNGE_SCREEN_SHARE_JOIN" -> (serviceHolder.i as ApiService).loungeScreenShareJoin(interaction)
			"UPDATE_LANGUAGE_TIMEZONE" -> (serviceHolder.i as ApiService).updateCommunityInteraction(interaction)
			"ROOM_ORGANISATION" -> (serviceHolder.i as ApiService).organisation(interaction)
			"ROOM_MUTE_BY_MODERATOR" -> (serviceHolder.i as ApiService).muteByModerator(interaction)
			"ROOM_OFF_AV_BY_MODERATOR" -> (serviceHolder.i as ApiService).offAVByModerator(interaction)
			else -> (serviceHolder.i as ApiService).registerSession(interaction)
		}

	}

	override fun fetchInteraction(
		url: String,
		type: String
	): k_2<CommonResponse<UserInteractionResponse>> {
		// Only url reaches fetchUrl, so the type argument has no effect on which request is made.
		return (serviceHolder.i as ApiService).fetchUrl(url)
	}
}
