/*
 * Builds data-model objects and database-row objects filled with fixed sample values, so a caller
 * names only the fields it cares about and takes defaults for the rest. Each function forwards its
 * parameters straight to one constructor and calls a new object into being each time, with no
 * shared state and no required call order. A few compose others: newClubDetails,
 * newChallengeDetails, newCompetitionDetails, newTimelineActivityWithStats and newReferralsDetails
 * take default children built by sibling factories. Kotlin evaluates default argument expressions
 * on every call, so those nested lists and objects are fresh per call and never shared between
 * results. The default id values do not all line up across related rows, so callers that need
 * linked rows should pass matching ids.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.classes.filter.ClassesFilterClubItem
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.ActivityConfiguration
import com.talsatro.perfectgym.data.Address
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.CatalogItem
import com.talsatro.perfectgym.data.Challenge
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ChallengeParticipant
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesRating
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.ClubItem
import com.talsatro.perfectgym.data.Competition
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.CompetitionParticipant
import com.talsatro.perfectgym.data.ContractCharge
import com.talsatro.perfectgym.data.ContractChargeType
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
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.data.DbClassesTypeTag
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
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.DbGoalActivityType
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbProductClub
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
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.Goal
import com.talsatro.perfectgym.data.GoalPeriod
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.MapClubItem
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.PerfectScoreRankedUser
import com.talsatro.perfectgym.data.PerfectScoreSource
import com.talsatro.perfectgym.data.PersonalTraining
import com.talsatro.perfectgym.data.PersonalTrainingSlot
import com.talsatro.perfectgym.data.ProductAvailability
import com.talsatro.perfectgym.data.ProductPrice
import com.talsatro.perfectgym.data.ProductQuantity
import com.talsatro.perfectgym.data.Referral
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.RelationType
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.TimelineActivityDetails
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceConnectionDetails
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.home.appmodels.OpeningHours
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.profile.activities.ActivityItem
import com.talsatro.perfectgym.profile.activities.ActivityStatItem
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.profile.referrals.ReferralItem
import com.talsatro.perfectgym.profile.referrals.ReferralStatus

import java.math.BigDecimal

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Builds an account row with an id of 1, matching the default accountId of no participant factory
 * here (those default to 2). Dates such as birthdate are ISO-8601 text passed through unparsed,
 * and the optional gender and photoUrl default to null.
 */
fun newDbAccount(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        email: String = "random@email.com",
        firstName: String = "Adam",
        lastName: String = "Kowalsky",
        birthdate: String = "2018-04-18T12:51:00Z",
        phoneNumber: String = "+48 666 666 666",
        gender: String? = null,
        photoUrl: String? = null,
        isEmailConfirmed: Boolean = true,
        instagramUrl: String? = "https://www.instagram.com/sample.profile",
        nickName: String = "Kowal") =
        DbAccount(id, timestamp, isDeleted, email, firstName, lastName,
                birthdate, phoneNumber, gender, photoUrl, isEmailConfirmed, instagramUrl, nickName)

/**
 * Builds a feature toggle row for one company; by default the REFERRALS feature is marked
 * available for company 1, so a caller testing a disabled feature must pass isAvailable = false.
 */
fun newDbFeatureSetting(
        id: Long = 1,
        timestamp: Long = 0,
        isAvailable: Boolean = true,
        feature: DynamicFeature = DynamicFeature.REFERRALS,
        companyId: Long = 1) =
        DbFeatureSetting(id, timestamp, isAvailable, feature, companyId)

/**
 * Builds notification settings with every channel and category switched on and a ten-minute class
 * reminder. The reminder minutes are nullable, so null can stand for a missing setting; timestamp
 * and isDeleted come last here, unlike most row factories where they follow the id.
 */
fun newAccountNotificationsSettings(
        id: Long = 1,
        isClubNotificationsActive: Boolean = true,
        isBookingsNotificationsActive: Boolean = true,
        isClubGamesAndGoalsNotificationsActive: Boolean = true,
        isDealsAndOffersNotificationsActive: Boolean = true,
        isSmsNotificationsActive: Boolean = true,
        isEmailNotificationsActive: Boolean = true,
        isPushNotificationsActive: Boolean = true,
        isClassReminderActive: Boolean = true,
        minutesBeforeClassReminderConfiguration: Int? = 10,
        timestamp: Long = 0,
        isDeleted: Boolean = false) =
        DbAccountNotificationsSettings(id, isClubNotificationsActive, isBookingsNotificationsActive,
                isClubGamesAndGoalsNotificationsActive, isDealsAndOffersNotificationsActive,
                isSmsNotificationsActive, isEmailNotificationsActive,
                isPushNotificationsActive, isClassReminderActive, minutesBeforeClassReminderConfiguration,
                timestamp, isDeleted)

/**
 * Builds privacy settings with all three visibility flags on, so a default user is shown in
 * bookings and on both leaderboards.
 */
fun newAccountPrivacySettings(
        showUserClassBookings: Boolean = true,
        showUserOnPerfectScoreLeaderboard: Boolean = true,
        showUserOnClubGamesLeaderboards: Boolean = true) =
        AccountPrivacySettings(showUserClassBookings,
                showUserOnPerfectScoreLeaderboard, showUserOnClubGamesLeaderboards)

/**
 * Builds a remote-account row whose companyId defaults to 2, which differs from the id 1 that
 * newDbCompany produces, while homeClubId 1 matches the default newDbClub id. isSelected starts
 * false, so a caller must set it to get a selected account.
 */
fun newDbRemoteAccount(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        companyId: Long = 2,
        homeClubId: Long = 1,
        isSelected: Boolean = false,
        remoteAccountId: Long = 0) =
        DbRemoteAccount(id, timestamp, isDeleted, companyId, homeClubId, isSelected, remoteAccountId)

/**
 * Builds a contract row whose start, cancel and end dates all default to the same timestamp text;
 * the dates are nullable and stored unparsed, and nothing here checks their order against the
 * status.
 */
fun newDbRemoteAccountContract(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        status: String = "Current",
        startDate: String? = "2018-04-18T12:51:00Z",
        cancelDate: String? = "2018-04-18T12:51:00Z",
        endDate: String? = "2018-04-18T12:51:00Z",
        companyId: Long = 1L,
        remoteAccountId: Long = 1L,
        paymentPlanId: Long = 1L) =
        DbRemoteAccountContract(id, timestamp, isDeleted, status, startDate, cancelDate, endDate, companyId, paymentPlanId, remoteAccountId)

/**
 * Builds the contract model shown to the user; payment is decimal text rather than a number,
 * paired with a currency code, and the three dates default to null unlike the row factory above.
 */
fun newRemoteAccountContract(
        id: Long = 1,
        name: String = "a contract",
        status: String = "Current",
        commitmentPeriodDays: Int = 0,
        commitmentPeriodMonths: Int = 0,
        payment: String = "0.0",
        currencyIso: String = "PLN",
        startDate: String? = null,
        cancelDate: String? = null,
        endDate: String? = null,
        homeClubName: String = "A club") =
        RemoteAccountContract(id, name, status, commitmentPeriodDays, commitmentPeriodMonths, payment, currencyIso, startDate, cancelDate, endDate, homeClubName)

/**
 * Builds the details model of a linked remote account; homeClubId defaults to 3 and companyClubs
 * to 0, independent of any club or company row built by default.
 */
fun newRemoteAccountDetails(
        id: Long = 1,
        companyId: Long = 1,
        homeClubId: Long = 3,
        isSelected: Boolean = false,
        companyName: String = "BestCompany",
        companyPhotoUrl: String? = null,
        companyClubs: Int = 0,
        remoteId: Long = 0) =
        RemoteAccountDetails(id, companyId, homeClubId, isSelected, companyName, companyPhotoUrl,
                companyClubs, remoteId)

