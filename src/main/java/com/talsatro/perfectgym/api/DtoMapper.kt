/*
 * Converts API response objects (the Api* types and the *GoApiDto / *GoApiResult types) into the
 * Db* entities and the small response and link models used elsewhere in the app. Each function is
 * a stateless extension that builds its target with one positional constructor call, so the
 * functions can be called in any order and share no data. Some steps do more than copy a field.
 * They replace missing values with fixed defaults, turn raw codes into enums through fromValue,
 * safeValueOf, valueOf or fromString, and round percentages. They also split money objects into
 * amount and currency, and convert durations with toMinutes. Only asAddress and
 * asTrackingServiceConnectionDetails are called from other mappers here, by asClub and
 * asTrackingService, and only when the nested object is present.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.Address
import com.talsatro.perfectgym.data.BookClassesResponse
import com.talsatro.perfectgym.data.BookPersonalTrainingResponse
import com.talsatro.perfectgym.data.CancelPersonalTrainingResponse
import com.talsatro.perfectgym.data.ContractChargeType
import com.talsatro.perfectgym.data.ContractFreezeLink
import com.talsatro.perfectgym.data.CreateContractLink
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
import com.talsatro.perfectgym.data.DbGoalActivityType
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
import com.talsatro.perfectgym.data.DbTargetActivityGoal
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
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.EndGoalResponse
import com.talsatro.perfectgym.data.FacilityBookingLink
import com.talsatro.perfectgym.data.FamilyBookingLink
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.GoalPeriod
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PeopleInClubCount
import com.talsatro.perfectgym.data.PerfectScoreRankedUser
import com.talsatro.perfectgym.data.PerfectScoreToSLink
import com.talsatro.perfectgym.data.PersonalTraining
import com.talsatro.perfectgym.data.ProductAvailability
import com.talsatro.perfectgym.data.RelationType
import com.talsatro.perfectgym.data.TrackingServiceConnectionDetails
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountNotificationsSettingsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountPrivacySettingsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.BookClassGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.BookPersonalTrainingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.CancelPersonalTrainingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassBookingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassRatingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeRatingSummaryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeTagGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassVisitGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassWhoIsInGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClubAddressGoApiDto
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
import com.talsatro.perfectgym.entitiesendpoint.responses.GoalGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.GoalProgressGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.InstructorClubGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.InstructorGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PaymentPlanGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PaymentStatusGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PerfectScoreElementGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PerfectScoreLeaderboardElementGoApiDto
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
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralPrizeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralRuleGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.RemoteAccountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TagGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TimelineElementDetailGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TimelineElementGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceActivityConfigurationGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceActivityGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceConnectionDetailsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceConnectionGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.VerifyEmailGoApiResult
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.orTrue
import com.talsatro.perfectgym.util.toMinutes
import kotlin.math.roundToInt

/**
 * Every argument is passed by position, so it must line up with the DbChallenge constructor's
 * parameter order. Swapping two parameters of the same type, such as startDate and endDate, still
 * compiles but stores the values in the wrong columns. This constructor takes companyId before
 * participantsLimit, while asCompetition passes them the other way round, so follow each
 * constructor rather than copying the sibling mapping.
 */
fun ApiChallenge.asChallenge(): DbChallenge {
    return DbChallenge(
            id, timestamp, isDeleted,
            name, description, iconUrl,
            startDate, endDate, signUpDueDateUtc,
            targetActivityType, targetActivityValue,
            targetActivityDailyLimitValue, durationInDays,
            regulations, prizes, prizePoints,
            companyId, participantsLimit
    )
}

/**
 * isDeleted is the last argument here, not the third as in most mappers. The constructor order
 * decides where each value goes.
 */
fun ApiChallengeTrackingService.asChallengeTrackingService(): DbChallengeTrackingService {
    return DbChallengeTrackingService(
            id, timestamp, challengeId,
            trackingServiceId, isDeleted
    )
}

/**
 * The cancel flag, join and end dates and tracking service id are copied unchanged. A canceled
 * join is still turned into an entity, not filtered out.
 */
