/*
 * Shows a row of tracking-service icons in a RecyclerView. render reduces each service to its icon
 * URL and swaps the URLs into the shared iconsUrls list that the adapter reads, then asks for a
 * full redraw. Each IconHolder loads its URL into an image at a size of 30 passed through toPx. A
 * recycler listener cancels a holder's load when that holder is recycled. The view never emits
 * events.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.databinding.TrackingServiceIconBinding
import com.talsatro.perfectgym.databinding.TrackingServicesIconsBinding
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.util.ViewHolderBinder
import io.reactivex.Observable

class TrackingServicesIcons @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
): FrameLayout(context, attrs, defStyle), PGView<List<TrackingService>, Nothing> {
    override val events: Observable<Nothing> = Observable.never()
    /**
     * The adapter keeps this same list instance, so render changes its contents in place instead
     * of assigning a new list.
     */
    private val iconsUrls = mutableListOf<String>()

    /**
     * Initializers run in declaration order, so inflating here lets the binding below find the
     * inflated child views.
     */
    init {
        inflate(R.layout.tracking_services_icons, true)
    }

    private val binding = TrackingServicesIconsBinding.bind(this)

    init {
        with(binding.trackingServicesIconsRecyclerView) {
            adapter = basicAdapterWithConstructors(iconsUrls) {
                R.layout.tracking_service_icon to ::IconHolder
            }
            // Cancelling here keeps a load that is still running from finishing into a holder that
            // has already been reused for another URL.
            setRecyclerListener { holder ->
                (holder as IconHolder).stopImageLoading()
            }
        }
    }

    override fun render(state: List<TrackingService>?) {
        // A null state clears the list, so no icons are shown.
        iconsUrls replaceWith (state?.map { it.iconUrl } ?: emptyList())
        // Every item is redrawn, even when only one URL changed.
        binding.trackingServicesIconsRecyclerView.adapter?.notifyDataSetChanged()
    }

    inner class IconHolder(itemView: View): ViewHolderBinder<String>(itemView) {
        private val binding = TrackingServiceIconBinding.bind(itemView)

        override fun bind(item: String) {
            binding.trackingServiceIcon.loadImage(
                url = item,
                size = 30.toPx(context)
            )
        }

        fun stopImageLoading() {
            binding.trackingServiceIcon.cancelLoadImage()
        }
    }
}
