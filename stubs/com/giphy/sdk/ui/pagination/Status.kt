/*
 * Stand-in for the Giphy SDK's paging status (com.giphy.sdk.ui.pagination.Status), an outside SDK
 * with no served package: the constants that the app's code names.
 */
package com.giphy.sdk.ui.pagination

enum class Status { SUCCESS, SUCCESS_INITIAL, RUNNING, RUNNING_INITIAL }
