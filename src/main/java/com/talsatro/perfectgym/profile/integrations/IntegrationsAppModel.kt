/*
 * Builds the reactive model behind the integrations screen, turning user events and the user token
 * stream into API calls that request an OAuth1 token, connect, disconnect and switch
 * configurations. Each API flow pairs its request event with the latest token and uses
 * switchMapSingle, so a newer request drops the pending one. API errors and a missing token become
 * ApiResult.Failure values instead of stream errors. Those results feed in-progress flags, a
 * refresh trigger for dataRepo.fetchTrackingServices, and composeIntegrationsAppCommands, which
 * maps them to navigation, authorization and notification commands. The latest ChooseIntegration
 * event is shared state: its id is the target of connect calls and of configuration loading.
 */
package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.CallSuccess
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.Integrations
import com.talsatro.perfectgym.data.AppEvent.User.Refresh
import com.talsatro.perfectgym.data.AuthorizeIntegration
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.IntegrationsAppOutput
import com.talsatro.perfectgym.data.Navigate
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.OAuthParameter
import com.talsatro.perfectgym.data.RequestTokenResponse
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.entitiesendpoint.utils.code
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.distinctIdentity
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

/**
 * Wires every stream in dependency order and returns both the screen state and the command stream.
 * Intermediate streams are shared with shareEventsForever or shareStatesForever, so the progress
 * flags, the refresh trigger and the failure list all read one API pipeline instead of each
 * starting its own call.
 */
