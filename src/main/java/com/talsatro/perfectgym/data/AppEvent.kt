/*
 * Defines the app's events as one sealed hierarchy. System groups permission, location, push,
 * lifecycle, photo and network events, while User groups account, auth, navigation and per-feature
 * actions. Because every level is sealed, the compiler can check that a when expression over
 * AppEvent or any branch covers all cases, so adding a subclass breaks every such expression until
 * it handles the new case. Cases without payload are singleton objects matched by identity, and
 * cases with payload are data classes compared by value. The types hold no shared state and need
 * no call order; they only carry values to whatever handles them.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountParams
import com.talsatro.perfectgym.util.DebugAction
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.PermissionChange
import com.talsatro.perfectgym.util.Photo
import com.talsatro.perfectgym.util.PhotoSource
import java.io.File
import org.threeten.bp.LocalDate

/**
 * Root of the hierarchy; it has no members, so every field lives on the leaf classes.
 */
sealed class AppEvent {
    sealed class System : AppEvent() {
        /**
         * Nested under System, so InAppUpdate.ValidateUpdateRequest is both a System and an
         * AppEvent and is matched by an `is System` check.
         */
        sealed class InAppUpdate : System() {
            object ValidateUpdateRequest : InAppUpdate()
            object InAppUpdateFailed : InAppUpdate()
        }

        data class PermissionUpdate(val change: PermissionChange) : System()
        data class FineLocationPermissionGranted(val isGranted: Boolean) : System()
        data class LocationUpdate(val location: Location) : System()
        /**
         * Every field has a default, so FirebasePush() is valid and equals FirebasePush(null,
         * null, null, false); objectId is nullable, so a missing id stays null rather than
         * becoming 0.
         */
        data class FirebasePush(
            val message: String? = null,
            val objectType: String? = null,
            val objectId: Int? = null,
            val shouldSyncData: Boolean = false
        ) : System()

        object OpenEmailClient : System()
        data class StartApplication(val fromReceiver: Boolean) : System()
        data class NewDeviceToken(val token: String?) : System()

        data class PhotoPicked(val photo: Photo) : System()
        object PhotoPickingError : System()
        object LoadOnlineJoinUrl : System()
        data class Lifecycle(val screen: Screen, val type: LifecycleCallbackType) : System()
        data class NetworkStatusUpdate(val isAvailable: Boolean) : System()
    }

    /**
     * Feature areas below are sealed subclasses of User, so one `is User` branch catches all of
     * them except Debug.
     */
    sealed class User : AppEvent() {
        sealed class Account : User() {
            /**
             * RedirectFromPayment, DismissPayment and RetryPayment here are objects with no
             * payload, unlike the same-named Products cases, which are separate types.
             */
            sealed class Contract : Account() {
                object RedirectFromPayment : Contract()
                object DismissPayment : Contract()
                data class ChooseContract(val id: Long) : Contract()
                object CheckContractPurchaseAvailable : Contract()
                object BuyContract : Contract()
                object RetryPayment : Contract()
                object RefreshPaymentStatus : Contract()
                object PayOffOutstanding : Contract()
                object PayUpcoming : Contract()
                object PayOffOutstandingAndUpcoming : Contract()

                object CheckContractFreezeAvailable : Contract()

                object FreezeContract : Contract()
            }

            /**
             * photoFile defaults to null, so UpdateAccount(params) and UpdateAccount(params, null)
             * are equal events.
             */
            data class UpdateAccount(val params: UpdateAccountParams, val photoFile: File? = null) : Account()

            object CheckWhyNoMembershipFound : Account()
            data class DiscoverRemoteAccount(val email: String, val companyId: Long) : Account()
            data class SelectRemoteAccount(val remoteAccountId: Long) : Account()
            data class ChooseMembershipCompany(val companyId: Long) : Account()
            object ValidateUserProfile : Account()
        }

        sealed class Auth : User() {
            data class Login(val email: String, val password: String) : Auth()

            data class Register(
                val firstName: String,
                val lastName: String,
                val email: String,
                val password: String
            ) : Auth()

