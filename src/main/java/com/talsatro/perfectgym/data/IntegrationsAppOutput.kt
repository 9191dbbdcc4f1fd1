/*
 * Bundles the streams a consumer observes for tracking integrations: the service list, the
 * selected service with configurations or an empty Optional, and four Boolean in-progress flags.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class IntegrationsAppOutput(
        val trackingServicesS: Observable<List<TrackingService>>,
        val selectedTrackingServiceS: Observable<Optional<TrackingServiceWithConfigurations>>,
        val requestTokenInProgressS: Observable<Boolean>,
        val connectIntegrationInProgressS: Observable<Boolean>,
        val disconnectIntegrationInProgressS: Observable<Boolean>,
        val switchConfigurationInProgressS: Observable<Boolean>
)
