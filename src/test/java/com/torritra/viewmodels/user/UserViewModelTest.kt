package com.torritra.viewmodels.user

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ApiClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.r_2
import androidx.test.core.app.ApplicationProvider
import app.repository.AuthRepositoryImpl
import app.startup.results.UserModuleUseCase
import com.torritra.database.AppDatabase
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The log-in's calls (job 2) as LoginActivity makes them, through the UserViewModel the app's graph
 * builds: the address is checked (users/check-email: an account with a password), then the
 * password log-in (users/login) gives a token the server knows. (The screen itself waits for the
 * app's binder mapper: its layout has includes.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserViewModelTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun <T> await(field: LiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            field.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    @Test
    fun checkEmailThenLogIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // As the graph makes it (SingletonC.userSource, ViewModelC).
        val viewModel = UserViewModel(UserModuleUseCase(AuthRepositoryImpl(r_2(ApiClient()), AppDatabase.build(app).loginDao())))

        val email = UserRequest()
        email.email = "ada@example.com"
        viewModel.checkEmail(Request(Payload(email)))
        assertEquals(true, await(viewModel.checkEmailResponse).success?.data?.isPassword)

        val login = UserRequest()
        login.email = "ada@example.com"
        login.password = "Analytical#1"
        viewModel.loginUser(Request(Payload(login)))
        val token = await(viewModel.loginResponse).success?.data?.accessToken
        assertNotNull(server.db().accountByToken(token))
    }
}