/**
 * Builds an active company row with id 1 that is visible in the universal listing; photoUrl
 * defaults to null.
 */
fun newDbCompany(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        isActive: Boolean = true,
        name: String = "Awesome Company",
        photoUrl: String? = null,
        isVisibleInUniversal: Boolean = true) =
        DbCompany(id, timestamp, isDeleted, isActive, name, photoUrl, isVisibleInUniversal)

/**
 * Builds a club row from flat address parameters: country, city, postalCode and street are packed
 * into one Address in that order, while the coordinates go to the club directly. Passing the
 * address pieces by name avoids swapping them, since all four are plain strings.
 */
fun newDbClub(
        id: Long = 1,
        timestamp: Long = 0,
        companyId: Long = 1,
        name: String = "Calypso",
        street: String = "ul. Złota 1",
        city: String = "Warsaw",
        postalCode: String = "123456",
        country: String = "Poland",
        latitude: Double = 50.0,
        longitude: Double = 13.0,
        isHidden: Boolean = false,
        isDeleted: Boolean = false,
        description: String? = null) =
        DbClub(id, timestamp, companyId, name, latitude, longitude,
                Address(country, city, postalCode, street), isHidden, isDeleted, description)

/**
 * Builds a club list item; the arguments reach ClubItem in the order id, name, isFavourite,
 * address, distanceFormatted, which differs from the order declared here, so named arguments keep
 * calls readable. A null distanceFormatted stands for a club with no known distance.
 */
fun newClubItem(
        id: Long = 1,
        name: String = "Calypso",
        address: String = "ul. Złota 1, 12345 Warsaw, Poland",
        distanceFormatted: String? = null,
        isFavourite: Boolean = false) =
        ClubItem(id, name, isFavourite, address, distanceFormatted)

/**
 * Builds a map marker item with a fixed Location; its coordinates are independent of newDbClub's
 * defaults, so a map item and a club row built by default do not sit at the same place.
 */
fun newMapClubItem(
        id: Long = 1,
        name: String = "NewMapClubItem",
        address: String = "ul. Srebrna 33/66, Sosnowiec",
        location: Location = Location(66.0, 13.0),
        distanceFormatted: String? = null,
        isFavourite: Boolean = false) =
        MapClubItem(id, name, address, location, distanceFormatted, isFavourite)

/**
 * Builds a club entry for the classes filter; unlike the other club items its distanceFormatted
 * defaults to a non-null text, and it starts unchecked and not favourite.
 */
fun newClassesFilterClubItem(
        id: Long = 1,
        name: String = "NewClassesFilterClubItem",
        address: String = "ul. Borsukowa 1/78, Sosnowiec",
        distanceFormatted: String? = "11m",
        isChecked: Boolean = false,
        isFavourite: Boolean = false) =
        ClassesFilterClubItem(id, name, address, distanceFormatted, isChecked, isFavourite)

/**
 * Builds one weekday opening-hours row for club 1 and company 1. The arguments reach
 * DbOpeningHours with companyId placed right after clubId, not last as declared. Time strings are
 * kept as given; nothing here checks their format or that openFrom comes before openUntil.
 */
fun newDbOpeningHours(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        clubId: Long = 1,
        dayOfWeekOrHoliday: String = "Monday",
        isClosed: Boolean = false,
        isOpen247: Boolean = false,
        openFrom: String? = "8:00",
        openUntil: String? = "23:00",
        companyId: Long = 1L) =
        DbOpeningHours(id, timestamp, isDeleted, clubId, companyId, dayOfWeekOrHoliday, isClosed, isOpen247, openFrom, openUntil)

/**
 * Builds the display model of opening hours with both times null and both flags false, so a caller
 * must pass either times or one of the flags to describe a real day.
 */
fun newOpeningHours(
        isOpen247: Boolean = false,
        isClosed: Boolean = false,
        openFrom: String? = null,
        openUntil: String? = null) =
        OpeningHours(isOpen247, isClosed, openFrom, openUntil)

/**
 * Builds an exception row for a date range in club 1; dateFrom and dateUntil are plain date text,
 * and as with regular hours companyId is moved next to clubId in the constructor call.
 */
fun newDbOpeningHoursExceptions(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        clubId: Long = 1,
        dateFrom: String = "1911-11-11",
        dateUntil: String = "1912-12-12",
        isClosed: Boolean = false,
        openFrom: String? = "8:00",
        openUntil: String? = "23:00",
        companyId: Long = 1L) =
        DbOpeningHoursExceptions(id, timestamp, isDeleted, clubId, companyId, dateFrom, dateUntil, isClosed, openFrom, openUntil)

/**
 * Builds a club limit row whose nullable limit defaults to 42; pass null to model a club row
 * without a limit value.
 */
fun newDbClubLimit(
        id: Long = 1,
        clubId: Long = 1,
        companyId: Long = 1,
        limit: Int? = 42,
        timestamp: Long = 0,
        isDeleted: Boolean = false
) =
        DbClubLimit(id, clubId, companyId, limit, timestamp, isDeleted)

/**
 * Builds the full club details bundle from one default-built child of each kind. Every default
 * child carries clubId 1 (and companyId 1 where it has one), matching the default club id 1, so
 * the pieces describe one consistent club. club is nullable for building details of a missing
 * club, and limit defaults to null even though newDbClubLimit exists.
 */
fun newClubDetails(
        club: DbClub? = newDbClub(),
        classesTags: List<DbClassesTag> = listOf(newDbClassesTag()),
        trainers: List<Trainer> = listOf(newTrainer()),
        photosUrls: List<String> = listOf("http://photos.club.com/hall.jpg"),
        openingHours: List<DbOpeningHours> = listOf(newDbOpeningHours()),
        openingHoursExceptions: List<DbOpeningHoursExceptions> = listOf(newDbOpeningHoursExceptions()),
        urls: List<DbUrl> = listOf(newDbUrl()),
        equipment: List<DbEquipment> = listOf(newDbEquipment()),
        contacts: List<DbContact> = listOf(newDbContact()),
        limit: DbClubLimit? = null,
        isFavourite: Boolean = false
) =
        ClubDetails(club, classesTags, trainers, photosUrls, openingHours, openingHoursExceptions, urls, equipment, contacts, limit, isFavourite)


/**
 * Builds a media link row for club 1; mediaType is free text and companyId again moves next to
 * clubId in the constructor call.
 */
fun newDbUrl(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        clubId: Long = 1,
        mediaType: String = "unknown",
        url: String = "https://a.b.c",
        companyId: Long = 1L) =
        DbUrl(id, timestamp, isDeleted, clubId, companyId, mediaType, url)

/**
 * Builds one equipment row for club 1 with a quantity of 1; quantity is not range-checked here.
 */
fun newDbEquipment(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        clubId: Long = 1,
        name: String = "nice equipment element",
        quantity: Int = 1,
        companyId: Long = 1L) =
        DbEquipment(id, timestamp, isDeleted, clubId, companyId, name, quantity)

/**
 * Builds a contact row for club 1 holding a name, email and phone text, with companyId passed
 * right after clubId.
 */
fun newDbContact(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        clubId: Long = 1,
        name: String = "contact",
        email: String = "contact@email.com",
        phoneNumber: String = "(+48) 600-123-123",
        companyId: Long = 1L
) = DbContact(id, timestamp, isDeleted, clubId, companyId, name, email, phoneNumber)

/**
 * Builds a club photo row for club 1; photoUrl is placeholder text rather than a loadable address.
 */
