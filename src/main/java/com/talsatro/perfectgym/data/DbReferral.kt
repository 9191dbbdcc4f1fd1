package com.talsatro.perfectgym.data

data class DbReferral(val id: Long, val timestamp: Long, val isDeleted: Boolean, val refereeFirstName: String, val refereeLastName: String?, val status: String, val clubId: Long)