fun integrationsAppModel(dataRepo: DataRepo,
                         eventS: Observable<AppEvent>,
                         userTokenS: Observable<Optional<String>>,
                         trackingServiceS: Observable<DbLoadResult<List<TrackingService>>>,
                         trackingServiceWithConfigurationS: (Long) -> Observable<DbLoadResult<TrackingServiceWithConfigurations>>,
                         apiRequestToken: (String, Long) -> Single<RequestTokenResponse>,
                         apiConnectOAuth1Integration: (String, Long, String, String) -> Single<ConnectIntegrationResponse>,
                         apiConnectOAuth2Integration: (String, Long, String) -> Single<ConnectIntegrationResponse>,
                         apiDisconnectTrackingService: (String, Long) -> Single<EmptyResponse>,
                         apiUpdateActivityConfiguration: (String, Long, Boolean) -> Single<EmptyResponse>,
                         scheduler: Scheduler
): IntegrationsAppModelOutput {
    val chooseIntegrationS = eventS.ofType(Integrations.ChooseIntegration::class.java)

    // Shared because two subscribers read it: the Success branch below and the Failure entry
    // passed to the command composer.
    val trackingServicesResultS = trackingServiceS.shareStatesForever()

    val trackingServicesS = trackingServicesResultS
        .ofType<DbLoadResult.Success<List<TrackingService>>>()
        .map { it.data }

    // Only services that have a non-null authMethod are shown and can be chosen. For example, a
    // list holding A(OAuth2) and B(null) becomes just A.
    val servicesWithAuthMethodS = trackingServicesS.distinctIdentity()
        .map { it.filter { it.authMethod != null } }
        .shareStatesForever()

    // only while a user token is present
    val availableChooseIntegrationS = chooseIntegrationS.filterByOther(userTokenS) { it.value != null }
        .filter { !it.isConnected }

    // Looks up the event's id in the latest list that has auth methods. If no service matches,
    // firstOrNull yields null and filterNotNull drops the choice silently.
    val chosenTrackingServiceS = availableChooseIntegrationS
        .pairWithLatestFrom(servicesWithAuthMethodS)
        .map { (event, trackingServices) -> trackingServices.firstOrNull { it.id == event.id } }
        .map { it.optional }
        .filterNotNull()

    // OAuth1 goes through a request-token step, and formatAuthUrl needs a URL. An OAuth1 service
    // without authUrl therefore never starts a token request.
    val chooseOAuth1ServiceS = chosenTrackingServiceS
            .filter { it.authMethod == "OAuth1" && it.authUrl != null }

    val chooseOAuth1IntegrationS = chooseOAuth1ServiceS.map { it.id }

    // The request token is fetched for the chosen service id, using the latest user token at the
    // moment of the choice.
    val requestTokenResultS = requestToken(
            requestTokenRequestS = chooseOAuth1IntegrationS,
            tokenS = userTokenS,
            apiRequestToken = apiRequestToken,
            scheduler = scheduler
    ).shareEventsForever()

    // True from an OAuth1 choice until the next token result, whether success or failure.
    // distinctUntilChanged keeps a repeated choice from emitting true again.
    val oAuth1InProgressS = Observable.merge(chooseOAuth1ServiceS.map { true },
        requestTokenResultS.map { false })
        .startWith(false)
        .distinctUntilChanged()
        .shareStatesForever()

    val requestTokenSuccessS = requestTokenResultS
        .ofType<ApiResult.Success<String>>()

    // withLatestFrom attaches the most recent OAuth1 choice. Since requestToken switches to the
    // newest request, the returned token and the service used to format the URL belong to the same
    // latest choice.
    val authorizeUrlS = requestTokenSuccessS
        .withLatestFrom(chooseOAuth1ServiceS) { requestToken, chosenTrackingService ->
            chosenTrackingService.formatAuthUrl(requestToken.data)
        }
    // OAuth2 skips the token step and opens the service's authUrl unchanged. Both kinds end up as
    // one stream of URLs, which become AuthorizeIntegration commands.
    val authorizeIntegrationS = Observable.merge(
            authorizeUrlS,
            chosenTrackingServiceS
                    .filter { it.authMethod == "OAuth2" }
                    .map { it.authUrl.optional }
                    .filterNotNull()
    )

    // Takes the id from every choice, connected or not and with or without a token.
    // connectIntegration reads only the latest of these ids.
    val chosenIntegrationIdS = chooseIntegrationS.map { it.id }

    val connectIntegrationS = eventS.ofType(Integrations.ConnectIntegration::class.java)

    // Because connectIntegration uses withLatestFrom on chosenIntegrationIdS, a ConnectIntegration
    // event that arrives before any choice is dropped.
    val connectIntegrationResultS = connectIntegration(
        chosenIntegrationIdS = chosenIntegrationIdS,
        connectIntegrationRequestS = connectIntegrationS,
        tokenS = userTokenS,
        apiConnectOAuth1Integration = apiConnectOAuth1Integration,
        apiConnectOAuth2Integration = apiConnectOAuth2Integration,
        scheduler = scheduler
    ).shareEventsForever()

    // Set to true on each connect event and back to false on each result. The same pattern appears
    // below for disconnect and for switching configurations.
    val connectInProgressS = connectIntegrationS.map { true }
        .mergeWith(connectIntegrationResultS.map { false })
        .startWith(false)
        .distinctUntilChanged()
        .shareStatesForever()

    // Successful connects trigger loading of the configurations for the service just connected.
    val connectSuccessS = connectIntegrationResultS
        .ofType<ApiResult.Success<EmptyResponse>>()

    val disconnectIntegrationS =
        eventS.ofType(Integrations.DisconnectIntegration::class.java)

    // Disconnect calls use the connection id carried by the event, not the chosen integration id.
    val disconnectIntegrationResultS = disconnectIntegration(
        disconnectIntegrationRequestS = disconnectIntegrationS,
        tokenS = userTokenS,
        apiDisconnectTrackingService = apiDisconnectTrackingService,
        scheduler = scheduler
    ).shareEventsForever()

    val disconnectInProgressS = disconnectIntegrationS.map { true }
        .mergeWith(disconnectIntegrationResultS.map { false })
        .startWith(false)
        .distinctUntilChanged()
        .shareStatesForever()

    val switchConfigurationS = eventS.ofType(Integrations.SwitchConfiguration::class.java)

    // Each request sends the configuration id together with the on/off flag from the event.
    val switchConfigurationResultS = switchConfiguration(
        switchConfigurationRequestS = switchConfigurationS,
        tokenS = userTokenS,
        apiSwitchConfiguration = apiUpdateActivityConfiguration,
        scheduler = scheduler
    ).shareEventsForever()

    val switchConfigurationInProgressS = switchConfigurationS.map { true }
        .mergeWith(switchConfigurationResultS.map { false })
        .startWith(false)
        .distinctUntilChanged()
        .shareStatesForever()

    // Loads configurations right away for a connected choice. For an unconnected choice it loads
    // them only after a successful connect.
    val trackingServiceWithConfigurationResultS = loadTrackingServiceWithConfigurations(
            chooseIntegrationS = chooseIntegrationS,
            connectIntegrationSuccessS = connectSuccessS,
            dbLoadTrackingServiceWithConfigurations = trackingServiceWithConfigurationS
    ).shareStatesForever()

    val trackingServiceWithConfigurationSuccessS = trackingServiceWithConfigurationResultS
            .ofType<DbLoadResult.Success<TrackingServiceWithConfigurations>>()

    val trackingServiceWithConfigurationDataS = trackingServiceWithConfigurationSuccessS
            .map { it.data }

    // Starts as null, so the screen shows no selected service until the first load succeeds.
    val trackingServiceWithConfigurationStateS = trackingServiceWithConfigurationDataS.startWithNull().shareStatesForever()

    // choosing an integration without a user token
    val notLoggedInS = chooseIntegrationS.filter { !it.isConnected }
            .filterByOther(userTokenS) { it.value == null }
            .map {}


    // Only Refresh events accepted by TrackingServicesRefreshPredicate trigger a refetch. The cast
    // restores the Refresh type for the merge.
    val refreshS = eventS.ofType(Refresh::class.java)
        .filter(TrackingServicesRefreshPredicate)
        .cast(Refresh::class.java)

    // Every connect, disconnect and switch result triggers a refetch, failures included, so the
    // list matches the server after each attempt. Each value is then reduced to Unit.
    val refreshTriggerS: Observable<Unit> = Observable.merge(
        listOf(
            refreshS.shareEventsForever(),
            connectIntegrationResultS,
            disconnectIntegrationResultS,
            switchConfigurationResultS,
            // signing in (or a stored token at start) syncs the tracking services: the goal wizard reads them too;
            // delayed like the company data refresh, so that the fetch sees the token it is triggered by
            userTokenS.distinctUntilChanged().filter { it.value != null }.delay(100L, TimeUnit.MILLISECONDS, scheduler)
        )
    ).map { }

    // From the repository stream only the failures are used, and they are forwarded to the
    // notifications below.
    val streamS = dataRepo.fetchTrackingServices(userTokenS, refreshTriggerS.shareEventsForever()).streamS

    // The progress flags sit in the output alongside the lists, so the screen reads all of its
    // state from one object.
    return IntegrationsAppModelOutput(
            output = IntegrationsAppOutput(
                    trackingServicesS = servicesWithAuthMethodS,
                    selectedTrackingServiceS = trackingServiceWithConfigurationStateS,
                    requestTokenInProgressS = oAuth1InProgressS,
                    connectIntegrationInProgressS = connectInProgressS,
                    disconnectIntegrationInProgressS = disconnectInProgressS,
                    switchConfigurationInProgressS = switchConfigurationInProgressS
            ),
            commandS = composeIntegrationsAppCommands(
                    integrationsEventS = eventS,
                    authorizeIntegrationS = authorizeIntegrationS,
                    connectIntegrationResultS = connectIntegrationResultS,
                    disconnectIntegrationResultS = disconnectIntegrationResultS,
                    notLoggedInS = notLoggedInS,
                    failureS = *arrayOf(streamS.ofType(Failure::class.java),
                            requestTokenResultS.ofType(Failure::class.java),
                            switchConfigurationResultS.ofType(Failure::class.java),
                            trackingServiceWithConfigurationResultS.ofType(Failure::class.java),
                            trackingServicesResultS.ofType(Failure::class.java)
                    )
            )
    )
}

