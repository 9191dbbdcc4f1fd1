/*
 * Supplies the API performance interceptor; invoking it delegates to
 * provideFirebaseApiPerformanceLogger.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor

internal object DIProvideApiPerformanceLoggerClosure : () -> FirebasePerformanceInterceptor by ::provideFirebaseApiPerformanceLogger
