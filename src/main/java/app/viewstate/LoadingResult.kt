/*
 * A single shared Loading state for PeopleDataHolder.PeopleDetailResult, used next to
 * SpeakerResult and ThrowableResult.
 */
package app.viewstate

object LoadingResult : PeopleDataHolder.PeopleDetailResult() {
}
