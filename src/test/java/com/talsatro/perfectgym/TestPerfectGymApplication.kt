package com.talsatro.perfectgym

import android.content.ContentProvider
import android.content.pm.ProviderInfo
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import perfectgym.backend.BackendStub

// The host's part of the start, for Robolectric (robolectric.properties names this class):
// - points the app at the club API stand-in on loopback (perfectgym.apiUrl), unless a test already did;
// - runs the manifest's content providers before Application.onCreate, as Android does and Robolectric
//   doesn't (robolectric issue 8461): androidx.startup's InitializationProvider, then Firebase's FirebaseInitProvider.
class TestPerfectGymApplication : PerfectGymApplication() {

    override fun onCreate() {
        // A test class that set perfectgym.apiUrl first, as EmergencyCodeTest does, keeps its own
        // address and no BackendStub starts here.
        if (System.getProperty(API_URL_PROPERTY) == null) System.setProperty(API_URL_PROPERTY, BackendStub.start().url())
        // Both providers are installed before super.onCreate, so the app's start finds them
        // initialized.
        install(InitializationProvider(), "$packageName.androidx-startup")
        install(FirebaseInitProvider(), "$packageName.firebaseinitprovider")
        super.onCreate()
    }

    private fun install(provider: ContentProvider, authority: String) {
        val info = ProviderInfo().also {
            it.authority = authority
            it.name = provider.javaClass.name
            it.packageName = packageName
            it.exported = false
        }
        // attachInfo runs the provider's onCreate, which does the provider's initialization.
        provider.attachInfo(this, info)
    }

    companion object {
        const val API_URL_PROPERTY = "perfectgym.apiUrl"
    }
}
