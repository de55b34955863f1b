/*
 * Under Robolectric, ApplicationProvider returns the manifest's application class already created,
 * so the test first checks its Hilt singleton component and the default night mode. It then drives
 * the splash activity through its lifecycle and lets the main looper run queued work so the splash
 * can launch the next screen. Last, it prints the splash's view tree.
 */
package com.torritra.dartmouthfest

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.torritra.ui.activity.splash.SplashScreenActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start: the application from the manifest runs its onCreate, and the launcher
 * activity shows its layout and opens the event list. Prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsAndLauncherShowsItsLayout() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("com.torritra.application.TorritraApplicationClass", app.javaClass.name)
        // onCreate injected the application through its singleton component and ran on to the
        // theme setting.
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent()
        // The component is compared by its class name string, so renaming the generated component
        // class breaks this assertion.
        assertEquals("app.di.SingletonC", singleton.javaClass.name)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // setup() moves the activity through create, start, postCreate, resume and visible; use
        // closes the controller when the block ends.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { controller ->
            val splash = controller.get()
            val content = splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            assertSame(splash.binding, content.getTag(R.id.dataBinding))
            // Idling runs work posted to the main looper; without it the splash's launch of the
            // next activity may not have happened yet and nextStartedActivity could be null.
            shadowOf(Looper.getMainLooper()).idle()
            // The shadow records intents passed to startActivity, and this returns the latest one.
            val next = shadowOf(splash).nextStartedActivity
            assertEquals("com.torritra.ui.activity.event_list.EventListActivity", next.component!!.className)

            println("First screen: " + splash.javaClass.simpleName)
            printTree(content, "  ")
            println("Opens next: " + next.component!!.className)
        }
    }

    /**
     * Walks depth-first, adding two spaces per level; e.g. a TextView inside a layout under
     * content prints at four spaces, followed by its text in quotes.
     */
    private fun printTree(view: View, indent: String) {
        val text = if (view is TextView) " \"" + view.text + "\"" else ""
        println(indent + view.javaClass.simpleName + text)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
        }
    }
}