fun newDbClubPhoto(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        clubId: Long = 1,
        photoUrl: String = "club_photo_url",
        companyId: Long = 1L) =
        DbClubPhoto(id, timestamp, isDeleted, clubId, companyId, photoUrl)

/**
 * Builds an active, non-deleted trainer row for company 1; only photoUrl is nullable, and every
 * text field has a fixed sample value.
 */
fun newDbTrainer(
        id: Long = 1,
        timestamp: Long = 0,
        companyId: Long = 1,
        isDeleted: Boolean = false,
        isActive: Boolean = true,
        firstName: String = "Ewa",
        lastName: String = "Chodakowska",
        displayName: String = "trainer123",
        photoUrl: String? = null,
        employeePosition: String = "Fitness Coach",
        sex: String = "Male",
        description: String = "Najlepszy trener na dzielni") =
        DbTrainer(id, timestamp, companyId, isDeleted, isActive, firstName, lastName,
                displayName, photoUrl, employeePosition, sex, description)

/**
 * Builds the trainer display model, a subset of the row fields: the same defaults as newDbTrainer
 * for displayName, position and description, with id 1 so the two correspond.
 */
fun newTrainer(
        id: Long = 1,
        displayName: String = "trainer123",
        photoUrl: String? = null,
        employeePosition: String = "Fitness Coach",
        description: String = "Najlepszy trener na dzielni") =
        Trainer(id, displayName, photoUrl, employeePosition, description)

/**
 * Builds a trainer skill row that ties instructor 1 to category 1 and level 1 within company 1;
 * all link ids default to 1.
 */
fun newDbTrainerSkill(
        id: Long = 1,
        categoryId: Long = 1,
        companyId: Long = 1,
        instructorId: Long = 1,
        isDeleted: Boolean = false,
        levelId: Long = 1,
        timestamp: Long = 0) =
        DbTrainerSkill(id, categoryId, companyId, instructorId, isDeleted, levelId, timestamp)

/**
 * Builds a link row between trainer 1 and club 1, both matching the default ids of newDbTrainer
 * and newDbClub.
 */
fun newDbTrainerClub(
        id: Long = 1,
        timestamp: Long = 0,
        trainerId: Long = 1,
        clubId: Long = 1,
        companyId: Long = 1,
        isDeleted: Boolean = false) =
        DbTrainerClub(id, timestamp, trainerId, clubId, companyId, isDeleted)

/**
 * Builds a classes type row with id 1, visible in the mobile app by default; photoUrl is nullable
 * and defaults to null.
 */
fun newDbClassesType(
        id: Long = 1,
        timestamp: Long = 0,
        companyId: Long = 1,
        name: String = "TRX",
        description: String = "TRX desc",
        isDeleted: Boolean = false,
        photoUrl: String? = null,
        isAvailableInMobileApp: Boolean = true) =
        DbClassesType(id, timestamp, companyId, name, description, isDeleted, photoUrl, isAvailableInMobileApp)

/**
 * Builds a classes tag row with id 1; its url parameter holds description-like text by default,
 * and only id and name matter for matching against links.
 */
fun newDbClassesTag(
        id: Long = 1,
        timestamp: Long = 0,
        name: String = "TRX",
        type: String = "type",
        url: String = "TRX desc",
        isDeleted: Boolean = false) =
        DbClassesTag(id, timestamp, name, type, url, isDeleted)


/**
 * Builds the link between a classes type and a tag. Its companyid, tagid and classesTypeId default
 * to 0, not the id 1 that newDbClassesType and newDbClassesTag produce, so callers linking default
 * rows must pass those ids.
 */
fun newDbClassesTypeTag(
        id: Long = 1,
        timestamp: Long = 0,
        companyid: Long = 0,
        tagid: Long = 0,
        classesTypeId: Long = 0,
        isDeleted: Boolean = false
) = DbClassesTypeTag(id, timestamp, companyid, tagid, classesTypeId, isDeleted)

/**
 * Builds a challenge row for company 1 in which start, end and sign-up due dates share one
 * timestamp text, so a default challenge has no length in time even though durationInDays is 33.
 * The daily limit and participant limit default to null, meaning none is set.
 */
fun newDbChallenge(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        name: String = "Venereal disease warrior",
        description: String? = null,
        iconUrl: String? = null,
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        signUpDueDateUtc: String = "2018-04-18T12:51:00Z",
        targetActivityType: String = "Sleeping",
        targetActivityValue: Int = 10,
        targetActivityDailyLimitValue: Int? = null,
        durationInDays: Int = 33,
        regulations: String = "Bring medical certificate, you have only 12 hours",
        prizes: String = "Golden statue",
        prizePoints: Long = 123,
        companyId: Long = 1,
        participantsLimit: Int? = null) =
        DbChallenge(id, timestamp, isDeleted, name, description, iconUrl, startDate, endDate,
                signUpDueDateUtc, targetActivityType, targetActivityValue, targetActivityDailyLimitValue, durationInDays, regulations, prizes, prizePoints, companyId, participantsLimit)

/**
 * Builds the link between a challenge and a tracking service; challengeId 2 and trackingServiceId
 * 3 match neither newDbChallenge's nor newDbTrackingService's default id 1, so linked fixtures
 * need explicit ids.
 */
fun newDbChallengeTrackingService(
        id: Long = 1,
        timestamp: Long = 0,
        challengeId: Long = 2,
        trackingServiceId: Long = 3,
        isDeleted: Boolean = false) =
        DbChallengeTrackingService(id, timestamp, challengeId, trackingServiceId, isDeleted)

/**
 * Builds a non-canceled join row for challenge 1 through tracking service 1, with join and end
 * dates stored as unparsed text.
 */
fun newDbChallengeJoin(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        isCanceled: Boolean = false,
        challengeId: Long = 1,
        joinDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        trackingServiceId: Long = 1) =
        DbChallengeJoin(id, timestamp, isDeleted, isCanceled, challengeId, joinDate, endDate, trackingServiceId)

/**
 * Builds a progress row for challenge 1. completionPercentage is passed as given and not computed
 * from activityValue; the defaults 5500 and 55 are independent of any challenge target.
 */
fun newDbChallengeProgress(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        challengeId: Long = 1,
        activityValue: Int = 5500,
        completionPercentage: Int = 55,
        completedInDays: Int? = null) =
        DbChallengeProgress(id, timestamp, isDeleted, challengeId, activityValue, completionPercentage, completedInDays)

/**
 * Builds a challenge leaderboard row in first position for account 2; names, photo and both
 * completion fields default to null, so a caller wanting a finished participant must pass them.
 */
fun newDbChallengeParticipant(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        challengeId: Long = 1,
        accountId: Long = 2,
        firstName: String? = null,
        lastName: String? = null,
        photoUrl: String? = null,
        position: Int = 1,
        completedInDays: Int? = null,
        completionPercentage: Int? = null) =
        DbChallengeParticipant(id, timestamp, isDeleted, challengeId, accountId, firstName, lastName,
                photoUrl, position, completedInDays, completionPercentage)

/**
 * Builds an attendance row giving challenge 1 a participant count of 120, independent of any
 * participant rows built for it.
 */
fun newDbChallengeAttendance(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        challengeId: Long = 1,
        participantsCount: Int = 120) =
        DbChallengeAttendance(id, timestamp, isDeleted, challengeId, participantsCount)

/**
 * Builds an active challenge list item at position 4 of 30 with 15 percent done; both percentage
 * and position are nullable for a user not yet ranked.
 */
