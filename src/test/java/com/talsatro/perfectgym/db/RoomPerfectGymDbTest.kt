/*
 * Tests RoomPerfectGymDb on an in-memory database. Small factories build clubs, payment plans and
 * notifications that differ only in id, name, company and the deleted flag. Each test saves rows
 * through the blocking Completable calls and reads them back as the first emission of the matching
 * stream, wrapped in DbLoadResult.Success.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.Address
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbPaymentPlan
import com.talsatro.perfectgym.data.DbPushNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomPerfectGymDbTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts on its own empty
     * in-memory database.
     */
    private val db = RoomPerfectGymDb(RuntimeEnvironment.getApplication(), inMemory = true)

    /**
     * Only id, name and the deleted flag vary, so equality in the assertions turns on these.
     */
    private fun club(id: Long, name: String, isDeleted: Boolean = false) =
        DbClub(id, 1L, 1L, name, 52.2, 21.0, Address("PL", "Warsaw"), false, isDeleted, null)

    private fun plan(id: Long, companyId: Long, isDeleted: Boolean = false) =
        DbPaymentPlan(id, companyId, "Plan $id", "99.00", "PLN", 12, 0, 1, 0, id, isDeleted)

    private fun notification(id: Long, isDeleted: Boolean = false) =
        DbPushNotification(id, 1L, "content", "2026-12-01T10:00Z", "subject $id", isDeleted, id, false)

    @Test
    fun `saved clubs read back by name, without the deleted ones`() {
        // The clubs are saved out of order with club 3 marked deleted. The read expects only clubs
        // 1 and 2, Centrum first.
        db.saveDbClubs(listOf(club(2, "Mokotow"), club(1, "Centrum"), club(3, "Wola", isDeleted = true))).blockingAwait()

        assertEquals(DbLoadResult.Success(listOf(club(1, "Centrum"), club(2, "Mokotow"))), db.clubsS().blockingFirst())
    }

    @Test
    fun `payment plan ids are read per company, without the deleted ones`() {
        // Plans 10 and 12 belong to company 1 and plan 11 to company 2. Plan 12 is deleted, so
        // company 1 reads as [10].
        db.saveDbRemotePaymentPlans(listOf(plan(10, 1), plan(11, 2), plan(12, 1, isDeleted = true))).blockingAwait()

        assertEquals(DbLoadResult.Success(listOf(10L)), db.paymentPlanIdsS(1).blockingFirst())
    }

    @Test
    fun `the notifications stream emits again after a save and after marking all read`() {
        val observer = db.pushNotificationsS().test()
        // The stream's first emission is an empty Success. Each later awaitCount waits for one
        // more emission caused by a write.
        observer.awaitCount(1)

        db.saveDbPushNotifications(listOf(notification(1))).blockingAwait()
        observer.awaitCount(2)
        db.markAllNotificationsAsRead().blockingAwait()
        // dispose ends the subscription, so values() holds exactly the three emissions asserted
        // below.
        observer.awaitCount(3).dispose()

        assertEquals(listOf(DbLoadResult.Success(emptyList()), DbLoadResult.Success(listOf(notification(1))),
            DbLoadResult.Success(listOf(notification(1).copy(isRead = true)))), observer.values())
    }

    @Test
    fun `clearing deleted data drops only the rows marked deleted`() {
        // Notification 2 and club 3 are saved already marked deleted, so clearAllDeletedData has
        // something to remove next to a live row.
        db.saveDbPushNotifications(listOf(notification(1), notification(2, isDeleted = true))).blockingAwait()
        db.saveDbClubs(listOf(club(3, "Wola", isDeleted = true))).blockingAwait()

        db.clearAllDeletedData().blockingAwait()

        assertEquals(DbLoadResult.Success(listOf(notification(1))), db.pushNotificationsS().blockingFirst())
        // For the removed club the stream must emit a result with a null value, since
        // blockingFirst throws if the stream completes without emitting.
        assertEquals(null, db.clubS(3).blockingFirst().value)
    }
}
