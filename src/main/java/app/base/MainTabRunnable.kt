package app.base

import android.content.Intent

import androidx.core.content.ContextCompat

import app.lounge.LoungeFragment

import com.bumptech.glide.Glide
import com.pixplicity.sharp.b_2
import com.torritra.dartmouthfest.R
import com.torritra.models.TabsModel
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity

import org.greenrobot.eventbus.EventBus

import java.net.URLDecoder

/**
 * Opens the main screen's chosen tab (posted by TabSelectListener): the tab's icon goes to the
 * bar's top image, tinted white, and the tab's fragment is loaded by the tab's section name. Taken
 * from the merged task androidx.constraintlayout.motion.widget.TaskRunnable (type 19).
 */
class MainTabRunnable(val tabModel: TabsModel, val activity: MainActivity) : Runnable {

    override fun run() {
        // A non-null icon URL is loaded first. The SVG check is consulted only when that URL is
        // null.
        if (tabModel.icon != null) {
            Glide.with(activity)
                .load(tabModel.icon)
                .into(activity.binding.tabBottom.topImage)
        } else if (tabModel.iconSvg.isNotEmpty()) {
            // The SVG icon is URL-encoded SVG text, drawn as the side menu draws it (NavMenuAdapter).
            Glide.with(activity)
                .load(runCatching { b_2(URLDecoder.decode(tabModel.iconSvg, "UTF-8")).d() }.getOrNull())
                .into(activity.binding.tabBottom.topImage)
        }
        activity.binding.tabBottom.topImage.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        // Tab names are matched exactly, including case. An unlisted name loads nothing.
        when (tabModel.tabOrignalName) {
            "LOUNGE" -> {
                // A new LoungeFragment instance replaces any earlier one each time this tab is
                // chosen, while the other tabs reuse their existing fragments.
                activity.loungeFragment = LoungeFragment.newInstance(
                    1,
                    MainActivity::class.simpleName ?: ""
                )
                activity.loadFragment(activity.loungeFragment)
            }

            "PEOPLE" -> {
                activity.loadFragment(activity.peopleFragment)
            }

            "RECEPTION" -> {
                activity.loadFragment(activity.receptionFragment)
                // On the main screen the reception loads its sections on this event, which it
                // listens for from its onStart: the fragment is started first.
                activity.supportFragmentManager.executePendingTransactions()
                EventBus.getDefault().post("loadReception")
            }

            "Embed Your App" -> {
                activity.openEmbeddedApp(tabModel)
            }

            "MEETINGS" -> {
                activity.loadFragment(activity.meetingsFragment)
            }

            "ROOMS" -> {
                activity.loadFragment(activity.roomsFragment)
            }

            "LEADERBOARD" -> {
                activity.loadFragment(activity.leaderboardFragment)
            }

            "VIRTUAL_BOOTH" -> {
                activity.loadFragment(activity.dorteRexFragment)
            }

            "HAPPENING_NOW" -> {
                activity.loadFragment(activity.happeningNowFragment)
            }

            "SCAN_LEADS" -> {
                activity.startActivity(Intent(activity, ScanLeadActivity::class.java))
            }

            "EVENT_FEED" -> {
                activity.loadFragment(activity.eventFeedFragment)
            }

            "AGENDA" -> {
                activity.loadFragment(activity.agendaFragment)
            }

            "ENGAGE" -> {
                activity.loadFragment(activity.engageFragment)
            }
        }
    }
}
