/*
 * Maps each PerfectGymApi call's payload to the value that call hands out, with one top-level
 * function per call named after it. Three shapes occur. Zero-argument mappers return
 * EmptyResponse. Some mappers copy one or a few payload fields into a response class. The rest
 * delegate to an as-prefixed extension on the payload type. Where the api returns a list, as
 * getDiscountedProductPrice and getAllPersonalTrainings do, the mapper converts a single element
 * of that list.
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
import com.talsatro.perfectgym.data.CreateGoalResponse
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.DbActivityConfiguration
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
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountAuthorizationGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountNotificationsSettingsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountPrivacySettingsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.BookClassGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.BookPersonalTrainingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.CancelBookingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.CancelPersonalTrainingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassBookingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassRatingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeRatingSummaryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeTagGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassVisitGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassWhoIsInGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubContactGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubEquipmentGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubLimitGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubOpeningHoursExceptionGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubOpeningHoursGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubPhotoGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubUrlGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubWhoIsInCountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.CompanyGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ConnectTrackingServiceGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.ContractChargeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ContractGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.CreateGoalGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.DiscountedCProductPriceGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.EndGoalGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.FacilityBookingLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.FamilyMemberGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.FavouriteClassesTypeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.FavouriteClubGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.FavouriteInstructorGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.FeatureSettingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.GenerateContractFreezeLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.GenerateCreateContractLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.GenerateFamilyBookingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.GeneratePaymentLinkGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.GenerateQrCodeGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.GenerateReferralGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.GetRequestTokenGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.GoalGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.GoalProgressGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.InstructorClubGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.InstructorGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.OnlineJoiningGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PaymentPlanGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PaymentStatusGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PerfectScoreElementGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PerfectScoreLevelGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PerfectScoreToSUrlGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingBookingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingInstructorSkillGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingTypeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ProductCategoryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ProductGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ProductPaymentPlanGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ProductProductCategoryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PushNotificationGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.RateClassGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralPrizeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralRuleGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.RegisterDeviceGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.RemoteAccountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TagGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TimelineElementDetailGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TimelineElementGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceActivityConfigurationGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceActivityGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceConnectionGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.UpdateAccountGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.VerifyEmailGoApiResult

// How RetrofitPerfectGymApi turns each call's payload into what PerfectGymApi hands out.

internal fun generateQrCodeForUserMapper(dto: GenerateQrCodeGoApiResult): GenerateQrCodeResponse = GenerateQrCodeResponse(dto.code, dto.validTimeInSeconds ?: dto.validTimeInMinutes * 60)
/**
 * Same rule as the user QR mapper just above: validTimeInSeconds wins when present, else minutes
 * times 60. For example, seconds null and minutes 5 give 300, while seconds 90 gives 90 whatever
 * the minutes.
 */
internal fun generateQrCodeForFamilyMemberMapper(dto: GenerateQrCodeGoApiResult): GenerateQrCodeResponse = GenerateQrCodeResponse(dto.code, dto.validTimeInSeconds ?: dto.validTimeInMinutes * 60)
/**
 * Delegates to asAccount on the payload; each as-prefixed mapper below follows this same pattern.
 */
internal fun getAccountsMapper(dto: AccountGoApiDto): DbAccount = dto.asAccount()
/**
 * Notification settings map through asAccountNotificationsSettings into their Db entity.
 */
internal fun getAccountNotificationsSettingsMapper(dto: AccountNotificationsSettingsGoApiDto): DbAccountNotificationsSettings = dto.asAccountNotificationsSettings()
/**
 * Yields AccountPrivacySettings, the same type that updateAccountPrivacySettings accepts as its
 * second argument.
 */
internal fun getAccountPrivacySettingsMapper(dto: AccountPrivacySettingsGoApiDto): AccountPrivacySettings = dto.asAccountPrivacySettings()
/**
 * Each family member payload converts through asFamilyMember.
 */
