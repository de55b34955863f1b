/*
 * Each test gets a fresh in-memory Room database that is closed afterwards, so nothing carries
 * over between tests.
 */
package com.torritra.database

import android.app.Application
import androidx.room.Room
import com.torritra.models.notification.ListItem
import com.torritra.models.notification.NotificationResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's database, built in memory from AppDatabase (Room finds the written-out
 * AppDatabase_Impl), stores notifications through the notifications job's DAO and reads them back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * JUnit creates a new instance for every test method, so each test builds its own database;
     * main-thread queries are allowed because blockingGet runs the DAO calls on the test thread.
     */
    private val db: AppDatabase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() {
        db.close()
    }

    @Test
    fun notificationsRoundTrip() {
        val dao = db.notificationDao()
        val saved = NotificationResponse(
            unread = 2, count = 3, totalPages = 1, orgNotCount = 1,
            list = listOf(ListItem(eventId = 7, isRead = false, simpleText = "Welcome to the fest"))
        )

        val rowId = dao.insert(saved).blockingGet()
        val read = dao.getAll().blockingGet()

        // saved was built without an id, so its id is replaced with the generated one before the
        // whole object, nested list included, is compared.
        assertEquals(rowId.toInt(), read.id)
        assertEquals(saved.copy(id = read.id), read)
    }
}