fun ApiChallengeJoin.asChallengeJoin(): DbChallengeJoin {
    return DbChallengeJoin(
            id, timestamp, isDeleted,
            isCanceled, challengeId, joinDate,
            endDate, trackingServiceId
    )
}

/**
 * completionPercentage is non-null on this type and is rounded with kotlin.math.roundToInt. Halves
 * round up, so 66.5 becomes 67, 33.4 becomes 33 and -0.5 becomes 0. NaN throws
 * IllegalArgumentException, and values beyond the Int range clamp to Int.MAX_VALUE or
 * Int.MIN_VALUE.
 */
fun ApiChallengeProgress.asChallengeProgress(): DbChallengeProgress {
    return DbChallengeProgress(
            id, timestamp, isDeleted,
            challengeId, activityValue,
            completionPercentage.roundToInt(),
            completedInDays
    )
}

/**
 * The safe call keeps a missing percentage as null instead of failing, so null stays null while
 * 99.6 becomes 100. The position and completedInDays are copied without change.
 */
fun ApiChallengeParticipant.asChallengeParticipant(): DbChallengeParticipant {
    return DbChallengeParticipant(
            id, timestamp, isDeleted,
            challengeId, accountId,
            firstName, lastName,
            photoUrl, position,
            completedInDays,
            completionPercentage?.roundToInt()
    )
}

/**
 * Keeps only the challenge id and its participantsCount, with no list of participants.
 */
fun ApiChallengeAttendance.asChallengeAttendance(): DbChallengeAttendance {
    return DbChallengeAttendance(
            id, timestamp, isDeleted,
            challengeId, participantsCount
    )
}

/**
 * A competition stores a textual targetDescription where a challenge stores numeric target values,
 * a daily limit and a duration. It uses the field signUpDueDate, not the Utc-suffixed name used by
 * challenges.
 */
fun ApiCompetition.asCompetition(): DbCompetition {
    return DbCompetition(
            id, timestamp, isDeleted,
            name, description, iconUrl,
            startDate, endDate, signUpDueDate,
            targetActivityType, targetDescription,
            regulations, prizes, prizePoints,
            participantsLimit, companyId
    )
}

/**
 * Links a competition to a tracking service, with isDeleted last as in the challenge version.
 */
fun ApiCompetitionTrackingService.asCompetitionTrackingService(): DbCompetitionTrackingService {
    return DbCompetitionTrackingService(
            id, timestamp, competitionId,
            trackingServiceId, isDeleted
    )
}

/**
 * A competition's progress carries only the raw activityValue, with no completion percentage to
 * round.
 */
fun ApiCompetitionProgress.asCompetitionProgress(): DbCompetitionProgress {
    return DbCompetitionProgress(
            id, timestamp, isDeleted,
            competitionId, activityValue
    )
}

fun ApiCompetitionJoin.asCompetitionJoin(): DbCompetitionJoin {
    return DbCompetitionJoin(
            id, timestamp, isDeleted,
            isCanceled, competitionId, joinDate,
            endDate, trackingServiceId
    )
}

/**
 * Participants are ranked by position and carry the raw activityValue, unlike challenge
 * participants, whose percentage is rounded.
 */
fun ApiCompetitionParticipant.asCompetitionParticipant(): DbCompetitionParticipant {
    return DbCompetitionParticipant(
            id, timestamp, isDeleted,
            competitionId, accountId,
            firstName, lastName,
            photoUrl, position,
            activityValue
    )
}

/**
 * Same shape as the challenge attendance mapping, keyed by competitionId.
 */
fun ApiCompetitionAttendance.asCompetitionAttendance(): DbCompetitionAttendance {
    return DbCompetitionAttendance(
            id, timestamp, isDeleted,
            competitionId, participantsCount
    )
}

/**
 * availableFor is a raw code that ProductAvailability.fromValue turns into the stored availability
 * value. isAvailable, by contrast, is passed as is.
 */
fun ProductGoApiDto.asProduct(): DbProduct {
    return DbProduct(
            id, timestamp, isDeleted,
            name, description, type,
            active, defaultPriceGross, companyId,
            isAvailable,
            ProductAvailability.fromValue(availableFor)
    )
}

