/*
 * Groups five mutable visit strings, of which only cameFor and amPm must be non-null.
 */
package app.model

class VisitInfo(var cameFor: String, var tag: String?, var location: String?, var note: String?, var amPm: String)
