/*
 * Loads discounted product prices for the selected club in batches and keeps them in a per-club
 * cache exposed as reactive streams. Catalog and club changes are turned into chunks of up to 20
 * product ids, and loadDiscountedPrices makes one API call per chunk, using the latest token.
 * Successful responses are grouped by club and merged into the BehaviorRelay cache, where a newer
 * price replaces an older one with the same product id. A Products refresh event clears the cache
 * and requests the latest catalog and club pair again. A running count of requests minus responses
 * drives the busy flag, and call failures become app commands.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.CallFailure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.CatalogItem
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DiscountedPricesAppOutput
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.entitiesendpoint.requests.DiscountedProductPriceParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.getAllAvailableProductIds
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.isNull
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

typealias ClubId = Long
/**
 * The token string comes first, then the request params, matching the call in
 * loadDiscountedPrices.
 */
typealias ApiGetDiscountedPrices = (String, DiscountedProductPriceParams) -> Single<List<DiscountedProductPrice>>

fun discountedPricesAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    selectedClubS: Observable<Optional<DbClub>>,
    catalogS: Observable<CatalogItem.Category>,
    apiGetDiscountedPrice: ApiGetDiscountedPrices,
    scheduler: Scheduler
): DiscountedPricesAppModelOutput {

    // The cache is written both by the refresh reset and by the response accumulator below. It is
    // read to skip clubs that are already loaded and to build discountedPricesS.
    val initForeverPricesS = BehaviorRelay.createDefault<Map<ClubId, Set<DiscountedProductPrice>>>(mutableMapOf())
    // Only refresh events whose type is DataType.Products pass, and they are reduced to Unit so
    // they act as plain triggers.
    val refreshEventFilteredS = eventS
        .ofType(AppEvent.User.Refresh::class.java)
        .filter { it.type is DataType.Products }
        .cast(AppEvent.User.Refresh::class.java)
        .map { Unit }.shareEventsForever()

    // Absent clubs are dropped, so downstream streams keep the last present club id.
    val clubIdS = selectedClubS
        .filterNotNull()
        .map(DbClub::id)
        .shareStatesForever()

    // Clubs whose prices are already loaded are skipped
    val categoryAndClubId = Observables.combineLatest(catalogS, clubIdS) { catalog, clubId -> catalog to clubId }
        .pairWithLatestFrom(initForeverPricesS)
        .map { (categoryAndClubId, init) ->
            (if (init.keys.contains(categoryAndClubId.second)) null else categoryAndClubId).optional
        }.filterNotNull()
        .map { (catalog, clubId) -> catalog.getAllAvailableProductIds() to clubId }
        .distinctUntilChanged()
        .shareEventsForever()

    // A refresh replays the last pair from categoryAndClubId, so the current club is fetched
    // again. Each chunk becomes its own emission, so 45 product ids give three params of 20, 20
    // and 5 ids, and each one counts as one pending request.
    val requestParamsS =
        Observable.merge(categoryAndClubId, refreshEventFilteredS.mapToLatestFrom(categoryAndClubId))
            .map { (productIdS, clubId) -> productIdS.toChunks(chunkSize = 20) to clubId }
            .map { (productIdList, clubId) -> productIdList.map { DiscountedProductPriceParams(it, clubId) } }
            .flatMap { Observable.fromIterable(it) }
            .shareEventsForever()

    val pricesResponseS = loadDiscountedPrices(
        tokenS,
        requestParamsS,
        apiGetDiscountedPrice, scheduler
    )
        .shareStatesForever()

    // Number of requests still waiting for a response
    val requestsCountCumulativeS = Observable.merge(
        requestParamsS.map { 1 },
        pricesResponseS.map { -1 }
    )
        .scan(0) { acc, increment -> acc + increment }
        .shareStatesForever()

    // Clearing the cache on refresh lets the same club pass the already-loaded check again.
    refreshEventFilteredS.map { mutableMapOf<ClubId, Set<DiscountedProductPrice>>() }.subscribeForever(initForeverPricesS)

    // Success responses are tagged false and merged in, while a refresh is tagged true and swaps
    // in a new empty map. Until a reset, the accumulator is one mutable map that is updated in
    // place on every emission.
    Observable.merge<Pair<Boolean, Map<ClubId, Set<DiscountedProductPrice>>>>(
        pricesResponseS.ofType(ApiResult.Success::class.java)
            .map { response -> (response.data as List<DiscountedProductPrice>) }
            .map { prices -> prices.groupBy { it.clubId } }
            .map { pricesWithClubId -> false to pricesWithClubId.listToSet() },
        refreshEventFilteredS.map { true to emptyMap<ClubId, Set<DiscountedProductPrice>>() }
    )
        .startWith(false to mutableMapOf<ClubId, Set<DiscountedProductPrice>>())
        .scan(mutableMapOf<ClubId, MutableSet<DiscountedProductPrice>>()) { acc, (reset, prices) ->
            if (reset) mutableMapOf() else acc.addAll(prices)
        }
        .subscribeForever(initForeverPricesS)

    // discountedPricesS gives the cached set for the current club, or an empty set when nothing is
    // loaded for it; isBusyS is true while the pending count is not zero.
    return DiscountedPricesAppModelOutput(
        output = DiscountedPricesAppOutput(
            discountedPricesS = Observables.combineLatest(clubIdS, initForeverPricesS) { clubId, init ->
                init[clubId] ?: emptySet<DiscountedProductPrice>()
            }.startWith(emptySet<DiscountedProductPrice>())
                .shareStatesForever(),
            isBusyS = requestsCountCumulativeS.map { it != 0 }.shareStatesForever()
        ),
        commandS = pricesResponseS
            .ofType(CallFailure::class.java)
            .mapToNotifyAppCommandS()
            .filterNotNull()
            .cast(AppCommand::class.java)
            .shareEventsForever()
    )
}

