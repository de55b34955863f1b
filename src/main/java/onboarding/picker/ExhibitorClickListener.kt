/*
 * Dispatches a single View.OnClickListener implementation to one of several list-row actions:
 * single choice in country, state and region pickers, gender choice, survey checkbox/radio
 * answers, opening an exhibitor profile, opening an attendee profile, and opening a product detail
 * with analytics. Each constructor stores a type code plus two untyped objects and the row
 * position, and onClick casts those objects back according to the code. A listener is therefore
 * tied to the adapter, holder or model and position captured when it was built. The profile and
 * product actions also disable the tapped view and post a delayed runnable on the main looper.
 */
package onboarding.picker

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.adapters.QnaAdapter
import app.analytics.AnalyticsTracker
import app.dispatch.DelayedUpdateRunnable
import app.exhibitor.listeners.EmptyCheckListener
import app.exhibitor.listeners.ExhibitorsAdapter
import app.exhibitor.listeners.ProductImageAdapter
import app.exhibitor.listeners.QnaVoteAdapter
import app.sheets.PeopleProfileSheet
import app.survey.question.CheckboxRadioAdapter
import app.dorterex.ProductDetailSheet
import app.dorterex.DorteRexProfileFragment
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Gender
import com.torritra.models.survey.Option
import com.torritra.models.dorteRex.ProductImagesModel
import org.json.JSONObject
import java.util.Locale

class ExhibitorClickListener : View.OnClickListener {

    // Selects which click action onClick runs; set by the constructor used.
    private var type = 0
    /**
     * The row position captured at construction; every branch indexes its adapter's list with it,
     * except type 6, which indexes items through the holder's adapterPosition.
     */
    private var position: Int = 0

    /**
     * Placeholders that each constructor overwrites. Their runtime types depend on type: for codes
     * 0, 1 and 3 they are holder then adapter; for 2 and 4, adapter then model; for 5, 6 and 7,
     * adapter then holder. onClick must cast them in that same order.
     */
    private var t1 = Any()
    private var t2 = Any()

    /**
     * Each constructor fixes one type code from 0 to 7, and that code alone decides which branch
     * of onClick runs.
     */
    constructor(c: CountryAdapter.CountryViewHolder, countryAdapter: CountryAdapter, position: Int) {
        this.type = 0
        this.t1 = c
        this.t2 = countryAdapter
        this.position = position
    }

    constructor(c: CountryStateAdapter.CountryStateViewHolder,
                countryStateAdapter: CountryStateAdapter,
                position: Int ) {
        this.type = 1
        this.t1 = c
        this.t2 = countryStateAdapter
        this.position = position
    }

    /**
     * Here t2 is the Gender model bound to the row; its isSelected is read at click time to decide
     * the new state.
     */
    constructor(t: GenderAdapter, position: Int, gender: Gender) {
        this.type = 2
        this.t1 = t
        this.t2 = gender
        this.position = position
    }

    constructor(regionViewHolder: RegionAdapter.RegionViewHolder,
                regionAdapter: RegionAdapter,
                position: Int) {
        this.type = 3
        this.t1 = regionViewHolder
        this.t2 = regionAdapter
        this.position = position
    }

    constructor(checkboxRadioAdapter: CheckboxRadioAdapter, position: Int, option: Option) {
        this.type = 4
        this.t1 = checkboxRadioAdapter
        this.t2 = option
        this.position = position
    }

    constructor(exhibitorAdapter: ExhibitorsAdapter, position: Int,
                exhibitorViewHolder: ExhibitorsAdapter.ExhibitorViewHolder) {
        this.type = 5
        this.t1 = exhibitorAdapter
        this.t2 = exhibitorViewHolder
        this.position = position
    }

    constructor(qnaVoteAdapter: QnaVoteAdapter,
                qViewHolder: QnaVoteAdapter.QnaVoteViewHolder,
                position: Int) {
        this.type = 6
        this.t1 = qnaVoteAdapter
        this.t2 = qViewHolder
        this.position = position
    }

    constructor(productImageAdapter: ProductImageAdapter, position: Int,
                productViewHolder: ProductImageAdapter.ProductViewHolder) {
        this.type = 7
        this.t1 = productImageAdapter
        this.t2 = productViewHolder
        this.position = position
    }

