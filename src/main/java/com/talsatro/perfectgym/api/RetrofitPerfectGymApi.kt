/*
 * Implements PerfectGymApi over HTTP with Retrofit, OkHttp, Moshi and RxJava 2. Each override that
 * makes a request follows the same chain: it calls the matching Service method with a
 * bearer-prefixed token, logs arguments and outcome through logApiCall, and unwraps or maps the
 * result through mapCallResult, mapCallResultList or mapCallCompletable. It then subscribes on a
 * shared executor-backed scheduler. Failures are normalised in one place: transport and HTTP
 * errors become envelopes holding ApiError entries, and open() logs them and throws the first as
 * PGApiException. List fetches also turn a NoAccount error into an empty list. Calls with a null
 * remoteId, and the challenge and competition fetches, return empty results without any request.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.config.Config
import com.talsatro.perfectgym.config.applicationType
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbChallengeAttendance
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbChallengeParticipant
import com.talsatro.perfectgym.data.DbChallengeProgress
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesRating
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbCompetitionAttendance
import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.data.DbCompetitionParticipant
import com.talsatro.perfectgym.data.DbCompetitionProgress
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.data.DbProductPaymentPlan
import com.talsatro.perfectgym.data.DbProductProductCategory
import com.talsatro.perfectgym.data.DbReferral
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.DbRemoteAccountContract
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.PerfectScoreToSLink
import com.talsatro.perfectgym.data.UpdateAccountResponse
import com.talsatro.perfectgym.entitiesendpoint.requests.AddAdditionalEmailParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiDiscoverRemoteAccountsParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiDropChallengeParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiDropCompetitionParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiJoinChallengeParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiJoinCompetitionParams
import com.talsatro.perfectgym.entitiesendpoint.requests.BookClassParams
import com.talsatro.perfectgym.entitiesendpoint.requests.BookPersonalTrainingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.CancelBookingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.CancelPersonalTrainingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ClassesTypeFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ClientApplicationInfo
import com.talsatro.perfectgym.entitiesendpoint.requests.ClubFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ConnectOAuth1ServiceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ConnectOAuth2ServiceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DeleteTimelineElementParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DisconnectServiceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DiscountedProductPriceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DismissRatingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.EndGoalParam
import com.talsatro.perfectgym.entitiesendpoint.requests.FirebaseDeviceRegistrationParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateContractFreezeLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.LogInWithEmailParams
import com.talsatro.perfectgym.entitiesendpoint.requests.RateClassParams
import com.talsatro.perfectgym.entitiesendpoint.requests.RegisterDeviceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.RequestPasswordResetLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ResendEmailConfirmationLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.SelectMembershipContextParams
import com.talsatro.perfectgym.entitiesendpoint.requests.SendTestPushParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ServiceActivityConfigurationParam
import com.talsatro.perfectgym.entitiesendpoint.requests.SignUpWithEmailParams
import com.talsatro.perfectgym.entitiesendpoint.requests.TrainerFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UnregisterDeviceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateDeviceRegistrationParams
import com.talsatro.perfectgym.entitiesendpoint.requests.VerifyEmailParams
import com.talsatro.perfectgym.entitiesendpoint.utils.code
import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor
import com.talsatro.perfectgym.util.InstantJsonAdapter
import com.talsatro.perfectgym.util.LocaleDateJsonAdapter
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.logOnSubscribe
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit rejects a base URL whose path does not end in "/", so any URL passed in as apiUrl must
 * keep the trailing slash, as these do.
 */
const val TESTING_URL = "https://goapi2-testing.backend.example/v1/"
const val STAGING_URL = "https://goapi2-staging.backend.example/v1/"

// Logs subscription arguments, success (optionally with the result) and errors of an API call.
private fun <T : Any> Single<T>.logApiCall(callName: String, vararg args: Any?, resultToo: Boolean = false): Single<T> = this
        .doOnSubscribe { log("$callName: args: ${args.toList()}", LogLevel.DEBUG, "api call") }
        .doOnSuccess { result -> log("$callName: ${if (resultToo) "success: $result" else "success."}", LogLevel.DEBUG, "api call") }
        .doOnError { log("$callName: error: $it", LogLevel.DEBUG, "api call") }

/**
 * Completable twin of the Single logger. There is no value to log, so completion logs a plain
 * success. Overload resolution picks it for Service methods that return Completable, which the
 * overrides then hand to mapCallCompletable.
 */
private fun Completable.logApiCall(callName: String, vararg args: Any?) = this
        .doOnSubscribe { log("$callName: args: ${args.toList()}", LogLevel.DEBUG, "api call") }
        .doOnComplete { log("$callName: success.", LogLevel.DEBUG, "api call") }
        .doOnError { log("$callName: error: $it", LogLevel.DEBUG, "api call") }

/**
 * Prefixes a raw token with the bearer scheme, for example "abc" becomes "bearer abc". Every
 * authenticated override applies it at the call site, so callers of PerfectGymApi pass the bare
 * token and must not add the prefix themselves.
 */
internal val String.auth get() = "bearer $this"

/**
 * apiUrl becomes Retrofit's base URL. userAgent and defaultLanguage fill the User-Agent and
 * Accept-Language headers, headers are appended to every request after those, and logLevel drives
 * the HTTP logging interceptor (NONE logs nothing). Properties initialise in declaration order, so
 * the client and moshi must stay above retrofit, and retrofit above service.
 */
