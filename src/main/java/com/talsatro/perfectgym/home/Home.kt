/*
 * Declares the home dashboard contract: one immutable State snapshot of what the screen shows,
 * small data classes for its nested items, and a sealed Event hierarchy of user actions. Since
 * every field is val, a changed screen needs a new State, typically made with copy.
 */
package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.ClassesTag
import org.threeten.bp.Instant

/**
 * Serves only as a namespace for the nested types and declares no members to implement.
 */
interface Home {

    /**
     * Every field has a default, so State() is an idle snapshot with all flags false, empty lists,
     * zero counts and null optional sections.
     */
    data class State(
        val isInProgress: Boolean = false,
        val classesEnabled: Boolean = false,
        val referralsEnabled: Boolean = false,
        val checkInEnabled: Boolean = false,
        val classRatingEnabled: Boolean = false,
        val productPaymentsEnabled: Boolean = false,
        val personalTrainingsEnabled: Boolean = false,
        val facilityBookingEnabled: Boolean = false,
        val companiesItems: List<CompanyItem> = emptyList(),
        val upcomingClasses: List<FullClassesDetails> = emptyList(),
        val goalProgress: GoalProgressData? = null,
        val selectedCompanyName: String? = null,
        val selectedCompanyPhotoUrl: String? = null,
        val ratingItem: RatingItem? = null,
        val homeClubInfo: HomeClubInfo? = null,
        val goalEnabled: Boolean = false,
        val newNotifications: Int = 0,
        val perfectScoreAvailable: Boolean = false,
        val perfectScore: Int = 0,
        val familyBookingEnabled: Boolean = false,
        val perfectScoreLevelType: PerfectScoreLevelType? = null,
        val upcomingPersonalTrainings: List<BookedPersonalTraining> = emptyList(),
        val shouldStartInAppUpdateFlow: Boolean = false,
        val shouldShowClassesReminderPermissionDialog: Boolean = false,
    )

    /**
     * No defaults here, so all three values are required; progressPercent has no range check.
     */
    data class GoalProgressData(
        val progressPercent: Int,
        val progressTitle: String,
        val progressSubTitle: String
    )

    /**
     * Only remoteAccountId is required; name and photo may be null and companyClubs falls back to
     * 0.
     */
    data class CompanyItem(
        val remoteAccountId: Long,
        val companyName: String? = null,
        val companyPhotoUrl: String? = null,
        val companyClubs: Int = 0
    )

    /**
     * The class list cannot be null but may be empty, while the date and club are each optional.
     */
    data class RatingItem(
        val classes: List<ClassesTag>,
        val lastTrainingDate: Instant?,
        val lastTrainingClub: String?
    )

    /**
     * Being sealed, a when over Event can be exhaustive without else; object cases are singletons
     * carrying no data.
     */
    sealed class Event {
        object DashboardOpened : Event()
        object RefreshDashboard : Event()
        // Carries the id as a Long, the same type as CompanyItem.remoteAccountId.
        data class ChooseCompany(val remoteAccountId: Long) : Event()
        data class ChooseClassesDetails(val classesId: Long) : Event()
        object ChooseClasses : Event()
        object ChooseMemberships : Event()
        object ChooseRateClasses : Event()
        object ChooseFacilityBooking : Event()
        object AddNewMemberships : Event()
        object ChooseBookedPersonalTrainings : Event()
        object BookPt : Event()
        object ChooseBuyProducts : Event()
        object SendReferralCode : Event()
        object ChooseCheckIn : Event()
        object OpenSetGoalScreen : Event()
        object ChooseHomeClubDetails : Event()
        object OpenGoalScreen : Event()
        object ChoosePushNotificationHistory : Event()
        object ChooseFamilyBooking : Event()
        object ChoosePerfectScore : Event()
        object ChooseAlarmSettings : Event()
        object HideAlarmSettingsDialog : Event()
        object InAppUpdateError : Event()
    }
}
