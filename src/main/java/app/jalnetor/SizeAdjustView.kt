/*
 * Settings panel that resizes and offsets the gradient drawn by settingsView.viewEdge and saves
 * sizes in AppPreferences; settings and the child views must be set before any callback runs.
 * Clicking a shape toggle picks circle (mode 0) or capsule (mode 1), resizes the preview from
 * stored sizes, saves the mode and relabels the rows through updateControlsForMode. Seekbar moves
 * map the bar value to a size or offset and push it to the gradient.
 */
package app.jalnetor

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import app.seekbar.SeekbarProgressListener
import app.settings.AppPreferences
import com.belvarex.themes.dialercolor3.R

class SizeAdjustView(context: Context) : LinearLayout(context), SeekbarProgressListener, View.OnClickListener {
    @JvmField
    var settingsView: JalneTorSettingsView? = null
    private lateinit var directionPad: DordaVoView
    @JvmField
    var intent: Intent? = null
    @JvmField
    var toggleRow: LinearLayout? = null
    /**
     * Mode chosen by the last toggle click: 0 for circle, 1 for capsule; onClick stores it and
     * passes it to updateControlsForMode.
     */
    private var positionHoleSelected = 0
    @JvmField
    var radioPosition = 0
    @JvmField
    var controlMargin = 0
    @JvmField
    var downValue = 0
    @JvmField
    var leftValue = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var settings: AppPreferences
    private lateinit var widthRow: SeekbarItemView
    private lateinit var heightRow: SeekbarItemView
    private lateinit var leftRow: SeekbarItemView
    private lateinit var downRow: SeekbarItemView
    @JvmField
    var positionText: TextView? = null
    @JvmField
    var circleToggle: EdgeOptionItem? = null
    private lateinit var positionIcon: ImageView
    @JvmField
    var capsuleToggle: EdgeOptionItem? = null
    @JvmField
    var percentBase = 0
    private var screenHeight = 0
    @JvmField
    var radioGroup: RadioGroup? = null

    // The settings screen builds this view's parts and hands them over under these names.
    fun setIntent(intent: Intent) { this.intent = intent }
    fun setPercentBase(percentBase: Int) { this.percentBase = percentBase }
    fun setScreenHeight(screenHeight: Int) { this.screenHeight = screenHeight }
    fun setControlMargin(controlMargin: Int) { this.controlMargin = controlMargin }
    fun setLeftValue(leftValue: Int) { this.leftValue = leftValue }
    fun setDownValue(downValue: Int) { this.downValue = downValue }
    fun getSettingsView(): JalneTorSettingsView? = settingsView
    fun setSettingsView(view: JalneTorSettingsView) { settingsView = view }
    /**
     * These getters throw NullPointerException if the matching setter was never called; the
     * lateinit-backed ones throw UninitializedPropertyAccessException instead.
     */
    fun getToggleRow(): LinearLayout = toggleRow!!
    fun setToggleRow(layout: LinearLayout) { toggleRow = layout }
    fun getCircleToggle(): EdgeOptionItem = circleToggle!!
    fun setCircleToggle(item: EdgeOptionItem) { circleToggle = item }
    fun getCapsuleToggle(): EdgeOptionItem = capsuleToggle!!
    fun setCapsuleToggle(item: EdgeOptionItem) { capsuleToggle = item }
    fun getWidthRow(): SeekbarItemView = widthRow
    fun setWidthRow(row: SeekbarItemView) { widthRow = row }
    fun getHeightRow(): SeekbarItemView = heightRow
    fun setHeightRow(row: SeekbarItemView) { heightRow = row }
    fun getLeftRow(): SeekbarItemView = leftRow
    fun setLeftRow(row: SeekbarItemView) { leftRow = row }
    fun getDownRow(): SeekbarItemView = downRow
    fun setDownRow(row: SeekbarItemView) { downRow = row }
    fun getPositionIcon(): ImageView = positionIcon
    fun setPositionIcon(positionIcon: ImageView) { this.positionIcon = positionIcon }
    fun getPositionText(): TextView = positionText!!
    fun setPositionText(textView: TextView) { positionText = textView }
    fun getRadioGroup(): RadioGroup = radioGroup!!
    fun setRadioGroup(radioGroup: RadioGroup) { this.radioGroup = radioGroup }
    fun getDirectionPad(): DordaVoView = directionPad
    fun setDirectionPad(view: DordaVoView) { directionPad = view }

