/*
 * A success state of PeopleDataHolder.PeopleDetailResult that carries an untyped speaker reply.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse

data class SpeakerResult(
    val speakerResponse: CommonResponse<Any>
) : PeopleDataHolder.PeopleDetailResult() {
    /**
     * Prints "Success(...)" rather than the class name; for example, a reply x gives
     * "Success(speakerResponse=x)".
     */
    override fun toString(): String = "Success(speakerResponse=$speakerResponse)"
}
