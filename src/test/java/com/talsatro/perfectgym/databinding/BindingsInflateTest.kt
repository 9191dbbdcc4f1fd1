/*
 * Inflates every generated view binding found in the package folder of SplashActivityBinding, each
 * in a fresh FragmentActivity. It collects the bindings whose inflate call throws, with their
 * exceptions, and expects that list to be empty.
 */
package com.talsatro.perfectgym.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun `every view binding inflates its layout and finds its views`() {
        // Turning the resource URI into a File and taking its parent needs the binding classes in
        // a directory on the classpath, not inside a jar.
        val folder = File(javaClass.classLoader!!.getResource("com/talsatro/perfectgym/databinding/SplashActivityBinding.class").toURI()).parentFile
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.map { "com.talsatro.perfectgym.databinding." + it.removeSuffix(".class") }
        val failures = bindings.mapNotNull { name ->
            val type = Class.forName(name)
            // a fresh Activity for each layout, as each screen has its own: a <fragment> id may stand in only one layout of an Activity
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val inflater = LayoutInflater.from(activity)
            val parent = FrameLayout(activity)
            try {
                // Bindings for layouts with a merge root have a two-argument inflate that attaches
                // to the parent. The others are called through the three-argument form with
                // attachToParent set to false.
                val withParent = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 2 }
                if (withParent != null) withParent.invoke(null, inflater, parent)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, parent, false)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // The count guard fails the test if the folder lookup finds too few classes, which would
        // otherwise pass with no failures.
        assertTrue("bindings found: ${bindings.size}", bindings.size > 100)
        // Comparing with an empty list reports every failing binding in one message.
        assertEquals(emptyList<String>(), failures)
    }
}
