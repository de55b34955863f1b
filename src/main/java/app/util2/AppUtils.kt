package app.util2

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.InputFilter
import android.util.Patterns
import android.util.TypedValue
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import app.callback.LoadingCallback
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.models.error.Error
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Language
import eventconfig.EventConfig
import java.io.File
import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone
import android.graphics.drawable.RippleDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.torritra.dartmouthfest.R
import com.torritra.models.user.LoggedInUserDetails
import theme.ThemeColors
import html.HtmlTagHandler
import app.reflect.LinkStyle
import app.callback.TextCallback
import com.google.gson.reflect.TypeToken

class LoggedInUsersTypeToken : TypeToken<HashMap<Int, LoggedInUserDetails>>()

object AppUtils {

    /**
     * Shows a shortened form of the text with a "read more" span at the end. Clicking the span
     * swaps in the full text.
     */
    fun setReadMoreText(context: Context?, text: String?, textView: TextView?, maxLines: Int) {
        // Collapsed form: the first words of the text followed by a clickable "read more"
        val readMoreDot = context?.resources?.getString(R.string.READ_MORE_WITH_DOT)
        val readFullMode = Html.fromHtml(text ?: "", null, HtmlTagHandler())
        val list = readFullMode.split(" ")
        // Every word keeps a leading space, so the result starts with one, for example " Hello
        // world".
        val spannableString = SpannableString(getResultString(list, maxLines).plus(readMoreDot ?: ""))
        // The span covers only the appended suffix. With a null context the suffix is empty and
        // the span has zero length.
        spannableString.setSpan(
            ReadMoreSpan(context, text, textView, maxLines),
            spannableString.length - (readMoreDot?.length ?: 0),
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.setText(spannableString, TextView.BufferType.SPANNABLE)
        textView?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Keeps the first words while index < maxLines / 5. For example, maxLines 10 keeps 2 words.
     */
    private fun getResultString(list: List<String>, maxLines: Int): String {
        var resultString = ""
        if (list.size < maxLines.div(5f)) {
            list.forEachIndexed { index, s ->
                resultString = resultString + " " + s
            }
            return resultString
        }
        list.forEachIndexed { index, s ->
            if (index < maxLines.div(5f)) {
                resultString = resultString + " " + s
            } else {
                return resultString
            }
        }
        return resultString
    }

    /** Cache of played videos, created by the first player that needs it. */
    @JvmField
    var videoCache: SimpleCache? = null

    /** The overlay that ShowOverlayRunnable shows. */
    @JvmField
    var activeOverlay: CoverImageListener? = null

    /** File names of the large and small banner images being edited. */
    @JvmField
    var userEmail: String = ""

    @JvmField
    var userRole: String = ""

    /** File name of the brochure just uploaded. */
    @JvmField
    var userName: String = ""

    /** Picture being edited, shared between the picker and the upload. */
    @JvmField
    var imageUri: String = ""

    @JvmField
    var bitmapUri: String = ""

    @JvmField
    var selectedImageUri: String = ""

    // Numbers

    /** The number written with the digits of the locale, e.g. 1,234. */
    @JvmStatic
    @JvmOverloads
    fun formatCount(count: Int, locale: Locale? = null, format: NumberFormat? = null): String {
        return (format ?: NumberFormat.getInstance(locale ?: Locale.getDefault())).format(count)
    }

    @JvmStatic
    fun formatNumber(count: Int): String = formatCount(count)

    @JvmStatic
    fun formatInt(count: Int): String = formatCount(count)

    @JvmStatic
    fun formatPrice(count: Int): String = formatCount(count)

    @JvmStatic
    fun getMaxLengthLabel(count: Int): String = formatCount(count)

    @JvmStatic
    fun getGroupValidationLimit(count: Int): String = formatCount(count)

    @JvmStatic
    fun formatCharCount(charCount: Int): String = formatCount(charCount)

    @JvmStatic
    fun formatCharacterCount(count: Int): String = formatCount(count)

    @JvmStatic
    fun formatRemainingCount(count: Int): String = formatCount(count)

    @JvmStatic
    fun formatRemainingChars(count: Int): String = formatCount(count)

    @JvmStatic
    fun formatCharsLeft(count: Int): String = formatCount(count)

    @JvmStatic
    fun limitText(count: Int): String = formatCount(count)

    @JvmStatic
    fun placeholderText(count: Int): String = formatCount(count)

    /** A number given as text, written with the digits of the locale; text that is no number stays as it is. */
    @JvmStatic
    fun formatNumberPlain(number: String): String {
        val value = number.toLongOrNull() ?: return number
        return NumberFormat.getInstance(Locale.getDefault()).format(value)
    }

    /** value with at least minDigits and at most maxDigits decimals, e.g. 12.5. */
    @JvmStatic
    fun formatDouble(value: Double, maxDigits: Int, minDigits: Int): String {
        val format = NumberFormat.getInstance(Locale.getDefault())
        format.maximumFractionDigits = maxDigits
        format.minimumFractionDigits = minDigits
        return format.format(value)
    }

    @JvmStatic
    fun formatDecimal(value: Double): String = formatDouble(value, 1, 0)

    /** count as a whole percentage of total (the polls' rows read it with toInt), 0 when total is 0. */
    @JvmStatic
    fun calculatePercentage(total: Int, count: Int): String {
        return if (total == 0) "0" else (count * 100 / total).toString()
    }

    /** Two digits, e.g. 7 gives "07". */
    @JvmStatic
    fun formatDuration(seconds: Long): String = String.format(Locale.getDefault(), "%02d", seconds)

    /** A countdown such as "2d 03:04:05", or "03:04:05" with no days left. */
    @JvmStatic
    fun formatDuration(requireContext: Context, days: Long, hours: Long, minutes: Long, seconds: Long): String {
        val time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        return if (days > 0) String.format(Locale.getDefault(), "%dd ", days) + time else time
    }

    /** "50 MB" for 50. */
    @JvmStatic
    fun getMaxFileSizeText(megabytes: Int): String = formatCount(megabytes) + " MB"

    @JvmStatic
    fun getFileSizeLabel(megabytes: Int): String = getMaxFileSizeText(megabytes)

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /** Random letters and digits of the given length. */
    @JvmStatic
    fun randomString(length: Int): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length).map { chars.random() }.joinToString("")
    }