class RetrofitPerfectGymApi(
        val apiUrl: String,
        private val userAgent: String,
        private val defaultLanguage: String = "en",
        private val headers: Map<String, String> = emptyMap(),
        private val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE,
        logger: FirebasePerformanceInterceptor
) : PerfectGymApi {

    /**
     * Level comes from the constructor. At the default NONE the interceptor passes requests
     * through without logging.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = logLevel
    }
    /**
     * Rebuilds each outgoing request with four fixed headers followed by the constructor's extra
     * headers. Because it is the first interceptor added, the logger and HTTP logging after it see
     * these headers.
     */
    private val headersInterceptor = Interceptor { chain ->
        with(chain) {
            val builder = request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("User-Agent", userAgent)
                .addHeader("Accept-Language", defaultLanguage)
            // addHeader appends rather than replaces. An entry in headers named like one of the
            // four fixed headers therefore adds a second value for that name instead of overriding
            // it.
            headers.entries.forEach { builder.addHeader(it.key, it.value) }
            // The rebuilt request, not the original, continues down the chain, so dropping the
            // build step would send requests without any of the headers above.
            proceed(builder.build())
        }
    }
    /**
     * Keeps up to 64 idle connections alive for 60 seconds each before evicting them.
     */
    private val pool = ConnectionPool(64, 60, TimeUnit.SECONDS)
    /**
     * Raises the per-host cap from OkHttp's default of 5 to match the overall cap of 64. These
     * caps govern calls enqueued asynchronously.
     */
    private val dispatcher: Dispatcher = Dispatcher().apply {
        maxRequests = 64
        maxRequestsPerHost = 64
    }
    /**
     * Connect, read and write each time out after 60 seconds. A stall then fails with a
     * SocketTimeoutException, which is an IOException, and toEnvelopeWithError reports it with
     * message "IOException". Interceptors run in the order added: headers, then the performance
     * logger, then HTTP logging.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .connectionPool(pool)
        .addInterceptor(headersInterceptor)
        .addInterceptor(logger)
        .addInterceptor(loggingInterceptor)
        .dispatcher(dispatcher)
        .build()

    /**
     * Shared by Retrofit's converter and by String.parseApiErrors below, so the two registered
     * adapters apply both to response bodies and to parsed error bodies.
     */
    private val moshi = Moshi.Builder()
        .add(InstantJsonAdapter)
        .add(LocaleDateJsonAdapter)
        .build()

    /**
     * A SynchronousQueue holds no tasks. Each submitted call therefore runs on an idle thread or
     * on a newly created one, with no upper bound on the count, and threads beyond the first 64
     * end after 60 idle seconds.
     */
    private val retrofitExecutor = ThreadPoolExecutor(64,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue())

    /**
     * Backs the Rx call adapter, so every HTTP exchange executes on one of retrofitExecutor's
     * threads.
     */
    private val retrofitScheduler = Schedulers.from(retrofitExecutor)

    /**
     * asLenient lets Moshi accept JSON that strict parsing rejects. createWithScheduler makes the
     * adapter produce synchronous calls that subscribe on retrofitScheduler, so each request
     * occupies one of its threads for its whole duration.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(apiUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(retrofitScheduler))
        .build()

    /**
     * Retrofit proxy over the Service interface. Every networked override calls exactly one of its
     * methods.
     */
    private val service = retrofit.create(Service::class.java)

    /**
     * Runs the subscription side of the overrides through scheduler. The deque is unbounded, so
     * once 32 threads are busy, further tasks wait in it rather than starting extra threads.
     */
    private val executor: Executor = ThreadPoolExecutor(32, 64, 15, TimeUnit.SECONDS,
            LinkedBlockingDeque())

    /**
     * Each networked override ends with subscribeOn(scheduler). The subscribeOn added by the
     * Retrofit adapter sits nearer the source, so the HTTP call itself still runs on
     * retrofitScheduler, while this one carries the subscription path that includes the logApiCall
     * subscribe hook.
     */
    private val scheduler = Schedulers.from(executor)

    /**
     * Built fresh on every read from Config. applicationType is lower-cased with Locale.US so the
     * value sent does not change with the device locale, for example under Turkish dotted and
     * dotless i rules.
     */
    private val Config.appInfo
        get() = ClientApplicationInfo(applicationType.toLowerCase(Locale.US), whiteLabelId)

    /**
     * The pattern all networked overrides share: the Service call with token.auth, logApiCall with
     * the raw arguments, then unwrapping of the envelope so the mapper runs only on a successful
     * payload, then subscribeOn(scheduler). Any error reported by open() arrives as
     * PGApiException.
     */
    override fun generateQrCodeForUser(token: String, clubId: Long) =
        service.generateQrCode(token.auth, clubId)
            .logApiCall("generateQrCodeForUser", token, clubId)
            .mapCallResult(::generateQrCodeForUserMapper)
            .subscribeOn(scheduler)

    override fun generateQrCodeForFamilyMember(token: String, clubId: Long, relationId: Long) =
        service.generateQrCodeForFamilyMember(token.auth, clubId, relationId)
            .logApiCall("generateQrCodeForFamilyMember", token, clubId)
            .mapCallResult(::generateQrCodeForFamilyMemberMapper)
            .subscribeOn(scheduler)

    /**
     * List fetches use mapCallResultList. getAccountsMapper is applied to each element separately,
     * and a NoAccount error yields an empty list rather than a failure.
     */
    override fun getAccounts(token: String, timestamp: Long) =
        service.getAccounts(token.auth, timestamp)
            .logApiCall("getAccounts", token, timestamp)
            .mapCallResultList(::getAccountsMapper)
            .subscribeOn(scheduler)

    override fun getAccountNotificationsSettings(token: String, timestamp: Long) =
        service.getAccountNotificationsSettings(token.auth, timestamp)
            .logApiCall("getAccountNotificationsSettings", token, timestamp)
            .mapCallResultList(::getAccountNotificationsSettingsMapper)
            .subscribeOn(scheduler)

    /**
     * Unlike the other list reads, it sends no timestamp, only the token.
     */
    override fun getAccountPrivacySettings(token: String) =
        service.getAccountPrivacySettings(token.auth)
            .logApiCall("getAccountPrivacySettings", token)
            .mapCallResultList(::getAccountPrivacySettingsMapper)
            .subscribeOn(scheduler)

    override fun getFamilyMembers(token: String, timestamp: Long) =
        service.getFamilyMembers(token.auth, timestamp)
            .logApiCall("getFamilyMembers", token, timestamp)
            .mapCallResultList(::getFamilyMembersMapper)
            .subscribeOn(scheduler)

    /**
     * The Service call completes without a body. mapCallCompletable therefore produces the result
     * by calling addNewEmailMapper with no input once the request succeeds.
     */
    override fun addNewEmail(token: String, email: String) =
        service.addNewEmail(token.auth, AddAdditionalEmailParams(email))
            .logApiCall("addNewEmail", token, email)
            .mapCallCompletable(::addNewEmailMapper)
            .subscribeOn(scheduler)

    /**
     * Sends an empty ResendEmailConfirmationLinkParams body. The address to confirm is not passed
     * in, only the token.
     */
    override fun resendEmailConfirmationLink(token: String) =
        service.resendEmailConfirmationLink(token.auth, ResendEmailConfirmationLinkParams())
            .logApiCall("resendEmailConfirmationLink", token)
            .mapCallCompletable(::resendEmailConfirmationLinkMapper)
            .subscribeOn(scheduler)

    override fun selectRemoteAccount(token: String, remoteAccountId: Long) =
        service.selectRemoteAccount(token.auth, SelectMembershipContextParams(remoteAccountId))
            .logApiCall("selectRemoteAccount", token, remoteAccountId)
            .mapCallCompletable(::selectRemoteAccountMapper)
            .subscribeOn(scheduler)

    /**
     * Goes through mapCallResult, so a successful response without data fails with a
     * PGApiException whose code is EmptyData instead of emitting.
     */
    override fun updateAccount(token: String, updateAccountParams: UpdateAccountParams) =
        service.updateAccount(token.auth, updateAccountParams)
            .logApiCall("updateAccount", token, updateAccountParams)
            .mapCallResult(::updateAccountMapper)
            .subscribeOn(scheduler)

    override fun updateAccountNotificationsSettings(
        token: String,
        accountNotificationsSettings: UpdateAccountNotificationsSettingsParams
    ) =
        service.updateAccountNotificationsSettings(token.auth, accountNotificationsSettings)
            .logApiCall("updateAccountNotificationSettings", token, accountNotificationsSettings)
            .mapCallCompletable(::updateAccountNotificationsSettingsMapper)
            .subscribeOn(scheduler)

    /**
     * Labels the upload image/jpeg whatever the file's real format. asRequestBody reads the file
     * when the request body is written, so the file must still exist when the subscription runs,
     * not just when this method is called.
     */
    override fun updateAccountPhoto(token: String, photoFile: File): Single<UpdateAccountResponse> {
        val photoRequestFile = photoFile.asRequestBody("image/jpeg".toMediaTypeOrNull())

        // The multipart field is named "content", and the file's own name is sent as its filename.
        val body =
            MultipartBody.Part.createFormData("content", photoFile.name, photoRequestFile)
        return service.updateAccountPhoto(token.auth, body)
            .logApiCall("updateAccountPhoto", token, photoFile)
            .mapCallResult(::updateAccountPhotoMapper)
            .subscribeOn(scheduler)
    }

    override fun updateAccountPrivacySettings(
        token: String,
        accountPrivacySettings: AccountPrivacySettings
    ) =
        service.updateAccountPrivacySettings(token.auth, accountPrivacySettings)
            .logApiCall("updateAccountPrivacySettings", token, accountPrivacySettings)
            .mapCallCompletable(::updateAccountPrivacySettingsMapper)
            .subscribeOn(scheduler)

    override fun requestAccountDelete(token: String) =
        service.requestAccountDelete(token.auth)
            .logApiCall("requestAccountDelete", token)
            .mapCallCompletable(::requestAccountDeleteMapper)
            .subscribeOn(scheduler)

    override fun sendRefreshUserData(token: String) =
        service.refreshUserData(token.auth)
            .logApiCall("sendRefreshUserData", token)
            .mapCallCompletable(::sendRefreshUserDataMapper)
            .subscribeOn(scheduler)

    /**
     * Logged under the Service method's name, startApplication, rather than the override's name,
     * which matters when searching the debug log.
     */
    override fun sendNewUserStarted(token: String) =
        service.startApplication(token.auth)
            .logApiCall("startApplication", token)
            .mapCallCompletable(::sendNewUserStartedMapper)
            .subscribeOn(scheduler)

    /**
     * Unauthenticated, so it sends no bearer token. Config is read through DI at call time, and
     * only the email is handed to logApiCall, leaving the password out of the debug log line.
     */
    override fun loginWithEmail(email: String, password: String) =
        service.login(LogInWithEmailParams(email, password, DI.config.appInfo))
            .logApiCall("login", email)
            .mapCallResult(::loginWithEmailMapper)
            .subscribeOn(scheduler)

    /**
     * Reads DI.config.appInfo twice, building two ClientApplicationInfo objects. A null type or
     * white-label id is sent as an empty string.
     */
    override fun onlineJoin() =
        service.onlineJoin(DI.config.appInfo.type ?: "", DI.config.appInfo.whiteLabelId ?: "")
            .logApiCall("online join")
            .mapCallResult(::onlineJoinMapper)
            .subscribeOn(scheduler)

    /**
     * Sends first and last name, email, password and client info in one body. The log line carries
     * the names and email but not the password.
     */
    override fun register(firstName: String, lastName: String, email: String, password: String) =
        service.register(SignUpWithEmailParams(email, password, DI.config.appInfo, firstName, lastName))
            .logApiCall("register", firstName, lastName, email)
            .mapCallResult(::registerMapper)
            .subscribeOn(scheduler)

    /**
     * The mapper receives the unwrapped payload and turns it into the
     * VerifyEmailGoApiResult.Action the interface promises.
     */
    override fun verifyEmail(email: String) =
        service.verifyEmail(VerifyEmailParams(email, DI.config.appInfo))
            .logApiCall("verify email", email)
            .mapCallResult(::verifyEmailMapper)
            .subscribeOn(scheduler)

    /**
     * Returns an empty list without a request and ignores token and timestamp. It applies no
     * subscribeOn, so it emits on the subscribing thread, and logOnSubscribe writes its message
     * once per subscription. The other challenge and competition fetches below behave the same
     * way.
     */
    override fun getChallenges(token: String, timestamp: Long): Single<List<DbChallenge>> =
        Single.just(emptyList<DbChallenge>()).logOnSubscribe("Disabled in release 1.0", prefix = "challenges")

    override fun getChallengesAttendances(token: String, timestamp: Long): Single<List<DbChallengeAttendance>> =
        Single.just(emptyList<DbChallengeAttendance>()).logOnSubscribe("Disabled in release 1.0", prefix = "challenges attendances")

    override fun getChallengesJoins(token: String, timestamp: Long): Single<List<DbChallengeJoin>> =
        Single.just(emptyList<DbChallengeJoin>()).logOnSubscribe("Disabled in release 1.0", prefix = "challenges joins")

    override fun getChallengesParticipants(
        token: String,
        timestamp: Long
    ): Single<List<DbChallengeParticipant>> =
        Single.just(emptyList<DbChallengeParticipant>()).logOnSubscribe("Disabled in release 1.0", prefix = "challenges participants")

    override fun getChallengesProgresses(
        token: String,
        timestamp: Long
    ): Single<List<DbChallengeProgress>> =
        Single.just(emptyList<DbChallengeProgress>()).logOnSubscribe("Disabled in release 1.0", prefix = "challenges progresses")

    override fun getChallengesTrackingServices(
        token: String,
        timestamp: Long
    ): Single<List<DbChallengeTrackingService>> =
        Single.just(emptyList<DbChallengeTrackingService>()).logOnSubscribe("Disabled in release 1.0", prefix = "challenges tracking services")

    /**
     * Unlike the challenge fetches, it sends a request. The Service call is a Completable, so
     * success yields whatever dropChallengeMapper returns.
     */
    override fun dropChallenge(token: String, challengeJoinId: Long) =
        service.dropChallenge(token.auth, ApiDropChallengeParams(challengeJoinId))
            .logApiCall("dropChallenge", token, challengeJoinId)
            .mapCallCompletable(::dropChallengeMapper)
            .subscribeOn(scheduler)

    /**
     * trackingServiceId is copied into ApiJoinChallengeParams as given, including null. The
     * response envelope is unwrapped through joinChallengeMapper.
     */
    override fun joinChallenge(
        token: String,
        challengeId: Long,
        trackingServiceId: Long?
    ) =
        service.joinChallenge(token.auth, ApiJoinChallengeParams(challengeId, trackingServiceId))
            .logApiCall("joinChallenge", token, challengeId, trackingServiceId)
            .mapCallResult(::joinChallengeMapper)
            .subscribeOn(scheduler)

    override fun getCompanies(token: String, timestamp: Long) =
        service.getCompanies(token.auth, timestamp)
            .logApiCall("getCompanies", token, timestamp)
            .mapCallResultList(::getCompaniesMapper)
            .subscribeOn(scheduler)

    override fun getCompetitions(token: String, timestamp: Long): Single<List<DbCompetition>> =
        Single.just(emptyList<DbCompetition>()).logOnSubscribe("Disabled in release 1.0", prefix = "competitions")

    override fun getCompetitionsAttendances(
        token: String,
        timestamp: Long
    ): Single<List<DbCompetitionAttendance>> =
        Single.just(emptyList<DbCompetitionAttendance>()).logOnSubscribe("Disabled in release 1.0", prefix = "competitions attendances")

    override fun getCompetitionsJoins(token: String, timestamp: Long): Single<List<DbCompetitionJoin>> =
        Single.just(emptyList<DbCompetitionJoin>()).logOnSubscribe("Disabled in release 1.0", prefix = "competitions joins")

    override fun getCompetitionsParticipants(
        token: String,
        timestamp: Long
    ): Single<List<DbCompetitionParticipant>> =
        Single.just(emptyList<DbCompetitionParticipant>()).logOnSubscribe("Disabled in release 1.0", prefix = "competitions participants")

    override fun getCompetitionsProgresses(
        token: String,
        timestamp: Long
    ): Single<List<DbCompetitionProgress>> =
        Single.just(emptyList<DbCompetitionProgress>()).logOnSubscribe("Disabled in release 1.0", prefix = "competitions progresses")

    override fun getCompetitionsTrackingServices(
        token: String,
        timestamp: Long
    ): Single<List<DbCompetitionTrackingService>> =
        Single.just(emptyList<DbCompetitionTrackingService>()).logOnSubscribe("Disabled in release 1.0", prefix = "competitions tracking services")

    override fun joinCompetition(
        token: String,
        competitionId: Long,
        trackingServiceId: Long?
    ) =
        service.joinCompetition(token.auth, ApiJoinCompetitionParams(competitionId, trackingServiceId))
            .logApiCall("joinCompetition", token, competitionId, trackingServiceId)
            .mapCallResult(::joinCompetitionMapper)
            .subscribeOn(scheduler)

    /**
     * Sends the join id, not the competition id, wrapped in ApiDropCompetitionParams.
     */
    override fun leaveCompetition(token: String, competitionJoinId: Long) =
        service.leaveCompetition(token.auth, ApiDropCompetitionParams(competitionJoinId))
            .logApiCall("leaveCompetition", token, competitionJoinId)
            .mapCallCompletable(::leaveCompetitionMapper)
            .subscribeOn(scheduler)


    override fun generateCreateContractLink(
        token: String,
        params: GenerateCreateContractLinkParams
    ) =
        service.generateCreateContractLink(token.auth, params)
            .logApiCall("generateCreateContractLink", token, params)
            .mapCallResult(::generateCreateContractLinkMapper)
            .subscribeOn(scheduler)

    /**
     * contractId and callbackUrl are packed into one GenerateContractFreezeLinkParams body here,
     * unlike the other link generators, which receive a ready params object.
     */
    override fun generateContractFreezeLink(
        token: String,
        contractId: Long,
        callbackUrl: String
    ) =
        service.generateContractFreezeLink(token.auth,
            GenerateContractFreezeLinkParams(contractId, callbackUrl))
            .logApiCall("generateContractFreezeLink", token, contractId, callbackUrl)
            .mapCallResult(::generateContractFreezeLinkMapper)
            .subscribeOn(scheduler)

    /**
     * A null remoteId short-circuits to an empty list with no request, no logging and no
     * subscribeOn. A non-null remoteId only gates the call: it is not forwarded, so the server
     * receives only the token and timestamp. The same holds for every remoteId-gated fetch below.
     */
    override fun getContractCharges(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbContractCharge>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getContractCharges(token.auth, timestamp)
                .logApiCall("getContractCharges", token, timestamp)
                .mapCallResultList(::getContractChargesMapper)
                .subscribeOn(scheduler)

    override fun getRemoteAccountContracts(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbRemoteAccountContract>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getRemoteAccountContracts(token.auth, timestamp)
                .logApiCall("getRemoteAccountContracts", token, timestamp)
                .mapCallResultList(::getRemoteAccountContractsMapper)
                .subscribeOn(scheduler)

    override fun getPaymentPlans(token: String, timestamp: Long) =
        service.getRemotePaymentPlans(token.auth, timestamp)
            .logApiCall("getRemotePaymentPlans", token, timestamp)
            .mapCallResultList(::getPaymentPlansMapper)
            .subscribeOn(scheduler)

    override fun addClassesTypeToFavourites(token: String, classesTypeId: Long) =
        service.addClassesTypeToFavourites(token.auth,
            ClassesTypeFavouriteParams(classesTypeId))
            .logApiCall("addClassesTypeToFavourites", token, classesTypeId)
            .mapCallCompletable(::addClassesTypeToFavouritesMapper)
            .subscribeOn(scheduler)


    /**
     * Goes through mapCallResult, so the booking result must be present in the response envelope
     * or the call fails with code EmptyData.
     */
    override fun bookClasses(token: String, classesId: Long) =
        service.bookClasses(token.auth,
            BookClassParams(classesId))
            .logApiCall("bookClasses", token, classesId)
            .mapCallResult(::bookClassesMapper)
            .subscribeOn(scheduler)

    /**
     * Calls the Service's unbookClasses. Unlike the favourite toggles it unwraps an envelope, so a
     * successful response without data fails with code EmptyData rather than completing.
     */
    override fun cancelClassBooking(token: String, classesBookingId: Long) =
        service.unbookClasses(token.auth,
            CancelBookingParams(classesBookingId))
            .logApiCall("cancelClassBooking", token, classesBookingId)
            .mapCallResult(::cancelClassBookingMapper)
            .subscribeOn(scheduler)

    override fun getClassesBookings(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbClassBooking>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getClassesBookings(token.auth, timestamp)
                .logApiCall("getBookings", token, timestamp)
                .mapCallResultList(::getClassesBookingsMapper)
                .subscribeOn(scheduler)

    override fun getClasses(token: String, companyId: Long, timestamp: Long) =
        service.getClasses(token.auth, companyId, timestamp)
            .logApiCall("getClasses", token, companyId, timestamp)
            .mapCallResultList(::getClassesMapper)
            .subscribeOn(scheduler)

    override fun getClassesRatings(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbClassesRating>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getClassesRatings(token.auth, timestamp)
                .logApiCall("getClassesRatings", token, timestamp)
                .mapCallResultList(::getClassesRatingsMapper)
                .subscribeOn(scheduler)

    /**
     * The logged arguments omit the timestamp, although it is sent to the server.
     */
    override fun getClassesTypes(token: String, companyId: Long, timestamp: Long) =
        service.getClassesTypes(token.auth, companyId, timestamp)
            .logApiCall("getClassesTypes", token, companyId)
            .mapCallResultList(::getClassesTypesMapper)
            .subscribeOn(scheduler)

    override fun getClassesTypesRatingSummaries(token: String, timestamp: Long) =
        service.getClassesTypesRatingSummaries(token.auth, timestamp)
            .logApiCall("getClassesTypesRatingSummaries", token)
            .mapCallResultList(::getClassesTypesRatingSummariesMapper)
            .subscribeOn(scheduler)

    override fun getClassesTypeTags(token: String, timestamp: Long) =
        service.getClassesTypeTags(token.auth, timestamp)
            .logApiCall("getClassesTypeTags", token)
            .mapCallResultList(::getClassesTypeTagsMapper)
            .subscribeOn(scheduler)

    override fun getClassesVisits(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbClassesVisit>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getClassesVisits(token.auth, timestamp)
                .logApiCall("getClassesVisits", token, timestamp)
                .mapCallResultList(::getClassesVisitsMapper)
                .subscribeOn(scheduler)

    /**
     * Completable-based, so no response data is needed. The result comes entirely from
     * dismissClassRatingMapper.
     */
    override fun dismissClassRating(token: String, classesId: Long) =
        service.dismissClassRating(token.auth,
            DismissRatingParams(classesId))
            .logApiCall("dismissClassRating", token, classesId)
            .mapCallCompletable(::dismissClassRatingMapper)
            .subscribeOn(scheduler)

    /**
     * Unlike dismissClassRating, this unwraps a response envelope, so an empty data field fails
     * with code EmptyData.
     */
    override fun rateClass(
        token: String,
        rateClassParams: RateClassParams
    ) =
        service.rateClass(token.auth,
            rateClassParams)
            .logApiCall("rateClass", token, rateClassParams)
            .mapCallResult(::rateClassMapper)
            .subscribeOn(scheduler)

    override fun getFavouriteClassesTypes(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbFavouriteClassType>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getFavouriteClassesTypes(token.auth, timestamp)
                .logApiCall("getFavouriteClassesTypes", token, timestamp)
                .mapCallResultList(::getFavouriteClassesTypesMapper)
                .subscribeOn(scheduler)

    override fun removeClassesTypeFromFavourites(
        token: String,
        classesTypeId: Long
    ): Single<EmptyResponse> {
        return service.removeClassesTypeFromFavourites(token.auth,
            ClassesTypeFavouriteParams(classesTypeId))
            .logApiCall("removeClassesTypeFromFavourites", token, classesTypeId)
            .mapCallCompletable(::removeClassesTypeFromFavouritesMapper)
            .subscribeOn(scheduler)
    }

    override fun getClassesTags(token: String, timestamp: Long) =
        service.getClassesTags(token.auth, timestamp)
            .logApiCall("getClassesTags", token)
            .mapCallResultList(::getClassesTagsMapper)
            .subscribeOn(scheduler)

    override fun getClassesParticipants(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbClassesParticipant>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getClassesParticipants(token.auth, timestamp)
                .logApiCall("getClassesParticipants", token, timestamp)
                .mapCallResultList(::getClassesParticipantsMapper)
                .subscribeOn(scheduler)

    /**
     * Completable Service call: success needs no body, and failures pass through
     * toEnvelopeWithError like any other request.
     */
    override fun addClubToFavourites(token: String, clubId: Long) =
        service.addClubToFavourites(token.auth, ClubFavouriteParams(clubId))
            .logApiCall("addClubToFavourites", token, clubId)
            .mapCallCompletable(::addClubToFavouritesMapper)
            .subscribeOn(scheduler)

    override fun getClubs(token: String, timestamp: Long) =
        service.getClubs(token.auth, timestamp)
            .logApiCall("getClubs", token, timestamp)
            .mapCallResultList(::getClubsMapper)
            .subscribeOn(scheduler)

    override fun getClubsLimits(token: String, companyId: Long, timestamp: Long) =
        service.getClubsLimits(token.auth, companyId, timestamp)
            .logApiCall("getClubLimits", token, companyId, timestamp)
            .mapCallResultList(::getClubsLimitsMapper)
            .subscribeOn(scheduler)

    override fun getContacts(token: String, companyId: Long, timestamp: Long) =
        service.getContacts(token.auth, companyId, timestamp)
            .logApiCall("getContacts", token, companyId)
            .mapCallResultList(::getContactsMapper)
            .subscribeOn(scheduler)

    override fun getEquipment(token: String, companyId: Long, timestamp: Long) =
        service.getEquipment(token.auth, companyId, timestamp)
            .logApiCall("getEquipment", token, companyId)
            .mapCallResultList(::getEquipmentMapper)
            .subscribeOn(scheduler)

    override fun getFavouriteClubs(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbFavouriteClub>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getFavouriteClubs(token.auth, timestamp)
                .logApiCall("getFavouriteClubs", token, timestamp)
                .mapCallResultList(::getFavouriteClubsMapper)
                .subscribeOn(scheduler)

    override fun getOpeningHours(token: String, companyId: Long, timestamp: Long) =
        service.getOpeningHours(token.auth, companyId, timestamp)
            .logApiCall("getOpeningHours", token, companyId, timestamp)
            .mapCallResultList(::getOpeningHoursMapper)
            .subscribeOn(scheduler)

    override fun getOpeningHoursExceptions(token: String, companyId: Long, timestamp: Long) =
        service.getOpeningHoursExceptions(token.auth, companyId, timestamp)
            .logApiCall("getOpeningHoursExceptions", token, companyId, timestamp)
            .mapCallResultList(::getOpeningHoursExceptionsMapper)
            .subscribeOn(scheduler)

    override fun getClubsPhotos(token: String, companyId: Long, timestamp: Long) =
        service.getClubsPhotos(token.auth, companyId, timestamp)
            .logApiCall("getClubsPhotos", token, companyId)
            .mapCallResultList(::getClubsPhotosMapper)
            .subscribeOn(scheduler)

    override fun removeClubFromFavourites(
        token: String,
        clubId: Long
    ): Single<EmptyResponse> =
        service.removeClubFromFavourites(token.auth, ClubFavouriteParams(clubId))
            .logApiCall("removeClubFromFavourites", token, clubId)
            .mapCallCompletable(::removeClubFromFavouritesMapper)
            .subscribeOn(scheduler)

    override fun getUrls(token: String, companyId: Long, timestamp: Long) =
        service.getUrls(token.auth, companyId, timestamp)
            .logApiCall("getUrls", token, companyId)
            .mapCallResultList(::getUrlsMapper)
            .subscribeOn(scheduler)

    /**
     * Calls the Service's getWhoIsInCount. As a list fetch, it turns a NoAccount error into an
     * empty list.
     */
    override fun getWhoIsInClubCount(token: String) =
        service.getWhoIsInCount(token.auth)
            .logApiCall("getWhoIsInClubCount", token)
            .mapCallResultList(::getWhoIsInClubCountMapper)
            .subscribeOn(scheduler)

    /**
     * Unlike the other gated fetches, it includes remoteId in the logged arguments, though it
     * still does not send it.
     */
    override fun getFeatureSettings(token: String, remoteId: Long?, timestamp: Long): Single<List<DbFeatureSetting>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getFeatureSettings(token.auth, timestamp)
                .logApiCall("getFeatureSettings", token, remoteId, timestamp)
                .mapCallResultList(::getFeatureSettingsMapper)
                .subscribeOn(scheduler)

    override fun generateFacilityBookingLink(
        token: String,
        params: GenerateFacilityBookingLinkParams
    ) =
        service.generateFacilityBookingLink(token.auth, params)
            .logApiCall("generateFacilityBookingLink", token, params)
            .mapCallResult(::generateFacilityBookingLinkMapper)
            .subscribeOn(scheduler)

    /**
     * Logs only the call name. The params are sent but do not appear in the debug log line.
     */
    override fun generateFamilyBookingLink(
        token: String,
        params: GenerateFamilyBookingLinkParams
    ) =
        service.generateFamilyBookingLink(token.auth, params)
            .logApiCall("generateFamilyBookingLink")
            .mapCallResult(::generateFamilyBookingLinkMapper)
            .subscribeOn(scheduler)

    /**
     * The CreateGoalParam is sent as the request body unchanged, and the created goal comes back
     * through createGoalMapper.
     */
    override fun createGoal(token: String, createGoalParam: CreateGoalParam) =
        service.createGoal(token.auth, createGoalParam)
            .logApiCall("createGoal", token, createGoalParam)
            .mapCallResult(::createGoalMapper)
            .subscribeOn(scheduler)

    override fun endGoal(token: String, goalId: Long) =
        service.endGoal(token.auth, EndGoalParam(goalId))
            .logApiCall("endGoal", token, goalId)
            .mapCallResult(::endGoalMapper)
            .subscribeOn(scheduler)

    override fun getGoals(token: String, timestamp: Long) =
        service.getGoals(token.auth, timestamp)
            .logApiCall("getGoals", token, timestamp)
            .mapCallResultList(::getGoalsMapper)
            .subscribeOn(scheduler)

    override fun getGoalsProgresses(token: String, timestamp: Long) =
        service.getGoalsProgresses(token.auth, timestamp)
            .logApiCall("getGoalsProgresses", token, timestamp)
            .mapCallResultList(::getGoalsProgressesMapper)
            .subscribeOn(scheduler)

    override fun addTrainerToFavourites(token: String, trainerId: Long) =
        service.addTrainerToFavourites(token.auth, TrainerFavouriteParams(trainerId))
            .logApiCall("addTrainerToFavourites", token, trainerId)
            .mapCallCompletable(::addTrainerToFavouritesMapper)
            .subscribeOn(scheduler)

    override fun getFavouriteTrainers(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbFavouriteTrainer>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getFavouriteTrainers(token.auth, timestamp)
                .logApiCall("getFavouriteTrainers", token, timestamp)
                .mapCallResultList(::getFavouriteTrainersMapper)
                .subscribeOn(scheduler)

    override fun getTrainers(token: String, companyId: Long, timestamp: Long) =
        service.getTrainers(token.auth, companyId, timestamp)
            .logApiCall("getTrainers", token, companyId)
            .mapCallResultList(::getTrainersMapper)
            .subscribeOn(scheduler)

    override fun getTrainersClubs(token: String, companyId: Long, timestamp: Long) =
        service.getTrainersClubs(token.auth, companyId, timestamp)
            .logApiCall("getTrainersClubs", token, companyId)
            .mapCallResultList(::getTrainersClubsMapper)
            .subscribeOn(scheduler)

    /**
     * Maps the interface's trainer wording onto the Service's getInstructorsSkills, and logs under
     * that Service name.
     */
    override fun getTrainersSkills(token: String, companyId: Long, timestamp: Long) =
        service.getInstructorsSkills(token.auth, companyId, timestamp)
            .logApiCall("getInstructorsSkills", token, companyId, timestamp)
            .mapCallResultList(::getTrainersSkillsMapper)
            .subscribeOn(scheduler)

    override fun removeTrainerFromFavourites(
        token: String,
        trainerId: Long
    ): Single<EmptyResponse> =
        service.removeTrainerFromFavourites(token.auth,
            TrainerFavouriteParams(trainerId))
            .logApiCall("removeTrainerFromFavourites", token, trainerId)
            .mapCallCompletable(::removeTrainerFromFavouritesMapper)
            .subscribeOn(scheduler)


    /**
     * Unauthenticated, like login and register. Client info comes from DI.config at call time.
     */
    override fun resetPassword(email: String) =
        service.resetPassword(RequestPasswordResetLinkParams(email, DI.config.appInfo))
            .logApiCall("resetPassword", email)
            .mapCallCompletable(::resetPasswordMapper)
            .subscribeOn(scheduler)

    override fun generatePaymentLink(
        token: String,
        params: GeneratePaymentLinkParams
    ) =
        service.generatePaymentLink(token.auth, params)
            .logApiCall("generatePaymentLink", token, params)
            .mapCallResult(::generatePaymentLinkMapper)
            .subscribeOn(scheduler)

    /**
     * paymentId is a String here, unlike the numeric ids elsewhere, and is passed to the Service
     * as is.
     */
    override fun getPaymentStatus(token: String, paymentId: String) =
        service.getPaymentStatus(token.auth, paymentId)
            .logApiCall("getPaymentStatus", token, paymentId)
            .mapCallResult(::getPaymentStatusMapper)
            .subscribeOn(scheduler)

    override fun getPerfectScores(token: String) =
        service.getPerfectScores(token.auth)
            .logApiCall("getPerfectScores", token)
            .mapCallResultList(::getPerfectScoresMapper)
            .subscribeOn(scheduler)

    override fun getPerfectScoreLevels(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbPerfectScoreLevel>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getPerfectScoreLevels(token.auth, timestamp)
                .logApiCall("getPerfectScoreLevels", token)
                .mapCallResultList(::getPerfectScoreLevelsMapper)
                .subscribeOn(scheduler)

    /**
     * A null remoteId returns a PerfectScoreToSLink built from an empty string, without any
     * request. A non-null remoteId only gates the call, and the Service receives just the token.
     */
    override fun generatePerfectScoreToSLink(
        token: String,
        remoteId: Long?
    ): Single<PerfectScoreToSLink> =
        if (remoteId == null) Single.just(PerfectScoreToSLink(""))
        else
            service.getPerfectScoreToSUrl(token.auth)
                .logApiCall("generatePerfectScoreToSLink", token)
                .mapCallResult(::generatePerfectScoreToSLinkMapper)
                .subscribeOn(scheduler)

    override fun bookPersonalTraining(
        token: String,
        params: BookPersonalTrainingParams
    ) =
        service.bookPersonalTraining(token.auth, params)
            .logApiCall("bookPersonalTraining", token, params)
            .mapCallResult(::bookPersonalTrainingMapper)
            .subscribeOn(scheduler)

    override fun cancelPersonalTraining(
        token: String,
        params: CancelPersonalTrainingParams
    ) =
        service.cancelPersonalTraining(token.auth, params)
            .logApiCall("cancelPersonalTrainingBooking", token, params)
            .mapCallResult(::cancelPersonalTrainingMapper)
            .subscribeOn(scheduler)

    /**
     * Passes null as the Service's fourth argument and sends no timestamp. As a list fetch, it
     * maps NoAccount to an empty list.
     */
    override fun getAllPersonalTrainings(
        token: String,
        instructorId: Long,
        clubId: Long
    ) =
        service.getPersonalTrainings(token.auth, instructorId, clubId, null)
            .logApiCall("getAllPersonalTrainings", token, instructorId, clubId)
            .mapCallResultList(::getAllPersonalTrainingsMapper)
            .subscribeOn(scheduler)

    override fun getPersonalTrainingBookings(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbPersonalTrainingBooking>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getPersonalTrainingBookings(token.auth, timestamp)
                .logApiCall("getPersonalTrainingBookings", token, timestamp)
                .mapCallResultList(::getPersonalTrainingBookingsMapper)
                .subscribeOn(scheduler)

    override fun getPersonalTrainingTypes(token: String, companyId: Long, timestamp: Long) =
        service.getPersonalTrainingTypes(token.auth, companyId, timestamp)
            .logApiCall("getPersonalTrainingTypes", token, companyId, timestamp)
            .mapCallResultList(::getPersonalTrainingTypesMapper)
            .subscribeOn(scheduler)

    override fun getAccountProducts(token: String, timestamp: Long) =
        service.getAccountProducts(token.auth, timestamp)
            .logApiCall("accountProducts", token, timestamp)
            .mapCallResultList(::getAccountProductsMapper)
            .subscribeOn(scheduler)

    /**
     * Unpacks the params into two separate Service arguments, the product ids and the club id,
     * instead of sending the object as a body.
     */
    override fun getDiscountedProductPrice(
        token: String,
        params: DiscountedProductPriceParams
    ) =
        service
            .getDiscountedProductPrices(token.auth, params.productsIds, params.clubId)
            .logApiCall("getDiscountedProductPrice", token, params.productsIds, params.clubId)
            .mapCallResultList(::getDiscountedProductPriceMapper)
            .subscribeOn(scheduler)

    override fun getProducts(token: String, remoteId: Long?, timestamp: Long): Single<List<DbProduct>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getProducts(token.auth, timestamp)
                .logApiCall("getProducts", token, remoteId, timestamp)
                .mapCallResultList(::getProductsMapper)
                .subscribeOn(scheduler)

    override fun getProductsCategories(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbProductCategory>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getProductsCategories(token.auth, timestamp)
                .logApiCall("getProductCategories", token, remoteId, timestamp)
                .mapCallResultList(::getProductsCategoriesMapper)
                .subscribeOn(scheduler)

    override fun getProductsClubs(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbProductClub>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getProductsClubs(token.auth, timestamp)
                .logApiCall("getProductsClubs", token, remoteId, timestamp)
                .mapCallResultList(::getProductsClubsMapper)
                .subscribeOn(scheduler)

    override fun getProductProductCategories(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbProductProductCategory>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getProductProductCategories(token.auth, timestamp)
                .logApiCall("getProductProductCategories", token, timestamp)
                .mapCallResultList(::getProductProductCategoriesMapper)
                .subscribeOn(scheduler)

    override fun getProductsPaymentPlans(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbProductPaymentPlan>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getProductPaymentPlans(token.auth, timestamp)
                .logApiCall("getProductsPaymentPlans", token, timestamp)
                .mapCallResultList(::getProductsPaymentPlansMapper)
                .subscribeOn(scheduler)

    /**
     * Logs only the call name, under getPushNotificationsHistory. The timestamp is still sent.
     */
    override fun getPushNotifications(token: String, timestamp: Long) =
        service.getPushNotifications(token.auth, timestamp)
            .logApiCall("getPushNotificationsHistory")
            .mapCallResultList(::getPushNotificationsMapper).subscribeOn(scheduler)

    /**
     * Registers with the fixed platform value "AndroidFcm". updateDeviceRegistrationForFirebase
     * uses the same literal, so the two must change together.
     */
    override fun registerDeviceForFirebase(userToken: String, deviceToken: String) =
        service.registerDevice(userToken.auth,
            RegisterDeviceParams(deviceToken, "AndroidFcm"))
            .logApiCall("registerDeviceForFirebase", userToken, deviceToken)
            .mapCallResult(::registerDeviceForFirebaseMapper)
            .subscribeOn(scheduler)

    /**
     * objectId is widened from Int to Long with a safe call, so null stays null. title and content
     * appear in the log, but objectType and objectId do not.
     */
    override fun sendTestPush(
        userToken: String,
        recipientId: Long,
        title: String,
        content: String,
        objectType: String?,
        objectId: Int?
    ): Single<EmptyResponse> =
        service.sendTestPush(userToken.auth,
            SendTestPushParams(recipientId, title, content, objectType, objectId?.toLong()))
            .logApiCall("sendTestPush", userToken, recipientId, title, content)
            .mapCallCompletable(::sendTestPushMapper)
            .subscribeOn(scheduler)

    /**
     * Rebuilds the request from params.deviceToken and params.registrationId, adding the
     * "AndroidFcm" platform value used at registration.
     */
    override fun updateDeviceRegistrationForFirebase(
        userToken: String,
        params: FirebaseDeviceRegistrationParams
    ) =
        service.updateDeviceRegistration(userToken.auth,
            UpdateDeviceRegistrationParams(params.deviceToken, "AndroidFcm", params.registrationId))
            .logApiCall("updateDeviceRegistrationForFirebase", userToken, params)
            .mapCallCompletable(::updateDeviceRegistrationForFirebaseMapper)
            .subscribeOn(scheduler)

    /**
     * registrationId is the interface's deviceId parameter under another name, and is sent inside
     * UnregisterDeviceParams.
     */
    override fun unregisterDeviceForFirebase(userToken: String, registrationId: String): Single<EmptyResponse> =
        service.unregisterDevice(userToken.auth,
            UnregisterDeviceParams(registrationId))
            .logApiCall("unregisterDeviceForFirebase", userToken, registrationId)
            .mapCallCompletable(::unregisterDeviceForFirebaseMapper)
            .subscribeOn(scheduler)

    override fun generateReferral(token: String) =
        service.generateReferral(token.auth)
            .logApiCall("generateReferral", token)
            .mapCallResult(::generateReferralMapper)
            .subscribeOn(scheduler)

    override fun getReferrals(token: String, remoteId: Long?, timestamp: Long): Single<List<DbReferral>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getReferrals(token.auth, timestamp)
                .logApiCall("getReferrals", token, timestamp)
                .mapCallResultList(::getReferralsMapper)
                .subscribeOn(scheduler)

    override fun getReferralsPrizes(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbReferralsPrize>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getReferralsPrizes(token.auth, timestamp)
                .logApiCall("getReferralsPrizes", token, timestamp)
                .mapCallResultList(::getReferralsPrizesMapper)
                .subscribeOn(scheduler)

    override fun getReferralsRules(
        token: String,
        remoteId: Long?,
        timestamp: Long
    ): Single<List<DbReferralsRule>> =
        if (remoteId == null) Single.just(emptyList())
        else
            service.getReferralsRules(token.auth, timestamp)
                .logApiCall("getReferralsRules", token, timestamp)
                .mapCallResultList(::getReferralsRulesMapper)
                .subscribeOn(scheduler)

    override fun discoverRemoteAccount(
        token: String,
        params: ApiDiscoverRemoteAccountsParams
    ): Single<EmptyResponse> =
        service.discoverRemoteAccount(token.auth, params)
            .logApiCall("discoverRemoteAccount", token, params)
            .mapCallCompletable(::discoverRemoteAccountMapper)
            .subscribeOn(scheduler)

    override fun getRemoteAccounts(token: String, timestamp: Long) =
        service.getRemoteAccounts(token.auth, timestamp)
            .logApiCall("getRemoteAccounts", token, timestamp)
            .mapCallResultList(::getRemoteAccountsMapper)
            .subscribeOn(scheduler)

    override fun deleteTimelineActivity(
        token: String,
        activityId: Long
    ): Single<EmptyResponse> =
        service.deleteTimelineActivity(token.auth,
            DeleteTimelineElementParams(activityId))
            .logApiCall("deleteTimelineActivity", token, activityId)
            .mapCallCompletable(::deleteTimelineActivityMapper)
            .subscribeOn(scheduler)

    override fun getTimelineActivities(token: String, timestamp: Long) =
        service.getTimelineActivities(token.auth, timestamp)
            .logApiCall("getTimelineActivities", token, timestamp)
            .mapCallResultList(::getTimelineActivitiesMapper)
            .subscribeOn(scheduler)

    override fun getTimelineActivitiesStats(token: String, timestamp: Long) =
        service.getTimelineActivitiesStats(token.auth, timestamp)
            .logApiCall("getTimelineActivitiesStats", token, timestamp)
            .mapCallResultList(::getTimelineActivitiesStatsMapper)
            .subscribeOn(scheduler)

    /**
     * requestToken is the interface's token parameter. It is the value obtained earlier from
     * getRequestTokenForOAuth1Service and sent back here with the verifier.
     */
    override fun connectOAuth1Service(
        token: String,
        trackingServiceId: Long,
        requestToken: String,
        verifier: String
    ) =
        service.connectOAuth1Service(token.auth,
            ConnectOAuth1ServiceParams(trackingServiceId, requestToken, verifier))
            .logApiCall("connectOAuth1Service", token, trackingServiceId, requestToken, verifier)
            .mapCallResult(::connectOAuth1ServiceMapper)
            .subscribeOn(scheduler)

    override fun connectOAuth2Service(
        token: String,
        trackingServiceId: Long,
        authCode: String
    ): Single<ConnectIntegrationResponse> =
        service.connectOAuth2Service(token.auth,
            ConnectOAuth2ServiceParams(trackingServiceId, authCode))
            .logApiCall("connectOAuth2Service", token, trackingServiceId, authCode)
            .mapCallResult(::connectOAuth2ServiceMapper)
            .subscribeOn(scheduler)

    /**
     * Sends the connection id, not the tracking service id, inside DisconnectServiceParams.
     */
    override fun disconnectTrackingService(token: String, trackingServiceConnectionId: Long) =
        service.disconnectTrackingService(token.auth,
            DisconnectServiceParams(trackingServiceConnectionId))
            .logApiCall("disconnectTrackingService", token, trackingServiceConnectionId)
            .mapCallCompletable(::disconnectTrackingServiceMapper)
            .subscribeOn(scheduler)


    override fun getActivitiesConfigurations(token: String, timestamp: Long) =
        service.getActivitiesConfigurations(token.auth, timestamp)
            .logApiCall("getActivitiesConfigurations", token, timestamp)
            .mapCallResultList(::getActivitiesConfigurationsMapper)
            .subscribeOn(scheduler)

    override fun getRequestTokenForOAuth1Service(token: String, trackingServiceId: Long) =
        service.getRequestToken(token.auth, trackingServiceId)
            .logApiCall("getRequestTokenForOAuth1Service", token, trackingServiceId)
            .mapCallResult(::getRequestTokenForOAuth1ServiceMapper)
            .subscribeOn(scheduler)

    override fun getTrackingServices(token: String, timestamp: Long) =
        service.getTrackingServices(token.auth, timestamp)
            .logApiCall("getTrackingServices", token)
            .mapCallResultList(::getTrackingServicesMapper)
            .subscribeOn(scheduler)

    override fun getTrackingServicesActivities(token: String, timestamp: Long) =
        service.getTrackingServicesActivities(token.auth, timestamp)
            .logApiCall("getTrackingServicesActivities", token, timestamp)
            .mapCallResultList(::getTrackingServicesActivitiesMapper)
            .subscribeOn(scheduler)

    override fun getTrackingServicesConnections(token: String, timestamp: Long) =
        service.getTrackingServicesConnections(token.auth, timestamp)
            .logApiCall("getTrackingServicesConnections", token, timestamp)
            .mapCallResultList(::getTrackingServicesConnectionsMapper)
            .subscribeOn(scheduler)

    /**
     * The flag is sent as given, inside ServiceActivityConfigurationParam, for the single activity
     * id.
     */
    override fun updateActivityConfiguration(
        token: String,
        trackingServiceActivityId: Long,
        isTurnedOn: Boolean
    ): Single<EmptyResponse> =
        service.updateActivityConfiguration(token.auth,
            ServiceActivityConfigurationParam(trackingServiceActivityId, isTurnedOn))
            .logApiCall("updateActivityConfiguration", token, trackingServiceActivityId, isTurnedOn)
            .mapCallCompletable(::updateActivityConfigurationMapper)
            .subscribeOn(scheduler)

    // Logs every error, then fails with the first one; otherwise returns the payload.
    private fun <T> ApiEnvelope<out T>.open(): T {
        // Logs every error at ERROR level before anything is thrown, so errors after the first
        // still reach the log even though only the first becomes the exception.
        errors?.forEach { log(it, LogLevel.ERROR, "api error") }
        // Errors take priority over data: the first error is thrown even when data is present.
        // Only when errors is null or empty is data returned, and a null data then fails with a
        // PGApiException whose code, not message, is "EmptyData".
        return errors?.firstOrNull()
            ?.run { throw PGApiException(code, message, cause) }
            ?: data ?: throw PGApiException("EmptyData" )
    }

    /**
     * Completion becomes an envelope with a Unit payload so it can share mapCallResult. Success
     * calls mapper and emits its return value, while a Completable error goes through
     * toEnvelopeWithError like any other failure.
     */
    private fun <R> Completable.mapCallCompletable(mapper: () -> R): Single<R> =
        toSingleDefault(ApiEnvelope(Unit, null))
            .mapCallResult { mapper() }

    /**
     * Unwraps, then maps each element. The NoAccount fallback comes after open(), so a
     * PGApiException with code NoAccount becomes an empty list, while every other error, including
     * one thrown by a mapper, passes through. For example, an envelope whose first error has code
     * NoAccount emits [].
     */
    private fun <T, R> Single<ApiEnvelope<List<T>>>.mapCallResultList(mapper: (T) -> R): Single<List<R>> =
        mapCallResult { it.map(mapper) }
            .onNoAccountReturnEmptyList()

    /**
     * onErrorReturn sits before map, so transport and HTTP failures are turned into error
     * envelopes and rethrown by open() as PGApiException. Without it, subscribers would receive
     * the raw IOException or HttpException.
     */
    private fun <T, R> Single<ApiEnvelope<T>>.mapCallResult(mapper: (T) -> R): Single<R> =
        onErrorReturn { toEnvelopeWithError(it) }
            .map {
                // mapper runs only on an unwrapped, non-null payload. An exception it throws
                // propagates unchanged.
                it.open().let(mapper)
            }

    /**
     * Converts any throwable from the Service call into an envelope with a single ApiError,
     * keeping the original throwable as cause so open() can attach it to the PGApiException.
     */
    private fun <T> toEnvelopeWithError(error: Throwable): ApiEnvelope<T> {
        // Branch order matters: the first matching type wins.
        val errors = when {
            // UnknownHostException is itself an IOException, so it must be tested first. Otherwise
            // a missing network would be reported as a generic "IOException".
            error is UnknownHostException -> listOf(ApiError("No network connection", cause = error))
            // error.code is the extension imported from entitiesendpoint.utils. When it yields
            // null, the code falls back to "ApiError".
            error is IOException -> listOf(ApiError("IOException", code = error.code ?: "ApiError", cause = error))
            // retrofit2.HttpException is not an IOException, so only non-2xx responses reach this
            // branch.
            error is HttpException -> parseApiErrors(error)
            else -> listOf(ApiError("Server error", cause = error))
        }
        // No data is set, so open() is guaranteed to find the error and throw.
        return ApiEnvelope(errors = errors)
    }

    /**
     * 401, 403 and 429 skip the body and carry the status as text in the code. For example, a 429
     * gives code "429" with message "HttpException", and a 401 gives code "401" with message "User
     * unauthorized". Any other status is read from the error body.
     */
    private fun parseApiErrors(exception: HttpException): List<ApiError> =
        if (exception.code() == 401) listOf(exception.toApiError("User unauthorized"))
        else if (setOf(403, 429).contains(exception.code())) {
            listOf(exception.toApiError("HttpException"))
        } else {
            // getErrorBody yields null for a missing or empty body, which falls back to a plain
            // "Server error" entry holding the exception as cause.
            exception.getErrorBody()?.parseApiErrors()
                ?: listOf(ApiError("Server error", cause = exception))
        }

    /**
     * The status code becomes the ApiError code as text, and the exception itself becomes the
     * cause.
     */
    private fun HttpException.toApiError(message: String) =
        ApiError(message, code().toString(), cause = this)

    // an empty body (a 503 from a proxy) is no error body: it is a server error, not an incorrect error body
    private fun Throwable.getErrorBody() = (this as? HttpException)?.response()?.errorBody()?.string()?.ifEmpty { null }

    /**
     * Falls back to one error whose message is the raw body and whose code is
     * "IncorrectErrorBody". This happens when the body is not valid ApiErrors JSON, when parsing
     * yields null, or when the parsed object has no errors list. For example, an HTML error page
     * becomes that single ApiError, and open() throws it with code "IncorrectErrorBody".
     */
    private fun String.parseApiErrors(): List<ApiError> =
        try {
            // Uses the same moshi instance as the Retrofit converter, so the registered date
            // adapters also apply here.
            moshi.adapter(ApiErrors::class.java).fromJson(this)?.errors
        } catch (exception: Exception) {
            // Any parse failure is turned into null so that the fallback below handles it, rather
            // than the exception escaping from error handling.
            null
        } ?: listOf(ApiError(this, code = "IncorrectErrorBody"))

    /**
     * Only list fetches use this, so single-result and Completable-based calls still fail on
     * NoAccount.
     */
    private fun <T> Single<List<T>>.onNoAccountReturnEmptyList(): Single<List<T>> =
        onErrorResumeNext {
            // Matches on the code alone, so the message and cause of a NoAccount error are dropped
            // once it becomes an empty list.
            if (it is PGApiException && it.code == "NoAccount") Single.just(emptyList())
            else Single.error(it)
        }

    /**
     * The single error type subscribers see for transport, HTTP and server failures. Callers
     * branch on code, which carries values such as NoAccount, EmptyData, IncorrectErrorBody, an
     * HTTP status as text, or a code sent by the server. As a data class, instances with equal
     * code, message and cause compare equal.
     */
    data class PGApiException(
        val code: String?,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : RuntimeException(message, cause)
}