/**
 * isAvailable is normalised through the util orFalse helper, unlike the product mapping. This
 * constructor also takes companyId second and timestamp near the end, so check its parameter order
 * when editing.
 */
fun ProductCategoryGoApiDto.asProductCategory(): DbProductCategory {
    return DbProductCategory(
            id, companyId,
            isAvailable.orFalse(), isDeleted,
            name, parentCategoryId,
            timestamp
    )
}

/**
 * A join row linking one product to one category. Timestamp comes before isDeleted here.
 */
fun ProductProductCategoryGoApiDto.asProductProductCategory(): DbProductProductCategory {
    return DbProductProductCategory(
            id, companyId, productCategoryId,
            productId, timestamp, isDeleted
    )
}

/**
 * A join row linking a product to a payment plan. paymentPlanId comes before productId, which
 * matters if both are the same type.
 */
fun ProductPaymentPlanGoApiDto.asProductPaymentPlan(): DbProductPaymentPlan {
    return DbProductPaymentPlan(
            id, paymentPlanId, productId,
            isDeleted, timestamp
    )
}

/**
 * A price snapshot keyed by productId and clubId, with no id, timestamp or deletion flag. gross,
 * net and vat are passed in that order, and swapping them would compile if they share a type.
 */
fun DiscountedCProductPriceGoApiDto.asDiscountedPrice(): DiscountedProductPrice {
    return DiscountedProductPrice(
            productId, clubId, gross, net, vat
    )
}

/**
 * A club-specific gross price for a product, scoped by clubId and companyId.
 */
fun ApiProductClub.asProductClub(): DbProductClub {
    return DbProductClub(
            id, timestamp, isDeleted,
            priceGross, productId, clubId, companyId
    )
}

/**
 * quantity and the UTC purchase and expiry dates are copied unchanged. Expired products are still
 * mapped.
 */
fun ApiAccountProduct.asAccountProduct(): DbAccountProduct {
    return DbAccountProduct(
            id, timestamp, isDeleted,
            quantity, purchaseDateUtc, expireDateUtc,
            productId, clubId
    )
}

/**
 * Both the isActive and isVisibleInUniversal flags are copied as received.
 */
fun CompanyGoApiDto.asCompany(): DbCompany {
    return DbCompany(
            id, timestamp, isDeleted,
            isActive, name, photoUrl,
            isVisibleInUniversal
    )
}

/**
 * Missing coordinates become 0.0. A club without a location is therefore stored at latitude 0.0
 * and longitude 0.0, and cannot be told apart from one really placed there. A null address stays
 * null because of the safe call, and otherwise goes through asAddress.
 */
fun ClubGoApiDto.asClub(): DbClub {
    return DbClub(
            id, timestamp, companyId,
            name, latitude ?: 0.0,
            longitude ?: 0.0,
            address?.asAddress(), isHidden,
            isDeleted, description
    )
}

/**
 * A null lastName is stored as an empty string, so the entity never holds null for it. firstName,
 * email and the remaining fields are passed as received.
 */
fun AccountGoApiDto.asAccount(): DbAccount {
    return DbAccount(
            id, timestamp, isDeleted,
            email, firstName,
            lastName ?: "", birthdate,
            phoneNumber, gender, photoUrl,
            isEmailConfirmed, instagramUrl, nickName
    )
}

/**
 * Precondition: action must be a value that Action.fromValue recognises. If fromValue returns
 * null, the !! operator throws NullPointerException instead of returning a fallback.
 */
fun VerifyEmailGoApiResult.asVerifyEmailAction(): VerifyEmailGoApiResult.Action {
    return VerifyEmailGoApiResult.Action.fromValue(action)!!
}

/**
 * Only called by asClub, for a present address. The five address parts are copied in country,
 * city, postal code, line order.
 */
fun ClubAddressGoApiDto.asAddress(): Address {
    return Address(
            country, city, postalCode,
            line1, line2
    )
}

/**
 * A null openTwentyFourSeven becomes false. isClosed is copied as is, so the two flags are
 * independent, and the openFrom and openUntil times are kept even when the club is closed.
 */
