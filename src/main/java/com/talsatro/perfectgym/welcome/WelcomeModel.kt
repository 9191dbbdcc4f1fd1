/*
 * Turns the online-join result, its loading flag and user clicks into a stream of welcome states
 * and a stream of app events. Clicks map straight to app events. State pairs the latest successful
 * join URL with the loading flag, then compares each state with the one before it to set one-shot
 * fade flags.
 */
package com.talsatro.perfectgym.welcome

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Takes the two online-join streams from the app output and hands them to the overload below.
 */
fun welcomeModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<Welcome.Event>
): Pair<Observable<Welcome.State>, Observable<AppEvent>> =
    welcomeModelImpl(
        appModelOutput.onlineJoin.onlineJoinS,
        appModelOutput.onlineJoin.isOnlineJoinLoadingS,
        eventS
    )

fun welcomeModelImpl(
    onlineJoinS: Observable<ApiResult<String>>,
    isLoadingS: Observable<Boolean>,
    eventS: Observable<Welcome.Event>
): Pair<Observable<Welcome.State>, Observable<AppEvent>> {
    val clickLogin = eventS.ofType(Welcome.Event.ChooseLogin::class.java)
        .map<AppEvent> { AppEvent.User.ChooseScreen(Screen.LOGIN) }

    val clickRegister = eventS.ofType(Welcome.Event.JoinOnline::class.java)
        .map<AppEvent> { AppEvent.User.Auth.JoinOnline(it.url) }

    val events = Observable.merge(clickLogin, clickRegister)

    // No combined state appears until a Success and a loading value have both arrived, and ofType
    // drops failed results. startWith still gives the view an initial default state.
    val state = Observable.combineLatest(
        onlineJoinS.ofType(ApiResult.Success::class.java),
        isLoadingS,
        BiFunction<ApiResult.Success<*>, Boolean, Welcome.State> { success, isLoading ->
            Welcome.State(url = success.data as String?, isOnlineJoinLoading = isLoading)
        }
    ).startWith(Welcome.State())
        .scan { oldState, newState ->
            val spinnerFadeOut =
                oldState.isOnlineJoinLoading && !newState.isOnlineJoinLoading
            // This is true only on the step from a blank URL to a non-blank one, such as null
            // followed by a real URL. The next state with the same URL sets it back to false, so
            // the fade runs once.
            val joinButtonVisible =
                oldState.url.isNullOrBlank() && !newState.url.isNullOrBlank()

            Welcome.State(
                url = newState.url,
                isOnlineJoinLoading = newState.isOnlineJoinLoading,
                fadeOutSpinner = spinnerFadeOut,
                fadeInRegisterButton = joinButtonVisible
            )
        }

    return state to events
}
