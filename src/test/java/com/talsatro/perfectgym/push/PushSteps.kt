package com.talsatro.perfectgym.push

import com.talsatro.perfectgym.TestPerfectGymApplication
import perfectgym.backend.BackendStub

// The club API stand-in of this test JVM, started before the app so that the test can read its state.
object Backend {
    /**
     * Lazy, so the first touch starts one stub per JVM and sets the URL before the app reads it.
     */
    val stub: BackendStub by lazy {
        BackendStub.start().also { System.setProperty(TestPerfectGymApplication.API_URL_PROPERTY, it.url()) }
    }

    fun activeRows(table: String) = stub.rows(table).filter { it["isDeleted"] != true }
}