/**
 * Merges five command sources into one stream. Either a successful connect or choosing an already
 * connected service navigates to the details screen. A successful disconnect navigates back,
 * failures become notifications, and a choice made while logged out shows a not-logged message.
 */
fun composeIntegrationsAppCommands(integrationsEventS: Observable<AppEvent>,
                                   authorizeIntegrationS: Observable<String>,
                                   connectIntegrationResultS: Observable<ApiResult<EmptyResponse>>,
                                   disconnectIntegrationResultS: Observable<ApiResult<EmptyResponse>>,
                                   notLoggedInS: Observable<Unit>,
                                   vararg failureS: Observable<out Failure>
): Observable<AppCommand> {
    val connectSuccessS = connectIntegrationResultS.ofType(CallSuccess::class.java)


    val chooseNavigateS = Observable.merge(listOf(
            connectSuccessS,
            integrationsEventS.ofType(Integrations.ChooseIntegration::class.java).filter { it.isConnected }
    ))
            .map { Navigate(Screen.INTEGRATION_DETAILS) }

    // The connect and disconnect failures are joined with the caller's extra failure streams.
    // mapToNotifyAppCommandS then maps them, and filterNotNull filters the result.
    val failuresS = Observable.mergeArray(
            connectIntegrationResultS.ofType(Failure::class.java),
            disconnectIntegrationResultS.ofType(Failure::class.java),
            *failureS
    ).mapToNotifyAppCommandS()
            .filterNotNull()

    val notLoggedNotifyS = notLoggedInS.map { Notify(DI.translate(R.string.android_error_not_logged)) }

    // Each disconnect success emits Navigate(BACK, false), leaving the details screen of the
    // removed connection.
    val disconnectSuccessS = disconnectIntegrationResultS.ofType(ApiResult.Success::class.java)

    val navigateBackS = disconnectSuccessS.map { Navigate(BACK, false) }

    return Observable.mergeArray(
            chooseNavigateS,
            authorizeIntegrationS.map(::AuthorizeIntegration),
            failuresS,
            notLoggedNotifyS,
            navigateBackS
    )
}

