/*
 * Fetches a SignedUrlResponse for a SignedUrlRequest through SignedUrlProvider and exposes a
 * loading flag, the response and an Error as s_2 fields. The stream is chained with
 * Schedulers.io() and AndroidSchedulers.mainThread() and handed to a ViewStateConsumer built with
 * this ViewModel. onCleared clears the held subscriptions.
 */
package com.torritra.viewmodels.image

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import util.addDisposable

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse

import io.reactivex.disposables.CompositeDisposable

import app.exhibitor.ViewStateConsumer

import app.upload.SignedUrlProvider
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SignedUrlViewModel(private val signedUrlUseCase: SignedUrlProvider) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField val isLoading: s_2<Boolean> = s_2<Boolean>()
    @JvmField val signedUrlResponse: s_2<CommonResponse<SignedUrlResponse>> = s_2<CommonResponse<SignedUrlResponse>>()
    @JvmField val signedUrlError: s_2<Error> = s_2<Error>()

    fun loadSignedUrl(request: Request<SignedUrlRequest>) {
        // Each call adds one more subscription to disposables, and a new request does not cancel
        // earlier ones.
        addDisposable(
            signedUrlUseCase.provideSignedUrl(request).h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(ViewStateConsumer(this))
            , disposables
        )
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
