/*
 * Declares the contract the app uses to reach its gym back end: sign-in and sign-up, account,
 * privacy and device settings, fetches of synced entity lists, bookings, favourites, goals,
 * server-generated links and tracking-service connections. Every method returns an RxJava 2
 * Single, so each call ends in exactly one value or one error. Authenticated methods take the
 * access token first. Most list fetches then take either a nullable remote-account id or a company
 * id, followed by a timestamp. RetrofitPerfectGymApi below implements it and decides which calls
 * reach the server and how failures are reported.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.BookClassesResponse
import com.talsatro.perfectgym.data.BookPersonalTrainingResponse
import com.talsatro.perfectgym.data.CancelPersonalTrainingResponse
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.ContractFreezeLink
import com.talsatro.perfectgym.data.CreateContractLink
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.CreateGoalResponse
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.DbActivityConfiguration
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbChallengeAttendance
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbChallengeParticipant
import com.talsatro.perfectgym.data.DbChallengeProgress
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesRating
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.data.DbClassesTypeTag
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbClubLimit
import com.talsatro.perfectgym.data.DbClubPhoto
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbCompetitionAttendance
import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.data.DbCompetitionParticipant
import com.talsatro.perfectgym.data.DbCompetitionProgress
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import com.talsatro.perfectgym.data.DbContact
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbEquipment
import com.talsatro.perfectgym.data.DbFamilyMember
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.data.DbPaymentPlan
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.data.DbProductPaymentPlan
import com.talsatro.perfectgym.data.DbProductProductCategory
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbReferral
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.DbRemoteAccountContract
import com.talsatro.perfectgym.data.DbTimelineActivity
import com.talsatro.perfectgym.data.DbTimelineActivityStat
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.DbTrackingServiceActivity
import com.talsatro.perfectgym.data.DbTrackingServiceConnection
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.data.DbTrainerClub
import com.talsatro.perfectgym.data.DbTrainerSkill
import com.talsatro.perfectgym.data.DbUrl
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.EndGoalResponse
import com.talsatro.perfectgym.data.FacilityBookingLink
import com.talsatro.perfectgym.data.FamilyBookingLink
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.GenerateReferralResponse
import com.talsatro.perfectgym.data.JoinChallengeResponse
import com.talsatro.perfectgym.data.JoinCompetitionResponse
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PeopleInClubCount
import com.talsatro.perfectgym.data.PerfectScoreToSLink
import com.talsatro.perfectgym.data.PersonalTraining
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import com.talsatro.perfectgym.data.RequestTokenResponse
import com.talsatro.perfectgym.data.UpdateAccountResponse
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiDiscoverRemoteAccountsParams
import com.talsatro.perfectgym.entitiesendpoint.requests.BookPersonalTrainingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.CancelPersonalTrainingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DiscountedProductPriceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.FirebaseDeviceRegistrationParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.RateClassParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountParams
import com.talsatro.perfectgym.entitiesendpoint.responses.VerifyEmailGoApiResult
import io.reactivex.Single
import java.io.File

/**
 * In RetrofitPerfectGymApi, transport, HTTP and server-reported errors all reach subscribers as
 * RetrofitPerfectGymApi.PGApiException. Callers pass the bare token, because the implementation
 * adds the bearer prefix itself.
 */
