/*
 * A sealed item type that is required to implement `WithStableId`.
 */
package com.talsatro.perfectgym.widget

import com.talsatro.perfectgym.util.WithStableId

sealed class Item : WithStableId
