package app.weldetec

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StandInServer
import java.io.File
import java.time.Duration

/**
 * Exhibitor central: Grace, on Baker Library's team, opens the central. Its analytics tab
 * shows the booth's counts and engaged users from the records the server holds about the booth, and a
 * visitor's row, found by the search, opens their profile; the picture menus (logo, product, banner)
 * close on a choice; on the edit-profile tab she opens the booth's information, changes it, picks a
 * logo and then takes one with the camera, saves, and the server keeps it; on the products tab she
 * adds a product with an image from the gallery (shown in the editor), then a photo, which the server
 * keeps with the booth, and in the same visit uploads a brochure file, which keeps its own; she
 * deletes a product after the delete icon asks (after Cancel the icon can ask again). From the
 * edit-profile tab she also changes the social links and the call to action, removes a brochure
 * file, and removes the list banner (its picker opens once the storage permission is allowed); she
 * sees the booth's team on the team tab, adds a video on the videos tab and deletes one, and turns on
 * live chat on the engagement tab.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        prefs.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")))
        prefs.putInt("PartnerId", 401)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun record(email: String, action: String) {
        val record = JsonObject()
        record.addProperty("action", action)
        record.addProperty("type", "EXHIBITOR")
        record.addProperty("typeId", "401")
        record.addProperty("userId", server.db().account(email).id)
        server.db().collection("analyticsRecords").add(record)
    }

    /** The tabs start their loads 200 ms after they are shown. */
    private fun afterTheTabsDelay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * "Take a photo" in a picture menu: refused, the permissions' answer offers the app's settings;
     * granted, the camera (a device: the test answers for it) writes its photo to the MediaStore
     * entry it was given and returns. Hands back the photo's file.
     */
    private fun takeAPhoto(activity: Activity, openMenu: () -> Unit): File {
        fun tapTakeAPhotoAndAnswer(answer: Int) {
            openMenu()
            shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.menuTakeProfilePic).performClick()
            // The system's permission dialog answers the activity's request.
            val ask = shadowOf(activity).nextStartedActivity
            val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*names)
            shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { answer }))
        }
        tapTakeAPhotoAndAnswer(PackageManager.PERMISSION_DENIED)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        tapTakeAPhotoAndAnswer(PackageManager.PERMISSION_GRANTED)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val uri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = File.createTempFile("photo", ".jpg")
        shadowOf(activity.contentResolver).registerOutputStreamSupplier(uri) { photo.outputStream() }
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
        activity.contentResolver.openOutputStream(uri)!!.use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        return photo
    }

    /** Signed in, Grace's profile home shows her booth's row, which opens exhibitor central. */
    @Test
    fun theProfileOpensTheCentralForABoothsTeam() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        eventconfig.EventConfig.setEventId(context, 101)
        val prefs = SecurePrefs.getInstance(context)!!
        Robolectric.buildActivity(com.torritra.ui.activity.main.MainActivity::class.java).setup().use {
            idleUntil { prefs.getString("BoothName", "") == "Baker Library" }
        }
        Robolectric.buildActivity(com.torritra.ui.activity.profile.ProfileActivity::class.java).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val home = controller.get().supportFragmentManager
                .findFragmentByTag(app.bookmarks.ProfileHomeFragment::class.java.name)!!.requireView()
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.lvBooth).visibility)
            home.findViewById<View>(R.id.tvExhibitorAnalytics).performClick()
            assertEquals(WeldeTecActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun analyticsTabShowsTheBoothsCounts() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.apply {
            putInt("isManageProfile", 0)
            putInt("isShowAnalytics", 1)
        }
        record("ada@example.com", "PRODUCT_VIEW")
        record("ada@example.com", "PRODUCT_VIEW")
        record("ada@example.com", "CTA_CLICK")
        record("grace@example.com", "PDFDOWNLOAD")

        Robolectric.buildActivity(WeldeTecActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            afterTheTabsDelay()
            val tab = activity.supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.filterIsInstance<WeldeTecAnalyticsFragment>().single()
            idleUntil { tab.analyticsAdapter != null && tab.activeUsersAdapter != null }

            assertEquals(2, tab.imageViewCount)
            assertEquals(1, tab.ctaCount)
            assertEquals(1, tab.profileDownloadCount)
            // Ada sent three records (warm), Grace one (cold).
            assertEquals(mapOf("Ada" to "WARM", "Grace" to "COLD"), tab.analyticsItems.associate { it.user!!.firstName to it.status })
            assertEquals(2, tab.engageAdapter!!.itemCount)
            // Each engaged user shows as a row of the list.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, tab.binding.secondList.childCount)
            // Found by the search, a visitor's row (Ada's, the list's second: least active first)
            // opens her profile.
            tab.binding.sectionInclude.nameInput.setText("Ada")
            idleUntil { tab.engageAdapter!!.itemCount == 1 && tab.binding.secondList.childCount == 1 }
            tab.binding.secondList.getChildAt(0).performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG) != null }
            assertEquals(server.db().account("ada@example.com").id, activity.supportFragmentManager
                .findFragmentByTag(app.sheets.PeopleProfileSheet.TAG)!!.requireArguments().getString("AttendeeId"))
            // Clearing the search shows every visitor again.
            tab.binding.sectionInclude.nameInput.setText("")
            idleUntil { tab.engageAdapter!!.itemCount == 2 }
            // The summary: product and video views, cards, profile views, downloads, chats,
            // meetings, lounge meetings, call to action.
            assertEquals(9, tab.analyticsAdapter!!.itemCount)
            assertEquals("2", tab.binding.titleText.text.toString())
        }
    }

    @Test
    fun ownerEditsTheBoothsInformation() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.apply {
            putInt("isManageProfile", 1)
            putInt("isShowAnalytics", 0)
        }
        Robolectric.buildActivity(WeldeTecActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            afterTheTabsDelay()
            val tab = activity.supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.filterIsInstance<WeldeTecEditProfileFragment>().single()
            idleUntil { tab.hasAccess }
            assertEquals("Baker Library", tab.exhibitorResponse.name)

            tab.requireView().findViewById<View>(R.id.rlExhibitorInformation).performClick()
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is ExhibitorInformationFragment }
            val editor = activity.fragmentNavigator!!.backStack.lastElement() as ExhibitorInformationFragment
            idleUntil { editor.view != null }
            assertEquals("Baker Library", editor.binding.phoneEdit.text.toString())
            editor.binding.phoneEdit.setText("Baker-Berry Library")
            editor.binding.emailEdit.setText("Open from eight to ten.")
            // A tap on the logo opens its picture menu; the picked image shows as the logo and
            // goes to its signed URL before the save sends it with the booth.
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            val logo = editor.requireView().findViewById<ImageView>(R.id.ivLogo)
            logo.performClick()
            val menu = shadowOf(activity.application).latestPopupWindow
            assertEquals(false, logo.isEnabled)
            menu.contentView.findViewById<View>(R.id.menuSelectProfilePic).performClick()
            // A choice closes the menu, and the logo can be tapped again.
            assertEquals(false, menu.isShowing)
            assertEquals(true, logo.isEnabled)
            val picker = shadowOf(activity).nextStartedActivityForResult
            val png = File.createTempFile("logo", ".png")
            png.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
            idleUntil { logo.drawable is BitmapDrawable && editor.logoFileName != null }
            val picked = editor.logoFileName
            assertArrayEquals(png.readBytes(), server.db().file("files/" + picked))
            // The menu's "Take a photo" replaces it with the camera's photo.
            val photo = takeAPhoto(activity) { logo.performClick() }
            idleUntil { editor.logoFileName != picked }
            editor.requireView().findViewById<View>(R.id.llSaveChangesBottomView).performClick()

            val booth = server.db().collection("exhibitors").get(0).asJsonObject
            idleUntil { booth.get("name").asString == "Baker-Berry Library" }
            assertEquals("Open from eight to ten.", booth.get("description").asString)
            assertArrayEquals(photo.readBytes(), server.db().file("files/" + booth.get("profileImg").asString))
            // Saved, the central shows its tabs again.
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is WeldeTecFragment }
        }
    }

    @Test
    fun ownerAddsAProductThenUploadsABrochureFile() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.apply {
            putInt("isManageProfile", 1)
            putInt("isShowAnalytics", 0)
        }
        booth().addProperty("multipleFile", "[{\"filename\":\"f-1.pdf\",\"real_filename\":\"Campus map.pdf\"}]")
        Robolectric.buildActivity(WeldeTecActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Products and services, the third tab.
            activity.findViewById<ViewPager>(R.id.viewPagerWeldeTec).currentItem = 2
            afterTheTabsDelay()
            val tab = activity.supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.filterIsInstance<ExhibitorProductAndServiceFragment>().single()
            idleUntil { tab.requireView().findViewById<View>(R.id.llAddProduct).isShown }

            tab.requireView().findViewById<View>(R.id.llAddProduct).performClick()
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is AddProductImageFragment }
            val editor = activity.fragmentNavigator!!.backStack.lastElement() as AddProductImageFragment
            idleUntil { editor.view != null }
            editor.binding.editTextFourth.setText("Rare books tour")
            editor.binding.editTextThird.setText("An hour among the special collections.")
            editor.binding.editTextFirst.setText("Book a tour")
            editor.binding.editTextSecond.setText("https://library.example.com/tours")
            // The image row's popup picks the product's image from the gallery; it goes to its
            // signed URL before the product is saved with the name it was uploaded as.
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            editor.requireView().findViewById<View>(R.id.llProductUpload).performClick()
            val menu = shadowOf(activity.application).latestPopupWindow
            menu.contentView.findViewById<View>(R.id.menuSelectProfilePic).performClick()
            assertEquals(false, menu.isShowing)
            assertEquals(true, editor.requireView().findViewById<View>(R.id.llProductUpload).isEnabled)
            val picker = shadowOf(activity).nextStartedActivityForResult
            val png = File.createTempFile("shelf", ".png")
            png.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
            // The picked image shows in the editor.
            idleUntil { AppUtils.userName.endsWith(".png") && server.db().file("files/" + AppUtils.userName) != null &&
                editor.binding.imageIcon.drawable is BitmapDrawable }
            val picked = AppUtils.userName
            assertArrayEquals(png.readBytes(), server.db().file("files/" + picked))
            // The menu's "Take a photo" replaces it with the camera's photo.
            val photo = takeAPhoto(activity) { editor.requireView().findViewById<View>(R.id.llProductUpload).performClick() }
            idleUntil { AppUtils.userName != picked && server.db().file("files/" + AppUtils.userName) != null }
            editor.requireView().findViewById<View>(R.id.llSaveChangesBottomView).performClick()

            val booth = server.db().collection("exhibitors").get(0).asJsonObject
            idleUntil { booth.has("productImages") }
            val products = com.google.gson.JsonParser.parseString(booth.get("productImages").asString).asJsonArray
            assertEquals(1, products.size())
            assertEquals("Rare books tour", products[0].asJsonObject.get("title").asString)
            assertEquals("https://library.example.com/tours", products[0].asJsonObject.get("link").asString)
            assertArrayEquals(photo.readBytes(), server.db().file("files/" + products[0].asJsonObject.get("img_file_name").asString))
            // Saved, the central shows its tabs again.
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is WeldeTecFragment }

            // In the same visit, the edit-profile tab's brochure uploads a file: its upload
            // starts half a second after the pick and goes to its own signed URL, and the
            // booth's brochure then lists it under the name it was uploaded as.
            activity.findViewById<ViewPager>(R.id.viewPagerWeldeTec).currentItem = 0
            afterTheTabsDelay()
            val profileTab = activity.supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.filterIsInstance<WeldeTecEditProfileFragment>().single()
            idleUntil { profileTab.hasAccess }
            profileTab.requireView().findViewById<View>(R.id.rlBrochure).performClick()
            idleUntil { (activity.fragmentNavigator!!.backStack.lastElement() as? BrochureUploadFragment)?.adapter?.itemCount == 1 }
            val brochure = activity.fragmentNavigator!!.backStack.lastElement() as BrochureUploadFragment
            brochure.requireView().findViewById<View>(R.id.llUploadBroucherBottomView).performClick()
            val filePicker = shadowOf(activity).nextStartedActivityForResult
            val pdf = File.createTempFile("hours", ".pdf").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            shadowOf(activity).receiveResult(filePicker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            idleUntil { booth().get("multipleFile").asString.contains(pdf.name) }
            val files = com.google.gson.JsonParser.parseString(booth().get("multipleFile").asString).asJsonArray
            assertEquals(2, files.size())
            assertArrayEquals(pdf.readBytes(), server.db().file("files/" + files[1].asJsonObject.get("filename").asString))
        }
    }

    /** Opens the central as the booth's owner on the given tab and hands over that tab. */
    private inline fun <reified T : androidx.fragment.app.Fragment> ownersTab(page: Int, check: (WeldeTecActivity, T) -> Unit) {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.apply {
            putInt("isManageProfile", 1)
            putInt("isShowAnalytics", 0)
        }
        Robolectric.buildActivity(WeldeTecActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<ViewPager>(R.id.viewPagerWeldeTec).currentItem = page
            afterTheTabsDelay()
            val tab = activity.supportFragmentManager.fragments.first()
                .childFragmentManager.fragments.filterIsInstance<T>().single()
            check(activity, tab)
        }
    }

    /** From the edit-profile tab, once the booth has loaded, opens the row's screen. */
    private inline fun <reified T : androidx.fragment.app.Fragment> editProfileScreen(row: Int, check: (WeldeTecActivity, T) -> Unit) =
        ownersTab<WeldeTecEditProfileFragment>(0) { activity, tab ->
            idleUntil { tab.hasAccess }
            tab.requireView().findViewById<View>(row).performClick()
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is T }
            val screen = activity.fragmentNavigator!!.backStack.lastElement() as T
            idleUntil { screen.view != null }
            check(activity, screen)
        }

    private fun booth() = server.db().collection("exhibitors").get(0).asJsonObject

    @Test
    fun ownerEditsTheSocialLinks() = editProfileScreen<ExhibitorSocialLinksFragment>(R.id.rlSocialLinks) { activity, screen ->
        assertEquals("https://library.example.com", screen.requireView().findViewById<EditText>(R.id.edtWebsite).text.toString())
        screen.requireView().findViewById<EditText>(R.id.edtFacebook).setText("https://www.facebook.com/bakerlibrary")
        screen.requireView().findViewById<EditText>(R.id.edtLinkedIn).setText("https://www.linkedin.com/company/bakerlibrary")
        screen.requireView().findViewById<View>(R.id.llSaveChangesBottomView).performClick()

        idleUntil { booth().has("fbUrl") }
        assertEquals("https://www.facebook.com/bakerlibrary", booth().get("fbUrl").asString)
        assertEquals("https://www.linkedin.com/company/bakerlibrary", booth().get("linkedUrl").asString)
        idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is WeldeTecFragment }
    }

    @Test
    fun ownerEditsTheCallToAction() = editProfileScreen<WeldeTecCustomCtaFragment>(R.id.rlCustomCTA) { activity, screen ->
        screen.requireView().findViewById<EditText>(R.id.edtTitle).setText("Visit the archives")
        screen.requireView().findViewById<EditText>(R.id.edtDescription).setText("Guided visits every hour.")
        screen.requireView().findViewById<EditText>(R.id.edtButtonLabel).setText("Book")
        screen.requireView().findViewById<EditText>(R.id.edtButtonUrl).setText("https://library.example.com/visits")
        screen.requireView().findViewById<View>(R.id.llSaveChangesBottomView).performClick()

        idleUntil { booth().has("ctaTitle") }
        assertEquals("Visit the archives", booth().get("ctaTitle").asString)
        assertEquals("Book", booth().get("ctaButtonLabel").asString)
        assertEquals("https://library.example.com/visits", booth().get("ctaLink").asString)
        idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is WeldeTecFragment }
    }

    @Test
    fun ownerRemovesABrochureFile() {
        booth().addProperty("multipleFile",
            "[{\"filename\":\"f-1.pdf\",\"real_filename\":\"Campus map.pdf\"},{\"filename\":\"f-2.pdf\",\"real_filename\":\"Hours.pdf\"}]")
        editProfileScreen<BrochureUploadFragment>(R.id.rlBrochure) { _, screen ->
            val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.broucherRecyclerView)
            idleUntil { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }

            // A tap on a file's row takes it off the booth's brochure.
            list.getChildAt(0).performClick()
            idleUntil { !booth().get("multipleFile").asString.contains("f-1.pdf") }
            val files = com.google.gson.JsonParser.parseString(booth().get("multipleFile").asString).asJsonArray
            assertEquals(1, files.size())
            assertEquals("Hours.pdf", files[0].asJsonObject.get("real_filename").asString)
            idleUntil { list.adapter!!.itemCount == 1 }
        }
    }

    @Test
    fun theBrochuresFilePickerOpensWithReadAccessOnly() = editProfileScreen<BrochureUploadFragment>(R.id.rlBrochure) { activity, screen ->
        // Asked for both storage permissions, recent Android grants only the read one.
        screen.requireView().findViewById<View>(R.id.llUploadBroucherBottomView).performClick()
        val ask = shadowOf(activity).nextStartedActivity
        val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) {
                if (names[it] == Manifest.permission.READ_EXTERNAL_STORAGE) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun ownerAddsAVideo() = ownersTab<WeldeTecProductVideosFragment>(3) { activity, tab ->
        idleUntil { tab.requireView().findViewById<View>(R.id.llAddVideo).isShown }
        tab.requireView().findViewById<View>(R.id.llAddVideo).performClick()
        idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is AddVideoFragment }
        val editor = activity.fragmentNavigator!!.backStack.lastElement() as AddVideoFragment
        idleUntil { editor.view != null }
        editor.requireView().findViewById<EditText>(R.id.edtCaption).setText("A walk through the stacks")
        // The first kind in the list is YouTube.
        editor.requireView().findViewById<EditText>(R.id.edtVideoUrl).setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ")
        editor.requireView().findViewById<View>(R.id.llSaveChangesBottomView).performClick()

        idleUntil { booth().has("productVideos") }
        val videos = com.google.gson.JsonParser.parseString(booth().get("productVideos").asString).asJsonArray
        assertEquals(1, videos.size())
        assertEquals("A walk through the stacks", videos[0].asJsonObject.get("caption").asString)
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", videos[0].asJsonObject.get("link").asString)
        idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is WeldeTecFragment }
    }

    @Test
    fun ownerTurnsOnLiveChat() = ownersTab<WeldeTecEngagementFragment>(4) { _, tab ->
        idleUntil { tab.exhibitorResponse.name == "Baker Library" }
        val liveChat = tab.requireView().findViewById<android.widget.CompoundButton>(R.id.switchLiveChat)
        assertEquals(false, liveChat.isChecked)
        liveChat.performClick()
        idleUntil { booth().has("liveChat") }
        assertEquals(1, booth().get("liveChat").asInt)
    }

    @Test
    fun ownerRemovesTheListBanner() {
        booth().addProperty("listBannerImage", "[{\"img_file_name\":\"big.png\"}]")
        booth().addProperty("smallBannerImage", "[{\"img_file_name\":\"small.png\"}]")
        editProfileScreen<ExhibitorBannerImagesFragment>(R.id.rlListingBannerImage) { activity, screen ->
            // The banner's picture menu closes on a choice, which asks for the storage
            // permission; once allowed, the picker opens.
            screen.requireView().findViewById<View>(R.id.ivReplaceBanner).performClick()
            val menu = shadowOf(activity.application).latestPopupWindow
            menu.contentView.findViewById<View>(R.id.menuSelectProfilePic).performClick()
            assertEquals(false, menu.isShowing)
            val ask = shadowOf(activity).nextStartedActivity
            val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            shadowOf(activity.application).grantPermissions(*names)
            shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult.intent.action)

            screen.requireView().findViewById<View>(R.id.ivRemoveBanner).performClick()
            screen.requireView().findViewById<View>(R.id.llUploadBannerBottomView).performClick()

            idleUntil { !booth().get("listBannerImage").asString.contains("big.png") }
            val large = com.google.gson.JsonParser.parseString(booth().get("listBannerImage").asString).asJsonArray
            assertEquals("", large[0].asJsonObject.get("img_file_name").asString)
            val small = com.google.gson.JsonParser.parseString(booth().get("smallBannerImage").asString).asJsonArray
            assertEquals("small.png", small[0].asJsonObject.get("img_file_name").asString)
            idleUntil { activity.fragmentNavigator!!.backStack.lastElement() is WeldeTecFragment }
        }
    }

    @Test
    fun ownerSeesTheBoothsTeam() = ownersTab<ExhibitorTeamMemberFragment>(1) { _, tab ->
        idleUntil { (tab.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Grace"), tab.members.map { it.firstName })
    }

    @Test
    fun ownerDeletesAVideo() {
        booth().addProperty("productVideos",
            "[{\"caption\":\"Tour\",\"link\":\"https://www.youtube.com/watch?v=dQw4w9WgXcQ\",\"type\":\"YouTube\",\"thumb\":\"\"}]")
        ownersTab<WeldeTecProductVideosFragment>(3) { activity, tab ->
            idleUntil { (tab.adapter?.itemCount ?: 0) == 1 }
            val list = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ProductVideosRecyclerView)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)

            // The row's delete button asks in the delete sheet.
            list.getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
            idleUntil { (activity.supportFragmentManager.findFragmentByTag(app.exhibitor.sheet.DeleteProductDialog.TAG) as androidx.fragment.app.DialogFragment?)?.dialog != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(app.exhibitor.sheet.DeleteProductDialog.TAG) as androidx.fragment.app.DialogFragment
            sheet.requireDialog().findViewById<View>(R.id.llDelete).performClick()

            idleUntil { booth().get("productVideos").asString == "[]" }
        }
    }

    @Test
    fun ownerDeletesAProduct() {
        booth().addProperty("productImages",
            "[{\"title\":\"Rare books tour\",\"img_file_name\":\"\",\"button_label\":\"Book\",\"description\":\"An hour.\",\"link\":\"https://library.example.com/tours\"}]")
        ownersTab<ExhibitorProductAndServiceFragment>(2) { activity, tab ->
            val list = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ProductAndServicesRecyclerView)
            idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)

            // The product's delete icon asks first: Cancel keeps the product, Delete removes it.
            fun askToDelete(): androidx.fragment.app.DialogFragment {
                list.getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
                idleUntil { (activity.supportFragmentManager.findFragmentByTag(app.exhibitor.sheet.DeleteProductDialog.TAG) as androidx.fragment.app.DialogFragment?)?.dialog != null }
                return activity.supportFragmentManager.findFragmentByTag(app.exhibitor.sheet.DeleteProductDialog.TAG) as androidx.fragment.app.DialogFragment
            }
            askToDelete().requireDialog().findViewById<View>(R.id.llCancel).performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(app.exhibitor.sheet.DeleteProductDialog.TAG) == null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(true, list.getChildAt(0).findViewById<View>(R.id.ivMore).isEnabled)
            assertEquals(1, com.google.gson.JsonParser.parseString(booth().get("productImages").asString).asJsonArray.size())
            assertEquals(1, list.adapter!!.itemCount)
            askToDelete().requireDialog().findViewById<View>(R.id.llDelete).performClick()
            idleUntil { booth().get("productImages").asString == "[]" }
        }
    }
}
