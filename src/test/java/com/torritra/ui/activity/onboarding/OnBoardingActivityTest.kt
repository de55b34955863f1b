/*
 * Runs OnBoardingActivity under Robolectric against a StandInServer and checks what each
 * onboarding step saves to the account's profile on that server. Each test signs a user in through
 * SecurePrefs, then builds the activity, directly or through openForm. It pumps the main looper
 * with idleUntil until a view or a server record changes, then asserts. openForm waits for
 * profileSettingResponse before any step is driven. continueTo then moves through the steps in
 * order: basic profile, cover image, social connection, looking for, then interests. tapRow and
 * descendants reach rows and fields that are built at run time.
 */
package com.torritra.ui.activity.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.sheets.CountryCodeBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import com.yalantis.ucrop.UCropActivity
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import java.io.File

/**
 * Onboarding: for a user whose onboarding is not done, the main screen's navigate reply asks
 * for it, and the main screen opens OnBoardingActivity, which comes up with its form's layout. The
 * form shows the event's profile fields from users/profile, and Continue saves them by users/on-board.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    /**
     * Set in startServer before each test and stopped in stopServer after each test, so records a
     * test adds or changes go through this instance.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Checks the condition before each round, so a condition that already holds runs no looper
     * work at all. Each round runs the main looper's queued tasks and then sleeps 20 ms, so
     * replies from other threads can post back. After 10 s it returns without failing, which
     * leaves the failing to the assertion that follows each call.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun mainScreenOpensOnboardingWhenTheReplyAsks() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("alan@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        // The token from signIn, the account id and the logged-in flag are written before
        // MainActivity is built, so it starts as this signed-in account.
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
        prefs.putBoolean("IsLoggedIn", true)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val shadow = shadowOf(controller.get())
            // nextStartedActivityForResult takes the started intent off the shadow's queue. Each
            // poll therefore reads the next one, and the last value read is kept here for the
            // check after the loop.
            var started: Intent? = null
            idleUntil {
                started = shadow.nextStartedActivityForResult?.intent
                started?.component?.className == OnBoardingActivity::class.java.name
            }
            assertEquals(OnBoardingActivity::class.java.name, started?.component?.className)

            // The form is built from the very intent MainActivity started, so whatever that intent
            // carries reaches OnBoardingActivity.
            Robolectric.buildActivity(OnBoardingActivity::class.java, started).setup().use { onboarding ->
                assertNotNull(onboarding.get().binding.llCustomFieldContainer)
            }
        }
    }

    /**
     * Depth-first list with the view itself first; a view that is not a ViewGroup yields a
     * one-item list of itself.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    @Test
    fun formShowsTheProfileFieldsAndSavesThem() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Event 101 is set before the activity is built; openForm sets the same event for the
        // later tests.
        EventConfig.setEventId(context, 101)
        val account = server.db().account("alan@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
        prefs.putBoolean("IsLoggedIn", true)

        Robolectric.buildActivity(OnBoardingActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val container = activity.binding.llCustomFieldContainer
            // Waits until a label starting "Favourite talk" is among the container's views, which
            // shows the profile fields have been drawn into the form.
            idleUntil { descendants(container).any { it is TextView && it.text.toString().startsWith("Favourite talk") } }
            assertTrue(descendants(container).any { it is TextView && it.text.toString().startsWith("Favourite talk") })

            // The first EditText in depth-first order is taken as that field's input.
            val input = descendants(container).first { it is EditText } as EditText
            input.setText("The keynote")
            // Reads the saved value for this field id from the account held by the server; it
            // stays null until a save has reached the server.
            val stored = { account.profile.getAsJsonObject("profileFieldValues")?.get("64f0fd0000000000000000e1")?.asString }
            // Taps Continue at most three times and stops as soon as the value is stored; each tap
            // waits up to 10 s. If nothing is stored after three taps, the assertion below sees
            // null and fails.
            for (i in 0 until 3) {
                if (stored() != null) break
                activity.binding.txtContinue.performClick()
                idleUntil { stored() != null }
            }
            assertEquals("The keynote", stored())
        }
    }

    /** A text field whose length sets only a minimum: a value that meets it is saved by Continue. */
    @Test
    fun aFieldWithOnlyAMinimumLengthIsSaved() {
        // Changes the field's record in place in the server's profileFields collection. It does
        // this before openForm, so the reply that builds the form can carry the new properties.
        val field = server.db().collection("profileFields").map { it.asJsonObject }.first { it.get("_id").asString == "64f0fd0000000000000000e1" }
        // Only a minimum length of "3" is set, with is_number "0"; "Keynote" has 7 characters, so
        // it meets the minimum.
        field.add("properties", JsonObject().apply { add("length", JsonObject().apply { addProperty("min", "3") }); addProperty("is_number", "0") })
        openForm().use { controller ->
            val activity = controller.get()
            val input = { descendants(activity.binding.llCustomFieldContainer).firstOrNull { it is EditText } as EditText? }
            // Waits for the input itself to exist, because the field's views are added only after
            // the reply arrives.
            idleUntil { input() != null }
            input()!!.setText("Keynote")
            continueTo(activity, activity.binding.linCoverImage)
            // Uses the profile getter, which looks the account up again on each call, so it sees
            // the save made after the form opened.
            val stored = { profile.getAsJsonObject("profileFieldValues")?.get("64f0fd0000000000000000e1")?.asString }
            idleUntil { stored() != null }
            assertEquals("Keynote", stored())
        }
    }

    /** The form of a signed-in user of event 101, with its steps built from users/profile and the state call. */
    private fun openForm(): ActivityController<OnBoardingActivity> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        EventConfig.setEventId(context, 101)
        val prefs = SecurePrefs.getInstance(context)!!
        // The same sign-in as in the first tests; the account is looked up once for the token and
        // again for its id.
        prefs.putString("AccessToken", server.db().signIn(server.db().account("alan@example.com")))
        prefs.putString("LoggedInUSerMongoId", server.db().account("alan@example.com").id)
        prefs.putBoolean("IsLoggedIn", true)
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        // Waits for the reply to be held in profileSettingResponse, so callers can drive the
        // steps. If it never comes, the controller is still returned after 10 s.
        idleUntil { controller.get().profileSettingResponse != null }
        return controller
    }

    /** One Continue moves one step on: the next step's layout shows (the step before it is saved first). */
    private fun continueTo(activity: OnBoardingActivity, step: View) {
        // One click only; if the step is not visible within 10 s, the assertion fails the test.
        activity.binding.txtContinue.performClick()
        idleUntil { step.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, step.visibility)
    }

    /** Binds the list's row at position and taps its first view that takes clicks. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // The cast is unchecked so that createViewHolder and bindViewHolder accept a plain
        // ViewHolder whatever the adapter's own type.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is made and bound by hand rather than through layout, so a row is reachable
        // even though the list was never measured.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        // Taps the first view with a click listener in depth-first order, which may be the row's
        // root view. first throws NoSuchElementException if no view takes clicks.
        descendants(holder.itemView).first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A getter, not a stored value: each read fetches the account from the server's db afresh.
     */
    private val profile get() = server.db().account("alan@example.com").profile

    @Test
    fun coverImageStepSavesTheChosenCover() {
        openForm().use { controller ->
            val activity = controller.get()
            // The first step, the basic profile, reads 0 %.
            assertEquals("0% Profile complete", activity.binding.txtProgress.text.toString())
            // Confirms the form starts on the basic profile step before the first Continue.
            assertEquals(View.VISIBLE, activity.binding.linBasicProfile.visibility)
            continueTo(activity, activity.binding.linCoverImage)
            val covers = activity.binding.rvCoverImages
            // Waits for more than one cover before tapping row 0; row 0 is expected to be
            // "cover-green.jpg".
            idleUntil { (covers.adapter?.itemCount ?: 0) > 1 }
            tapRow(covers, 0)
            // The tap sets coverImageName on the activity at once, before anything is saved.
            assertEquals("cover-green.jpg", activity.coverImageName)

            // The server is checked only after two more steps, so the wait at the end allows for
            // the save arriving later.
            continueTo(activity, activity.binding.linSocialConection)
            continueTo(activity, activity.binding.linLookingForSomething)
            idleUntil { profile.get("cover_image")?.asString == "cover-green.jpg" }
            assertEquals("cover-green.jpg", profile.get("cover_image")?.asString)
        }
    }

    @Test
    fun lookingForStepSavesTheChosenOption() {
        openForm().use { controller ->
            val activity = controller.get()
            continueTo(activity, activity.binding.linCoverImage)
            continueTo(activity, activity.binding.linSocialConection)
            continueTo(activity, activity.binding.linLookingForSomething)
            // Waits for activity.genders to be filled before the field is tapped.
            idleUntil { activity.genders.isNotEmpty() }
            activity.binding.edtLookingFor.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The tap opens a CountryCodeBottomSheet found by its TAG; the options are the first
            // RecyclerView inside its dialog's window.
            val sheet = activity.supportFragmentManager.findFragmentByTag(CountryCodeBottomSheet.TAG) as DialogFragment
            val options = descendants(sheet.dialog!!.window!!.decorView).first { it is RecyclerView } as RecyclerView
            tapRow(options, 0)
            // Picking row 0 writes its label into edtLookingFor.
            assertEquals("Mentorship", activity.binding.edtLookingFor.text.toString())

            // The chosen option is checked on the server only after Continue has moved on to the
            // interests step.
            continueTo(activity, activity.binding.linInterests)
            idleUntil { profile.get("lookingfor")?.asString == "Mentorship" }
            assertEquals("Mentorship", profile.get("lookingfor")?.asString)
        }
    }

    /** A date field (type "3"): a tap opens the date picker, and the picked date fills the field. */
    @Test
    fun dateFieldTakesThePickedDate() {
        openForm().use { controller ->
            val activity = controller.get()
            val container = activity.binding.llCustomFieldContainer
            // The date field is told apart as the first EditText that has a click listener; a tap
            // on it opens the picker.
            val dateInput = { descendants(container).filterIsInstance<EditText>().firstOrNull { it.hasOnClickListeners() } }
            idleUntil { dateInput() != null }
            dateInput()!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months are zero-based, so 2 is March. The expected "2024/03/7" pads
            // the month to two digits but leaves the day unpadded.
            picker.updateDate(2024, 2, 7)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("2024/03/7", dateInput()!!.text.toString())
            // The picked date is also kept as the fieldValue of the field with this id in
            // profileSettingResponse, not only as the text in the view.
            assertEquals("2024/03/7", activity.profileSettingResponse?.userProfileFields?.first { it?.id == "64f0fd0000000000000000e3" }?.fieldValue)
        }
    }

    /** The interests, the last step: saved, and the onboarding ends. */
    @Test
    fun interestStepSavesTheSelectedInterests() {
        openForm().use { controller ->
            val activity = controller.get()
            continueTo(activity, activity.binding.linCoverImage)
            continueTo(activity, activity.binding.linSocialConection)
            continueTo(activity, activity.binding.linLookingForSomething)
            continueTo(activity, activity.binding.linInterests)
            val interests = activity.binding.recyclerViewInterest
            idleUntil { (interests.adapter?.itemCount ?: 0) > 0 }
            // Selects the first interest; the check below expects it to be "Artificial
            // Intelligence".
            tapRow(interests, 0)

            // Continue on the interests step, the last one.
            activity.binding.txtContinue.performClick()
            // Waits for the "intrests" array on the server to have at least one entry.
            idleUntil { (profile.getAsJsonArray("intrests")?.size() ?: 0) > 0 }
            assertEquals("Artificial Intelligence", profile.getAsJsonArray("intrests")?.firstOrNull()?.asString)
            // The last step's Continue ends the onboarding and closes the form.
            idleUntil { activity.isFinishing }
            // onboardingDone is stored as the string "YES".
            assertEquals("YES", profile.get("onboardingDone")?.asString)
            assertTrue(activity.isFinishing)
        }
    }

    /**
     * The profile picture: the picture's edit button opens its menu, whose select row opens the
     * gallery; the picked picture is cropped (uCrop's screen, 1:1 and at most 200x200), uploaded to
     * the signed URL, and the profile keeps the uploaded file as its picture (users/on-board).
     */
    @Test
    fun profilePictureIsCroppedUploadedAndSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants WRITE_EXTERNAL_STORAGE to the application before the picture menu is used.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = File(app.cacheDir, "alan.png")
        // Writes a 600x400 PNG: not square and larger than 200 in both directions. A 200x200
        // upload can therefore only come from the 1:1 crop and the size limit.
        picture.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        openForm().use { controller ->
            val activity = controller.get()
            // Waits for the basic profile step, where the picture's edit button sits.
            idleUntil { activity.binding.linBasicProfile.visibility == View.VISIBLE }
            activity.binding.imgEdit.performClick()
            // The edit button opens a popup window; the latest one on the application is its menu.
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            menu.contentView.findViewById<View>(R.id.menuSelectProfilePic).performClick()
            val gallery = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, gallery.intent.action)
            // The gallery's result is handed back with the PNG's file Uri as its data.
            shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

            // The picked picture leads the form to start UCropActivity for a result.
            val crop = shadowOf(activity).nextStartedActivityForResult
            assertEquals(UCropActivity::class.java.name, crop.intent.component?.className)
            // The crop screen is built from that intent and set up. Whatever result code and
            // intent it holds afterwards are passed back to the form, as if it had finished.
            val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
            shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)

            // Reads as "" until the profile holds a thumb name, so the wait below ends once the
            // upload has been saved.
            val thumb = { profile.getAsJsonObject("profilePictures")?.get("thumb")?.asString ?: "" }
            idleUntil { thumb().isNotEmpty() }
            // The thumb and "orignal" entries name the same uploaded file.
            assertEquals(thumb(), profile.getAsJsonObject("profilePictures").get("orignal").asString)
            // The uploaded bytes are read from the server under "files/" plus that name. Only
            // their bounds are decoded, to check 600x400 became 200x200.
            val uploaded = server.db().file("files/" + thumb())
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size, size)
            assertEquals(200, size.outWidth)
            assertEquals(200, size.outHeight)
        }
    }
}
