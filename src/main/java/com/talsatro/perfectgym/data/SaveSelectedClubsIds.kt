/*
 * AppCommand carrying nullable club ids, where null and an empty list stay distinct.
 */
package com.talsatro.perfectgym.data

data class SaveSelectedClubsIds(val selectedClubsIds: List<Long>?) : AppCommand()
