/*
 * Turns user-token, device-token and logout streams into app commands that drive push-device
 * registration. Each device token becomes a register request while registrationIdRelay is empty,
 * and an update request once it holds an id. A logout becomes an unregister request for the id
 * currently held. Successful register and unregister results flow back into the relay through
 * oldRegistrationIdS, so later tokens are routed by the latest outcome. Failures, including
 * updates that find no id, are merged into notification commands, and each id change is also
 * emitted as a save command.
 */
package com.talsatro.perfectgym.deviceregistration

import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.CallFailure
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import com.talsatro.perfectgym.data.RequestFirebaseToken
import com.talsatro.perfectgym.data.SaveDeviceTokenRegistrationId
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.requests.FirebaseDeviceRegistrationParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.retryWithDelay
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom

/**
 * A null oldRegistrationId seeds the relay as empty, so the first device token is sent as a
 * register request rather than an update.
 */
fun deviceRegistrationAppModel(
    userTokenS: Observable<Optional<UserToken>>,
    logoutS: Observable<Unit>,
    oldRegistrationId: RegistrationId? = null,
    deviceTokenAppEventS: Observable<AppEvent.System.NewDeviceToken>,
    apiRegisterDevice: (UserToken, DeviceToken) -> Single<RegisterDeviceResponse>,
    apiUpdateDeviceRegistration: (UserToken, FirebaseDeviceRegistrationParams) -> Single<EmptyResponse>,
    apiUnregisterDevice: (UserToken, RegistrationId) -> Single<EmptyResponse>,
    scheduler: Scheduler
): DeviceRegistrationAppModelOutput {
    // Only present user tokens pass, so a logged-out state (empty Optional) emits nothing here.
    val loggedInS: Observable<UserToken> = userTokenS
        .filterNotNull()
        .shareStatesForever()
    // A NewDeviceToken whose token is null is dropped by the optional/filterNotNull pair.
    val deviceTokenS: Observable<DeviceToken> = deviceTokenAppEventS
        .map { it.token.optional }
        .filterNotNull()
        .shareStatesForever()
    // Holds the current registration id as an Optional; register success sets it and unregister
    // success clears it.
    val registrationIdRelay: BehaviorRelay<Optional<RegistrationId>> =
        BehaviorRelay.createDefault(oldRegistrationId.optional)
    // This predicate and the one below are complementary: register when the relay is empty, update
    // when it holds an id.
    val registerRequestS: Observable<DeviceToken> = deviceTokenS
        .filterByOther(registrationIdRelay) { it.value == null }
    val updateRequestS: Observable<DeviceToken> = deviceTokenS
        .filterByOther(registrationIdRelay) { it.value != null }
    // On logout the latest relay id is taken, and if none is held nothing is emitted, so no
    // unregister call is made.
    val unregisterRequestS: Observable<RegistrationId> = logoutS
        .mapToLatestFrom(registrationIdRelay)
        .filterNotNull()

    val registerResultS: Observable<ApiResult<RegisterDeviceResponse>> =
        registerDevice(registerRequestS, loggedInS, apiRegisterDevice, scheduler)
            .shareEventsForever()
    // Produces Triple(deviceToken, userToken, Optional<RegistrationId>). The relay is read again
    // here, so the empty-id case is split off below instead of being assumed away.
    val updateRegisterDeviceParamsS = updateRequestS
        .withLatestFrom(loggedInS, registrationIdRelay)
    val validUpdateRegisterDeviceParamsS = updateRegisterDeviceParamsS
        .filter { it.third.isNotNull() }
        .map { Triple(it.first, it.second, it.third.value!!) }
    // Updates attempted while no registration id is known
    val invalidUpdateRegisterDeviceParamsS = updateRegisterDeviceParamsS
        .filter { it.third.isNull() }
    val updateResultS: Observable<ApiResult<EmptyResponse>> =
        updateDeviceRegistration(validUpdateRegisterDeviceParamsS, apiUpdateDeviceRegistration, scheduler)
            .shareEventsForever()
    val unregisterRequestResultS: Observable<ApiResult<EmptyResponse>> =
        unregisterDevice(unregisterRequestS, loggedInS, apiUnregisterDevice, scheduler)
            .shareEventsForever()
    // Example: register returns id X, so X goes into the relay and the next device token takes the
    // update path; after unregister succeeds an empty Optional is stored and the next token
    // registers again.
    val oldRegistrationIdS: Observable<Optional<RegistrationId>> = Observable.merge(
        registerResultS
            .ofType<ApiResult.Success<RegisterDeviceResponse>>()
            .map { it.data.registrationId.optional },
        unregisterRequestResultS
            .ofType<ApiResult.Success<EmptyResponse>>()
            .map { null.optional }
    )
        .shareEventsForever()
        .apply { subscribeForever(registrationIdRelay) }
    // Registration results are narrowed to CallFailure, while unregister and update results use
    // the broader Failure type.
    val registrationFailures = registerResultS
        .ofType<CallFailure>()
    val unregisterFailures = unregisterRequestResultS
        .ofType<Failure>()
    val updateFailures = updateResultS
        .ofType<Failure>()
    val invalidParametersFailures = invalidUpdateRegisterDeviceParamsS
        .map { invalidParametersFailure }
    // filterNotNull drops failures for which mapToNotifyAppCommandS yields no command.
    val newCommandS = Observable
        .merge(
            registrationFailures,
            unregisterFailures,
            updateFailures,
            invalidParametersFailures
        )
        .mapToNotifyAppCommandS()
        .filterNotNull()
    // After unregister the save command carries a null registrationId, and every logged-in user
    // token emits RequestFirebaseToken.
    return DeviceRegistrationAppModelOutput(
        Observable.mergeArray(
            oldRegistrationIdS.map { SaveDeviceTokenRegistrationId(registrationId = it.value) },
            loggedInS.map { RequestFirebaseToken },
            newCommandS
        )
    )
}