            data class EmailProvided(val email: String) : Auth()
            data class JoinOnline(val url: String) : Auth()
            object ResendConfirmationLink : Auth()
            data class ResetPassword(val email: String) : Auth()
            object Logout : Auth()
            object RequestAccountDelete : Auth()
        }

        /**
         * T is bounded by DataType, but generic arguments are erased at runtime, so an `is
         * Refresh<*>` check cannot tell which DataType type was passed; the handler must inspect
         * the type field instead.
         */
        data class Refresh<T>(val type: T) : User() where T : DataType
        data class PickPhoto(val source: PhotoSource) : User()

        data class CheckInUser(val clubId: Long) : User()
        data class CheckInFamilyMember(
            val clubId: Long,
            val relationId: Long,
            val remoteId: Long
        ) : User()

        object FacebookDisabledDialogClicked : User()

        /**
         * With defaults, ChooseScreen(s) equals ChooseScreen(s, stack = true, clear = false); both
         * flags are independent, so clear = true with stack = true is also accepted here.
         */
        data class ChooseScreen(
            val screen: Screen,
            val stack: Boolean = true,
            val clear: Boolean = false
        ) : User()

        data class ChooseModule(val module: Module) : User()

        object ShowAlarmSettings : User()
        object RateClasses : User()
        object ReportProblem : User()
        object ShowTerms : User()
        data class ShareText(val text: String) : User()

        /**
         * Three payload-free choices; a when expression over RateApp needs exactly these three
         * branches to be exhaustive.
         */
        sealed class RateApp : User() {
            object RateNow : RateApp()
            object RateLater : RateApp()
            object DoNotRate : RateApp()
        }

        /**
         * Although declared inside User, Debug extends AppEvent directly, so `is User` is false
         * for it and a when expression over User does not need a branch for it.
         */
        data class Debug(val action: DebugAction) : AppEvent()

        /**
         * Book and Unbook also exist in PersonalTrainings, and AddToFavourites and
         * RemoveFromFavourites also exist in Clubs and Trainers. These are distinct types, so each
         * must be referenced by its qualified name.
         */
        sealed class Classes : User() {
            data class ChooseClassesDetails(val classesId: Long) : Classes()
            data class ChooseClassesDetailsForBooking(val classesId: Long) : Classes()
            data class ChooseClubClasses(val clubId: Long, val classesTag: DbClassesTag?) : Classes()
            data class SetFavouritesFilter(val settings: DbFavouritesSettings) : Classes()
            data class Book(val classesId: Long) : Classes()
            /**
             * Carries both ids, so two Unbook events for the same class but different bookings,
             * for example (7, 1) and (7, 2), are unequal.
             */
            data class Unbook(val classesId: Long, val bookingId: Long) : Classes()
            data class ShowInstagramProfile(val url: String) : Classes()
            data class DismissRating(val id: Long) : Classes()
            data class RateClass(val id: Long, val rating: Int) : Classes()
            data class ChooseClassesOfTypeDetails(val classesId: Long) : Classes()
            data class AddToFavourites(val classesTypeId: Long) : Classes()
            data class RemoveFromFavourites(val classesTypeId: Long) : Classes()
            object BookFacility : Classes()
            /**
             * Uses threeten LocalDate, so the date carries no time or zone, unlike the String
             * dates used by PersonalTrainings.
             */
            data class LoadClassesForDate(val date: LocalDate) : Classes()
            object BookForFamily : Classes()
        }

        /**
         * Clubs, Trainers and Products each declare their own ChooseClub or favourites cases, so
         * imports or qualification decide which type a bare name refers to.
         */
        sealed class Clubs : User() {
            data class ChooseClubsFilter(val filter: ClubsFilterType) : Clubs()
            data class ChooseClubDetails(val clubId: Long) : Clubs()
            data class AddToFavourites(val clubId: Long) : Clubs()
            data class RemoveFromFavourites(val clubId: Long) : Clubs()
            data class ChoosePhoto(val photoUrl: String) : Clubs()
        }

        sealed class Trainers : User() {
            data class ChooseClub(val clubId: Long) : Trainers()
            data class ChooseTrainerDetails(val trainerId: Long) : Trainers()
            data class PtChooseTrainerDetails(val trainerId: Long) : Trainers()
            data class AddToFavourites(val trainerId: Long) : Trainers()
            data class RemoveFromFavourites(val trainerId: Long) : Trainers()
        }

