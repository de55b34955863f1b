package com.torritra.ui.activity.splash

import android.content.Intent
import android.os.Bundle
import app.databinding.EmptyRelativeBinding
import com.torritra.dartmouthfest.R
import hilt.activity.HiltActivity

/**
 * The launcher: shows the splash layout and opens the event list.
 */
class SplashScreenActivity : HiltActivity() {

    lateinit var binding: EmptyRelativeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is made over the inflated layout as the binder mapper would make it for
        // splash_activity.
        binding = EmptyRelativeBinding(null, layoutInflater.inflate(R.layout.splash_activity, null))
        setContentView(binding.root)

        // The event list is named by class name: it is not compiled yet.
        startActivity(Intent().setClassName(this, "com.torritra.ui.activity.event_list.EventListActivity"))
        finish()
    }
}