fun ClubOpeningHoursGoApiDto.asOpeningHours(): DbOpeningHours {
    return DbOpeningHours(
            id, timestamp, isDeleted,
            clubId, companyId, dayOfWeekOrHoliday,
            isClosed, openTwentyFourSeven ?: false,
            openFrom, openUntil
    )
}

/**
 * An exception covers the dateFrom to dateUntil range, and uses the same closed and open-time
 * fields as regular opening hours.
 */
fun ClubOpeningHoursExceptionGoApiDto.asOpeningHoursExceptions(): DbOpeningHoursExceptions {
    return DbOpeningHoursExceptions(
            id, timestamp, isDeleted,
            clubId, companyId, dateFrom, dateUntil,
            isClosed, openFrom, openUntil
    )
}

/**
 * The stored media type is mediaType.value, the raw value, not the typed mediaType object.
 */
fun ClubUrlGoApiDto.asUrl(): DbUrl {
    return DbUrl(
            id, timestamp, isDeleted,
            clubId, companyId, mediaType.value, url
    )
}

/**
 * Equipment keeps its name and quantity per club and company.
 */
fun ClubEquipmentGoApiDto.asEquipment(): DbEquipment {
    return DbEquipment(
            id, timestamp, isDeleted,
            clubId, companyId,
            name, quantity
    )
}

/**
 * A missing email or phone number is stored as an empty string, so a blank value means "not
 * provided".
 */
fun ClubContactGoApiDto.asContact(): DbContact {
    return DbContact(
            id, timestamp, isDeleted,
            clubId, companyId, name,
            email ?: "",
            phoneNumber ?: ""
    )
}

/**
 * One row per club photo URL.
 */
fun ClubPhotoGoApiDto.asClubPhoto(): DbClubPhoto {
    return DbClubPhoto(
            id, timestamp, isDeleted,
            clubId, companyId, photoUrl
    )
}

/**
 * A null position, sex or description becomes an empty string. The names and photoUrl are copied
 * unchanged.
 */
fun InstructorGoApiDto.asTrainer(): DbTrainer {
    return DbTrainer(
            id, timestamp, companyId,
            isDeleted, isActive, firstName,
            lastName, displayName, photoUrl,
            position ?: "",
            sex ?: "",
            description ?: ""
    )
}

/**
 * Links an instructor to a club. A trainer working at several clubs has several of these rows.
 */
fun InstructorClubGoApiDto.asTrainerClub(): DbTrainerClub {
    return DbTrainerClub(
            id, timestamp, instructorId,
            clubId, companyId, isDeleted
    )
}

/**
 * The rating and ratingsCount are copied as received, per class type and club, with no
 * recalculation.
 */
fun ClassTypeRatingSummaryGoApiDto.asClassesTypesRatingSummary(): DbClassesTypesRatingSummary {
    return DbClassesTypesRatingSummary(
            id, rating, ratingsCount,
            classTypeId, companyId,
            clubId, timestamp, isDeleted
    )
}

/**
 * Tag type and photoUrl are copied unchanged.
 */
fun TagGoApiDto.asClassesTag(): DbClassesTag {
    return DbClassesTag(
            id, timestamp,
            name, type, photoUrl,
            isDeleted
    )
}

/**
 * isAvailableInMobileApp goes through the util orTrue helper, unlike the orFalse used for product
 * categories.
 */
fun ClassTypeGoApiDto.asClassesType(): DbClassesType {
    return DbClassesType(
            id, timestamp,
            companyId, name, description,
            isDeleted, photoUrl,
            isAvailableInMobileApp.orTrue()
    )
}

/**
 * Links a tag to a class type.
 */
fun ClassTypeTagGoApiDto.asClassesTypeTag(): DbClassesTypeTag {
    return DbClassesTypeTag(
            id, timestamp,
            companyId, tagId,
            classTypeId, isDeleted
    )
}

/**
 * A rating belongs to a class visit through classVisitId, not directly to a class.
 */
fun ClassRatingGoApiDto.asClassesRatings(): DbClassesRating {
    return DbClassesRating(
            id, rating,
            classVisitId, companyId,
            timestamp, isDeleted
    )
}

