package app.dorterex

import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.a0_2
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.response.BaseBindingActivity
import app.adapters.RoomsAdapter
import app.databinding.FragmentDorteRexViewProfileBinding
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.ui.activity.WelcomeVideoActivity
import androidx.core.content.ContextCompat as ColorCompat
import theme.ThemeColors
import video.FullscreenChromeClient
import video.VideoEventListener

class DorteRexProfileFragment : BaseDialogFragment(), View.OnClickListener,VideoEventListener {

    private lateinit var sortOrder: String
    private  var itemPosition: Int = 0

    private lateinit var productImages: ArrayList<ProductImagesModel>
    private lateinit var productVideos: ArrayList<ProductVideoModel>

    private  var activity: Activity? = null

    private lateinit var fragmentDorteRexViewProfileBinding: FragmentDorteRexViewProfileBinding


    private var categoryList = arrayListOf<String>()
    private var fileCount: Int = 0
    private var bookmarkCount: Int = 0
    private var bookmarkPending: Boolean = false

    private var phoneNumber: String = ""

    private var hasFiles: Boolean = false
    private var contentHeight: Int = 0
    private var columnCount: Int = 0
    private var bottomOffset: Int = 0

    private var dismissed: Boolean = false





    private lateinit var attendeeModuleId: String



    private lateinit var weldeTecViewModel: ViewModelLazy<WeldeTecViewModel>
    private val typedValue = TypedValue()
    private lateinit var colorIds: IntArray

    private var rooms: ArrayList<RoomsItem> = ArrayList()

       /**
        * Rooms scroll horizontally. The adapter receives this fragment's simple class name,
        * presumably so it can tell which screen is hosting it.
        */
       private fun setupRoomList(){

        fragmentDorteRexViewProfileBinding.recyclerFive.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
       fragmentDorteRexViewProfileBinding.recyclerFive.adapter = RoomsAdapter(rooms, requireActivity(),
               requireContext(), DorteRexProfileFragment::class.java.simpleName
       )

    }

    /**
     * Replaces the whole array rather than copying it, so later changes by the caller show up
     * here.
     */
    private fun updateColorIds(colorIds: IntArray) {
        this.colorIds = colorIds
    }









    /**
     * Builds one checkable tag per comma-separated entry of phoneNumber, trimming spaces around
     * each. An empty phoneNumber still yields one tag with empty text, because split always
     * returns at least one element.
     */
    private fun addTagCheckBoxes() {
        val texts = phoneNumber.split(",").map  { it.trim() }
        // Ids start at 1 and rise by one per tag, so they are unique only among the tags added in
        // this call.
        var id = 0
        var tagView: View

        var secondaryColor = ColorCompat.getColor(requireContext(), R.color.appColor)
        var primaryColor = ColorCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var tagStrokeColor = ColorCompat.getColor(requireContext(), R.color.color_e0e0e0)
        // Multi-skin themes replace all three resource colours with theme colours. The checked
        // text then uses the secondary font colour, and the other states use the accent.
        if ((requireActivity() as BaseBindingActivity<*>).isMultiSkinSupported()) {
            secondaryColor = ThemeColors.accentColor(requireContext())
            primaryColor = ThemeColors.accentColor(requireContext())
            tagStrokeColor = ThemeColors.secondaryFontColor(requireContext())

        }
        for (it in texts) {
            id++

            tagView = CheckBox(getContextToPass()).apply {
                this.id = id
            }

            // A StateListDrawable uses the first state that matches, so pressed, focused and
            // checked must come before the empty default state. Otherwise the default would match
            // every state.
            val drawable = StateListDrawable()
            drawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                a0_2.a(
                    primaryColor,
                    resources.getDimension(R.dimen._4sdp),
                    0,
                    primaryColor,
                    0
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_focused),
                a0_2.a(
                    primaryColor,
                    resources.getDimension(R.dimen._4sdp),
                    0,
                    primaryColor,
                    0
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_checked),
                a0_2.a(
                    primaryColor,
                    resources.getDimension(R.dimen._4sdp),
                    0,
                    primaryColor,
                    0
                )
            )
            // tag chips have no module, so neither extra factor below applies
            val module = ""
            // The default background is rebuilt from the channels of primaryColor, with only the
            // alpha changed by the factors below.
            val aColor = Color.alpha(primaryColor)
            val rColor = Color.red(primaryColor)
            val gColor = Color.green(primaryColor)
            val bColor = Color.blue(primaryColor)
            var alphaValue = aColor * 175
            if (module == "ROOM") {
                alphaValue *= 255
            }
            if (module == "RECEPTION") {
                alphaValue *= 215
            }
            drawable.addState(
                intArrayOf(),
                a0_2.a(
                    Color.argb(alphaValue, rColor, gColor, bColor),
                    resources.getDimension(R.dimen._4sdp),
                    0,
                    primaryColor,
                    0
                )
            )

            // ColorStateList also picks the first match, so checked is listed before pressed. A
            // checked tag keeps tagStrokeColor even while pressed. The not-pressed entry covers
            // all remaining states.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed)
            )

            val colors = intArrayOf(
                tagStrokeColor,
                secondaryColor,
                secondaryColor
            )

            val myList = ColorStateList(states, colors)

