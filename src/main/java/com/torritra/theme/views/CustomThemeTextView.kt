/*
 * Extends AppCompatTextView with theme-driven colours, an optional border, text colours that
 * follow the selection state, a text locale chosen per event, and optional HTML and link handling.
 * The constructor reads many XML attributes and applies background, text, drawable and link
 * colours in order. It then applies the state colours and finally the border, which overrides the
 * earlier background work. It stores the auto-link flag as a view tag for setText to read later.
 * At the end it sets textLocale from the language saved for the current event in shared
 * preferences.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.Html
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.widget.TextViewCompat
import com.torritra.application.TorritraApplicationClass
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import eventconfig.EventConfig
import html.HtmlTagHandler
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors
import app.util2.LinkClickMovementMethod
import app.util2.PlainPrefs
import java.util.Locale

class CustomThemeTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context)
        // Links default to the accent colour. A non-empty colorPrimary attribute below overrides
        // it.
        setLinkTextColor(ThemeColors.accentColor(context))
        val attrsArray =
            this.context.obtainStyledAttributes(
                attrs,
                ThemeStyleables.CustomThemeTextView, defStyleAttr, 0
            )

        // Indices point into the CustomThemeTextView styleable array and must follow its
        // declaration order. When the attributes are absent, textAlpha defaults to 0 and
        // strokeAlpha to 30.
        val backgroundTint: String? = attrsArray.getString(0)

        val textColor: String? = attrsArray.getString(5)
        val textAlpha = attrsArray.getInt(7, 0)

        val strokeAlpha = attrsArray.getInt(1, 30)

        val title: String? = attrsArray.getString(8)

        val withBorder: Boolean = attrsArray.getBoolean(6, false)

        val cornerSize: Float = attrsArray.getDimension(
            2, resources.getDimension(R.dimen._500sdp)
        )

        val useStateBasedColors = attrsArray.getBoolean(12, false)

        val drawableTintOnly = attrsArray.getBoolean(11, false)

        val strokeColor: String? = attrsArray.getString(9)

        val drawableTint: String? = attrsArray.getString(3)

        val colorPrimary: String? = attrsArray.getString(14)

        val selectedColor: String? = attrsArray.getString(10)

        val unselectedColor: String? = attrsArray.getString(13)

        // The auto-link flag is kept as a view tag because setText reads it on every call. It is
        // read here, before recycle, since the array cannot be read after it is recycled.
        setTag(R.id.TV_ENABLE_AUTO_LINK, attrsArray.getBoolean(4, false))

        attrsArray.recycle()

        // An existing background of one of the three handled kinds is recoloured to the primary
        // colour. backgroundTint is used only when there is no background.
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
            setTextColor(ThemeColors.resolveColor(this.context, textColor, textAlpha))
            setHintTextColor(ThemeColors.resolveColor(this.context, textColor, 60, "#000000"))
            // Compound drawables use drawableTint when it is given, otherwise the text colour,
            // with no alpha argument. This tint is applied only when textColor is set.
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(
                    ThemeColors.resolveColor(
                        this.context,
                        if (drawableTint?.isNotEmpty() == true) drawableTint else textColor,
                        defaultColor = "#000000"
                    )
                )
            )
        }

        if (colorPrimary?.isNotEmpty() == true) {
            val linkColor = ThemeColors.resolveColor(this.context, colorPrimary)
            setLinkTextColor(linkColor)
        }

        // Builds a ColorStateList in which the first matching row wins. A selected view takes the
        // selected colour. A view that is not selected and lacks state_empty takes the unselected
        // colour at transparency 40. The accent row at transparency 90 is reached only when
        // state_empty is present and state_checked is not. This list replaces the plain text
        // colour set above.
        if (useStateBasedColors) {
            if (selectedColor?.isNotEmpty() == true && unselectedColor?.isNotEmpty() == true) {

                val selectedNational =
                    ThemeColors.resolveColor(this.context, selectedColor)

                val unselectedNational =
                    ThemeColors.resolveColor(
                        this.context,
                        unselectedColor,
                        transparency = 40
                    )

                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_empty),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val colors = intArrayOf(
                    selectedNational,
                    unselectedNational,
                    ThemeColors.resolveColor(
                        this.context,
                        this.context.getString(R.string.ACCENT_COLOR),
                        transparency = 90
                    )
                )
                val colorStateList = ColorStateList(colorStates, colors)
                setTextColor(colorStateList)

            } else {
                val selectedNational =
                    ThemeColors.resolveColor(this.context, this.context.getString(R.string.ACCENT_COLOR))

                val unselectedNational =
                    ThemeColors.resolveColor(
                        this.context,
                        this.context.getString(R.string.PRIMARY_FONT_COLOR),
                        transparency = 40
                    )

                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_empty),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val colors = intArrayOf(
                    selectedNational,
                    unselectedNational,
                    ThemeColors.resolveColor(
                        this.context,
                        this.context.getString(R.string.ACCENT_COLOR),
                        transparency = 90
                    )
                )
                val colorStateList = ColorStateList(colorStates, colors)
                setTextColor(colorStateList)

            }
        }

        // The border background replaces any background set above. The fill uses backgroundTint,
        // or the primary colour when it is empty, and takes textAlpha as its alpha argument. The
        // stroke uses strokeColor, or the primary font colour, and takes strokeAlpha. Both colours
        // then go to a0_2.a together with cornerSize.
        if (withBorder) {

            val backGroundColor =
                ThemeColors.resolveColor(
                    this.context,
                    if (backgroundTint.isNullOrEmpty()) this.context.getString(R.string.PRIMARY_COLOR) else backgroundTint,
                    textAlpha
                )

            val textColor =
                ThemeColors.resolveColor(
                    this.context,
                    if (strokeColor.isNullOrEmpty()) this.context.getString(R.string.PRIMARY_FONT_COLOR) else strokeColor,
                    strokeAlpha
                )
            background = a0_2.a(
                backGroundColor,
                cornerSize,
                1,
                textColor,
                0
            )

        }



        // Text locale follows the language stored for the current event
        val eventId = EventConfig.eventId
        val context = TorritraApplicationClass.appContext
        // The PlainPrefs singleton is created here on first use if it does not exist yet. It is
        // bound to shared preferences named from the TORRITRA_THEME string and
        // Store.preferenceSuffix, opened with mode 0, which is MODE_PRIVATE.
        if (PlainPrefs.instance == null) {
            PlainPrefs.instance = PlainPrefs()
            PlainPrefs.instance?.prefs = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.preferenceSuffix,
                0
            )
        }
        val prefs = PlainPrefs.instance
        // The key includes the event id, so event id 7 reads LOCALE_BY_EVENT_7. A missing value,
        // or missing prefs, gives "EN", and textLocale becomes Locale("EN").
        val locale: String = prefs?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
        textLocale = Locale(locale)

    }

    fun setDrawableTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(color)
        )
    }

    fun setLinkColor(color: Int) {
        setLinkTextColor(color)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The tag holds a Boolean only after the constructor stores it. Any setText call made
        // before that, including text set while the superclass is being constructed, finds no
        // Boolean and takes the plain path.
        val isLinkEnabled = if (getTag(R.id.TV_ENABLE_AUTO_LINK) is Boolean) {
             getTag(R.id.TV_ENABLE_AUTO_LINK) as Boolean
        } else {
            false
        }

        if (!isLinkEnabled) {
            // The plain path ignores the requested buffer type and always stores the text as
            // spannable.
            super.setText(text, BufferType.SPANNABLE)
        } else {
            // Null text becomes an empty string. On this path the text is always converted to a
            // String and parsed as HTML, whatever type it arrived as.
            val urlString = text?.toString() ?: ""
            this.movementMethod = LinkClickMovementMethod()
            val spannedHtml = Html.fromHtml(urlString, null, HtmlTagHandler())
            // URL spans from the HTML are saved because Linkify.addLinks with a nonzero mask
            // strips the existing URLSpans. The loop below restores them at their HTML ranges,
            // with flags 0.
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

}
