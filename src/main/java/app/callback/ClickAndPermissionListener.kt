package app.callback

/**
 * What a screen that picks files or images with the storage permission is to the app's pickers
 * (BrochureUploadFragment, ExhibitorBannerImagesFragment, CreateContestFragment,
 * EditCoverImageSheet, OnBoardingActivity, SurveyQuestionActivity implement it; GalleryAdapter
 * keeps one). Written from its callers, which call none of its members.
 */
interface ClickAndPermissionListener

/**
 * What the gallery strip (GalleryAdapter) tells its screen: a photo or video was picked from the
 * strip (its content URI), the first cell (the camera) or the last one (the device's gallery) was
 * tapped. The screen asks for the permissions these need.
 */
interface ClickAndPermissionListener {
    fun onMediaPicked(contentUri: String)

    fun onCameraClicked()

    fun onGalleryClicked()
}
