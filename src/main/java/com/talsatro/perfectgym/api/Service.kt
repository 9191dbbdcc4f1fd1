/*
 * Declares the backend's HTTP calls as a Retrofit interface, with one annotated method per
 * relative endpoint path that Retrofit resolves against the base URL it was built with. Each
 * method returns a cold RxJava 2 source, so nothing goes over the network until something
 * subscribes, and each new subscription sends a new request. Calls that hand data back are typed
 * Single<ApiEnvelope<...>>, which means the configured converter must parse the response body into
 * an ApiEnvelope around the named DTO or list of DTOs. Fire-and-forget actions are Completable and
 * ignore the body. Nearly every call takes the Authorization header value first, and most list
 * reads also carry a timestamp query parameter that is passed through unchanged.
 */
package com.talsatro.perfectgym.api

import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.CreateGoalParam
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
import com.talsatro.perfectgym.entitiesendpoint.requests.ClubFavouriteParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ConnectOAuth1ServiceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.ConnectOAuth2ServiceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DeleteTimelineElementParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DisconnectServiceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DismissRatingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.EndGoalParam
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateContractFreezeLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GeneratePersonalTrainingLinkParams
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
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountAuthorizationGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountNotificationsSettingsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.AccountPrivacySettingsGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.BookClassGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.BookPersonalTrainingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.CancelBookingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.CancelPersonalTrainingGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassBookingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassRatingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeRatingSummaryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassTypeTagGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassVisitGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ClassWhoIsInGoApiDto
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
import com.talsatro.perfectgym.entitiesendpoint.responses.ConnectTrackingServiceGoApiResult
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
import com.talsatro.perfectgym.entitiesendpoint.responses.GenerateQrCodeGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.GenerateReferralGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.GetRequestTokenGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.GoalGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.GoalProgressGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.InstructorClubGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.InstructorGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.OnlineJoiningGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PaymentPlanGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PaymentStatusGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PerfectScoreElementGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PerfectScoreLevelGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PerfectScoreToSUrlGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingBookingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingInstructorSkillGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingLinkGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PersonalTrainingTypeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ProductCategoryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ProductGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ProductPaymentPlanGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ProductProductCategoryGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.PushNotificationGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.RateClassGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralPrizeGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.ReferralRuleGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.RegisterDeviceGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.RemoteAccountGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TagGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TimelineElementDetailGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TimelineElementGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceActivityConfigurationGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceActivityGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceConnectionGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.TrackingServiceGoApiDto
import com.talsatro.perfectgym.entitiesendpoint.responses.UpdateAccountGoApiResult
import com.talsatro.perfectgym.entitiesendpoint.responses.VerifyEmailGoApiResult

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, typically through Retrofit.create, so the interface holds no
 * state between calls and has no session of its own. Every authenticated method therefore takes
 * the Authorization value again, and it goes out exactly as passed, with no scheme prefix added
 * here. With the RxJava 2 call adapter, a non-2xx response makes a Single or Completable signal an
 * HttpException instead of a value. Callers see HTTP failures in onError, not inside ApiEnvelope.
 */
interface Service {

    /**
     * This is one of the calls that send no Authorization header, together with register,
     * verifyEmail, onlineJoin and resetPassword. The converter serializes the params object as the
     * JSON (or other configured format) request body. The returned authorization result is the
     * same type that register produces.
     */
    @POST("Authorize/LogInWithEmail")
    fun login(@Body params: LogInWithEmailParams): Single<ApiEnvelope<AccountAuthorizationGoApiResult>>

    /**
     * Shares AccountAuthorizationGoApiResult with login, so code that consumes one authorization
     * result can consume the other. No header is sent because the caller has nothing to authorize
     * with yet.
     */
    @POST("Authorize/SignUpWithEmail")
    fun register(@Body params: SignUpWithEmailParams): Single<ApiEnvelope<AccountAuthorizationGoApiResult>>

