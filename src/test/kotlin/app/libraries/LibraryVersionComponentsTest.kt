/*
 * Builds a Firebase ComponentRuntime from the application Context and two version components, one
 * with a fixed version and one that reads its version from the Context. It checks that both end up
 * in the single set of LibraryVersionInfo. The second component reads the package name, so its
 * expected value is taken from the same context.
 */
package app.libraries

import android.content.Context
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryVersionComponentsTest {
    @Test
    fun bothComponentsPublishTheirVersionIntoOneSet() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The executor runs each task immediately on the calling thread, so the runtime's work is
        // done when build returns.
        val runtime = ComponentRuntime.builder { it.run() }
            .addComponent(Component.of(context, Context::class.java))
            .addComponent(LibraryVersionComponents.create("fixed", "1.0"))
            .addComponent(LibraryVersionComponents.createFromContext("app") { it.packageName })
            .build()
        assertEquals(
            setOf(LibraryVersion("fixed", "1.0"), LibraryVersion("app", context.packageName)),
            runtime.setOf(LibraryVersionInfo::class.java),
        )
    }
}
