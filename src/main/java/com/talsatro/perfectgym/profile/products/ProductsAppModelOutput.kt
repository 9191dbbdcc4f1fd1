/*
 * Bundles the products output with the observable stream of app commands produced alongside it.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ProductsAppOutput

import io.reactivex.Observable

data class ProductsAppModelOutput(
    val output: ProductsAppOutput,
    val commandS: Observable<AppCommand>)
