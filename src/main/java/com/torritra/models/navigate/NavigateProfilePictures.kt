package com.torritra.models.navigate

import ta.b_2

data class
/**
 * The key "orignal" must match the payload spelling exactly, or the value stays null.
 */
NavigateProfilePictures(@b_2("thumb") val thumb: String? = null,
                        @b_2("orignal") val orignal: String? = null)
