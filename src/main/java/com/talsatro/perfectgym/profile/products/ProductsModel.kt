/*
 * Drives the products screen as a reactive model: user events and app data streams go in, and a
 * stream of screen State plus a stream of AppEvent commands come out. The short productsModelImpl
 * overload only pulls the needed streams out of AppModelOutput and passes them to the full
 * overload. There, a BehaviorRelay holding a deque of category ids is the shared navigation state:
 * catalog emissions reset it, category selection pushes onto it and back presses pop it, and each
 * change picks the shown category from the price-enriched catalog. The remaining helpers turn
 * bought products and pending orders into a header-separated list, and format prices and product
 * types.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.CatalogItem
import com.talsatro.perfectgym.data.ClubItem
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.ProductPrice
import com.talsatro.perfectgym.profile.products.Products.Event.BackPressed
import com.talsatro.perfectgym.profile.products.Products.Event.BuyProduct
import com.talsatro.perfectgym.profile.products.Products.Event.ChangeQuery
import com.talsatro.perfectgym.profile.products.Products.Event.DismissPayment
import com.talsatro.perfectgym.profile.products.Products.Event.RedirectFromPaymentGate
import com.talsatro.perfectgym.profile.products.Products.Event.Refresh
import com.talsatro.perfectgym.profile.products.Products.Event.RetryPayment
import com.talsatro.perfectgym.profile.products.Products.Event.SelectCategory
import com.talsatro.perfectgym.profile.products.Products.Event.SelectClubForProducts
import com.talsatro.perfectgym.profile.products.Products.Event.SelectTab
import com.talsatro.perfectgym.profile.products.Products.ProductsTab
import com.talsatro.perfectgym.profile.products.Products.State
import com.talsatro.perfectgym.util.BACK
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.addPrices
import com.talsatro.perfectgym.util.filterById
import com.talsatro.perfectgym.util.filterByQuery
import com.talsatro.perfectgym.util.findCategoryInTree
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.or
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.displayLocalizedDate
import com.talsatro.perfectgym.util.toLocalDateTime
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.ofType
import java.text.NumberFormat
import java.util.ArrayDeque
import java.util.Currency
import java.util.Deque
import java.util.Locale

fun productsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<Products.Event>
): Pair<Observable<State>, Observable<AppEvent>> = productsModelImpl(
    eventS,
    appModelOutput.chosenClub.selectedClubForShoppingS,
    appModelOutput.products.catalogS,
    appModelOutput.products.productToShowS,
    appModelOutput.discountedPrices.discountedPricesS,
    appModelOutput.products.boughtProductsS,
    appModelOutput.buyProducts.pendingOrdersS,
    appModelOutput.products.isBusyS,
    appModelOutput.discountedPrices.isBusyS
)

/**
 * A State is emitted only after every combined input has emitted once. The club item starts with
 * null and both busy flags start with false, so the first State in practice waits for the catalog,
 * discounted prices, bought products and pending orders.
 */
