/*
 * Maps Screens to Activity class names and back, and returns a navigate function that starts the
 * Activity for a Screen. The function reads currentActivity on each call, so it launches from
 * whatever Activity that holds at that moment. With no current Activity it launches from the
 * Application in a new task. BACK equals UNKNOWN, has no entry in activities and is never looked
 * up: it only finishes the current Activity. stack keeps the caller open under the new screen, and
 * clear adds NEW_TASK and CLEAR_TASK so the new screen starts a fresh task.
 */
package com.talsatro.perfectgym.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.talsatro.perfectgym.Screen

// Navigate(BACK) closes the current screen
val BACK = Screen.UNKNOWN

// The Activity of each Screen, by class name (the manifest declares each one)
private val activities = mapOf(
    Screen.ACTIVITIES to "com.talsatro.perfectgym.profile.activities.ActivitiesActivity",
    Screen.ACTIVITIES_FILTER to "com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilterActivity",
    Screen.ACTIVITY_DETAILS to "com.talsatro.perfectgym.profile.activities.details.ActivityDetailsActivity",
    Screen.CHALLENGE to "com.talsatro.perfectgym.clubgames.challenge.ChallengeActivity",
    Screen.CHALLENGE_JOIN to "com.talsatro.perfectgym.clubgames.challenge.join.ChallengeJoinActivity",
    Screen.CHECK_IN_QR_CODE to "com.talsatro.perfectgym.checkin.qrcode.CheckInQrCodeActivity",
    Screen.CHECK_IN_SELECTION to "com.talsatro.perfectgym.checkin.CheckInSelectionActivity",
    Screen.CLASSES to "com.talsatro.perfectgym.classes.ClassesActivity",
    Screen.CLASSES_DETAILS to "com.talsatro.perfectgym.classes.details.ClassesDetailsActivity",
    Screen.CLASSES_FILTER to "com.talsatro.perfectgym.classes.filter.ClassesFilterActivity",
    Screen.CLASSES_OF_TYPE to "com.talsatro.perfectgym.classes.ClassesOfTypeActivity",
    Screen.CLASSES_OF_TYPE_DETAILS to "com.talsatro.perfectgym.classes.details.ClassesOfTypeDetailsActivity",
    Screen.CLASSES_PARTICIPANTS to "com.talsatro.perfectgym.classes.details.participants.ClassesParticipantsActivity",
    Screen.CLASSES_RATING to "com.talsatro.perfectgym.classes.rating.RateClassActivity",
    Screen.CLUB_DETAILS to "com.talsatro.perfectgym.clubs.details.ClubDetailsActivity",
    Screen.CLUB_FILTER to "com.talsatro.perfectgym.profile.products.filter.FilterClubActivity",
    Screen.CLUB_GAME_DETAIL to "com.talsatro.perfectgym.clubgames.detail.ClubGameDetailActivity",
    Screen.CLUB_GAMES to "com.talsatro.perfectgym.clubgames.ClubGamesActivity",
    Screen.CLUBS to "com.talsatro.perfectgym.clubs.ClubsActivity",
    Screen.CLUBS_FILTER to "com.talsatro.perfectgym.clubs.filter.ClubsFilterActivity",
    Screen.COMPETITION to "com.talsatro.perfectgym.clubgames.competition.CompetitionActivity",
    Screen.COMPETITION_JOIN to "com.talsatro.perfectgym.clubgames.competition.join.CompetitionJoinActivity",
    Screen.CONTRACT_DETAILS to "com.talsatro.perfectgym.profile.contracts.details.ContractDetailsActivity",
    Screen.CONTRACTS to "com.talsatro.perfectgym.profile.contracts.ContractsActivity",
    Screen.DELETE_ACCOUNT to "com.talsatro.perfectgym.profile.delete.DeleteAccountActivity",
    Screen.FIND_MEMBERSHIP_COMPANIES to "com.talsatro.perfectgym.membership.find.companies.FindMembershipCompaniesActivity",
    Screen.FIND_MEMBERSHIP_CONFIRM_EMAIL to "com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmailActivity",
    Screen.FIND_MEMBERSHIP_EMAIL to "com.talsatro.perfectgym.membership.find.email.FindMembershipEmailActivity",
    Screen.FIRST_PASSWORD to "com.talsatro.perfectgym.login.noPassword.NoPasswordActivity",
    Screen.FULLSCREEN_PHOTO to "com.talsatro.perfectgym.photo.FullscreenPhotoActivity",
    Screen.GOAL to "com.talsatro.perfectgym.profile.goal.GoalActivity",
    Screen.GOAL_WIZARD to "com.talsatro.perfectgym.profile.goal.wizard.GoalWizardActivity",
    Screen.HOME to "com.talsatro.perfectgym.home.HomeActivity",
    Screen.INTEGRATION_DETAILS to "com.talsatro.perfectgym.profile.integrations.details.IntegrationDetailsActivity",
    Screen.INTEGRATIONS to "com.talsatro.perfectgym.profile.integrations.IntegrationsActivity",
    Screen.LOGIN to "com.talsatro.perfectgym.login.email.EmailActivity",
    Screen.LOGIN_PASSWORD to "com.talsatro.perfectgym.login.password.PasswordActivity",
    Screen.MAP to "com.talsatro.perfectgym.clubs.map.MapActivity",
    Screen.MEMBERSHIP to "com.talsatro.perfectgym.membership.MembershipActivity",
    Screen.NOTIFICATIONS to "com.talsatro.perfectgym.home.notifications.NotificationsHistoryActivity",
    Screen.NOTIFICATION_DETAILS to "com.talsatro.perfectgym.home.notifications.details.NotificationDetailsActivity",
    Screen.OPENING_HOURS to "com.talsatro.perfectgym.clubs.details.OpeningHoursActivity",
    Screen.PERFECT_SCORE to "com.talsatro.perfectgym.profile.perfectscore.PerfectScoreActivity",
    Screen.PRODUCTS to "com.talsatro.perfectgym.profile.products.ProductsActivity",
    Screen.PROFILE to "com.talsatro.perfectgym.profile.ProfileActivity",
    Screen.PROFILE_EDIT to "com.talsatro.perfectgym.profile.edit.EditProfileActivity",
    Screen.PT_BOOKED_TRAININGS to "com.talsatro.perfectgym.pt.booked.BookedTrainingsActivity",
    Screen.PT_TRAINER_DETAILS to "com.talsatro.perfectgym.pt.trainer.TrainerActivity",
    Screen.PT_TRAINERS to "com.talsatro.perfectgym.pt.trainers.PtTrainersActivity",
    Screen.PT_TRAINERS_FILTER to "com.talsatro.perfectgym.pt.filter.PtTrainersFilterActivity",
    Screen.PT_TRAININGS to "com.talsatro.perfectgym.pt.trainer.trainings.BookPersonalTrainingActivity",
    Screen.REFERRALS to "com.talsatro.perfectgym.profile.referrals.ReferralsActivity",
    Screen.REFERRALS_PRIZE_DETAILS to "com.talsatro.perfectgym.profile.referrals.prizedetails.ReferralPrizeDetailsActivity",
    Screen.REGISTRATION to "com.talsatro.perfectgym.registration.RegistrationActivity",
    Screen.RESET_PASSWORD to "com.talsatro.perfectgym.login.resetPassword.ResetPasswordActivity",
    Screen.RESET_PASSWORD_FB to "com.talsatro.perfectgym.login.resetPasswordFacebook.ResetPasswordFacebookActivity",
    Screen.RESET_PASSWORD_SUCCESS to "com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccessActivity",
    Screen.SETTINGS to "com.talsatro.perfectgym.profile.settings.SettingsActivity",
    Screen.SETTINGS_CLASS_REMINDER to "com.talsatro.perfectgym.profile.settings.reminders.ClassReminderSettingsActivity",
    Screen.SETTINGS_NOTIFICATIONS to "com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettingsActivity",
    Screen.SETTINGS_PRIVACY to "com.talsatro.perfectgym.profile.settings.privacy.PrivacySettingsActivity",
    Screen.SPLASH to "com.talsatro.perfectgym.splash.SplashActivity",
    Screen.TRAINER_DETAILS to "com.talsatro.perfectgym.trainers.details.TrainerDetailsActivity",
    Screen.WELCOME to "com.talsatro.perfectgym.welcome.WelcomeActivity"
)

