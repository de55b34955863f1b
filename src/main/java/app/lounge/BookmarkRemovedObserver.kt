package app.lounge

/**
 * The name the reception's speaker bookmark removal gives its reply's observer: the merged
 * [ResponseObserver3] (kind 5, the success message), which the add path observes with too.
 */
typealias BookmarkRemovedObserver = ResponseObserver3