internal fun getFamilyMembersMapper(dto: FamilyMemberGoApiDto): DbFamilyMember = dto.asFamilyMember()
/**
 * Zero-argument mappers take nothing from the response and return the EmptyResponse object; every
 * such mapper in this file has this shape.
 */
internal fun addNewEmailMapper() = EmptyResponse
internal fun resendEmailConfirmationLinkMapper() = EmptyResponse
/**
 * selectRemoteAccount on the api returns Single<EmptyResponse>, which matches what this mapper
 * supplies.
 */
internal fun selectRemoteAccountMapper() = EmptyResponse
/**
 * Keeps only accountId from the payload; for example, accountId 7 yields UpdateAccountResponse(7).
 */
internal fun updateAccountMapper(dto: UpdateAccountGoApiResult): UpdateAccountResponse = UpdateAccountResponse(dto.accountId)
internal fun updateAccountNotificationsSettingsMapper() = EmptyResponse
/**
 * Photo upload and account update share UpdateAccountGoApiResult and map identically, so both api
 * calls return an UpdateAccountResponse carrying the accountId.
 */
internal fun updateAccountPhotoMapper(dto: UpdateAccountGoApiResult): UpdateAccountResponse = UpdateAccountResponse(dto.accountId)
internal fun updateAccountPrivacySettingsMapper() = EmptyResponse
/**
 * requestAccountDelete returns Single<EmptyResponse>, matching this mapper.
 */
internal fun requestAccountDeleteMapper() = EmptyResponse
internal fun sendRefreshUserDataMapper() = EmptyResponse
internal fun sendNewUserStartedMapper() = EmptyResponse
/**
 * Copies token, action and isEmailConfirmed, in that order, into AuthorizeResponse; registerMapper
 * builds the identical response, so loginWithEmail and register return the same shape.
 */
internal fun loginWithEmailMapper(dto: AccountAuthorizationGoApiResult): AuthorizeResponse = AuthorizeResponse(dto.token, dto.action, dto.isEmailConfirmed)
/**
 * A null onlineJoiningUrl becomes an empty string through orEmpty, so the String that onlineJoin
 * yields is non-null; a present URL passes through unchanged.
 */
internal fun onlineJoinMapper(dto: OnlineJoiningGoApiDto): String = dto.onlineJoiningUrl.orEmpty()
internal fun registerMapper(dto: AccountAuthorizationGoApiResult): AuthorizeResponse = AuthorizeResponse(dto.token, dto.action, dto.isEmailConfirmed)
/**
 * verifyEmail hands out the Action nested in VerifyEmailGoApiResult, built by asVerifyEmailAction,
 * rather than the whole result.
 */
internal fun verifyEmailMapper(dto: VerifyEmailGoApiResult): VerifyEmailGoApiResult.Action = dto.asVerifyEmailAction()
internal fun dropChallengeMapper() = EmptyResponse
/**
 * ApiJoinChallengeResponse comes from this package, and only challengeJoinId is kept from it.
 */
internal fun joinChallengeMapper(dto: ApiJoinChallengeResponse): JoinChallengeResponse = JoinChallengeResponse(dto.challengeJoinId)
/**
 * Company payloads map to DbCompany through asCompany.
 */
internal fun getCompaniesMapper(dto: CompanyGoApiDto): DbCompany = dto.asCompany()
/**
 * Same shape as joinChallengeMapper, keeping only competitionJoinId from
 * ApiJoinCompetitionResponse.
 */
internal fun joinCompetitionMapper(dto: ApiJoinCompetitionResponse): JoinCompetitionResponse = JoinCompetitionResponse(dto.competitionJoinId)
internal fun leaveCompetitionMapper() = EmptyResponse
/**
 * CreateContractLink is the type that generateCreateContractLink on the api returns inside its
 * Single.
 */