    // Names and placeholder images

    /**
     * The address of the letter image that stands for a name without a picture; a letter gives
     * its own image, anything else the "#" image.
     */
    @JvmStatic
    fun buildProfileImageUrl(cdnBaseUrl: String, initial: String, isLetter: Boolean): String {
        val name = if (isLetter) initial.removeSuffix(".png") else "#"
        return cdnBaseUrl + "comm_v2/images/alphabets/" + name + ".png"
    }

    @JvmStatic
    fun getCommonPlaceholderUrl(cdnBaseUrl: String, initial: String, isLetter: Boolean): String =
        buildProfileImageUrl(cdnBaseUrl, initial, isLetter)

    @JvmStatic
    fun getRandomColor(cdnBaseUrl: String, initial: String, isLetter: Boolean): String =
        buildProfileImageUrl(cdnBaseUrl, initial, isLetter)

    @JvmStatic
    fun getInitialImageUrl(cdnBaseUrl: String, initial: String, isLetter: Boolean): String =
        buildProfileImageUrl(cdnBaseUrl, initial, isLetter)

    /** The letter image of a name's first letter, or the "#" image. */
    @JvmStatic
    fun getFirstNameInitial(name: String?): String {
        val first = name?.trim()?.firstOrNull()
        return if (first != null && first.isLetter()) {
            buildProfileImageUrl(Store.cdnBaseUrl, first.toString().uppercase(Locale.ROOT), true)
        } else {
            buildProfileImageUrl(Store.cdnBaseUrl, "", false)
        }
    }

    @JvmStatic
    fun getNameInitials(name: String?): String = getFirstNameInitial(name)

    @JvmStatic
    fun getNameInitial(name: String?): String = getFirstNameInitial(name)

    /** The signed-in user as the log-in stored it ("LoggedInUserData"); null before a log-in. */
    fun getLoggedInUser(context: Context): com.torritra.models.login.LoginResponse? =
        com.google.gson.Gson().fromJson(eventPrefs(context)?.getString("LoggedInUserData", ""),
            com.torritra.models.login.LoginResponse::class.java)

    @JvmStatic
    fun getInitials(name: String?): String = getFirstNameInitial(name)

    @JvmStatic
    fun getPlaceholder(name: String?): String = getFirstNameInitial(name)

