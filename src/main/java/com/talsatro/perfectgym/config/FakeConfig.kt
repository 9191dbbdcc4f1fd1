/*
 * Fake Config with multi-company mode on and placeholder API and FAQ links; all other values use
 * the interface defaults.
 */
package com.talsatro.perfectgym.config

object FakeConfig : Config {

    override val multiCompany: Boolean = true
    override val apiUrl: String = "https://some.fake.url.com"
    override val membershipNotFoundFAQUrl: String = "http://fake.faq.url.com"
}