            // Removing the button drawable hides the checkbox square, so the tag shows only its
            // text and background.
            tagView.setButtonDrawable(null)
            tagView.text = it
            tagView.gravity = Gravity.CENTER
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tagView.compoundDrawablePadding = 14
            tagView.typeface = Typeface.createFromAsset(requireActivity().assets,"fonts/circular_std_bold.ttf")
            tagView.background = drawable
            tagView.setTextColor(myList)
            val horizontal = resources.getDimension(R.dimen._6sdp).toInt()
            val vertical = 0
            tagView.setPadding(horizontal, vertical, horizontal, vertical)
            // The width wraps the text, while the height is fixed by a dimension resource, so long
            // text grows the tag sideways only.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimension(R.dimen._18sdp).toInt()
            )

            tagView.layoutParams = params
            fragmentDorteRexViewProfileBinding.flowTags.addView(tagView)

        }


    }

    /**
     * Hides the other media views and shows the web view with its progress indicator before the
     * page loads. The client receives that progress view so it can manage it during loading.
     */
    private fun loadYoutubeVideo(videoId: String) {
        fragmentDorteRexViewProfileBinding.frameThree.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressOne.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.listRowSix.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.webviewProgressVimeo.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.relativeThree.visibility = View.VISIBLE

        val mediaTwo = fragmentDorteRexViewProfileBinding.wvVideoVimeo
        mediaTwo.webViewClient = WelcomeVideoActivity.VimeoWebViewClient(fragmentDorteRexViewProfileBinding.webviewProgressVimeo, mediaTwo)

        mediaTwo.apply {

        // Allowing playback without a user gesture lets the embedded player start without an extra
        // tap inside the web view.
        settings.mediaPlaybackRequiresUserGesture = false
        setBackgroundColor(this@DorteRexProfileFragment.resources.getColor(android.R.color.black))
        settings.pluginState = WebSettings.PluginState.ON
        // The fullscreen chrome client is what lets the iframe's fullscreen request take over the
        // activity.
        webChromeClient = FullscreenChromeClient(getActivityToPass())
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        }
        // JavaScript must be on for the player script and the embed to run. The no-cache mode
        // makes each load fetch the player again.
        mediaTwo.settings.javaScriptEnabled = true
        mediaTwo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mediaTwo.settings.builtInZoomControls = false
        mediaTwo.settings.setSupportZoom(false)
        // Overview mode and a wide viewport make the page fit the view width, matching the
        // viewport meta tag in the HTML.
        mediaTwo.settings.loadWithOverviewMode = true
        mediaTwo.settings.useWideViewPort = true
        // The video id is HTML-encoded before it goes into the iframe src, so quotes or angle
        // brackets in it cannot break out of the attribute. The base URL gives the inline page an
        // origin for its requests.
        mediaTwo.loadDataWithBaseURL("https://www.youku.com/", "<!doctype html>" +
                "<html class=\"no-js\" lang=\"\">" +
                "<head>" +
                "    <meta charset=\"utf-8\">" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "    <meta name=\"description\" content=\"\">" +
                "<style>" +
                "body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                "html { width:100%%; height:100%%; background-color:#000; }" +
                ".container iframe, .container object, .container embed { " +
                "position: absolute;" +
                "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style>" +
                "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\">" +

                "</script>" +
                "</head>" +
                "<body>" +
                "<div class=\"video\">" +
                "<iframe id=\"test\" src=\"https://player.youku.com/embed/${TextUtils.htmlEncode(videoId)}\" frameborder=\"0\"" +
                "allowfullscreen" +
                "=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;" +
                "\">" +
                "</iframe>" +
                "</div>" +
                "</body></html>", "text/html", "utf-8", null);

    }

    /**
     * Mirrors the player status into fileCount before reacting. Status 1 and 3 both show the pause
     * icon and differ only in imageTwo: 1 hides it and 3 shows it. Any other value hides it and
     * shows the play icon.
     */
    override fun onStatus(status: Int) {
        fileCount  = status
            when(status){
                1 -> {
                    if (fragmentDorteRexViewProfileBinding.imageTwo.visibility == View.VISIBLE) {
                        fragmentDorteRexViewProfileBinding.imageTwo.visibility = View.GONE

                    }

                    fragmentDorteRexViewProfileBinding.playButton.setImageDrawable(ColorCompat.getDrawable(requireActivity(),
                        android.R.drawable.ic_media_pause))
                }
                3 -> {
                    if (fragmentDorteRexViewProfileBinding.imageTwo.visibility == View.GONE) {
                        fragmentDorteRexViewProfileBinding.imageTwo.visibility = View.VISIBLE
                    }

                    fragmentDorteRexViewProfileBinding.playButton.setImageDrawable(ColorCompat.getDrawable(requireActivity(),
                        android.R.drawable.ic_media_pause))

                }
                else -> {
                    if (fragmentDorteRexViewProfileBinding.imageTwo.visibility == View.VISIBLE) {
                        fragmentDorteRexViewProfileBinding.imageTwo.visibility = View.GONE
                    }

                    fragmentDorteRexViewProfileBinding.playButton.setImageDrawable(ColorCompat.getDrawable(requireActivity(),
                        android.R.drawable.ic_media_play));
                }
            }

    }


    /**
     * Marks the dialog as dismissed first, then clears every view model's pending subscriptions so
     * no late result reaches views that are going away. The base cancel handling runs last.
     */
    override fun onCancel(dialog: DialogInterface) {

        dismissed = true
        getExhibitorProfileViewModel().compositeDisposable.clear()
        getBookmarkAddViewModel().compositeDisposable.clear()
        getBookmarkRemoveViewModel().compositeDisposable.clear()
        getRatingViewModel().compositeDisposable.clear()
        getTeamMemberViewModel().compositeDisposable.clear()
        getFilesActionViewModel().compositeDisposable.clear()
        getWeldeTecViewModel().compositeDisposable.clear()

        // Both getDialog() and its window are force-unwrapped, so this relies on cancel only
        // arriving while the dialog and its window exist.
        getDialog()!!.getWindow()!!.clearFlags(2)
        super.onCancel(dialog)
    }
}
