package com.torritra.ui.activity.feed

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import app.adapters.TagsAdapter
import app.adapters.TemplateAdapter
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.viewstate.NavigateInteractor
import navigate.NavigateRepositoryImpl
import app.util2.SecurePrefs
import com.torritra.database.AppDatabase
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import engage.EngageTestSupport.await
import engage.EngageTestSupport.freshSnackbars
import engage.EngageTestSupport.signedIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Create a post: the screen opened from the feed tab takes a text, its post button sends it,
 * and the server keeps it (the first post of the feed, by the signed-in user); a post that fails
 * gives the post button back.
 */
@RunWith(RobolectricTestRunner::class)
class FeedCreateActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        // An earlier test's snackbar, left current, would make the refused post's one wait behind it.
        freshSnackbars()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun postsTextThroughTheScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        // The main screen's navigate call keeps the reply that the post screen reads.
        val navigation = NavigationCallViewModel(NavigateInteractor(
            NavigateRepositoryImpl(signedIn(server, "ada@example.com"), AppDatabase.build(app).navigateDao())))
        navigation.fetchNavigationCall()
        await(navigation.navigateCallResponse)
        Thread.sleep(500)

        Robolectric.buildActivity(FeedCreateActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.navigateCallResponse != null }
            assertTrue(activity.isDiscussionAllowed())

            activity.binding.searchInput.setText("Anyone up for lunch after the keynote?")
            assertTrue(activity.binding.submitButton.isEnabled)
            activity.binding.submitButton.performClick()

            idleUntil { activity.isFinishing }
            val feed = server.db().collection("feeds").get(server.db().collection("feeds").size() - 1).asJsonObject
            assertEquals("Anyone up for lunch after the keynote?", feed.get("info").asString)
            assertEquals("DISCUSSION", feed.get("feedType").asString)
            assertTrue(activity.isFinishing)
        }

        // A post the server refuses (posting turned off since the screen opened): the server's
        // message shows and the post button stops spinning (FeedCreateObserver2's error case).
        Robolectric.buildActivity(FeedCreateActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.navigateCallResponse != null }
            activity.binding.searchInput.setText("Who else is at the career fair?")
            server.db().`object`("navigate").getAsJsonObject("communityFunctionality").addProperty("POST", "NO")
            activity.binding.submitButton.performClick()
            val message = { activity.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) }
            idleUntil { message() != null }
            assertEquals("Posting is turned off for this event", message().text.toString())
            assertEquals(View.GONE, activity.binding.submitButton.progressBar.visibility)
            assertFalse(activity.isFinishing)
            server.db().`object`("navigate").getAsJsonObject("communityFunctionality").addProperty("POST", "YES")
        }

        // A post that fails (the server is gone): the post button's progress stops and its label is back.
        Robolectric.buildActivity(FeedCreateActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.navigateCallResponse != null }
            activity.binding.searchInput.setText("Is the keynote recorded?")
            server.stop()
            activity.binding.submitButton.performClick()
            idleUntil { activity.binding.submitButton.progressBar.visibility == View.GONE }
            assertEquals(View.VISIBLE, activity.binding.submitButton.label.visibility)
            assertFalse(activity.isFinishing)
        }
    }

    /**
     * A poll post: the screen's poll button makes the post a poll, the text its question, the
     * two option rows its options and the poll panel's date and time rows its end; the post button
     * sends it (poll/create) and the server keeps the poll with those options and that end.
     */
    @Test
    fun postsAPollThroughTheScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        val navigation = NavigationCallViewModel(NavigateInteractor(
            NavigateRepositoryImpl(signedIn(server, "ada@example.com"), AppDatabase.build(app).navigateDao())))
        navigation.fetchNavigationCall()
        await(navigation.navigateCallResponse)
        Thread.sleep(500)

        Robolectric.buildActivity(FeedCreateActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.navigateCallResponse != null }
            activity.binding.actionIconThree.performClick()
            activity.binding.searchInput.setText("Which talk did you like best?")
            val options = activity.binding.emptyState.rvList
            listOf("The keynote", "The panel").forEachIndexed { i, title ->
                // Each option row shows as the list scrolls to it (once a frame is laid out).
                options.scrollToPosition(i)
                idleUntil {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    options.findViewHolderForAdapterPosition(i) != null
                }
                val field = (options.findViewHolderForAdapterPosition(i) as TagsAdapter.TagViewHolder).binding.editText
                field.requestFocus()
                field.setText(title)
            }
            // The end: the poll panel's date row, then its time row, each answered in its picker.
            val end = Calendar.getInstance().apply { add(Calendar.YEAR, 1); set(Calendar.HOUR_OF_DAY, 17); set(Calendar.MINUTE, 30) }
            activity.binding.emptyState.tvName.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            activity.binding.emptyState.tvDescription.performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                updateTime(17, 30)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(String.format("%02d/%02d/%d", end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.MONTH) + 1,
                end.get(Calendar.YEAR)), activity.binding.emptyState.tvName.text.toString())
            assertEquals("17:30", activity.binding.emptyState.tvDescription.text.toString())
            assertTrue(activity.binding.submitButton.isEnabled)
            activity.binding.submitButton.performClick()

            idleUntil { activity.isFinishing }
            val feed = server.db().collection("feeds").get(server.db().collection("feeds").size() - 1).asJsonObject
            assertEquals("POLLS", feed.get("feedType").asString)
            // The stand-in keeps the picked end (to the minute), a year ahead: the feed shows the time left.
            assertEquals(end.timeInMillis / 60_000, feed.get("pollEndMilli").asLong / 60_000)
            assertEquals("Which talk did you like best?", feed.get("pollQuestion").asString)
            assertEquals(listOf("The keynote", "The panel"),
                feed.getAsJsonArray("option").map { it.asJsonObject.get("title").asString })
            assertTrue(activity.isFinishing)
        }
    }

    /**
     * A photo post: the photo button opens the gallery; the picture picked there (a file the
     * test makes) is uploaded to the signed URL (get-signed-url, then the PUT) and the post button
     * sends the photo post (feed/create).
     */
    @Test
    fun postsAPhotoFromTheGallery() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        val navigation = NavigationCallViewModel(NavigateInteractor(
            NavigateRepositoryImpl(signedIn(server, "ada@example.com"), AppDatabase.build(app).navigateDao())))
        navigation.fetchNavigationCall()
        await(navigation.navigateCallResponse)
        Thread.sleep(500)
        val picture = File(app.cacheDir, "green.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        Robolectric.buildActivity(FeedCreateActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.navigateCallResponse != null }
            activity.binding.actionIconOne.performClick()
            val gallery = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, gallery.intent.action)
            shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            activity.binding.searchInput.setText("The Green this morning")

            // The upload's callback (ImageUploadCallback) keeps the uploaded name, then the picture's size.
            idleUntil { activity.fileName != null && activity.imageWidth != null }
            assertArrayEquals(picture.readBytes(), server.db().file("files/" + activity.fileName))
            assertTrue(activity.binding.submitButton.isEnabled)
            activity.binding.submitButton.performClick()

            idleUntil { activity.isFinishing }
            val feed = server.db().collection("feeds").get(server.db().collection("feeds").size() - 1).asJsonObject
            assertEquals("PHOTO", feed.get("feedType").asString)
            assertEquals("The Green this morning", feed.get("info").asString)
            assertEquals(40, feed.get("imageWidth").asInt)
            assertEquals("40", feed.getAsJsonObject("image").get("width").asString)
            // The post names the uploaded picture, not the file on the phone.
            assertEquals(activity.fileName, feed.getAsJsonObject("image").get("orignal").asString)
        }
    }

    /**
     * A video post: the video button offers the gallery's videos and the camera; the video
     * that comes back (a file the test makes, with a frame) has a frame uploaded as its thumbnail,
     * then is uploaded itself, and the post button sends the video post (feed/create) that the
     * server keeps with both names and the video's size.
     */
    @Test
    fun postsAVideoFromTheVideoButton() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        val navigation = NavigationCallViewModel(NavigateInteractor(
            NavigateRepositoryImpl(signedIn(server, "ada@example.com"), AppDatabase.build(app).navigateDao())))
        navigation.fetchNavigationCall()
        await(navigation.navigateCallResponse)
        Thread.sleep(500)
        val video = File(app.cacheDir, "keynote.mp4").apply { writeBytes(ByteArray(4096) { (it * 7).toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addFrame(video.absolutePath, 1_000_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))

        Robolectric.buildActivity(FeedCreateActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.navigateCallResponse != null }
            activity.binding.row3Layout.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
            activity.binding.searchInput.setText("The keynote, recorded")

            // The thumbnail uploaded, then the video: its uploaded name replaces the phone's path.
            idleUntil { activity.videoThumbnail != null && activity.fileName != video.absolutePath }
            assertTrue(server.db().file("files/" + activity.videoThumbnail)!!.isNotEmpty())
            assertArrayEquals(video.readBytes(), server.db().file("files/" + activity.fileName))
            assertTrue(activity.binding.submitButton.isEnabled)
            activity.binding.submitButton.performClick()

            idleUntil { activity.isFinishing }
            val feed = server.db().collection("feeds").get(server.db().collection("feeds").size() - 1).asJsonObject
            assertEquals("VIDEO", feed.get("feedType").asString)
            assertEquals("The keynote, recorded", feed.get("info").asString)
            assertEquals(activity.fileName, feed.get("video").asString)
            assertEquals(activity.videoThumbnail, feed.get("imageUrl").asString)
            assertEquals(320, feed.get("imageWidth").asInt)
        }
    }

    /**
     * Ada on the post screen, once the main screen's navigate call is kept; the intro button lists
     * the server's templates (feed/templates) after the blank one.
     */
    private fun onTemplates(test: (FeedCreateActivity, RecyclerView) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        val navigation = NavigationCallViewModel(NavigateInteractor(
            NavigateRepositoryImpl(signedIn(server, "ada@example.com"), AppDatabase.build(app).navigateDao())))
        navigation.fetchNavigationCall()
        await(navigation.navigateCallResponse)
        Thread.sleep(500)

        Robolectric.buildActivity(FeedCreateActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.navigateCallResponse != null }
            activity.binding.row1Layout.performClick()
            val templates = activity.binding.recyclerList
            idleUntil { templates.adapter?.itemCount == server.db().collection("feedTemplates").size() + 1 }
            test(activity, templates)
        }
    }

    /**
     * An introduction on a template: the intro button lists the templates (feed/templates),
     * the tapped one's picture (from the CDN) becomes the background with that template's name, and
     * the blank one's is "default", which the post button sends with the introduction (feed/introduction).
     */
    @Test
    fun postsAnIntroductionOnATemplate() {
        val name = server.db().collection("feedTemplates").get(0).asJsonObject.get("name").asString

        onTemplates { activity, templates ->
            // The list starts with the blank template; the server's first one is row 1.
            val row = { position: Int ->
                templates.measure(0, 0)
                templates.layout(0, 0, 1000, 200)
                (templates.findViewHolderForAdapterPosition(position) as TemplateAdapter.TemplateViewHolder).binding.avatarImage
            }
            row(1).performClick()
            idleUntil { activity.templateType == FeedCreateActivity.TemplateType.CUSTOM.toString() }
            assertEquals(name, activity.backgroundUrl)
            // Back on the blank template, the introduction goes with template "default".
            row(0).performClick()
            assertEquals(FeedCreateActivity.TemplateType.DEFAULT.toString(), activity.templateType)
            activity.binding.searchInput.setText("Glad to meet other organisers")
            assertTrue(activity.binding.submitButton.isEnabled)
            activity.binding.submitButton.performClick()

            idleUntil { activity.isFinishing }
            val feed = server.db().collection("feeds").get(server.db().collection("feeds").size() - 1).asJsonObject
            assertEquals("INTRO", feed.get("feedType").asString)
            assertEquals("Glad to meet other organisers", feed.get("info").asString)
            assertEquals("default", feed.get("feed_introduction_template").asString)
        }
    }

    /**
     * Template rows scrolled to the end of a long list and straight back show their own
     * templates' pictures: the pictures still loading for the rows at the end don't land on them.
     */
    @Test
    fun templateRowsScrolledBackKeepTheirPictures() {
        // Sixteen more templates; each template's picture is 10 pixels wide plus its index.
        val templates = server.db().collection("feedTemplates")
        for (i in 1..16) {
            templates.add(JsonObject().apply { addProperty("_id", "extra$i"); addProperty("name", "extra$i"); addProperty("position", 3 + i) })
        }
        for ((i, template) in templates.withIndex()) {
            val png = ByteArrayOutputStream()
            Bitmap.createBitmap(10 + i, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
            server.db().storeFile("feed/default/" + template.asJsonObject.get("name").asString, png.toByteArray())
        }

        onTemplates { _, list ->
            list.measure(0, 0)
            list.layout(0, 0, 300, 200)
            val pictureWidth = { position: Int ->
                ((list.findViewHolderForAdapterPosition(position) as? TemplateAdapter.TemplateViewHolder)
                    ?.binding?.avatarImage?.drawable as? BitmapDrawable)?.bitmap?.width
            }
            idleUntil { pictureWidth(1) == 10 && pictureWidth(2) == 11 }

            list.scrollBy(5000, 0)
            list.scrollBy(-5000, 0)
            // The end rows' pictures have time to arrive.
            val end = System.currentTimeMillis() + 1000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(10, pictureWidth(1))
            assertEquals(11, pictureWidth(2))
        }
    }
}