/**
 * Inverse of activities, used by getScreen. Every class name in activities is distinct, so the
 * inversion loses no Screen. An Activity absent from activities, including a subclass of a listed
 * one (its javaClass.name differs), maps to nothing, and getScreen falls back to UNKNOWN.
 */
private val screens = activities.entries.associate { (screen, activity) -> activity to screen }

// The Screen an Activity shows (UNKNOWN for one that isn't a screen)
fun Activity.getScreen(): Screen = screens[javaClass.name] ?: Screen.UNKNOWN

// Opens the Activity of a Screen from the current one: stack keeps the current one under it,
// clear starts a new task without the screens before; BACK finishes the current one
fun getNavigator(app: Application): (Screen, Boolean, Boolean) -> Unit = { screen, stack, clear ->
    val activity = currentActivity
    if (screen == BACK) {
        // With no current Activity, BACK does nothing.
        activity?.finish()
    } else {
        // setClassName(Context, String) targets this app's package by class name, so no Activity
        // class is referenced here. getValue throws NoSuchElementException for a Screen absent
        // from activities; UNKNOWN never gets here because it equals BACK.
        val intent = Intent().setClassName(app, activities.getValue(screen))
        // CLEAR_TASK takes effect only together with NEW_TASK: the task the new Activity lands in
        // is emptied before it starts, so the screens opened before it are gone.
        if (clear) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (activity == null) {
            // Starting an Activity from the Application, which is not an Activity context, needs
            // NEW_TASK or Android throws; here the flag is added whatever stack and clear say.
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            // Example: from HOME, navigate(PROFILE, true, false) leaves HOME under PROFILE, and
            // back returns to it. With stack false, HOME is finished and back goes to whatever was
            // under HOME.
            activity.startActivity(intent)
            // finish comes after startActivity, so the current Activity is still alive when it
            // issues the launch.
            if (!stack) activity.finish()
        }
    }
}
