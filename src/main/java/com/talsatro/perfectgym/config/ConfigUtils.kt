package com.talsatro.perfectgym.config

import com.talsatro.perfectgym.entitiesendpoint.requests.ClientApplicationInfo

// A multi-company app is the universal one, a single-company app is a white label
val Config.applicationType: String
    get() = (if (multiCompany) ClientApplicationInfo.Type.universal else ClientApplicationInfo.Type.whiteLabel).value