fun newActiveChallenge(
        id: Long = 1,
        name: String = "Active challenge name",
        endDate: String = "2018-04-18T12:51:00Z",
        completionPercentage: Int? = 15,
        leaderboardPosition: Int? = 4,
        participantsCount: Int = 30) =
        ActiveChallenge(id, name, endDate, completionPercentage, leaderboardPosition, participantsCount)

/**
 * Builds an available challenge item with 12 of at most 100 places taken; a null participantsLimit
 * stands for no cap.
 */
fun newAvailableChallenge(
        id: Long = 1,
        name: String = "Available challenge name",
        targetActivityType: String = "Running",
        targetActivityValue: Int = 10,
        durationInDays: Int = 30,
        endDate: String = "2018-04-18T12:51:00Z",
        participantsLimit: Int? = 100,
        participantsCount: Int = 12) =
        AvailableChallenge(id, name, targetActivityType, targetActivityValue, durationInDays, endDate, participantsLimit, participantsCount)

/**
 * Builds a finished challenge item that defaults to fully completed in first place; both values
 * are nullable.
 */
fun newPastChallenge(
        id: Long = 1,
        name: String = "Past challenge name",
        completionPercentage: Int? = 100,
        leaderboardPosition: Int? = 1) =
        PastChallenge(id, name, completionPercentage, leaderboardPosition)

/**
 * Builds the challenge detail model with type "Available" and a null challengeJoinId, so by
 * default the user has not joined. Progress fields are filled independently: activityValue 5500 of
 * target 11234 with completionPercentage 55, since none is derived from another here.
 */
fun newChallenge(
        id: Long = 1,
        name: String = "Challenge name",
        description: String = "Desc",
        prizes: String = "Prizes",
        prizePoints: Long = 7,
        regulations: String = "Regulations",
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        targetActivityType: String = "Swimming",
        targetActivityValue: Int = 11234,
        targetActivityDailyLimit: Int? = 20000,
        durationInDays: Int = 30,
        activityValue: Int? = 5500,
        completionPercentage: Int? = 55,
        completedInDays: Int? = 2,
        leaderboardPosition: Int? = 4,
        participantsCount: Int? = 30,
        participantsLimit: Int? = 50,
        challengeJoinId: Long? = null,
        trackingServiceIconUrl: String? = null,
        type: String = "Available") =
        Challenge(id, name, description, prizes, prizePoints, regulations, startDate, endDate,
                targetActivityType, targetActivityValue, targetActivityDailyLimit, durationInDays, activityValue, completionPercentage, completedInDays, leaderboardPosition, participantsCount, participantsLimit, challengeJoinId, trackingServiceIconUrl, type)

/**
 * Builds a leaderboard entry at position 1 with 25 percent done and no completion day count.
 */
fun newChallengeParticipant(
        id: Long = 1,
        position: Int = 1,
        firstName: String = "Joe",
        lastName: String = "Kowalsky",
        photoUrl: String? = null,
        completedInDays: Int? = null,
        completionPercentage: Int? = 25) =
        ChallengeParticipant(id, position, firstName, lastName, photoUrl, completedInDays, completionPercentage)

/**
 * Builds challenge details by wrapping the given Challenge with the optional extension before
 * passing it on, so callers hand in a plain Challenge. Participants default to an empty list and
 * tracking services to one default service.
 */
fun newChallengeDetails(
        challenge: Challenge = newChallenge(),
        trackingServices: List<TrackingService> = listOf(newTrackingService()),
        participants: List<ChallengeParticipant> = emptyList()) =
        ChallengeDetails(challenge.optional, trackingServices, participants)

/**
 * Builds a competition row for company 1 whose start, end and sign-up dates share one timestamp
 * text; participantsLimit defaults to null and targetDescription is nullable.
 */
fun newDbCompetition(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        name: String = "Pink pony fighter",
        description: String? = null,
        iconUrl: String? = null,
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        signUpDueDate: String = "2018-04-18T12:51:00Z",
        targetActivityType: String = "Seeking and sneaking",
        targetDescription: String? = null,
        regulations: String = "Real men only",
        prizes: String = "Super whooper",
        prizePoints: Long = 123,
        participantsLimit: Int? = null,
        companyId: Long = 1) =
        DbCompetition(id, timestamp, isDeleted, name, description, iconUrl, startDate, endDate,
                signUpDueDate, targetActivityType, targetDescription, regulations,
                prizes, prizePoints, participantsLimit, companyId)

/**
 * Builds the link between a competition and a tracking service; as with challenges, competitionId
 * 2 and trackingServiceId 3 differ from the default row ids of 1.
 */
fun newDbCompetitionTrackingService(
        id: Long = 1,
        timestamp: Long = 0,
        competitionId: Long = 2,
        trackingServiceId: Long = 3,
        isDeleted: Boolean = false) =
        DbCompetitionTrackingService(id, timestamp, competitionId, trackingServiceId, isDeleted)

/**
 * Builds a non-canceled join row for competition 1 through tracking service 1.
 */
fun newDbCompetitionJoin(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        isCanceled: Boolean = false,
        competitionId: Long = 1,
        joinDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        trackingServiceId: Long = 1) =
        DbCompetitionJoin(id, timestamp, isDeleted, isCanceled, competitionId, joinDate, endDate, trackingServiceId)

/**
 * Builds a progress row whose competitionId defaults to 2, not the default competition id 1, with
 * an activity value of 111.
 */
fun newDbCompetitionProgress(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        competitionId: Long = 2,
        activityValue: Int = 111) =
        DbCompetitionProgress(id, timestamp, isDeleted, competitionId, activityValue)

/**
 * Builds a competition leaderboard row in first position for account 2 with an activity value of 0
 * and null names and photo.
 */
fun newDbCompetitionParticipant(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        competitionId: Long = 1,
        accountId: Long = 2,
        firstName: String? = null,
        lastName: String? = null,
        photoUrl: String? = null,
        position: Int = 1,
        activityValue: Int = 0) =
        DbCompetitionParticipant(id, timestamp, isDeleted, competitionId, accountId, firstName, lastName, photoUrl, position, activityValue)

/**
 * Builds an attendance row giving competition 1 a participant count of 120.
 */
fun newDbCompetitionAttendance(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        competitionId: Long = 1,
        participantsCount: Int = 120) =
        DbCompetitionAttendance(id, timestamp, isDeleted, competitionId, participantsCount)

/**
 * Builds the competition detail model of type "Available" with no join id and no leaderboard
 * position, while still carrying an activity value of 222 and 666 participants against a limit of
 * 100; the fields are set independently.
 */
fun newCompetition(
        id: Long = 1,
        name: String = "Fastest swimmer",
        description: String? = "You have to swim as fast as you can for a month",
        prizes: String = "Volleyball",
        prizePoints: Long = 23,
        regulations: String = "Real men only",
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        signUpDueDate: String = "2018-04-18T12:51:00Z",
        targetActivityType: String = "Swimming",
        targetDescription: String? = "Swim really fast",
        participantsLimit: Int? = 100,
        competitionJoinId: Long? = null,
        joinedTrackingServiceIconUrl: String? = null,
        activityValue: Int? = 222,
        leaderboardPosition: Int? = null,
        participantsCount: Int? = 666,
        type: String = "Available") =
        Competition(id, name, description, prizes, prizePoints, regulations, startDate, endDate,
                signUpDueDate, targetActivityType, targetDescription, participantsLimit, competitionJoinId, joinedTrackingServiceIconUrl, activityValue, leaderboardPosition, participantsCount, type)

/**
 * Builds a competition leaderboard entry at position 1 with no names or photo and an activity
 * value of 0.
 */
