package app.jalnetor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.base2.AddColorClickListener
import altalix.AltaLixLayout
import app.layout.ViewLayoutHelper
import app.settings.AppPreferences
import app.settings.AppUtils
import app.text.TextStyler
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.app.GlobalApp

class JalneTorSettingsView(context: Context) : RelativeLayout(context),
    View.OnClickListener {
    val ID_BACK: Int = 111
    val ID_0: Int = 100
    val ID_1: Int = 110
    val SCROLLVIEW_ID: Int = 10125
    var imgBack: ImageView
    var titleSetting: TextView
    var txtEdit: TextView
    var onclick: ViewClickListener? = null
    var imgDone: ImageView
    var viewTopSecond: RelativeLayout
    var titleSecond: TextView
    var txt_borderSetting: TextView
    @SuppressLint("ResourceType")
    var tvBorderSetting: TextView
    var switchBtnSecond: ImageView
    var viewSeekbar: LinearLayout
    var viewTopSetting: RelativeLayout
    var lAddView1: LinearLayout
    var lAddView2: LinearLayout
    var lAddView3: LinearLayout
    var lAddView4: LinearLayout
    var img1: ImageView
    var img2: ImageView
    var img3: ImageView
    var img4: ImageView
    var view1: SeekbarItemView
    var view2: SeekbarItemView
    var view3: SeekbarItemView
    var view4: SeekbarItemView
    var imageAddColor: ImageView?
    var settingScreenBorder: AltaLixLayout
    var viewWaterDrop: SizeAdjustView
    var recyclerView: RecyclerView
    var nestedScrollView: ScrollView
    var positionViewBoder: Int = 0
    /**
     * The order items are added to this list must match the indexes used in onClick and in
     * updateScreenBorderVisibility, because the startup loop highlights an item by its list index.
     */
    var viewScreenShapesList: ArrayList<EdgeOptionItem>
    var sharePreUtil: AppPreferences
    @JvmField
    var viewEdge:EdgeGradientLayout

    private var rInscrollview: RelativeLayout
    private val txtJalneTorColor: TextView
    private val lScreenShape: LinearLayout
    private val vFull: EdgeOptionItem
    private val vWaterDrop: EdgeOptionItem
    private val vHole: EdgeOptionItem
    private val vNotch: EdgeOptionItem
    private val vWaterDropU: EdgeOptionItem

    init {
        var imgDone = ImageView(context)
        // Padding of 2% of screen width, for example 21 px on a 1080 px screen.
        val iPadding: Int = ((GlobalApp.Companion.screenWidth * 2) / 100)
        imgDone.setPadding(iPadding, iPadding, iPadding, iPadding)
        imgDone.setImageResource(R.drawable.baseline_check_24)
        this.imgDone = imgDone
        val tvBorderSetting: TextView = TextView(context)
        tvBorderSetting.setId(1214443)
        // -0x1 is 0xFFFFFFFF, which is opaque white.
        TextStyler.style(
            tvBorderSetting,
            GlobalApp.Companion.screenWidth * 4.4f / 100f,
            AppUtils.fontRegular, -0x1
        )
        tvBorderSetting.setText(context.getString(R.string.border_setting))

        this.tvBorderSetting = tvBorderSetting
        this.switchBtnSecond = ImageView(getContext())
        this.sharePreUtil = AppUtils.preferences
        var psharePreUtil: AppPreferences = this.sharePreUtil
        val rColorContainer: RelativeLayout = RelativeLayout(context)
        rColorContainer.setId(123444)
        rColorContainer.setBackgroundResource(R.drawable.bgr_rc)

        val rBackgroundContainer: RelativeLayout = RelativeLayout(context)
        rBackgroundContainer.setId(1846489)
        rBackgroundContainer.setBackgroundResource(R.drawable.bgr_rc)
        // Falls back to 0 (Full) when no position has been saved, as the panels and the border do.
        this.positionViewBoder = psharePreUtil.readInt(0, "POSITION_VIEW_SCREEN_BORDER")
        this.viewEdge = EdgeGradientLayout(getContext())
        this.viewEdge.setVisibility(View.GONE)
        val widthPixels: Int = getResources().getDisplayMetrics().widthPixels
        // One tenth of the screen width sets the header sizes. On a 1080 px screen i = 108, so the
        // top bar is 216 px tall, the back button 108 px wide and the second bar 54 px tall.
        val i: Int = widthPixels / 10
        setBackgroundResource(R.drawable.bgr_main)
        // Common spacing of 4% of screen width, for example 43 px on a 1080 px screen.
        val sdp: Int = ((GlobalApp.Companion.screenWidth * 4) / 100)
        this.rInscrollview = RelativeLayout(getContext())
        this.viewTopSetting = RelativeLayout(getContext())
        this.viewTopSetting.setId(ID_0)
        // In these LayoutParams, -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        var layoutParams1: LayoutParams = LayoutParams(
            -1,
            i * 2
        )
        // A -10 px top margin pulls the top bar slightly above the scroll content's top edge.
        layoutParams1.setMargins(0, -10, 0, 0)
        this.rInscrollview.addView(this.viewTopSetting, layoutParams1)
        this.imgBack = ImageView(getContext())
        this.imgBack.setId(ID_BACK)
        this.imgBack.setImageResource(R.drawable.icon_back)
        val imgBackPadding: Int = ((GlobalApp.Companion.screenWidth * 2) / 100)
        this.imgBack.setPadding(imgBackPadding, imgBackPadding, imgBackPadding, imgBackPadding)
        this.nestedScrollView = ScrollView(getContext())
        this.nestedScrollView.setId(SCROLLVIEW_ID)
        // Turns off the over-scroll glow at both ends of the list.
        this.nestedScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        this.lAddView1 = LinearLayout(getContext())
        this.lAddView2 = LinearLayout(getContext())
        this.lAddView3 = LinearLayout(getContext())
        this.lAddView4 = LinearLayout(getContext())
        this.img1 = ImageView(getContext())
        this.img2 = ImageView(getContext())
        this.img3 = ImageView(getContext())
        this.img4 = ImageView(getContext())
        this.img1.setImageResource(R.drawable.imgradian1)
        this.img2.setImageResource(R.drawable.imgradian2)
        this.img3.setImageResource(R.drawable.img_with)
        this.img4.setImageResource(R.drawable.img_speed)


        var layoutParams2: LayoutParams = LayoutParams(i, -1)
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_START)
        // -1 equals RelativeLayout.TRUE. The same convention is used for every addRule call with
        // -1 in this file.
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL, -1)
        this.viewTopSetting.addView(this.imgBack, layoutParams2)


        this.titleSetting = TextView(getContext())
        TextStyler.style(
            this.titleSetting,
            (GlobalApp.Companion.screenWidth * 5).toFloat() / 100.toFloat(),
            AppUtils.fontBold,
            -1
        )
        this.titleSetting.setText(this.titleSetting.getContext().getString(R.string.edge_lighting))
        this.titleSetting.setGravity(Gravity.CENTER_VERTICAL)
        this.viewTopSetting.addView(
            this.titleSetting,
            ViewLayoutHelper.layoutParams(
                -2, -1,
                RelativeLayout.CENTER_IN_PARENT, -1
            )
        )

        // The done button is 12% of screen width wide, for example 129 px on a 1080 px screen.
        var layoutParams3: LayoutParams = LayoutParams(
            (((GlobalApp.Companion
                .screenWidth * 12) / 100)),
            -1
        )
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_END)
        layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL, -1)
        this.viewTopSetting.addView(this.imgDone, layoutParams3)
        this.viewTopSecond = RelativeLayout(getContext())
        this.viewTopSecond.setId(ID_1)
        var layoutParams4: LayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, i / 2
        )
        layoutParams4.addRule(RelativeLayout.BELOW, ID_0)
        this.rInscrollview.addView(this.viewTopSecond, layoutParams4)

        this.titleSecond = TextView(getContext())
        TextStyler.style(
            this.titleSecond,
            (GlobalApp.Companion.screenWidth * 4).toFloat() / 100.toFloat(),
            AppUtils.fontRegular,
            -1
        )
        this.titleSecond.setGravity(Gravity.CENTER_VERTICAL)

        var layoutParams5: LayoutParams = LayoutParams(
            -2, -1
        )
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_START)
        this.viewTopSecond.addView(this.titleSecond, layoutParams5)
        var layoutParams6: LayoutParams = LayoutParams(
            (((GlobalApp.Companion
                .screenWidth * 12) / 100)),
            -1
        )
        layoutParams6.addRule(RelativeLayout.ALIGN_PARENT_END)
        this.viewTopSecond.addView(this.switchBtnSecond, layoutParams6)
        val txtJalneTorColor1: TextView = TextView(context)
        TextStyler.style(
            txtJalneTorColor1, GlobalApp.Companion.screenWidth * 4.4f / 100f,
            AppUtils.fontMedium,
            ContextCompat.getColor(txtJalneTorColor1.getContext(), R.color.white)
        )
        txtJalneTorColor1.setId(130)

        txtJalneTorColor1.setText(R.string.edge_light_color)
        this.txtJalneTorColor = txtJalneTorColor1
        val editText: TextView = TextView(context)
        TextStyler.style(
            editText, GlobalApp.Companion.screenWidth * 4.0f / 100f,
            AppUtils.fontMedium,
            ContextCompat.getColor(editText.getContext(), R.color.white)
        )
        editText.setText(editText.getContext().getString(R.string.edit))
        editText.setId(124141)
        this.txtEdit = editText
        recyclerView = RecyclerView(getContext())
        recyclerView.setPadding(
            ((GlobalApp.Companion.screenWidth * 2.5f / 100f).toInt()),
            0,
            0,
            0
        )
        // With clipping off, list items scroll into the 2.5% left padding instead of being cut off
        // at it.
        recyclerView.setClipToPadding(false)

        this.imageAddColor = ImageView(getContext())
        this.imageAddColor!!.setImageResource(R.drawable.img_addcolor)
        this.imageAddColor!!.setOnClickListener(AddColorClickListener(this, 1))
        var layoutParams222: LayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, -2
        )
        val lColor1: LinearLayout = LinearLayout(getContext())
        lColor1.setId(4464889)
        // BELOW only works because viewTopSecond received ID_1 before this rule was added.
        layoutParams222.addRule(RelativeLayout.BELOW, this.viewTopSecond.getId())
        layoutParams222.setMargins(sdp, 0, sdp, 0)
        // The add-colour icon is a square of 13% of screen width, for example 140 px on a 1080 px
        // screen.
        lColor1.addView(
            this.imageAddColor, LayoutParams(
                ((GlobalApp.Companion
                    .screenWidth * 13) / 100),
                ((GlobalApp.Companion
                    .screenWidth * 13) / 100)
            )
        )
        lColor1.addView(
            recyclerView, LayoutParams(
                -1,
                -1
            )
        )
        lColor1.setPadding(0, sdp, 0, 0)
        var layoutParams66: LayoutParams = LayoutParams(
            -1, -2
        )
        // Relies on the id 130 already set on txtJalneTorColor.
        layoutParams66.addRule(RelativeLayout.BELOW, this.txtJalneTorColor.getId())


        rColorContainer.setPadding(sdp, sdp, sdp, sdp)
        rColorContainer.addView(
            this.txtJalneTorColor, ViewLayoutHelper.layoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                RelativeLayout.ALIGN_PARENT_START, -1
            )
        )
        var layoutParams77: LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -2)
        layoutParams77.addRule(RelativeLayout.ALIGN_PARENT_END)
        rColorContainer.addView(this.txtEdit, layoutParams77)
        rColorContainer.addView(lColor1, layoutParams66)
        this.rInscrollview.addView(rColorContainer, layoutParams222)

        var layoutParams666: LayoutParams = LayoutParams(
            -2, -2
        )
        layoutParams666.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        setId(14524556)
        layoutParams666.setMargins(((GlobalApp.Companion.screenWidth * 5) / 100), sdp, sdp, sdp)
        rBackgroundContainer.addView(this.tvBorderSetting, layoutParams666)
        view1 = SeekbarItemView(getContext())
        view1.getName().setText(getContext().getString(R.string.top_radius))

        var layoutParams7 = LinearLayout.LayoutParams(
            -1,
            -2
        )
        layoutParams7.setMargins(sdp, 0, sdp, sdp)
        view1.setLayoutParams(layoutParams7)
        view2 = SeekbarItemView(getContext())
        view2.getName().setText(getContext().getString(R.string.bottom_radius))
        var layoutParams8 = LinearLayout.LayoutParams(
            -1,
            -2
        )
        layoutParams8.setMargins(sdp, 0, sdp, sdp)
        view2.setLayoutParams(layoutParams8)
        view3 = SeekbarItemView(getContext())
        view3.getName().setText(getContext().getString(R.string.width))

        var layoutParams9 = LinearLayout.LayoutParams(
            -1,
            -2
        )
        layoutParams9.setMargins(sdp, 0, sdp, sdp)
        view3.setLayoutParams(layoutParams9)
        view4 = SeekbarItemView(getContext())
        view4.getName().setText(getContext().getString(R.string.speed))

        var layoutParams10 = LinearLayout.LayoutParams(
            -1,
            -2
        )
        // The last seekbar has no bottom margin, so the shape row below sets its own spacing.
        layoutParams10.setMargins(sdp, 0, sdp, 0)
        view4.setLayoutParams(layoutParams10)
        viewSeekbar = LinearLayout(getContext())
        viewSeekbar.setId(9920848)
        viewSeekbar.setOrientation(LinearLayout.VERTICAL)
        viewSeekbar.addView(view1)
        viewSeekbar.addView(view2)
        viewSeekbar.addView(view3)
        viewSeekbar.addView(view4)
        // The seekbar block takes one third of the screen height, for example 800 px on a 2400 px
        // screen.
        var layoutParams11: LayoutParams = LayoutParams(
            -1,
            getResources().getDisplayMetrics().heightPixels / 3
        )
        layoutParams11.addRule(RelativeLayout.BELOW, this.tvBorderSetting.getId())
        layoutParams11.setMargins(0, 0, 0, 0)
        rBackgroundContainer.addView(viewSeekbar, layoutParams11)
        // Five items at weight 1.6 and four spacers at 0.5 add up to 10, so each item gets 16% of
        // the row and each gap 5%.
        var layoutParams12 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f
        )
        var layoutParams13 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f
        )
        var layoutParams14 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.6f
        )
        var layoutParams15 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f
        )
        var layoutParams16 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f
        )
        vFull = EdgeOptionItem(getContext())
        vFull!!.getTextView().setText(vFull!!.getContext().getString(R.string.full))
        vFull!!.getImg().setImageResource(R.drawable.img_full)
        vWaterDrop = EdgeOptionItem(getContext())
        vWaterDrop!!.getTextView().setText(vWaterDrop!!.getContext().getString(R.string.water_drop))
        vWaterDrop!!.getImg().setImageResource(R.drawable.img_water)
        vHole = EdgeOptionItem(getContext())
        vHole!!.getTextView().setText(vHole!!.getContext().getString(R.string.hole))
        vHole!!.getImg().setImageResource(R.drawable.img_hole)
        vNotch = EdgeOptionItem(getContext())
        vNotch!!.getTextView().setText(vNotch!!.getContext().getString(R.string.notch))
        vNotch!!.getImg().setImageResource(R.drawable.img_notch)
        vWaterDropU = EdgeOptionItem(getContext())
        vWaterDropU!!.getTextView().setText(vWaterDropU!!.getContext().getString(R.string.water_drop_u))
        vWaterDropU!!.getImg().setImageResource(R.drawable.img_water)
        txt_borderSetting = TextView(getContext())
        txt_borderSetting!!.setText(txt_borderSetting!!.getContext().getString(R.string.screen_shape))
        // The text size is given in raw pixels, as 4% of the screen width.
        txt_borderSetting!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels * 4.0f / 100)
        txt_borderSetting!!.setTypeface(AppUtils.fontMedium)


        lScreenShape = LinearLayout(getContext())

        lScreenShape.setId(4654564)
        lScreenShape.setOrientation(LinearLayout.HORIZONTAL)
        lScreenShape.addView(vFull, layoutParams12)
        lScreenShape.addView(
            View(lScreenShape.getContext()),
            LinearLayout.LayoutParams(0, -1, 0.5f)
        )
        lScreenShape.addView(vWaterDrop, layoutParams13)
        lScreenShape.addView(
            View(lScreenShape.getContext()),
            LinearLayout.LayoutParams(0, -1, 0.5f)
        )
        lScreenShape.addView(vWaterDropU, layoutParams15)
        lScreenShape.addView(
            View(lScreenShape.getContext()),
            LinearLayout.LayoutParams(0, -1, 0.5f)
        )
        lScreenShape.addView(vHole, layoutParams14)
        lScreenShape.addView(
            View(lScreenShape.getContext()),
            LinearLayout.LayoutParams(0, -1, 0.5f)
        )
        lScreenShape.addView(vNotch, layoutParams16)
        var layoutParams18: LayoutParams = LayoutParams(-1, -2)
        layoutParams18.setMargins(sdp, sdp, sdp, sdp)
        // viewSeekbar must keep its id, otherwise the shape row loses its place below it.
        layoutParams18.addRule(RelativeLayout.BELOW, viewSeekbar.getId())
        rBackgroundContainer.addView(lScreenShape, layoutParams18)
        // Added as Full, WaterDrop, Hole, Notch, WaterDropU so that list index equals the saved
        // "POSITION_VIEW_SCREEN_BORDER" value. This differs from the left-to-right order in
        // lScreenShape.
        viewScreenShapesList = ArrayList()
        viewScreenShapesList!!.add(vFull)
        viewScreenShapesList!!.add(vWaterDrop)
        viewScreenShapesList!!.add(vHole)
        viewScreenShapesList!!.add(vNotch)
        viewScreenShapesList!!.add(vWaterDropU)


        settingScreenBorder = AltaLixLayout(getContext())
        settingScreenBorder!!.setVisibility(View.GONE)
        settingScreenBorder!!.setTextforView(sharePreUtil!!.readInt(0, "POSITION_VIEW_SCREEN_BORDER"))
        var layoutParams17: LayoutParams = LayoutParams(-1, -2)
        // The border editor and viewWaterDrop share the same spot below lScreenShape. Only one is
        // visible at a time.
        layoutParams17.addRule(RelativeLayout.BELOW, lScreenShape.getId())
        layoutParams17.setMargins(sdp, 0, 0, sdp)
        rBackgroundContainer.addView(settingScreenBorder, layoutParams17)
        viewWaterDrop = SizeAdjustView(context)
        viewWaterDrop!!.settings = psharePreUtil!!
        viewWaterDrop!!.setIntent(Intent())
        viewWaterDrop!!.setPercentBase(GlobalApp.screenWidth)
        viewWaterDrop!!.setScreenHeight(GlobalApp.screenHeight)
        viewWaterDrop!!.setOrientation(LinearLayout.VERTICAL)
        viewWaterDrop!!.setGravity(Gravity.CENTER_HORIZONTAL)
        val sizeSmall = context.resources.getDimensionPixelSize(R.dimen._40sdp)
        val paddingSmall = context.resources.getDimensionPixelSize(R.dimen._8sdp)
        // The grid gap is stored here because it is read back below as the vertical margin around
        // the control view.
        viewWaterDrop.setControlMargin(paddingSmall)
        viewWaterDrop.setToggleRow(LinearLayout(viewWaterDrop.getContext()))
        viewWaterDrop.getToggleRow().setOrientation(LinearLayout.HORIZONTAL)
        viewWaterDrop.getToggleRow().setGravity(Gravity.CENTER_HORIZONTAL)
        viewWaterDrop.setCircleToggle(EdgeOptionItem(viewWaterDrop.getContext()))
        viewWaterDrop.getCircleToggle().getTextView().setText(
            context.getString(R.string.circle_type)
        )
        viewWaterDrop.getCircleToggle().getImg().setImageResource(R.drawable.img_hole)
        viewWaterDrop.setCapsuleToggle(
            EdgeOptionItem(viewWaterDrop.getContext())
        )
        viewWaterDrop.getCapsuleToggle().getTextView().setText(
            context.getString(R.string.capsule_type)
        )

        viewWaterDrop.getCapsuleToggle().getImg().setImageResource(R.drawable.img_hole2)

        // Both toggles report to viewWaterDrop itself, which handles the switch between the two
        // types.
        viewWaterDrop.getCircleToggle().setOnClickListener(viewWaterDrop)
        viewWaterDrop.getCapsuleToggle().setOnClickListener(viewWaterDrop)

        viewWaterDrop.setWidthRow(SeekbarItemView(viewWaterDrop.getContext()))
        viewWaterDrop.getWidthRow().getImg().setLayoutParams(
            LayoutParams(
                sizeSmall,
                sizeSmall
            )
        )
        viewWaterDrop.getWidthRow().setPadding(
            0, paddingSmall, paddingSmall, 0
        )

        viewWaterDrop.setHeightRow(
            SeekbarItemView(viewWaterDrop.getContext())
        )
        viewWaterDrop.getHeightRow().getImg().setLayoutParams(
            LayoutParams(sizeSmall, sizeSmall)
        )
        viewWaterDrop.getHeightRow().setPadding(
            0, paddingSmall, paddingSmall, 0
        )

        viewWaterDrop.setLeftRow(
            SeekbarItemView(viewWaterDrop.getContext())
        )
        viewWaterDrop.getLeftRow().getName().setText(
            context.getString(R.string.posittion_horizontal)
        )
        viewWaterDrop.getLeftRow().getImg().setLayoutParams(
            LayoutParams(
                sizeSmall,
                sizeSmall
            )
        )
        viewWaterDrop.getLeftRow().getImg().setImageResource(R.drawable.icon_r_l)
        viewWaterDrop.getLeftRow().setPadding(
            0, paddingSmall, paddingSmall, 0
        )

        viewWaterDrop.setDownRow(
            SeekbarItemView(viewWaterDrop.getContext())
        )
        viewWaterDrop.getDownRow().getName().setText(
            context.getString(R.string.position_vertical)
        )
        viewWaterDrop.getDownRow().getImg().setLayoutParams(
            LayoutParams(sizeSmall, sizeSmall)
        )
        viewWaterDrop.getDownRow().getImg().setImageResource(R.drawable.icon_up)
        viewWaterDrop.getDownRow().setPadding(
            0, paddingSmall, paddingSmall, 0
        )
        // Toggles at 1.0 and a 0.4 spacer add up to 2.4, so each toggle gets about 42% of the row
        // and the gap about 17%.
        val layoutParams71 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        val layoutParams81 = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        val layoutParams91  = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f
        )
        viewWaterDrop.getToggleRow().addView(
            viewWaterDrop.getCircleToggle(),
            layoutParams71
        )
        viewWaterDrop.getToggleRow().addView(
            View(viewWaterDrop.getContext()),
            layoutParams91
        )
        viewWaterDrop.getToggleRow().addView(
            viewWaterDrop.getCapsuleToggle(),
            layoutParams81
        )
        // The toggle row is 36% of screen width, for example 388 px on a 1080 px screen.
        val layoutParams10r = LinearLayout.LayoutParams(
            (((GlobalApp.Companion
                .screenWidth * 36) / 100)),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        viewWaterDrop.addView(
            viewWaterDrop.getToggleRow(),
            layoutParams10r
        )

        viewWaterDrop.addView(viewWaterDrop.getWidthRow())
        viewWaterDrop.addView(viewWaterDrop.getHeightRow())

        val rowPosition = LinearLayout(context)
        rowPosition.setOrientation(LinearLayout.HORIZONTAL)
        rowPosition.setGravity(Gravity.CENTER_VERTICAL)
        viewWaterDrop.setPositionIcon(ImageView(context))
        viewWaterDrop.getPositionIcon().setImageResource(R.drawable.icon_posittion)
        val imgParams = LinearLayout.LayoutParams(sizeSmall, sizeSmall)
        rowPosition.addView(viewWaterDrop.getPositionIcon(), imgParams)

        viewWaterDrop.setPositionText(TextView(context))
        TextStyler.style(
            viewWaterDrop.getPositionText(),
            GlobalApp.Companion.screenWidth * 4.0f / 100f,
            AppUtils.fontRegular,
            -0x1
        )
        viewWaterDrop.getPositionText().setText(context.getString(R.string.position))
        // This 20 px padding is a raw pixel value and does not scale with the screen like the
        // sizes above.
        viewWaterDrop.getPositionText().setPadding(20, 0, 0, 0)
        rowPosition.addView(
            viewWaterDrop.getPositionText(),
            LinearLayout.LayoutParams(-2, -2)
        )

        rowPosition.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)
        viewWaterDrop.addView(rowPosition, LinearLayout.LayoutParams(-1, -2))


        val radios = arrayOfNulls<RadioButton>(5)
        viewWaterDrop.setRadioGroup(RadioGroup(viewWaterDrop.getContext()))
        viewWaterDrop.getRadioGroup().setGravity(Gravity.CENTER_HORIZONTAL)
        viewWaterDrop.getRadioGroup().setOrientation(LinearLayout.HORIZONTAL)

        for (i in 0..2) {
            radios[i] = RadioButton(viewWaterDrop.getContext())
            when (i) {
                0 -> {
                    radios[i]!!.setText(context.getString(R.string.left))
                }

                1 -> {
                    radios[i]!!.setText(context.getString(R.string.Center))
                }

                else -> {
                    radios[i]!!.setText(context.getString(R.string.right))
                }
            }
            radios[i]!!.setTextColor(
                ContextCompat.getColor(
                    radios[i]!!.getContext(),
                    R.color.color_74777F
                )
            )
            // Ids become 100, 101 and 102, which lets the RadioGroup tell the three buttons apart.
            radios[i]!!.setId(i + 100)
            // Checks the button whose index equals the saved "position_radio". With nothing saved,
            // Left (0) is checked, and a value outside 0..2 leaves none checked.
            radios[i]!!.setChecked(i == psharePreUtil.readInt(0, "position_radio"))
            viewWaterDrop.getRadioGroup().addView(radios[i])
        }


        // Only indexes 0..2 are filled by the loop above, so the !! below never meets one of the
        // empty slots.
        for (i in 0..2) {
            if (radios[i] != null) {
                // These two states are mutually exclusive. The disabled tint is the enabled colour
                // with a partial alpha prefix, so a disabled button looks faded.
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                )
                val colors = intArrayOf(
                    Color.parseColor("#666EECFF"),
                    Color.parseColor("#6EECFF")
                )
                val myList: ColorStateList = ColorStateList(states, colors)
                radios[i]!!.setButtonTintList(myList)
                radios[i]!!.invalidate()
                // This overrides the colour set in the first loop, so the labels end up white.
                radios[i]!!.setTextColor(Color.WHITE)
            }
            // Each button gets its own listener, which holds the shared radios array and
            // viewWaterDrop.
            radios[i]!!.setOnClickListener(RadioClickListener(radios, viewWaterDrop))
        }
        viewWaterDrop.addView(viewWaterDrop.getRadioGroup())
        viewWaterDrop.setLeftValue(psharePreUtil!!.readInt(0, "st3_left"))
        viewWaterDrop!!.setDownValue(
            psharePreUtil!!.readInt(0, "st3_dow")
        )
        psharePreUtil!!.readInt(0, "st3_posup")
        psharePreUtil!!.readInt(0, "st3_right")
        psharePreUtil!!.readInt(0, "radius")

        // The control view is a square of 180sdp in both dimensions.
        val widthPx = context.resources.getDimensionPixelSize(R.dimen._180sdp)
        val heightPx = context.resources.getDimensionPixelSize(R.dimen._180sdp)
        val layoutParams619 = LinearLayout.LayoutParams(widthPx, heightPx)
        // Reads the value passed to setControlMargin above, so the margins equal paddingSmall.
        val gridGap = viewWaterDrop.controlMargin
        layoutParams619.setMargins(0, gridGap, 0, gridGap)
        viewWaterDrop.setDirectionPad(DordaVoView(viewWaterDrop.getContext()))
        viewWaterDrop!!.getDirectionPad().setEnabled(true)
        viewWaterDrop.getDirectionPad().onControl = EdgeControlListener(viewWaterDrop)
        // All four seekbars report progress to viewWaterDrop, not to this view.
        viewWaterDrop.getWidthRow().getHorizontalSeekbar().setOnProgressChangeListener(
            viewWaterDrop
        )
        viewWaterDrop.getHeightRow().getHorizontalSeekbar().setOnProgressChangeListener(
            viewWaterDrop
        )
        viewWaterDrop.getLeftRow().getHorizontalSeekbar().setOnProgressChangeListener(
            viewWaterDrop
        )
        viewWaterDrop!!.getDownRow().getHorizontalSeekbar().setOnProgressChangeListener(
            viewWaterDrop
        )
        viewWaterDrop.addView(
            viewWaterDrop.getDirectionPad(), layoutParams619
        )

        viewWaterDrop.addView(viewWaterDrop.getLeftRow())
        viewWaterDrop.addView(viewWaterDrop.getDownRow())
        viewWaterDrop.addView(View(viewWaterDrop.getContext()), LinearLayout.LayoutParams(-1, 200))

        // Runs after every row, toggle and the control view exist, because the mode decides how
        // those children are shown. Defaults to 1 when nothing is saved.
        viewWaterDrop!!.updateControlsForMode(
            psharePreUtil!!.readInt(
                1,
                "Posittion_hole"
            )
        )

        this.viewWaterDrop!!.setSettingsView(this)
        var layoutParams20: LayoutParams = LayoutParams(-1, -2)
        layoutParams20.addRule(RelativeLayout.BELOW, lScreenShape.getId())
        layoutParams20.setMargins(sdp, 0, 0, sdp)
        // The whole settings view starts hidden.
        setVisibility(View.GONE)
        rBackgroundContainer.addView(viewWaterDrop, layoutParams20)
        // With nothing saved, 0 is used here, so both the border editor and the hole editor start
        // hidden.
        this.updateScreenBorderVisibility(
            sharePreUtil.readInt(
                0,
                "POSITION_VIEW_SCREEN_BORDER"
            )
        )

        // Highlights only the item whose list index equals the saved position. A value outside
        // 0..4 highlights nothing.
        for (i in 0..<viewScreenShapesList.size) {
            if (i == sharePreUtil!!.readInt(0, "POSITION_VIEW_SCREEN_BORDER")) {
                viewScreenShapesList!!.get(i).applyStyle(true)
            }
        }
        var layoutParams222222: LayoutParams = LayoutParams(
            -1, -2
        )
        // Needs rColorContainer's id 123444, set at creation, for this rule to resolve.
        layoutParams222222.addRule(RelativeLayout.BELOW, rColorContainer.getId())
        layoutParams222222.setMargins(sdp, sdp, sdp, sdp)
        this.rInscrollview.addView(rBackgroundContainer, layoutParams222222)

        nestedScrollView.addView(this.rInscrollview, -1, -2)
        addView(nestedScrollView, -1, -2)
        // Added last so it draws above the scroll content. It stays hidden until made visible.
        addView(
            this.viewEdge,
            LinearLayout.LayoutParams(-1, -1)
        )
        vNotch.setOnClickListener(this)
        vWaterDrop.setOnClickListener(this)

        vWaterDropU.setOnClickListener(this)

        vHole.setOnClickListener(this)

        vFull.setOnClickListener(this)

        // Must run last, because it reaches into every viewWaterDrop row, toggle and control
        // created above.
        enableAllControls()
    }


    /**
     * Position 0 hides both panels. Positions 1, 3 and 4 show the border editor, and 2 shows the
     * hole editor (viewWaterDrop). Any other value returns without touching either view, so both
     * keep their current visibility.
     */
    fun getViewEdge(): EdgeGradientLayout = viewEdge

    fun updateScreenBorderVisibility(i: Int) {
        if (i != 0) {
            if (i == 1 || i == 3 || i == 4) {
                settingScreenBorder.setVisibility(View.VISIBLE)
                viewWaterDrop.setVisibility(View.GONE)
                return
            }
            if (i == 2) {
                viewWaterDrop.setVisibility(View.VISIBLE)
                settingScreenBorder.setVisibility(View.GONE)
                return
            }
            return
        }
        viewWaterDrop.setVisibility(View.GONE)
        settingScreenBorder.setVisibility(View.GONE)
    }

    fun enableAllControls() {
        lScreenShape.setAlpha(1.0f)
        viewSeekbar.setAlpha(1.0f)
        recyclerView.setAlpha(1.0f)
        imageAddColor!!.setAlpha(1.0f)
        vFull.setClickable(true)
        vNotch.setClickable(true)
        vHole.setClickable(true)
        vWaterDrop.setClickable(true)
        vWaterDropU.setClickable(true)
        txtEdit.setClickable(true)
        imageAddColor!!.setClickable(true)
        view1.getHorizontalSeekbar().setEnableSeekbar(true)
        view2.getHorizontalSeekbar().setEnableSeekbar(true)
        view3.getHorizontalSeekbar().setEnableSeekbar(true)
        view4.getHorizontalSeekbar().setEnableSeekbar(true)
        viewWaterDrop.getDownRow().setAlpha(1.0f)
        viewWaterDrop.getLeftRow().setAlpha(1.0f)
        viewWaterDrop.getHeightRow().setAlpha(1.0f)
        viewWaterDrop.getWidthRow().setAlpha(1.0f)
        viewWaterDrop.getDirectionPad().setAlpha(1.0f)
        viewWaterDrop.getCircleToggle().setAlpha(1.0f)
        viewWaterDrop.getCapsuleToggle().setAlpha(1.0f)
        viewWaterDrop.getPositionIcon().setAlpha(1.0f)
        viewWaterDrop.getPositionText().setAlpha(1.0f)
        viewWaterDrop.getRadioGroup().setAlpha(1.0f)
        viewWaterDrop.getDirectionPad().setEnable(true)
        viewWaterDrop.getCircleToggle().setClickable(true)
        viewWaterDrop.getCapsuleToggle().setClickable(true)
        viewWaterDrop.getWidthRow().getHorizontalSeekbar().setEnableSeekbar(true)
        viewWaterDrop.getHeightRow().getHorizontalSeekbar().setEnableSeekbar(true)
        viewWaterDrop.getLeftRow().getHorizontalSeekbar().setEnableSeekbar(true)
        viewWaterDrop.getDownRow().getHorizontalSeekbar().setEnableSeekbar(true)
    }

    /**
     * Registered only on the five shape items, so the cast below holds. A null view or any other
     * view would make the cast throw.
     */
    override fun onClick(view: View?) {
        // All items are unstyled first, so exactly one stays highlighted after the click.
        for (shapeOption in viewScreenShapesList) {
            shapeOption.applyStyle(false)
        }
        (view as EdgeOptionItem).applyStyle(true)
        // The index stored here follows the order of viewScreenShapesList (Full 0, WaterDrop 1,
        // Hole 2, Notch 3, WaterDropU 4), not the on-screen order, where WaterDropU sits third.
        // Any view that is none of the first four is mapped to 4.
        this.positionViewBoder =
            if (view === vFull) 0 else if (view === vWaterDrop) 1 else if (view === vHole) 2 else if (view === vNotch) 3 else 4
        // The choice is persisted before the panels switch, so the next time this view is built it
        // restores the same shape.
        sharePreUtil.writeInt(this.positionViewBoder, "POSITION_VIEW_SCREEN_BORDER")
        this.updateScreenBorderVisibility(this.positionViewBoder)
        settingScreenBorder.setTextforView(this.positionViewBoder)
        // Forces the gradient to redraw with the new shape, because changing the preference alone
        // does not repaint it.
        viewEdge.getViewGradient().invalidate()
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