/**
 * A visit stores className and clubName as text next to remoteAccountId, along with the start date
 * and tag type.
 */
fun ClassVisitGoApiDto.asClassesVisits(): DbClassesVisit {
    return DbClassesVisit(
            id, remoteAccountId,
            className, clubName,
            companyId, startDate,
            classTagType, timestamp,
            isDeleted
    )
}

/**
 * Attendee and standby limits are copied unchanged. Parameters of the same type sit next to each
 * other here, such as the counts and the ids, so their order must match the constructor exactly.
 */
fun ClassGoApiDto.asClasses(): DbClasses {
    return DbClasses(
            id, timestamp, isDeleted,
            isReservationRequired, startDate, endDate,
            attendeesCount, attendeesLimit,
            standbyListLimit, classTypeId,
            instructorId, clubId, companyId,
            clubZone
    )
}

/**
 * The standby state and standbyPosition are kept alongside isCanceled. A canceled booking is still
 * mapped.
 */
fun ClassBookingGoApiDto.asClassBooking(): DbClassBooking {
    return DbClassBooking(
            id, timestamp,
            classId, isDeleted, isStandby,
            isCanceled, standbyPosition
    )
}

/**
 * A participant of a class, with its standby and canceled flags and instagramUrl.
 */
fun ClassWhoIsInGoApiDto.asClassesParticipant(): DbClassesParticipant {
    return DbClassesParticipant(
            id, timestamp,
            isDeleted, firstName,
            lastName, photoUrl,
            isStandby, isCanceled,
            classId, instagramUrl
    )
}

/**
 * connectionDetails is optional. Null stays null, and otherwise it is converted with
 * asTrackingServiceConnectionDetails.
 */
fun TrackingServiceGoApiDto.asTrackingService(): DbTrackingService {
    return DbTrackingService(
            id, timestamp,
            isDeleted, type,
            description,
            connectionDetails?.asTrackingServiceConnectionDetails(), color,
            iconUrl, logoUrl
    )
}

/**
 * Keeps only authMethod, authUrl and redirectUrl, in that order.
 */
fun TrackingServiceConnectionDetailsGoApiDto.asTrackingServiceConnectionDetails(): TrackingServiceConnectionDetails {
    return TrackingServiceConnectionDetails(
            authMethod, authUrl, redirectUrl
    )
}

/**
 * Records whether the account is connected to a tracking service.
 */
fun TrackingServiceConnectionGoApiDto.asTrackingServiceConnection(): DbTrackingServiceConnection {
    return DbTrackingServiceConnection(
            id, timestamp, isDeleted,
            trackingServiceId, isConnected
    )
}

/**
 * The raw activityType string is converted with DbGoalActivityType.safeValueOf, as the goal
 * mapping also does.
 */
fun TrackingServiceActivityGoApiDto.asTrackingServiceActivity(): DbTrackingServiceActivity {
    return DbTrackingServiceActivity(
            id, timestamp, isDeleted,
            DbGoalActivityType.safeValueOf(activityType),
            trackingServiceId
    )
}

/**
 * Turns one tracking service activity on or off through isTurnedOn.
 */
fun TrackingServiceActivityConfigurationGoApiDto.asActivityConfiguration(): DbActivityConfiguration {
    return DbActivityConfiguration(
            id, timestamp, isDeleted,
            trackingServiceActivityId, isTurnedOn
    )
}

/**
 * A timeline entry. Its per-metric values come separately through asTimelineActivityStat.
 */
fun TimelineElementGoApiDto.asTimelineActivity(): DbTimelineActivity {
    return DbTimelineActivity(
            id, timestamp, isDeleted,
            activityType, trackingServiceId, startDate
    )
}

/**
 * Linked to its entry by timelineElementId. value and valueType are copied raw, with no unit
 * conversion.
 */
fun TimelineElementDetailGoApiDto.asTimelineActivityStat(): DbTimelineActivityStat {
    return DbTimelineActivityStat(
            id, timestamp, isDeleted,
            timelineElementId, type,
            value, valueType
    )
}

