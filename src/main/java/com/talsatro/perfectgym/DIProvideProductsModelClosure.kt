/*
 * Exposes the products model function as a singleton object of the same function type.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.products.Products
import com.talsatro.perfectgym.profile.products.productsModelImpl
import io.reactivex.Observable

/**
 * Kotlin's by clause implements invoke by calling productsModelImpl with the same two arguments
 * and returning its pair.
 */
internal object DIProvideProductsModelClosure : (AppModelOutput, Observable<Products.Event>) -> Pair<Observable<Products.State>, Observable<AppEvent>> by ::productsModelImpl
