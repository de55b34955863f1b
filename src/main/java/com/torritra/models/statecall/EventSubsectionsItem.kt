/*
 * Holds one event subsection's settings as Gson reads them from JSON, binding each property to the
 * key in its SerializedName annotation. Every property is nullable with a null default, so a key
 * missing from the payload leaves null.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Flags such as isVisible and showOnlineProfile are Strings rather than Booleans, and every list
 * may itself hold null elements, so readers must check each item.
 */
data class EventSubsectionsItem(

    @SerializedName("defaultSortOrder")
    val defaultSortOrder: String? = null,

    @SerializedName("segregateProfileIntoTabs")
    val segregateProfileIntoTabs: String? = null,

    @SerializedName("categoryList")
    val categoryList: List<CategoryListItem?>? = null,

    @SerializedName("showOnlineProfile")
    val showOnlineProfile: String? = null,

    @SerializedName("visibleTo")
    val visibleTo: List<VisibleToItem?>? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("isVisible")
    val isVisible: String? = null,

    @SerializedName("speakerCategory")
    val speakerCategory: List<SpeakerCategory?>? = null,

    @SerializedName("showProfile")
    val showProfile: List<ShowProfileItem?>? = null,

    @SerializedName("showLoggedinProfileOnly")
    val showLoggedinProfileOnly: String? = null,

    @SerializedName("eventSubectionMetaName")
    val eventSubectionMetaName: String? = null
) : Serializable