    override fun loadSettings() {
        leftValue = settings.readInt(0, "st3_left")
        downValue = settings.readInt(0, "st3_dow")
    }


    //更新页面
    fun updateControlsForMode(mode: Int) {
        //设置控制布局
        if (mode == 1) {
            // Mode 1 is capsule, with separate width and height rows, both visible; any other
            // value falls to the circle layout.
            widthRow.name.setText(context.getString(R.string.width))
            heightRow.name.setText(context.getString(R.string.height))
            capsuleToggle!!.applyStyle(true)
            circleToggle!!.applyStyle(false)
            heightRow.setVisibility(View.VISIBLE)
            widthRow.img.setImageResource(R.drawable.icon_with_dropscreen)
            heightRow.img.setImageResource(R.drawable.icon_height_dropscreen)
        } else {
            capsuleToggle!!.applyStyle(false)
            circleToggle!!.applyStyle(true)
            // Circle uses one size for both axes, so the first row is relabelled as size and the
            // height row is removed from layout.
            widthRow.name.setText(context.getString(R.string.size))
            widthRow.img.setImageResource(R.drawable.icon_size)
            heightRow.setVisibility(View.GONE)
        }
    }

    override fun onClick(view: View) {
        // The st3_sizeh value lands in maxSizeWidth and st3_sizew in maxSizeHeight; since
        // maxSizeHeight is applied as the width below, each stored value still reaches its own
        // axis.
        var maxSizeWidth = settings.readInt(0, "st3_sizeh").toFloat()
        var maxSizeHeight = settings.readInt(0, "st3_sizew").toFloat()
        // Only circleToggle selects mode 0; a click on any other view using this listener selects
        // capsule.
        if (view == circleToggle) {
            positionHoleSelected = 0
            //宽高统一，宽度取高度值
            if (maxSizeWidth != maxSizeHeight) {
                maxSizeHeight = maxSizeWidth
            }
        } else {
            //设置默认的宽度值
            positionHoleSelected = 1
            if (maxSizeWidth == maxSizeHeight) {
                // E.g. both stored as 40: the preview becomes 120 wide and 40 high, a capsule
                // three times as wide as it is tall.
                maxSizeHeight = maxSizeWidth * 3
            }
        }
        settingsView!!.viewEdge.getViewGradient().setSizeWidth(maxSizeHeight)
        settingsView!!.viewEdge.getViewGradient().setSizeHeight(maxSizeWidth)
        // Only the mode is written; the adjusted sizes reach the preview, but st3_sizew and
        // st3_sizeh keep their old values.
        settings.writeInt(positionHoleSelected, "Posittion_hole")
        updateControlsForMode(positionHoleSelected)
    }

    override fun onDetach() {
    }

    override fun onProgressChanged(seekbar: View, value: Int) {
        if (seekbar ===  widthRow.horizontalSeekbar) {
            //1是宽度
            if (settings.readInt( 1, "Posittion_hole") == 1) {
                // shl is an infix call with lower precedence than minus, so this is (value - 50) *
                // 2: 80 gives 60, 50 gives 0, 0 gives -100.
                settingsView!!.viewEdge.getViewGradient().setSizeWidth((value - 50 shl 1).toFloat())
                settings.writeInt(value - 50 shl 1, "st3_sizew")
            } else {
                val calculatedValue: Float = (value - 50 shl 1).toFloat()
                settingsView!!.viewEdge.getViewGradient().setSizeWidth(calculatedValue)
                settingsView!!.viewEdge.getViewGradient().setSizeHeight(calculatedValue)
                val intValue = value - 50 shl 1

                settings.writeInt(intValue, "st3_sizew")
                settings.writeInt(intValue, "st3_sizeh")
            }
        } else if ( leftRow.horizontalSeekbar == seekbar) {
            // Offsets are applied to the preview only; nothing is written to settings here.
            settingsView!!.viewEdge.getViewGradient().setLeftOffset((percentBase / 100) * value)
        } else if ( downRow.horizontalSeekbar == seekbar) {
            settingsView!!.viewEdge.getViewGradient().setDownOffset((percentBase / 100) * value)
        } else {
            // Any remaining bar is treated as the height bar; it sets the height alone, matching
            // capsule mode, where the height row is visible.
            settingsView!!.viewEdge.getViewGradient().setSizeHeight((value - 50 shl 1).toFloat())
            settings.writeInt(value - 50 shl 1, "st3_sizeh")
        }
    }
}