    /**
     * Types 0 to 6 have their own branch. The else branch handles type 7, the product-image
     * constructor.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val countryViewHolder = t1 as CountryAdapter.CountryViewHolder
                val countryAdapter = t2 as CountryAdapter
                val containerLayout = countryViewHolder.binding!!.containerLayout
                val imm: InputMethodManager = containerLayout.context
                        .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard, such as one left open by a search field, before
                // changing the selection.
                imm.hideSoftInputFromWindow(containerLayout.windowToken, 0)
                // Single choice: every filtered country is cleared, then only the tapped one is
                // marked. For example, tapping row 2 when row 5 was selected leaves row 2 as the
                // only selected item.
                if (countryAdapter.filteredCountries.isNotEmpty()) {
                    for (i in 0 until countryAdapter.filteredCountries.size) {
                        countryAdapter.filteredCountries[i].isSelected = false
                    }
                    countryAdapter.notifyDataSetChanged()
                }
                countryAdapter.filteredCountries[position].isSelected = true
                countryAdapter.notifyItemRangeChanged(position, 1, null)
            }
            1 -> {
                val countryStateViewHolder = t1 as CountryStateAdapter.CountryStateViewHolder
                val countryStateAdapter = t2 as CountryStateAdapter
                val containerLayout = countryStateViewHolder.binding!!.containerLayout
                val imm: InputMethodManager = containerLayout.context
                        .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(containerLayout.windowToken, 0)
                if (countryStateAdapter.filteredStates.isNotEmpty()) {
                    for (i in 0 until countryStateAdapter.filteredStates.size) {
                        countryStateAdapter.filteredStates[i].isSelected = false
                    }
                    countryStateAdapter.notifyDataSetChanged()
                }
                countryStateAdapter.filteredStates[position].isSelected = true
                // Unlike the country branch, a state selection also tells the adapter's listener
                // to enable its done button.
                countryStateAdapter.listener.enableDoneButton()
                countryStateAdapter.notifyItemRangeChanged(position, 1, null)
            }
            2 -> {
                val genderAdapter = t1 as GenderAdapter
                val gender = t2 as Gender
                // In radioMode all genders are cleared first, so at most one stays selected;
                // otherwise choices accumulate like checkboxes.
                if (genderAdapter.radioMode) {
                    for (i in genderAdapter.genders.indices) {
                        genderAdapter.genders[i].isSelected = false
                    }
                }
                // The new state is the negation of the captured Gender's isSelected, read after
                // the clearing loop has run. The chosen name is then passed to the adapter's
                // onItemClick.
                genderAdapter.genders[position].isSelected = !gender.isSelected
                genderAdapter.onItemClick(genderAdapter.genders[position].name.toString())
                genderAdapter.notifyDataSetChanged()
            }
            3 -> {
                val regionViewHolder = t1 as RegionAdapter.RegionViewHolder
                val regionAdapter = t2 as RegionAdapter
                val containerLayout = regionViewHolder.binding!!.containerLayout
                val imm: InputMethodManager = containerLayout.context
                        .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(containerLayout.windowToken, 0)
                if (regionAdapter.filteredRegions.isNotEmpty()) {
                    for (i in 0 until regionAdapter.filteredRegions.size) {
                        regionAdapter.filteredRegions[i].isSelected = false
                    }
                    regionAdapter.notifyDataSetChanged()
                }
                regionAdapter.filteredRegions[position].isSelected = true
                // Same single-choice pattern as countries, plus enabling the listener's done
                // button.
                regionAdapter.listener.enableDoneButton()
                regionAdapter.notifyItemRangeChanged(position, 1, null)
            }
            4 -> {
                val checkboxRadioAdapter = t1 as CheckboxRadioAdapter
                val option = t2 as Option

                // The adapter is marked readOnly and its error text is hidden as soon as any
                // option is tapped.
                checkboxRadioAdapter.readOnly = true

                checkboxRadioAdapter.textError.visibility = View.GONE
                // In radio mode a tap resets every option and both answer fields to "", so
                // deselecting an option leaves the answer empty.
                if (checkboxRadioAdapter.radio) {
                    for (i in checkboxRadioAdapter.options.indices) checkboxRadioAdapter.options[i].isSelected = false

                    checkboxRadioAdapter.surveySaveRequest.answer = ""
                    checkboxRadioAdapter.surveySaveRequest.answerOther = ""
                }

                checkboxRadioAdapter.options[position].isSelected = !option.isSelected

                // Flags the question so that its answer is saved.
                checkboxRadioAdapter.question.saveSurvey = true
                if (checkboxRadioAdapter.radio) {
                    if (checkboxRadioAdapter.options[position].isSelected) {
                        // An option id of -1 marks the free-text "other" choice. A real id becomes
                        // the answer as a string and onAnswerChanged(false) is called; "other"
                        // stores the lowercased OTHER string resource and calls
                        // onAnswerChanged(true).
                        if (checkboxRadioAdapter.options[position].id!=-1) {
                            checkboxRadioAdapter.surveySaveRequest.answer = checkboxRadioAdapter
                                .options[position].id?.toString()

                            checkboxRadioAdapter.onAnswerChanged(false)
                        } else {
                            val lowercase = checkboxRadioAdapter.context.getString(R.string.OTHER).lowercase(
                                Locale.ROOT
                            )
                            checkboxRadioAdapter.surveySaveRequest.answer = lowercase
                            checkboxRadioAdapter.onAnswerChanged(true)
                        }
                    }
                } else {
                    // Checkbox mode: real ids are kept in selectedIds, while the "other" option
                    // fills answerOther with its lowercased value, or "" when unticked.
                    if (checkboxRadioAdapter.options[position].id!=-1) {
                        if (checkboxRadioAdapter.options[position].isSelected) {
                            // The id is added only when it is not already present and not null, so
                            // selectedIds holds no duplicates.
                            var id = checkboxRadioAdapter.selectedIds.firstOrNull {it == checkboxRadioAdapter.options[position].id}
                            if (id == null && checkboxRadioAdapter.options[position].id != null) {
                                checkboxRadioAdapter.options[position].id?.let { checkboxRadioAdapter
                                    .selectedIds.add(it) }
                            }
                        } else {
                            checkboxRadioAdapter.selectedIds.remove(checkboxRadioAdapter.options[position].id)
                        }
                    } else {
                        if (checkboxRadioAdapter.options[position].isSelected) {
                            checkboxRadioAdapter.surveySaveRequest.answerOther = checkboxRadioAdapter
                                .options[position].value?.lowercase(
                                                Locale.ROOT
                                            )
                        } else {
                            checkboxRadioAdapter.surveySaveRequest.answerOther = ""
                        }
                    }

                    // A question whose isRequired equals "NO" (ignoring case) always takes
                    // selectedIds as its answer. A required one with no ids takes null unless
                    // answerOther is set, in which case it takes the empty list; for example,
                    // ticking only "other" with value "foo" gives answer [] and answerOther "foo".
                    if (checkboxRadioAdapter.question.isRequired.equals("NO", true)) {
                        checkboxRadioAdapter.surveySaveRequest.answer = checkboxRadioAdapter.selectedIds
                    } else if (checkboxRadioAdapter.selectedIds.size < 1) {
                        if (checkboxRadioAdapter.surveySaveRequest.answerOther.isNullOrEmpty()) {
                            checkboxRadioAdapter.surveySaveRequest.answer = null
                        } else {
                            checkboxRadioAdapter.surveySaveRequest.answer = checkboxRadioAdapter.selectedIds
                        }
                    } else {
                        checkboxRadioAdapter.surveySaveRequest.answer = checkboxRadioAdapter.selectedIds
                    }
                }
                checkboxRadioAdapter.notifyDataSetChanged()
            }
            5 -> {
                val exhibitorAdapter = t1 as ExhibitorsAdapter
                val exhibitorViewHolder = t2 as ExhibitorsAdapter.ExhibitorViewHolder
                // The exhibitor id is stored as a string and converted with toInt; a non-numeric
                // id throws NumberFormatException here.
                val exhibitorId: String = exhibitorAdapter.items[position].exhibitorId!!
                val profileFragment = DorteRexProfileFragment.newInstance(exhibitorId.toInt())
                profileFragment.show(
                    (exhibitorAdapter.context as FragmentActivity).supportFragmentManager,
                    DorteRexProfileFragment.TAG
                )

                // Disabling the container stops it from taking further clicks while the profile is
                // opening. A DelayedUpdateRunnable for this holder runs 200 ms later on the main
                // thread.
                exhibitorViewHolder.binding!!.container.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedUpdateRunnable(exhibitorViewHolder),
                    200
                )
            }
            6 -> {
                val qnaVoteAdapter = t1 as QnaVoteAdapter
                val qViewHolder = t2 as QnaVoteAdapter.QnaVoteViewHolder
                val args = Bundle()
                // The attendee is looked up by the holder's adapterPosition, while the captured
                // position is passed to the PeopleProfileSheet constructor.
                args.putString("AttendeeId", qnaVoteAdapter.items[qViewHolder.adapterPosition].id)
                val peopleProfileSheet =
                    PeopleProfileSheet(position,QnaAdapter::class.java.simpleName, EmptyCheckListener())

                peopleProfileSheet.arguments= args
                peopleProfileSheet.show(
                    (qnaVoteAdapter.activity as FragmentActivity).supportFragmentManager,
                    PeopleProfileSheet.TAG
                )

                // The profile image is disabled right after the sheet is shown, and a runnable
                // built from the holder is posted to run 500 ms later.
                qViewHolder.itemDorteRexUserUpVoteBinding!!.profileImage.isEnabled = false
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(androidx.core.widget.d_2(qViewHolder), 500)
            }
            else -> {
                val productImageAdapter = t1 as ProductImageAdapter
                val productViewHolder = t2 as ProductImageAdapter.ProductViewHolder
                // The analytics bundle carries the action, the type, the adapter's viewType as
                // TYPE_ID, and the tapped product's image file name.
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    TorritraAnalyticsActionEnum.PRODUCT_VIEW.toString()
                )
                bundle.putString(
                    "TYPE",
                    TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString(
                    "TYPE_ID",
                    productImageAdapter.viewType.toString()
                )
                bundle.putString(
                    "PRODUCT_IMAGE",
                    productImageAdapter.productImages[position].img_file_name
                )
                // The same JSONObject is used for both events. It is empty when the TORRITRA event
                // is logged and is filled just before the AMPLITUDE event.
                val jsonObject = JSONObject()
                AnalyticsTracker(9)
                    .logEvent(
                        productImageAdapter.activity!!,
                        AnalyticsModeEnum.TORRITRA.toString(),
                        "",
                        DorteRexProfileFragment::class.java.simpleName,
                        bundle,
                        jsonObject
                    )
                // The adapter's viewType is logged under "booth id" and its boothId under "booth
                // name".
                jsonObject.put("booth id", productImageAdapter.viewType)
                jsonObject.put("booth name", productImageAdapter.boothId)
                AnalyticsTracker(9)
                    .logEvent(
                        productImageAdapter.activity!!, AnalyticsModeEnum.AMPLITUDE.toString(),
                        "click product", DorteRexProfileFragment::class.java.simpleName,
                        bundle,
                        jsonObject
                    )

                // The detail sheet receives a new model holding copies of five fields of the
                // tapped product: description, button label, link, title and image file name.
                val productImagesModel = ProductImagesModel()

                productImagesModel.description = productImageAdapter.productImages[position].description
                productImagesModel.button_label = productImageAdapter.productImages[position].button_label
                productImagesModel.link = productImageAdapter.productImages[position].link
                productImagesModel.title = productImageAdapter.productImages[position].title
                productImagesModel.img_file_name = productImageAdapter.productImages[position].img_file_name

                val bottomSheet = ProductDetailSheet(productImagesModel)
                bottomSheet.show(
                    (productImageAdapter.activity as FragmentActivity).supportFragmentManager,
                    ProductDetailSheet.TAG
                )
                // As in the exhibitor branch, the row is disabled after the sheet is shown, and a
                // DelayedUpdateRunnable for the holder is posted to run after 200 ms.
                productViewHolder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedUpdateRunnable(productViewHolder),
                    200
                )
            }
        }
    }
}