fun productsModelImpl(
    eventS: Observable<Products.Event>,
    selectedClubS: Observable<Optional<DbClub>>,
    catalogS: Observable<CatalogItem.Category>,
    productToShowIdS: Observable<Long>,
    discountedPricesS: Observable<Set<DiscountedProductPrice>>,
    boughtProductsS: Observable<List<BoughtProduct>>,
    pendingOrdersS: Observable<List<PendingOrder>>,
    isLoadingProductsS: Observable<Boolean>,
    isLoadingPricesS: Observable<Boolean>
): Pair<Observable<State>, Observable<AppEvent>> {
    val boughtItemsS =
        boughtItems(boughtProductsS, pendingOrdersS).shareStatesForever()

    // Only the club's id and name are carried over; the other ClubItem fields are fixed values.
    val clubItemS =
        selectedClubS.filterNotNull().map { ClubItem(it.id, it.name, false, "", null) }
    // The leading null lets State appear before any club is chosen, and an item equal to the
    // previous one is dropped.
    val startedClubItemS = clubItemS.startWithNull().distinctUntilChanged()
    val clubItemStatesS = startedClubItemS.shareStatesForever()

    val selectClubEventsS = eventS.ofType<SelectClubForProducts>()
    val selectClubAppEventS =
        selectClubEventsS.map<AppEvent> { AppEvent.User.ChooseScreen(Screen.CLUB_FILTER) }
    val selectClubS = selectClubAppEventS.shareEventsForever()

    val refreshEventsS = eventS.ofType<Refresh>()
    val refreshAppEventS =
        refreshEventsS.map<AppEvent> { AppEvent.User.Refresh(DataType.Products) }
    val refreshS = refreshAppEventS.shareEventsForever()

    val buyProductEventsS = eventS.ofType<BuyProduct>()
    // Every buy request is sent with the fixed second argument 1.
    val buyProductS =
        buyProductEventsS.map { AppEvent.User.Products.BuyProduct(it.id, 1) }
    val buyProductSharedS = buyProductS.shareEventsForever()

    val retryPaymentEventsS = eventS.ofType<RetryPayment>()
    val retryPaymentS =
        retryPaymentEventsS.map { AppEvent.User.Products.RetryPayment(it.productId, it.paymentId) }

    val redirectEventsS = eventS.ofType<RedirectFromPaymentGate>()
    val redirectFromPaymentS =
        redirectEventsS.map { AppEvent.User.Products.RedirectFromPayment }
    val redirectFromPaymentSharedS = redirectFromPaymentS.shareEventsForever()

    val dismissPaymentEventsS = eventS.ofType<DismissPayment>()
    val dismissPaymentS =
        dismissPaymentEventsS.map { AppEvent.User.Products.DismissPayment(it.paymentId) }

    val backPressedS = eventS.ofType<BackPressed>()
    val backPressedSharedS = backPressedS.shareEventsForever()

    val changeQueryEventsS = eventS.ofType<ChangeQuery>()
    val changeQueryS = changeQueryEventsS.map { it.query }
    // A back press clears the search text on either tab.
    val resetQueryS = backPressedSharedS.map { "" }
    val resetQuerySharedS = resetQueryS.shareEventsForever()
    // The query is whichever of typed text or a back-press reset arrived last.
    val queryEventsS = Observable.merge(changeQueryS, resetQuerySharedS)
    val queryS = queryEventsS.shareStatesForever()

    // Stack of category ids; the first element is the category currently shown.
    val navigationStackS = BehaviorRelay.create<Deque<Long>>()
    // Every catalog emission replaces the stack with a new deque holding only the root id, so any
    // subcategory navigation is dropped on reload.
    catalogS.subscribeForever { navigationStackS.put(ArrayDeque(listOf(it.id))) }

    // Recomputed when either the catalog or the discounted prices change, and silent until both
    // have emitted.
    val categoryWithPricesS =
        Observable.combineLatest(catalogS, discountedPricesS, BiFunction(::addPrices))
    val categoryWithPricesStatesS = categoryWithPricesS.shareStatesForever()

    val selectTabEventsS = eventS.ofType<SelectTab>()
    // Starting with AVAILABLE makes back handling work before any tab is tapped; true means the
    // available tab.
    val isAvailableTabS =
        selectTabEventsS.map { it.tab }
            .startWith(ProductsTab.AVAILABLE)
            .map { it == ProductsTab.AVAILABLE }
    val isAvailableTabStatesS = isAvailableTabS.shareStatesForever()

    val backPressedWithTabS =
        backPressedSharedS.mapToLatestFrom(isAvailableTabStatesS).filter { it }
    // On the available tab, each back press becomes a depth check: more than one id means a
    // subcategory is open. For example, stack [5, 1] gives true, while [1] gives false.
    val backPressedWithStackS =
        backPressedWithTabS.mapToLatestFrom(navigationStackS).map { it.size > 1 }
    val canGoBackS = backPressedWithStackS.shareStatesForever()

    val backPressedNotAvailableTabS =
        backPressedSharedS.mapToLatestFrom(isAvailableTabStatesS).filter { !it }
    // A back press on any other tab, or at the root of the available tab, asks the app to leave
    // this screen.
    val chooseBackScreenS =
        Observable.merge(backPressedNotAvailableTabS.shareStatesForever(), canGoBackS.filter { !it })
            .map { AppEvent.User.ChooseScreen(BACK) }
    val chooseBackScreenSharedS = chooseBackScreenS.shareEventsForever()

    val canGoToUberCategoryS = canGoBackS.filter { it }
    // poll removes the head, which is the shown category, from the same deque instance. For
    // example, [5, 1] becomes [1].
    val popNavigationS = canGoToUberCategoryS.mapToLatestFrom(navigationStackS).map { it.apply { poll() } }
    val popNavigationSharedS = popNavigationS.shareEventsForever()
    // Putting the mutated deque back makes the relay re-emit it, so the selected category and
    // isRoot are recomputed.
    popNavigationSharedS.subscribeForever(navigationStackS)

    val selectCategoryEventsS = eventS.ofType<SelectCategory>()
    val selectedCategoryIdS = selectCategoryEventsS.map { it.id }
    // push puts the chosen id at the head, making it the shown category; for example [1] with id 7
    // becomes [7, 1]. The same deque is re-emitted at the next step.
    val pushNavigationS =
        selectedCategoryIdS.shareStatesForever().pairWithLatestFrom(navigationStackS).map { (id, stack) ->
            stack.also { stack.push(id) }
        }
    pushNavigationS.shareEventsForever().subscribeForever(navigationStackS)

    // Looks up the head id in the price-enriched tree. When it is not found the Optional is empty,
    // and the filter below drops it, so the previous category stays on screen.
    val selectedCategoryS =
        Observable.combineLatest(navigationStackS, categoryWithPricesStatesS, BiFunction<Deque<Long>, CatalogItem.Category, Optional<CatalogItem.Category>>
        { categories, currentCategory -> currentCategory.findCategoryInTree(categories.first()).optional })
    val selectedCategoryStatesS =
        selectedCategoryS.filterNotNull().shareStatesForever()
    // Starting the query with an empty value shows the category unfiltered before any search.
    val queryAndCategoryS = Observable.combineLatest(queryS.startWith(""), selectedCategoryStatesS,
        BiFunction { query: String, items: CatalogItem.Category -> items.filterByQuery(query) })
    val itemsFilteredByQueryS = queryAndCategoryS.shareStatesForever()

    // A product to show arrives as an id, and any later query change, including a back-press
    // reset, replaces it with an empty id.
    val productIdS = Observable.merge(
        productToShowIdS.map { it.optional },
        queryS.map { null.optional }
    )
    val productIdStatesS = productIdS.shareStatesForever()
    val itemsFilteredByIdS =
        Observable.combineLatest(productIdStatesS, selectedCategoryStatesS, BiFunction<Optional<Long>, CatalogItem.Category, Optional<CatalogItem.Category>>
        { id, items -> items.filterById(id).optional })
    val filteredByIdS = itemsFilteredByIdS.filterNotNull()
    // Query-filtered and id-filtered results are interleaved, so the State shows whichever was
    // recomputed last.
    val itemsS = itemsFilteredByQueryS.mergeWith(filteredByIdS)
    val itemsStatesS = itemsS.shareStatesForever()

    // A single id left on the stack means the root category is shown.
    val isRootS = navigationStackS.map { it.size == 1 }
    val isRootStatesS = isRootS.shareStatesForever()
    val isLoadingProductsStartedS: Observable<Boolean> = isLoadingProductsS.startWith(false)
    val isLoadingPricesStartedS: Observable<Boolean> = isLoadingPricesS.startWith(false)
    // Busy while either loading flag is true. Both start false so State is not held back waiting
    // for them.
    val isBusyS = isLoadingProductsStartedS.or(isLoadingPricesStartedS)
                        .shareStatesForever()

    // Tabs, the previous-screen flag and the club selector all follow isRoot, and the title is the
    // shown category's name. The (chosenClub) destructuring takes the Optional's first component.
    val stateS = Observable.combineLatest(
        clubItemStatesS,
        itemsStatesS,
        boughtItemsS,
        isBusyS,
        isRootStatesS,
        Function5<Optional<ClubItem>, CatalogItem.Category, List<BoughtItem>, Boolean, Boolean, State>
        { (chosenClub), categoryWithBoughtProducts, boughtProducts, isBusy, isRoot ->
            State(
                selectedClubItem = chosenClub,
                category = categoryWithBoughtProducts,
                boughtItems = boughtProducts,
                isBusy = isBusy,
                screenTitle = categoryWithBoughtProducts.name,
                areTabsVisible = isRoot,
                goToPreviousScreen = isRoot,
                isClubSelectorActive = isRoot
            )
        }
    )

    // All seven command streams are merged into the single AppEvent output.
    val eventsS = Observable.mergeArray(
        buyProductSharedS,
        retryPaymentS,
        dismissPaymentS,
        chooseBackScreenSharedS,
        redirectFromPaymentSharedS,
        refreshS,
        selectClubS
    )

    return stateS to eventsS.shareEventsForever()
}

