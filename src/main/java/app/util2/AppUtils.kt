package app.util2

import android.content.Context
import android.graphics.Color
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
import zd.HtmlTagHandler
import app.reflect.LinkStyle
import app.callback.TextCallback
import za.GenericTypeToken

class LoggedInUsersTypeToken : GenericTypeToken<HashMap<Int, LoggedInUserDetails>>()

object AppUtils {

    /**
     * The CDN address of a profile placeholder: the image named imageName among the initials'
     * images when isInitial, else the default profile image.
     */
    fun buildProfileImageUrl(baseUrl: String, imageName: String, isInitial: Boolean): String {
        return if (isInitial) baseUrl + "comm_v2/images/alphabets/" + imageName
        else baseUrl + "comm_v2/images/profile/user_default.png"
    }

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
            // The suffix is READ_LESS, but the span below is sized by READ_MORE_WITH_DOT's length,
            // so it can cover more or less than the suffix.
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
                spannableString.length - (readMore?.length ?: 0),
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
            ds.color = ThemeColors.getAccentColor(context!!)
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

}