/**
 * One shared instance, flagged notifiable, is emitted for every update that finds no registration
 * id.
 */
private val invalidParametersFailure = object : Failure {
    override val message: String = "Incorrect registration id"
    override val throwable: IllegalStateException = IllegalStateException(message)
    override val isNotifiable: Boolean = true
}

/**
 * The pair is reordered so the user token comes first, matching the parameter order of
 * apiRegisterDevice.
 */
fun registerDevice(
    registerRequestS: Observable<DeviceToken>,
    userTokenS: Observable<UserToken>,
    apiRegisterDevice: (UserToken, DeviceToken) -> Single<RegisterDeviceResponse>,
    scheduler: Scheduler
): Observable<ApiResult<RegisterDeviceResponse>> =
        registerRequestS
            .pairWithLatestFrom(userTokenS)
            .map { it.second to it.first }
            .retryWithDelay(apiRegisterDevice, scheduler)

/**
 * Builds the request parameters from the device token and registration id, with the user token
 * passed first.
 */
fun updateDeviceRegistration(
    updateDeviceRegistrationParamsS: Observable<Triple<DeviceToken, UserToken, RegistrationId>>,
    apiUpdateDeviceRegistration: (UserToken, FirebaseDeviceRegistrationParams) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> =
        updateDeviceRegistrationParamsS
            .map { Pair(it.second, FirebaseDeviceRegistrationParams(it.first, it.third)) }
            .retryWithDelay(apiUpdateDeviceRegistration, scheduler)

/**
 * Reorders to (UserToken, RegistrationId) to match the parameter order of apiUnregisterDevice.
 */
fun unregisterDevice(
    unregisterRequestS: Observable<RegistrationId>,
    userTokenS: Observable<UserToken>,
    apiUnregisterDevice: (UserToken, RegistrationId) -> Single<EmptyResponse>,
    scheduler: Scheduler
): Observable<ApiResult<EmptyResponse>> =
        unregisterRequestS
            .pairWithLatestFrom(userTokenS)
            .map { it.second to it.first }
            .retryWithDelay(apiUnregisterDevice, scheduler)