/**
 * Pending-order items come first, then bought products. The list is rebuilt whenever either input
 * changes, and nothing is emitted until both have emitted.
 */
private fun boughtItems(
    boughtProductsS: Observable<List<BoughtProduct>>,
    pendingOrdersS: Observable<List<PendingOrder>>
): Observable<List<BoughtItem>> = Observable.combineLatest(
    pendingOrdersS,
    boughtProductsS,
    BiFunction { pendingOrders: List<PendingOrder>, boughtProducts: List<BoughtProduct> ->
        val pendingItems = pendingOrders.toPendingItems().toMutableList()
        pendingItems.addAll(boughtProducts.toBoughtItems())
        pendingItems.toList()
    }
)

/**
 * A header is inserted at the start of each run of equal types, with no sorting. Types [Good,
 * Good, Service, Good] get headers before indexes 0, 2 and 3.
 */
private fun List<BoughtProduct>.toBoughtItems(): List<BoughtItem> {
    val itemsThusFar = mutableListOf<BoughtItem>()
    val items = map { it.toItem() }
    items.forEachIndexed { index, item ->
        if (shouldAddHeader(index, item, items)) itemsThusFar.add(item.toHeader())
        itemsThusFar.add(item)
    }
    return itemsThusFar.toList()
}

/**
 * All pending orders share one header built from the first order, and an empty list yields no
 * header at all.
 */
