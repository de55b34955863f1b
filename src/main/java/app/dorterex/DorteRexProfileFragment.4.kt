package app.dorterex

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a0_2
import androidx.viewpager.widget.ViewPager
import app.databinding.ActivityDetailBinding
import app.exhibitor.ExhibitorTeamMemberFragment
import app.lounge.GroupChatFragment
import app.lounge.PollFragment
import app.lounge.QnaFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import di.ViewModelLazy
import theme.ThemeColors
import video.VideoEventListener

/**
 * Bottom-sheet profile for one exhibitor. The tabs it shows depend on activeSectionId,
 * listPosition and exhibitorType, and can include group chat, team members, polls and Q&A.
 */
class DorteRexProfileFragment : BaseDialogFragment(), View.OnClickListener, VideoEventListener {

    private lateinit var fragmentDorteRexViewProfileBinding: ActivityDetailBinding
    private var context: Context? = null

    private var exhibitorId = 0
    private var exhibitorType = 0
    private var listPosition = 0
    private var qnaStatus = 0
    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private var isHost = false
    private var contentHeight: Int = 0
    private var pendingRunnable: Runnable? = null
    private var activeSectionId = 0


    private lateinit var weldeTecViewModel: ViewModelLazy<*>

    private var productFiles: ArrayList<ProductFilesModel>? = null

    private lateinit var colorIds: IntArray
    private lateinit var tabTitles: Array<String>

    private val roomIndexMap = HashMap<String, Int>()

