/*
 * Binds event items to summary cards. The row whose id equals selectedId gets a highlighted
 * background. Each row shows either the organiser's logo from the CDN or two characters of its
 * formatted start date, and taps go to onItemClick. Callers change items and notify the adapter
 * themselves, and a new selectedId shows only on the next bind.
 */
package eventlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a0_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardSummaryBinding
import app.util2.DateTimeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.event_list.EventListItem
import extensions.hide
import extensions.show
import theme.ThemeColors

class LoggedInEventAdapter(
    var context: Context,
    var selectedId: Int,
    val onItemClick: (EventListItem) -> Unit
) :
    RecyclerView.Adapter<LoggedInEventAdapter.LoggedInEventHolder>() {

    val items = mutableListOf<EventListItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoggedInEventHolder = LoggedInEventHolder(
        CardSummaryBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: LoggedInEventHolder, position: Int) {
        val binding = holder.binding

        if (items[position].id == selectedId) {
            // The highlight comes from a0_2.a, using the theme's main background and accent
            // colours resolved from string keys.
            binding.clRoot.background = a0_2.a(
                ThemeColors.resolveColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                3f,
                1,
                ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                0
            )
        } else {
            // Clearing is required because holders are recycled and would otherwise keep a
            // previous row's highlight.
            binding.clRoot.background = null
        }

        // The run branch executes only when logoImage is null, since Glide's into returns a
        // non-null target.
        items[position].logoImage?.let {
            binding.ivEventLogo.show()
            binding.tvEventLogoText.hide()
            Glide.with(context).asDrawable()
                .load(Store.cdnBaseUrl + "logo/" + items[position].organiserId + "/300/" + items[position].logoImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivEventLogo)
        } ?: run {
            binding.ivEventLogo.hide()
            binding.tvEventLogoText.show()
            // substring(0, 2) needs the formatted date to have at least two characters. A missing
            // start time is formatted from 0L.
            binding.tvEventLogoText.text = DateTimeHelper.getOrdinalDateWithTime(
                items[position].startTimeMilli ?: 0L,
                context
            ).substring(0, 2)
        }

        binding.tvSubtitle.text = items[position].name
        binding.clRoot.setOnClickListener {
            onItemClick(items[position])
        }
    }

    class LoggedInEventHolder(val binding: CardSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
