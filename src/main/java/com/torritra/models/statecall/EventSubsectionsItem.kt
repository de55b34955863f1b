package com.torritra.models.statecall

import java.io.Serializable
import ta.b_2

/**
 * Every field is nullable and defaults to null, so a payload missing any key still builds an
 * instance. Flags such as isVisible stay strings, not booleans, and list elements may themselves
 * be null.
 */
data class EventSubsectionsItem(

    @b_2("defaultSortOrder")
    val defaultSortOrder: String? = null,

    @b_2("segregateProfileIntoTabs")
    val segregateProfileIntoTabs: String? = null,

    @b_2("categoryList")
    val categoryList: List<CategoryListItem?>? = null,

    @b_2("showOnlineProfile")
    val showOnlineProfile: String? = null,

    @b_2("visibleTo")
    val visibleTo: List<VisibleToItem?>? = null,

    @b_2("label")
    val label: String? = null,

    @b_2("isVisible")
    val isVisible: String? = null,

    @b_2("speakerCategory")
    val speakerCategory: List<SpeakerCategory?>? = null,

    @b_2("showProfile")
    val showProfile: List<ShowProfileItem?>? = null,

    @b_2("showLoggedinProfileOnly")
    val showLoggedinProfileOnly: String? = null,

    @b_2("eventSubectionMetaName")
    val eventSubectionMetaName: String? = null
) : Serializable