/**
 * Pairs each request with the most recent token. Because of flatMapSingle, several requests can
 * run at once and their responses may arrive in any order.
 */
fun loadDiscountedPrices(
    userTokenS: Observable<Optional<String>>,
    requestParamsS: Observable<DiscountedProductPriceParams>,
    apiGetDiscountedPrice: ApiGetDiscountedPrices,
    scheduler: Scheduler
): Observable<ApiResult<List<DiscountedProductPrice>>> = requestParamsS
    .withLatestFrom(userTokenS, BiFunction { myDiscountedPricesRequest: DiscountedProductPriceParams, token -> token.value to myDiscountedPricesRequest })
    .flatMapSingle { (token, requestParams) ->
        if (token == null) {
            // Without a token, a failure with a translated not-logged message is emitted after one
            // second on the given scheduler, so the pending count still goes down.
            Single.timer(1, TimeUnit.SECONDS, scheduler)
                .map<ApiResult<List<DiscountedProductPrice>>> { ApiResult.Failure(DI.translate(R.string.android_error_not_logged)) }
        } else {
            // API errors become ApiResult.Failure instead of ending the stream.
            apiGetDiscountedPrice.invoke(token, requestParams)
                .map<ApiResult<List<DiscountedProductPrice>>> { ApiResult.Success(it) }
                .onErrorReturn { ApiResult.Failure(it) }
        }
    }

/**
 * Splits the list into consecutive slices of chunkSize, with a shorter last slice. For 45 items
 * and size 20, fullChunksCount is 1, giving slices 0..19 and 20..39, and 40..44 is added because
 * 40 < 45. For 5 items the range 0..-1 is empty, so only the slice 0..4 is added.
 */
fun <T> List<T>.toChunks(chunkSize: Int = 20): List<List<T>> {
    if (chunkSize < 0) throw IllegalArgumentException("Chunk size must be >= 0")
    if (isEmpty()) return emptyList()
    val fullChunksCount = (this.size / chunkSize) - 1
    val slicedList = (0..fullChunksCount).map {
        this.slice((it * chunkSize)..((it + 1) * chunkSize - 1))
    }.toMutableList()

    val lastChunkIndexEnd = slicedList.size * chunkSize
    if (lastChunkIndexEnd < this.size) {
        slicedList.add(this.slice(slicedList.size * chunkSize..size - 1))
    }
    return slicedList
}

/**
 * Turns each list into a set, which drops equal duplicates, and returns a read-only copy of the
 * map.
 */
fun <K, V> Map<K, List<V>>.listToSet(): Map<K, Set<V>> =
    mutableMapOf<K, Set<V>>().apply {
        this@listToSet.entries.forEach {
            put(it.key, it.value.toSet())
        }
    }.toMap()

/**
 * Merges each club's prices into the receiver and returns the receiver itself, so the result can
 * serve as the next scan accumulator.
 */
fun MutableMap<ClubId, MutableSet<DiscountedProductPrice>>.addAll(map: Map<ClubId, Set<DiscountedProductPrice>>) =
    map.entries.forEach { this.add(it) }.let { this }

/**
 * A club not yet present gets a mutable copy of its set. For a club already present, each incoming
 * price is merged in by product id.
 */
private fun MutableMap<ClubId, MutableSet<DiscountedProductPrice>>.add(entry: Map.Entry<ClubId, Set<DiscountedProductPrice>>) {
    if (this[entry.key].isNull()) {
        put(entry.key, entry.value.toMutableSet())
    } else {
        this[entry.key]!!.apply { entry.value.forEach { replace(it) } }
    }
}

/**
 * Matching uses productId only. If the set holds product 7 at an old price and a new price for
 * product 7 arrives, the old entry is removed and one entry for product 7 remains.
 */
private fun MutableSet<DiscountedProductPrice>.replace(dpp: DiscountedProductPrice) {
    firstOrNull { dpp.productId == it.productId }?.let { remove(it) }
    add(dpp)
}

/**
 * Copies each set with toSet and returns a read-only map, so later changes to the source sets do
 * not show through.
 */
fun <K, V> MutableMap<K, MutableSet<V>>.makeNotMutable() = mutableMapOf<K, Set<V>>().also { map -> entries.forEach { map[it.key] = it.value.toSet() } }.toMap()
