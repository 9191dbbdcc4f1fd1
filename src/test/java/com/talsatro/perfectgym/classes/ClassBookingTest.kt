package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.util.put
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassBookingTest {

    private fun activeBookings(): List<DbClassBooking> =
        DI.providePerfectGymDb().loadDbClassBookings().blockingGet().filter { !it.isDeleted && !it.isCanceled }

    @Test
    fun `a member cancels a booked class and books it again`() {
        signIn()
        val events = DI.provideAppModel().events
        val booking = awaitValue { activeBookings().firstOrNull() }

        events.put(AppEvent.User.Classes.Unbook(booking.classesId, booking.id))
        awaitValue { activeBookings().none { it.classesId == booking.classesId }.takeIf { it } }

        events.put(AppEvent.User.Classes.Book(booking.classesId))
        awaitValue { activeBookings().firstOrNull { it.classesId == booking.classesId } }
    }
}
