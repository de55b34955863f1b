/*
 * Declares the HTTP contract between the app and its backend as one Retrofit interface, where each
 * annotated method maps to a single endpoint path. Retrofit builds the implementation from these
 * annotations. It serializes each @Body argument with the converter set on its builder and parses
 * each reply into the declared model. All but three methods send a Request or Payload envelope,
 * and every method receives a CommonResponse or CommonArrayResponse envelope, so these shared
 * wrappers carry data both ways. The interface holds no state and imposes no call order; any
 * sequencing between endpoints is left to callers.
 */
package app.api

import ch.k_2

import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.notes.Notes
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import com.torritra.models.dorteRex.SubmitVoteResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every path is relative, with no leading slash, so Retrofit appends it to the base URL's path:
 * with a base path of /v1/, users/login resolves to /v1/users/login, while a leading slash would
 * resolve against the host root instead. All endpoints except fetchUrl use POST, even those that
 * only read data. Bodies, path values and the URL are non-null Kotlin types, so callers cannot
 * pass the null that Retrofit would reject for them.
 */
interface ApiService {

    /**
     * The seven sign-in and account endpoints from here through checkEmail all take the same
     * Request<UserRequest> body and parse into CommonResponse<LoginResponse>. Since the type is
     * identical for all of them, only the server decides which UserRequest fields each one reads.
     */
    @POST("users/set-password")
    fun setPassword(@Body request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    @POST("users/login")
    fun loginUser(@Body request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    @POST("users/social-login")
    fun socialLoginUser(@Body request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    @POST("users/otp/validate")
    fun validateOtp(@Body request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    @POST("users/email/send-code")
    fun sendEmailCode(@Body request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    @POST("users/signup")
    fun signUpUser(@Body request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    @POST("users/check-email")
    fun checkEmail(@Body request: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    /**
     * Shares the UserRequest body with the sign-in calls but declares Any as its payload, so no
     * typed model is parsed out of the reply.
     */
    @POST("users/logout-other-devices")
    fun logoutOtherDevices(@Body request: Request<UserRequest>): k_2<CommonResponse<Any>>

    /**
     * Timezones here and languages below are both fetched with a UserSettingRequest body, so one
     * request object can serve both lists.
     */
    @POST("timezones/list")
    fun listTimezones(@Body request: Request<UserSettingRequest>): k_2<CommonResponse<Timezones>>

    /**
     * Reading the profile is still a POST, and its body is a UserProfileFieldsItem rather than a
     * dedicated request type.
     */
    @POST("users/profile")
    fun getUserProfile(@Body request: Request<UserProfileFieldsItem>): k_2<CommonResponse<ProfileSettingResponse>>

    /**
     * AppUpdateRequest and AppUpdateResponse appear nowhere else in the interface.
     */
    @POST("release/update-info")
    fun getAppUpdateInfo(@Body request: Request<AppUpdateRequest>): k_2<CommonResponse<AppUpdateResponse>>

    @POST("language/list")
    fun listLanguages(@Body request: Request<UserSettingRequest>): k_2<CommonResponse<Languages>>

    /**
     * Onboarding submits a ProfileUpdateRequest and leaves the payload untyped as Any.
     */
    @POST("users/on-board")
    fun onboardUser(@Body request: Request<ProfileUpdateRequest>): k_2<CommonResponse<Any>>

    /**
     * With Request<Any>, the body's wire shape comes from whatever object the caller passes, not
     * from this signature.
     */
    @POST("users/cover-images")
    fun getCoverImages(@Body request: Request<Any>): k_2<CommonResponse<CoverImages>>

    /**
     * This list and the interestList and industryList calls further down all parse into
     * IndustryListResponse, so one response model serves three differently named endpoints.
     */
    @POST("lookingfor")
    fun listLookingFor(@Body request: Request<Any>): k_2<CommonResponse<IndustryListResponse>>

    /**
     * Notifications are listed with a NotificationRequest, while marking them read sends an
     * untyped body, so what gets marked depends entirely on what the caller puts in that body.
     */
    @POST("notifications/list")
    fun listNotifications(@Body request: Request<NotificationRequest>): k_2<CommonResponse<NotificationResponse>>

    @POST("notifications/mark/read")
    fun markNotificationsRead(@Body request: Request<Any>): k_2<CommonResponse<Any>>

    /**
     * The web settings read takes an untyped body and returns WebSettings. updateWebSettings,
     * updateCommunitySettings and updateMyPrivacySettings all send a WebSettings back, and
     * getMyPrivacySettings also returns one, so a single model serves as both reply and request
     * for settings.
     */
    @POST("settings/get-settings-web")
    fun getWebSettings(@Body request: Request<Any>): k_2<CommonResponse<WebSettings>>

    @POST("multipleEvents/list")
    fun listEvents(@Body request: Request<EventListRequest>): k_2<CommonResponse<EventListResponse>>

    /**
     * The full and upcoming session lists share SessionRequest and SessionResponse, so code that
     * renders one can render the other; only the path picks which sessions the server returns.
     */
    @POST("sessions/get-sessions")
    fun listSessions(@Body request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>

    @POST("sessions/upcoming/list")
    fun listUpcomingSessions(@Body request: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>

    /**
     * Listing my schedule uses its own MySessionRequest and MySessionResponse, but adding and
     * removing entries go through the generic UserInteractionRequest. The item to add or remove is
     * therefore identified by fields on that shared request.
     */
    @POST("sessions/my-schedules")
    fun listMySchedules(@Body request: Request<MySessionRequest>): k_2<CommonResponse<MySessionResponse>>

    @POST("sessions/my-schedule/add")
    fun addMySchedule(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("sessions/my-schedule/remove")
    fun removeMySchedule(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("event-banner")
    fun getEventBanner(@Body request: Request<EventBannerRequest>): k_2<CommonResponse<EventBannerResponse>>

    /**
     * The speaker list posts a Request envelope, while the single-speaker view below uses a
     * Payload envelope plus the id in the path.
     */
    @POST("event/speakers")
    fun listSpeakers(@Body request: Request<SpeakerRequest>): k_2<CommonResponse<SpeakerResponse>>

    /**
     * Retrofit substitutes the id for {id} and URL-encodes it, so an id containing a space is sent
     * as %20. The body reuses PeopleDetailResponse, the same model the call returns, and
     * getAttendeeDetails further down has exactly this shape.
     */
    @POST("event/speakers/{id}/view")
    fun getSpeakerDetails(
        @Path("id") speakerId: String,
        @Body request: Payload<PeopleDetailResponse>
    ): k_2<CommonResponse<PeopleDetailResponse>>

    /**
     * The leaderboard comes back in a CommonResponse, but its points breakdown comes in a
     * CommonArrayResponse. Changing either wrapper changes how the converter reads the body.
     */
    @POST("event/leaderboard")
    fun getLeaderboard(@Body request: Request<LeaderBoardRequest>): k_2<CommonResponse<LeaderBoardResponse>>

    @POST("event/leaderboard/points")
    fun getLeaderboardPoints(@Body request: Request<LeaderBoardPointRequest>): k_2<CommonArrayResponse<LeaderBoardPointsResponse>>

    /**
     * These common/ poll endpoints and the poll/ endpoints near the end share PollRequest and the
     * same reply models. actOnPoll and actPoll both return ActionPollResponse, and votePoll and
     * votePollAgenda both return SubmitVoteResponse, so only the path selects which poll family
     * the server acts on.
     */
    @POST("common/action/poll")
    fun actOnPoll(@Body request: Request<PollRequest>): k_2<CommonResponse<ActionPollResponse>>

    @POST("common/vote/poll")
    fun votePoll(@Body request: Request<PollRequest>): k_2<CommonResponse<SubmitVoteResponse>>

    /**
     * Room live users are fetched with the same JoinRoomRequest and parsed into the same
     * JoinRoomResponse as joinRoom, so one request object can drive both.
     */
    @POST("rooms/liveUsers")
    fun getRoomLiveUsers(@Body request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>

    /**
     * Fetching a lounge's people sends LoungeJoinRequest, the same body joinLounge sends, while
     * the lounge list below uses LoungeRequest.
     */
    @POST("lounge")
    fun getLounge(@Body request: Request<LoungeJoinRequest>): k_2<CommonResponse<LoungePeopleResponse>>

    @POST("lounge/lounges")
    fun listLounges(@Body request: Request<LoungeRequest>): k_2<CommonResponse<LoungeResponse>>

    /**
     * Declares no body parameter, so Retrofit sends an empty request body with this POST and the
     * request carries nothing from the caller.
     */
    @POST("ticket")
    fun getTicket(): k_2<CommonResponse<TicketInvoiceResponse>>

    /**
     * The body is a TicketInvoiceResponse, the model getTicket returns, so a getTicket reply can
     * be passed straight back. The result shares BriefcaseFileDownloadResponse with
     * downloadBriefcaseNotes.
     */
    @POST("ticket/download")
    fun downloadTicket(@Body request: Request<TicketInvoiceResponse>): k_2<CommonResponse<BriefcaseFileDownloadResponse>>

    /**
     * Body and payload are both untyped, so what the server acts on is set only by what the
     * caller's body object holds.
     */
    @POST("settings/delete-my-data")
    fun deleteMyData(@Body request: Request<Any>): k_2<CommonResponse<Any>>

    @POST("settings/update-settings-web")
    fun updateWebSettings(@Body request: Request<WebSettings>): k_2<CommonResponse<WebSettings>>

    /**
     * This method and the next both post to community/update, with WebSettings here and
     * UserInteractionRequest below, and they parse different replies. Retrofit treats them as
     * separate methods, so callers pick one by the model they hold, and changing the path on one
     * leaves the other unchanged.
     */
    @POST("community/update")
    fun updateCommunitySettings(@Body request: Request<WebSettings>): k_2<CommonResponse<WebSettings>>

    @POST("community/update")
    fun updateCommunityInteraction(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("settings/my-privacy")
    fun getMyPrivacySettings(@Body request: Request<Any>): k_2<CommonResponse<WebSettings>>

    @POST("settings/update-my-privacy")
    fun updateMyPrivacySettings(@Body request: Request<WebSettings>): k_2<CommonResponse<WebSettings>>

    /**
     * The event-wide and per-session attendee lists share AttendeeRequest and AttendeeResponse and
     * differ only in path, so any session id has to travel in the request's fields.
     */
    @POST("attendee")
    fun getAttendees(@Body request: Request<AttendeeRequest>): k_2<CommonResponse<AttendeeResponse>>

    /**
     * Filters, reports and recommendations each have their own request type. The report reply is
     * untyped, so only the envelope is read there.
     */
    @POST("attendee/filters")
    fun listAttendeeFilters(@Body request: Request<FilterRequest>): k_2<CommonResponse<PeopleFilterResponse>>

    @POST("attendee/report")
    fun reportAttendee(@Body request: Request<AttendeeReportRequest>): k_2<CommonResponse<Any>>

    @POST("attendee/recommendations")
    fun getAttendeeRecommendations(@Body request: Request<RecommendationRequest>): k_2<CommonResponse<RecommendationResponse>>

    @POST("sessions/attendees")
    fun listSessionAttendees(@Body request: Request<AttendeeRequest>): k_2<CommonResponse<AttendeeResponse>>

    /**
     * The plain and -meeting join-url endpoints share UserInteractionRequest and
     * UserInteractionResponse. The result comes back in that generic response, and the path alone
     * chooses between the two variants.
     */
    @POST("sessions/get-session-join-url")
    fun getSessionJoinUrl(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("sessions/get-session-join-url-meeting")
    fun getSessionJoinUrlForMeeting(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    /**
     * Register and unregister send the same generic interaction request, so the session they act
     * on is named in its fields.
     */
    @POST("sessions/register")
    fun registerSession(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("sessions/unregister")
    fun unregisterSession(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    /**
     * Checking a meeting location posts a SetMeetingResponse, the same model setMeeting sends and
     * returns. A meeting being set up can therefore be checked with the same object passed to
     * setMeeting.
     */
    @POST("meetings/check-location")
    fun checkMeetingLocation(@Body request: Request<SetMeetingResponse>): k_2<CommonResponse<CheckLocationResponse>>

    /**
     * Accepting sits under meetings/ but cancelling under attendee/. Both send
     * MeetingInteractionRequest and both return ListSchedule, so one request object works for
     * either answer.
     */
    @POST("meetings/accept-meet")
    fun acceptMeeting(@Body request: Request<MeetingInteractionRequest>): k_2<CommonResponse<ListSchedule>>

    @POST("attendee/cancel-meet")
    fun cancelAttendeeMeeting(@Body request: Request<MeetingInteractionRequest>): k_2<CommonResponse<ListSchedule>>

    /**
     * Joining and leaving a one-to-one meeting share MeetingJoinRequest and MeetingJoinResponse
     * and differ only in path.
     */
    @POST("meetings/one-to-one/join")
    fun joinOneToOneMeeting(@Body request: Request<MeetingJoinRequest>): k_2<CommonResponse<MeetingJoinResponse>>

    @POST("meetings/one-to-one/leave")
    fun leaveOneToOneMeeting(@Body request: Request<MeetingJoinRequest>): k_2<CommonResponse<MeetingJoinResponse>>

    @POST("users/meetings")
    fun listUserMeetings(@Body request: Request<MeetingRequest>): k_2<CommonResponse<MeetingResponse>>

    /**
     * Session chat, room chat and group chat are three parallel families. They use the same
     * LiveChatRequest and LiveChatReactionRequest bodies and the same DataCommonResponse,
     * GroupChatListResponse, GroupChatDeleteResponse and GroupChatPinUnpinResponse replies. The
     * path prefix alone decides which chat the server touches, so a request built for one family
     * also fits another family's signature.
     */
    @POST("session/chat/create")
    fun createSessionChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<DataCommonResponse>>

    @POST("session/chat/list")
    fun listSessionChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<GroupChatListResponse>>

    @POST("session/chat/delete")
    fun deleteSessionChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<GroupChatDeleteResponse>>

    @POST("session/chat/pin-unpin")
    fun pinUnpinSessionChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<GroupChatPinUnpinResponse>>

    /**
     * Reactions use LiveChatReactionRequest rather than LiveChatRequest and return an untyped
     * payload, as they do in the room and group families.
     */
    @POST("session/chat/reaction")
    fun reactToSessionChat(@Body request: Request<LiveChatReactionRequest>): k_2<CommonResponse<Any>>

    /**
     * Direct chat gives each call its own request model, unlike the shared LiveChatRequest
     * families above and below.
     */
    @POST("chat/getChatUsers")
    fun getChatUsers(@Body request: Request<ChatUserRequest>): k_2<CommonResponse<ChatUserResponse>>

    @POST("chat/get-users")
    fun listUsers(@Body request: Request<UsersRequest>): k_2<CommonResponse<UsersResponse>>

    @POST("chat/getChatMessages")
    fun getChatMessages(@Body request: Request<ChatMessagesRequest>): k_2<CommonResponse<ChatMessagesResponse>>

    @POST("chat/send-message")
    fun sendChatMessage(@Body request: Request<SendMessageRequest>): k_2<CommonResponse<SendMessageResponse>>

    /**
     * Setting a reaction is the only direct-chat call whose reply is a CommonArrayResponse; every
     * other chat/ call here uses CommonResponse.
     */
    @POST("chat/set-reaction")
    fun setChatReaction(@Body request: Request<SetReactionRequest>): k_2<CommonArrayResponse<SetReactionResponse>>

    /**
     * Deleting a chat and deleting its data take different request types, and both leave the
     * payload untyped.
     */
    @POST("chat/delete-chat")
    fun deleteChat(@Body request: Request<DeleteChatRequest>): k_2<CommonResponse<Any>>

    @POST("chat/delete-chat-data")
    fun deleteChatData(@Body request: Request<DeleteChatDataRequest>): k_2<CommonResponse<Any>>

    /**
     * Room chat mirrors session chat for create, list, delete and reaction, with identical body
     * and reply types.
     */
    @POST("roomchat/create")
    fun createRoomChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<DataCommonResponse>>

    @POST("roomchat/list")
    fun listRoomChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<GroupChatListResponse>>

    @POST("roomchat/delete")
    fun deleteRoomChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<GroupChatDeleteResponse>>

    @POST("roomchat/reaction")
    fun reactToRoomChat(@Body request: Request<LiveChatReactionRequest>): k_2<CommonResponse<Any>>

    /**
     * Group chat creates messages through group/chat/send rather than a create path, but with the
     * same body and reply types as the other two create calls.
     */
    @POST("group/chat/send")
    fun sendGroupChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<DataCommonResponse>>

    @POST("group/chat/list")
    fun listGroupChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<GroupChatListResponse>>

    @POST("group/chat/delete")
    fun deleteGroupChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<GroupChatDeleteResponse>>

    @POST("group/chat/pin-unpin")
    fun pinUnpinGroupChat(@Body request: Request<LiveChatRequest>): k_2<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("group/chat/reaction")
    fun reactToGroupChat(@Body request: Request<LiveChatReactionRequest>): k_2<CommonResponse<Any>>

    /**
     * From here through addExhibitorRating, the exhibitor and bookmark calls send the same
     * ExhibitorListRequest, except saveExhibitorEngagement, which uses its own body, and
     * getExhibitorData, which sends none. One request model therefore carries the fields for
     * listing, details, analytics, lead status, product updates and more, and the server decides
     * per path which of those fields matter.
     */
    @POST("exhibitors")
    fun listExhibitors(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorListResponse>>

    @POST("exhibitors/exhibitor-details")
    fun getExhibitorDetails(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorDetailResponse>>

    @POST("exhibitors/category-list")
    fun listExhibitorCategories(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorCategoryListResponse>>

    @POST("exhibitors/tag-list")
    fun listExhibitorTags(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorTagListResponse>>

    @POST("exhibitors/team-members")
    fun listExhibitorTeamMembers(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorTeamMemberResponse>>

    /**
     * Sharing details, product updates and saving exhibitor info all leave the payload untyped, so
     * callers read only the envelope.
     */
    @POST("exhibitors/share-details")
    fun shareExhibitorDetails(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>>

    /**
     * The analytics download and the analytics view take the same request but parse different
     * models, one for a downloadable result and one for on-screen figures.
     */
    @POST("exhibitors/analytics-download")
    fun downloadExhibitorAnalytics(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsDownloadResponse>>

    @POST("exhibitors/exhibitor-analytics")
    fun getExhibitorAnalytics(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsResponse>>

    @POST("exhibitors/exhibitor-engagement")
    fun saveExhibitorEngagement(@Body request: Request<ExhibitorEngagementSaveRequest>): k_2<CommonResponse<Any>>

    /**
     * Updating a lead status returns ExhibitorRatingResponse, the same model addExhibitorRating
     * returns.
     */
    @POST("exhibitors/attendee-lead-status-update")
    fun updateAttendeeLeadStatus(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorRatingResponse>>

    @POST("exhibitors/active-users")
    fun getExhibitorActiveUsers(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>

    @POST("exhibitors/update/product")
    fun updateExhibitorProduct(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>>

    @POST("exhibitors/save-exhibitor-info")
    fun saveExhibitorInfo(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>>

    /**
     * Like getTicket, this has no body parameter, so the POST goes out with an empty body.
     */
    @POST("exhibitors/get-exhibitor-data")
    fun getExhibitorData(): k_2<CommonResponse<ExhibitorResponse>>

    /**
     * This method and the next both post to notes/add: one sends Notes and gets Notes back, the
     * other sends UserInteractionRequest and gets UserInteractionResponse. getNotes reads back
     * through that generic interaction pair.
     */
    @POST("notes/add")
    fun addNote(@Body request: Request<Notes>): k_2<CommonResponse<Notes>>

    @POST("notes/add")
    fun addNoteInteraction(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("notes/get")
    fun getNotes(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    /**
     * Adding and removing bookmarks reuse ExhibitorListRequest and have separate reply types,
     * while listing bookmarks uses its own BookmarkListRequest and BookmarkListResponse pair.
     */
    @POST("bookmark/add")
    fun addExhibitorBookmark(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorBookmarkResponse>>

    @POST("bookmark/remove")
    fun removeExhibitorBookmark(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorRemoveBookmarkResponse>>

    /**
     * add-rating sits directly under the base path, not under exhibitors/ or bookmark/.
     */
    @POST("add-rating")
    fun addExhibitorRating(@Body request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorRatingResponse>>

    @POST("bookmark/list")
    fun listBookmarks(@Body request: Request<BookmarkListRequest>): k_2<CommonResponse<BookmarkListResponse>>

    /**
     * The three briefcase calls, for files, file actions and notes, each have their own request
     * and reply pair.
     */
    @POST("briefcase/files")
    fun getBriefcaseFiles(@Body request: Request<BriefcaseFileRequest>): k_2<CommonResponse<BriefcaseFileResponse>>

    @POST("briefcase/files/action")
    fun actOnBriefcaseFile(@Body request: Request<BriefcaseActionRequest>): k_2<CommonResponse<BriefcaseActionResponse>>

    @POST("briefcase/notes")
    fun getBriefcaseNotes(@Body request: Request<BriefcaseNoteRequest>): k_2<CommonResponse<BriefcaseNoteResponse>>

    /**
     * The notes download takes an untyped body and shares its reply model with downloadTicket.
     */
    @POST("briefcase/notes/download")
    fun downloadBriefcaseNotes(@Body request: Request<Any>): k_2<CommonResponse<BriefcaseFileDownloadResponse>>

    @GET
    fun fetchUrl(@Url url: String): k_2<CommonResponse<UserInteractionResponse>>

    /**
     * Live polls and listCommonPolls both parse into GetPollResponse from a PollRequest.
     */
    @POST("poll/live/list")
    fun listLivePolls(@Body request: Request<PollRequest>): k_2<CommonResponse<GetPollResponse>>

    /**
     * Most contest calls take ContestRequest. The like, like-list and comment calls take
     * FeedRequest instead, and createContestResponse takes ResponseContestItem.
     */
    @POST("contests/list")
    fun listContests(@Body request: Request<ContestRequest>): k_2<CommonResponse<ContestResponse>>

    @POST("contests/contest-details")
    fun getContestDetails(@Body request: Request<ContestRequest>): k_2<CommonResponse<ContestDetailResponse>>

    @POST("contests/quiz/list")
    fun listContestQuizzes(@Body request: Request<ContestRequest>): k_2<CommonResponse<QuizContestResponse>>

    /**
     * The quiz list and quiz-winner list share QuizContestResponse, and the response list and
     * winner list share ResponseContestResponse, so each winners view uses the same model as its
     * list.
     */
    @POST("contests/quiz-winner/list")
    fun listQuizWinners(@Body request: Request<ContestRequest>): k_2<CommonResponse<QuizContestResponse>>

    @POST("contests/response/list")
    fun listContestResponses(@Body request: Request<ContestRequest>): k_2<CommonResponse<ResponseContestResponse>>

    @POST("contests/feed/like")
    fun likeContestFeed(@Body request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

    @POST("contests/feed/delete")
    fun deleteContestFeed(@Body request: Request<ContestRequest>): k_2<CommonResponse<Any>>

    @POST("contests/report")
    fun reportContest(@Body request: Request<ContestRequest>): k_2<CommonResponse<Any>>

    /**
     * Creating an entry returns one ResponseContestItem, and createContestResponse below sends
     * that same model as its body.
     */
    @POST("contests/entry/create")
    fun createContestEntry(@Body request: Request<ContestRequest>): k_2<CommonResponse<ResponseContestItem>>

    @POST("contests/entry/list")
    fun listContestEntries(@Body request: Request<ContestRequest>): k_2<CommonResponse<EntryContestResponse>>

    @POST("contests/entry/like/list")
    fun listContestEntryLikes(@Body request: Request<FeedRequest>): k_2<CommonResponse<ContestFeedLikesResponse>>

    /**
     * The participants list parses into ContestResponse, the same model as listContests.
     */
    @POST("contests/my-participants")
    fun listMyContestParticipants(@Body request: Request<ContestRequest>): k_2<CommonResponse<ContestResponse>>

    @POST("contests/winner/list")
    fun listContestWinners(@Body request: Request<ContestRequest>): k_2<CommonResponse<ResponseContestResponse>>

    @POST("contests/submit-quiz")
    fun submitContestQuiz(@Body request: Request<ContestRequest>): k_2<CommonResponse<QuizContestItem>>

    @POST("contests/feed-comment/like")
    fun likeContestFeedComment(@Body request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

    @POST("contests/feed-comment/delete")
    fun deleteContestFeedComment(@Body request: Request<FeedRequest>): k_2<CommonResponse<ContestCommentResponse>>

    /**
     * This method and the next both post to contests/feed-comment/create with different bodies and
     * replies; the caller's choice of method decides which request model is serialized.
     */
    @POST("contests/feed-comment/create")
    fun createContestResponse(@Body request: Request<ResponseContestItem>): k_2<CommonResponse<CreateResponseContest>>

    @POST("contests/feed-comment/create")
    fun createContestFeedComment(@Body request: Request<FeedRequest>): k_2<CommonResponse<ContestCommentResponse>>

    @POST("contests/feed-comment/likes/list")
    fun listContestFeedCommentLikes(@Body request: Request<FeedRequest>): k_2<CommonResponse<ContestFeedLikesResponse>>

    /**
     * Most feed calls take FeedRequest. Creating posts, introductions and polls, fetching
     * templates and previewing links take FeedPostRequest, and feed detail takes
     * FeedDetailsRequst.
     */
    @POST("feed/feeds")
    fun listFeeds(@Body request: Request<FeedRequest>): k_2<CommonResponse<FeedResponse>>

    /**
     * introduction/interest returns a CommonArrayResponse of users, while introduction/interests
     * further down returns InterestsResponse in a CommonResponse. The two paths differ by one
     * letter.
     */
    @POST("feed/introduction/interest")
    fun listFeedIntroUsers(@Body request: Request<FeedRequest>): k_2<CommonArrayResponse<UserResponseVo>>

    @POST("feed/create")
    fun createFeed(@Body request: Request<FeedPostRequest>): k_2<CommonResponse<FeedsItem>>

    /**
     * feed/likes lists likes while feed/like below sets one; these paths also differ by a single
     * letter.
     */
    @POST("feed/likes")
    fun getFeedLikes(@Body request: Request<FeedRequest>): k_2<CommonResponse<LikesResponse>>

    @POST("feed/like")
    fun likeFeed(@Body request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

    @POST("feed/feed-detail")
    fun getFeedDetail(@Body request: Request<FeedDetailsRequst>): k_2<CommonResponse<FeedsItem>>

    @POST("feed/comment")
    fun getFeedComments(@Body request: Request<FeedRequest>): k_2<CommonResponse<CommentResponse>>

    /**
     * Adding and deleting a comment both return a single CommentsItem.
     */
    @POST("feed/comment/add")
    fun addFeedComment(@Body request: Request<FeedRequest>): k_2<CommonResponse<CommentsItem>>

    @POST("feed/comment/delete")
    fun deleteFeedComment(@Body request: Request<FeedRequest>): k_2<CommonResponse<CommentsItem>>

    @POST("feed/introduction/interests")
    fun getFeedIntroInterests(@Body request: Request<FeedRequest>): k_2<CommonResponse<InterestsResponse>>

    /**
     * Deleting a feed parses into FeedLikeResponse, the same model likeFeed returns.
     */
    @POST("feed/delete")
    fun deleteFeed(@Body request: Request<FeedRequest>): k_2<CommonResponse<FeedLikeResponse>>

    /**
     * Templates are requested with a FeedPostRequest and arrive as a CommonArrayResponse of
     * TemplateVo.
     */
    @POST("feed/templates")
    fun listFeedTemplates(@Body request: Request<FeedPostRequest>): k_2<CommonArrayResponse<TemplateVo>>

    /**
     * A report returns FeedItem, a different model from the FeedsItem returned by the create and
     * detail calls.
     */
    @POST("feed/report")
    fun reportFeed(@Body request: Request<FeedRequest>): k_2<CommonResponse<FeedItem>>

    /**
     * Report options arrive as a CommonArrayResponse of plain strings.
     */
    @POST("feed/reportOption")
    fun listReportOptions(@Body request: Request<FeedRequest>): k_2<CommonArrayResponse<String>>

    @POST("feed/introduction")
    fun createFeedIntroduction(@Body request: Request<FeedPostRequest>): k_2<CommonResponse<FeedsItem>>

    /**
     * Feed polls are created through FeedPostRequest and return a FeedsItem like any other post,
     * and voting on them goes to poll/vote with a FeedRequest. This is separate from the
     * PollRequest-based poll endpoints.
     */
    @POST("poll/create")
    fun createPoll(@Body request: Request<FeedPostRequest>): k_2<CommonResponse<FeedsItem>>

    @POST("poll/vote")
    fun votePollFeed(@Body request: Request<FeedRequest>): k_2<CommonResponse<VoteResponse>>

    /**
     * All question-and-answer calls take QnARequest and are split between common/ and qna/ paths.
     * getCommonVotesList and getQnaVotes both return GetQnAVoteListResponse, and deleteQuestion
     * and deleteCommonQuestion both return DeleteQnAQuestionResponse, so the prefix picks the
     * server-side variant while callers handle one model.
     */
    @POST("common/votes/get")
    fun getCommonVotesList(@Body request: Request<QnARequest>): k_2<CommonResponse<GetQnAVoteListResponse>>

    @POST("common/list/poll")
    fun listCommonPolls(@Body request: Request<PollRequest>): k_2<CommonResponse<GetPollResponse>>

    @POST("common/create/poll")
    fun createCommonPoll(@Body request: Request<PollRequest>): k_2<CommonResponse<CreatePollResponse>>

    @POST("link-preview")
    fun getLinkPreview(@Body request: Request<FeedPostRequest>): k_2<CommonResponse<PreviewLinkResponse>>

    @POST("common/create/question")
    fun createQuestion(@Body request: Request<QnARequest>): k_2<CommonResponse<CreateQnAQuestionResponse>>

    @POST("common/answer/question")
    fun answerQuestion(@Body request: Request<QnARequest>): k_2<CommonResponse<SubmitQnAAnswerResponse>>

    /**
     * createQuestionLiveQna leaves its payload untyped, unlike createQuestion, which parses
     * CreateQnAQuestionResponse.
     */
    @POST("qna/create-question")
    fun createQuestionLiveQna(@Body request: Request<QnARequest>): k_2<CommonResponse<Any>>

    @POST("common/list/question")
    fun listQuestions(@Body request: Request<QnARequest>): k_2<CommonResponse<GetQnAQuestionsResponse>>

    /**
     * Streaming live QnA parses into CommentResponse, the model used for feed comments, and
     * streamQnaControl reuses SubmitQnAAnswerResponse from answerQuestion.
     */
    @POST("qna/stream_live_qna")
    fun streamLiveQna(@Body request: Request<QnARequest>): k_2<CommonResponse<CommentResponse>>

    @POST("qna/delete-question")
    fun deleteQuestion(@Body request: Request<QnARequest>): k_2<CommonResponse<DeleteQnAQuestionResponse>>

    @POST("common/delete/question")
    fun deleteCommonQuestion(@Body request: Request<QnARequest>): k_2<CommonResponse<DeleteQnAQuestionResponse>>

    @POST("qna/stream_qna_control")
    fun streamQnaControl(@Body request: Request<QnARequest>): k_2<CommonResponse<SubmitQnAAnswerResponse>>

    @POST("qna/votes/get")
    fun getQnaVotes(@Body request: Request<QnARequest>): k_2<CommonResponse<GetQnAVoteListResponse>>

    @POST("rooms")
    fun getRooms(@Body request: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>>

    /**
     * Join validation and join share JoinRoomRequest but differ in reply:
     * JoinRoomValidationResponse here, JoinRoomResponse for the join itself.
     */
    @POST("rooms/join-validation")
    fun roomJoinValidation(@Body request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomValidationResponse>>

    @POST("rooms/join")
    fun joinRoom(@Body request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>

    /**
     * From here through banUser, every room action sends UserInteractionRequest and receives
     * UserInteractionResponse. The types cannot tell kickOff from endRoom, so the path is the only
     * thing that picks the action, and whoever is targeted has to be named in the request's
     * fields.
     */
    @POST("rooms/screenShareJoin")
    fun screenShareJoin(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/screenShareLeave")
    fun screenShareLeave(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/leave")
    fun leaveRoom(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendRaiseHandRequest")
    fun sendRaiseHandRequest(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/acceptRaiseHandRequest")
    fun acceptRaiseHandRequest(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/organisation")
    fun organisation(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/kickOff")
    fun kickOff(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteAudioApproved")
    fun muteAudioApproved(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendAudioVideoRequest")
    fun sendAudioVideoRequest(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/acceptAudioVideoRequest")
    fun acceptAudioVideoRequest(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/endRoom")
    fun endRoom(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAudioVideo")
    fun offAudioVideo(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteByModerator")
    fun muteByModerator(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAVByModerator")
    fun offAVByModerator(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("rooms/banUser")
    fun banUser(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    /**
     * Signed URLs have their own request and response pair, used by no other method.
     */
    @POST("get-signed-url")
    fun getSignedUrl(@Body request: Request<SignedUrlRequest>): k_2<CommonResponse<SignedUrlResponse>>

    /**
     * The survey list, save and details calls each use a distinct request and reply pair.
     */
    @POST("survey/list")
    fun listSurveys(@Body request: Request<GeneralSurveyRequest>): k_2<CommonResponse<GeneralSurveyResponse>>

    @POST("survey/save")
    fun saveSurvey(@Body request: Request<SurveySaveRequest>): k_2<CommonResponse<SurveySaveResponse>>

    @POST("survey/details")
    fun getSurveyDetails(@Body request: Request<SurveyQuestionsRequest>): k_2<CommonResponse<SurveyQuestionResponse>>

    /**
     * Creating a live-agenda poll returns CreatePollResponse, the same model as createCommonPoll.
     */
    @POST("poll/live-agenda/create")
    fun createPollLiveAgenda(@Body request: Request<PollRequest>): k_2<CommonResponse<CreatePollResponse>>

    @POST("poll/agenda/vote")
    fun votePollAgenda(@Body request: Request<PollRequest>): k_2<CommonResponse<SubmitVoteResponse>>

    @POST("poll/action")
    fun actPoll(@Body request: Request<PollRequest>): k_2<CommonResponse<ActionPollResponse>>

    /**
     * The live agenda is read with the session detail pair, SessionDetailRequest and
     * SessionDetailResponse.
     */
    @POST("sessions/live-agenda/get")
    fun getLiveAgenda(@Body request: Request<SessionDetailRequest>): k_2<CommonResponse<SessionDetailResponse>>

    /**
     * Unlike the other {id} endpoints, which take a Payload body, this one takes a Request
     * envelope. The attendee id is URL-encoded into the path, and the body and reply are both
     * SetMeetingResponse.
     */
    @POST("attendee/{id}/meet")
    fun setMeeting(
        @Path("id") attendeeId: String,
        @Body request: Request<SetMeetingResponse>
    ): k_2<CommonResponse<SetMeetingResponse>>

    /**
     * The attendee view and similar-profiles calls take the same id and the same
     * Payload<PeopleDetailResponse>, so one payload can feed both; only the reply model differs.
     */
    @POST("attendee/{id}/view")
    fun getAttendeeDetails(
        @Path("id") attendeeId: String,
        @Body request: Payload<PeopleDetailResponse>
    ): k_2<CommonResponse<PeopleDetailResponse>>

    @POST("attendee/{id}/simmilar")
    fun getSimilarAttendees(
        @Path("id") attendeeId: String,
        @Body request: Payload<PeopleDetailResponse>
    ): k_2<CommonResponse<SimilarProfile>>

    /**
     * The request id fills {id}, and the same UserMeetingResponse model is used both as the body
     * payload and as the reply.
     */
    @POST("users/user-meeting/{id}")
    fun getUserMeeting(
        @Path("id") requestId: String,
        @Body request: Payload<UserMeetingResponse>
    ): k_2<CommonResponse<UserMeetingResponse>>

    /**
     * The body is untyped and event_id goes in the query string. Retrofit drops a query parameter
     * whose value is null, so with eventId null the call goes to interest with no query, and with
     * "42" it goes to interest?event_id=42.
     */
    @POST("interest")
    fun interestList(@Body request: Request<Any>, @Query("event_id") eventId: String?): k_2<CommonResponse<IndustryListResponse>>

    /**
     * Works the same way as interestList, including the omitted event_id when null, and parses
     * into the same IndustryListResponse.
     */
    @POST("industry")
    fun industryList(@Body request: Request<Any>, @Query("event_id") eventId: String?): k_2<CommonResponse<IndustryListResponse>>

    /**
     * Logout is untyped in both directions, so callers read only the envelope.
     */
    @POST("users/logout")
    fun logout(@Body request: Request<Any>): k_2<CommonResponse<Any>>

    /**
     * Joining a lounge has its own request and reply. Leaving, both lounge screen-share calls and
     * sessionLeave fall back to the generic UserInteractionRequest pair.
     */
    @POST("lounge/join")
    fun joinLounge(@Body request: Request<LoungeJoinRequest>): k_2<CommonResponse<LoungeJoinResponse>>

    @POST("lounge/leave")
    fun leaveLounge(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/join")
    fun loungeScreenShareJoin(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/leave")
    fun loungeScreenShareLeave(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    @POST("sessions/leave")
    fun sessionLeave(@Body request: Request<UserInteractionRequest>): k_2<CommonResponse<UserInteractionResponse>>

    /**
     * Session tag filters sit under filters/ rather than sessions/ and use SessionFilterRequest
     * and SessionFilterResponse.
     */
    @POST("filters/tag/list")
    fun sessionTagsList(@Body request: Request<SessionFilterRequest>): k_2<CommonResponse<SessionFilterResponse>>

    /**
     * saveAnalytics and sponsorBannerAnalytics each declare their request model as the reply
     * payload, so the response is parsed back into the type that was sent.
     */
    @POST("analytics/record")
    fun saveAnalytics(@Body request: Request<AnalyticsRequest>): k_2<CommonResponse<AnalyticsRequest>>

    /**
     * navigate, state and liveStatus sit under the platformNew/ prefix, and each uses its own
     * request and response pair.
     */
    @POST("platformNew/navigate-new")
    fun navigate(@Body request: Request<NavigateCallRequest>): k_2<CommonResponse<NavigateCallResponse>>

    @POST("sponsors/banners/analytics")
    fun sponsorBannerAnalytics(@Body request: Request<SponsorAdAnalyticsRequest>): k_2<CommonResponse<SponsorAdAnalyticsRequest>>

    @POST("platformNew/web-state-new")
    fun state(@Body request: Request<StateCallRequest>): k_2<CommonResponse<StateCallResponse>>

    @POST("platformNew/live-status")
    fun liveStatus(@Body request: Request<LiveStatusCallRequest>): k_2<CommonResponse<LiveStatusCallResponse>>
}
