/*
 * Turns each AppCommand value into a side effect by handing it to a callback or helper given to
 * the constructor. The executor keeps no state of its own. All navigation, saving, notifications,
 * permissions, location, reminders, dialogs and external intents go through these injected
 * functions. Because the class implements the function type (AppCommand) -> Unit, it can be passed
 * wherever a plain command handler is expected.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.classes.reminder.ReminderManager
import com.talsatro.perfectgym.util.AlertPresenter
import com.talsatro.perfectgym.util.AppEvaluator
import com.talsatro.perfectgym.util.LocationRequester
import com.talsatro.perfectgym.util.Notifier
import com.talsatro.perfectgym.util.Permission
import com.talsatro.perfectgym.util.PhotoSource

import org.threeten.bp.Instant

/**
 * Every constructor parameter is one outlet for one or more command kinds, so a caller changes
 * what a command does by passing a different function, with no change to the dispatch below. The
 * ShowNotification variants all share the single showNotification value, each calling it with a
 * different set of arguments.
 */
class AppCommandExecutor(
    private val navigate: (Screen, Boolean, Boolean) -> Unit,
    private val notify: (String) -> Unit,
    private val showNotification: Notifier,
    private val saveToken: (String?) -> Unit,
    private val saveDeviceTokenRegistrationId: (String?) -> Unit,
    private val saveSelectedClubsFilter: (ClubsFilterType?) -> Unit,
    private val saveSelectedClubsIds: (List<Long>?) -> Unit,
    private val saveSelectedClubIdForShopping: (Long?) -> Unit,
    private val saveSelectedClubIdForPersonalTraining: (Long?) -> Unit,
    private val saveSelectedActivityTypes: (List<String>?) -> Unit,
    private val saveUnits: (Units?) -> Unit,
    private val saveFacebookLoginDialogShown: (Boolean?) -> Unit,
    private val requestPermissions: (List<Permission>) -> Unit,
    private val locationRequester: LocationRequester,
    private val authorizeIntegration: (String) -> Unit,
    private val requestPhoto: (PhotoSource) -> Unit,
    private val share: (String) -> Unit,
    private val browse: (String) -> Unit,
    private val requestFirebaseToken: () -> Unit,
    private val openEmailClient: () -> Unit,
    private val showDialog: (ShowDialog) -> Unit,
    private val reminderManager: ReminderManager,
    private val appEvaluator: AppEvaluator,
    private val showAlert: AlertPresenter,
    private val openAlarmSettings: () -> Unit,
    private val showInstagramProfile: (String) -> Unit
) : (AppCommand) -> Unit {

    override fun invoke(command: AppCommand) {
        // Branches written without "is" match single objects by equality and carry no data. The
        // "is" branches are type checks whose smart cast gives access to the command's fields. For
        // AddReminder, Instant.now() is read when the command is executed, not when it was built.
        when (command) {
            is Reminder.AddReminder -> reminderManager.addReminder(command.reminder, Instant.now())
            is AuthorizeIntegration -> authorizeIntegration(command.authUrl)
            // CancelAllReminders carries no data, so the manager decides what "all" covers.
            Reminder.CancelAllReminders -> reminderManager.cancelAllReminders()
            is ShowNotification.ImageResTitleNotification -> showNotification(
                command.message,
                command.title,
                command.imgRes
            )
            is ShowNotification.ImageTitleNotification -> showNotification(
                command.message,
                command.title,
                command.imgUrl
            )
            is ShowNotification.MessageNotification -> showNotification(command.message)
            is Navigate -> navigate(command.screen, command.stack, command.clear)
            is ShowNotification.NotificationWithTitle -> showNotification(command.message, command.title)
            is Notify -> {
                // The user sees messageToDisplay, while the log uses the separate message field,
                // so the on-screen text and the logged text can differ.
                notify(command.messageToDisplay)
                // When throwable is null, only the on-screen notice happens and nothing is logged.
                command.throwable?.let {
                    it.logErrorDetails(command.message)
                }
            }
            // OpenAlarmSettings is matched as an object and forwards no arguments.
            OpenAlarmSettings -> openAlarmSettings()
            is OpenBrowser -> browse(command.url)
            is OpenEmailClient -> openEmailClient()
            is PickPhoto -> requestPhoto(command.source)
            // RateApp passes no data, so the evaluator alone decides what rating the app involves.
            RateApp -> appEvaluator.evaluate()
            is RequestFirebaseToken -> requestFirebaseToken.invoke()
            is RequestLocationUpdates -> {
                // One command type covers both directions: enabled = true starts location updates,
                // and enabled = false stops them.
                if (command.enabled) {
                    locationRequester.requestLocationUpdates()
                } else {
                    // The disabling path cancels through the same requester that started the
                    // updates.
                    locationRequester.cancelLocationUpdates()
                }
            }
            is RequestPermissions -> requestPermissions(command.permissions)
            is SaveDeviceTokenRegistrationId -> saveDeviceTokenRegistrationId(command.registrationId)
            is SaveSelectedActivityTypes -> saveSelectedActivityTypes(command.selectedActivityTypes)
            is SaveSelectedClubsFilter -> saveSelectedClubsFilter(command.selectedClubsFilter)
            is SaveSelectedClubsIds -> saveSelectedClubsIds(command.selectedClubsIds)
            is SaveSelectedClubIdForPersonalTrainings -> saveSelectedClubIdForPersonalTraining(command.clubId)
            is SaveSelectedClubIdForShopping -> saveSelectedClubIdForShopping(command.clubId)
            is SaveToken -> saveToken(command.token)
            is SaveUnits -> saveUnits(command.units)
            is SaveFacebookLoginDialogShown -> saveFacebookLoginDialogShown(command.facebookLoginDialogShown)
            is Share -> share(command.text)
            is ShowAlert -> showAlert(command)
            is ShowDialog -> showDialog(command)
            is ShowInstagramProfile -> showInstagramProfile(command.url)
        }
    }
}
