/*
 * Extends ShowMoreTextView so that its background and text colours come from theme colour names
 * given as XML attributes, and so that any text it receives becomes clickable links. The
 * constructor reads the attributes once and applies them. setText runs on every text change: it
 * parses HTML when needed, adds detected links and keeps the links the text already had.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import com.torritra.dartmouthfest.R
import com.skyhope.showmoretextview.ShowMoreTextView
import html.HtmlTagHandler
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors
import app.util2.LinkClickMovementMethod

class CustomThemeShowMoreTextView : ShowMoreTextView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs) {

        LayoutInflater.from(context)
        // Attributes are read by their index in the CustomThemeShowMoreTextView styleable array,
        // so indices 0, 1 and 2 must stay in step with that array's declaration order.
        val attrsArray =
            this.context.obtainStyledAttributes(
                attrs,
                ThemeStyleables.CustomThemeShowMoreTextView, defStyleAttr, 0
            )

        val backgroundTint: String? = attrsArray.getString(0)

        val textColor: String? = attrsArray.getString(1)

        // When the attribute is absent, 0 is passed to resolveColor as the text colour's alpha
        // argument.
        val textColorAlpha: Int = attrsArray.getInt(2, 0)

        attrsArray.recycle()

        // A background that already exists is recoloured in place to the theme's primary colour.
        // Only ShapeDrawable, GradientDrawable and ColorDrawable are handled, so any other
        // drawable kind keeps its colours. The backgroundTint attribute is used only when the view
        // has no background at all.
        if (background != null) {
            val color =
                ThemeColors.resolveColor(this.context, this.context.getString(R.string.PRIMARY_COLOR))
            if (background is ShapeDrawable) {
                (background as ShapeDrawable).paint.color = color
            } else if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(color)
            } else if (background is ColorDrawable) {
                (background as ColorDrawable).color = color
            }
        } else if (backgroundTint?.isNotEmpty() == true) {
            setBackgroundColor(
                ThemeColors.resolveColor(this.context, backgroundTint, defaultColor = "#FFFFFF")
            )

        }

        if (textColor?.isNotEmpty() == true) {
            setTextColor(ThemeColors.resolveColor(this.context, textColor, textColorAlpha))
            // The hint uses the same colour name but passes 60 as the alpha argument and has its
            // own fallback, so it does not depend on textColorAlpha.
            setHintTextColor(ThemeColors.resolveColor(this.context, textColor, 60, "#000000"))
        }
    }

    fun setDrawableTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(color)
        )
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val urlString = text.toString()
        // The movement method is set on every call, even for null text, so that links in the new
        // text respond to taps through LinkClickMovementMethod.
        this.movementMethod = LinkClickMovementMethod()
        if (text == null) {
            super.setText(text, type)
            return
        }
        // Text that already carries spans is used as it is. Plain text is parsed as HTML, so
        // anchor tags become URLSpans.
        val spannedHtml = if (text is Spanned) text else Html.fromHtml(urlString, null, HtmlTagHandler())
        // URL spans are collected before Linkify runs because Linkify.addLinks with a nonzero mask
        // removes the existing URLSpans from the spannable. The loop below puts them back at their
        // original start and end.
        val urlSpans = spannedHtml.getSpans(0, spannedHtml.length, URLSpan::class.java)
        val spans = SpannableString(spannedHtml)
        Linkify.addLinks(
            spans,
            Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
        )
        for (span in urlSpans) {
            val end = spannedHtml.getSpanEnd(span)
            spans.setSpan(span, spannedHtml.getSpanStart(span), end, 0)
        }
        super.setText(spans, BufferType.SPANNABLE)

    }

}
