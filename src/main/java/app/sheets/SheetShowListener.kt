/*
 * Finishes a bottom-sheet dialog's layout when the dialog is shown, for one of two hosts: a
 * session-detail sheet or a product-detail sheet. Each public constructor fixes the mode, and
 * onShow casts the stored host back to that sheet type and then reads and writes that sheet's
 * fields and bound views directly. For a session it fills in the banner, title, description, time
 * status with an optional countdown, date and time range, track badge, tag chips, speakers,
 * exhibitors and the schedule icon, and sets the sheet's preview flag from stored ids. In both
 * modes it inflates a bottom bar, pins it to the bottom of the dialog's container, and posts a
 * BottomMarginSync once the bar has been added.
 */
package app.sheets

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SessionExhibitorAdapter
import app.adapters.SpeakersAdapter2
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.util2.SecurePrefs
import app.dorterex.ProductDetailSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.session.SpeakersItem
import com.torritra.theme.views.CustomThemeTextView
import eventconfig.EventConfig
import java.util.Calendar
import java.util.Date
import theme.ThemeColors

/**
 * The private constructor pairs a mode with an untyped host, so instances can only come from the
 * two secondary constructors below. Each of those fixes the mode to match its host type, which is
 * what lets the casts in onShow succeed.
 */
class SheetShowListener private constructor(
    @JvmField val mode: Int,
    @JvmField val host: Any,
) : DialogInterface.OnShowListener {

    /**
     * Session mode: onShow treats the host as a SessionDetailBottomSheet and adds the join-session
     * bottom bar.
     */
    constructor(sheet: SessionDetailBottomSheet) : this(MODE_SESSION_DETAIL, sheet)

    /**
     * Product mode: onShow treats the host as a ProductDetailSheet and adds the product shop bar.
     */
    constructor(sheet: ProductDetailSheet) : this(MODE_PRODUCT_DETAIL, sheet)

    /**
     * Runs when the dialog is shown. It branches on mode, and any mode other than
     * MODE_SESSION_DETAIL takes the product path. Both paths expect the dialog to be a
     * BottomSheetDialog and its layout to contain R.id.container. The cast throws if the dialog is
     * not a BottomSheetDialog, and the container!! below throws if the view is missing.
     */
    override fun onShow(dialog: DialogInterface) {
        if (mode == MODE_SESSION_DETAIL) {
            val self = host as SessionDetailBottomSheet

            val bottomSheetDialog = dialog as BottomSheetDialog
            val coordinator =
                bottomSheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
            val container =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.container)
            // The bar is inflated without a parent, so it carries no layout params until they are
            // set further down.
            val bottomView = self.bottomSheet.layoutInflater
                .inflate(R.layout.join_session_bottom_layout, null)

            val txtStatus = bottomView.findViewById<CustomThemeTextView>(R.id.txtJoinSession)

            val buttonLayout =
                bottomView.findViewById<LinearLayout>(R.id.linSessionBottomButton)

            buttonLayout.visibility = View.VISIBLE

            // The status text view is stored on the sheet before any content is filled in, so
            // later calls on the sheet, including the countdown and the stream and registration
            // updates, all work on this same view.
            self.statusView = txtStatus

            // All the session content below is filled in only when both the agenda item and its
            // info are present. Without them, only the bottom bar and its click listener are set
            // up.
            if (self.agendaItem != null && self.agendaItem!!.agendaInfo != null) {
                val title = self.agendaItem?.title
                val speakersList = self.agendaItem?.speakers
                val exhibitorsList = self.agendaItem?.exhibitors

                self.agendaInfo = self.agendaItem?.agendaInfo

                // A banner name that is present and non-empty hides the placeholder image and
                // loads the banner. If the name is absent, only the placeholder is made visible,
                // and shapeImage keeps whatever visibility it already had.
                if (self.agendaInfo?.agendaImage != null && self.agendaInfo?.agendaImage!!.isNotEmpty()) {

                    self.binding.imageEleven.visibility = View.GONE
                    self.binding.shapeImage.visibility = View.VISIBLE

                    // The URL is built by plain concatenation. For an image "a.jpg" it becomes
                    // cdnBaseUrl + "sessionbanner/" + eventKey + "/a.jpg", so cdnBaseUrl must
                    // already end with a slash.
                    val pathBanner =
                        Store.cdnBaseUrl + "sessionbanner/" + EventConfig.eventKey + "/" + self.agendaInfo?.agendaImage
                    AppUtils.loadImage(
                        self.requireContext(),
                        self.binding.shapeImage,
                        null,
                        pathBanner,
                        ""
                    )
                } else {
                    self.binding.imageEleven.visibility = View.VISIBLE
                }

                // The same title is written to two views of the sheet.
                self.binding.textTwentyOne.text = title
                self.binding.textSeven.text = title

                if (self.agendaInfo?.description != null && self.agendaInfo?.description!!.isNotEmpty()) {
                    // A non-empty description is shown with a read-more treatment, and 250 is
                    // passed as its limit. An empty or null description hides the text view
                    // entirely.
                    AppUtils.setReadMoreText(
                        self.requireContext(),
                        self.agendaInfo?.description,
                        self.binding.textThree,
                        250
                    )
                } else {
                    self.binding.textThree.visibility = View.GONE
                }

                // Time values are strings of epoch milliseconds. Each one must parse with toLong,
                // which throws NumberFormatException if it does not.
                if (self.agendaInfo?.startTimeMilli != null && self.agendaInfo?.endTimeMilli != null && self.agendaInfo?.startTimeMilli!!.isNotEmpty() && self.agendaInfo?.endTimeMilli!!.isNotEmpty()) {

                    if (self.agendaInfo?.startTimeMilli != null && self.agendaInfo?.startTimeMilli!!.isNotEmpty() && self.agendaInfo?.endTimeMilli != null && self.agendaInfo?.endTimeMilli!!.isNotEmpty()) {

                        // The status is chosen by comparing now against start and end. With start
                        // 1000 and end 2000, now 2500 means ended, now 500 means not started, and
                        // now 1500 means started. The final else branch is only reached when end
                        // is before start: with start 2000, end 1000 and now 1500, both time views
                        // are hidden and textSixteen keeps its previous text.
                        if (Date().time > self.agendaInfo?.startTimeMilli!!.toLong() && Date().time > self.agendaInfo?.endTimeMilli!!.toLong()) {
                            self.binding.textSixteen.text =
                                self.requireActivity().resources.getText(R.string.SESSION_ENDED)
                            self.binding.textFourteen.visibility = View.GONE
                            self.binding.textFifteen.visibility = View.GONE
                            self.setSectionsVisible(true)
                        } else if (self.agendaInfo?.startTimeMilli!!.toLong() > Date().time) {

                            self.binding.textSixteen.text =
                                self.requireActivity().resources.getText(R.string.SESSION_WILL_START_IN)
                            self.binding.textFifteen.visibility = View.VISIBLE
                            // The countdown gets the remaining milliseconds until start, measured
                            // again from Calendar. For example, start 500 ms ahead gives 500. The
                            // timer is started right away and kept on the sheet in countDownTimer.
                            // Sections stay hidden until the session begins.
                            self.countDownTimer = SessionCountdownTimer(
                                self.binding.textFifteen,
                                self,
                                self.binding.textSixteen,
                                txtStatus,
                                self.agendaInfo?.startTimeMilli!!.toLong() - Calendar.getInstance().time.time
                            ).start()
                            self.binding.textFourteen.visibility = View.GONE
                            self.binding.textFifteen.visibility = View.VISIBLE
                            self.setSectionsVisible(false)

                        } else if (self.agendaInfo?.startTimeMilli!!.toLong() <= Date().time && Date().time <= self.agendaInfo?.endTimeMilli!!.toLong()) {

                            self.binding.textSixteen.text =
                                self.requireActivity().resources.getText(R.string.SESSION_STARTED)
                            self.binding.textFourteen.visibility = View.VISIBLE
                            self.binding.textFifteen.visibility = View.GONE
                            self.setSectionsVisible(true)

                        } else {
                            self.binding.textFourteen.visibility = View.GONE
                            self.binding.textFifteen.visibility = View.GONE
                            self.setSectionsVisible(true)
                        }
                    }

                    // The two dates are compared as strings formatted with the full day pattern
                    // including the year. This way a session on the same calendar day gets the
                    // TODAY wording, while any other day shows only the day and month.
                    if (self.agendaInfo?.startTimeMilli != null && self.agendaInfo?.startTimeMilli!!.isNotEmpty()) {
                        if (DateTimeHelper.formatMillis(
                                Date().time, "dd MMMM yyyy", self.requireContext()
                            ) == DateTimeHelper.formatMillis(
                                self.agendaInfo?.startTimeMilli!!.toLong(), "dd MMMM yyyy",
                                self.requireContext()
                            )
                        ) {
                            self.binding.textTwo.text =
                                self.requireActivity().resources.getString(
                                    R.string.TODAY_SESSION_DATE,
                                    DateTimeHelper.formatMillis(
                                        self.agendaInfo?.startTimeMilli!!.toLong(), "dd MMMM",
                                        self.requireContext()
                                    )
                                )
                        } else {
                            self.binding.textTwo.text =
                                DateTimeHelper.formatMillis(
                                    self.agendaInfo?.startTimeMilli!!.toLong(), "dd MMMM",
                                    self.requireContext()
                                )
                        }

                        // Both times are formatted with the device-local pattern. The replace
                        // calls upper-case every "am" and "pm" substring in the result, not just a
                        // trailing marker, before the two times go into the start-end string.
                        self.binding.textTwentyTwo.text =
                            self.requireActivity().resources.getString(
                                R.string.SESSION_START_END_TIME,

                                DateTimeHelper.formatWithLocalPattern(
                                    self.agendaInfo?.startTimeMilli!!.toLong(),
                                    self.requireContext()
                                ).replace("am", "AM").replace("pm", "PM"),

                                DateTimeHelper.formatWithLocalPattern(
                                    self.agendaInfo?.endTimeMilli!!.toLong(),
                                    self.requireContext()
                                ).replace("am", "AM").replace("pm", "PM")
                            )
                    }
                }

                // A non-empty track name is shown as a badge. Its fill and its stroke colour are
                // both the accent colour, and the corner radius of 12 is in pixels, since
                // GradientDrawable takes pixel values.
                if (self.agendaInfo?.trackName != null && self.agendaInfo?.trackName!!.isNotEmpty()) {
                    self.binding.textNine.visibility = View.VISIBLE
                    self.binding.textNine.text = self.agendaInfo?.trackName


                    val backgroundColor = ThemeColors.accentColor(self.requireActivity())
                    val borderColor = ThemeColors.accentColor(self.requireActivity())
                    val gd = GradientDrawable().apply {
                        setColor(backgroundColor)
                        cornerRadius = 12f
                        setStroke(0, borderColor)
                        shape = GradientDrawable.RECTANGLE
                    }
                    self.binding.textNine.background = gd
                } else {
                    self.binding.textNine.visibility = View.GONE
                }

                if (self.agendaInfo?.tags != null && self.agendaInfo?.tags!!.isNotEmpty()) {
                    // The session's tags by name; tags without a name are dropped.
                    val tags = self.agendaInfo?.tags!!.map { it.name ?: "" }.filter { it.isNotEmpty() }
                    // One chip is made per named tag and appended to tagsFlow. Chip ids are index
                    // + 1, so the first chip gets id 1, and ids repeat if this runs again for the
                    // same container.
                    for ((index, tag) in tags.withIndex()) {
                        // Create a new dynamic TextView
                        val button = TextView(self.requireActivity())
                        button.id = index + 1
                        // StateListDrawable uses the first added state that matches, so pressed
                        // wins over focused, focused wins over checked, and the empty-spec default
                        // added last catches every other state. If the default were added first,
                        // it would shadow the others.
                        val list = StateListDrawable()
                        val isHeaderColor = ThemeColors.resolveColor(
                            self.requireContext(), self.getString(R.string.ACCENT_COLOR))
                        val pressedDrawable = GradientDrawable().apply {
                            setColor(
                                ThemeColors.resolveColor(
                                    self.requireContext(), self.getString(R.string.ACCENT_COLOR)
                                )
                            )
                            cornerRadius = self.resources.getDimension(R.dimen._4sdp)
                            setStroke(0, isHeaderColor)
                            shape = GradientDrawable.RECTANGLE
                        }
                        list.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)

                        val focusedDrawable = GradientDrawable().apply {
                            setColor(ThemeColors.resolveColor(self.requireContext(), self.getString(R.string.ACCENT_COLOR))
                            )
                            cornerRadius = self.resources.getDimension(R.dimen._4sdp)
                            setStroke(0, isHeaderColor)
                            shape = GradientDrawable.RECTANGLE
                        }
                        list.addState(intArrayOf(android.R.attr.state_focused), focusedDrawable)

                        val checkedDrawable = GradientDrawable().apply {
                            setColor(ThemeColors.resolveColor(self.requireContext(), self.getString(R.string.ACCENT_COLOR))
                            )
                            cornerRadius = self.resources.getDimension(R.dimen._4sdp)
                            setStroke(0, isHeaderColor)
                            shape = GradientDrawable.RECTANGLE
                        }
                        list.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)

                        val defaultDrawable = GradientDrawable().apply {
                            // Example of the alpha scaling: an accent alpha of 128 gives 128 * 175
                            // / 255 = 87 after integer division. The RGB channels are kept
                            // unchanged.
                            val HeroColor = ThemeColors.resolveColor(self.requireContext(), self.getString(R.string.ACCENT_COLOR))
                            // Alpha here is the accent alpha scaled by 175/255, so an opaque
                            // accent gives 175.
                            var alpha = Color.alpha(HeroColor) * 175 / 255
                            val red = Color.red(HeroColor)
                            val green = Color.green(HeroColor)
                            val blue = Color.blue(HeroColor)

                            if ("" == "ROOM") {
                                alpha = alpha * 255 / 255
                            }
                            if ("" == "RECEPTION") {
                                alpha = alpha * 215 / 255
                            }

                            // Create a new color with the same RGB values but with alpha
                            val transparentBackgroundColor = Color.argb(
                                alpha,
                                red,
                                green,
                                blue
                            )
                            val borderColor = ContextCompat.getColor(self.requireActivity(),
                                R.color.color_e0e0e0
                            )
                            setColor(transparentBackgroundColor)
                            cornerRadius = self.resources.getDimension(R.dimen._4sdp)
                            setStroke(0, borderColor)
                            shape = GradientDrawable.RECTANGLE
                        }
                        list.addState(IntArray(0), defaultDrawable)

                        // Define the states and colors
                        val states = arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(-android.R.attr.state_pressed)
                        )

                        // The colours line up with the states above: white when checked, white
                        // when pressed, and accent for any non-pressed state. ColorStateList also
                        // takes the first matching entry, so checked is tested before the
                        // not-pressed catch-all.
                        val colorsq = intArrayOf(
                            ContextCompat.getColor(self.requireActivity(), R.color.white),
                            ContextCompat.getColor(self.requireActivity(), R.color.white),
                            ThemeColors.resolveColor(
                                self.requireContext(), self.getString(R.string.ACCENT_COLOR)
                            )
                        )

                        // Create a ColorStateList individually
                        val textSelector = ColorStateList(states, colorsq)
                        // Set other attributes for the dynamically created TextViews
                        button.text = tag
                        button.gravity = Gravity.CENTER
                        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        // compoundDrawablePadding is set in raw pixels, unlike the sdp-based
                        // padding and height below.
                        button.compoundDrawablePadding = 14
                        // The font is loaded from the app's assets once for every chip, and the
                        // file must be present under that asset path.
                        button.typeface =
                            Typeface.createFromAsset(
                                self.requireActivity().assets,
                                "fonts/circular_std_bold.ttf"
                            )
                        button.background = list
                        button.setTextColor(textSelector)

                        // Set padding
                        val horizontalPadding =
                            self.resources.getDimension(R.dimen._6sdp).toInt() // Horizontal padding
                        button.setPadding(
                            horizontalPadding,
                            0,
                            horizontalPadding,
                            0
                        ) // Set individual padding values

                        // Create LayoutParams
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, // Width
                            self.resources.getDimension(R.dimen._18sdp).toInt() // Height
                        )

                        button.layoutParams = layoutParams

                        // Chips are only ever added here. A container that already holds chips
                        // keeps them, and the new ones are appended after them.
                        self.binding.tagsFlow.addView(button)
                    }
                } else {
                    self.binding.tagsFlow.visibility = View.GONE
                }

                // The speakers row is shown only for a non-empty list. The preview flag can be set
                // in two ways: the stored speaker_id matches exactly one speaker, or the stored
                // HOST_ID matches the session's webinar host.
                if (speakersList?.isNotEmpty() == true) {
                    var speakerItem: SpeakersItem? = null
                    val securePref = SecurePrefs.getInstance(self.requireContext())

                    // The lookup runs only when the secure prefs instance exists and holds a
                    // non-empty speaker_id. Ids are compared as strings, so a numeric id of 7
                    // matches a stored "7".
                    if (securePref?.getString(
                            "speaker_id", ""
                        ) != null && securePref.getString(
                            "speaker_id", ""
                        )
                            ?.isNotEmpty() == true
                    ) {
                        try {
                            // singleOrNull returns null both when no speaker matches and when
                            // several do, so duplicates never count as a match. Any exception
                            // thrown during the lookup also leaves speakerItem null.
                            speakerItem =
                                speakersList.singleOrNull { it?.id != null && it.id.toString() == securePref.getString(
                                    "speaker_id", ""
                                ) }
                        } catch (exception: java.lang.Exception) {
                            speakerItem = null
                        }
                    }

                    if (speakerItem != null) {
                        self.isPreview = true
                    }

                    var id: Int? =
                        SecurePrefs.getInstance(self.requireContext())?.getInt("HOST_ID", 0)
                    var webinarHostId = 0

                    // A non-null, non-zero webinar host id is copied into webinarHostId and saved
                    // as WEBINAR_HOST_ID. This only happens inside the speakers branch, so a
                    // session with no speakers never saves it.
                    if ((self.agendaInfo == null || self.agendaInfo?.webinarHostId != 0) && self.agendaInfo?.webinarHostId != null) {
                        webinarHostId = self.agendaInfo?.webinarHostId!!
                        // save webinar host id
                        SecurePrefs.getInstance(self.requireContext())?.putInt(
                            "WEBINAR_HOST_ID", webinarHostId
                        )
                    }

                    // Preview is enabled when the stored HOST_ID is non-null, non-zero and equal
                    // to a non-zero webinar host id. For example, HOST_ID 42 with webinar host 42
                    // enables it, while HOST_ID 0 never does.
                    if ((id == null || id != 0) && (webinarHostId != 0 && id != null && id == webinarHostId)) {
                        self.isPreview = true
                    }

                    // Speakers scroll horizontally in one row. An empty list is passed as the
                    // adapter's fifth argument.
                    self.binding.recyclerTwo.layoutManager =
                        LinearLayoutManager(self.requireActivity(), RecyclerView.HORIZONTAL, false)

                    self.binding.recyclerTwo.setAdapter(
                        SpeakersAdapter2(
                            speakersList,
                            self.requireActivity(),
                            self.requireActivity(),
                            SessionDetailBottomSheet::class.java.simpleName,
                            emptyList(),
                            self.source
                        )
                    )
                    self.binding.linearFour.visibility = View.VISIBLE
                } else {
                    self.binding.linearFour.visibility = View.GONE
                }

                if (exhibitorsList != null && exhibitorsList.isNotEmpty()) {
                    // Exhibitors are laid out in a two-column grid. The adapter also receives the
                    // session id as text and the title, with a null title passed as an empty
                    // string.
                    self.binding.recyclerThree.layoutManager =
                        GridLayoutManager(self.requireActivity(), 2)
                    self.binding.recyclerThree.adapter = SessionExhibitorAdapter(
                        exhibitorsList,
                        self.requireActivity(),
                        self.requireActivity(),
                        SessionDetailBottomSheet::class.java.simpleName,
                        emptyList(),
                        self.source,
                        self.sessionId.toString(),
                        title ?: ""
                    )
                    self.binding.linearThree.visibility = View.VISIBLE
                } else {
                    self.binding.linearThree.visibility = View.GONE
                }

                // isInMySchedule is a string flag, and only the exact value "true" selects the
                // added look. Null, or any other value, gives the not-added look.
                if ((self.agendaInfo?.isInMySchedule
                        ?: "") == "true"
                ) {

                    // The added state uses an accent fill with a 1 px border from the resolved
                    // accent colour. The _100sdp radius is intended to round the frame into a pill
                    // or circle.
                    val isNewBackground =
                        ThemeColors.accentColor(self.requireActivity())
                    val paddingPercent = 60
                    val mcolor = ThemeColors.resolveColor(
                        self.requireActivity(), self.requireActivity().getString(R.string.ACCENT_COLOR), paddingPercent)
                    val borderWidth = 1
                    val radius = self.resources.getDimension(R.dimen._100sdp) // Radius instead of percentage

                    val gradientDrawable = GradientDrawable().apply {
                        setColor(isNewBackground)   // Set background
                        cornerRadius = radius                    // Uniform corner radius
                        setStroke(borderWidth, mcolor)          // Stroke (border width and color)
                        shape = GradientDrawable.RECTANGLE                    // Rectangle shape
                    }
                    self.binding.frameOne.setBackground(gradientDrawable)

                    // set image drawable
                    self.binding.imageOne.setColorFilter(ThemeColors.secondaryFontColor(self.requireActivity()))
                    self.binding.imageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            self.requireContext(), R.drawable.ic_add_my_session_success
                        )
                    )
                } else {

                    // The not-added state uses the main background fill with a 2 px border
                    // resolved from the primary font colour. The icon is tinted with the accent
                    // colour instead of the secondary font colour.
                    self.binding.imageOne.setColorFilter(ThemeColors.accentColor(self.requireActivity()))
                    val isNewBackground =
                        ThemeColors.mainBackgroundColor(self.requireActivity())
                    val paddingPercent = 60
                    val mcolor = ThemeColors.resolveColor(
                        self.requireActivity(), self.requireActivity().getString(R.string.PRIMARY_FONT_COLOR), paddingPercent)
                    val borderWidth = 2
                    val radius = self.resources.getDimension(R.dimen._100sdp) // Radius instead of percentage

                    val gradientDrawable = GradientDrawable().apply {
                        setColor(isNewBackground)   // Set background
                        cornerRadius = radius                    // Uniform corner radius
                        setStroke(borderWidth, mcolor)          // Stroke (border width and color)
                        shape = GradientDrawable.RECTANGLE                    // Rectangle shape
                    }
                    self.binding.frameOne.setBackground(gradientDrawable)
                    self.binding.imageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            self.requireContext(), R.drawable.ic_add_my_session
                        )
                    )
                }

                // Both updates receive the same agenda info and the status view, and run only when
                // the agenda data above is present. The stream button is updated first, then the
                // registration state.
                self.updateStreamButton(self.agendaInfo, txtStatus)
                self.updateRegistrationState(self.agendaInfo, txtStatus)
            }

            // The click listener is attached even when there is no agenda info, so the bar always
            // responds to taps.
            txtStatus.setOnClickListener(
                MultiClickListener(
                    self,
                    txtStatus
                )
            )

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // In the FrameLayout container, bottom gravity pins the full-width bar to the bottom
            // edge. Its height follows its own content.
            params.gravity = Gravity.BOTTOM
            bottomView.layoutParams = params

            // The bar is added before the post below, so the queued BottomMarginSync runs after
            // onShow returns and after this view is already in the container. The final argument
            // is 1 in session mode and 2 in product mode.
            container!!.addView(bottomView)
            bottomView.post(
                BottomMarginSync(
                    coordinator, bottomView, container, 1
                )
            )
        } else {
            val self = host as ProductDetailSheet

            val bottomSheetDialog = dialog as BottomSheetDialog
            val coordinator =
                bottomSheetDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
            val container =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.container)
            val bottomView = self.bottomSheet.layoutInflater
                .inflate(R.layout.virtual_booth_product_detail_bottom_layout, null)

            val llShopItem = bottomView.findViewById<LinearLayout>(R.id.llShopItem)
            val tvShop = bottomView.findViewById<TextView>(R.id.tvShop)

            // The shop row is shown only when both the button label and the link are non-empty. A
            // link that is the literal text "null", in any letter case, also hides the row.
            if (self.product.button_label.isNullOrEmpty() || self.product.link.isNullOrEmpty()) {
                llShopItem.visibility = View.GONE
            } else {
                if (self.product.link.equals(
                        "null", ignoreCase = true
                    )
                ) {
                    llShopItem.visibility = View.GONE
                } else {
                    // When the row is visible, it shows the product's label, and tapping it is
                    // handled by ProductClickListener, which receives the product sheet.
                    llShopItem.visibility = View.VISIBLE
                    tvShop.text = self.product.button_label
                    llShopItem.setOnClickListener(
                        ProductClickListener(
                            self
                        )
                    )
                }
            }

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            params.gravity = Gravity.BOTTOM
            bottomView.layoutParams = params

            // The product bar is attached the same way as in session mode, but the
            // BottomMarginSync gets 2 as its final argument.
            container!!.addView(bottomView)
            bottomView.post(
                BottomMarginSync(
                    coordinator, bottomView, container, 2
                )
            )
        }
    }

    /**
     * These mode values are only assigned by the two secondary constructors. Only
     * MODE_SESSION_DETAIL is tested in onShow, and every other value falls through to the product
     * branch.
     */
    private companion object {
        const val MODE_SESSION_DETAIL = 0
        const val MODE_PRODUCT_DETAIL = 1
    }
}
