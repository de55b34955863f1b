package app.lounge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.EmailPasswordBinding
import com.torritra.dartmouthfest.R

/**
 * The filter sheet's live-time page for the rooms (FilterBottomSheetFragment's LIVE_TIME tab),
 * given the rooms' dates. Written from its callers: the sheet builds it with the date list, its
 * apply button reads the start and end fields of its layout (layout_time_date_selection_fragment,
 * whose binding keeps the end field as emailEdit and the start as passwordEdit).
 */
class DateTimeSelectionFragment(val dates: ArrayList<String>) : Fragment() {

    lateinit var binding: EmailPasswordBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_time_date_selection_fragment, container, false)
        return binding.root
    }
}
