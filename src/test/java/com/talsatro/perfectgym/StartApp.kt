package com.talsatro.perfectgym

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The README's start command (mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false):
// starts the app under Robolectric against the club API stand-in and prints the screens it passes through.
// Not a test: its name is outside surefire's default includes, so `mvn test` doesn't run it.
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        println("API: " + System.getProperty(TestPerfectGymApplication.API_URL_PROPERTY))
        // With startApp's default of two, this prints the splash and the Activity it opens.
        startApp().forEach { activity ->
            val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
            // getChildAt(0) is the content's root view, or null if none is set.
            println("screen: ${listOf(activity).screens.single()}  (${activity.javaClass.simpleName}, view ${content?.javaClass?.simpleName})")
        }
    }
}
