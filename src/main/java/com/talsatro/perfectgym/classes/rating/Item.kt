/*
 * A sealed base with no members beyond those WithStableId requires.
 */
package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.util.WithStableId

internal sealed class Item : WithStableId {

}