    /**
     * Builds the pager adapter from three 0/1 flags. Each set of values gives a fixed page list.
     * With activeSectionId, listPosition and exhibitorType all 1, there are four pages: chat,
     * team, poll, Q&A. If any flag is outside 0..1, no branch matches and the pager keeps its
     * earlier adapter.
     */
    fun setupTabs(pager: ViewPager, b: TabLayout) {
        if (activeSectionId == 0 && listPosition == 0 && exhibitorType == 0) {
            // The page count given to TabPagerAdapter must equal the number of fragments added
            // below. c() returns pageCount, and k() indexes mFragmentList, so a larger count
            // throws IndexOutOfBoundsException.
            val adapter = TabPagerAdapter(childFragmentManager, 1)
            adapter.mFragmentList.add(ExhibitorTeamMemberFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXHIBITOR_ID", exhibitorId)
                    putBoolean("IS_HOST", isHost)
                }
            })
            pager.adapter = adapter
        } else if (activeSectionId == 1 && listPosition == 0 && exhibitorType == 0) {
            val adapter = TabPagerAdapter(childFragmentManager, 2)
            // repeat with a when on the index fixes the page order. The order has to match
            // tabTitles and colorIds, because both are read by the same index i.
            adapter.mFragmentList.apply {
                repeat(2) {
                    when (it) {
                        0 -> add(GroupChatFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        else -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 1 && listPosition == 1 && exhibitorType == 0) {
            val adapter = TabPagerAdapter(childFragmentManager, 3)
            adapter.mFragmentList.apply {
                repeat(3) {
                    when (it) {
                        0 -> add(GroupChatFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        1 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        else -> add(QnaFragment().apply {
                            arguments = Bundle().apply {
                                // QnaFragment and PollFragment take EXHIBITOR_ID as a String. The
                                // team and chat fragments take it as an Int. Each receiver reads
                                // the key with a matching getter, so the type must stay per
                                // fragment.
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("camefrom", "SessionQnA")
                                // Left as an empty string. No room channel is supplied from this
                                // screen.
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                                putInt("qnaModerationStatus", qnaStatus)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 0 && listPosition == 1 && exhibitorType == 0) {
            val adapter = TabPagerAdapter(childFragmentManager, 2)
            adapter.mFragmentList.apply {
                repeat(2) {
                    when (it) {
                        0 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        else -> add(QnaFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                                putInt("qnaModerationStatus", qnaStatus)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 0 && listPosition == 1 && exhibitorType == 1) {
            val adapter = TabPagerAdapter(childFragmentManager, 3)
            adapter.mFragmentList.apply {
                repeat(3) {
                    when (it) {
                        0 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        1 -> add(PollFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        else -> add(QnaFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                                putInt("qnaModerationStatus", qnaStatus)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 0 && listPosition == 0 && exhibitorType == 1) {
            val adapter = TabPagerAdapter(childFragmentManager, 2)
            adapter.mFragmentList.apply {
                repeat(2) {
                    when (it) {
                        0 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        else -> add(PollFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 1 && listPosition == 0 && exhibitorType == 1) {
            val adapter = TabPagerAdapter(childFragmentManager, 3)
            adapter.mFragmentList.apply {
                repeat(3) {
                    when (it) {
                        0 -> add(GroupChatFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        1 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        else -> add(PollFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                    }
                }
            }

            pager.adapter = adapter
        } else if (activeSectionId == 1 && listPosition == 1 && exhibitorType == 1) {
            val adapter = TabPagerAdapter(childFragmentManager, 4)

            adapter.mFragmentList.apply {
                repeat(4) {
                    when (it) {
                        0 -> add(GroupChatFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        1 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        2 -> add(PollFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        else -> add(QnaFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                                putInt("qnaModerationStatus", qnaStatus)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        }
        // The second setupWithViewPager call overrides this one. The tabs end up bound to pager.
        b.setupWithViewPager(fragmentDorteRexViewProfileBinding.includedSheet.viewPager)
        b.setupWithViewPager(pager)

        // One custom tab view is built per page. tabTitles and colorIds must have at least as many
        // entries as the adapter has pages, or the loop throws. If no adapter was set, len is null
        // and the loop is skipped.
        var len = pager.adapter?.c()
        var i = 0
        while (len != null && i < len) {
            val tabText = tabTitles[i]
            // Maps each tab title to its page index. If two titles are the same, the later index
            // overwrites the earlier one.
            roomIndexMap[tabTitles[i]] = i

            val view = layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = view.findViewById<ImageView>(R.id.ivTabImage)
            ivTabImage.setImageResource(colorIds[i])
            // The typeface is loaded from assets on every pass of the loop, once per tab.
            val font =
                Typeface.createFromAsset(requireContext().assets, "fonts/circular_std_medium.ttf")
            tvTitle.text = tabText
            tvTitle.gravity = Gravity.CENTER
            tvTitle.typeface = font
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            tvTitle.setTextColor(
                ThemeColors.resolveColor(
                    getContextToPass(),
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )

            ivTabImage.setColorFilter(
                ThemeColors.resolveColor(
                    getContextToPass(),
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            // h(i) is expected to be non-null because setupWithViewPager created one tab per page.
            // The !! fails if the counts differ.
            val tab = b.h(i)!!
            tab.e = view
            tab.b()
            i++
        }

        // Always opens on the first page, whatever was selected before.
        pager.setCurrentItem(0)
        pager.b(object : ViewPager.i_2 {
            override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun c(state: Int) {}

            // Both branches hide hintView, so the page index makes no difference to the result.
            override fun d(position: Int) {
                if (position == 0)
                    fragmentDorteRexViewProfileBinding.includedSheet.hintView.visibility = View.GONE
                else
                    fragmentDorteRexViewProfileBinding.includedSheet.hintView.visibility = View.GONE

            }
        })

        // Tabs start in PRIMARY_FONT_COLOR. The selected callbacks switch to ACCENT_COLOR and the
        // unselected callback switches back. Every callback also hides the notifier dot on that
        // tab.
        val tabSelectedListener = object : TabLayout.d_2 {
            override fun a(tab: TabLayout.g_2?) {
                // Picking a tab while the sheet is collapsed expands it, so the chosen page is
                // visible.
                if (getBottomSheetBehavior().F == BottomSheetBehavior.STATE_COLLAPSED) {
                    getBottomSheetBehavior().F(BottomSheetBehavior.STATE_EXPANDED)
                }
                // Assumes every tab has the custom view set in the loop above. A tab with no view
                // would fail this cast.
                val tabView = tab!!.e as View
                val tvTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
                val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                val ivNotifier = tabView.findViewById<View>(R.id.viewNotifier)

                // The title is taken from the selected position, not from the tab passed in. In a
                // reselect, or a selection before the position updates, these can differ.
                tvTitle.text = tabTitles[b.selectedTabPosition]
                tvTitle.setTextColor(
                    ThemeColors.resolveColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                ivTabImage.setColorFilter(
                    ThemeColors.resolveColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (ivNotifier.visibility == View.VISIBLE) {
                    ivNotifier.visibility = View.GONE
                }
            }

            override fun b(tab: TabLayout.g_2?) {
                if (getBottomSheetBehavior().F == BottomSheetBehavior.STATE_COLLAPSED) {
                    getBottomSheetBehavior().F(BottomSheetBehavior.STATE_EXPANDED)
                }
                val tabView = tab!!.e as View
                val tvTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
                val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                val ivNotifier = tabView.findViewById<View>(R.id.viewNotifier)
                tvTitle.text = tabTitles[b.selectedTabPosition]
                tvTitle.setTextColor(
                    ThemeColors.resolveColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                ivTabImage.setColorFilter(
                    ThemeColors.resolveColor(
                        getContextToPass(),
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (ivNotifier.visibility == View.VISIBLE) {
                    ivNotifier.visibility = View.GONE
                }
            }

            override fun c(tab: TabLayout.g_2?) {

                val tabView = tab!!.e as View
                val tvTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
                val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                val ivNotifier = tabView.findViewById<View>(R.id.viewNotifier)

                // Restores the text from the tab's own text, which setupWithViewPager filled from
                // the adapter's d(), meaning tabTitles.
                tvTitle.text = tab.b
                tvTitle.setTextColor(
                    ThemeColors.resolveColor(
                        getContextToPass(),
                        getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
                ivTabImage.setColorFilter(
                    ThemeColors.resolveColor(
                        getContextToPass(),
                        getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
                if (ivNotifier.visibility == View.VISIBLE) {
                    ivNotifier.visibility = View.GONE
                }
            }
        }
        // Prevents stacking duplicate listeners on repeat calls. The check compares by identity,
        // though, and a new listener object is created on every call, so it never finds a match.
        if (!b.N.contains(tabSelectedListener)) {
            b.N.add(tabSelectedListener)
        }
    }

    /**
     * Pager adapter
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        manager: FragmentManager?,
        var pageCount: Int
    ) : a0_2(manager!!, 1) {
            val mFragmentList = ArrayList<Fragment>()

            override fun c(): Int {
                return pageCount
            }

            /**
             * Restoring state is skipped. After recreation, pages come only from mFragmentList,
             * not from the saved state.
             */
            override fun g(state: Parcelable?, loader: ClassLoader?) {
                // do nothing
            }

            override fun k(position: Int): Fragment {
                return mFragmentList[position]
            }

            /**
             * Titles come from the fragment's tabTitles by position, so they share the page order
             * used in setupTabs.
             */
            override fun d(position: Int): CharSequence? {
                return tabTitles[position]
            }
        }

}