fun newCompetitionParticipant(
        id: Long = 1,
        position: Int = 1,
        firstName: String? = null,
        lastName: String? = null,
        photoUrl: String? = null,
        activityValue: Int = 0) =
        CompetitionParticipant(id, position, firstName, lastName, photoUrl, activityValue)

/**
 * Builds competition details from an Optional the caller supplies, unlike newChallengeDetails
 * which derives it from a non-null Challenge, so callers can pass their own Optional here.
 * Participants default to an empty list.
 */
fun newCompetitionDetails(
        competition: Optional<Competition> = newCompetition().optional,
        trackingServices: List<TrackingService> = listOf(newTrackingService()),
        participants: List<CompetitionParticipant> = emptyList()) =
        CompetitionDetails(competition, trackingServices, participants)

/**
 * Builds a classes row for club 1 and company 1 that is 10 of 20 places full and needs a
 * reservation. The arguments reach DbClasses with isReservationRequired moved right after
 * isDeleted, ahead of startDate, so the declared order here is not the constructor's order.
 */
fun newDbClasses(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        attendeesCount: Int = 10,
        attendeesLimit: Int? = 20,
        attendeesStandbyLimit: Int = 0,
        classesTypeId: Long = 1,
        instructorId: Long? = 1,
        isReservationRequired: Boolean = true,
        clubId: Long = 1,
        companyId: Long = 1,
        clubZone: String? = "strefa 51") =
        DbClasses(id, timestamp, isDeleted, isReservationRequired, startDate, endDate,
                attendeesCount, attendeesLimit, attendeesStandbyLimit, classesTypeId, instructorId,
                clubId, companyId, clubZone)


/**
 * Builds an active booking for classes 1: not standby and not canceled, so standbyPosition is
 * null; pass isStandby = true together with a position to model a waiting-list booking.
 */
fun newDbClassBooking(
        id: Long = 1,
        timestamp: Long = 0,
        classesId: Long = 1,
        isDeleted: Boolean = false,
        isStandby: Boolean = false,
        isCanceled: Boolean = false,
        standbyPosition: Int? = null
) = DbClassBooking(id, timestamp, classesId, isDeleted, isStandby, isCanceled, standbyPosition)

/**
 * Builds a participant of classes 1 who is neither standby nor canceled, with every name, photo
 * and link field null.
 */
fun newDbClassesParticipant(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        firstName: String? = null,
        lastName: String? = null,
        photoUrl: String? = null,
        isStandby: Boolean = false,
        isCanceled: Boolean = false,
        classesId: Long = 1,
        instagramUrl: String? = null
) = DbClassesParticipant(id, timestamp, isDeleted, firstName, lastName, photoUrl, isStandby, isCanceled, classesId, instagramUrl)

/**
 * Builds a tracking service model that is connected through connection 1; authUrl and redirectUrl
 * default to null, so the auth fields are not usable as given.
 */
fun newTrackingService(
        id: Long = 1,
        type: String = "Strava",
        description: String = "The App for Runners and Cyclists",
        authMethod: String? = "OAuth2",
        authUrl: String? = null,
        redirectUrl: String? = null,
        color: String = "#ffff00",
        iconUrl: String = "https://png.icons8.com/search",
        logoUrl: String = "logo_url",
        isConnected: Boolean = true,
        connectionId: Long = 1) =
        TrackingService(id, type, description, authMethod, authUrl, redirectUrl, color, iconUrl,
                logoUrl, isConnected, connectionId)

/**
 * Builds a tracking service row with no connection details; this row has no isConnected flag,
 * which lives in the separate connection row.
 */
fun newDbTrackingService(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        type: String = "Strava",
        description: String = "The App for Runners and Cyclists",
        connectionDetails: TrackingServiceConnectionDetails? = null,
        color: String = "#ffff00",
        iconUrl: String = "icon_url",
        logoUrl: String = "logo_url") =
        DbTrackingService(id, timestamp, isDeleted, type, description, connectionDetails, color,
                iconUrl, logoUrl)

/**
 * Builds a connected connection row for tracking service 1, matching newDbTrackingService's
 * default id.
 */
fun newDbTrackingServiceConnection(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        trackingServiceId: Long = 1,
        isConnected: Boolean = true) =
        DbTrackingServiceConnection(id, timestamp, isDeleted, trackingServiceId, isConnected)

/**
 * Builds the activity offered by a tracking service; trackingServiceId defaults to 0, not the id 1
 * of the default tracking service row.
 */
fun newDbTrackingServiceActivity(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        activityType: DbGoalActivityType = DbGoalActivityType.Running,
        trackingServiceId: Long = 0) =
        DbTrackingServiceActivity(id, timestamp, isDeleted, activityType, trackingServiceId)

/**
 * Builds a switched-off configuration for tracking-service activity 2, which differs from the
 * default activity id 1 above.
 */
fun newDbActivityConfiguration(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        trackingServiceActivityId: Long = 2,
        isTurnedOn: Boolean = false) =
        DbActivityConfiguration(id, timestamp, isDeleted, trackingServiceActivityId, isTurnedOn)

/**
 * Builds the activity configuration model, switched off by default, for tracking service 2 and the
 * Running type.
 */
fun newActivityConfiguration(
        id: Long = 1,
        trackingServiceId: Long = 2,
        type: DbGoalActivityType = DbGoalActivityType.Running,
        isTurnedOn: Boolean = false) =
        ActivityConfiguration(id, trackingServiceId, type, isTurnedOn)

/**
 * Builds a timeline activity row of type "Running" from tracking service 1; the type is free text
 * here while other factories use enums.
 */
fun newDbTimelineActivity(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        activityType: String = "Running",
        trackingServiceId: Long = 1,
        startDate: String = "2018-04-18T12:51:00Z") =
        DbTimelineActivity(id, timestamp, isDeleted, activityType, trackingServiceId, startDate)

/**
 * Builds one stat of activity 1 where value is text and valueType names how to read it, so "15"
 * with "Int" is meant as the number fifteen; nothing here checks that they agree.
 */
fun newDbTimelineActivityStat(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        activityId: Long = 1,
        type: String = "Distance",
        value: String = "15",
        valueType: String = "Int") =
        DbTimelineActivityStat(id, timestamp, isDeleted, activityId, type, value, valueType)

/**
 * Builds the timeline activity model with the service's type, logo and colour copied in as text,
 * so no service row is needed.
 */
fun newTimelineActivityDetails(
        id: Long = 1,
        activityType: String = "Running",
        serviceType: String = "Strava",
        serviceLogoUrl: String = "logo_url",
        serviceColor: String = "#FF0000",
        startDate: String = "2018-04-18T12:51:00Z") =
        TimelineActivityDetails(id, activityType, serviceType, serviceLogoUrl, serviceColor, startDate)

/**
 * Pairs a default activity with an empty stat list; pass stats built by newDbTimelineActivityStat
 * to model a filled activity.
 */
fun newTimelineActivityWithStats(
        activity: TimelineActivityDetails = newTimelineActivityDetails(),
        stats: List<DbTimelineActivityStat> = listOf()) =
        TimelineActivityWithStats(activity, stats)

/**
 * Builds the profile activity item with its start at the epoch instant (zero milliseconds) and one
 * duration stat; startDate is an Instant here rather than text.
 */
fun newActivityItem(
        id: Long = 1,
        type: ActivityType = ActivityType.RUNNING,
        service: String = "Strava",
        serviceLogoUrl: String = "logo_url",
        serviceColor: String = "#FF0000",
        startDate: Instant = Instant.ofEpochMilli(0),
        stats: List<ActivityStatItem> = listOf(ActivityStatItem("Duration", "123"))) =
        ActivityItem(id, type, service, serviceLogoUrl, serviceColor, startDate, stats)