/**
 * Four string fields are turned into typed values before storage: status, targetActivityGoal,
 * goalTimePeriod and activityType, each through its own safeValueOf.
 */
fun GoalGoApiDto.asGoal(): DbGoal {
    return DbGoal(
            id, timestamp, isDeleted,
            name, GoalStatus.safeValueOf(status),
            DbTargetActivityGoal.safeValueOf(targetActivityGoal),
            GoalPeriod.safeValueOf(goalTimePeriod),
            DbGoalActivityType.safeValueOf(activityType), targetValue,
            startDate, endDate, trackingServiceId
    )
}

/**
 * One row per goal iteration, holding the activityValue reached in it.
 */
fun GoalProgressGoApiDto.asGoalProgress(): DbGoalProgress {
    return DbGoalProgress(
            id, timestamp, isDeleted,
            goalId, iteration, activityValue
    )
}

/**
 * Only the referee's names, status and clubId are kept.
 */
fun ReferralGoApiDto.asReferral(): DbReferral {
    return DbReferral(
            id, timestamp, isDeleted,
            refereeFirstName, refereeLastName,
            status, clubId
    )
}

/**
 * A referral rule keeps its title and description.
 */
fun ReferralRuleGoApiDto.asReferralsRule(): DbReferralsRule {
    return DbReferralsRule(
            id, timestamp, isDeleted,
            title, description
    )
}

/**
 * A referral prize keeps its name, description and photoUrl.
 */
fun ReferralPrizeGoApiDto.asReferralsPrize(): DbReferralsPrize {
    return DbReferralsPrize(
            id, timestamp, isDeleted,
            name, description, photoUrl
    )
}

fun PerfectScoreElementGoApiDto.asPerfectScore(): DbPerfectScore {
    // The id keeps its default value; only the points come from the API.
    return DbPerfectScore(points = points)
}

/**
 * The type string is resolved with PerfectScoreLevelType.valueOf, a lookup by exact name. It does
 * not go through a safeValueOf or fromValue helper as other enum fields do.
 */
fun PerfectScoreLevelGoApiDto.asPerfectScoreLevel(): DbPerfectScoreLevel {
    return DbPerfectScoreLevel(
            id, PerfectScoreLevelType.valueOf(type),
            points, demotionDate,
            promotionDate, timestamp,
            isDeleted
    )
}

/**
 * A leaderboard row that is not a Db entity. It keeps the name, photo, points and position only.
 */
fun PerfectScoreLeaderboardElementGoApiDto.asPerfectScoreRankedUser(): PerfectScoreRankedUser {
    return PerfectScoreRankedUser(
            firstName, lastName, photoUrl,
            points, position
    )
}

/**
 * categoryId and levelId link the skill to personal-training categories and levels.
 */
fun PersonalTrainingInstructorSkillGoApiDto.asPtTrainerSkill(): DbTrainerSkill {
    return DbTrainerSkill(
            id, categoryId,
            companyId, instructorId,
            isDeleted, levelId,
            timestamp
    )
}

/**
 * Nine settings in a row are passed by position, many of them booleans, so a swapped pair compiles
 * without warning. Their order must match the DbAccountNotificationsSettings constructor.
 */
fun AccountNotificationsSettingsGoApiDto.asAccountNotificationsSettings(): DbAccountNotificationsSettings {
    return DbAccountNotificationsSettings(
            id,
            isClubNotificationsActive,
            isBookingsNotificationsActive,
            isClubGamesAndGoalsNotificationsActive,
            isDealsAndOffersNotificationsActive,
            isSmsNotificationsChannelActive,
            isEmailNotificationsChannelActive,
            isPushNotificationsChannelActive,
            isClassReminderActive,
            minutesBeforeClassReminderConfiguration,
            timestamp, isDeleted
    )
}

/**
 * Three visibility flags are passed by position and are not a Db entity. Keep them in constructor
 * order.
 */
fun AccountPrivacySettingsGoApiDto.asAccountPrivacySettings(): AccountPrivacySettings {
    return AccountPrivacySettings(
            showUserClassBookings,
            showUserOnPerfectScoreLeaderboard,
            showUserOnClubGamesLeaderboards
    )
}

