/*
 * Shows a club's photos in a swipeable pager with a back button. The pager adapter receives
 * photosUrls at construction. render then changes that same list in place, notifies the adapter
 * and moves to the selected photo.
 */
package com.talsatro.perfectgym.photo

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.databinding.FullscreenPhotoViewBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.replaceWith
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class FullscreenPhotoScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<FullscreenPhoto.State, AppEvent> {

    override val events: Relay<AppEvent> = PublishRelay.create()
    /**
     * This list is shared with PhotosAdapter, so it must be changed in place rather than
     * reassigned for the pager to see new photos.
     */
    private val photosUrls = mutableListOf<String>()
    private val binding: FullscreenPhotoViewBinding

    init {
        inflate(R.layout.fullscreen_photo_view, true)
        binding = FullscreenPhotoViewBinding.bind(this)
        binding.photosViewPager.adapter = PhotosAdapter(photosUrls, context)
        // Back is handled only when the context is an Activity; with any other context the button
        // does nothing.
        binding.backButton.setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    override fun render(state: FullscreenPhoto.State?) {
        photosUrls.replaceWith(state?.photosUrls ?: emptyList())
        binding.photosViewPager.adapter?.notifyDataSetChanged()
        // This is set after notifying the adapter, so the pager already knows the new pages. For
        // urls [a, b, c] with b selected, the pager moves to index 1.
        binding.photosViewPager.currentItem = photosUrls.indexOf(state?.selectedPhotoUrl)
    }
}
