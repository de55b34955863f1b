package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.SpeakerBookmarkListener
import app.adapters.SpeakersAdapter
import app.sheets.PeopleProfileBottomSheet
import com.google.gson.Gson
import com.torritra.models.common.CommonResponse
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.speakers.SpeakersItem

/**
 * The speakers tab's list (SpeakerViewModel.speakersLiveData): page 1 replaces the list and its
 * adapter (SpeakersAdapter's speaker cards), later pages append; the empty state shows when there
 * are none. Written in the shape of the leaderboard's speakers case of the merged
 * `app.response.ResponseObserver2` (24), on the tab's fields (hasMoreData marks the last page).
 */
class PeopleSpeakersObserver(private val fragment: PeopleListFragment) : Observer<CommonResponse<SpeakerResponse>> {

    override fun onChanged(value: CommonResponse<SpeakerResponse>) {
        val binding = fragment.binding ?: return
        binding.shimmerList.hideShimmerAdapter()
        binding.trackShimmer.visibility = View.GONE
        fragment.isLoading = false
        if (value.error != null) {
            return
        }
        val speakerResponse = value.success?.data
        if (fragment.page == 1) {
            fragment.speakers.clear()
        }
        speakerResponse?.speakers?.let { fragment.speakers.addAll(it) }
        if (fragment.page == 1 || fragment.speakersAdapter == null) {
            fragment.speakersAdapter = SpeakersAdapter(
                fragment.requireActivity(),
                fragment.requireContext(),
                fragment.speakers,
                emptyList(),
                PeopleListFragment::class.java.simpleName,
                emptyList(),
                // The cards' bookmark icons are not handed on yet.
                object : SpeakersAdapter.SpeakerActionListener {
                    override fun onSpeakerAction(isTrue: Boolean, speakerId: String, position: Int) {
                    }
                }
            )
            val adapter = fragment.speakersAdapter!!
            // A card's tap (the row as JSON) opens the speaker's profile sheet, whose bookmark
            // SpeakerBookmarkListener writes back into the card's row.
            adapter.callback = object : SpeakersAdapter.SpeakerActionListener {
                override fun onSpeakerAction(isTrue: Boolean, speakerId: String, position: Int) {
                    val speaker = Gson().fromJson(speakerId, SpeakersItem::class.java)
                    PeopleProfileBottomSheet(speaker.speakerId.orEmpty(), "", position, SpeakerBookmarkListener(adapter))
                        .show(fragment.requireActivity().supportFragmentManager, PeopleProfileBottomSheet.TAG)
                }
            }
            binding.shimmerList.adapter = fragment.speakersAdapter
        } else {
            fragment.speakersAdapter?.notifyDataSetChanged()
        }
        if (fragment.speakers.isEmpty()) {
            binding.tvNoRecord.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
        } else {
            binding.tvNoRecord.visibility = View.GONE
            binding.shimmerList.visibility = View.VISIBLE
        }
        // Pages count from 1: with totalPages 3 the page goes 1, 2, 3 and stops there.
        val pages = speakerResponse?.totalPages ?: 0
        if (pages > fragment.page) {
            fragment.page = fragment.page + 1
            fragment.hasMoreData = false
        } else {
            fragment.hasMoreData = true
        }
    }
}
