/*
 * Feeds a ViewPager with fragments and their tab titles, taken by position from items. saveState
 * returns null, so this adapter saves no page state. restoreState wraps the superclass call and
 * logs any exception instead of throwing it. A null FragmentManager fails at construction because
 * of fm!!.
 */
package app.adapters

import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritra.models.FragmentWithTitle

class TabsPagerAdapter(
    fm: FragmentManager?,
    val items: ArrayList<FragmentWithTitle>
) :
    FragmentStatePagerAdapter(fm!!, 1) {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        return items[position].fragment
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            Log.e("TAG", "Error Restore State of Fragment : " + e.message, e)
        }
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].title
    }
}
