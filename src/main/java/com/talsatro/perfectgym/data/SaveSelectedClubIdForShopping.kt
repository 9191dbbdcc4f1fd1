/*
 * AppCommand carrying a nullable club id for shopping.
 */
package com.talsatro.perfectgym.data

data class SaveSelectedClubIdForShopping(val clubId: Long?) : AppCommand()
