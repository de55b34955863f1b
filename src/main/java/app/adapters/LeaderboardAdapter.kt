/*
 * Fills a RecyclerView with leaderboard rows, each inflated from one data-bound layout and filled
 * by the holder's bind from a LeaderBoardUsersItem. The cameFrom string picks one of two modes:
 * "ReceptionFragment" shows the content block with a colour gradient behind each row, and any
 * other value shows the header block with a divider. In the reception mode, unless showCurrentUser
 * is set, getItemCount adds one row past the list, and onBindViewHolder binds null to it so that
 * bind fills it from currentUser. Each row gets a rank text from its position, a points text, a
 * job line, and both a photo URL and a letter-avatar URL, which it hands to AppUtils.loadImage.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileDetailBinding
import app.response.TrimmedTextSetter
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.Menus
import com.torritra.models.leaderboard.CurrentUser
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import java.util.regex.Pattern
import theme.ThemeColors
import app.feed.ClickHandler

/**
 * The only value of cameFrom that the code compares against is "ReceptionFragment", and any other
 * string selects the header-style list. currentUser is read only for the extra reception row, and
 * showCurrentUser decides whether that row exists.
 */
class LeaderboardAdapter(
    val arrayList: List<Menus>,
    val cameFrom: String,
    val activity: Activity,
    val context: Context,
    val leaderBoardUsersItem: List<LeaderBoardUsersItem>,
    val currentUser: CurrentUser?,
    val showCurrentUser: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * In reception mode with showCurrentUser false, one row is appended for the logged-in user.
     * For example, 10 items give 11 rows, and positions 0 to 9 map to the list. In every other
     * case the count equals the list size.
     */
    override fun getItemCount(): Int {
        return if (cameFrom == "ReceptionFragment") {
            if (showCurrentUser) leaderBoardUsersItem.size else leaderBoardUsersItem.size + 1
        } else {
            leaderBoardUsersItem.size
        }
    }

    /**
     * The row-to-data mapping must match getItemCount. Only the appended last row gets null, so
     * that bind reads currentUser instead of a list item, and every other position indexes
     * leaderBoardUsersItem directly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val userViewHolder = holder as UserViewHolder
        if (cameFrom == "ReceptionFragment") {
            // With 10 items and 11 rows, itemCount - 1 is 10, so position 10 is the appended row
            // and never indexes the list, which has no index 10.
            if (pos == itemCount - 1 && !showCurrentUser) {
                userViewHolder.bind(null)
            } else {
                userViewHolder.bind(leaderBoardUsersItem[pos])
            }
        } else {
            userViewHolder.bind(leaderBoardUsersItem[pos])
        }
        // A new ClickHandler is created and set on each bind, replacing the one from the row's
        // previous use. It is given this adapter, the bound position and the holder.
        userViewHolder.itemView.setOnClickListener(ClickHandler(this, pos, userViewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed to inflate, so the layout params in the row's root layout are
        // applied against the list.
        val binding = DataBindingUtil.inflate<ProfileDetailBinding>(LayoutInflater.from(parent.context), R.layout.leaderboard_list_item, parent, false)
        // Every holder receives a ProfileDetailBinding, which is what the cast in UserViewHolder
        // relies on.
        return UserViewHolder(binding)
    }

    /**
     * It is an inner class so that bind can read the adapter's context, cameFrom, currentUser,
     * showCurrentUser and itemCount directly.
     */
    inner class UserViewHolder(dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * The cast succeeds only because onCreateViewHolder always passes a ProfileDetailBinding.
         */
        var binding: ProfileDetailBinding? = dataBinding as ProfileDetailBinding

        /**
         * Holders are recycled, so bind resets the visibility of both blocks and writes every text
         * field on each call. This keeps a row from showing data left over from another user. A
         * null profile is passed only for the appended reception row.
         */
        fun bind(profile: LeaderBoardUsersItem?) {
            binding?.apply {
                // The border width is 2dp converted to whole pixels. At a density of 3.0 that
                // gives 6px, and toInt truncates any fraction.
                imgUser.setBorderColor(ContextCompat.getColor(context, R.color.white))
                if (cameFrom == "ReceptionFragment") {
                    dividerLine.visibility = View.GONE
                    imgUser.setBorderWidth(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            context.resources.displayMetrics
                        ).toInt()
                    )
                    imgUserReception.setBorderColor(ContextCompat.getColor(context, R.color.white))
                    imgUserReception.setBorderWidth(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            context.resources.displayMetrics
                        ).toInt()
                    )
                    // Both blocks are set on every bind, because a recycled view keeps whatever
                    // visibility it had before.
                    llContent.visibility=View.VISIBLE
                    llHeader.visibility=View.GONE
                }else{
                    dividerLine.visibility = View.VISIBLE
                    imgUser.setBorderWidth(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            context.resources.displayMetrics
                        ).toInt()
                    )
                    // This is the reverse of the reception mode: llContent is hidden, llHeader is
                    // shown, and the divider is visible.
                    llContent.visibility=View.GONE
                    llHeader.visibility=View.VISIBLE
                }

                if (cameFrom == "ReceptionFragment") {
                    // This is the same last-position test as in onBindViewHolder, but it uses the
                    // holder's adapterPosition instead of the pos argument.
                    if(adapterPosition==itemCount-1&&!showCurrentUser){
                        // The extra last row shows the logged-in user's own standing
                        txtPhone.text = ""
                        txtTitle.text = ""
                        txtUserName.text = ""
                        txtName.text = ""
                        imgUserReception.setImageDrawable(null)
                        bgView.background = null
                        if (currentUser != null) {
                            val slpRatings =
                                AppUtils.formatCount(currentUser.currentUserScore?.toIntOrNull() ?: 0)
                            txtPhone.text =
                                AppUtils.formatCount(currentUser.currentUserRank?.toIntOrNull() ?: 0)
                            // When currentUser or its user is null, the row stays cleared apart
                            // from the rank set above.
                            if (currentUser.user != null) {
                                // Names are joined and trimmed before the bracketed suffix is
                                // added. With a blank first and last name, the result is " (" plus
                                // the ME string plus ")", which is never empty, so the indexing at
                                // [0] below always finds a character.
                                val slpName = (currentUser.user.firstName + " " + currentUser.user.lastName)
                                    .trim() + " (" + context.resources?.getString(
                                    R.string.ME
                                ) + ")"
                                val slpDesignation = currentUser.user.designation?.toString() ?: ""
                                val slpCompany = currentUser.user.organisationName?.toString() ?: ""
                                // The photo path prefers thumb, then orignal, and otherwise falls
                                // back to an empty string.
                                val slpPhotoLink = if (currentUser.user.profilePictures != null) {
                                    if (currentUser.user.profilePictures.thumb != null) {
                                        currentUser.user.profilePictures.thumb.toString()
                                    } else if (currentUser.user.profilePictures.orignal != null) {
                                        currentUser.user.profilePictures.orignal.toString()
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                                val dominantColor = currentUser.user.dominantColor
                                // A dominantColor of 7 or more characters, such as "#1A2B3C", goes
                                // to Color.parseColor, which throws on a string it cannot parse.
                                // Shorter or missing values use the resource chosen from the
                                // name's first character.
                                val color: Int = if (dominantColor != null
                                    && dominantColor.isNotEmpty()
                                    && dominantColor.length >= 7
                                ) {
                                    Color.parseColor(dominantColor)
                                } else {
                                    ContextCompat.getColor(
                                        context,
                                        AppUtils
                                            .getDominantColorRes(
                                                (slpName.trim { it <= ' ' }[0] + "").uppercase()
                                            )
                                    )
                                }
                                // The row background becomes a left-to-right gradient from the
                                // user's colour to the theme's primary colour.
                                if(cameFrom == "ReceptionFragment") {
                                    setGradientBackground(bgView,color,ThemeColors.resolveColor(context,context.getString(
                                        R.string.PRIMARY_COLOR)))
                                }
                                // The points text is the formatted score followed by the PTS
                                // string, with a space between them.
                                txtTitle.text =
                                    "$slpRatings ${context.resources.getString(R.string.PTS)}"
                                txtUserName.text=slpName
                                // The job line joins designation and company around the AT string
                                // only when both are present. If only one is present, it goes
                                // through TrimmedTextSetter. If neither is present, the line is
                                // blanked.
                                if (slpDesignation.isNotEmpty() && slpCompany.isNotEmpty()) {
                                    txtName.text =
                                        "$slpDesignation ${context.resources.getString(R.string.AT)} $slpCompany"
                                            .trim()
                                } else if (slpCompany.isNotEmpty()) {
                                    TrimmedTextSetter.setTrimmedText(slpCompany, txtName)
                                } else if (slpDesignation.isNotEmpty()) {
                                    TrimmedTextSetter.setTrimmedText(slpDesignation, txtName)
                                } else {
                                    txtName.text = ""
                                }

                                // Letter avatar from the user's initial, used when no photo loads
                                val nameUrl = if (txtUserName.text.trim { it <= ' ' } != "") {
                                    // This takes the first non-blank character of the name. The
                                    // string has length 1, so the length > 1 branch below never
                                    // runs.
                                    val firstLetter = txtUserName.text.trim { it <= ' ' }[0] + ""
                                    if (firstLetter.isNotEmpty() && Pattern.compile("[A-Za-z]")
                                            .matcher(
                                                if (firstLetter.length > 1) firstLetter[0] + "" else firstLetter
                                            ).matches()
                                    ) {
                                        // The letter avatar is built only when the name starts
                                        // with an ASCII letter. Otherwise a URL with no letter is
                                        // built.
                                        AppUtils
                                            .buildProfileImageUrl(
                                                Store.cdnBaseUrl,
                                                (txtUserName.text.trim { it <= ' ' }[0] + "").uppercase(),
                                                true
                                            )
                                    } else {
                                        AppUtils
                                            .buildProfileImageUrl(
                                                Store.cdnBaseUrl,
                                                "",
                                                false
                                            )
                                    }
                                } else {
                                    AppUtils
                                        .buildProfileImageUrl(
                                            Store.cdnBaseUrl,
                                            "",
                                            false
                                        )
                                }

                                // With an empty photo path, the URL ends in "profile/". Both that
                                // URL and nameUrl are still passed to loadImage.
                                val thumbImageUrl =
                                    Store.cdnBaseUrl + "profile/" + slpPhotoLink
                                // The current-user row passes null as the third argument, where
                                // the header-style list passes bgView.
                                AppUtils.loadImage(
                                    context,
                                    imgUserReception,
                                    null,
                                    thumbImageUrl
                                    , nameUrl
                                )
                            }
                        }
                    }else {
                        // These defaults are what a row shows when profile or its user is null: 0
                        // points, empty name and job line, and a photo URL ending in "profile/".
                        var slpRatings = "0"
                        var slpName = ""
                        var slpDesignation = ""
                        var slpCompany = ""
                        var slpPhotoLink = ""
                        if (profile != null) {
                            // A null or empty activityLevel keeps "0", and a non-numeric value is
                            // formatted as 0.
                            if (profile.activityLevel != null && profile.activityLevel.isNotEmpty()) {
                                slpRatings =
                                    AppUtils.formatCount(profile.activityLevel.toIntOrNull() ?: 0)
                            }
                            // The rank is one-based, so position 0 shows 1.
                            txtPhone.text = AppUtils.formatCount(adapterPosition + 1)

                            if (profile.user != null) {

                                // The row gets the bracketed ME suffix only when its userId equals
                                // the id stored under "LoggedInUSerMongoId" in SecurePrefs.
                                slpName = if (profile.userId == SecurePrefs.getInstance(context)
                                        ?.getString("LoggedInUSerMongoId", "").toString()
                                ) {
                                    (profile.user.firstName + " " + profile.user.lastName)
                                        .trim() + " (" + context.resources?.getString(
                                        R.string.ME
                                    ) + ")"
                                } else {
                                    (profile.user.firstName + " " + profile.user.lastName).trim()
                                }
                                // A null designation or company gives an empty string, so it is
                                // not shown.
                                slpDesignation = profile.user.designation?.toString() ?: ""
                                slpCompany = profile.user.organisationName?.toString() ?: ""
                                // The photo path has the same thumb-then-orignal preference as the
                                // current-user row.
                                slpPhotoLink = if (profile.user.profilePictures != null) {
                                    if (profile.user.profilePictures.thumb != null) {
                                        profile.user.profilePictures.thumb.toString()
                                    } else if (profile.user.profilePictures.orignal != null) {
                                        profile.user.profilePictures.orignal.toString()
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                                // The colour rule is the same as for the current-user row: 7 or
                                // more characters are parsed, and anything else maps the name's
                                // initial to a colour resource.
                                val dominantColor = profile.user.dominantColor
                                val color: Int =
                                    if (dominantColor != null
                                            && dominantColor.isNotEmpty()
                                            && dominantColor.length >= 7
                                    ) {
                                        Color.parseColor(dominantColor)
                                    } else {
                                        // The fallback colour takes slpName's first character. If
                                        // both names are blank, slpName is empty, so "" is used.
                                        ContextCompat.getColor(
                                                context,
                                                AppUtils
                                                        .getDominantColorRes(
                                                                slpName.trim { it <= ' ' }.take(1).uppercase()
                                                        )
                                        )
                                    }
                                if(cameFrom == "ReceptionFragment") {
                                    setGradientBackground(bgView,color,ThemeColors.resolveColor(context,context.getString(
                                        R.string.PRIMARY_COLOR)))
                                }
                            }
                        }
                        // These writes happen whether or not profile was null, so every recycled
                        // row is overwritten with either real values or the defaults.
                        txtUserName.text = slpName
                        if (slpDesignation.isNotEmpty() && slpCompany.isNotEmpty()) {
                            txtName.text =
                                    "$slpDesignation ${context.resources.getString(R.string.AT)} $slpCompany"
                                            .trim()
                        } else if (slpCompany.isNotEmpty()) {
                            TrimmedTextSetter.setTrimmedText(slpCompany, txtName)
                        } else if (slpDesignation.isNotEmpty()) {
                            TrimmedTextSetter.setTrimmedText(slpDesignation, txtName)
                        } else {
                            txtName.text = ""
                        }
                        // The points text is always set, for example "0" plus the PTS string when
                        // there is no activity level.
                        txtTitle.text = "$slpRatings ${context.resources.getString(R.string.PTS)}"

                        // Letter avatar from the user's initial, used when no photo loads
                        val nameUrl = if (txtUserName.text.trim { it <= ' ' } != "") {
                            // This is the same first-letter rule as for the current-user row.
                            val firstLetter = txtUserName.text.trim { it <= ' ' }[0] + ""
                            // A name starting with a non-ASCII letter, such as "Émile", fails
                            // [A-Za-z] and gets the URL without a letter. "emile" would pass "E".
                            if (firstLetter.isNotEmpty() && Pattern.compile("[A-Za-z]")
                                            .matcher(
                                                    if (firstLetter.length > 1) firstLetter[0] + "" else firstLetter
                                            ).matches()
                            ) {
                                AppUtils
                                        .buildProfileImageUrl(
                                                Store.cdnBaseUrl,
                                                (txtUserName.text.trim { it <= ' ' }[0] + "").uppercase(),
                                                true
                                        )
                            } else {
                                AppUtils
                                        .buildProfileImageUrl(
                                                Store.cdnBaseUrl,
                                                "",
                                                false
                                        )
                            }
                        } else {
                            AppUtils
                                    .buildProfileImageUrl(
                                            Store.cdnBaseUrl,
                                            "",
                                            false
                                    )
                        }

                        // This builds the same photo URL as the current-user row: the CDN base,
                        // then "profile/", then the chosen path.
                        val thumbImageUrl =
                                Store.cdnBaseUrl+ "profile/" + slpPhotoLink
                        AppUtils.loadImage(
                                context,
                                imgUserReception,
                                null,
                                thumbImageUrl
                                , nameUrl
                        )
                    }
                } else {
                    // In the header-style list, no gradient is set. Instead, bgView is passed to
                    // loadImage along with imgUser.
                    var slpRatings = "0"
                    var slpName = ""
                    var slpDesignation = ""
                    var slpCompany = ""
                    var slpPhotoLink = ""
                    if (profile != null) {
                        if (profile.activityLevel != null && profile.activityLevel.isNotEmpty()) {
                            slpRatings =
                                AppUtils.formatCount(profile.activityLevel.toIntOrNull() ?: 0)
                        }
                        // The rank here is the position plus 4, so position 0 shows 4 and position
                        // 5 shows 9.
                        txtEmail.text = AppUtils.formatCount(adapterPosition + 4)

                        if (profile.user != null) {

                            // In this list, no ME suffix is added for the logged-in user. The name
                            // is always first and last name joined and trimmed, so "Ana" with a
                            // null-free empty last name gives "Ana".
                            slpName = if (profile.userId == SecurePrefs.getInstance(context)
                                    ?.getString("LoggedInUSerMongoId", "").toString()
                            ) {
                                (profile.user.firstName + " " + profile.user.lastName).trim()
                            } else {
                                (profile.user.firstName + " " + profile.user.lastName).trim()
                            }
                            // A null designation or company gives an empty string, so it is not
                            // shown.
                            slpDesignation = profile.user.designation?.toString() ?: ""
                            slpCompany = profile.user.organisationName?.toString() ?: ""
                            // The photo path has the same thumb-then-orignal preference as in the
                            // reception rows.
                            slpPhotoLink = if (profile.user.profilePictures != null) {
                                if (profile.user.profilePictures.thumb != null) {
                                    profile.user.profilePictures.thumb.toString()
                                } else if (profile.user.profilePictures.orignal != null) {
                                    profile.user.profilePictures.orignal.toString()
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            }
                        }
                    }
                    // The job line and points follow the same rules as the reception rows, and
                    // they are written even when profile is null.
                    txtUserName.text = slpName
                    if (slpDesignation.isNotEmpty() && slpCompany.isNotEmpty()) {
                        txtName.text =
                                "$slpDesignation ${context.resources.getString(R.string.AT)} $slpCompany"
                                        .trim()
                    } else if (slpCompany.isNotEmpty()) {
                        TrimmedTextSetter.setTrimmedText(slpCompany, txtName)
                    } else if (slpDesignation.isNotEmpty()) {
                        TrimmedTextSetter.setTrimmedText(slpDesignation, txtName)
                    } else {
                        txtName.text = ""
                    }
                    txtTitle.text = "$slpRatings ${context.resources.getString(R.string.PTS)}"

                    // Letter avatar from the user's initial, used when no photo loads
                    val nameUrl = if (txtUserName.text.trim { it <= ' ' } != "") {
                        // This is the same letter-avatar rule as above.
                        val firstLetter = txtUserName.text.trim { it <= ' ' }[0] + ""
                        // This is the same ASCII-letter test as above, applied to the first
                        // non-blank character of the shown name.
                        if (firstLetter.isNotEmpty() && Pattern.compile("[A-Za-z]")
                                        .matcher(
                                                if (firstLetter.length > 1) firstLetter[0] + "" else firstLetter
                                        ).matches()
                        ) {
                            AppUtils
                                    .buildProfileImageUrl(
                                            Store.cdnBaseUrl,
                                            (txtUserName.text.trim { it <= ' ' }[0] + "").uppercase(),
                                            true
                                    )
                        } else {
                            AppUtils
                                    .buildProfileImageUrl(
                                            Store.cdnBaseUrl,
                                            "",
                                            false
                                    )
                        }
                    } else {
                        AppUtils
                                .buildProfileImageUrl(
                                        Store.cdnBaseUrl,
                                        "",
                                        false
                                )
                    }

                    // With no photo path, this URL ends in "profile/", and nameUrl is still passed
                    // along.
                    val thumbImageUrl =

                        Store.cdnBaseUrl + "profile/" + slpPhotoLink

                    // Unlike the reception rows, the image goes into imgUser and bgView is handed
                    // to loadImage.
                    AppUtils.loadImage(
                            context,
                            imgUser,
                            bgView,
                            thumbImageUrl
                            , nameUrl
                    )

                }
            }
        }
    }

    /**
     * The gradient runs left to right from startColor to endColor. Its corner radius of 0 keeps
     * the corners square. bind calls this only in reception mode, with the user's colour as the
     * start and the theme primary colour as the end.
     */
    fun setGradientBackground(view: View, startColor: Int, endColor: Int) {
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
        // A radius of 0 keeps the drawable's corners square, so the background fills the view's
        // full rectangle.
        gradient.cornerRadius = 0f

        // Set the gradient as the background of the view
        view.background = gradient
    }
}
