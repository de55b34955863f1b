/*
 * Stand-ins for the Giphy SDK's picker themes (com.giphy.sdk.ui.themes), an outside SDK with no
 * served package: the constants that the app's code names.
 */
package com.giphy.sdk.ui.themes

/** How the picker lays out its grid. */
enum class GridType { waterfall }

/** The picker's colours. */
enum class GPHTheme { Automatic }
