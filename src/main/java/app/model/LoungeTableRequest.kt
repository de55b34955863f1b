/*
 * Carries a mutable lounge table id and user id, each with a default.
 */
package app.model

class LoungeTableRequest(
    var loungeTableId: String = "",
    var userId: String = ""
)
