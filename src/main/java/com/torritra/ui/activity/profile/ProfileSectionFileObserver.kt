package com.torritra.ui.activity.profile

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/**
 * The sections screen's answer to a download. From app.blockedusers.ResponseObserver, kind 5: the
 * file's address is opened.
 */
class ProfileSectionFileObserver(private val activity: ProfileSectionsActivity) : Observer<BriefcaseFileDownloadResponse?> {
    override fun onChanged(response: BriefcaseFileDownloadResponse?) {
        response?.file?.let {
            AppUtils.openFile(activity, it)
        }
    }
}
