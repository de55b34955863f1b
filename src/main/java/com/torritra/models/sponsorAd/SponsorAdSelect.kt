/*
 * A mutable holder of two ids with view and click flags, defaulting to empty strings and false.
 */
package com.torritra.models.sponsorAd

data class SponsorAdSelect(
    var sectionId : String = "",
    var id: String = "",
    var isView : Boolean = false,
    var isClick : Boolean = false
)
