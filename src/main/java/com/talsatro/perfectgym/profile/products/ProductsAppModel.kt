/*
 * Builds the reactive state for the products screen. The available products of the selected club,
 * the product payment plans, the user's plan ids and contracts are filtered into the products the
 * user may buy. That list is then merged with the company's product categories into a sorted
 * catalog tree. Refresh events start a repository fetch and drive a busy flag, and load failures
 * become notification commands. The catalog helpers below mutate category item lists in place and
 * are applied in a fixed order: build the empty tree, place products, prune unavailable
 * categories, then prune empty ones.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.CatalogItem
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.ProductAvailability
import com.talsatro.perfectgym.data.ProductPaymentPlan
import com.talsatro.perfectgym.data.ProductsAppOutput
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.getOrEmpty
import com.talsatro.perfectgym.util.getSubcategories
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import java.util.ArrayDeque

import org.threeten.bp.Instant

/**
 * Each DbLoadResult stream is split into its Success data for the output and its Failure values
 * for notifications. Streams meeting in combineLatest emit nothing until every source has produced
 * at least one value, so the catalog stays silent until products, plans, plan ids, contracts and
 * categories have all arrived.
 */
fun productsAppModel(
        dataRepo: DataRepo,
        eventS: Observable<AppEvent>,
        tokenS: Observable<Optional<String>>,
        currentTimeS: Observable<Instant>,
        remoteAccountsS: Observable<List<RemoteAccountDetails>>,
        selectedCompanyIdS: Observable<Optional<Long>>,
        selectedClubS: Observable<Optional<DbClub>>,
        boughtProductsS: (Instant) -> Observable<DbLoadResult<List<BoughtProduct>>>,
        availableProductsInClubS: (Long) -> Observable<DbLoadResult<List<AvailableProduct>>>,
        productCategoriesS: (Long) -> Observable<DbLoadResult<List<DbProductCategory>>>,
        productPaymentPlansS: Observable<DbLoadResult<List<ProductPaymentPlan>>>,
        remoteAccountContractsS: Observable<List<RemoteAccountContract>>,
        loadPaymentPlanIdsS: (Long) -> Observable<DbLoadResult<List<Long>>>
): ProductsAppModelOutput {

    val selectedRemoteAccountS = remoteAccountsS.selectedAccount()

    // Only refresh events for the Products data type count. They are reduced to Unit so the same
    // stream can drive both the repository fetch and the busy flag.
    val refreshUnitS = eventS
            .ofType(AppEvent.User.Refresh::class.java)
            .filter { it.type is DataType.Products }
            .cast(AppEvent.User.Refresh::class.java)
            .map {}
            .shareEventsForever()

    val shownProductIdStateS = eventS
            .ofType(AppEvent.User.Products.ShowProduct::class.java)
            .map { it.productId }
            .shareStatesForever()

    // Null clubs are dropped, and distinctUntilChanged starts a new available-products load only
    // when the club id actually changes, not on every re-emission of the same club.
    val availableProductsResultStateS = selectedClubS
            .filterNotNull()
            .map { it.id }
            .distinctUntilChanged()
            .shareStatesForever()
            .flatMap(availableProductsInClubS)
            .shareStatesForever()

    val availableProductsS = availableProductsResultStateS
            .ofType<DbLoadResult.Success<List<AvailableProduct>>>()
            .map { it.data }

    val availableProductsStateS = availableProductsS
            .shareStatesForever()

    val paymentPlansS = productPaymentPlansS
            .ofType<DbLoadResult.Success<List<ProductPaymentPlan>>>()
            .map { it.data }

    val paymentPlansStateS = paymentPlansS
            .shareStatesForever()

    // switchMap drops the plan-id load of a previously selected account when the account changes,
    // so only the current account's company drives the plan ids.
    val paymentPlanIdsS = selectedRemoteAccountS
            .filterNotNull()
            .switchMap { loadPaymentPlanIdsS.invoke(it.companyId) }
            .shareStatesForever()
            .ofType<DbLoadResult.Success<List<Long>>>()
            .map { it.data }

    val paymentPlanIdsStateS = paymentPlanIdsS
            .shareStatesForever()

    // A contract with status "Current" marks the user as having an active contract. An empty
    // contract list gives false, so products meant for users without a contract are offered.
    val productsResultStateS = Observables.combineLatest(
            Observables.combineLatest(availableProductsStateS, paymentPlansStateS),
            Observables.combineLatest(remoteAccountContractsS, paymentPlanIdsStateS)) { productsWithPlans, contractsWithPlanIds ->

        filterProducts(productsWithPlans.first, productsWithPlans.second, contractsWithPlanIds.second, contractsWithPlanIds.first.any { it.status == "Current" })

    }
            .shareStatesForever()

    val categoriesS = selectedCompanyIdS
            .filterNotNull()
            .flatMap(productCategoriesS)

    val categoriesResultStateS = categoriesS
            .shareStatesForever()

    val categoriesStateS = categoriesResultStateS
            .ofType<DbLoadResult.Success<List<DbProductCategory>>>()
            .map { it.data }
            .shareStatesForever()

    // Order matters here. Unavailable categories are pruned before empty ones, so a parent left
    // with no items after its unavailable children are removed is dropped as well.
    val catalogStateS = Observables
            .combineLatest(productsResultStateS, categoriesStateS) { products, categories -> categories.createEmptyCatalog().addProducts(products).removeUnavailableCategories().removeEmptyCategories() }
            .shareStatesForever()

    // A bought-products load is started for each emitted time value.
    val boughtProductsResultStateS = currentTimeS
            .flatMap(boughtProductsS)
            .shareStatesForever()

    // Starting with an empty list gives the screen a value before the first load succeeds.
    val boughtProductsStateS = boughtProductsResultStateS
            .ofType<DbLoadResult.Success<List<BoughtProduct>>>()
            .map { it.data }
            .startWith(emptyList<BoughtProduct>()).shareStatesForever()

    val loadProductsFailureS = availableProductsResultStateS
            .ofType(DbLoadResult.Failure::class.java)
            .mergeWith(boughtProductsResultStateS.ofType(DbLoadResult.Failure::class.java))
            .mergeWith(categoriesResultStateS.ofType(DbLoadResult.Failure::class.java))
            .mergeWith(paymentPlansStateS.ofType(DbLoadResult.Failure::class.java))


    val companyIdS = selectedRemoteAccountS.map { it.value?.companyId.optional }.shareStatesForever()

    val fetchDataResultS = dataRepo
            .fetchProductsData(tokenS, companyIdS, selectedRemoteAccountS.map { it.value?.remoteId.optional }.shareStatesForever(), refreshUnitS).streamS
            .shareEventsForever()

    // The busy flag turns true on a products refresh and false on any result of the fetch.
    val fetchingStateS = refreshUnitS.map { true }
            .mergeWith(fetchDataResultS.map { false })
            .shareStatesForever()

    val notifyCommandS = loadProductsFailureS
            .mapToNotifyAppCommandS()
            .filterNotNull()
            .cast(AppCommand::class.java)
            .shareEventsForever()

    return ProductsAppModelOutput(
            output = ProductsAppOutput(
                    boughtProductsS = boughtProductsStateS,
                    isBusyS = fetchingStateS,
                    catalogS = catalogStateS,
                    productToShowS = shownProductIdStateS
            ),
            commandS = notifyCommandS)
}

