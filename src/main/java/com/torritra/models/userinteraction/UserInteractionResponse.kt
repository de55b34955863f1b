/*
 * Holds a response that Gson reads from JSON. Every property is nullable and defaults to null, so
 * a missing key leaves its value null rather than failing. Paging values such as currentPage,
 * totalPages and limit arrive as strings, so callers must parse them before doing any arithmetic.
 * Gson's SerializedName is imported under the alias JsonKey.
 */
package com.torritra.models.userinteraction

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each JsonKey repeats its property name, so renaming a Kotlin property keeps the JSON key it
 * binds to. Editing the annotation string instead changes which key is read.
 */
data class UserInteractionResponse(
    @JsonKey("isOpenUserProfile")
    val isOpenUserProfile: String? = null,
    @JsonKey("status")
    val status: String? = null,
    @JsonKey("notes")
    val notes: String? = null,
    @JsonKey("event_id")
    val event_id: String? = null,
    @JsonKey("localCreatedAt")
    val localCreatedAt: String? = null,
    @JsonKey("previousPage")
    val previousPage: String? = null,
    @JsonKey("currentPage")
    val currentPage: String? = null,
    @JsonKey("nextPage")
    val nextPage: String? = null,
    @JsonKey("totalPages")
    val totalPages: String? = null,
    @JsonKey("totalCount")
    val totalCount: String? = null,
    @JsonKey("limit")
    val limit: String? = null,
    @JsonKey("organisationList")
    val organisationList: List<OrganisationListItem>? = null,
    @JsonKey("join_url")
    val join_url: String? = null,
    @JsonKey("browser_url")
    val browser_url: String? = null,
    @JsonKey("app_url")
    val app_url: String? = null
)