/**
 * Pairs each service id with the latest token. A missing token, or a response whose requestToken
 * is null, yields the same not-logged Failure. Thrown errors become Failure(throwable), and
 * switchMapSingle drops any result still pending when a new id arrives.
 */
fun requestToken(requestTokenRequestS: Observable<Long>,
                 tokenS: Observable<Optional<String>>,
                 apiRequestToken: (String, Long) -> Single<RequestTokenResponse>,
                 scheduler: Scheduler
): Observable<ApiResult<String>> {
    return requestTokenRequestS.pairWithLatestFrom(tokenS)
            .switchMapSingle { (integrationId, token) ->
                val requestTokenResult = token.value?.let {
                    apiRequestToken(it, integrationId)
                            .map {
                                if (it.requestToken == null) {
                                    ApiResult.Failure<String>(DI.translate(R.string.android_error_not_logged))
                                } else {
                                    ApiResult.Success(it.requestToken)
                                }
                            }
                            .onErrorReturn {
                                ApiResult.Failure(it)
                            }
                }

                // The elvis operator binds looser than the call chain, so observeOn applies only
                // to the Single.just fallback. Only the no-token failure is moved onto scheduler.
                requestTokenResult ?: Single.just(ApiResult.Failure<String>(DI.translate(R.string.android_error_not_logged)))
                        .observeOn(scheduler)
            }
}

/**
 * Each connect event takes the latest token and the latest chosen integration id. OAuth1
 * parameters send the token and verifier, while OAuth2 sends the code. The response goes through
 * getAsResult, and errors become a Failure carrying the message, the throwable and error.code.
 */
fun connectIntegration(chosenIntegrationIdS: Observable<Long>,
                       connectIntegrationRequestS: Observable<AppEvent.User.Integrations.ConnectIntegration>,
                       tokenS: Observable<Optional<String>>,
                       apiConnectOAuth1Integration: (String, Long, String, String) -> Single<ConnectIntegrationResponse>,
                       apiConnectOAuth2Integration: (String, Long, String) -> Single<ConnectIntegrationResponse>,
                       scheduler: Scheduler
): io.reactivex.Observable<ApiResult<EmptyResponse>> {
    return connectIntegrationRequestS
            .withLatestFrom(tokenS, chosenIntegrationIdS) { request, token, integrationId ->
                Triple(request, token, integrationId)
            }
            .switchMapSingle { (connectIntegrationRequest, token, integrationId) ->
                token.value?.let {
                    // The when is an expression, so each OAuthParameter subtype must pick a call.
                    // map and onErrorReturn then apply to whichever Single it returns.
                    with(connectIntegrationRequest.params) {
                        when (this) {
                            is OAuthParameter.OAuth1 -> apiConnectOAuth1Integration(it, integrationId, oauthToken, oauthVerifier)
                            is OAuthParameter.OAuth2 -> apiConnectOAuth2Integration(it, integrationId, oauthCode)
                        }
                            .map { it.getAsResult() }
                            .onErrorReturn { error ->
                                ApiResult.Failure(error.message, error, error.code)
                            }
                    }
                } ?: Single.just(ApiResult.Failure<EmptyResponse>(DI.translate(R.string.android_error_not_logged)))
                        .observeOn(scheduler)
            }
}