/**
 * Products come out in this order: those for everyone, then plan products the user can access,
 * then either the active-contract or the no-contract group. For example, with A (EVERYONE), B
 * (WITH_PAYMENT_PLAN, id 5), plan (product 5, plan 10), user plan ids [10] and an active contract,
 * the result is A, B, then the WITH_ACTIVE_CONTRACT products. Products with any other availability
 * value are left out.
 */
fun filterProducts(
        products: List<AvailableProduct>,
        productPaymentPlans: List<ProductPaymentPlan>,
        userPaymentPlanIds: List<Long>,
        hasActiveContract: Boolean): List<AvailableProduct> {
    val groupedProducts = products.groupBy { it.availableFor }
    val hasAccessToPlans = productPaymentPlans
            .filter { userPaymentPlanIds.contains(it.paymentPlanId) }
            .map { it.productId }
            .toHashSet()
    val withPaymentPlan = groupedProducts.getOrEmpty(ProductAvailability.WITH_PAYMENT_PLAN).filter { it.id in hasAccessToPlans }

    return mutableListOf<AvailableProduct>().apply {
        addAll(groupedProducts.getOrEmpty(ProductAvailability.EVERYONE))
        addAll(withPaymentPlan)
        addAll(groupedProducts.getOrEmpty(if (hasActiveContract) ProductAvailability.WITH_ACTIVE_CONTRACT else ProductAvailability.WITHOUT_CONTRACT))
    }
}

/**
 * Returns the same instance after mutating it. Children are processed before their parent, so a
 * parent emptied by pruning its children is removed too.
 */
fun CatalogItem.Category.removeEmptyCategories(): CatalogItem.Category = removeEmptyCategoriesRecursively(this).let { this }

private fun removeEmptyCategoriesRecursively(category: CatalogItem.Category) {
    category.items.filterIsInstance(CatalogItem.Category::class.java).forEach { removeEmptyCategoriesRecursively(it) }
    category.items.removeAll(::isEmpty)
}

fun CatalogItem.Category.removeUnavailableCategories(): CatalogItem.Category = removeUnavailableCategoriesRecursively(this).let { this }

private fun removeUnavailableCategoriesRecursively(category: CatalogItem.Category) {
    category.items.filterIsInstance(CatalogItem.Category::class.java).forEach { removeUnavailableCategoriesRecursively(it) }
    category.items.removeAll(::isUnavailable)
}

/**
 * Only categories can count as empty; products are never removed by this check.
 */
private fun isEmpty(item: CatalogItem) = item is CatalogItem.Category && item.items.isEmpty()

private fun isUnavailable(item: CatalogItem) = item is CatalogItem.Category && !item.isAvailable

/**
 * Categories are attached by parent id starting from a fresh root. A category whose parent never
 * gets attached stays out of the tree.
 */
