/*
 * Lists consent items, each a label of HTML text with an optional checkbox. On bind, terms and
 * privacy tokens in the text are swapped for their labels, which are recorded alongside their
 * links in parallel title and link lists. The HTML is then parsed, autolinked and given
 * LinkClickSpans on every occurrence of each label. The checkbox tint list is built once in init
 * and shared by all rows. accentTheme decides the checked tint, the label color and the link
 * color.
 */
package app.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.models.statecall.Gdpr
import com.torritra.models.statecall.UserConsentItem
import com.torritra.utils.URLSpanNoUnderline
import app.databinding.CheckItemBinding
import app.response.TrimmedTextSetter
import app.util2.LinkClickSpan
import html.HtmlTagHandler
import theme.ThemeColors
import kotlin.jvm.internal.Ref
import java.util.regex.Matcher
import java.util.regex.Pattern

class UserConsentAdapter(
    var context: Context,
    var gdpr: Gdpr,
    var accentTheme: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled in init by casting gdpr.userConsent to ArrayList; the cast throws if the list has any
     * other type.
     */
    var userConsents: ArrayList<UserConsentItem> = ArrayList()

    /**
     * Two states: unchecked uses the primary font color resolved with 50 as its extra argument,
     * and checked uses the accent or white.
     */
    var checkTintList: ColorStateList

    init {
        userConsents =
            gdpr.userConsent as ArrayList<UserConsentItem>
        userConsents =
            gdpr.userConsent as ArrayList<UserConsentItem>
        val accentColor: Int
        // Both branches build the same two-state list; only the checked color differs.
        checkTintList = if (accentTheme) {
            accentColor = ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR),
                        50
                    ),
                    accentColor
                )
            )
        } else {
            accentColor = ContextCompat.getColor(context, R.color.white)
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR),
                        50
                    ), accentColor
                )
            )


        }
    }

    override fun getItemCount(): Int {
        return userConsents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ConsentViewHolder
        if (userConsents.size != 0) {
            val userConsent: UserConsentItem = userConsents[position]
            var content: String? = userConsent.content

            val title = ArrayList<String>()
            val link = ArrayList<String>()

            // A checkbox appears only for type id 2; any other id, or a null id, hides it.
            if (userConsent.userConsentSingleTypeId?.toInt() == 2) {
                holder.binding.checkBox.visibility = View.VISIBLE
                holder.binding.checkBox.buttonTintList = checkTintList
            } else holder.binding.checkBox.visibility = View.GONE

            // Tokens are checked in a fixed order, terms then privacy, so title[i] and link[i]
            // always describe the same document. If only the privacy token is present, both sit at
            // index 0.
            if (content!!.contains("<|terms_and_conditions|>")) {
                content = content.replace(
                    "<|terms_and_conditions|>", gdpr.termsAndConditions?.label.toString()
                )
                title.add(gdpr.termsAndConditions?.label.toString())
                link.add(gdpr.termsAndConditions?.link.toString())
            }
            if (content.contains("<|privacy_policy|>")) {
                content = content.replace(
                    "<|privacy_policy|>",
                    gdpr.privacyPolicy?.label.toString()
                )
                title.add(gdpr.privacyPolicy?.label.toString())
                link.add(gdpr.privacyPolicy?.link.toString())
            }
            // labelText is set again with the spanned text near the end of this method.
            TrimmedTextSetter.setTrimmedText(
                content, holder.binding.labelText
            )
            if (accentTheme)
                holder.binding.labelText.setTextColor(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )

            val binding = holder.binding

            // Html.fromHtml collapses newlines and pads paragraphs, so newlines become explicit
            // breaks and p tags are removed.
            content = content.replace("\n", "<br>")
            content = content.replace("<p>", "")
            content = content.replace("</p>", "")

            binding.labelText.setLinkTextColor(
                ThemeColors.accentColor(context)
            )

            // URL spans are collected before Linkify runs, so only anchors written in the HTML get
            // the no-underline replacement below.
            val sequence = Html.fromHtml(content, null, HtmlTagHandler()) as Spannable
            val urls = sequence.getSpans(
                0, sequence.length,
                URLSpan::class.java
            )
            val span = SpannableString(sequence)
            // Linkify works on the copy, adding spans for web addresses, emails and phone numbers
            // found in plain text.
            Linkify.addLinks(span, Linkify.ALL)
            for (url in urls) {
                val end = sequence.getSpanEnd(url)
                val start = sequence.getSpanStart(url)
                val urlSpanNoUnderline: URLSpan = URLSpanNoUnderline(url.url)
                // Each HTML anchor's range gets a URLSpanNoUnderline with the same URL, on top of
                // the span copied from the parsed text.
                span.setSpan(urlSpanNoUnderline, start, end, 0)
            }
            // Link colour shared with the click spans
            val linkColor = Ref.IntRef()
            // Defaults to appColor and is switched to the accent color when accentTheme is set,
            // before any click span is created.
            linkColor.element = ContextCompat.getColor(context, R.color.appColor)
            if (accentTheme) {
                val accentColor = ThemeColors.resolveColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )
                linkColor.element = accentColor
            }
            var matcher: Matcher
            for ((i, s) in title.withIndex()) {
                // The label is quoted before compiling, so it is matched as literal text. Every
                // match gets a click span for index i. Titles whose link is empty
                // stay plain text.
                matcher = Pattern.compile(Pattern.quote(s)).matcher(span)
                if (!link[i].isEmpty())
                    while (matcher.find()) {
                        // Each span receives the whole link list plus index i, along with the
                        // shared color holder. Inclusive-inclusive flags let the span grow if text
                        // is inserted at either edge.
                        span.setSpan(
                            LinkClickSpan(linkColor, context, link, i),
                            matcher.start(), matcher.end(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

            }
            // Without LinkMovementMethod the text view would not pass taps to the clickable spans.
            binding.labelText.movementMethod = LinkMovementMethod.getInstance()
            binding.labelText.setText(span, TextView.BufferType.SPANNABLE)
            // Transparent highlight suppresses the colored block that otherwise flashes over a
            // tapped link.
            binding.labelText.highlightColor = Color.TRANSPARENT
            // The listener is replaced on every bind so a recycled checkbox reports to the consent
            // item now shown.
            holder.binding.checkBox.setOnCheckedChangeListener(CheckChangeListener(userConsent))
        }

    }

    class ConsentViewHolder(val binding: CheckItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Inflated against the parent without attaching, leaving the attach to RecyclerView.
         */
        val binding = CheckItemBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return ConsentViewHolder(binding)
    }
}