        sealed class Products : User() {
            data class ChooseClub(val clubId: Long) : Products()
            data class ShowProduct(val productId: Long, val clubId: Long) : Products()
            /**
             * Needs a paymentId String as well as the product id, whereas the Contract variant
             * takes no arguments.
             */
            data class RetryPayment(val productId: Long, val paymentId: String) : Products()
            /**
             * quantity is a plain Int and nothing here checks its range, so zero or negative
             * values reach the handler unchanged.
             */
            data class BuyProduct(val productId: Long, val quantity: Int) : Products()
            data class DismissPayment(val paymentId: String) : Products()
            object RedirectFromPayment : Products()
        }

        sealed class Goal : User() {
            data class Create(val createGoalParam: CreateGoalParam) : Goal()
            data class End(val goalId: Long) : Goal()
        }

        sealed class Notifications : User() {
            data class ChooseNotificationDetails(val id: Long) : Notifications()
            object MarkAllNotificationsAsRead : Notifications()
        }

        sealed class Integrations : User() {
            data class ChooseIntegration(val id: Long, val isConnected: Boolean) : Integrations()
            data class SwitchConfiguration(val id: Long, val turnOn: Boolean) : Integrations()
            data class ConnectIntegration(val params: OAuthParameter) : Integrations()
            data class DisconnectIntegration(val trackingServiceConnectionId: Long) : Integrations()
        }

        sealed class Settings : User() {
            object UpdateClassReminderDialogSettings : Settings()
            data class UpdateNotifications(val settings: DbAccountNotificationsSettings) : Settings()
            data class UpdatePrivacy(val settings: AccountPrivacySettings) : Settings()
            data class UpdateUnits(val units: Units) : Settings()
        }

        sealed class PersonalTrainings : User() {
            /**
             * startDateTime and Book.startDate are raw Strings; no parsing or format check happens
             * here, so any text is accepted.
             */
            data class SelectSlot(
                val startDateTime: String
            ) : PersonalTrainings()

            data class Book(
                val instructorId: Long,
                val clubId: Long,
                val personalTrainingTypeId: Long,
                val startDate: String
            ) : PersonalTrainings()

            data class CancelBooking(
                val bookingId: Long
            ) : PersonalTrainings()

            object RefreshTrainings : PersonalTrainings()

            object RefreshTrainer : PersonalTrainings()
        }

        sealed class Referrals : User() {
            data class ChooseReferralPrizeDetails(val id: Long) : Referrals()
            object Generate : Referrals()
        }

        sealed class PerfectScore : User() {
            /**
             * Same simple name as the generic User.Refresh, but a separate object with no payload.
             */
            object Refresh : PerfectScore()
            data class ChangeSettings(val showCalculationChange: Boolean) : PerfectScore()
            object OpenAwards : PerfectScore()
        }

        sealed class Activities : User() {
            data class SelectActivityTypes(val activityTypes: List<String>) : Activities()
            data class ChooseActivityDetails(val id: Long) : Activities()
            data class Delete(val activityId: Long) : Activities()
        }

        sealed class Games : User() {
            /**
             * Both parameters are enums or types from elsewhere; equality compares both, so the
             * same gameType with a different detailType is a different event.
             */
            data class ChooseGameDetail(val gameType: ClubGameType, val detailType: ClubGameDetailType) : Games()
            data class ChooseCompetition(val competitionId: Long) : Games()
            data class DropCompetition(val competitionJoinId: Long) : Games()
            /**
             * trackingServiceId is nullable with no default, so callers must pass null explicitly
             * when there is none.
             */
            data class JoinGame(val gameType: ClubGameType, val gameId: Long, val trackingServiceId: Long?) : Games()
            data class ChooseChallenge(val challengeId: Long) : Games()
            data class DropChallenge(val challengeJoinId: Long) : Games()
            data class JoinTeamCompetition(val teamId: Long) : Games()
        }

        /**
         * List equality is element-wise and order-sensitive, so listOf(1L, 2L) and listOf(2L, 1L)
         * produce unequal events.
         */
        data class SelectClubIdList(val selections: List<Long>) : User()
    }
}
