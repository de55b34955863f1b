package meetings.schedule

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.n0_2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.sheets.SessionDetailBottomSheet
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem

/**
 * A tap on a my-schedule session row opens the session's sheet, built from the schedule entry
 * only when its id is non-null; the row is disabled for 200 ms even if no sheet was built. The
 * ScheduleAdapter case (kind 28, openScheduleDialog) of app/feed/ClickHandler.
 */
class MyScheduleRowClickListener(
    val host: ScheduleAdapter,
    val index: Int,
    val payload: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val mContext = host
        val position = index
        val holder = payload
        var mSchedule: SessionDetailBottomSheet? = null
        if (mContext.myScheduleSessionList[position]?.id != null) {
            val item11 = mContext.myScheduleSessionList[position]
            if (item11 != null) {
                val item12 = item11.id
                if (item12 != null) {
                    // Result unused; throws NumberFormatException on a non-numeric id before any
                    // sheet is built.
                    item12.toInt()
                    val item13 = mContext.myScheduleSessionList[position]
                    val item14 = mContext.myScheduleSessionList[position]
                    val item15 = mContext.myScheduleSessionList[position]
                    val item16 = mContext.myScheduleSessionList[position]
                    val item17 = mContext.myScheduleSessionList[position]
                    val item18 = mContext.myScheduleSessionList[position]
                    val item19 = mContext.myScheduleSessionList[position]
                    val item20 = mContext.myScheduleSessionList[position]
                    val item21 = mContext.myScheduleSessionList[position]
                    val item22 = mContext.myScheduleSessionList[position]
                    val item23 = mContext.myScheduleSessionList[position]
                    val item24 = mContext.myScheduleSessionList[position]
                    val item25 = mContext.myScheduleSessionList[position]
                    val item26 = mContext.myScheduleSessionList[position]
                    val item27 = mContext.myScheduleSessionList[position]
                    val item28 = mContext.myScheduleSessionList[position]
                    val item29 = mContext.myScheduleSessionList[position]
                    val item30 = mContext.myScheduleSessionList[position]
                    val item31 = mContext.myScheduleSessionList[position]
                    val item32 = mContext.myScheduleSessionList[position]
                    val item33 = mContext.myScheduleSessionList[position]
                    val item34 = mContext.myScheduleSessionList[position]
                    val item35 = mContext.myScheduleSessionList[position]
                    val item36 = mContext.myScheduleSessionList[position]
                    val item37 = mContext.myScheduleSessionList[position]
                    val item38 = mContext.myScheduleSessionList[position]
                    val agendaInfo = AgendaInfo(item13?.id,
                        item14?.playerTypeId,
                        item15?.isSelfHosted,
                        item16?.isInMySchedule,
                        item17?.streamTypeId,
                        item18?.meetingId,
                        item19?.isLetUnregister,
                        item20?.playerMetaTypeId,
                        item21?.isStream,
                        item22?.description,
                        item23?.isRegistrationStatusOpen,
                        "",
                        item24?.isAttendeeRegistration,
                        item25?.preRecordedIsReplayVideo,
                        "",
                        item26?.endTimeMilli,
                        item27?.registrationStartTimeMilli,
                        item28?.startTimeMilli,
                        item29?.hostingProperties,
                        null,
                        item30?.trackName,
                        item31?.registrationLimit,
                        item32?.streamLink,
                        item33?.isWaitlistAfterLimit,
                        item34?.rating,
                        // The schedule entry keeps its tags as one string, which the session's tag
                        // list cannot take.
                        null,
                        item36?.registrationEndTimeMilli,
                        item37?.isWaitlistRegistration,
                        "",
                        item38?.streamRecordingLink,
                        mContext.myScheduleSessionList[position]?.agendaImage,
                        mContext.myScheduleSessionList[position]?.fileName,
                        null,
                        null,
                        "",
                        null,
                        null,
                        mContext.myScheduleSessionList[position]?.isRating,
                        null,
                        "",
                        null,
                        null,
                        "",
                        "",
                        "",
                        null,
                        mContext.myScheduleSessionList[position]?.realFileName,
                        null,
                        null)
                    val registrationLimit = mContext.myScheduleSessionList[position]?.registrationLimit.toString()
                    val isRegistered = mContext.myScheduleSessionList[position]?.isRegistred
                    val agendaInfo1 = agendaInfo
                    val registrationStatus = mContext.myScheduleSessionList[position]?.registrationStatus
                    val speakers = mContext.myScheduleSessionList[position]?.speakers
                    val isRegistrationUnlimited = mContext.myScheduleSessionList[position]?.isRegistrationUnlimited.toString()
                    val name = mContext.myScheduleSessionList[position]?.name
                    val id2 = mContext.myScheduleSessionList[position]?.id

                    val item = AgendaItemItem(
                        registrationLimit = registrationLimit,
                        isRegistred = isRegistered,
                        agendaInfo = agendaInfo1,
                        registrationStatus = registrationStatus,
                        speakers = speakers,
                        isRegistrationUnlimited = isRegistrationUnlimited,
                        exhibitors = null,
                        title = name,
                        agendaId = id2?.toInt()
                    )
                    mSchedule = SessionDetailBottomSheet.newInstance(
                        mContext.myScheduleSessionList[position]?.id!!, item, ""
                    )
                }
            }
            val mContext1 = mContext.activity as FragmentActivity
            mSchedule?.show(mContext1.supportFragmentManager, SessionDetailBottomSheet.TAG)
            holder.itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(n0_2(holder), 200)
        }

    }
}
