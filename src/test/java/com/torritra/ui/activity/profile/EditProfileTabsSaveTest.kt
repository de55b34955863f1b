package com.torritra.ui.activity.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.EditProfileFragment
import app.bookmarks.PersonalInfoFragment
import app.bookmarks.SocialLinksFragment
import app.databinding.RecyclerBinding
import app.sheets.CountryBottomSheet
import app.sheets.CountryCodeBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonParser
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.dartmouthfest.R
import engage.EngageTestSupport.descendants
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File
import java.time.Duration

/**
 * Personal details and social links: each of the edit-profile section's tabs lists its
 * fields from the profile; a value typed into one and saved is stored in the account's profile on
 * the server (in personal details also a chosen industry, a drop-down's choice, a picked date and an uploaded
 * file); the country field lists the countries, and a phone number or link longer than its length turns red.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTabsSaveTest {

    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = StandInServer.start().pointAppAtIt()
        // The event's profile also asks for a country (a default drop-down without options), a phone number of at
        // most 10 digits, and a LinkedIn link of at most 40 characters.
        val fields = server.db().collection("profileFields")
        fields.add(JsonParser.parseString("{\"_id\": \"64f0fd0000000000000000e6\", \"fieldName\": \"Country\", \"fieldTypeId\": \"4\", " +
            "\"defaultFieldId\": \"9\", \"isShow\": \"YES\", \"isDefault\": \"YES\", \"isRequired\": \"NO\"}"))
        fields.add(JsonParser.parseString("{\"_id\": \"64f0fd0000000000000000e7\", \"fieldName\": \"Phone\", \"fieldTypeId\": \"1\", " +
            "\"defaultFieldId\": \"4\", \"isShow\": \"YES\", \"isDefault\": \"YES\", \"isRequired\": \"NO\", " +
            "\"properties\": {\"length\": {\"min\": \"3\", \"max\": \"10\"}, \"is_number\": \"1\"}}"))
        fields.map { it.asJsonObject }.first { it.get("_id").asString == "64f0fd0000000000000000e2" }
            .add("properties", JsonParser.parseString("{\"length\": {\"min\": \"3\", \"max\": \"40\"}}"))
        EventConfig.eventId = 101
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
    }

    @After
    fun stop() {
        server.stop()
    }

    // The tab asks for the profile half a second after it opens, so the main looper's clock moves on.
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun editProfile(check: (EditProfileFragment) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "EDIT_PROFILE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            check(activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single())
        }
    }

    private fun singleInput(fields: android.view.ViewGroup): EditText =
        (0 until fields.childCount).map { fields.getChildAt(it) }.filterIsInstance<EditText>().single()

    private fun inputs(fields: ViewGroup, hint: String): List<EditText> =
        descendants(fields).filterIsInstance<EditText>().filter { it.hint.toString() == hint }

    /** In the tab's open options sheet, taps the row that reads [name]. */
    private fun pick(tab: PersonalInfoFragment, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = tab.childFragmentManager.findFragmentByTag(CountryCodeBottomSheet.TAG) as DialogFragment
        val list = descendants(sheet.dialog!!.window!!.decorView).first { it is RecyclerView } as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
            .first { row -> descendants(row).any { it is TextView && it.text.toString() == name } }
        descendants(row).first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typedDetailIsStoredOnTheServer() = editProfile { edit ->
        // The event's settings, as the start's state call stores them (read when the profile comes), name the Industry field and require it.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.putString("INDUSTRY_LABEL", "Sector")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.putString("IS_INDUSTRIES_REQUIRED", "YES")
        var tab: PersonalInfoFragment? = null
        idleUntil {
            tab = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().firstOrNull()
            tab?.profileResponse != null && tab!!.industries.isNotEmpty()
        }
        val fields = tab!!.getBinding().layoutThree
        assertEquals("Sector*", tab!!.getBinding().titleTextView.text.toString())

        val input = inputs(fields, "Favourite talk").single()
        input.setText("The keynote")

        // The Industry field lists the event's industries; the one picked fills it.
        tab!!.getBinding().textFieldOne.performClick()
        pick(tab!!, "Education")
        assertEquals("Education", tab!!.getBinding().textFieldOne.text.toString())

        // The drop-down lists its options; OTHER shows the input for the user's own text.
        val (track, other) = inputs(fields, "Track")
        assertEquals(View.GONE, other.visibility)
        track.performClick()
        pick(tab!!, tab!!.getString(R.string.OTHER))
        assertEquals(View.VISIBLE, other.visibility)
        other.setText("Hackathons")

        // Date of birth opens the date picker; the date chosen fills it.
        val activity = edit.requireActivity()
        val date = descendants(fields).filterIsInstance<CustomEditTextWithCounter>().single().editTextView!!
        date.performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        datePicker.updateDate(1906, 11, 9)
        datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(date.text.toString().contains("1906"))

        // The Country field lists the countries.
        inputs(tab!!.getBinding().layoutFour, "Country").first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val countries = activity.supportFragmentManager.findFragmentByTag(CountryBottomSheet.TAG) as DialogFragment
        assertTrue((descendants(countries.dialog!!.window!!.decorView).first { it is RecyclerView } as RecyclerView).adapter!!.itemCount > 0)
        countries.dismiss()

        // A phone number of 12 digits turns the phone field red when it loses focus.
        val phone = tab!!.getBinding().textFieldTwo
        phone.requestFocus()
        phone.setText("123456789012")
        phone.clearFocus()
        assertEquals(ContextCompat.getColor(activity, R.color.color_ef574c), shadowOf(phone.background as GradientDrawable).strokeColor)

        // The file field's upload button picks a file, which goes to its signed URL.
        descendants(fields).first { it.id == R.id.linFileUploadLayout }.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val pdf = File.createTempFile("portfolio", ".pdf").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        val status = descendants(fields).first { it.id == R.id.tvUploadedFileName } as TextView
        val uploaded = tab!!.getString(R.string.UPLOADED_SUCCESSFULLY)
        idleUntil { status.text.toString() == uploaded }
        assertEquals(uploaded, status.text.toString())

        tab!!.getBinding().progressButton.performClick()

        val profile = server.db().account("ada@example.com").profile
        val values = { profile.getAsJsonObject("profileFieldValues") }
        idleUntil { values()?.get("64f0fd0000000000000000e1")?.asString == "The keynote" }
        assertEquals("The keynote", values()?.get("64f0fd0000000000000000e1")?.asString)
        assertEquals("Education", profile.get("industry")?.asString)
        assertEquals("Hackathons", values().get("64f0fd0000000000000000e4").asString)
        assertEquals(date.text.toString(), values().get("64f0fd0000000000000000e3").asString)
        val file = values().get("64f0fd0000000000000000e5").asString
        assertNotNull(server.db().file("files/" + file.substringAfterLast('/')))
    }

    /** A state is picked for one country, then another country: the old state is not saved with the new country. */
    @Test
    fun aNewCountryClearsTheChosenState() {
        server.db().collection("profileFields").add(JsonParser.parseString("{\"_id\": \"64f0fd0000000000000000e8\", \"fieldName\": \"State\", " +
            "\"fieldTypeId\": \"4\", \"defaultFieldId\": \"10\", \"isShow\": \"YES\", \"isDefault\": \"YES\", \"isRequired\": \"NO\"}"))
        editProfile { edit ->
            var tab: PersonalInfoFragment? = null
            idleUntil {
                tab = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().firstOrNull()
                tab?.profileResponse != null
            }
            // Taps the field, the sheet's row that reads name, and Done.
            fun choose(field: String, name: String) {
                inputs(tab!!.getBinding().layoutFour, field).first().performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val sheet = edit.requireActivity().supportFragmentManager.findFragmentByTag(CountryBottomSheet.TAG) as DialogFragment
                val list = descendants(sheet.dialog!!.window!!.decorView).first { it is RecyclerView } as RecyclerView
                @Suppress("UNCHECKED_CAST")
                val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                val row = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
                    .first { row -> descendants(row).any { it is TextView && it.text.toString() == name } }
                descendants(row).first { it.hasOnClickListeners() }.performClick()
                DataBindingUtil.findBinding<RecyclerBinding>(list)!!.tvDone.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            choose("Country", "India")
            choose("State", "Karnataka")
            choose("Country", "United Kingdom")
            assertEquals("", inputs(tab!!.getBinding().layoutFour, "State").first().text.toString())
            tab!!.getBinding().progressButton.performClick()

            val values = { server.db().account("ada@example.com").profile.getAsJsonObject("profileFieldValues") }
            idleUntil { values()?.get("64f0fd0000000000000000e6")?.asString == "United Kingdom" }
            assertEquals("United Kingdom", values()?.get("64f0fd0000000000000000e6")?.asString)
            assertEquals("", values()?.get("64f0fd0000000000000000e8")?.asString)
        }
    }

    @Test
    fun changedNameIsStoredOnTheServer() = editProfile { edit ->
        // The event's settings, as the start's state call stores them (read when the profile comes), leave industries out.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.putBoolean("IS_SHOW_INDUSTRIES", false)
        var tab: PersonalInfoFragment? = null
        idleUntil {
            tab = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().firstOrNull()
            tab?.profileResponse != null
        }
        assertEquals(View.GONE, tab!!.getBinding().layoutOne.visibility)

        // The first-name field (edtFirstName) shows the profile's name.
        val firstName = tab!!.getBinding().editFieldSix.editTextView!!
        assertEquals("Ada", firstName.text.toString())
        firstName.setText("Augusta Ada")
        tab!!.getBinding().progressButton.performClick()

        val profile = server.db().account("ada@example.com").profile
        idleUntil { profile.get("firstName")?.asString == "Augusta Ada" }
        assertEquals("Augusta Ada", profile.get("firstName")?.asString)
        assertEquals("Lovelace", profile.get("lastName")?.asString)
    }

    @Test
    fun typedLinkIsStoredOnTheServer() = editProfile { edit ->
        var tab: SocialLinksFragment? = null
        idleUntil {
            tab = edit.childFragmentManager.fragments.filterIsInstance<SocialLinksFragment>().firstOrNull()
            tab?.profileResponse != null
        }

        val input = singleInput(tab!!.binding.llFooter)
        assertEquals("LinkedIn", input.hint.toString())
        // A link longer than its 40 characters turns the field red when it loses focus.
        input.requestFocus()
        input.setText("https://www.linkedin.com/in/ada-lovelace-countess-of-lovelace")
        input.clearFocus()
        assertEquals(ContextCompat.getColor(input.context, R.color.color_ef574c), shadowOf(input.background as GradientDrawable).strokeColor)
        input.setText("https://www.linkedin.com/in/ada")
        tab!!.binding.btnProgress.performClick()

        val profile = server.db().account("ada@example.com").profile
        idleUntil { profile.get("linkdin_url")?.asString == "https://www.linkedin.com/in/ada" }
        assertEquals("https://www.linkedin.com/in/ada", profile.get("linkdin_url")?.asString)
        assertEquals("https://www.linkedin.com/in/ada",
            profile.getAsJsonObject("profileFieldValues")?.get("64f0fd0000000000000000e2")?.asString)
    }
}
