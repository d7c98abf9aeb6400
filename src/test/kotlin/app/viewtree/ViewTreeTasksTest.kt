/*
 * Exercises view-tree serialization and the ad visibility tasks under Robolectric with a plain
 * Application. ViewGroupTraverser fills a JSONObject's "childViews" array from a real FrameLayout.
 * ShowViewTask and HideViewTask run on the test thread: doInBackground is called and its result is
 * passed to onPostExecute. Both tasks reach their tracker through the shared AdSessionRegistry
 * singleton by the session id "s1", so the second test registers one item first and clears the
 * list at its end.
 */
package app.viewtree

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import async.HideViewTask
import async.ShowViewTask
import data.StateProvider
import items.ViewItem
import omwalker.ViewTreeWalker
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import registry.AdSessionRegistry
import tracking.AdTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewTreeTasksTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun childrenAreWalkedInZOrderWithTheirBounds() {
        val group = FrameLayout(context)
        // Views are added with z 2 and width 30 first, then with z 0 and width 10. The expected
        // widths [10, 30] show that children come out by ascending z, not in the order they were
        // added.
        listOf(2f to 30, 0f to 10).forEach { (z, width) ->
            group.addView(View(context).apply { this.z = z; layout(0, 0, width, 5) })
        }
        val root = JSONObject()
        ViewGroupTraverser().traverse(group, root, ViewTreeWalker(), true, false)
        val children = root.getJSONArray("childViews")
        assertEquals(listOf(10, 30), (0 until children.length()).map { children.getJSONObject(it).getInt("width") })
        assertEquals(false, OverlayViewTraverser(ViewGroupTraverser()).getViewInfo(null).getBoolean("noOutputDevice"))
    }

    @Test
    fun showPublishesAChangedHierarchyOnceAndHideMarksTheAdNotVisible() {
        val webView = WebView(context)
        val tracker = AdTracker("s1", webView)
        AdSessionRegistry.instance.items.add(ViewItem("s1", tracker))
        val data = StateProvider()
        val state = JSONObject().put("childViews", "[]")
        val show = ShowViewTask(data, hashSetOf("s1"), state, 5)
        show.onPostExecute(show.doInBackground(null) as String?)
        assertEquals(AdTracker.AdState.AD_STATE_VISIBLE, tracker.state)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("omidBridge.setNativeViewHierarchy("))
        // A second show task on an equal copy of the state returns null from doInBackground, so an
        // unchanged hierarchy is not published again.
        assertNull(ShowViewTask(data, hashSetOf("s1"), JSONObject(state.toString()), 6).doInBackground(null))
        val hide = HideViewTask(data, hashSetOf("s1"), JSONObject(), 7)
        hide.onPostExecute(hide.doInBackground(null) as String)
        assertEquals(AdTracker.AdState.AD_STATE_NOTVISIBLE, tracker.state)
        AdSessionRegistry.instance.items.clear()
    }
}
