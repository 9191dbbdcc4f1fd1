/*
 * Exposes a nullable first and last name; implementers may leave either unset.
 */
package com.talsatro.perfectgym.data

interface Person {
    val firstName: String?
    val lastName: String?
}
