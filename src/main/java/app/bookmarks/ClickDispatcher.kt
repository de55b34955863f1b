/*
 * Handles clicks for three kinds of target, fixed at construction. A TicketInvoiceFragment gets a
 * popup menu anchored under its image view. A DorteRexFragment has its filter state rebuilt from
 * the current tab, and a filter bottom sheet is opened. A CalendarView is stepped back one month
 * and redrawn. Each public constructor pairs its target with a kind code, and onClick branches on
 * that code and casts the target back to the matching type; no state is kept between clicks, and
 * every invoice click builds a fresh popup.
 */
package app.bookmarks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.exhibitor.ApplyFilterListener
import app.exhibitor.CategoryNoOpListener
import app.exhibitor.CategorySelectionListener
import app.exhibitor.TagSelectionListener
import app.exhibitor.DorteRexFragment
import app.lounge.ViewTask
import app.sheets.FilterBottomSheetFragment
import app.sheets.MultiClickListener
import com.torritra.dartmouthfest.R
import com.torritra.utils.CalendarView
import java.util.Calendar

/**
 * The primary constructor is private, so each kind code can only be paired with the target type of
 * its own public constructor; the casts in onClick rely on that pairing.
 */
class ClickDispatcher private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {

    /**
     * Kind codes are used only inside this class, and onClick has one branch per code.
     */
    companion object {
        private const val KIND_INVOICE = 0
        private const val KIND_FILTER = 1
        private const val KIND_CALENDAR = 2
    }

    constructor(target: TicketInvoiceFragment) : this(KIND_INVOICE, target)

    constructor(target: DorteRexFragment) : this(KIND_FILTER, target)

    constructor(target: CalendarView) : this(KIND_CALENDAR, target)