private fun List<PendingOrder>.toPendingItems(): List<BoughtItem> {
    val itemsThusFar = mutableListOf<BoughtItem>()
    val items = map { it.toItem() }
    if (items.isNotEmpty()) {
        itemsThusFar.add(this[0].toHeader())
        itemsThusFar.addAll(items)
    }
    return itemsThusFar.toList()
}

/**
 * index must be within items; index 0 always gets a header.
 */
private fun <I : TypedItem> shouldAddHeader(index: Int, item: I, items: List<I>): Boolean {
    return index == 0 || items[index - 1].type != item.type
}

/**
 * Matches the raw type exactly and case-sensitively; any other value falls back to the "other"
 * text.
 */
fun translateType(type: String) = when (type) {
    "Good" -> DI.translate(R.string.android_products_type_good)
    "Service" -> DI.translate(R.string.android_products_type_service)
    "Bundle" -> DI.translate(R.string.android_products_type_bundle)
    else -> DI.translate(R.string.android_products_type_other)
}

/**
 * A comma is turned into a dot before parsing, so "12,50" with EUR in Locale.US formats as
 * "€12.50". Text that still doesn't parse throws NumberFormatException, and an unknown ISO code
 * makes Currency.getInstance throw IllegalArgumentException.
 */
fun ProductPrice.displayPrice(locale: Locale = Locale.getDefault()): String {
    val priceParts = NumberFormat.getCurrencyInstance(locale).apply {
        currency = Currency.getInstance(currencyIso)
    }.format(value.replace(",", ".").toFloat())
    return priceParts
}

/**
 * Quantity and expiry date stay null when missing, while the purchase date is always converted and
 * localized.
 */
fun BoughtProduct.toItem() = BoughtItem.Item(
    id = id,
    name = name,
    quantity = quantity?.display,
    expireDate = expireDateUtc?.toLocalDateTime()?.displayLocalizedDate,
    clubName = clubName,
    purchaseDate = purchaseDateUtc.toLocalDateTime().displayLocalizedDate,
    type = type
)

/**
 * Only InProgress orders count as pending. Every other status becomes an ErrorItem carrying the
 * error and paymentId, which a retry or dismiss needs.
 */
fun PendingOrder.toItem(): BoughtItem {
    return if (status == PaymentStatus.InProgress) {
        BoughtItem.PendingItem(productId, name, orderDate)
    } else {
        BoughtItem.ErrorItem(productId, name, orderDate, error, paymentId)
    }
}

/**
 * The header's id is the negated product id of the order it is built from.
 */
fun PendingOrder.toHeader() =
    BoughtItem.Header(-productId, DI.translate(R.string.android_products_pending_orders))