    /**
     * The result is a list even though the path names a single account. Retrofit turns the
     * timestamp into its decimal text, so getAccounts(auth, 0) requests
     * Accounts/Account?timestamp=0.
     */
    @GET("Accounts/Account")
    fun getAccounts(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<AccountGoApiDto>>>

    /**
     * Same pattern as getAccounts: the Authorization header plus a timestamp query, and the result
     * is a list of DTOs inside an envelope.
     */
    @GET("Clubs/Clubs")
    fun getClubs(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ClubGoApiDto>>>

    /**
     * Query parameters are appended in the order the arguments are declared. For example,
     * getClasses(auth, 7, 1500) requests Classes/Classes?companyId=7&timestamp=1500. Being Long,
     * neither value can be null, so both are always present.
     */
    @GET("Classes/Classes")
    fun getClasses(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClassGoApiDto>>>

    /**
     * Unlike getClasses, this read and the Tags, ClassesTypesTags and rating-summary reads below
     * take no companyId. They are filtered only by whatever the server derives from the
     * Authorization header.
     */
    @GET("Classes/Bookings")
    fun getClassesBookings(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ClassBookingGoApiDto>>>

    @GET("Classes/Tags")
    fun getClassesTags(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<TagGoApiDto>>>

    @GET("Classes/ClassesTypesTags")
    fun getClassesTypeTags(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ClassTypeTagGoApiDto>>>

    /**
     * Needs companyId just as getClasses does, so any caller loading class types must already know
     * the company, for example from getCompanies.
     */
    @GET("Classes/ClassesTypes")
    fun getClassesTypes(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClassTypeGoApiDto>>>

    @GET("Classes/ClassesTypesRatingSummaries")
    fun getClassesTypesRatingSummaries(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ClassTypeRatingSummaryGoApiDto>>>

    /**
     * Read side of the class-type favourites. Changes go through addClassesTypeToFavourites and
     * removeClassesTypeFromFavourites, which return no data, so a caller that wants the updated
     * list has to call this again.
     */
    @GET("Classes/Favourites")
    fun getFavouriteClassesTypes(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<FavouriteClassesTypeGoApiDto>>>

    /**
     * This read and the Equipment, Urls, Photos, Limits, OpeningHours and OpeningHoursExceptions
     * reads below share one shape: an Authorization header, then companyId, then timestamp as
     * query parameters. Each returns a list DTO specific to its path.
     */
    @GET("Clubs/Contacts")
    fun getContacts(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClubContactGoApiDto>>>

    @GET("Clubs/Equipment")
    fun getEquipment(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClubEquipmentGoApiDto>>>

    @GET("Clubs/Urls")
    fun getUrls(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClubUrlGoApiDto>>>

    @GET("Clubs/Photos")
    fun getClubsPhotos(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClubPhotoGoApiDto>>>

    @GET("Clubs/Limits")
    fun getClubsLimits(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClubLimitGoApiDto>>>

    /**
     * Regular opening hours and their exceptions come from two separate endpoints as two unrelated
     * lists. Combining them, if needed, is left to the caller.
     */
    @GET("Clubs/OpeningHours")
    fun getOpeningHours(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClubOpeningHoursGoApiDto>>>

    @GET("Clubs/OpeningHoursExceptions")
    fun getOpeningHoursExceptions(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClubOpeningHoursExceptionGoApiDto>>>

    /**
     * The Products reads take only a timestamp and no companyId, unlike the club reads above.
     */
    @GET("Products/Products")
    fun getProducts(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ProductGoApiDto>>>

    @GET("Products/ProductsCategories")
    fun getProductsCategories(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ProductCategoryGoApiDto>>>

    @GET("Products/ProductsPaymentsPlans")
    fun getProductPaymentPlans(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ProductPaymentPlanGoApiDto>>>

    @GET("Products/ProductsProductsCategories")
    fun getProductProductCategories(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ProductProductCategoryGoApiDto>>>

    /**
     * ApiProductClub is not imported, so it resolves to a type in this same api package, unlike
     * the GoApiDto responses from the responses package.
     */
    @GET("Products/ProductsClubs")
    fun getProductsClubs(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiProductClub>>>

    /**
     * The Kotlin name says trainers but the server path segment is Instructors. The favourites
     * calls for the same entity likewise use TrainerFavouriteParams against Instructors paths.
     */
    @GET("Instructors/Instructors")
    fun getTrainers(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<InstructorGoApiDto>>>

    @GET("Instructors/InstructorsClubs")
    fun getTrainersClubs(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<InstructorClubGoApiDto>>>

    /**
     * Favourite instructors and favourite clubs are read from separate endpoints with the same
     * header-plus-timestamp shape.
     */
    @GET("Instructors/Favourites")
    fun getFavouriteTrainers(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<FavouriteInstructorGoApiDto>>>

    @GET("Clubs/Favourites")
    fun getFavouriteClubs(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<FavouriteClubGoApiDto>>>

    @GET("Companies/Companies")
    fun getCompanies(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<CompanyGoApiDto>>>

    /**
     * Add and remove share one params type, so only the path decides whether the item is added or
     * removed. Both are Completable and complete on any 2xx response without reading the body.
     */
    @POST("Classes/AddToFavourites")
    fun addClassesTypeToFavourites(@Header("Authorization") auth: String, @Body params: ClassesTypeFavouriteParams): Completable

    @POST("Classes/RemoveFromFavourites")
    fun removeClassesTypeFromFavourites(@Header("Authorization") auth: String, @Body params: ClassesTypeFavouriteParams): Completable

    /**
     * Same add/remove pairing as for class types, but with TrainerFavouriteParams sent to the
     * Instructors paths.
     */
    @POST("Instructors/AddToFavourites")
    fun addTrainerToFavourites(@Header("Authorization") auth: String, @Body params: TrainerFavouriteParams): Completable

    @POST("Instructors/RemoveFromFavourites")
    fun removeTrainerFromFavourites(@Header("Authorization") auth: String, @Body params: TrainerFavouriteParams): Completable

    /**
     * Club favourites follow the same add/remove pairing with ClubFavouriteParams. Refreshing the
     * list afterwards is done through getFavouriteClubs.
     */
    @POST("Clubs/AddToFavourites")
    fun addClubToFavourites(@Header("Authorization") auth: String, @Body params: ClubFavouriteParams): Completable

    @POST("Clubs/RemoveFromFavourites")
    fun removeClubFromFavourites(@Header("Authorization") auth: String, @Body params: ClubFavouriteParams): Completable

    /**
     * Completable, so the discovered remote accounts are not returned here. They can be read
     * afterwards through getRemoteAccounts.
     */
    @POST("RemoteAccounts/DiscoverRemoteAccount")
    fun discoverRemoteAccount(@Header("Authorization") auth: String, @Body params: ApiDiscoverRemoteAccountsParams): Completable

    /**
     * Takes no timestamp and returns a list of GoApiDto values. The matching update,
     * updateAccountPrivacySettings, sends AccountPrivacySettings from the data package instead, so
     * callers convert between the two types.
     */
    @GET("Accounts/AccountPrivacySettings")
    fun getAccountPrivacySettings(@Header("Authorization") auth: String): Single<ApiEnvelope<List<AccountPrivacySettingsGoApiDto>>>

    /**
     * The added address comes back as no data, because the call is Completable.
     */
    @POST("Accounts/AddAdditionalEmail")
    fun addNewEmail(@Header("Authorization") auth: String, @Body params: AddAdditionalEmailParams): Completable

    @POST("AccountDelete/RequestAccountDelete")
    fun requestAccountDelete(@Header("Authorization") auth: String): Completable

    /**
     * Read side of the notification settings. The write goes through
     * updateAccountNotificationsSettings with its own params type.
     */
    @GET("Accounts/AccountNotificationsSettings")
    fun getAccountNotificationsSettings(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<AccountNotificationsSettingsGoApiDto>>>

    /**
     * Unlike the favourites actions, booking returns a typed result inside the envelope, so the
     * outcome can be inspected beyond success or failure of the HTTP call.
     */
    @POST("Classes/Book")
    fun bookClasses(@Header("Authorization") auth: String, @Body params: BookClassParams): Single<ApiEnvelope<BookClassGoApiResult>>

    /**
     * The Kotlin name says unbook while the path is Classes/CancelBooking, and the result type is
     * CancelBookingGoApiResult.
     */
    @POST("Classes/CancelBooking")
    fun unbookClasses(@Header("Authorization") auth: String, @Body params: CancelBookingParams): Single<ApiEnvelope<CancelBookingGoApiResult>>

    /**
     * Goals and their progresses are two separate lists from two endpoints. Linking a progress to
     * its goal happens outside this interface.
     */
    @GET("Goals/Goals")
    fun getGoals(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<GoalGoApiDto>>>

    @GET("Goals/GoalsProgresses")
    fun getGoalsProgresses(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<GoalProgressGoApiDto>>>

    @GET("Accounts/FamilyMembers")
    fun getFamilyMembers(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<FamilyMemberGoApiDto>>>

    /**
     * The body type CreateGoalParam comes from the data package, while most other bodies come from
     * entitiesendpoint.requests.
     */
    @POST("Goals/CreateGoal")
    fun createGoal(@Header("Authorization") auth: String, @Body params: CreateGoalParam): Single<ApiEnvelope<CreateGoalGoApiResult>>

    /**
     * Ending a goal returns EndGoalGoApiResult, so the result can be read back from the envelope.
     */
    @POST("Goals/EndGoal")
    fun endGoal(@Header("Authorization") auth: String, @Body params: EndGoalParam): Single<ApiEnvelope<EndGoalGoApiResult>>

    /**
     * Returns UpdateAccountGoApiResult, the same type that updateAccountPhoto produces, so both
     * updates can be handled by one result path.
     */
    @POST("Accounts/UpdateAccount")
    fun updateAccount(
        @Header("Authorization") auth: String,
        @Body params: UpdateAccountParams
    ): Single<ApiEnvelope<UpdateAccountGoApiResult>>

    /**
     * Sends AccountPrivacySettings as the body, not a params class from the requests package. It
     * completes without returning the stored settings.
     */
    @POST("Accounts/UpdateAccountPrivacySettings")
    fun updateAccountPrivacySettings(@Header("Authorization") auth: String, @Body params: AccountPrivacySettings): Completable

    @POST("Accounts/UpdateAccountNotificationsSettings")
    fun updateAccountNotificationsSettings(
        @Header("Authorization") auth: String,
        @Body params: UpdateAccountNotificationsSettingsParams
    ): Completable

    /**
     * Retrofit expands an Iterable query into repeated keys using the annotation's name
     * productsIds, not the Kotlin name. For example, ids [3, 5] with clubId 9 give
     * ?productsIds=3&productsIds=5&clubId=9. An empty list adds no productsIds key at all, and
     * clubId is still sent. There is no timestamp on this read.
     */
    @GET("Products/DiscountedProductPrice")
    fun getDiscountedProductPrices(
        @Header("Authorization") auth: String,
        @Query("productsIds") productIds: List<Long>,
        @Query("clubId") clubId: Long
    ): Single<ApiEnvelope<List<DiscountedCProductPriceGoApiDto>>>

    /**
     * Read side of activity configurations. updateActivityConfiguration below writes a single
     * configuration and returns nothing.
     */
    @GET("TrackingServices/ServicesActivitiesConfigurations")
    fun getActivitiesConfigurations(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<TrackingServiceActivityConfigurationGoApiDto>>>

    @POST("TrackingServices/ServiceActivityConfiguration")
    fun updateActivityConfiguration(@Header("Authorization") auth: String, @Body params: ServiceActivityConfigurationParam): Completable

    /**
     * Tracking services, their connections and their activities are three separate lists fetched
     * with the same header-plus-timestamp shape.
     */
    @GET("TrackingServices/Services")
    fun getTrackingServices(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<TrackingServiceGoApiDto>>>

    @GET("TrackingServices/ServicesConnections")
    fun getTrackingServicesConnections(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<TrackingServiceConnectionGoApiDto>>>

    @GET("TrackingServices/ServicesActivities")
    fun getTrackingServicesActivities(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<TrackingServiceActivityGoApiDto>>>

    /**
     * Completable; the connection list reflects the change only after
     * getTrackingServicesConnections is called again.
     */
    @POST("TrackingServices/DisconnectService")
    fun disconnectTrackingService(@Header("Authorization") auth: String, @Body params: DisconnectServiceParams): Completable

    @POST("Accounts/UpdateAccountPhoto")
    @Multipart
    fun updateAccountPhoto(
        @Header("Authorization") auth: String,
        @Part content: MultipartBody.Part
    ): Single<ApiEnvelope<UpdateAccountGoApiResult>>

    /**
     * Both the OAuth2 connect and the OAuth1 connect return ConnectTrackingServiceGoApiResult.
     * They differ only in path and params type.
     */
    @POST("TrackingServices/ConnectOAuth2Service")
    fun connectOAuth2Service(
        @Header("Authorization") auth: String,
        @Body params: ConnectOAuth2ServiceParams
    ): Single<ApiEnvelope<ConnectTrackingServiceGoApiResult>>

    /**
     * The query key is trackingServiceId while the Kotlin parameter is serviceId; the annotation
     * value is what goes on the wire. There is no timestamp.
     */
    @GET("TrackingServices/GetRequestToken")
    fun getRequestToken(@Header("Authorization") auth: String, @Query("trackingServiceId") serviceId: Long): Single<ApiEnvelope<GetRequestTokenGoApiResult>>

    @POST("TrackingServices/ConnectOAuth1Service")
    fun connectOAuth1Service(
        @Header("Authorization") auth: String,
        @Body params: ConnectOAuth1ServiceParams
    ): Single<ApiEnvelope<ConnectTrackingServiceGoApiResult>>

    /**
     * Remote accounts, their contracts, contract charges and payment plans are each read through a
     * separate header-plus-timestamp endpoint under RemoteAccounts.
     */
    @GET("RemoteAccounts/Accounts")
    fun getRemoteAccounts(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<RemoteAccountGoApiDto>>>

    @GET("RemoteAccounts/Contracts")
    fun getRemoteAccountContracts(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ContractGoApiDto>>>

    /**
     * The Kotlin name says remote account, but the request goes to
     * Accounts/SelectMembershipContext with SelectMembershipContextParams. It is Completable, so
     * no new context is returned.
     */
    @POST("Accounts/SelectMembershipContext")
    fun selectRemoteAccount(@Header("Authorization") auth: String, @Body params: SelectMembershipContextParams): Completable

    @GET("RemoteAccounts/ContractsCharges")
    fun getContractCharges(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ContractChargeGoApiDto>>>

    /**
     * Requires companyId, like the other company-scoped reads.
     */
    @GET("PersonalTrainings/PersonalTrainingsTypes")
    fun getPersonalTrainingTypes(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<PersonalTrainingTypeGoApiDto>>>

    @GET("PersonalTrainings/PersonalTrainings")
    fun getPersonalTrainings(
        @Header("Authorization") auth: String,
        @Query("instructorId") instructorId: Long,
        @Query("clubId") clubId: Long,
        @Query("personalTrainingTypeId") personalTrainingTypeId: Long?
    ): Single<ApiEnvelope<List<PersonalTrainingGoApiDto>>>

    /**
     * Sent without an Authorization header, and the result comes back as VerifyEmailGoApiResult.
     */
    @POST("Authorize/VerifyEmail")
    fun verifyEmail(@Body params: VerifyEmailParams): Single<ApiEnvelope<VerifyEmailGoApiResult>>

    /**
     * Unlike verifyEmail, resending the confirmation link needs the Authorization header.
     */
    @POST("Accounts/ResendEmailConfirmationLink")
    fun resendEmailConfirmationLink(
        @Header("Authorization") auth: String,
        @Body params: ResendEmailConfirmationLinkParams
    ): Completable

    /**
     * Same header-plus-timestamp list shape as the other reads.
     */
    @GET("FeaturesSettings/FeaturesSettings")
    fun getFeatureSettings(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<FeatureSettingGoApiDto>>>

    /**
     * Returns pushed notifications as a list. Device registration for pushes is handled separately
     * by registerDevice and related calls below.
     */
    @GET("PushNotifications/Notifications")
    fun getPushNotifications(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<PushNotificationGoApiDto>>>

    /**
     * Sent with no Authorization header. Both values are strings that Retrofit URL-encodes into
     * applicationType and whiteLabelId query parameters. The result is a single DTO rather than a
     * list.
     */
    @GET("Authorize/OnlineJoining")
    fun onlineJoin(
        @Query("applicationType") applicationType: String,
        @Query("whiteLabelId") whiteLabelId: String
    ): Single<ApiEnvelope<OnlineJoiningGoApiDto>>

    /**
     * Personal-training bookings are read here, while creating and cancelling them go through the
     * two POSTs below, which return typed results.
     */
    @GET("PersonalTrainings/Bookings")
    fun getPersonalTrainingBookings(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<PersonalTrainingBookingGoApiDto>>>

    /**
     * Returns BookPersonalTrainingGoApiResult inside the envelope, mirroring bookClasses for
     * classes.
     */
    @POST("PersonalTrainings/Book")
    fun bookPersonalTraining(
        @Header("Authorization") auth: String,
        @Body params: BookPersonalTrainingParams
    ): Single<ApiEnvelope<BookPersonalTrainingGoApiResult>>

    /**
     * Cancelling returns CancelPersonalTrainingGoApiResult, so the outcome can be inspected like
     * the class cancellation.
     */
    @POST("PersonalTrainings/CancelBooking")
    fun cancelPersonalTraining(
        @Header("Authorization") auth: String,
        @Body params: CancelPersonalTrainingParams
    ): Single<ApiEnvelope<CancelPersonalTrainingGoApiResult>>

    /**
     * Of the device calls, only registration returns data, as RegisterDeviceGoApiResult.
     * unregisterDevice and updateDeviceRegistration are Completable.
     */
    @POST("PushNotifications/RegisterDevice")
    fun registerDevice(
        @Header("Authorization") auth: String,
        @Body params: RegisterDeviceParams
    ): Single<ApiEnvelope<RegisterDeviceGoApiResult>>

    /**
     * Like refreshUserData, this is a POST with no body, so Retrofit sends an empty request body
     * and the Authorization header is the only input.
     */
    @POST("ApplicationLifetime/ApplicationStarted")
    fun startApplication(@Header("Authorization") auth: String): Completable

    @POST("ApplicationLifetime/ApplicationNeedsRefreshedUserData")
    fun refreshUserData(@Header("Authorization") auth: String): Completable

    @POST("PushNotifications/UnregisterDevice")
    fun unregisterDevice(@Header("Authorization") auth: String, @Body params: UnregisterDeviceParams): Completable

    @POST("PushNotifications/UpdateDeviceRegistration")
    fun updateDeviceRegistration(@Header("Authorization") auth: String, @Body params: UpdateDeviceRegistrationParams): Completable

    /**
     * Timeline elements and their details come from two endpoints. The Kotlin names say activities
     * and stats while the paths say Timeline and TimelineElementsDetails.
     */
    @GET("Timeline/Timeline")
    fun getTimelineActivities(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<TimelineElementGoApiDto>>>

    @GET("Timeline/TimelineElementsDetails")
    fun getTimelineActivitiesStats(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<TimelineElementDetailGoApiDto>>>

    /**
     * Completable; the removal shows up in the timeline only after getTimelineActivities is
     * fetched again.
     */
    @POST("Timeline/DeleteTimelineElement")
    fun deleteTimelineActivity(@Header("Authorization") auth: String, @Body params: DeleteTimelineElementParams): Completable

    /**
     * Ratings are read as a list. rateClass returns a typed result, while dismissClassRating
     * returns nothing.
     */
    @GET("Classes/ClassesRatings")
    fun getClassesRatings(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ClassRatingGoApiDto>>>

    @POST("Classes/RateClass")
    fun rateClass(@Header("Authorization") auth: String, @Body params: RateClassParams): Single<ApiEnvelope<RateClassGoApiResult>>

    @POST("Classes/DismissClassRating")
    fun dismissClassRating(@Header("Authorization") auth: String, @Body params: DismissRatingParams): Completable

    /**
     * Served under the PersonalTrainings path despite the instructor name, and scoped by companyId
     * like the other company reads.
     */
    @GET("PersonalTrainings/PersonalTrainingsInstructorsSkills")
    fun getInstructorsSkills(
        @Header("Authorization") auth: String,
        @Query("companyId") companyId: Long,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<PersonalTrainingInstructorSkillGoApiDto>>>

    /**
     * ApiAccountProduct is not imported and so belongs to this api package.
     */
    @GET("Products/AccountProducts")
    fun getAccountProducts(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiAccountProduct>>>

    @GET("RemoteAccounts/PaymentPlans")
    fun getRemotePaymentPlans(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<PaymentPlanGoApiDto>>>

    @GET("Classes/ClassesVisits")
    fun getClassesVisits(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ClassVisitGoApiDto>>>

    /**
     * Takes no timestamp or companyId, only the Authorization header.
     */
    @GET("Clubs/WhoIsInCount")
    fun getWhoIsInCount(@Header("Authorization") auth: String): Single<ApiEnvelope<List<ClubWhoIsInCountGoApiDto>>>

    /**
     * The Kotlin name says participants while the path is Classes/WhoIsIn, returning
     * ClassWhoIsInGoApiDto values.
     */
    @GET("Classes/WhoIsIn")
    fun getClassesParticipants(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ClassWhoIsInGoApiDto>>>

    /**
     * This call and the personal-training, payment, contract-freeze, create-contract and
     * family-booking generators below all POST a params body and return a single DTO in the
     * envelope, not a list.
     */
    @POST("FacilityBooking/GenerateFacilityBookingLink")
    fun generateFacilityBookingLink(
        @Header("Authorization") auth: String,
        @Body params: GenerateFacilityBookingLinkParams
    ): Single<ApiEnvelope<FacilityBookingLinkGoApiDto>>

    @POST("PersonalTrainings/GeneratePersonalTrainingsLink")
    fun generatePersonalTrainingsLink(
        @Header("Authorization") auth: String,
        @Body params: GeneratePersonalTrainingLinkParams
    ): Single<ApiEnvelope<PersonalTrainingLinkGoApiDto>>

    /**
     * A GET whose only query value is clubId. generateQrCodeForFamilyMember returns the same
     * GenerateQrCodeGoApiResult type.
     */
    @GET("AccessControl/GenerateQrCode")
    fun generateQrCode(
        @Header("Authorization") auth: String,
        @Query("clubId") clubId: Long
    ): Single<ApiEnvelope<GenerateQrCodeGoApiResult>>

    /**
     * Creates a payment link. The status of a payment is read separately through getPaymentStatus.
     */
    @POST("Payments/GeneratePaymentLink")
    fun generatePaymentLink(
        @Header("Authorization") auth: String,
        @Body params: GeneratePaymentLinkParams
    ): Single<ApiEnvelope<GeneratePaymentLinkGoApiResult>>

    /**
     * paymentId is a String, so Retrofit URL-encodes it into the query rather than formatting it
     * as a number.
     */
    @GET("Payments/GetPaymentStatus")
    fun getPaymentStatus(
        @Header("Authorization") auth: String,
        @Query("paymentId") paymentId: String
    ): Single<ApiEnvelope<PaymentStatusGoApiDto>>

    /**
     * Both contract link generators sit under RemoteAccounts and differ only in path, params type
     * and result DTO.
     */
    @POST("RemoteAccounts/GenerateContractFreezeLink")
    fun generateContractFreezeLink(
        @Header("Authorization") auth: String,
        @Body params: GenerateContractFreezeLinkParams
    ): Single<ApiEnvelope<GenerateContractFreezeLinkGoApiDto>>

    @POST("RemoteAccounts/GenerateCreateContractLink")
    fun generateCreateContractLink(
        @Header("Authorization") auth: String,
        @Body params: GenerateCreateContractLinkParams
    ): Single<ApiEnvelope<GenerateCreateContractLinkGoApiDto>>

    /**
     * Completable; the call only reports whether the HTTP request succeeded.
     */
    @POST("PushNotifications/SendTestPush")
    fun sendTestPush(@Header("Authorization") auth: String, @Body params: SendTestPushParams): Completable

    /**
     * Referrals, their rules and their prizes are three separate lists. The rules endpoint path is
     * singular ReferralRule.
     */
    @GET("Referrals/Referrals")
    fun getReferrals(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ReferralGoApiDto>>>

    @GET("Referrals/ReferralRule")
    fun getReferralsRules(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ReferralRuleGoApiDto>>>

    @GET("Referrals/ReferralsPrizes")
    fun getReferralsPrizes(@Header("Authorization") auth: String, @Query("timestamp") timestamp: Long): Single<ApiEnvelope<List<ReferralPrizeGoApiDto>>>

    /**
     * A GET that takes only the Authorization header and returns a single result rather than a
     * list.
     */
    @GET("Referrals/GenerateReferral")
    fun generateReferral(@Header("Authorization") auth: String): Single<ApiEnvelope<GenerateReferralGoApiResult>>

    /**
     * The Competition response types have no import and resolve to this api package. The
     * Challenges group below mirrors this set of reads endpoint for endpoint.
     */
    @GET("Competitions/Competitions")
    fun getCompetitions(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiCompetition>>>

    @GET("Competitions/CompetitionsParticipations")
    fun getCompetitionsAttendances(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiCompetitionAttendance>>>

    @GET("Competitions/CompetitionsProgresses")
    fun getCompetitionsProgresses(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiCompetitionProgress>>>

    /**
     * The Kotlin name says participants while the path is CompetitionsLeaderboards.
     */
    @GET("Competitions/CompetitionsLeaderboards")
    fun getCompetitionsParticipants(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiCompetitionParticipant>>>

    @GET("Competitions/CompetitionsTrackingServices")
    fun getCompetitionsTrackingServices(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiCompetitionTrackingService>>>

    @GET("Competitions/CompetitionsJoins")
    fun getCompetitionsJoins(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiCompetitionJoin>>>

    /**
     * The Kotlin name says leave while the path is DropCompetition. It is Completable, whereas
     * joinCompetition returns ApiJoinCompetitionResponse.
     */
    @POST("Competitions/DropCompetition")
    fun leaveCompetition(@Header("Authorization") auth: String, @Body params: ApiDropCompetitionParams): Completable

    /**
     * Same six-read layout as Competitions, with each list typed by its Api* challenge class from
     * this package.
     */
    @GET("Challenges/Challenges")
    fun getChallenges(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiChallenge>>>

    @GET("Challenges/ChallengesParticipations")
    fun getChallengesAttendances(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiChallengeAttendance>>>

    @GET("Challenges/ChallengesProgresses")
    fun getChallengesProgresses(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiChallengeProgress>>>

    @GET("Challenges/ChallengesLeaderboards")
    fun getChallengesParticipants(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiChallengeParticipant>>>

    @GET("Challenges/ChallengesTrackingServices")
    fun getChallengesTrackingServices(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiChallengeTrackingService>>>

    @GET("Challenges/ChallengesJoins")
    fun getChallengesJoins(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<ApiChallengeJoin>>>

    /**
     * Joining returns a typed response inside the envelope, whereas dropping is Completable.
     */
    @POST("Competitions/JoinCompetition")
    fun joinCompetition(
        @Header("Authorization") auth: String,
        @Body params: ApiJoinCompetitionParams
    ): Single<ApiEnvelope<ApiJoinCompetitionResponse>>

    /**
     * Mirrors joinCompetition for challenges, returning ApiJoinChallengeResponse.
     */
    @POST("Challenges/JoinChallenge")
    fun joinChallenge(
        @Header("Authorization") auth: String,
        @Body params: ApiJoinChallengeParams
    ): Single<ApiEnvelope<ApiJoinChallengeResponse>>

    /**
     * Completable counterpart to joinChallenge, posting ApiDropChallengeParams to
     * Challenges/DropChallenge.
     */
    @POST("Challenges/DropChallenge")
    fun dropChallenge(@Header("Authorization") auth: String, @Body params: ApiDropChallengeParams): Completable

    /**
     * Neither this read nor the terms URL read takes a timestamp. getPerfectScoreLevels below
     * does.
     */
    @GET("PerfectScore/PerfectScore")
    fun getPerfectScores(@Header("Authorization") auth: String): Single<ApiEnvelope<List<PerfectScoreElementGoApiDto>>>

    @GET("PerfectScore/PerfectScoreToSUrl")
    fun getPerfectScoreToSUrl(@Header("Authorization") auth: String): Single<ApiEnvelope<PerfectScoreToSUrlGoApiDto>>

    @GET("PerfectScore/PerfectScoreLevels")
    fun getPerfectScoreLevels(
        @Header("Authorization") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<ApiEnvelope<List<PerfectScoreLevelGoApiDto>>>

    /**
     * Sent with no Authorization header. It completes on a 2xx response, and the reply body is not
     * read.
     */
    @POST("PasswordReset/RequestPasswordResetLink")
    fun resetPassword(@Body params: RequestPasswordResetLinkParams): Completable

    /**
     * Sits under the Classes path and returns a single DTO, like the other link generators.
     */
    @POST("Classes/GenerateFamilyBookingLink")
    fun generateFamilyBookingLink(
        @Header("Authorization") auth: String,
        @Body params: GenerateFamilyBookingLinkParams
    ): Single<ApiEnvelope<GenerateFamilyBookingGoApiDto>>

    /**
     * The query key familyMemberAccountRelationId differs from the Kotlin name
     * familyMemberRelationId. For example, (auth, 2, 8) requests
     * AccessControl/GenerateQrCodeForFamilyMember?clubId=2&familyMemberAccountRelationId=8.
     */
    @GET("AccessControl/GenerateQrCodeForFamilyMember")
    fun generateQrCodeForFamilyMember(
        @Header("Authorization") auth: String,
        @Query("clubId") clubId: Long,
        @Query("familyMemberAccountRelationId") familyMemberRelationId: Long
    ): Single<ApiEnvelope<GenerateQrCodeGoApiResult>>

}