/**
 * featureName is mapped to a DynamicFeature with fromValue. The entity has no isDeleted argument.
 */
fun FeatureSettingGoApiDto.asDbFeatureSetting(): DbFeatureSetting {
    return DbFeatureSetting(
            id, timestamp,
            isAvailable,
            DynamicFeature.fromValue(featureName),
            companyId
    )
}

/**
 * isSelected and remoteId are copied as received.
 */
fun RemoteAccountGoApiDto.asRemoteAccount(): DbRemoteAccount {
    return DbRemoteAccount(
            id, timestamp,
            isDeleted, companyId,
            homeClubId, isSelected,
            remoteId
    )
}

/**
 * A null status is stored as an empty string. cancelDate and endDate are copied separately.
 */
fun ContractGoApiDto.asRemoteAccountContract(): DbRemoteAccountContract {
    return DbRemoteAccountContract(
            id, timestamp, isDeleted,
            status ?: "",
            startDate, cancelDate,
            endDate, companyId,
            paymentPlanId, remoteAccountId
    )
}

/**
 * priceGross is split into its numeric value and its currencyIso code, stored as separate
 * arguments.
 */
fun PaymentPlanGoApiDto.asRemotePaymentPlan(): DbPaymentPlan {
    return DbPaymentPlan(
            id, companyId,
            name, priceGross.value,
            priceGross.currencyIso,
            commitmentPeriodMonths,
            commitmentPeriodDays,
            paymentIntervalMonths,
            paymentIntervalDays, timestamp,
            isDeleted
    )
}

/**
 * Both amountGross and toPay are split into value and currency. type becomes a ContractChargeType
 * through fromValue.
 */
fun ContractChargeGoApiDto.asContractCharge(): DbContractCharge {
    return DbContractCharge(
            id, dueDate,
            amountGross.value,
            amountGross.currencyIso, toPay.value,
            toPay.currencyIso, description,
            ContractChargeType.fromValue(type),
            contractId, accountId,
            companyId, remoteAccountId,
            timestamp, isDeleted
    )
}

/**
 * The status string is resolved with PaymentStatus.valueOf, so it must match a name it accepts.
 */
fun PaymentStatusGoApiDto.asPaymentStatus(): PaymentStatus {
    return PaymentStatus.valueOf(paymentStatus)
}

/**
 * Copies paymentLink and paymentId, in that order.
 */
fun GeneratePaymentLinkGoApiResult.asGeneratePaymentLinkResult(): GeneratePaymentLinkResponse {
    return GeneratePaymentLinkResponse(paymentLink, paymentId)
}

/**
 * Pairs a clubId with the current count of people in the club.
 */
fun ClubWhoIsInCountGoApiDto.asWhoIsInClubCount(): PeopleInClubCount {
    return PeopleInClubCount(clubId, count)
}

/**
 * isStandBy says whether the new booking went onto the standby list.
 */
fun BookClassGoApiResult.asBookClassesResponse(): BookClassesResponse {
    return BookClassesResponse(classBookingId, isStandBy)
}

/**
 * A per-club limit value with its own id, timestamp and deletion flag.
 */
fun ClubLimitGoApiDto.asClubLimit(): DbClubLimit {
    return DbClubLimit(
            id, clubId,
            companyId, limit, timestamp,
            isDeleted
    )
}

/**
 * Returns only the id of the created goal.
 */
fun CreateGoalGoApiResult.asCreateGoalResponse(): CreateGoalResponse {
    return CreateGoalResponse(goalId)
}

/**
 * Returns only the id of the ended goal.
 */
fun EndGoalGoApiResult.asEndGoalResponse(): EndGoalResponse {
    return EndGoalResponse(goalId)
}

/**
 * Wraps the single link string.
 */
fun FacilityBookingLinkGoApiDto.asFacilityBookingLink(): FacilityBookingLink {
    return FacilityBookingLink(facilityBookingLink)
}

/**
 * The last constructor argument is the literal false. No field of the DTO feeds it.
 */