internal fun generateCreateContractLinkMapper(dto: GenerateCreateContractLinkGoApiDto): CreateContractLink = dto.asCreateContractResponse()
/**
 * Freeze links convert through asContractFreezeResponse into ContractFreezeLink.
 */
internal fun generateContractFreezeLinkMapper(dto: GenerateContractFreezeLinkGoApiDto): ContractFreezeLink = dto.asContractFreezeResponse()
internal fun getContractChargesMapper(dto: ContractChargeGoApiDto): DbContractCharge = dto.asContractCharge()
internal fun getRemoteAccountContractsMapper(dto: ContractGoApiDto): DbRemoteAccountContract = dto.asRemoteAccountContract()
/**
 * Payment plans map with asRemotePaymentPlan into DbPaymentPlan.
 */
internal fun getPaymentPlansMapper(dto: PaymentPlanGoApiDto): DbPaymentPlan = dto.asRemotePaymentPlan()
internal fun addClassesTypeToFavouritesMapper() = EmptyResponse
/**
 * Booking converts the payload through asBookClassesResponse, whereas cancelling a booking returns
 * only EmptyResponse.
 */
internal fun bookClassesMapper(dto: BookClassGoApiResult): BookClassesResponse = dto.asBookClassesResponse()
/**
 * Takes the cancel payload but returns EmptyResponse for any value of it.
 */
internal fun cancelClassBookingMapper(dto: CancelBookingGoApiResult): EmptyResponse = EmptyResponse
/**
 * Class bookings map with asClassBooking, and the class mappers that follow convert classes,
 * ratings, types, summaries, tags and visits the same way.
 */
internal fun getClassesBookingsMapper(dto: ClassBookingGoApiDto): DbClassBooking = dto.asClassBooking()
internal fun getClassesMapper(dto: ClassGoApiDto): DbClasses = dto.asClasses()
internal fun getClassesRatingsMapper(dto: ClassRatingGoApiDto): DbClassesRating = dto.asClassesRatings()
internal fun getClassesTypesMapper(dto: ClassTypeGoApiDto): DbClassesType = dto.asClassesType()
internal fun getClassesTypesRatingSummariesMapper(dto: ClassTypeRatingSummaryGoApiDto): DbClassesTypesRatingSummary = dto.asClassesTypesRatingSummary()
internal fun getClassesTypeTagsMapper(dto: ClassTypeTagGoApiDto): DbClassesTypeTag = dto.asClassesTypeTag()
/**
 * Visits map through asClassesVisits, named in the plural, into one DbClassesVisit.
 */
internal fun getClassesVisitsMapper(dto: ClassVisitGoApiDto): DbClassesVisit = dto.asClassesVisits()
internal fun dismissClassRatingMapper() = EmptyResponse
/**
 * Like the cancel mapper, this accepts the rating payload and returns EmptyResponse whatever it
 * holds.
 */
internal fun rateClassMapper(dto: RateClassGoApiResult): EmptyResponse = EmptyResponse
internal fun getFavouriteClassesTypesMapper(dto: FavouriteClassesTypeGoApiDto): DbFavouriteClassType = dto.asFavouriteClassType()
internal fun removeClassesTypeFromFavouritesMapper() = EmptyResponse
internal fun getClassesTagsMapper(dto: TagGoApiDto): DbClassesTag = dto.asClassesTag()
/**
 * Class participants come from ClassWhoIsInGoApiDto, giving one DbClassesParticipant per payload
 * passed in.
 */
internal fun getClassesParticipantsMapper(dto: ClassWhoIsInGoApiDto): DbClassesParticipant = dto.asClassesParticipant()
internal fun addClubToFavouritesMapper() = EmptyResponse
/**
 * asClub turns a club payload into the DbClub entity, and the club mappers that follow convert the
 * other club payloads the same way.
 */