/**
 * Builds an active weekly calories goal with a target of 4000. The arguments reach DbGoal with
 * timestamp before isDeleted, the reverse of their declared order, and trackingServiceId defaults
 * to null.
 */
fun newDbGoal(
        id: Long = 1,
        isDeleted: Boolean = false,
        timestamp: Long = 0,
        name: String = "Catch up frog",
        status: GoalStatus = GoalStatus.Active,
        type: DbTargetActivityGoal = DbTargetActivityGoal.Calories,
        goalTimePeriod: GoalPeriod = GoalPeriod.Weekly,
        activityType: DbGoalActivityType = DbGoalActivityType.DailyActivity,
        targetValue: Int = 4000,
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        trackingServiceId: Long? = null) =
        DbGoal(id, timestamp, isDeleted, name, status, type, goalTimePeriod, activityType, targetValue, startDate, endDate, trackingServiceId)

/**
 * Builds the goal model with id 3, unlike the row default of 1, so a default model and a default
 * row do not refer to the same goal; endDate is nullable.
 */
fun newGoal(
        id: Long = 3,
        name: String = "Some goal name",
        status: GoalStatus = GoalStatus.Active,
        targetActivityGoal: DbTargetActivityGoal = DbTargetActivityGoal.Distance,
        goalTimePeriod: GoalPeriod = GoalPeriod.Weekly,
        activityType: DbGoalActivityType = DbGoalActivityType.Running,
        targetValue: Int = 765,
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String? = "2018-04-18T12:51:00Z",
        trackingServiceIconUrl: String? = null,
        trackingServiceType: String = "PerfectGym") =
        Goal(id, name, status, targetActivityGoal, goalTimePeriod, activityType, targetValue, startDate, endDate, trackingServiceIconUrl, trackingServiceType)

/**
 * Builds a progress row for goal 2 at iteration 3 with an activity value of 4; goalId does not
 * match newDbGoal's default id.
 */
fun newDbGoalProgress(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        goalId: Long = 2,
        iteration: Long = 3,
        activityValue: Int = 4) =
        DbGoalProgress(id, timestamp, isDeleted, goalId, iteration, activityValue)

/**
 * Builds the full classes detail model with no booking, no attendance limit and a zero rating from
 * zero votes. The arguments reach FullClassesDetails with photoUrl and classTypeId moved ahead of
 * bookingId, and isReservationRequired ahead of bookingIsStandby, so use named arguments when
 * calling it.
 */
fun newFullClassesDetails(
        id: Long = 1,
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        attendeesCount: Int = 10,
        attendeesLimit: Int? = null,
        attendeesStandbyLimit: Int = 0,
        trainerPhotoUrl: String? = null,
        trainerName: String? = "Jan Kowalski",
        trainerPosition: String? = "Trener fitness",
        trainerDescription: String? = "Klubowy King Bruce Lee karate miszcz",
        clubId: Long = 1,
        rating: Double = 0.0,
        ratingCount: Int = 0,
        clubName: String = "Fitness Club",
        name: String = "Pilates",
        description: String? = null,
        bookingId: Long? = null,
        bookingIsStandby: Boolean? = null,
        isReservationRequired: Boolean = true,
        photoUrl: String? = null,
        classTypeId: Long = 1,
        clubZone: String? = "strefa mroku",
        standbyPosition: Int? = null,
        trainerId: Long? = null,
        isFavourite: Boolean = false) =
        FullClassesDetails(id, startDate, endDate, attendeesCount, attendeesLimit, attendeesStandbyLimit,
                trainerPhotoUrl, trainerName, trainerPosition, trainerDescription, clubId,
                rating, ratingCount, clubName, name, description, photoUrl, classTypeId,
                bookingId, isReservationRequired, bookingIsStandby,
                clubZone, standbyPosition, trainerId, isFavourite)

/**
 * Builds the shorter classes detail model; unlike newFullClassesDetails its parameters are passed
 * in their declared order. bookingId, bookingIsStandby and standbyPosition default to null,
 * meaning not booked.
 */
fun newClassesDetails(
        id: Long = 1,
        name: String = "Pilates",
        startDate: String = "2018-04-18T12:51:00Z",
        endDate: String = "2018-04-18T12:51:00Z",
        attendeesCount: Int = 10,
        attendeesLimit: Int? = null,
        attendeesStandbyLimit: Int = 0,
        isFavourite: Boolean = false,
        isReservationRequired: Boolean = true,
        bookingId: Long? = null,
        bookingIsStandby: Boolean? = null,
        standbyPosition: Int? = null,
        trainerName: String? = "Jan Kowalski",
        trainerId: Long? = null,
        trainerPhotoUrl: String? = null,
        clubId: Long = 1,
        clubName: String = "Fitness Club",
        clubZone: String? = "Zona 51"
) =
        ClassesDetails(id, name, startDate, endDate, attendeesCount, attendeesLimit, attendeesStandbyLimit, isFavourite,
                isReservationRequired, bookingId, bookingIsStandby, standbyPosition, trainerName, trainerId, trainerPhotoUrl, clubId, clubName, clubZone)

/**
 * Builds a past class visit row for remote account 1; class and club are stored by name, not by
 * id, so no club or class row is needed.
 */
fun newDbClassesVisit(
        id: Long = 1,
        remoteAccountId: Long = 1,
        className: String = "Joga z prezesem",
        clubName: String = "Podnoszenia i Skręty",
        companyId: Long = 1,
        startDate: String = "2018-04-18T12:51:00Z",
        classTagType: String? = "fotka prezesa",
        timestamp: Long = 0,
        isDeleted: Boolean = false) =
        DbClassesVisit(id, remoteAccountId, className, clubName, companyId, startDate,
                classTagType, timestamp, isDeleted)

/**
 * Builds a referral row in the "InvitationSent" state for club 2, which differs from the default
 * club id 1; the last name is nullable.
 */
fun newDbReferral(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        refereeFirstName: String = "Jane",
        refereeLastName: String? = null,
        status: String = "InvitationSent",
        clubId: Long = 2) =
        DbReferral(id, timestamp, isDeleted, refereeFirstName, refereeLastName, status, clubId)

/**
 * Builds the referral model with the club carried by name and the status as text.
 */
fun newReferral(
        id: Long = 1,
        refereeFirstName: String = "Mary",
        refereeLastName: String? = null,
        status: String = "InvitationSent",
        clubName: String = "Cluub") =
        Referral(id, refereeFirstName, refereeLastName, status, clubName)

/**
 * Builds a referral prize row with a name, a description and a null photo.
 */
fun newDbReferralsPrize(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        name: String = "Pink pony",
        description: String = "You can ride",
        photoUrl: String? = null) =
        DbReferralsPrize(id, timestamp, isDeleted, name, description, photoUrl)

/**
 * Builds the referral list item whose status is the ReferralStatus enum rather than text as in the
 * row and model factories.
 */
fun newReferralItem(
        id: Long = 1,
        name: String = "Mary The Sheep",
        club: String = "Lamb Gym",
        status: ReferralStatus = ReferralStatus.INVITATION_SENT) =
        ReferralItem(id, name, club, status)

/**
 * Builds a referral rule row with placeholder title and description.
 */
fun newDbReferralsRule(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        title: String = "BlahBlahBlah",
        description: String = "DescDescDesc"
) =
        DbReferralsRule(id, timestamp, isDeleted, title, description)

/**
 * Returns a rule with id and timestamp 0, not deleted, and empty title and description;
 * newReferralsDetails uses it as its default rule.
 */
