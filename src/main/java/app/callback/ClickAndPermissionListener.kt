package app.callback

/**
 * What a screen that picks files or images with the storage permission is to the app's pickers
 * (BrochureUploadFragment, ExhibitorBannerImagesFragment, CreateContestFragment,
 * EditCoverImageSheet, OnBoardingActivity, SurveyQuestionActivity implement it; GalleryAdapter
 * keeps one). Written from its callers, which call none of its members.
 */
interface ClickAndPermissionListener
