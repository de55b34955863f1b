package app.dorterex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.adapters.FilesAdapter
import app.callback.ResultCallback
import app.databinding.FragmentDorteRexViewProfileBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.dartmouthfest.R
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import video.VideoEventListener

class DorteRexProfileFragment : BaseDialogFragment(), View.OnClickListener,
    VideoEventListener {

    companion object {
        /**
         * Holds the class's simple name.
         */
        val TAG = DorteRexProfileFragment::class.java.simpleName
    }

    private var exhibitorType = 0
    private var bottomSheetDialog: com.google.android.material.bottomsheet.a_2? = null
    lateinit var binding: FragmentDorteRexViewProfileBinding
    /**
     * These private fields have the same names as the Fragment's own activity and context. Inside
     * this class the names refer to these nullable fields, which stay null until assigned.
     */
    private var activity: Activity? = null
    private var context: Context? = null

    private var contentHeight = 0
    private var columnCount = 0

    private var itemPosition = 0
    private var bottomOffset = 0
    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var showAnimation: Animation? = null
    private var animation: Animation? = null
    private var listener: VideoEventListener? = null

    private var maxSeekValue = 0
    private var imageCount = 0
    private var fileCount = 0

    private var isBookmarked = false
    private var isExpanded = true
    private var bookmarkCount = 0
    /**
     * An empty string until a value is assigned.
     */
    private var sortOrder = ""
    private var bookmarkPending = false
    private var attendeeModuleId = ""
    private var isHost = false

    /**
     * Holds four drawable ids, so valid indexes are 0 to 3.
     */
    private var colorIds = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_team_members,
        R.drawable.ic_poll,
        R.drawable.ic_ask_question,
    )

    /**
     * Starts empty, so no tab title can be read until this array is replaced with one sized to the
     * page count.
     */
    private var tabTitles: Array<String?> = arrayOf()

    private var bannerImage = ""
    private var bannerType = ""
    private var bannerLink = ""
    private val boothLogoUrl = "[[]]"
    private var phoneNumber = ""
    private var rating = 0

    private var behaviorCollapsed: BottomSheetBehavior<*>? = null
    private var behaviorExpanded: BottomSheetBehavior<*>? = null
    private var hasProducts = false
    private var hasFiles = false
    private var filesAdapter: FilesAdapter? = null
    private var hasVideo = false
    private var callback: ResultCallback? = null
    private var hasProductVideos = false
    private var dismissed = false
    private var hasProductImages = false
    private var centralObserved = false
    private var exhibitorId = 0
    private var centralStateObserved = false
    private var activeSectionId = 0
    private var navigateResponse: NavigateCallResponse? = null
    private var listPosition = 0
    private var qnaStatus = 0
    /**
     * Starts at 10.
     */
    private var itemLimit = 10
    /**
     * The list fields start empty rather than null, so they can be iterated before any data has
     * arrived.
     */
    private var members: ArrayList<MembersItem> = ArrayList()

    private val disposables = eh.a_2(0)

    private val typedValue = TypedValue()
    private var categoryList: ArrayList<String> = ArrayList()
    private var productVideos: ArrayList<ProductVideoModel> = ArrayList()
    private var productImages: ArrayList<ProductImagesModel> = ArrayList()
    private var productFiles: ArrayList<ProductFilesModel> = ArrayList()

    private var rooms: ArrayList<RoomsItem> = ArrayList()

    private val dataSource: ExhibitorProfileViewModel by viewModels()

    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()

    private val bookmarkRemoveViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    private val ratingViewModel: ExhibitorRatingViewModel by viewModels()

    private val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()

    private val filesActionViewModel: FilesActionViewModel by viewModels()

    private val weldeTecViewModel: WeldeTecViewModel by viewModels()

    private val navigationViewModel: NavigationCallViewModel by viewModels()

    private val roomIndexMap = hashMapOf<String, Int>()

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager, private var pageCount: Int) :
        androidx.fragment.app.a0_2(manager, 1) {
        val mFragmentList = arrayListOf<Fragment>()

        // The incoming state and loader are both ignored.
        override fun g(state: Parcelable?, loader: ClassLoader?) {
            // Saved pager state is intentionally not restored.
        }

        // The count comes from the constructor argument, not from mFragmentList.size, so adding
        // fragments later does not change it.
        override fun c(): Int {
            return pageCount
        }

        // Indexes tabTitles directly with no bounds check. With pageCount 3 and only two titles
        // set, position 2 throws ArrayIndexOutOfBoundsException.
        override fun d(position: Int): CharSequence? {
            return tabTitles[position]
        }

        // Returns the stored instance rather than creating one, so each page's fragment has to be
        // added to mFragmentList first. With fewer fragments than pageCount, this throws
        // IndexOutOfBoundsException.
        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

}