fun getEmptyDbReferralsRule(): DbReferralsRule =
        DbReferralsRule(0, 0, false, "", "")

/**
 * Builds referral details with no referrals and no prizes by default, plus a rule from
 * getEmptyDbReferralsRule, so a caller adds only the lists it needs.
 */
fun newReferralsDetails(
        referrals: List<Referral> = emptyList(),
        prizes: List<DbReferralsPrize> = emptyList(),
        rule: DbReferralsRule = getEmptyDbReferralsRule()
) =
        ReferralsDetails(referrals, prizes, rule)

/**
 * Builds a score row with id 1 and 10 points.
 */
fun newDbPerfectScore(
        id: Long = 1,
        points: Int = 10
) =
        DbPerfectScore(id, points)

/**
 * Builds a Gold level row with 0 points and no demotion date; promotionDate is required text while
 * demotionDate is nullable.
 */
fun newDbPerfectScoreLevel(
        id: Long = 1,
        type: PerfectScoreLevelType = PerfectScoreLevelType.Gold,
        points: Int = 0,
        demotionDate: String? = null,
        promotionDate: String = "2018-04-18T00:00:00Z",
        timestamp: Long = 0,
        isDeleted: Boolean = false
) =
        DbPerfectScoreLevel(id, type, points, demotionDate, promotionDate, timestamp, isDeleted)

/**
 * Builds a score source entry; points and description are set independently and the description
 * text is not derived from points.
 */
fun newPerfectScoreSource(
        name: String = "Challenge",
        points: Int = 10,
        description: String = "For each completed challenge you earn 100 pts."
) =
        PerfectScoreSource(name, points, description)

/**
 * Builds a leaderboard user in first position with 0 points; both names are nullable for users
 * without them.
 */
fun newPerfectScoreRankedUser(
        firstName: String? = "John",
        lastName: String? = "Doe",
        photoUrl: String? = null,
        points: Int = 0,
        position: Int = 1
) =
        PerfectScoreRankedUser(firstName, lastName, photoUrl, points, position)

/**
 * Builds a product row for company 2, not the default company id 1, that is available to everyone.
 * Its price is a ProductPrice of decimal text plus a currency code, so amounts are never held as
 * floating point here.
 */
fun newDbProduct(
        id: Long = 1L,
        timestamp: Long = 0L,
        isDeleted: Boolean = false,
        name: String = "World mug",
        description: String? = null,
        type: String = "Services",
        active: String? = null,
        defaultPriceGross: ProductPrice = ProductPrice("123.00", "CNY"),
        companyId: Long = 2L,
        isAvailable: Boolean = true,
        availableFor: ProductAvailability = ProductAvailability.EVERYONE) =
        DbProduct(id, timestamp, isDeleted, name, description, type, active, defaultPriceGross, companyId, isAvailable, availableFor)

/**
 * Builds the product-to-club link; productId 2 and clubId 3 differ from the default product and
 * club ids of 1, and a null priceGross leaves no club-specific price.
 */
fun newDbProductClub(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        priceGross: ProductPrice? = null,
        productId: Long = 2,
        clubId: Long = 3,
        companyId: Long = 1) =
        DbProductClub(id, timestamp, isDeleted, priceGross, productId, clubId, companyId)

/**
 * Builds a bought-product row for product 1 in club 1; quantity and expiry default to null.
 */
fun newDbAccountProduct(
        id: Long = 1,
        timestamp: Long = 0,
        isDeleted: Boolean = false,
        quantity: ProductQuantity? = null,
        purchaseDateUtc: String = "2018-04-18T12:51:00Z",
        expireDateUtc: String? = null,
        productId: Long = 1,
        clubId: Long = 1
) =
        DbAccountProduct(id, timestamp, isDeleted, quantity, purchaseDateUtc, expireDateUtc, productId, clubId)

/**
 * Builds the bought product model with club by name and type "Historic"; quantity and expiry
 * default to null as in the row.
 */
fun newBoughtProduct(
        id: Long = 1,
        productId: Long = 1,
        name: String = "11x 0",
        quantity: ProductQuantity? = null,
        purchaseDateUtc: String = "2018-04-18T12:51:00Z",
        expireDateUtc: String? = null,
        clubName: String = "Das Club",
        active: String? = null,
        type: String = "Historic"
) =
        BoughtProduct(id, productId, name, quantity, purchaseDateUtc, expireDateUtc, clubName, active, type)

/**
 * Builds a class rating prompt entry; photoUrl is non-null here unlike most photo fields.
 */
fun newClassesRating(
        id: Long = 1,
        photoUrl: String = "",
        name: String = "my class",
        startDate: String = "2018-04-18T12:51:00Z",
        clubName: String = "my club") =
        ClassesRating(id, photoUrl, name, startDate, clubName)


/**
 * Builds a pending order model whose defaults match newDbPendingOrder (paymentId "abcd", product
 * 1, InProgress, epoch date), so the two describe the same order unless changed.
 */
fun newPendingOrder(
        productId: Long = 1,
        name: String = "Mokry ręcznik",
        orderDate: Instant = Instant.EPOCH,
        status: PaymentStatus = PaymentStatus.InProgress,
        paymentId: String = "abcd",
        error: String? = null) =
        PendingOrder(productId, name, orderDate, status, paymentId, error)


/**
 * Builds the stored pending order keyed by paymentId, which comes first here; it adds companyId,
 * which the model lacks.
 */
fun newDbPendingOrder(
        paymentId: String = "abcd",
        productId: Long = 1,
        status: PaymentStatus = PaymentStatus.InProgress,
        orderDate: Instant = Instant.EPOCH,
        companyId: Long = 1,
        error: String? = null) =
        DbPendingOrder(paymentId, productId, status, orderDate, companyId, error)

/**
 * Builds a membership charge row in which gross amount and amount to pay are decimal text with
 * separate currency codes; dueDate defaults to null, and each link id defaults to 1.
 */
fun newDbContractCharge(id: Long = 1,
                        dueDate: String? = null,
                        amountGrossValue: String = "1.0",
                        amountGrossCurrency: String = "PLN",
                        toPayValue: String = "1.0",
                        toPayCurrency: String = "PLN",
                        description: String? = "opłata za krew pot i łzy",
                        type: ContractChargeType = ContractChargeType.MEMBERSHIP,
                        contractId: Long = 1,
                        accountId: Long = 1,
                        companyId: Long = 1,
                        remoteAccountId: Long = 1,
                        timestamp: Long = 0,
                        isDeleted: Boolean = false) =
        DbContractCharge(id, dueDate, amountGrossValue, amountGrossCurrency, toPayValue, toPayCurrency, description, type, contractId, accountId, companyId, remoteAccountId, timestamp, isDeleted)

/**
 * Builds the charge model with a BigDecimal amount of one; contractId is declared last but passed
 * second, right after id, to ContractCharge.
 */
fun newContractCharge(id: Long = 1,
                      toPay: BigDecimal = BigDecimal.ONE,
                      dueDate: LocalDate? = null,
                      paymentStatus: PaymentStatus = PaymentStatus.ToPay,
                      currencyIso: String? = "USD",
                      contractId: Long = 1) =
        ContractCharge(id, contractId, toPay, dueDate, paymentStatus, currencyIso)

/**
 * Builds an unread notification for company 1; sentDate uses an offset form instead of a trailing
 * Z, and companyId, content and subject are nullable.
 */
fun newDbPushNotification(
        id: Long = 1,
        companyId: Long? = 1,
        content: String? = "content",
        sentDate: String = "2020-05-21T12:20:39+00:00",
        subject: String? = "subject",
        isDeleted: Boolean = false,
        timestamp: Long = 0,
        isRead: Boolean = false) =
        DbPushNotification(id, companyId, content, sentDate, subject, isDeleted, timestamp, isRead)