fun List<DbProductCategory>.createEmptyCatalog(): CatalogItem.Category {
    return CATALOG_ROOT.copy().apply {
        addSubCategories(this@createEmptyCatalog.map { it.toCategory() }.toMutableList())
        sortItems()
    }
}

private fun CatalogItem.Category.sortItems() {
    items.sortWith(catalogItemComparator)
    getSubcategories().forEach { it.sortItems() }
}

/**
 * Each level takes its direct children out of the shared pool, so a category is attached at most
 * once. Recursion ends early once the pool is empty.
 */
private fun CatalogItem.Category.addSubCategories(categories: MutableList<CatalogItem.Category>) {
    if (categories.isEmpty()) return
    getSubCategories(categories).apply {
        items.addAll(this)
        categories.removeAll(this)
    }
    getSubcategories().forEach { it.addSubCategories(categories) }
}

private fun CatalogItem.Category.getSubCategories(categories: List<CatalogItem.Category>): List<CatalogItem.Category> {
    // the root category is the parent of categories without a parent id
    val parentId = if (id == -1L) null else id
    return categories
            .filter { it.parentCategoryId == parentId }
            .sortedWith(catalogItemComparator)
}

/**
 * Walks every category depth-first, and each category takes the products whose categoryId equals
 * its id. Leftovers go to the top level after deduplication. For example, if product 7 appears
 * with category 3 (placed) and category 9 (not in the tree), the category-9 entry is dropped
 * because product 7 was already placed. A leftover entry with a null categoryId is kept even when
 * the product was placed elsewhere.
 */
fun CatalogItem.Category.addProducts(products: List<AvailableProduct>): CatalogItem.Category {
    val result = copy()
    val productsToAdd = products.map { it.toProduct() }.toMutableList()
    val addedProducts = HashSet<Long>(products.size)
    val stack = ArrayDeque<CatalogItem.Category>().apply { addAll(result.getSubcategories()) }
    while (stack.isNotEmpty()) {
        val category = stack.removeFirst()
        category.doAddProducts(stack, productsToAdd, addedProducts)
    }
    // products already placed in a category are not repeated at the top level
    productsToAdd
            .filterOutDuplicates()
            .filterNot { it.categoryId != null && addedProducts.contains(it.productId) }
            .apply { result.items.addAll(this) }
    result.items.sortWith(catalogItemComparator)
    return result
}

private fun CatalogItem.Category.doAddProducts(
        stack: ArrayDeque<CatalogItem.Category>,
        productsToAdd: MutableList<CatalogItem.Product>,
        addedProducts: HashSet<Long>) {
    // Pushing subcategories to the front makes the walk depth-first rather than level by level.
    getSubcategories().forEach(stack::addFirst)
    val productsForCategory = productsToAdd
            .filter { it.categoryId == id }
            .sortedWith(catalogItemComparator)
    items.addAll(productsForCategory)
    // Removing placed entries keeps them out of later categories and out of the top-level
    // leftovers.
    productsToAdd.removeAll(productsForCategory)
    addedProducts.addAll(productsForCategory.map { it.productId })
}

/**
 * Keeps one entry per product id, choosing the smallest categoryId. Because compareBy orders null
 * first, an entry with no category wins over one with a category.
 */
fun List<CatalogItem.Product>.filterOutDuplicates() = groupBy { it.productId }.map {
    val list = it.value
    if (list.size == 1) list.first() else list.sortedWith(compareBy { it.categoryId }).first()
}

fun AvailableProduct.toProduct() = CatalogItem.Product(
        hash(id, categoryId),
        id,
        categoryId,
        name,
        description,
        defaultPriceGross,
        null,
        active
)

/**
 * The items list defaults to a new empty list, so each converted category starts empty and is
 * filled by createEmptyCatalog and addProducts.
 */
fun DbProductCategory.toCategory(items: MutableList<CatalogItem> = ArrayList()) =
        CatalogItem.Category(id, parentCategoryId, name, isAvailable, items)

/**
 * A getter, so each access builds a new root with a freshly translated title. Id -1 marks the
 * root, as getSubCategories relies on.
 */
val CATALOG_ROOT: CatalogItem.Category
    get() = CatalogItem.Category(-1, null, DI.translate(R.string.android_products_title), true)

/**
 * Categories always sort before products, and items of the same kind are ordered by name with the
 * provided collator.
 */
private val catalogItemComparator = Comparator<CatalogItem> { item1, item2 ->
    when (item1) {
        is CatalogItem.Category -> when (item2) {
            is CatalogItem.Category -> DI.provideCollator().compare(item1.name, item2.name)
            is CatalogItem.Product -> -1
        }
        is CatalogItem.Product -> when (item2) {
            is CatalogItem.Category -> 1
            is CatalogItem.Product -> DI.provideCollator().compare(item1.name, item2.name)
        }
    }
}

/**
 * Null parts are skipped and the rest are folded as 6997·acc + value starting from 1. For id 5 and
 * category 3 this gives 6997·(6997+5)+3 = 48992997, and for id 5 with no category it gives 7002.
 */
private fun hash(vararg id: Long?) = id.filterNotNull().fold(1L) { result, element -> 6997L * result + element }
