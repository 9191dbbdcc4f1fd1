/*
 * Pager adapter in which each page is a view holding one photo, loaded centre-inside from its url.
 */
package com.talsatro.perfectgym.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.talsatro.perfectgym.databinding.PhotoItemBinding
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.loadImage

// The pages of the fullscreen photo pager: one photo_item for each url
class PhotosAdapter(private val photosUrls: List<String>, private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = photosUrls.size

    /**
     * instantiateItem returns the page's root view, so the page key and the page view are the same
     * object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PhotoItemBinding.inflate(LayoutInflater.from(context), container, false)
        binding.photoView.loadImage(photosUrls[position], centerInside = true)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Stops the image load for the page before the page leaves the container.
        PhotoItemBinding.bind(`object` as View).photoView.cancelLoadImage()
        container.removeView(`object`)
    }

    // Pages are rebuilt when the urls change
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
