package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.data.DbProductPaymentPlan
import com.talsatro.perfectgym.data.DbProductProductCategory
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.data.DbReferral
import com.talsatro.perfectgym.util.trace
import io.reactivex.Completable

class RoomPerfectGymDb(private val db: DB) : PerfectGymDb {

    override fun saveDbFavouritesSettings(settings: DbFavouritesSettings): Completable =
        db.favouritesSettingsDao()
            .completable { save(settings) }
            .trace("PerfectGymDb", "saveDbFavouritesSettings")
            .wrapConstraintError("saveDbFavouritesSettings", settings)

    override fun saveDbFeatureSettings(settings: List<DbFeatureSetting>): Completable =
        settings.doIfNotEmpty { list ->
            db.featureSettingsDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbFeatureSettings")
                .wrapConstraintError("saveDbFeatureSettings", list)
        }

    override fun saveDbGoals(goals: List<DbGoal>): Completable =
        goals.doIfNotEmpty { list ->
            db.goalDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbGoals")
                .wrapConstraintError("saveDbGoals", list)
        }

    override fun saveDbGoalsProgresses(goalsProgresses: List<DbGoalProgress>): Completable =
        goalsProgresses.doIfNotEmpty { list ->
            db.goalProgressDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbGoalsProgresses")
                .wrapConstraintError("saveDbGoalsProgresses", list)
        }

    override fun saveDbOpeningHours(hours: List<DbOpeningHours>): Completable =
        hours.doIfNotEmpty { list ->
            db.openingHoursDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbOpeningHours")
                .wrapConstraintError("saveDbOpeningHours", list)
        }

    override fun saveDbOpeningHoursExceptions(hoursExceptions: List<DbOpeningHoursExceptions>): Completable =
        hoursExceptions.doIfNotEmpty { list ->
            db.openingHoursExceptionsDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbOpeningHoursExceptions")
                .wrapConstraintError("saveDbOpeningHoursExceptions", list)
        }

    override fun saveDbPendingOrders(pendingOrders: List<DbPendingOrder>): Completable =
        pendingOrders.doIfNotEmpty { list ->
            db.pendingOrderDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPendingOrders")
                .wrapConstraintError("saveDbPendingOrders", list)
        }

    override fun saveDbPerfectScores(perfectScores: List<DbPerfectScore>): Completable =
        perfectScores.doIfNotEmpty { list ->
            db.perfectScoreDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPerfectScores")
                .wrapConstraintError("saveDbPerfectScores", list)
        }

    override fun saveDbPerfectScoreLevels(levels: List<DbPerfectScoreLevel>): Completable =
        levels.doIfNotEmpty { list ->
            db.perfectScoreLevelDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPerfectScoreLevels")
                .wrapConstraintError("saveDbPerfectScoreLevels", list)
        }

    override fun saveDbPerfectScoreSettings(settings: DbPerfectScoreSettings): Completable =
        db.perfectScoreSettingsDao()
            .completable { save(settings) }
            .trace("PerfectGymDb", "saveDbPerfectScoreSettings")
            .wrapConstraintError("saveDbPerfectScoreSettings", settings)

    override fun saveDbPersonalTrainingBookings(bookings: List<DbPersonalTrainingBooking>): Completable =
        bookings.doIfNotEmpty { list ->
            db.personalTrainingBookingsDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPersonalTrainingBookings")
                .wrapConstraintError("saveDbPersonalTrainingBookings", list)
        }

    override fun saveDbPersonalTrainingTypes(personalTrainingTypes: List<DbPersonalTrainingType>): Completable =
        personalTrainingTypes.doIfNotEmpty { list ->
            db.personalTrainingTypesDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPersonalTrainingTypes")
                .wrapConstraintError("saveDbPersonalTrainingTypes", personalTrainingTypes)
        }

    override fun saveDbProducts(products: List<DbProduct>): Completable =
        products.doIfNotEmpty { list ->
            db.productDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProducts")
                .wrapConstraintError("saveDbProducts", list)
        }

    override fun saveDbProductsCategories(productCategories: List<DbProductCategory>): Completable =
        productCategories.doIfNotEmpty { list ->
            db.productCategoryDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProductsCategories")
                .wrapConstraintError("saveDbProductsCategories", list)
        }

    override fun saveDbProductsClubs(productsClubs: List<DbProductClub>): Completable =
        productsClubs.doIfNotEmpty { list ->
            db.productClubDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProductsClubs")
                .wrapConstraintError("saveDbProductsClubs", list)
        }

    override fun saveDbProductProductCategories(productProductCategories: List<DbProductProductCategory>): Completable =
        productProductCategories.doIfNotEmpty { list ->
            db.productProductCategoryDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProductProductCategories")
                .wrapConstraintError("saveDbProductProductCategories", list)
        }

    override fun saveDbProductPaymentPlans(productPaymentPlans: List<DbProductPaymentPlan>): Completable =
        productPaymentPlans.doIfNotEmpty { list ->
            db.productPaymentPlanDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProductPaymentPlans")
                .wrapConstraintError("saveDbProductPaymentPlans", list)
        }

    override fun saveDbPushNotifications(notifications: List<DbPushNotification>): Completable =
        notifications.doIfNotEmpty { list ->
            db.pushNotificationDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPushNotifications")
                .wrapConstraintError("saveDbPushNotifications", list)
        }

    override fun saveRateAppDialogSettings(settings: DbRateAppDialogSettings): Completable =
        db.rateAppDialogSettingsDao()
            .completable { save(settings) }
            .trace("PerfectGymDb", "saveRateAppDialogSettings")
            .wrapConstraintError("saveRateAppDialogSettings", settings)

    override fun saveDbReferrals(referrals: List<DbReferral>): Completable =
        referrals.doIfNotEmpty { list ->
            db.referralDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbReferrals")
                .wrapConstraintError("saveDbReferrals", list)
        }

}
