package com.torritra.application

import a9.e_2
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.BaseApplication
import app.di.preCacheAllPlaceHolderAlphabets
import com.google.firebase.messaging.FirebaseMessaging
import com.torritra.di.Store
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import messaging.ExhibitorResultMapper
import sdk.SdkInitializer
import v8.c_2

/**
 * Registered as an observer of the process lifecycle, so the two callbacks below fire for the
 * whole app, not per activity.
 */
class TorritraApplicationClass : BaseApplication(), LifecycleObserver {
    companion object {
        @JvmStatic
        lateinit var appContext: Context
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // App in foreground
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // App in background
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other step so code that runs later in start-up can read it; reading it
        // before onCreate throws UninitializedPropertyAccessException.
        appContext = applicationContext

        //Lifecycle methods to check app is in foreground or background state
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        //Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        SdkInitializer.initialize(this, Store.signingKey, true)

        // c_2.e receives the application before c_2.b() is called on the next line; keep the two
        // calls in this order.
        c_2.e(this)
        c_2.b().a()

        //Adding Firebase crashlytics
        e_2.a().b(true)

        //Pre-cache alphabets in the background
        GlobalScope.launch {
            // coroutineScope makes the launched job wait for everything preCache starts, so its
            // failures surface in this job.
            coroutineScope {
                preCacheAllPlaceHolderAlphabets(applicationContext)
            }
        }

        //Fetch the messaging registration token
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ExhibitorResultMapper(this))
    }
}