/**
 * Maps isSuccess to the shared empty success. A response that arrives but reports isSuccess false
 * still becomes an authentication-error Failure.
 */
private fun ConnectIntegrationResponse.getAsResult(): ApiResult<EmptyResponse> {
    return if (isSuccess) {
        apiSuccessEmpty
    } else {
        ApiResult.Failure(DI.translate(R.string.android_error_authentication))
    }
}

/**
 * Takes the latest token for each disconnect event. A successful reply becomes
 * Success(EmptyResponse), a missing token gives the not-logged Failure, and errors keep their
 * message, throwable and code.
 */
fun disconnectIntegration(disconnectIntegrationRequestS: Observable<AppEvent.User.Integrations.DisconnectIntegration>,
                          tokenS: Observable<Optional<String>>,
                          apiDisconnectTrackingService: (String, Long) -> Single<EmptyResponse>,
                          scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> {
    return disconnectIntegrationRequestS
            .withLatestFrom(tokenS) { request, token ->
                request to token.value
            }
            .switchMapSingle { (disconnectIntegration, token) ->
                token?.let {
                    apiDisconnectTrackingService(it, disconnectIntegration.trackingServiceConnectionId)
                            .map { ApiResult.Success(EmptyResponse) as ApiResult<EmptyResponse> }
                            .onErrorReturn { error ->
                                ApiResult.Failure(error.message, error, error.code)
                            }
                } ?: Single.just(ApiResult.Failure<EmptyResponse>(DI.translate(R.string.android_error_not_logged)))
                        .observeOn(scheduler)
            }
}

/**
 * Example: choosing unconnected id 5 loads nothing, and a later connect success then loads id 5.
 * Choosing connected id 7 loads id 7 at once. switchMap drops the previous database stream, so
 * only the newest selection's data comes through.
 */
fun loadTrackingServiceWithConfigurations(chooseIntegrationS: Observable<AppEvent.User.Integrations.ChooseIntegration>,
                                          connectIntegrationSuccessS: Observable<ApiResult.Success<EmptyResponse>>,
                                          dbLoadTrackingServiceWithConfigurations: (Long) -> Observable<DbLoadResult<TrackingServiceWithConfigurations>>
): Observable<DbLoadResult<TrackingServiceWithConfigurations>> {
    val chooseAvailableIntegrationS = chooseIntegrationS.filter { !it.isConnected }
    val chooseConnectedIntegrationS = chooseIntegrationS.filter { it.isConnected }
    return Observable.merge(
            connectIntegrationSuccessS
                    .mapToLatestFrom(chooseAvailableIntegrationS),
            chooseConnectedIntegrationS
    )
            .map { it.id }
            .switchMap { dbLoadTrackingServiceWithConfigurations(it) }
}

/**
 * Follows the same token pairing and not-logged fallback as disconnectIntegration. Success maps to
 * apiSuccessEmpty, and an error becomes Failure(error, false).
 */
fun switchConfiguration(switchConfigurationRequestS: Observable<AppEvent.User.Integrations.SwitchConfiguration>,
                        tokenS: Observable<Optional<String>>,
                        apiSwitchConfiguration: (String, Long, Boolean) -> Single<EmptyResponse>,
                        scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> {
    return switchConfigurationRequestS
            .withLatestFrom(tokenS) { request, token ->
                request to token.value
            }
            .switchMapSingle { (switchConfiguration, token) ->
                token?.let { token ->
                    apiSwitchConfiguration(token, switchConfiguration.id, switchConfiguration.turnOn)
                            .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                            .onErrorReturn { error -> ApiResult.Failure<EmptyResponse>(error, false) }
                } ?: Single.just(ApiResult.Failure<EmptyResponse>(DI.translate(R.string.android_error_not_logged)))
                        .observeOn(scheduler)
            }
}