/**
 * Builds favourites settings with all three kinds switched off, the opposite of the all-on
 * notification defaults.
 */
fun newDbFavouritesSettings(
        id: Long = 1,
        isFavouriteClassesEnabled: Boolean = false,
        isFavouriteClubsEnabled: Boolean = false,
        isFavouriteTrainersEnabled: Boolean = false) =
        DbFavouritesSettings(
                id, isFavouriteClassesEnabled, isFavouriteClubsEnabled, isFavouriteTrainersEnabled)

/**
 * Builds a favourite-trainer row keyed only by trainerId, with no separate id of its own.
 */
fun newDbFavouriteTrainer(
        trainerId: Long = 1,
        isDeleted: Boolean = false,
        timestamp: Long = 0
) =
        DbFavouriteTrainer(trainerId, isDeleted, timestamp)

/**
 * Builds a favourite-club row keyed only by clubId, matching the default club id 1.
 */
fun newDbFavouriteClub(
        clubId: Long = 1,
        isDeleted: Boolean = false,
        timestamp: Long = 0
) =
        DbFavouriteClub(clubId, isDeleted, timestamp)

/**
 * Builds a favourite classes type row keyed only by classTypeId, matching newDbClassesType's
 * default id 1.
 */
fun newDbFavouriteClassType(
        classTypeId: Long = 1,
        isDeleted: Boolean = false,
        timestamp: Long = 0
) =
        DbFavouriteClassType(classTypeId, isDeleted, timestamp)

/**
 * Builds an available product category for company 1 whose parentCategoryId defaults to null.
 */
fun newDbProductCategory(
        id: Long = 1L,
        companyId: Long = 1,
        isAvailable: Boolean = true,
        isDeleted: Boolean = false,
        name: String = "category",
        parentCategoryId: Long? = null,
        timestamp: Long = 0L) =
        DbProductCategory(id, companyId, isAvailable, isDeleted, name, parentCategoryId, timestamp)

/**
 * Builds an available product with no category and a price of "1" in USD, available to everyone.
 */
fun newAvailableProduct(
        id: Long = 1,
        categoryId: Long? = null,
        name: String = "product",
        description: String? = null,
        active: String? = null,
        defaultPriceGross: ProductPrice = ProductPrice("1", "USD"),
        companyId: Long = 1,
        availableFor: ProductAvailability = ProductAvailability.EVERYONE
) =
        AvailableProduct(id, categoryId, name, description, active, defaultPriceGross, companyId, availableFor)

/**
 * Builds the Product case of CatalogItem for product 1, with no discounted price, so only the
 * regular price is set.
 */
fun newCatalogProduct(
        id: Long = 1,
        productId: Long = 1,
        categoryId: Long? = null,
        name: String = "name",
        description: String? = null,
        price: ProductPrice = ProductPrice("1.00", "USD"),
        discountedPrice: ProductPrice? = null,
        active: String? = null
) =
        CatalogItem.Product(id, productId, categoryId, name, description, price, discountedPrice, active)

/**
 * Builds a club discount for product 1 in club 1 from three Doubles; the defaults give gross equal
 * to net with zero vat, and nothing here enforces a relation among them.
 */
fun newDiscountedPrice(
        productId: Long = 1,
        clubId: Long = 1,
        gross: Double = 1.0,
        net: Double = 1.0,
        vat: Double = 0.0
) =
        DiscountedProductPrice(productId, clubId, gross, net, vat)

/**
 * Builds a bookable slot lasting 45 minutes; duration is a plain number, and no end time is
 * derived from startDateTime.
 */
fun newPersonalTrainingSlot(
        name: String = "Boxing with yourself",
        startDateTime: String = "2021-03-10T12:50:00Z",
        duration: Int = 45,
        clubId: Long = 1,
        clubName: String = "Fight Club",
        personalTrainingType: Long = 1,
        productId: Long = 1,
        trainerId: Long = 1,
        trainerName: String = "Johnny Bravo",
        trainerPhoto: String? = null
) = PersonalTrainingSlot(name, startDateTime, duration, clubId, clubName, personalTrainingType, productId, trainerId, trainerName, trainerPhoto)

/**
 * Builds a personal training request lasting 30 for club 1, trainer 1 and type 1, independent of
 * the type row's own duration.
 */
fun newPersonalTraining(
        clubId: Long = 1,
        employeeId: Long = 1,
        personalTrainingTypeId: Long = 1,
        startDate: String = "2021-03-10T12:50:00Z",
        duration: Int = 30
) = PersonalTraining(clubId, employeeId, personalTrainingTypeId, startDate, duration)

/**
 * Builds a personal training type row whose duration defaults to 15, separate from the slot and
 * booking defaults.
 */
fun newDbPersonalTrainingType(
        id: Long = 1,
        productId: Long = 1,
        companyId: Long = 1,
        duration: Int = 15,
        name: String = "personal training",
        isDeleted: Boolean = false,
        timestamp: Long = 0
) = DbPersonalTrainingType(id, productId, companyId, duration, name, isDeleted, timestamp)

/**
 * Builds the booked training model whose end text lies one hour after its start; both are stored
 * as text and nothing checks that end follows start.
 */
fun newBookedPersonalTraining(
        name: String = "zabugowany trening",
        startDateTime: String = "2021-03-10T12:50:00Z",
        endDateTime: String = "2021-03-10T13:50:00Z",
        clubName: String = "Najlepszy klub na dzielni",
        id: Long = 1,
        trainerName: String = "Johnny Bravo",
        trainerPhoto: String? = null
) = BookedPersonalTraining(name, startDateTime, endDateTime, clubName, id, trainerName, trainerPhoto)

/**
 * Builds a booking row that is neither canceled, completed nor deleted, with the same one-hour
 * span as newBookedPersonalTraining.
 */
fun newDbPersonalTrainingBooking(
        id: Long = 1,
        clubId: Long = 1,
        companyId: Long = 1,
        startDate: String = "2021-03-10T12:50:00Z",
        trainerId: Long = 1,
        name: String? = "Crazy workout",
        isCanceled: Boolean = false,
        isCompleted: Boolean = false,
        isDeleted: Boolean = false,
        personalTrainingTypeId: Long = 1,
        remoteAccountId: Long = 1,
        endDate: String = "2021-03-10T13:50:00Z",
        timestamp: Long = 0
) = DbPersonalTrainingBooking(id, clubId, companyId, startDate, trainerId, name, isCanceled, isCompleted, isDeleted, personalTrainingTypeId, remoteAccountId, endDate, timestamp)

/**
 * Builds a child family-member row; the arguments reach DbFamilyMember with the names and photo
 * after dateUntil, and timestamp ahead of isDeleted and remoteAccountId. timestamp defaults to 1
 * here rather than the usual 0.
 */
fun newDbFamilyMember(
        id: Long = 1,
        birthdate: String = "2022-06-08T05:58:19.282Z",
        companyId: Long = 1,
        dateFrom: String = "2022-06-08T05:58:19.282Z",
        dateUntil: String = "2050-06-08T05:58:19.282Z",
        isDeleted: Boolean = false,
        firstName: String = "Johnny",
        lastName: String = "Bravo",
        photoUrl: String = "photo url",
        relationType: RelationType = RelationType.FamilyChild,
        remoteAccountId: Long = 1,
        timestamp: Long = 1
) = DbFamilyMember(id, birthdate, companyId, dateFrom, dateUntil, firstName, lastName, photoUrl, relationType, timestamp, isDeleted, remoteAccountId)
