/*
 * Declares the states a navigate call can report (loading, a wrapped CommonResponse result, a bare
 * NavigateCallResponse, or a failure) as a sealed family nested in an interactor holding a
 * NavigateRepository.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse
import navigate.NavigateRepository

class NavigateInteractor(val repository: NavigateRepository) {


    /**
     * Because the class is sealed, a when over NavigateState covers all four cases without else.
     * NavigateLoading is a single object and carries no data.
     */
    sealed class NavigateState {

        /**
         * Represents Loading State
         */
        object NavigateLoading : NavigateState()

        /**
         * Represents Success State
         */
        data class NavigateSuccess(
            val response: CommonResponse<NavigateCallResponse>
        ) : NavigateState() {
            override fun toString(): String =
                "Success(navigateCallResponse=$response)"
        }

        /**
         * Represents Success State from DB
         */
        data class NavigateSuccessFromDB(
            val data: NavigateCallResponse
        ) : NavigateState() {
            override fun toString(): String = "SuccessFromDB(navigateCallResponse=$data)"
        }

        /**
         * Represents Failure Error Response
         */
        data class NavigateFailure(
            val throwable: Throwable
        ) : NavigateState() {
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }

}
