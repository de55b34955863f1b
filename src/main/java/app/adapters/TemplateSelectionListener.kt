package app.adapters

import com.torritra.models.feeds.TemplateVo

/**
 * Hears the introduction templates' picker (TemplateAdapter): the template unselected and the one
 * selected, each with the tapped row. Missing from the first commit (the adapter named its listener
 * by the shared TwoStringCallback, which has neither member); written from its caller.
 */
interface TemplateSelectionListener {

    fun unSelected(template: TemplateVo, position: Int)

    fun onSelected(template: TemplateVo, position: Int)
}