fun PushNotificationGoApiDto.asNotification(): DbPushNotification {
    return DbPushNotification(
            id, companyId,
            content, sentDate,
            subject, isDeleted,
            timestamp, false
    )
}

/**
 * Wraps the freeze link string.
 */
fun GenerateContractFreezeLinkGoApiDto.asContractFreezeResponse(): ContractFreezeLink {
    return ContractFreezeLink(contractFreezeLink)
}

/**
 * Favourites are keyed by the referenced club, with no row id of their own.
 */
fun FavouriteClubGoApiDto.asFavouriteClub(): DbFavouriteClub {
    return DbFavouriteClub(clubId, isDeleted, timestamp)
}

/**
 * Keyed by instructorId, stored as a favourite trainer.
 */
fun FavouriteInstructorGoApiDto.asFavouriteTrainer(): DbFavouriteTrainer {
    return DbFavouriteTrainer(instructorId, isDeleted, timestamp)
}

/**
 * Keyed by classTypeId.
 */
fun FavouriteClassesTypeGoApiDto.asFavouriteClassType(): DbFavouriteClassType {
    return DbFavouriteClassType(classTypeId, isDeleted, timestamp)
}

/**
 * Wraps the family booking link string.
 */
fun GenerateFamilyBookingGoApiDto.asFamilyBookingLink(): FamilyBookingLink {
    return FamilyBookingLink(familyBookingLink)
}

/**
 * Wraps the contract creation link string.
 */
fun GenerateCreateContractLinkGoApiDto.asCreateContractResponse(): CreateContractLink {
    return CreateContractLink(createContractLink)
}

/**
 * duration goes through the util toMinutes helper, so the entity holds the converted value, not
 * the raw duration.
 */
fun PersonalTrainingTypeGoApiDto.asPersonalTrainingType(): DbPersonalTrainingType {
    return DbPersonalTrainingType(
            id, productId, companyId,
            duration.toMinutes(),
            name, isDeleted,
            timestamp
    )
}

/**
 * Uses the same duration conversion as the training type mapping. This returns a plain
 * PersonalTraining, not a Db entity.
 */
fun PersonalTrainingGoApiDto.asPersonalTraining(): PersonalTraining {
    return PersonalTraining(
            clubId, instructorId,
            personalTrainingType, startDate,
            duration.toMinutes()
    )
}

/**
 * Twelve positional arguments, including ids and dates of the same type. startDate and endDate are
 * far apart here, so match the constructor order carefully.
 */
fun PersonalTrainingBookingGoApiDto.asPersonalTrainingBooking(): DbPersonalTrainingBooking {
    return DbPersonalTrainingBooking(
            id, clubId, companyId,
            startDate, instructorId,
            name, isCanceled,
            isCompleted, isDeleted,
            personalTrainingTypeId,
            remoteAccountId, endDate,
            timestamp
    )
}

/**
 * Returns only the id of the new booking.
 */
fun BookPersonalTrainingGoApiResult.asBookPersonalTrainingResponse(): BookPersonalTrainingResponse {
    return BookPersonalTrainingResponse(personalTrainingBookingId)
}

/**
 * Returns only the id of the canceled booking.
 */
fun CancelPersonalTrainingGoApiResult.asCancelPersonalTrainingResponse(): CancelPersonalTrainingResponse {
    return CancelPersonalTrainingResponse(personalTrainingBookingId)
}

/**
 * Wraps the score terms URL string.
 */
fun PerfectScoreToSUrlGoApiDto.asPerfectScoreToSLink(): PerfectScoreToSLink {
    return PerfectScoreToSLink(perfectScoreToSUrl)
}

/**
 * relationType is parsed with RelationType.fromString. The birth date and UTC validity dates are
 * copied unchanged.
 */
fun FamilyMemberGoApiDto.asFamilyMember(): DbFamilyMember {
    return DbFamilyMember(
            id, birthDate, companyId,
            dateFromUtc, dateUntilUtc,
            firstName, lastName, photoUrl,
            RelationType.fromString(relationType),
            memberRemoteId, isDeleted, timestamp
    )
}
