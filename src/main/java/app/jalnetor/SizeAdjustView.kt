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
    var baseSettingActivity: JalneTorSettingsView? = null
    private lateinit var viewControlHold: DordaVoView
    @JvmField
    var intent: Intent? = null
    var linearlayoutTop: LinearLayout? = null
    private var positionHoleSelected = 0
    @JvmField
    var stepValue = 0
    @JvmField
    var gridMode = 0
    @JvmField
    var dowValue = 0
    @JvmField
    var leftValue = 0
    lateinit var settings: AppPreferences
    lateinit var view1: SeekbarItemView
    lateinit var view2: SeekbarItemView
    lateinit var view3: SeekbarItemView
    lateinit var view4: SeekbarItemView
    var textviewPos: TextView? = null
    var one: EdgeOptionItem? = null
    private lateinit var imageView: ImageView
    var tow: EdgeOptionItem? = null
    @JvmField
    var percentBase = 0
    var h = 0
    var rg: RadioGroup? = null

    // The settings screen builds this view's parts and hands them over under these names.
    fun setIntent(intent: Intent) { this.intent = intent }
    fun setPercentBase(percentBase: Int) { this.percentBase = percentBase }
    fun setHeightValue(h: Int) { this.h = h }
    fun setGridMode(gridMode: Int) { this.gridMode = gridMode }
    fun setLeftValue(leftValue: Int) { this.leftValue = leftValue }
    fun setDowValue(dowValue: Int) { this.dowValue = dowValue }
    fun getBaseSettingActivity(): JalneTorSettingsView? = baseSettingActivity
    fun setBaseSettingActivity(view: JalneTorSettingsView) { baseSettingActivity = view }
    fun getLinearLayoutTop(): LinearLayout = linearlayoutTop!!
    fun setLinearLayoutTop(layout: LinearLayout) { linearlayoutTop = layout }
    fun getToggleOne(): EdgeOptionItem = one!!
    fun setToggleOne(item: EdgeOptionItem) { one = item }
    fun getToggleTwo(): EdgeOptionItem = tow!!
    fun setToggleTwo(item: EdgeOptionItem) { tow = item }
    fun getWidthRow(): SeekbarItemView = view1
    fun setWidthRow(row: SeekbarItemView) { view1 = row }
    fun getHeightRow(): SeekbarItemView = view2
    fun setHeightRow(row: SeekbarItemView) { view2 = row }
    fun getLeftRow(): SeekbarItemView = view3
    fun setLeftRow(row: SeekbarItemView) { view3 = row }
    fun getDownRow(): SeekbarItemView = view4
    fun setDownRow(row: SeekbarItemView) { view4 = row }
    fun getImageView(): ImageView = imageView
    fun setImageView(imageView: ImageView) { this.imageView = imageView }
    fun getPositionText(): TextView = textviewPos!!
    fun setPositionText(textView: TextView) { textviewPos = textView }
    fun getRadioGroup(): RadioGroup = rg!!
    fun setRadioGroup(radioGroup: RadioGroup) { rg = radioGroup }
    fun getViewControlHold(): DordaVoView = viewControlHold
    fun setViewControlHold(view: DordaVoView) { viewControlHold = view }

    override fun loadSettings() {
        leftValue = settings.readInt(0, "st3_left")
        dowValue = settings.readInt(0, "st3_dow")
    }


    //更新页面
    fun updateControlsForMode(isEnabled: Int) {
        //设置控制布局
        if (isEnabled == 1) {
            view1.name.setText(context.getString(R.string.width))
            view2.name.setText(context.getString(R.string.height))
            tow!!.applyStyle(true)
            one!!.applyStyle(false)
            view2.setVisibility(0)
            view1.img.setImageResource(R.drawable.icon_with_dropscreen)
            view2.img.setImageResource(R.drawable.icon_height_dropscreen)
        } else {
            tow!!.applyStyle(false)
            one!!.applyStyle(true)
            view1.name.setText(context.getString(R.string.size))
            view1.img.setImageResource(R.drawable.icon_size)
            view2.setVisibility(8)
        }
    }

    override fun onClick(view: View) {
        // The "st3_sizeh" value feeds maxSizeWidth and "st3_sizew" feeds maxSizeHeight, and the
        // assignments below swap them back.
        var maxSizeWidth = settings.readInt(0, "st3_sizeh").toFloat()
        var maxSizeHeight = settings.readInt(0, "st3_sizew").toFloat()
        // Option one keeps both sizes equal. Otherwise equal sizes are split by tripling one, e.g.
        // 40 becomes 120.
        if (view == one) {
            positionHoleSelected = 0
            //宽高统一，宽度取高度值
            if (maxSizeWidth != maxSizeHeight) {
                maxSizeHeight = maxSizeWidth
            }
        } else {
            //设置默认的宽度值
            positionHoleSelected = 1
            if (maxSizeWidth == maxSizeHeight) {
                maxSizeHeight = maxSizeWidth * 3
            }
        }
        baseSettingActivity!!.viewEdge.getViewGradient().setSizeWidth(maxSizeHeight)
        baseSettingActivity!!.viewEdge.getViewGradient().setSizeHeight(maxSizeWidth)
        // Only the mode is saved here; the adjusted sizes go to the view alone.
        settings.writeInt(positionHoleSelected, "Posittion_hole")
        updateControlsForMode(positionHoleSelected)
    }

    override fun onDetach() {
    }

    override fun onProgressChanged(seekbar: View, value: Int) {
        if (seekbar ===  view1.horizontalSeekbar) {
            //1是宽度
            if (settings.readInt( 1, "Posittion_hole") == 1) {
                // shl binds looser than minus, so this is (value - 50) * 2: value 80 gives 60, 50
                // gives 0 and 0 gives -100.
                baseSettingActivity!!.viewEdge.getViewGradient().setSizeWidth((value - 50 shl 1).toFloat())
                settings.writeInt(value - 50 shl 1, "st3_sizew")
            } else {
                val calculatedValue: Float = (value - 50 shl 1).toFloat()
                baseSettingActivity!!.viewEdge.getViewGradient().setSizeWidth(calculatedValue)
                baseSettingActivity!!.viewEdge.getViewGradient().setSizeHeight(calculatedValue)
                val intValue = value - 50 shl 1

                settings.writeInt(intValue, "st3_sizew")
                settings.writeInt(intValue, "st3_sizeh")
            }
        } else if ( view3.horizontalSeekbar == seekbar) {
            // Integer division drops the fraction of percentBase / 100, e.g. percentBase 250 gives
            // 2 per step.
            baseSettingActivity!!.viewEdge.getViewGradient().setLeftOffset((percentBase / 100) * value)
        } else if ( view4.horizontalSeekbar == seekbar) {
            baseSettingActivity!!.viewEdge.getViewGradient().setDownOffset((percentBase / 100) * value)
        } else {
            baseSettingActivity!!.viewEdge.getViewGradient().setSizeHeight((value - 50 shl 1).toFloat())
            settings.writeInt(value - 50 shl 1, "st3_sizeh")
        }
    }
}
