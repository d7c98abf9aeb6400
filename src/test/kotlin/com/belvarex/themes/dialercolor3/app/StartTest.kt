/*
 * Starts the real application under Robolectric and follows the launcher entry into the splash
 * screen, checking that the Hilt-generated singleton and activity components are in place. It also
 * checks that the splash layout is attached through its binding and that a view model comes from
 * the activity.
 */
package com.belvarex.themes.dialercolor3.app

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.databinding.SplashAdBindingBase
import app.di.ActivityComponentImpl
import app.di.SingletonComponentImpl
import com.belvarex.themes.dialercolor3.ui.component.splash.SplashActivity
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSplashThroughTheHiltComponents() {
        val app = RuntimeEnvironment.getApplication() as GlobalApp
        assertTrue(app.generatedComponent() is SingletonComponentImpl)
        assertSame(app, GlobalApp.instance)

        // The package's launch intent must resolve to SplashActivity. A copy of it then drives the
        // activity through create, start and resume.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(launch.component!!.className == SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(launch)).setup().get()
        assertTrue(splash.generatedComponent() is ActivityComponentImpl)
        assertTrue(splash.binding is SplashAdBindingBase)
        // The binding's root must be the single child of the content frame, meaning the layout was
        // set from the binding.
        assertSame(splash.binding.root, splash.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // A view model with constructor arguments comes from the component's map through the Hilt factory.
        assertTrue(ViewModelProvider(splash)[ApplyViewModel::class.java] is ApplyViewModel)
    }
}
