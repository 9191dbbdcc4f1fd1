package com.talsatro.perfectgym.clubs

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import perfectgym.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class FavouriteClubTest {

    companion object {
        lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStub.start().also { System.setProperty("perfectgym.apiUrl", it.url()) }
        }
    }

    private fun isFavouriteInBackend(clubId: Long) =
        backend.rows("favouriteClubs").any { (it["clubId"] as Number).toLong() == clubId && it["isDeleted"] != true }

    @Test
    fun `a member takes a club off the favourites and back on`() {
        val details = openClubDetails()
        val menu = shadowOf(details)
        fun favouriteTitle() = details.run { invalidateOptionsMenu(); menu.optionsMenu.findItem(R.id.set_favourite_action).title.toString() }

        awaitValue { favouriteTitle().takeIf { it == DI.translate(R.string.android_remove_from_favourites) } }
        menu.clickMenuItem(R.id.set_favourite_action)
        awaitValue { (!isFavouriteInBackend(1)).takeIf { it } }
        awaitValue { favouriteTitle().takeIf { it == DI.translate(R.string.android_add_to_favourites) } }

        menu.clickMenuItem(R.id.set_favourite_action)
        awaitValue { isFavouriteInBackend(1).takeIf { it } }
    }
}
