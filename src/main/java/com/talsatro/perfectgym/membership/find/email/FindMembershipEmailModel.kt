/*
 * Turns user events and account streams into screen states and app events. A submitted email is
 * validated locally; if it passes, it is paired with the selected company id and emitted as a
 * remote account discovery request. A successful discovery emits navigation to the confirm-email
 * screen. Each state combines the company name, the last email, the busy flag and the newest error
 * from local validation or a failed discovery.
 */
package com.talsatro.perfectgym.membership.find.email

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.Account.DiscoverRemoteAccount
import com.talsatro.perfectgym.data.AppEvent.User.ChooseScreen
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.getEmailValidationErrorOrNull
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail.Event
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail.Event.EmailProvided
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail.State
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Only picks the needed streams out of the app model output, so the implementation can be driven
 * by plain observables.
 */
fun findMembershipEmailModel(appModelOutput: AppModelOutput,
                             eventS: Observable<Event>) =
        findMembershipEmailModelImpl(
                eventS = eventS,
                selectedCompanyS = appModelOutput.companies.selectedCompanyS,
                isBusyS = appModelOutput.account.discoverRemoteAccountInProgressS,
                discoverRemoteAccountResultS = appModelOutput.account.discoverRemoteAccountResultS)

fun findMembershipEmailModelImpl(eventS: Observable<Event>,
                                 selectedCompanyS: Observable<DbCompany>,
                                 isBusyS: Observable<Boolean>,
                                 discoverRemoteAccountResultS: Observable<ApiResult<EmptyResponse>>): Pair<Observable<State>, Observable<AppEvent>> {
    val companyNameS = selectedCompanyS.map { it.name }
    val companyIdS = selectedCompanyS.map { it.id }
    // Each selected-company emission pushes an empty email and an empty error, so switching
    // company starts the form blank.
    val emptyStringS = companyIdS.map { "" }
    val emptyErrorMessageS = companyIdS.map { "" }
    val emailProvidedS = eventS.ofType(EmailProvided::class.java).map { it.email }
    // Emits an empty string before any input, then each email's validation message, or an empty
    // string when the email is valid.
    val validationErrorMessageOrEmptyStringS = emailProvidedS.map { it.getEmailValidationErrorOrNull().optional }
            .startWith(null.optional).map { it.value ?: "" }.mergeWith(emptyErrorMessageS)
    val clearedEmailS = Observable.merge(emailProvidedS, emptyStringS)
    // Only failures whose mapped notify command is non-null contribute, and they contribute that
    // command's message.
    val serverValidationErrorS =
            discoverRemoteAccountResultS.ofType(ApiResult.Failure::class.java).mapToNotifyAppCommandS().filterNotNull().map { it.message }
    // The newest error from either source wins; a company change or a valid email clears a server
    // error.
    val errorMessageS = Observable.merge<String>(validationErrorMessageOrEmptyStringS, serverValidationErrorS)
    // Only emails without a validation error trigger the remote lookup
    val discoverRemoteAccountS =
            emailProvidedS.filterByOther(validationErrorMessageOrEmptyStringS) { it.isEmpty() }
                    .withLatestFrom(companyIdS)
                    .map { (email, companyId) -> DiscoverRemoteAccount(email, companyId) as AppEvent }
                    .shareEventsForever()
    // Every successful discovery result navigates, whether or not this screen sent the request.
    val goToConfirmEmailScreenS = discoverRemoteAccountResultS.ofType(ApiResult.Success::class.java).map {
        ChooseScreen(Screen.FIND_MEMBERSHIP_CONFIRM_EMAIL)
    }.shareEventsForever()
    // combineLatest emits nothing until every input has emitted once. The startWith on errors
    // removes one wait, and the email's first value comes from the company-driven empty string.
    return Observables.combineLatest(
            companyNameS,
            clearedEmailS,
            isBusyS,
            errorMessageS.startWith("")
    ) { companyName: String, email: String, isBusy: Boolean, errorMessage: String ->
        State(companyName, email, isBusy, errorMessage)
    }.shareStatesForever() to Observable.merge<AppEvent>(goToConfirmEmailScreenS, discoverRemoteAccountS)
}
