package html

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Tag handler passed to Html.fromHtml; tags that Html does not know are left out of the text.
 */
class HtmlTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
    }
}