    /** Every word starting with a capital letter. */
    @JvmStatic
    fun capitalizeWords(text: String): String =
        text.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }

    @JvmStatic
    fun formatName(name: String): String = capitalizeWords(name.trim())

    // Images

    /**
     * Loads url into imageView; while it loads, and when it fails, the placeHolder address is shown.
     * view, when given, is shown behind the image only while there is none.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        context: Context,
        imageView: ImageView,
        view: View? = null,
        url: String?,
        placeHolder: String? = "",
        color: String? = null,
        initial: String? = null
    ) {
        view?.visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE
        val request = Glide.with(context).load(if (url.isNullOrEmpty()) placeHolder else url)
        if (!placeHolder.isNullOrEmpty()) {
            request.error(Glide.with(context).load(placeHolder))
        }
        request.into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadProfileImage(context: Context, imageView: ImageView, view: View? = null, url: String?, placeHolder: String? = "") =
        loadImage(context, imageView, view, url, placeHolder)

    @JvmStatic
    fun loadAvatar(context: Context, imageView: ImageView, view: View?, url: String?, placeHolder: String?) =
        loadImage(context, imageView, view, url, placeHolder)

    /** The bitmap at url, loaded on the calling thread; null when it can't be had. */
    @JvmStatic
    fun loadBitmap(context: Context, url: String?): Bitmap? {
        return try {
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
    }

    /** A QR code of the text, as a black and white bitmap. */
    @JvmStatic
    fun generateQrBitmap(context: Context, text: String): Bitmap {
        val size = dpToPixels(context.resources, 200)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    /** Width of a thumbnail: a third of the screen. */
    @JvmStatic
    fun getThumbnailSize(activity: Activity): Int = activity.resources.displayMetrics.widthPixels / 3

    @JvmStatic
    fun isImageFile(path: String?): Boolean {
        val extension = path?.substringAfterLast('.', "")?.lowercase(Locale.ROOT) ?: return false
        return extension in listOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
    }

    /** The icon of a file by its extension. */
    @JvmStatic
    fun getFileIconRes(fileName: String): Int {
        return when (fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)) {
            "pdf" -> R.drawable.ic_pdf
            "doc", "docx" -> R.drawable.ic_doc
            "xls", "xlsx", "csv" -> R.drawable.ic_xls
            "ppt", "pptx" -> R.drawable.ic_ppt
            else -> R.drawable.ic_no_files
        }
    }

    /** A row's colour for a name's initial, when the person has no dominant colour of their own. */
    @JvmStatic
    fun getDominantColorRes(initial: String): Int {
        val palette = intArrayOf(
            R.color.color_4E59B8, R.color.color_25CBF2, R.color.color_6cb851, R.color.color_f4be32,
            R.color.color_fc9b00, R.color.color_ef574c, R.color.color_9F2549
        )
        val letter = initial.firstOrNull() ?: return R.color.color_808080
        return if (letter in 'A'..'Z') palette[(letter - 'A') % palette.size] else R.color.color_808080
    }

    // Drawables and colors

    @JvmStatic
    fun dpToPixels(resources: Resources, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** A rounded rectangle (shadowElevation 0) or oval (1) of the given fill and outline. */
    @JvmStatic
    fun createRoundedDrawable(fillColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float, shadowElevation: Int): GradientDrawable =
        a0_2.a(fillColor, radius, strokeWidth, strokeColor, shadowElevation)

    @JvmStatic
    fun getGradientDrawableWithStroke(fillColor: Int, radius: Float, strokeWidth: Int, strokeColor: Int): GradientDrawable =
        a0_2.a(fillColor, radius, strokeWidth, strokeColor, 0)

    /**
     * The rounded card behind an input: 0 plain, 1 filled in, 2 error, 3 focused.
     */
    @JvmStatic
    fun setCardBackground(context: Context, view: View, style: Int) {
        val fill = ThemeColors.resolveColor(context, context.getString(R.string.CARD_BACKGROUND), defaultColor = "#FFFFFF")
        val stroke = when (style) {
            2 -> ContextCompat.getColor(context, R.color.color_ef574c)
            3 -> ThemeColors.accentColor(context)
            1 -> ThemeColors.primaryFontColorWithOffset(context, 40)
            else -> ThemeColors.primaryFontColorWithOffset(context, 20)
        }
        view.background = a0_2.a(fill, context.resources.getDimension(R.dimen._5sdp), dpToPixels(context.resources, 1), stroke, 0)
    }

    @JvmStatic
    fun applyInputStyle(context: Context, view: View, style: Int) = setCardBackground(context, view, style)

    @JvmStatic
    fun handleKeyboard(context: Context, view: View, style: Int) = setCardBackground(context, view, style)

    /** The button in the accent color when enabled, faded when not. */
    @JvmStatic
    fun styleProgressButton(context: Context, button: ProgressButton, enabled: Boolean) {
        button.isEnabled = enabled
        button.setBackgroundColor(ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR), if (enabled) 0 else 40))
        button.setTextColor(ThemeColors.secondaryFontColor(context))
    }

    @JvmStatic
    fun updateButtonState(context: Context, button: ProgressButton, enabled: Boolean) = styleProgressButton(context, button, enabled)

    /** The button's spinner while loading; done, the button is usable again. */
    @JvmStatic
    fun toggleLoading(context: Context, button: ProgressButton, loading: Boolean) {
        button.setLoading(loading)
        styleProgressButton(context, button, !loading)
    }

    @JvmStatic
    fun setJoinButtonEnabled(context: Context, button: ProgressButton, enabled: Boolean) = styleProgressButton(context, button, enabled)

    /** A text used as a button: the accent color when enabled, faded when not. */
    @JvmStatic
    fun styleTextButton(context: Context, textView: TextView, enabled: Boolean) {
        textView.isEnabled = enabled
        textView.setTextColor(ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR), if (enabled) 0 else 40))
    }

    @JvmStatic
    fun setViewBackgroundColor(view: View, color: Int) = view.setBackgroundColor(color)

    /** Recolours the view's rounded background: its fill and its 1dp outline. */
    @JvmStatic
    fun setBackgroundColorWithStroke(view: View, fillColor: Int, strokeColor: Int) {
        val background = view.background as GradientDrawable
        background.setColor(fillColor)
        background.setStroke(dpToPixels(view.resources, 1), strokeColor)
    }

    @JvmStatic
    fun setViewBackgroundColor(context: Context?, view: View, color: Int) = view.setBackgroundColor(color)

    /** Thumb and track colors of a switch: the accent when checked, the font color when not. */
    @JvmStatic
    fun buildAccentColorStateList(context: Context): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(ThemeColors.accentColor(context), ThemeColors.primaryFontColorWithOffset(context, 40))
    )

    @JvmStatic
    fun tintColor(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /** The color fraction of the way from start to end. */
    @JvmStatic
    fun blendColor(start: Int, end: Int, fraction: Float): Int = ColorUtils.blendARGB(start, end, fraction)

    /**
     * Start and end icons of an input; with isTinted the icons take tint, else the font color.
     */
    @JvmStatic
    @JvmOverloads
    fun setCompoundDrawables(
        context: Context,
        textView: TextView,
        startIcon: Int,
        endIcon: Int,
        isTinted: Boolean = false,
        colorTint: Int? = null
    ) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, 0, endIcon, 0)
        val color = if (colorTint == null) ThemeColors.primaryFontColorWithOffset(context, 0) else colorTint
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color))
    }

    @JvmStatic
    @JvmOverloads
    fun setEditTextIcon(context: Context, textView: TextView, startIcon: Int, endIcon: Int, isTinted: Boolean = false, colorTint: Int? = null) =
        setCompoundDrawables(context, textView, startIcon, endIcon, isTinted, colorTint)

    @JvmStatic
    @JvmOverloads
    fun setEditTextDrawables(context: Context, textView: TextView, startIcon: Int, endIcon: Int, isTinted: Boolean = false, colorTint: Int? = null) =
        setCompoundDrawables(context, textView, startIcon, endIcon, isTinted, colorTint)

    @JvmStatic
    @JvmOverloads
    fun setPasswordToggle(context: Context, textView: TextView, startIcon: Int, endIcon: Int, isTinted: Boolean = false, colorTint: Int? = null) =
        setCompoundDrawables(context, textView, startIcon, endIcon, isTinted, colorTint)

    @JvmStatic
    @JvmOverloads
    fun styleEditText(context: Context, textView: TextView, startIcon: Int, endIcon: Int, isTinted: Boolean = false, colorTint: Int? = null) =
        setCompoundDrawables(context, textView, startIcon, endIcon, isTinted, colorTint)

    @JvmStatic
    fun setEditTextDrawable(context: Context, textView: TextView, startIcon: Int, endIcon: Int) =
        setCompoundDrawables(context, textView, startIcon, endIcon)

    @JvmStatic
    fun applyDrawables(context: Context, textView: TextView, startIcon: Int, endIcon: Int) =
        setCompoundDrawables(context, textView, startIcon, endIcon)

    // Inputs

    @JvmStatic
    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    @JvmStatic
    fun isValidUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()

    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** True once a scroll has come to rest. */
    @JvmStatic
    fun isScrollStopped(scrollY: Int, oldScrollY: Int): Boolean = scrollY == oldScrollY

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun copyToClipboard(activity: Activity, context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    }

    // Messages

    /**
     * Shows message over view for pDuration milliseconds; isError and isCentered don't change how
     * it looks.
     */
    @JvmStatic
    @JvmOverloads
    fun showToast(
        activity: Activity,
        message: String?,
        view: ViewGroup,
        pDuration: Int = 3000,
        isError: Boolean = false,
        isCentered: Boolean = false
    ) {
        if (activity.isFinishing) return
        Snackbar.make(view, message ?: "", pDuration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun showMessage(activity: Activity, message: String?, view: ViewGroup, pDuration: Int = 3000, isError: Boolean = false, isCentered: Boolean = false) =
        showToast(activity, message, view, pDuration, isError, isCentered)

    @JvmStatic
    @JvmOverloads
    fun showSnackbar(activity: Activity, message: String?, view: ViewGroup, pDuration: Int = 3000, isError: Boolean = false, isCentered: Boolean = false) =
        showToast(activity, message, view, pDuration, isError, isCentered)

    @JvmStatic
    @JvmOverloads
    fun showSnackBar(activity: Activity, message: String?, view: ViewGroup, pDuration: Int = 3000, isError: Boolean = false, isCentered: Boolean = false) =
        showToast(activity, message, view, pDuration, isError, isCentered)

    @JvmStatic
    @JvmOverloads
    fun showToastWithGravity(activity: Activity, message: String?, view: ViewGroup, pDuration: Int = 3000, isError: Boolean = false, isCentered: Boolean = false) =
        showToast(activity, message, view, pDuration, isError, isCentered)

    @JvmStatic
    @JvmOverloads
    fun showPositionedToast(activity: Activity, message: String?, view: ViewGroup, pDuration: Int = 3000, isError: Boolean = false, isCentered: Boolean = false) =
        showToast(activity, message, view, pDuration, isError, isCentered)

    @JvmStatic
    fun showToastMessage(activity: Activity, message: String?) =
        showToast(activity, message, activity.window.decorView as ViewGroup)

    @JvmStatic
    fun showToastSort(activity: Activity, message: String?) =
        showToast(activity, message, activity.window.decorView as ViewGroup)

    /**
     * Shows an error: with isCustomMessage (or no error) the message, else the error's own message.
     */
    @JvmStatic
    @JvmOverloads
    fun showErrorMessage(activity: Activity, error: Error?, message: String, isCustomMessage: Boolean = false) {
        val text = if (isCustomMessage || error == null) message else error.message ?: message
        showToast(activity, if (text.isEmpty()) activity.getString(R.string.SOMETHING_WENT_WRONG) else text,
            activity.window.decorView as ViewGroup, 3000, true)
    }

    @JvmStatic
    @JvmOverloads
    fun showError(activity: Activity, error: Error?, message: String, isCustomMessage: Boolean = false) =
        showErrorMessage(activity, error, message, isCustomMessage)

    @JvmStatic
    @JvmOverloads
    fun handleApiError(activity: Activity, error: Error?, message: String, isCustomMessage: Boolean = false) =
        showErrorMessage(activity, error, message, isCustomMessage)

    @JvmStatic
    @JvmOverloads
    fun showErrorAlert(activity: Activity, error: Error?, message: String, isCustomMessage: Boolean = false) =
        showErrorMessage(activity, error, message, isCustomMessage)

    @JvmStatic
    @JvmOverloads
    fun showApiError(activity: Activity, error: Error?, message: String, isCustomMessage: Boolean = false) =
        showErrorMessage(activity, error, message, isCustomMessage)

    @JvmStatic
    @JvmOverloads
    fun handleError(activity: Activity, error: Error?, message: String, isCustomMessage: Boolean = false) =
        showErrorMessage(activity, error, message, isCustomMessage)

    @JvmStatic
    fun showAlertDialog(activity: Activity, error: Error?, message: String, isCustomMessage: Boolean) =
        showErrorMessage(activity, error, message, isCustomMessage)

    /**
     * Asks with title and description; the positive button reports onFinished, the negative
     * onStarted.
     */
    @JvmStatic
    fun showPermissionDialog(
        activity: Activity,
        context: Context,
        title: String,
        description: String,
        positiveCta: String,
        negativeCta: String,
        loadingCallback: LoadingCallback
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(positiveCta, AlertNeutralClickListener(loadingCallback))
            .setNegativeButton(negativeCta, AlertConfirmClickListener(loadingCallback))
            .show()
    }

    @JvmStatic
    fun showPermissionRationale(activity: Activity, context: Context, title: String, description: String, positiveCta: String, negativeCta: String, loadingCallback: LoadingCallback) =
        showPermissionDialog(activity, context, title, description, positiveCta, negativeCta, loadingCallback)

    @JvmStatic
    fun showConfirmDialog(activity: Activity, context: Context, title: String, description: String, positiveCta: String, negativeCta: String, loadingCallback: LoadingCallback) =
        showPermissionDialog(activity, context, title, description, positiveCta, negativeCta, loadingCallback)

    @JvmStatic
    fun showAlertDialog(activity: Activity, context: Context, title: String, description: String, positiveCta: String, negativeCta: String, loadingCallback: LoadingCallback) =
        showPermissionDialog(activity, context, title, description, positiveCta, negativeCta, loadingCallback)

    // Links and files

    /** Opens url in a browser tab. */
    @JvmStatic
    fun openCustomTab(context: Context, url: String?) {
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url ?: ""))
    }

    @JvmStatic
    fun openFile(activity: Activity, url: String?) = openCustomTab(activity, url)

    /** Copies the content at uri into a file of the cache folder, under its own name, and returns that file. */
    @JvmStatic
    fun copyUriToFile(context: Context, uri: Uri): File {
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    /**
     * Shows html in textView with its links drawn in the accent color; a click on a link hands
     * its address to callback.
     */
    @JvmStatic
    fun addClickableLinks(textView: TextView, html: String, callback: TextCallback, context: Context) {
        val spanned = Html.fromHtml(html, null, HtmlTagHandler())
        val text = SpannableString(spanned)
        val style = LinkStyle(ThemeColors.accentColor(context))
        for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(ClickableLinkSpan(textView, callback, span, style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun requestPermission(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)

    // YouTube

    /** The id of a YouTube video in a watch, short or embed link; "" when there is none. */
    @JvmStatic
    fun extractYoutubeVideoId(url: String?): String {
        val match = Regex("(?:v=|youtu\\.be/|embed/|shorts/)([\\w-]{11})").find(url ?: "")
        return match?.groupValues?.get(1) ?: ""
    }

    @JvmStatic
    fun getYoutubeThumbnailUrl(url: String?): String =
        "https://img.youtube.com/vi/" + extractYoutubeVideoId(url) + "/0.jpg"

    // Language and time zone of the event

    private fun eventPrefs(context: Context): SecurePrefs? = SecurePrefs.getInstance(context)

    /** The short code of the event's language, e.g. "EN"; lower case unless upperCase. */
    @JvmStatic
    @JvmOverloads
    fun getLanguage(context: Context, upperCase: Boolean = false): String {
        val code = eventPrefs(context)?.getString("LANGUAGE_SHORT_CODE_" + EventConfig.eventId, "EN") ?: "EN"
        return if (upperCase) code.uppercase(Locale.ROOT) else code.lowercase(Locale.ROOT)
    }

    @JvmStatic
    fun getLanguageShortCode(context: Context): String = getLanguage(context, true)

    @JvmStatic
    fun getSelectedLanguage(context: Context): String = getLanguage(context, true)

    @JvmStatic
    fun getAppLanguageShortCode(context: Context, upperCase: Boolean, eventId: Int): String =
        eventPrefs(context)?.getString("LANGUAGE_SHORT_CODE_$eventId", "")?.let { if (upperCase) it.uppercase(Locale.ROOT) else it } ?: ""

    @JvmStatic
    fun getLanguageId(context: Context): String =
        eventPrefs(context)?.getString("LANGUAGE_ID_" + EventConfig.eventId, "") ?: ""

    @JvmStatic
    fun getAppLanguageId(context: Context, upperCase: Boolean, eventId: Int): String =
        eventPrefs(context)?.getString("LANGUAGE_ID_$eventId", "") ?: ""

    @JvmStatic
    fun getLanguageName(context: Context): String =
        eventPrefs(context)?.getString("LANGUAGE_NAME_" + EventConfig.eventId, "") ?: ""

    @JvmStatic
    fun getAppLanguage(context: Context, eventId: Int): String =
        eventPrefs(context)?.getString("LANGUAGE_NAME_$eventId", "") ?: ""

    /**
     * Stores language as the event's language; with applyLocale the app's texts switch to it.
     */
    @JvmStatic
    @JvmOverloads
    fun saveLanguage(context: Context, language: Language?, eventId: Int = EventConfig.eventId, applyLocale: Boolean = true) {
        if (language == null) return
        val prefs = eventPrefs(context)
        prefs?.putString("LANGUAGE_SHORT_CODE_$eventId", language.shortCode ?: "")
        prefs?.putString("LANGUAGE_ID_$eventId", language.id ?: "")
        prefs?.putString("LANGUAGE_NAME_$eventId", language.name ?: "")
        PlainPrefs.instance?.putString("LOCALE_BY_EVENT_$eventId", language.shortCode ?: "EN")
        if (applyLocale) setLocale(context, language)
    }

    @JvmStatic
    fun setAppLanguage(context: Context, language: Language?) = saveLanguage(context, language)

    @JvmStatic
    fun updateLanguage(context: Context, language: Language?) = saveLanguage(context, language)

    /** Switches the texts of context to the language. */
    @JvmStatic
    fun setLocale(context: Context, language: Language?) {
        val locale = Locale((language?.shortCode ?: "EN").lowercase(Locale.ROOT))
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    @JvmStatic
    fun saveTimezone(context: Context, name: String?, description: String?) {
        val prefs = eventPrefs(context)
        prefs?.putString("TimeZoneName_" + EventConfig.eventId, name ?: "")
        prefs?.putString("TimeZoneDesc_" + EventConfig.eventId, description ?: "")
    }

    /** The stored time zone name of the event, or the device's. */
    @JvmStatic
    fun getSavedTimezone(context: Context): String =
        eventPrefs(context)?.getString("TimeZoneName_" + EventConfig.eventId, "").takeUnless { it.isNullOrEmpty() }
            ?: TimeZone.getDefault().id

    @JvmStatic
    fun getTimeZoneName(context: Context): String = getSavedTimezone(context)

    @JvmStatic
    @JvmOverloads
    fun getTimeZoneId(context: Context, upperCase: Boolean = false): String = getSavedTimezone(context)

    @JvmStatic
    fun getTimeZoneDesc(context: Context): String =
        eventPrefs(context)?.getString("TimeZoneDesc_" + EventConfig.eventId, "") ?: ""

    @JvmStatic
    fun getTimeZoneDescription(context: Context): String = getTimeZoneDesc(context)

    /** The offset of the event's time zone from UTC, e.g. "+05:30". */
    @JvmStatic
    @JvmOverloads
    fun getTimeZoneOffset(context: Context, upperCase: Boolean = false): String {
        val offset = TimeZone.getTimeZone(getSavedTimezone(context)).rawOffset / 60000
        val sign = if (offset < 0) "-" else "+"
        return String.format(Locale.ROOT, "%s%02d:%02d", sign, Math.abs(offset) / 60, Math.abs(offset) % 60)
    }

    // Permissions of member groups

    /**
     * Whether one of [groups] is an on-site (hybrid event) member group. Missing from the first
     * commit; written from its caller (PeopleSheetObserver): nothing in this build keeps which
     * member groups are on site (the hybrid settings IS_HYBRID / IS_ON_SITE are never stored), so
     * no group counts as one.
     */
    @JvmStatic
    fun isOnSiteGroup(context: Context, groups: List<String?>?): Boolean = false

    /**
     * Shows a person's on-site badge ([frame] with [badge] in it) when one of [groups] is an
     * on-site group, else hides it. Missing from the first commit; written from its callers (the
     * people, member and bookmark rows).
     */
    @JvmStatic
    fun updateHybridVisibility(context: Context, frame: View?, badge: ImageView?, groups: List<String?>?) {
        frame?.visibility = if (isOnSiteGroup(context, groups)) View.VISIBLE else View.GONE
    }


    /**
     * 1 when one of the groups may do the action with the user (type 1 meet, 2 view the profile,
     * 3 message), else 0.
     */
    @JvmStatic
    fun getMeetingStatus(navigate: NavigateCallResponse?, groups: List<String?>?, type: Int): Int {
        if (navigate == null || groups == null) return 0
        for (group in groups) {
            val allowed = when (type) {
                1 -> navigate.meeting?.get(group)?.any { it.isMeeting == 1 }
                2 -> navigate.viewProfile?.get(group)?.any { it.isViewProfile == 1 }
                else -> navigate.messaging?.get(group)?.any { it.isMessaging == 1 }
            }
            if (allowed == true) return 1
        }
        return 0
    }

    /**
     * Shows the full text with links and a "read less" suffix.
     */
    class ReadMoreSpan(val context: Context?, val text: String?, val textView: TextView?, val maxLines: Int) :
        ClickableSpan() {
        override fun onClick(tv: View) {
            val str = text?.replace("\n", "<br>")
            val stringvalue = str?.replace("<p>", "")
            val htmlValue = stringvalue?.replace("</p>", "<br>")
            val htmlAsSpanned = Html.fromHtml(htmlValue, null, HtmlTagHandler()) as Spannable
            val uls = htmlAsSpanned.getSpans(0, htmlAsSpanned.length, URLSpan::class.java)
            val readLess = context?.resources?.getString(R.string.READ_LESS)
            // The suffix is READ_LESS, and the span below is sized by its length.
            val finalText = "$htmlAsSpanned $readLess"
            val spannableString = SpannableString(finalText)
            Linkify.addLinks(
                spannableString,
                Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
            )
            // Links from the HTML are copied at their original offsets, which stay valid because
            // the text is only appended to.
            for (span in uls) {
                val start = htmlAsSpanned.getSpanStart(span)
                val end = htmlAsSpanned.getSpanEnd(span)
                spannableString.setSpan(span, start, end, 0)
            }
            val clickableSpan = ReadMoreClickSpan(context, text, textView, maxLines)
            val readMore = context?.resources?.getString(R.string.READ_MORE_WITH_DOT)
            spannableString.setSpan(
                clickableSpan,
                spannableString.length - (readLess?.length ?: 0),
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView?.movementMethod = LinkMovementMethod.getInstance()
            textView?.setText(spannableString, TextView.BufferType.SPANNABLE)
            textView?.highlightColor = Color.TRANSPARENT
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            // Throws if context is null.
            ds.color = ThemeColors.accentColor(context!!)
        }
    }

    class ClickableLinkSpan(
        val textView: TextView,
        val callback: TextCallback,
        val span: URLSpan,
        val linkStyle: LinkStyle
    ) : ClickableSpan() {

        override fun onClick(p0: View) {
            // Cancels pending input events so a queued long press does not also fire alongside
            // this link click.
            textView.cancelPendingInputEvents()
            if (textView.background is RippleDrawable) {
                // Swaps the ripple for its layer with id 0, which stops the ripple being drawn.
                textView.background = (textView.background as RippleDrawable).findDrawableByLayerId(0)
            }
            callback.onText(span.getURL())
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = linkStyle.color
            textPaint.isUnderlineText = false
        }
    }


    /** The empty-state card of a list: its image, title and description. */
    @JvmStatic
    fun bindCard(card: app.databinding.ImageLinearBinding, imageId: Int, title: String, description: String) {
        card.imageView.setImageResource(imageId)
        card.titleText.text = title
        card.subtitleText.text = description
    }

    /**
     * A frame of the video at [videoPath] saved as a JPEG in the cache (the contest entry's
     * thumbnail, uploaded before the video); null when no frame can be read.
     */
    fun saveVideoThumbnail(context: Context, videoPath: String): File? {
        val frame = android.media.ThumbnailUtils.createVideoThumbnail(
            videoPath,
            android.provider.MediaStore.Video.Thumbnails.MINI_KIND
        ) ?: return null
        val file = File(context.cacheDir, "video_thumb_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** A copy of [bitmap] blurred by a box blur of [radius] pixels (the booth profile's banner). */
    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val source = IntArray(width * height)
        bitmap.getPixels(source, 0, width, 0, 0, width, height)
        val blurred = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (dy in -radius..radius) {
                    val yy = y + dy
                    if (yy < 0 || yy >= height) continue
                    for (dx in -radius..radius) {
                        val xx = x + dx
                        if (xx < 0 || xx >= width) continue
                        val c = source[yy * width + xx]
                        a += Color.alpha(c); r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++
                    }
                }
                blurred[y * width + x] = Color.argb(a / n, r / n, g / n, b / n)
            }
        }
        return Bitmap.createBitmap(blurred, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Shows [html] as styled text in [textView]. */
    fun setHtmlText(context: Context, html: String?, textView: android.widget.TextView) {
        textView.text = androidx.core.text.HtmlCompat.fromHtml(html ?: "", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** The video id of a Youku link (".../id_<id>.html"); the text itself when it has none. */
    fun extractUserId(url: String): String =
        Regex("id_([\\w=]+)").find(url)?.groupValues?.get(1) ?: url

    /** Shows [seconds] as "mm:ss" in [textView] on the main thread (the booth video's times). */
    fun startCountdown(activity: Activity, seconds: Int, textView: android.widget.TextView) {
        activity.runOnUiThread { textView.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60) }
    }
}