internal fun getClubsMapper(dto: ClubGoApiDto): DbClub = dto.asClub()
internal fun getClubsLimitsMapper(dto: ClubLimitGoApiDto): DbClubLimit = dto.asClubLimit()
internal fun getContactsMapper(dto: ClubContactGoApiDto): DbContact = dto.asContact()
internal fun getEquipmentMapper(dto: ClubEquipmentGoApiDto): DbEquipment = dto.asEquipment()
internal fun getFavouriteClubsMapper(dto: FavouriteClubGoApiDto): DbFavouriteClub = dto.asFavouriteClub()
internal fun getOpeningHoursMapper(dto: ClubOpeningHoursGoApiDto): DbOpeningHours = dto.asOpeningHours()
/**
 * Opening hours and their exceptions use separate payload types and separate Db entities.
 */
internal fun getOpeningHoursExceptionsMapper(dto: ClubOpeningHoursExceptionGoApiDto): DbOpeningHoursExceptions = dto.asOpeningHoursExceptions()
internal fun getClubsPhotosMapper(dto: ClubPhotoGoApiDto): DbClubPhoto = dto.asClubPhoto()
internal fun removeClubFromFavouritesMapper() = EmptyResponse
internal fun getUrlsMapper(dto: ClubUrlGoApiDto): DbUrl = dto.asUrl()
/**
 * The who-is-in count maps to PeopleInClubCount, a type without the Db prefix of the club entities
 * around it.
 */
internal fun getWhoIsInClubCountMapper(dto: ClubWhoIsInCountGoApiDto): PeopleInClubCount = dto.asWhoIsInClubCount()
internal fun getFeatureSettingsMapper(dto: FeatureSettingGoApiDto): DbFeatureSetting = dto.asDbFeatureSetting()
internal fun generateFacilityBookingLinkMapper(dto: FacilityBookingLinkGoApiDto): FacilityBookingLink = dto.asFacilityBookingLink()
/**
 * The FamilyBookingLink produced here is what generateFamilyBookingLink returns in its Single.
 */
internal fun generateFamilyBookingLinkMapper(dto: GenerateFamilyBookingGoApiDto): FamilyBookingLink = dto.asFamilyBookingLink()
internal fun createGoalMapper(dto: CreateGoalGoApiResult): CreateGoalResponse = dto.asCreateGoalResponse()
internal fun endGoalMapper(dto: EndGoalGoApiResult): EndGoalResponse = dto.asEndGoalResponse()
/**
 * Goals and goal progress map through asGoal and asGoalProgress respectively.
 */
internal fun getGoalsMapper(dto: GoalGoApiDto): DbGoal = dto.asGoal()
internal fun getGoalsProgressesMapper(dto: GoalProgressGoApiDto): DbGoalProgress = dto.asGoalProgress()
internal fun addTrainerToFavouritesMapper() = EmptyResponse
internal fun getFavouriteTrainersMapper(dto: FavouriteInstructorGoApiDto): DbFavouriteTrainer = dto.asFavouriteTrainer()
/**
 * Trainer payloads are named Instructor on the response side and Trainer on the Db side.
 */
internal fun getTrainersMapper(dto: InstructorGoApiDto): DbTrainer = dto.asTrainer()
internal fun getTrainersClubsMapper(dto: InstructorClubGoApiDto): DbTrainerClub = dto.asTrainerClub()
/**
 * Trainer skills come from the personal-training instructor skill payload through
 * asPtTrainerSkill.
 */
internal fun getTrainersSkillsMapper(dto: PersonalTrainingInstructorSkillGoApiDto): DbTrainerSkill = dto.asPtTrainerSkill()
internal fun removeTrainerFromFavouritesMapper() = EmptyResponse
/**
 * resetPassword returns Single<EmptyResponse>, matching this mapper.
 */
internal fun resetPasswordMapper() = EmptyResponse
internal fun generatePaymentLinkMapper(dto: GeneratePaymentLinkGoApiResult): GeneratePaymentLinkResponse = dto.asGeneratePaymentLinkResult()
/**
 * Payment status maps to PaymentStatus rather than to a Db-prefixed entity.
 */