interface PerfectGymApi {
    /**
     * Together with register, the only calls that return an AuthorizeResponse. Neither takes a
     * token, and the implementation adds client application info from the app config to the
     * request body.
     */
    fun loginWithEmail(email: String, password: String): Single<AuthorizeResponse>
    fun register(firstName: String, lastName: String, email: String, password: String): Single<AuthorizeResponse>
    /**
     * Unauthenticated, like loginWithEmail. Success carries only an EmptyResponse, which the
     * implementation produces once the request completes.
     */
    fun resetPassword(email: String): Single<EmptyResponse>
    /**
     * Yields only the Action part of VerifyEmailGoApiResult, not the whole result.
     */
    fun verifyEmail(email: String): Single<VerifyEmailGoApiResult.Action>
    /**
     * Takes no arguments. The implementation reads the application type and white-label id from
     * config and sends empty strings in place of null ones.
     */
    fun onlineJoin(): Single<String>
    /**
     * idToken here and in resendEmailConfirmationLink is sent the same way as accessToken
     * elsewhere, with the bearer prefix added.
     */
    fun addNewEmail(idToken: String, email: String): Single<EmptyResponse>
    fun resendEmailConfirmationLink(idToken: String): Single<EmptyResponse>

    /**
     * Authenticated by userToken. objectType and objectId may be null, and the implementation
     * widens objectId from Int to Long before sending it.
     */
    fun sendTestPush(userToken: String, recipientId: Long, title: String, content: String, objectType: String?, objectId: Int?): Single<EmptyResponse>

