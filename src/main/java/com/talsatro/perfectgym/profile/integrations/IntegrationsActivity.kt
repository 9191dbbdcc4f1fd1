/*
 * Hosts the integrations screen. It binds the screen to the integrations model, the event logger
 * and the bottom navigation. It also receives OAuth redirects and turns their query parameters
 * into ConnectIntegration events. The model is created when the activity is constructed. The
 * screen view is built lazily, on first use in onCreate.
 */
package com.talsatro.perfectgym.profile.integrations

import android.content.Intent
import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.data.OAuthParameter
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.showBackArrowInToolbar

/**
 * Query parameter names read from the OAuth redirect URI: token and verifier form the OAuth1 pair,
 * and code is the OAuth2 grant.
 */
private const val OAUTH_TOKEN = "oauth_token"
private const val OAUTH_VERIFIER = "oauth_verifier"
private const val OAUTH_CODE = "code"

class IntegrationsActivity : PgAppCompatActivity() {

    private val model: PGModel<Integrations.State, Integrations.Event> = DI.provideIntegrationsModel()
    private val screen: IntegrationsScreen by lazy { IntegrationsScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setupBottomBarModel(screen.bottomNavigation)
        setupToolbar()
    }

    // OAuth callback: OAuth1 token/verifier pair takes precedence over an OAuth2 code
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Both OAuth1 names must be present, otherwise the URI falls through to the code check.
        // For example, ?oauth_token=a&oauth_verifier=b sends OAuth1(a, b), ?code=c sends
        // OAuth2(c), and a URI with neither sends nothing.
        intent?.data?.takeIf { uri ->
            uri.queryParameterNames.contains(OAUTH_TOKEN)
                    && uri.queryParameterNames.contains(OAUTH_VERIFIER)
        }?.let { uri ->
            model.events.accept(Integrations.Event.ConnectIntegration(OAuthParameter.OAuth1(uri.getQueryParameter(OAUTH_TOKEN)!!, uri.getQueryParameter(OAUTH_VERIFIER)!!)))
        } ?: intent?.data?.takeIf { uri ->
            uri.queryParameterNames.contains(OAUTH_CODE)
        }?.let { uri ->
            model.events.accept(Integrations.Event.ConnectIntegration(OAuthParameter.OAuth2(uri.getQueryParameter(OAUTH_CODE)!!)))
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(screen.toolbar)
        showBackArrowInToolbar()
    }
}
