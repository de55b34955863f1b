package app.callback

/**
 * What the gallery strip (GalleryAdapter) tells its screen: a photo or video was picked from the
 * strip (its content URI), the first cell (the camera) or the last one (the device's gallery) was
 * tapped. The screen asks for the permissions these need. Screens that pick files or images
 * (BrochureUploadFragment, ExhibitorBannerImagesFragment, CreateContestFragment,
 * EditCoverImageSheet, OnBoardingActivity, SurveyQuestionActivity) implement it; the two
 * exhibitor-central screens name it without overriding its calls, so each does nothing unless
 * a screen overrides it.
 */
interface ClickAndPermissionListener {
    fun onMediaPicked(contentUri: String) {}

    fun onCameraClicked() {}

    fun onGalleryClicked() {}
}