    override fun onClick(view: View?) {
        when (kind) {
            KIND_INVOICE -> {
                val fragment = target as TicketInvoiceFragment
                // The image view is both the reference for the position check below and the anchor
                // passed to showAsDropDown.
                val anchor = fragment.binding.imageView

                // The layout is inflated with a null parent because a PopupWindow, not a view
                // tree, hosts it; the annotation silences the lint check that flags a null parent.
                @SuppressLint("InflateParams")
                val layout = LayoutInflater.from(fragment.componentContext)
                        .inflate(R.layout.files_and_document_popup_layout, null)
                val popupWindow = PopupWindow(fragment.componentContext)
                // Being focusable and outside-touchable, with a background drawable set, lets a
                // tap outside the popup dismiss it.
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isOutsideTouchable = true
                popupWindow.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                popupWindow.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                popupWindow.contentView = layout
                // getLocationInWindow fills x at index 0 and y at index 1, and only the anchor's
                // top y is used.
                val location = IntArray(2)
                anchor.getLocationInWindow(location)
                val yPos = location[1]

                val dm = fragment.requireContext().resources.displayMetrics

                val tablet = fragment.requireContext().resources.getBoolean(R.bool.isTablet)
                // This is the threshold for switching placement: 2.4/3 of the screen height on
                // tablets and 2.2/3 on phones. On a 1800-pixel-tall phone screen it is 1800 * 2.2
                // / 3 = 1320.
                val height = if (tablet) {
                    (dm.heightPixels * 2.4 / 3).toInt()
                } else {
                    (dm.heightPixels * 2.2 / 3).toInt()
                }

                // This gives the offset for the normal case. With a 180-pixel anchor, extra is 160
                // and the y offset becomes 160 / 2 - 25 = 55.
                val extra = (anchor.height) - 20
                if (!popupWindow.isShowing) { // outside y axis
                    // If the anchor's bottom edge passes the threshold, a fixed negative y offset
                    // is used instead. For example, yPos 1200 with a 180-pixel anchor gives 1380 >
                    // 1320, so a phone shows the popup at -150.
                    if ((anchor.height + yPos) > height) {
                        if (tablet) {
                            popupWindow.showAsDropDown(anchor, 0, -115)
                        } else {
                            popupWindow.showAsDropDown(anchor, 0, -150)
                        }
                    } else {
                        popupWindow.showAsDropDown(anchor, 0, (extra / 2) - 25)

                    }
                }
                val container: View
                // Above API 22 the code takes the view two levels up from the content as the
                // popup's window root, and one level up otherwise. This must run after
                // showAsDropDown, since the wrapping views and their WindowManager.LayoutParams
                // exist only once the popup is shown.
                container = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    popupWindow.contentView.parent.parent as View
                } else {
                    popupWindow.contentView.parent as View
                }
                val wm = fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val params = container.layoutParams as WindowManager.LayoutParams
                // FLAG_DIM_BEHIND is added with a dim amount of 0. updateViewLayout then pushes
                // the changed params so they apply to the popup already on screen.
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                params.dimAmount = 0.0f
                wm.updateViewLayout(container, params)
                val deleteFiles = popupWindow.contentView.findViewById<TextView>(R.id.tvDelete)
                val hideFiles = popupWindow.contentView.findViewById<TextView>(R.id.tvHideFiles)
                val downloadFiles = popupWindow.contentView.findViewById<TextView>(R.id.tvDownload)
                // Of the three menu entries, only the download entry stays visible and gets a
                // click handler, which receives both the popup and the fragment.
                hideFiles.visibility = View.GONE
                deleteFiles.visibility = View.GONE
                deleteFiles.movementMethod = ScrollingMovementMethod()
                downloadFiles.setOnClickListener(MultiClickListener(popupWindow,fragment))
            }
            KIND_FILTER -> {
                val fragment = target as DorteRexFragment
                // All six collections are cleared first so each click starts from empty. If no
                // valid tab is selected, the sheet opens with empty lists.
                fragment.selectedTags.clear()
                fragment.selectedCategories.clear()
                fragment.categories.clear()
                fragment.tags.clear()
                fragment.fragmentLabels.clear()
                fragment.fragmentNames.clear()
                // The guard requires at least one tab and an index below the tab count. The cast
                // then requires that tab's fragment to be an ExhibitorListFragment, or a
                // ClassCastException is thrown.
                if (fragment.tabFragments.size > 0 && fragment.selectedTabIndex < fragment.tabFragments.size) {
                    val currentFragment = fragment.tabFragments[fragment.selectedTabIndex].fragment as app.exhibitor.ExhibitorListFragment
                    fragment.fragmentNames.addAll(currentFragment.selectedCategoryTitles)
                    fragment.categories.addAll(currentFragment.markCategoriesSelected())
                    fragment.fragmentLabels.addAll(currentFragment.selectedTagTitles)
                    fragment.tags.addAll(currentFragment.markTagsSelected())
                }
                // Titles go in as string lists, and the selected category and tag items go in as
                // Serializable values, under the keys used here.
                val args = Bundle()
                args.putStringArrayList("EXHIBITOR CATEGORY_NAME", fragment.fragmentNames)
                args.putStringArrayList("EXHIBITOR TAG NAME", fragment.fragmentLabels)
                args.putSerializable("EXHIBITOR CATEGORY", fragment.categories)
                args.putSerializable("EXHIBITOR TAG", fragment.tags)

                // The sheet is given the fragment's simple class name and four listeners, three of
                // which hold the fragment.
                val bottomSheet = FilterBottomSheetFragment(
                        DorteRexFragment::class.java.simpleName,
                        TagSelectionListener(fragment),
                        CategorySelectionListener(fragment),
                        CategoryNoOpListener(),
                        ApplyFilterListener(fragment))
                bottomSheet.arguments = args
                // The fragment must be attached to a FragmentActivity, or this cast fails.
                bottomSheet.show((fragment.activity as FragmentActivity).supportFragmentManager,
                        FilterBottomSheetFragment.TAG)
                // The avatar image is disabled right after the sheet is shown, and a ViewTask for
                // the fragment is posted to the main thread 200 ms later.
                fragment.binding.appBar.avatarImage.isEnabled = false
                Handler(Looper.getMainLooper())
                        .postDelayed(ViewTask(fragment), 200)
            }
            KIND_CALENDAR -> {
                val fragment = target as CalendarView
                // Calendar.add rolls the year when needed, so stepping back from January lands on
                // December of the year before. updateCalendar must follow so the view reflects the
                // new month.
                fragment.calendar.add(Calendar.MONTH, -1)
                fragment.updateCalendar()
            }
        }
    }
}
