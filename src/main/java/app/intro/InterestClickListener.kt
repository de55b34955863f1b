package app.intro

/**
 * The name the feed's introduction rows give the interest link's listener: the
 * FEED_LIKES_OR_INTEREST case of the merged app.response.DispatchingClickListener.
 */
typealias InterestClickListener = app.response.DispatchingClickListener