    /**
     * Timestamped list fetches forward the timestamp to the server unchanged. In the
     * implementation, a server error with code NoAccount turns into an empty list instead of a
     * failure.
     */
    fun getAccounts(accessToken: String, timestamp: Long): Single<List<DbAccount>>
    fun getAccountProducts(accessToken: String, timestamp: Long): Single<List<DbAccountProduct>>
    fun getPaymentPlans(accessToken: String, timestamp: Long): Single<List<DbPaymentPlan>>
    fun getCompanies(accessToken: String, timestamp: Long): Single<List<DbCompany>>
    /**
     * The write takes a request params object, whereas the read, getAccountNotificationsSettings,
     * returns stored DbAccountNotificationsSettings rows.
     */
    fun updateAccountNotificationsSettings(accessToken: String, accountNotificationsSettings: UpdateAccountNotificationsSettingsParams)
            : Single<EmptyResponse>
    fun updateAccountPrivacySettings(accessToken: String, accountPrivacySettings: AccountPrivacySettings)
            : Single<EmptyResponse>
    /**
     * Returns a list of the same AccountPrivacySettings type that updateAccountPrivacySettings
     * takes singly, and takes no timestamp.
     */
    fun getAccountPrivacySettings(accessToken: String): Single<List<AccountPrivacySettings>>
    fun getTimelineActivities(accessToken: String, timestamp: Long): Single<List<DbTimelineActivity>>
    fun deleteTimelineActivity(accessToken: String, timelineActivityId: Long): Single<EmptyResponse>
    fun getTimelineActivitiesStats(accessToken: String, timestamp: Long): Single<List<DbTimelineActivityStat>>
    fun getRemoteAccounts(accessToken: String, timestamp: Long): Single<List<DbRemoteAccount>>
    /**
     * For every method with a nullable remoteId, the implementation returns an empty result
     * without a request when it is null. When it is set, it only gates the call and is not sent.
     */
    fun getRemoteAccountContracts(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbRemoteAccountContract>>
    fun selectRemoteAccount(accessToken: String, remoteAccountId: Long): Single<EmptyResponse>
    fun discoverRemoteAccount(accessToken: String, selectedAccount: ApiDiscoverRemoteAccountsParams): Single<EmptyResponse>
    fun getClassesVisits(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbClassesVisit>>
    fun getFavouriteClubs(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbFavouriteClub>>
    /**
     * Each favourite add/remove pair takes the entity id and returns an EmptyResponse. The
     * matching lists come from getFavouriteClubs, getFavouriteTrainers and
     * getFavouriteClassesTypes, which return nothing unless remoteId is non-null.
     */
    fun addClubToFavourites(accessToken: String, clubId: Long): Single<EmptyResponse>
    fun removeClubFromFavourites(accessToken: String, clubId: Long): Single<EmptyResponse>
    fun getFavouriteTrainers(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbFavouriteTrainer>>
    fun addTrainerToFavourites(accessToken: String, trainerId: Long): Single<EmptyResponse>
    fun removeTrainerFromFavourites(accessToken: String, trainerId: Long): Single<EmptyResponse>
    fun getFavouriteClassesTypes(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbFavouriteClassType>>
    fun addClassesTypeToFavourites(accessToken: String, classesTypeId: Long): Single<EmptyResponse>
    fun removeClassesTypeFromFavourites(accessToken: String, classesTypeId: Long): Single<EmptyResponse>
    /**
     * In the implementation, all six challenge fetches and all six competition fetches return
     * empty lists without contacting the server. Joining, dropping and leaving still send
     * requests.
     */
    fun getChallenges(accessToken: String, timestamp: Long): Single<List<DbChallenge>>
    /**
     * trackingServiceId may be null and is put into the join request as given. The same holds for
     * joinCompetition.
     */
    fun joinChallenge(accessToken: String, challengeId: Long, trackingServiceId: Long?): Single<JoinChallengeResponse>
    fun getChallengesJoins(accessToken: String, timestamp: Long): Single<List<DbChallengeJoin>>
    /**
     * Takes the id of a join record, as listed by getChallengesJoins, not the challenge id.
     * leaveCompetition likewise takes competitionJoinId.
     */
    fun dropChallenge(accessToken: String, challengeJoinId: Long): Single<EmptyResponse>
    fun getChallengesParticipants(accessToken: String, timestamp: Long): Single<List<DbChallengeParticipant>>
    fun getChallengesTrackingServices(accessToken: String, timestamp: Long): Single<List<DbChallengeTrackingService>>
    fun getChallengesProgresses(accessToken: String, timestamp: Long): Single<List<DbChallengeProgress>>
    fun getChallengesAttendances(accessToken: String, timestamp: Long): Single<List<DbChallengeAttendance>>
    fun getClassesParticipants(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbClassesParticipant>>
    fun getClassesRatings(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbClassesRating>>
    fun getClassesTypesRatingSummaries(accessToken: String, timestamp: Long): Single<List<DbClassesTypesRatingSummary>>
    fun getCompetitions(accessToken: String, timestamp: Long): Single<List<DbCompetition>>
    fun joinCompetition(accessToken: String, competitionId: Long, trackingServiceId: Long?): Single<JoinCompetitionResponse>
    fun getCompetitionsJoins(accessToken: String, timestamp: Long): Single<List<DbCompetitionJoin>>
    fun getCompetitionsParticipants(accessToken: String, timestamp: Long): Single<List<DbCompetitionParticipant>>
    fun leaveCompetition(accessToken: String, competitionJoinId: Long): Single<EmptyResponse>
    fun getCompetitionsTrackingServices(accessToken: String, timestamp: Long): Single<List<DbCompetitionTrackingService>>
    fun getCompetitionsProgresses(accessToken: String, timestamp: Long): Single<List<DbCompetitionProgress>>
    fun getCompetitionsAttendances(accessToken: String, timestamp: Long): Single<List<DbCompetitionAttendance>>
    fun getPushNotifications(accessToken: String, timestamp: Long): Single<List<DbPushNotification>>
    /**
     * Company-scoped fetches always reach the server and send companyId along with the timestamp.
     */
    fun getClasses(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbClasses>>
    fun getClassesBookings(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbClassBooking>>
    fun getClassesTags(accessToken: String, timestamp: Long): Single<List<DbClassesTag>>
    fun getClassesTypeTags(accessToken: String, timestamp: Long): Single<List<DbClassesTypeTag>>
    fun getClassesTypes(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbClassesType>>
    fun getClubs(accessToken: String, timestamp: Long): Single<List<DbClub>>
    fun getClubsLimits(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbClubLimit>>
    fun getClubsPhotos(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbClubPhoto>>
    fun getContacts(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbContact>>
    fun getContractCharges(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbContractCharge>>
    fun getEquipment(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbEquipment>>
    fun getFamilyMembers(accessToken: String, timestamp: Long): Single<List<DbFamilyMember>>
    fun getFeatureSettings(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbFeatureSetting>>
    fun getOpeningHours(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbOpeningHours>>
    fun getOpeningHoursExceptions(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbOpeningHoursExceptions>>
    fun getPersonalTrainingBookings(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbPersonalTrainingBooking>>
    fun getPersonalTrainingTypes(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbPersonalTrainingType>>
    fun getProducts(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbProduct>>
    fun getProductsCategories(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbProductCategory>>
    fun getProductsClubs(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbProductClub>>
    fun getProductsPaymentPlans(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbProductPaymentPlan>>
    fun getProductProductCategories(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbProductProductCategory>>
    fun getUrls(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbUrl>>
    fun getTrainers(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbTrainer>>
    fun getTrainersClubs(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbTrainerClub>>
    fun getTrainersSkills(accessToken: String, companyId: Long, timestamp: Long): Single<List<DbTrainerSkill>>
    fun getActivitiesConfigurations(accessToken: String, timestamp: Long): Single<List<DbActivityConfiguration>>
    fun getAccountNotificationsSettings(accessToken: String, timestamp: Long): Single<List<DbAccountNotificationsSettings>>
    fun getReferrals(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbReferral>>
    fun getReferralsPrizes(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbReferralsPrize>>
    fun getReferralsRules(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbReferralsRule>>
    fun getGoals(accessToken: String, timestamp: Long): Single<List<DbGoal>>
    fun getGoalsProgresses(accessToken: String, timestamp: Long): Single<List<DbGoalProgress>>
    fun getTrackingServices(accessToken: String, timestamp: Long): Single<List<DbTrackingService>>
    fun getTrackingServicesActivities(accessToken: String, timestamp: Long): Single<List<DbTrackingServiceActivity>>
    fun getTrackingServicesConnections(accessToken: String, timestamp: Long): Single<List<DbTrackingServiceConnection>>
    /**
     * Takes the id of a connection record, as listed by getTrackingServicesConnections, not the
     * tracking service id.
     */
    fun disconnectTrackingService(accessToken: String, trackingServiceConnectionId: Long): Single<EmptyResponse>
    /**
     * First step of an OAuth 1 link. The request token obtained here returns to
     * connectOAuth1Service as token, together with its verifier, once the user has authorised it.
     */
    fun getRequestTokenForOAuth1Service(accessToken: String, trackingServiceId: Long): Single<RequestTokenResponse>
    fun connectOAuth1Service(accessToken: String, trackingServiceId: Long, token: String, verifier: String): Single<ConnectIntegrationResponse>
    /**
     * Takes the authorization code of an OAuth 2 flow for the given tracking service. Returns the
     * same ConnectIntegrationResponse type as the OAuth 1 call.
     */
    fun connectOAuth2Service(accessToken: String, trackingServiceId: Long, authCode: String): Single<ConnectIntegrationResponse>
    fun updateActivityConfiguration(accessToken: String, trackingServiceActivityId: Long, isTurnedOn: Boolean): Single<EmptyResponse>
    /**
     * Not timestamped: keyed only by instructor and club. The implementation passes null as the
     * service call's fourth argument.
     */
    fun getAllPersonalTrainings(accessToken: String, instructorId: Long, clubId: Long): Single<List<PersonalTraining>>
    fun bookPersonalTraining(accessToken: String, params: BookPersonalTrainingParams): Single<BookPersonalTrainingResponse>
    fun cancelPersonalTraining(accessToken: String, params: CancelPersonalTrainingParams): Single<CancelPersonalTrainingResponse>
    fun updateAccount(accessToken: String, params: UpdateAccountParams): Single<UpdateAccountResponse>
    /**
     * The implementation uploads the file as a multipart JPEG part and reads it only when the
     * request body is written.
     */
    fun updateAccountPhoto(accessToken: String, file: File): Single<UpdateAccountResponse>
    /**
     * Returns a RegisterDeviceResponse. unregisterDeviceForFirebase takes an id named deviceId
     * here and registrationId in the implementation, while the update takes a params object.
     */
    fun registerDeviceForFirebase(userToken: String, registerDeviceToken: String): Single<RegisterDeviceResponse>
    fun unregisterDeviceForFirebase(accessToken: String, deviceId: String): Single<EmptyResponse>
    fun updateDeviceRegistrationForFirebase(accessToken: String, params: FirebaseDeviceRegistrationParams): Single<EmptyResponse>
    fun sendNewUserStarted(accessToken: String): Single<EmptyResponse>
    fun sendRefreshUserData(accessToken: String): Single<EmptyResponse>
    fun requestAccountDelete(accessToken: String): Single<EmptyResponse>
    /**
     * Link generators return server-built link objects. generateContractFreezeLink takes its
     * contract id and callback URL directly, while the others take params objects.
     */
    fun generateCreateContractLink(accessToken: String, params: GenerateCreateContractLinkParams): Single<CreateContractLink>
    fun generateContractFreezeLink(accessToken: String, contractId: Long, callbackUrl: String): Single<ContractFreezeLink>
    fun generateFacilityBookingLink(accessToken: String, params: GenerateFacilityBookingLinkParams): Single<FacilityBookingLink>
    fun generateFamilyBookingLink(accessToken: String, params: GenerateFamilyBookingLinkParams): Single<FamilyBookingLink>
    fun getPerfectScoreLevels(accessToken: String, remoteId: Long?, timestamp: Long): Single<List<DbPerfectScoreLevel>>
    /**
     * Takes only the token: no timestamp and no remoteId gate.
     */
    fun getPerfectScores(accessToken: String): Single<List<DbPerfectScore>>
    /**
     * Booking takes the class id, while cancelClassBooking takes the id of the booking itself.
     */
    fun bookClasses(accessToken: String, classesId: Long): Single<BookClassesResponse>
    fun cancelClassBooking(accessToken: String, classesBookingId: Long): Single<EmptyResponse>
    fun generatePaymentLink(accessToken: String, paymentLinkParams: GeneratePaymentLinkParams): Single<GeneratePaymentLinkResponse>
    /**
     * Returns a list for one params object, since the params carry several product ids and one
     * club id.
     */
    fun getDiscountedProductPrice(accessToken: String, params: DiscountedProductPriceParams): Single<List<DiscountedProductPrice>>
    fun getPaymentStatus(accessToken: String, paymentId: String): Single<PaymentStatus>
    fun rateClass(accessToken: String, params: RateClassParams): Single<EmptyResponse>
    fun dismissClassRating(accessToken: String, classesId: Long): Single<EmptyResponse>
    fun generateQrCodeForUser(accessToken: String, clubId: Long): Single<GenerateQrCodeResponse>
    fun generateQrCodeForFamilyMember(accessToken: String, clubId: Long, relationId: Long): Single<GenerateQrCodeResponse>
    fun getWhoIsInClubCount(accessToken: String): Single<List<PeopleInClubCount>>
    /**
     * With a null remoteId, the implementation returns a PerfectScoreToSLink built from an empty
     * string without any request.
     */
    fun generatePerfectScoreToSLink(accessToken: String, remoteId: Long?): Single<PerfectScoreToSLink>
    fun generateReferral(accessToken: String): Single<GenerateReferralResponse>
    /**
     * createGoal returns a CreateGoalResponse and endGoal takes the goal id. Goals and their
     * progress are read back through getGoals and getGoalsProgresses.
     */
    fun createGoal(accessToken: String, createGoalParam: CreateGoalParam): Single<CreateGoalResponse>
    fun endGoal(accessToken: String, goalId: Long): Single<EndGoalResponse>
}
