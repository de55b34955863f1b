/*
 * Hosts a contest's screens inside one activity. It colors the status bar, reads the contest item
 * and type from the launching intent, and gives them to a ContestNavigationCallback that fills the
 * content frame, starting with the contest post list. The toolbar images and the back key work
 * through the navigator's back stack. Permission and activity results go to the current fragment
 * only when it is the matching type. It also creates the shared SecurePrefs instance if none
 * exists, reads the logged-in user from it, and sends delete requests through
 * ContestOptionsViewModel.
 */
package com.torritra.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.response.ContestBaseActivity
import app.response.ContestLayoutListener
import com.google.gson.Gson
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.models.login.LoginResponse
import contest.ui.ContestDetailFragment
import contest.ui.CreateContestFragment
import app.databinding.ActivityHeaderBinding
import navigation.ContestNavigationCallback
import theme.ThemeColors
import app.util2.SecurePrefs

class ContestNavigationActivity : ContestBaseActivity<ActivityHeaderBinding>("ContestNavigationActivity") {

    /**
     * Assigned in onCreate when the layout is inflated and null before that, so every use goes
     * through safe calls.
     */
    var binding: ActivityHeaderBinding? = null

    /**
     * Handles stacking fragments on top of a container in activity.
     */
    var navigator: ContestNavigationCallback? = null

    /**
     * Stays empty when the intent lacks SelectedContestType, and is passed on to every new post
     * list.
     */
    var selectedContestType: String = ""

    //Login Response
    var loginResponse: LoginResponse? = null

    /**
     * Read from the intent in onCreate and handed to the post list both at start and in
     * refreshList.
     */
    private var contestItem: ContestListItem? = null

    /** The toolbar's height once laid out (ContestLayoutListener). */
    var toolbarHeight: Int = 0
    /**
     * Created lazily by viewModels() on first use, which happens in deleteFeed.
     */
    private val optionsViewModel: ContestOptionsViewModel by viewModels()
    private var contestIndex: Int = DEFAULT_VALUE

    /**
     * Enables or disables the action button.
     */
    fun setPostEnabled(isEnabled: Boolean) {
        // Half alpha greys the button out so the disabled state can be seen as well as blocking
        // taps.
        if (isEnabled) {
            binding?.actionButton?.alpha = 1.0f
            binding?.actionButton?.isEnabled = true
        } else {
            binding?.actionButton?.alpha = 0.5f
            binding?.actionButton?.isEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only ContestDetailFragment receives results this way. Any other current fragment does
        // not get them from here.
        if (navigator?.getCurrentFragment() is ContestDetailFragment){
            ((navigator?.getCurrentFragment()) as ContestDetailFragment).onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }

    }

    override fun onBackPressed() {
        // Pops whenever the stack size is anything but exactly one. With one entry left, the
        // default back closes the activity. With an empty stack (size 0), pop is still called.
        if (navigator?.backStack?.size != 1) {
            navigator?.pop(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the theme's primary color for the status bar. From API 23, a dark color (luminance
        // under 0.5, e.g. black at 0) clears the light-status-bar flag so the icons draw light,
        // and a lighter color sets it so they draw dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.statusBarColor = ThemeColors.primaryColor(this)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ColorUtils.calculateLuminance(window!!.statusBarColor) < 0.5) {
                    window?.decorView?.systemUiVisibility = window?.decorView?.systemUiVisibility?.and(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())!!
                } else {
                    window?.decorView?.systemUiVisibility = window?.decorView?.systemUiVisibility?.or(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)!!
                }
            }
        }

        if (intent.extras != null) {
            // Precondition: any extras must include ContestDataItem, because the cast to a
            // non-null ContestListItem throws when the key is missing.
            contestItem = intent?.extras?.getSerializable("ContestDataItem") as ContestListItem

            if (intent.extras!!.containsKey("SelectedContestType")) {
                // The string template turns a null value into the text "null".
                val values = "${intent.extras!!.getString("SelectedContestType")}"
                selectedContestType = values
            }
        }

        // The content view is set inside apply before replaceStack runs, so R.id.content_frame is
        // in the layout when the first fragment is requested.
        navigator = ContestNavigationCallback(this, R.id.content_frame).apply {

            binding =
                DataBindingUtil.setContentView(this@ContestNavigationActivity,
                    R.layout.activity_contest_navigation)

            // Passes on the same contest and type the caller supplied, so the first list shows
            // that contest.
            val oldBundle = Bundle()
            oldBundle.putSerializable("ContestDataItem", contestItem)
            oldBundle.putString("SelectedContestType", selectedContestType)
            replaceStack(AppFragmentState.CONTEST_POST_LIST, oldBundle, false)

            // The listener is given this activity, and toolbarHeight is documented as set once the
            // toolbar is laid out.
            binding?.toolbar?.viewTreeObserver?.addOnGlobalLayoutListener(
                ContestLayoutListener(
                    this@ContestNavigationActivity
                )
            )
        }

        // Creates SecurePrefs once per process. The file name combines the app name with
        // Store.defaultEventType, so each event type keeps separate preferences.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.apply {
                prefs = getSharedPreferences(
                    "TORRITRA_APP_${getString(R.string.app_name)}_" +
                            Store.defaultEventType, Context.MODE_PRIVATE
                )
            }
        }

        /** Login Response */
        Gson().fromJson(
            SecurePrefs.instance?.getString("LoggedInUserData", ""),
            LoginResponse::class.java
        ).also { loginResponse = it }

        // Both header images act as the back key, so they follow the same pop-or-finish rule.
        binding?.let { itNonNull ->
            itNonNull.leftImage?.setOnClickListener {
                onBackPressed()
            }
        }

        binding?.let { itNonNull ->
            itNonNull.rightImage?.setOnClickListener {
                onBackPressed()
            }
        }

        // Only CreateContestFragment receives the post action. Taps over any other fragment do
        // nothing.
        binding?.let { itNonNull ->
            itNonNull.actionButton?.setOnClickListener {
                // The post button shows only over the entry form (ContestToolbarTitleTask).
                if (navigator?.getCurrentFragment() is CreateContestFragment) {
                    ((navigator?.getCurrentFragment()) as CreateContestFragment).postEntry()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go on only to CreateContestFragment, the screen that posts entries.
        if (navigator?.getCurrentFragment() is CreateContestFragment){
            ((navigator?.getCurrentFragment()) as CreateContestFragment).onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    /**
     * Reloads the contest's screen from the start (ContestListFragment's retry, when it is the only
     * fragment the activity holds).
     */
    fun refreshList() {
        // Builds the same bundle as onCreate, so the reloaded list shows the same contest and
        // type.
        val bundle = Bundle()
        bundle.putSerializable("ContestDataItem", contestItem)
        bundle.putString("SelectedContestType", selectedContestType)
        navigator?.replaceStack(AppFragmentState.CONTEST_POST_LIST, bundle, false)
    }

    /**
     * Deletes the user's own entry or response on the server (the list has already dropped it).
     */
    fun deleteFeed(item: ResponseContestItem) {
        // Sends only the feed id, wrapped as Request(Payload(...)). Nothing here watches the
        // result.
        val contestRequest = ContestRequest()
        contestRequest.feedId = item.id
        optionsViewModel.deleteContest(Request(Payload(contestRequest)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
