/*
 * Defines the states an exhibitor detail screen can be in, as one sealed family nested in an
 * interactor that holds an ExhibitorDetailSource.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import app.dorterex.repo.ExhibitorDetailSource

class ExhibitorDetailInteractor(val repository: ExhibitorDetailSource) {


    /**
     * Because the class is sealed, a when over these four states needs no else branch.
     * ExhibitorDetailSuccess holds the CommonResponse wrapper, while ExhibitorDetailSuccessFromDB
     * holds a bare ExhibitorDetailResponse.
     */
    sealed class ExhibitorDetailState {

        /**
         * Represents Loading State
         */
        object ExhibitorDetailLoading : ExhibitorDetailState()

        /**
         * Represents Success State
         */
        data class ExhibitorDetailSuccess(
            val response: CommonResponse<ExhibitorDetailResponse>
        ) : ExhibitorDetailState() {
            /**
             * Replaces the generated data-class text, so logs read
             * Success(ExhibitorDetailResponse=...) instead of
             * ExhibitorDetailSuccess(response=...).
             */
            override fun toString(): String =
                "Success(ExhibitorDetailResponse=$response)"

        }

        /**
         * Represents Success State from DB
         */
        data class ExhibitorDetailSuccessFromDB(
            val data: ExhibitorDetailResponse
        ) : ExhibitorDetailState() {
            override fun toString(): String = "SuccessFromDB(ExhibitorDetailResponse=$data)"
        }

        /**
         * Represents Failure Error Response
         */
        data class ExhibitorDetailFailure(
            val throwable: Throwable
        ) : ExhibitorDetailState(){
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }


}
