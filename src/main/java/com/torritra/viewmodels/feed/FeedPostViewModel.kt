/*
 * Holds the state a feed-post screen observes: a loading flag, the posted FeedsItem response, a
 * template list, a link preview and an Error, each in its own s_2 field. The class starts no
 * request itself. Its use case, fields and disposables are all public, and onCleared empties
 * disposables.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo

import io.reactivex.disposables.CompositeDisposable

import app.viewstate.FeedsSource

class FeedPostViewModel(@JvmField val feedPostUseCase: FeedsSource) : ViewModel() {


    @JvmField val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField val isLoading: s_2<Boolean> = s_2<Boolean>()
    @JvmField val feedPostResponse: s_2<CommonResponse<FeedsItem>> = s_2<CommonResponse<FeedsItem>>()
    @JvmField val feedPostTemplates: s_2<CommonArrayResponse<TemplateVo>> = s_2<CommonArrayResponse<TemplateVo>>()
    @JvmField val feedPreviewLink: s_2<CommonResponse<PreviewLinkResponse>> = s_2<CommonResponse<PreviewLinkResponse>>()
    @JvmField val feedPostError: s_2<Error> = s_2<Error>()

    public override fun onCleared() {
        // Disposing before super.onCleared() stops the held subscriptions from delivering anything
        // once the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
