/*
 * ViewModel that only holds the given ContentStore and declares no members.
 */
package com.torritra.viewmodels.welcomevideo

import androidx.lifecycle.ViewModel
import app.viewstate.ContentStore

class WelcomeVideoViewModel(private val welcomeVideoUseCase: ContentStore) : ViewModel()
