package app.welcome.data

/**
 * The welcome video's data source, as ContentStore (behind WelcomeVideoViewModel) is given it. The
 * welcome video screen plays the video it is opened with and calls nothing on it.
 */
interface WelcomeRepository