internal fun getPaymentStatusMapper(dto: PaymentStatusGoApiDto): PaymentStatus = dto.asPaymentStatus()
internal fun getPerfectScoresMapper(dto: PerfectScoreElementGoApiDto): DbPerfectScore = dto.asPerfectScore()
internal fun getPerfectScoreLevelsMapper(dto: PerfectScoreLevelGoApiDto): DbPerfectScoreLevel = dto.asPerfectScoreLevel()
/**
 * Gives the PerfectScoreToSLink that generatePerfectScoreToSLink returns; that call's Long
 * argument may be null.
 */
internal fun generatePerfectScoreToSLinkMapper(dto: PerfectScoreToSUrlGoApiDto): PerfectScoreToSLink = dto.asPerfectScoreToSLink()
/**
 * Booking and cancelling a personal training each convert their own result payload through an
 * as-prefixed function.
 */
internal fun bookPersonalTrainingMapper(dto: BookPersonalTrainingGoApiResult): BookPersonalTrainingResponse = dto.asBookPersonalTrainingResponse()
internal fun cancelPersonalTrainingMapper(dto: CancelPersonalTrainingGoApiResult): CancelPersonalTrainingResponse = dto.asCancelPersonalTrainingResponse()
/**
 * getAllPersonalTrainings returns Single<List<PersonalTraining>>, and this mapper yields one
 * PersonalTraining, the element type of that list.
 */
internal fun getAllPersonalTrainingsMapper(dto: PersonalTrainingGoApiDto): PersonalTraining = dto.asPersonalTraining()
internal fun getPersonalTrainingBookingsMapper(dto: PersonalTrainingBookingGoApiDto): DbPersonalTrainingBooking = dto.asPersonalTrainingBooking()
internal fun getPersonalTrainingTypesMapper(dto: PersonalTrainingTypeGoApiDto): DbPersonalTrainingType = dto.asPersonalTrainingType()
/**
 * ApiAccountProduct and, below, ApiProductClub are payload types from this package rather than
 * from the entitiesendpoint responses.
 */
internal fun getAccountProductsMapper(dto: ApiAccountProduct): DbAccountProduct = dto.asAccountProduct()
internal fun getProductsMapper(dto: ProductGoApiDto): DbProduct = dto.asProduct()
internal fun getProductsCategoriesMapper(dto: ProductCategoryGoApiDto): DbProductCategory = dto.asProductCategory()
internal fun getProductsClubsMapper(dto: ApiProductClub): DbProductClub = dto.asProductClub()
internal fun getProductProductCategoriesMapper(dto: ProductProductCategoryGoApiDto): DbProductProductCategory = dto.asProductProductCategory()
internal fun getProductsPaymentPlansMapper(dto: ProductPaymentPlanGoApiDto): DbProductPaymentPlan = dto.asProductPaymentPlan()
/**
 * Push notification payloads map through asNotification into DbPushNotification.
 */
internal fun getPushNotificationsMapper(dto: PushNotificationGoApiDto): DbPushNotification = dto.asNotification()
/**
 * Keeps only registrationId, which registerDeviceForFirebase returns wrapped in
 * RegisterDeviceResponse.
 */
internal fun registerDeviceForFirebaseMapper(dto: RegisterDeviceGoApiResult): RegisterDeviceResponse = RegisterDeviceResponse(dto.registrationId)
internal fun sendTestPushMapper() = EmptyResponse
/**
 * Updating and unregistering the Firebase device registration both map to EmptyResponse, matching
 * the Single<EmptyResponse> those api calls return.
 */
internal fun updateDeviceRegistrationForFirebaseMapper() = EmptyResponse
internal fun unregisterDeviceForFirebaseMapper() = EmptyResponse
/**
 * Copies referralUrl and defaultMessage, in that order, into GenerateReferralResponse.
 */
