/*
 * Checks edge lighting from the home screen's edge tab to its editor and back. The tab lists
 * presets from AppUtils.preferences: tapping one stores its colours and position, and the switch
 * turns lighting on. Row 0 opens DordaVoActivity for a result, where a colour and a border width
 * are added; Done saves a new colour list and shape. Delivering the editor's result to
 * MainActivity makes the tab show one more row. Preferences are cleared first, so each test starts
 * from first-run defaults.
 */
package dordavo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.ui.component.edge.DordaVoActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EdgeLightingTest {

    @Test
    fun presetsSwitchAndTheEditorsNewColourListReachTheEdgeTab() {
        AppUtils.preferences.prefs.edit().clear().commit() // the first run: nothing stored yet
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The edge tab is found among MainActivity's fragments after the looper is idled, so it
        // must be attached by then.
        val edge = main.supportFragmentManager.fragments.filterIsInstance<DordaVoFragment>().first()
        val prefs = AppUtils.preferences
        // Five rows for four stored presets; row 0 opens the editor instead of applying a preset.
        assertEquals(5, edge.edgeAdapter.itemCount)
        assertEquals(4, prefs.loadColorEdgeLists().size)

        edge.binding.itemList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Row 2's colours become the current list, and its adapter position is stored.
        assertEquals(arrayListOf("#FFCB77", "#618D63", "#FE6D7A", "#F07167"), prefs.loadColorList())
        assertEquals(2, prefs.readInt(-1, "POSITION_COLOR_EDGE"))
        edge.binding.toggleSwitch.performClick()
        assertTrue(prefs.readBoolean("ON_OFF_EDGE_LIGHTING", false))
        // An alpha of 1 means the preset list is shown enabled once lighting is on.
        assertEquals(1f, edge.binding.itemList.alpha)

        shadowOf(Looper.getMainLooper()).idle()
        edge.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The editor is started for a result, so its intent comes from
        // nextStartedActivityForResult and is used again when the result is returned.
        val editIntent = shadowOf(main).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(DordaVoActivity::class.java, editIntent).setup().get()
        // 0xFF00FF00 fits in an Int only as a negative value, hence toInt(); the colour is stored
        // as "#ff00ff00", as checked below.
        editor.onColorSelected(0, 0xFF00FF00.toInt())
        // Slider position 60 gives a 30 px stroke, as the stored shape confirms below.
        editor.viewMainSetting.borderWidthRow.horizontalSeekbar.pos = 60
        val border = editor.viewMainSetting.viewEdge.getViewGradient()
        // The border is laid out and drawn before Done, as it would be on screen.
        border.layout(0, 0, 300, 600)
        border.draw(Canvas(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888)))
        editor.viewMainSetting.imgDone.performClick()

        // The new list is the chosen preset's four colours plus the added one, and it is appended
        // as the last list.
        assertEquals(listOf("#FFCB77", "#618D63", "#FE6D7A", "#F07167", "#ff00ff00"), prefs.loadColorEdgeLists().last())
        assertEquals(30f, prefs.loadEdgeShape()!!.stroke)
        // Passing the editor's result code and intent to MainActivity makes the tab reload, and
        // the new list becomes a sixth row.
        shadowOf(main).receiveResult(editIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals(6, edge.edgeAdapter.itemCount)
    }

    @Test
    fun theEditorsBorderFollowsAResizeAndKeepsItsWidthAfterTheHoleShape() {
        AppUtils.preferences.prefs.edit().clear().commit()
        val settings = Robolectric.buildActivity(DordaVoActivity::class.java).setup().get().viewMainSetting
        val border = settings.viewEdge.getViewGradient()
        settings.borderWidthRow.horizontalSeekbar.pos = 60 // a 30 px border
        border.layout(0, 0, 300, 600)
        border.draw(Canvas(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888)))
        // Drawing after a new layout must pick up the new size, so viewWidth and viewHeight follow
        // it to 400 by 800.
        border.layout(0, 0, 400, 800) // the window resized
        val canvas = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        border.draw(canvas)
        assertEquals(listOf(400, 800), listOf(border.viewWidth, border.viewHeight))

        // Switching to the hole shape and back to the full shape must leave the stroke width set
        // by the slider unchanged.
        settings.viewScreenShapesList[2].performClick() // Hole
        border.draw(canvas)
        settings.viewScreenShapesList[0].performClick() // Full
        border.draw(canvas)
        assertEquals(30f, border.strokePaint.strokeWidth)
    }
}
