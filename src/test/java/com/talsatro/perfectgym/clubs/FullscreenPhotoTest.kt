package com.talsatro.perfectgym.clubs

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullscreenPhotoTest {

    @Test
    fun `a club photo opens full screen among the club's photos`() {
        val details = openClubDetails()
        val photos = details.findViewById<RecyclerView>(R.id.photosView).items(2)
        photos[1].performClick()
        val fullscreen = nextActivity()!!
        assertEquals(Screen.FULLSCREEN_PHOTO, fullscreen.getScreen())
        val pager = fullscreen.findViewById<ViewPager>(R.id.photosViewPager)
        awaitValue { pager.adapter?.count?.takeIf { it == 2 } }
        assertEquals(1, pager.currentItem)
    }
}
