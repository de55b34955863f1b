/*
 * Holds one user's name, photo link and work details, all required strings.
 */
package com.torritra.models.block.user

data class BlockedUsers(
    var userID: String,
    var profileURL: String,
    var firstName: String,
    var lastName: String,
    var designation: String,
    var organization: String
)