internal fun generateReferralMapper(dto: GenerateReferralGoApiResult): GenerateReferralResponse = GenerateReferralResponse(dto.referralUrl, dto.defaultMessage)
/**
 * Referrals, their prizes and their rules each map through their own as-prefixed function.
 */
internal fun getReferralsMapper(dto: ReferralGoApiDto): DbReferral = dto.asReferral()
internal fun getReferralsPrizesMapper(dto: ReferralPrizeGoApiDto): DbReferralsPrize = dto.asReferralsPrize()
internal fun getReferralsRulesMapper(dto: ReferralRuleGoApiDto): DbReferralsRule = dto.asReferralsRule()
/**
 * Discovering remote accounts yields EmptyResponse, while listing them maps each payload through
 * asRemoteAccount.
 */
internal fun discoverRemoteAccountMapper() = EmptyResponse
internal fun getRemoteAccountsMapper(dto: RemoteAccountGoApiDto): DbRemoteAccount = dto.asRemoteAccount()
internal fun deleteTimelineActivityMapper() = EmptyResponse
/**
 * Timeline activities come from element payloads, and their stats come from element detail
 * payloads.
 */
internal fun getTimelineActivitiesMapper(dto: TimelineElementGoApiDto): DbTimelineActivity = dto.asTimelineActivity()
internal fun getTimelineActivitiesStatsMapper(dto: TimelineElementDetailGoApiDto): DbTimelineActivityStat = dto.asTimelineActivityStat()
/**
 * Only isSuccess survives, and connectOAuth2ServiceMapper below is identical. For example,
 * isSuccess false gives ConnectIntegrationResponse(false) for either connect call.
 */
internal fun connectOAuth1ServiceMapper(dto: ConnectTrackingServiceGoApiResult): ConnectIntegrationResponse = ConnectIntegrationResponse(dto.isSuccess)
internal fun connectOAuth2ServiceMapper(dto: ConnectTrackingServiceGoApiResult): ConnectIntegrationResponse = ConnectIntegrationResponse(dto.isSuccess)
/**
 * Disconnecting a tracking service returns EmptyResponse, unlike the connect calls above.
 */
internal fun disconnectTrackingServiceMapper() = EmptyResponse
internal fun getActivitiesConfigurationsMapper(dto: TrackingServiceActivityConfigurationGoApiDto): DbActivityConfiguration = dto.asActivityConfiguration()
/**
 * Keeps only requestToken, which getRequestTokenForOAuth1Service returns wrapped in
 * RequestTokenResponse.
 */
internal fun getRequestTokenForOAuth1ServiceMapper(dto: GetRequestTokenGoApiResult): RequestTokenResponse = RequestTokenResponse(dto.requestToken)
/**
 * Tracking services, their activities and their connections each map through their own as-prefixed
 * function.
 */
internal fun getTrackingServicesMapper(dto: TrackingServiceGoApiDto): DbTrackingService = dto.asTrackingService()
internal fun getTrackingServicesActivitiesMapper(dto: TrackingServiceActivityGoApiDto): DbTrackingServiceActivity = dto.asTrackingServiceActivity()
internal fun getTrackingServicesConnectionsMapper(dto: TrackingServiceConnectionGoApiDto): DbTrackingServiceConnection = dto.asTrackingServiceConnection()
/**
 * updateActivityConfiguration returns Single<EmptyResponse>, which this mapper supplies.
 */
internal fun updateActivityConfigurationMapper() = EmptyResponse
/**
 * Converts one discounted-price payload; getDiscountedProductPrice returns a list of
 * DiscountedProductPrice, so this yields a single element of it.
 */
internal fun getDiscountedProductPriceMapper(dto: DiscountedCProductPriceGoApiDto): DiscountedProductPrice = dto.asDiscountedPrice()
