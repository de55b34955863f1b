/*
 * Declares the states for a state call (Idle, a network Success with the CommonResponse envelope,
 * a stored SuccessFromDB and a Failure) next to its repository.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse
import app.statecall.StateCallApi

class StateCallUseCase(val repository: StateCallApi) {

    sealed class StateCallState {
        object Idle : StateCallState()
        data class Success(val stateCallResponse: CommonResponse<StateCallResponse>) : StateCallState()
        data class SuccessFromDB(val stateCallResponse: StateCallResponse) : StateCallState()
        data class Failure(val throwable: Throwable) : StateCallState()
    }
}
