/*
 * Builds the edge-lighting settings screen entirely in code. The screen has a header bar with back
 * and done icons, a color block that pairs an add-color icon with a RecyclerView, and a border
 * block. The border block holds four seekbar rows, a row of five screen-shape options and two
 * panels that share one spot below that row. The selected shape is stored as an index from 0 to 4
 * under "POSITION_VIEW_SCREEN_BORDER". The constructor reads it to highlight an option and pick a
 * panel, and onClick writes it back, switches the panels and redraws viewEdge's gradient. The hole
 * editor is assembled here, but its seekbars, toggles, radio buttons and direction pad report to
 * holeEditor rather than to this view.
 */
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

/**
 * Acts as the click listener only for the five shape options. They are wired near the end of init,
 * so onClick can cast any view it gets to EdgeOptionItem.
 */
class JalneTorSettingsView(context: Context) : RelativeLayout(context),
    View.OnClickListener {
    /**
     * These ids let RelativeLayout BELOW rules refer to views. ID_TOP_SETTING anchors the second
     * bar, which in turn anchors the color block.
     */
    val ID_BACK: Int = 111
    val ID_TOP_SETTING: Int = 100
    val ID_TOP_SECOND: Int = 110
    val SCROLLVIEW_ID: Int = 10125
    var imgBack: ImageView
    var titleSetting: TextView
    var txtEdit: TextView
    var onclick: ViewClickListener? = null
    var imgDone: ImageView
    var viewTopSecond: RelativeLayout
    var titleSecond: TextView
    var screenShapeTitle: TextView
    /**
     * tvBorderSetting receives a literal id in init, and the BELOW rule that places viewSeekbar
     * under it depends on that id.
     */
    @SuppressLint("ResourceType")
    var tvBorderSetting: TextView
    var switchBtnSecond: ImageView
    var viewSeekbar: LinearLayout
    var viewTopSetting: RelativeLayout
    var lAddView1: LinearLayout
    var lAddView2: LinearLayout
    var lAddView3: LinearLayout
    var lAddView4: LinearLayout
    var topRadiusIcon: ImageView
    var bottomRadiusIcon: ImageView
    var borderWidthIcon: ImageView
    var speedIcon: ImageView
    var topRadiusRow: SeekbarItemView
    var bottomRadiusRow: SeekbarItemView
    var borderWidthRow: SeekbarItemView
    var speedRow: SeekbarItemView
    /**
     * Assigned in init. There, its clicks go to an AddColorClickListener built with this view and
     * the value 1.
     */
    var imageAddColor: ImageView?
    var settingScreenBorder: AltaLixLayout
    /**
     * Hole editor panel. It is visible only for position 2 and owns the listeners for its own
     * controls.
     */
    var holeEditor: SizeAdjustView
    var recyclerView: RecyclerView
    var scrollView: ScrollView
    /**
     * Index of the selected shape: 0 Full, 1 WaterDrop, 2 Hole, 3 Notch, 4 WaterDropU, the same
     * order as viewScreenShapesList.
     */
    var positionViewBoder: Int = 0
    /**
     * The list order (Full, WaterDrop, Hole, Notch, WaterDropU) differs from the on-screen order.
     * It is kept so that each list index equals the stored position.
     */
    var viewScreenShapesList: ArrayList<EdgeOptionItem>
    var sharePreUtil: AppPreferences
    @JvmField
    var viewEdge:EdgeGradientLayout

    /**
     * The only child of scrollView. It holds the two header bars, the color block and the border
     * block.
     */
    private var scrollContent: RelativeLayout
    private val txtJalneTorColor: TextView
    private val lScreenShape: LinearLayout
    private val vFull: EdgeOptionItem
    private val vWaterDrop: EdgeOptionItem
    private val vHole: EdgeOptionItem
    private val vNotch: EdgeOptionItem
    private val vWaterDropU: EdgeOptionItem

    init {
        // Built as a local, then stored in the property. The padding is 2% of
        // GlobalApp.screenWidth, so on a 1080 px screen (1080 * 2) / 100 = 21 px with integer
        // division.
        var imgDone = ImageView(context)
        val iPadding: Int = ((GlobalApp.Companion.screenWidth * 2) / 100)
        imgDone.setPadding(iPadding, iPadding, iPadding, iPadding)
        imgDone.setImageResource(R.drawable.baseline_check_24)
        this.imgDone = imgDone
        val tvBorderSetting: TextView = TextView(context)
        tvBorderSetting.setId(1214443)
        TextStyler.style(
            tvBorderSetting,
            GlobalApp.Companion.screenWidth * 4.4f / 100f,
            AppUtils.fontRegular, -0x1
        )
        tvBorderSetting.setText(context.getString(R.string.border_setting))

        this.tvBorderSetting = tvBorderSetting
        this.switchBtnSecond = ImageView(getContext())
        // Must be assigned before the saved position is read on the next lines and before any
        // panel restores its values.
        this.sharePreUtil = AppUtils.preferences
        // Color block: it holds txtJalneTorColor at the start, txtEdit at the end and colorRow
        // below them, and is placed under viewTopSecond.
        val rColorContainer: RelativeLayout = RelativeLayout(context)
        rColorContainer.setId(123444)
        rColorContainer.setBackgroundResource(R.drawable.bgr_rc)

        // Border block: it holds tvBorderSetting, viewSeekbar, lScreenShape and the two panels. It
        // is placed under rColorContainer.
        val rBackgroundContainer: RelativeLayout = RelativeLayout(context)
        rBackgroundContainer.setId(1846489)
        rBackgroundContainer.setBackgroundResource(R.drawable.bgr_rc)
        // Falls back to 0 (Full) when no position has been saved, as the panels and the border do.
        this.positionViewBoder = sharePreUtil.readInt(0, "POSITION_VIEW_SCREEN_BORDER")
        this.viewEdge = EdgeGradientLayout(getContext())
        this.viewEdge.setVisibility(View.GONE)
        // Header sizes use this resource width, while most other sizes use GlobalApp.screenWidth.
        // The two are read from different sources.
        val widthPixels: Int = getResources().getDisplayMetrics().widthPixels
        // One tenth of the screen width sets the header sizes. On a 1080 px screen headerUnit = 108, so the
        // top bar is 216 px tall, the back button 108 px wide and the second bar 54 px tall.
        val headerUnit: Int = widthPixels / 10
        setBackgroundResource(R.drawable.bgr_main)
        // Shared gap for margins and padding, 4% of screenWidth: 43 px on a 1080 px screen.
        val spacing: Int = ((GlobalApp.Companion.screenWidth * 4) / 100)
        this.scrollContent = RelativeLayout(getContext())
        this.viewTopSetting = RelativeLayout(getContext())
        this.viewTopSetting.setId(ID_TOP_SETTING)
        var topBarParams: LayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            headerUnit * 2
        )
        // The negative top margin pulls the top bar 10 px up into the scroll content.
        topBarParams.setMargins(0, -10, 0, 0)
        this.scrollContent.addView(this.viewTopSetting, topBarParams)
        this.imgBack = ImageView(getContext())
        this.imgBack.setId(ID_BACK)
        this.imgBack.setImageResource(R.drawable.icon_back)
        val imgBackPadding: Int = ((GlobalApp.Companion.screenWidth * 2) / 100)
        this.imgBack.setPadding(imgBackPadding, imgBackPadding, imgBackPadding, imgBackPadding)
        this.scrollView = ScrollView(getContext())
        this.scrollView.setId(SCROLLVIEW_ID)
        this.scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        this.lAddView1 = LinearLayout(getContext())
        this.lAddView2 = LinearLayout(getContext())
        this.lAddView3 = LinearLayout(getContext())
        this.lAddView4 = LinearLayout(getContext())
        this.topRadiusIcon = ImageView(getContext())
        this.bottomRadiusIcon = ImageView(getContext())
        this.borderWidthIcon = ImageView(getContext())
        this.speedIcon = ImageView(getContext())
        this.topRadiusIcon.setImageResource(R.drawable.imgradian1)
        this.bottomRadiusIcon.setImageResource(R.drawable.imgradian2)
        this.borderWidthIcon.setImageResource(R.drawable.img_with)
        this.speedIcon.setImageResource(R.drawable.img_speed)


        var backParams: LayoutParams = LayoutParams(headerUnit, LayoutParams.MATCH_PARENT)
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        backParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        this.viewTopSetting.addView(this.imgBack, backParams)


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
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE
            )
        )

        // The done icon is 12% of screenWidth wide, which is (1080 * 12) / 100 = 129 px. It is
        // pinned to the end of the top bar.
        var doneParams: LayoutParams = LayoutParams(
            (((GlobalApp.Companion
                .screenWidth * 12) / 100)),
            LayoutParams.MATCH_PARENT
        )
        doneParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        doneParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        this.viewTopSetting.addView(this.imgDone, doneParams)
        this.viewTopSecond = RelativeLayout(getContext())
        this.viewTopSecond.setId(ID_TOP_SECOND)
        // The second bar wraps its width and is half a header unit tall. It is anchored below the
        // top bar by ID_TOP_SETTING.
        var secondBarParams: LayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, headerUnit / 2
        )
        secondBarParams.addRule(RelativeLayout.BELOW, ID_TOP_SETTING)
        this.scrollContent.addView(this.viewTopSecond, secondBarParams)

        this.titleSecond = TextView(getContext())
        TextStyler.style(
            this.titleSecond,
            (GlobalApp.Companion.screenWidth * 4).toFloat() / 100.toFloat(),
            AppUtils.fontRegular,
            -1
        )
        this.titleSecond.setGravity(Gravity.CENTER_VERTICAL)

        var secondTitleParams: LayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT
        )
        secondTitleParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        this.viewTopSecond.addView(this.titleSecond, secondTitleParams)
        // switchBtnSecond takes the same 12% width as the done icon and sits at the end of the
        // second bar.
        var switchParams: LayoutParams = LayoutParams(
            (((GlobalApp.Companion
                .screenWidth * 12) / 100)),
            LayoutParams.MATCH_PARENT
        )
        switchParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        this.viewTopSecond.addView(this.switchBtnSecond, switchParams)
        val colorTitle: TextView = TextView(context)
        TextStyler.style(
            colorTitle, GlobalApp.Companion.screenWidth * 4.4f / 100f,
            AppUtils.fontMedium,
            ContextCompat.getColor(colorTitle.getContext(), R.color.white)
        )
        colorTitle.setId(130)

        colorTitle.setText(R.string.edge_light_color)
        this.txtJalneTorColor = colorTitle
        val editLabel: TextView = TextView(context)
        TextStyler.style(
            editLabel, GlobalApp.Companion.screenWidth * 4.0f / 100f,
            AppUtils.fontMedium,
            ContextCompat.getColor(editLabel.getContext(), R.color.white)
        )
        editLabel.setText(editLabel.getContext().getString(R.string.edit))
        editLabel.setId(124141)
        this.txtEdit = editLabel
        // The left padding is 2.5% of screenWidth, 27 px on 1080. With clipToPadding off, items
        // scroll through the padding instead of being cut at it.
        recyclerView = RecyclerView(getContext())
        recyclerView.setPadding(
            ((GlobalApp.Companion.screenWidth * 2.5f / 100f).toInt()),
            0,
            0,
            0
        )
        recyclerView.setClipToPadding(false)

        this.imageAddColor = ImageView(getContext())
        this.imageAddColor!!.setImageResource(R.drawable.img_addcolor)
        this.imageAddColor!!.setOnClickListener(AddColorClickListener(this, 1))
        var colorContainerParams: LayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Horizontal row: a square add-color icon 13% of screenWidth wide (140 px on 1080), then
        // the RecyclerView in the remaining width.
        val colorRow: LinearLayout = LinearLayout(getContext())
        colorRow.setId(4464889)
        // BELOW only works because viewTopSecond received ID_TOP_SECOND before this rule was added.
        colorContainerParams.addRule(RelativeLayout.BELOW, this.viewTopSecond.getId())
        colorContainerParams.setMargins(spacing, 0, spacing, 0)
        colorRow.addView(
            this.imageAddColor, LayoutParams(
                ((GlobalApp.Companion
                    .screenWidth * 13) / 100),
                ((GlobalApp.Companion
                    .screenWidth * 13) / 100)
            )
        )
        colorRow.addView(
            recyclerView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        colorRow.setPadding(0, spacing, 0, 0)
        var colorRowParams: LayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // Relies on the id 130 already set on txtJalneTorColor.
        colorRowParams.addRule(RelativeLayout.BELOW, this.txtJalneTorColor.getId())


        rColorContainer.setPadding(spacing, spacing, spacing, spacing)
        rColorContainer.addView(
            this.txtJalneTorColor, ViewLayoutHelper.layoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE
            )
        )
        var editParams: LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        editParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        rColorContainer.addView(this.txtEdit, editParams)
        rColorContainer.addView(colorRow, colorRowParams)
        this.scrollContent.addView(rColorContainer, colorContainerParams)

        var borderTitleParams: LayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        borderTitleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        // Gives this settings view itself an id.
        setId(14524556)
        // The title's start margin is 5% of screenWidth (54 px on 1080), and its other sides use
        // spacing.
        borderTitleParams.setMargins(((GlobalApp.Companion.screenWidth * 5) / 100), spacing, spacing, spacing)
        rBackgroundContainer.addView(this.tvBorderSetting, borderTitleParams)
        // Each seekbar row gets the spacing margin at the sides and bottom. speedRow, the last
        // row, gets no bottom margin.
        topRadiusRow = SeekbarItemView(getContext())
        topRadiusRow.getName().setText(getContext().getString(R.string.top_radius))

        var topRadiusParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        topRadiusParams.setMargins(spacing, 0, spacing, spacing)
        topRadiusRow.setLayoutParams(topRadiusParams)
        bottomRadiusRow = SeekbarItemView(getContext())
        bottomRadiusRow.getName().setText(getContext().getString(R.string.bottom_radius))
        var bottomRadiusParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        bottomRadiusParams.setMargins(spacing, 0, spacing, spacing)
        bottomRadiusRow.setLayoutParams(bottomRadiusParams)
        borderWidthRow = SeekbarItemView(getContext())
        borderWidthRow.getName().setText(getContext().getString(R.string.width))

        var borderWidthParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        borderWidthParams.setMargins(spacing, 0, spacing, spacing)
        borderWidthRow.setLayoutParams(borderWidthParams)
        speedRow = SeekbarItemView(getContext())
        speedRow.getName().setText(getContext().getString(R.string.speed))

        var speedParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        speedParams.setMargins(spacing, 0, spacing, 0)
        speedRow.setLayoutParams(speedParams)
        viewSeekbar = LinearLayout(getContext())
        viewSeekbar.setId(9920848)
        viewSeekbar.setOrientation(LinearLayout.VERTICAL)
        viewSeekbar.addView(topRadiusRow)
        viewSeekbar.addView(bottomRadiusRow)
        viewSeekbar.addView(borderWidthRow)
        viewSeekbar.addView(speedRow)
        // The seekbar block has a fixed height of one third of the screen height, so all four rows
        // must fit inside it.
        var seekbarBlockParams: LayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            getResources().getDisplayMetrics().heightPixels / 3
        )
        seekbarBlockParams.addRule(RelativeLayout.BELOW, this.tvBorderSetting.getId())
        seekbarBlockParams.setMargins(0, 0, 0, 0)
        rBackgroundContainer.addView(viewSeekbar, seekbarBlockParams)
        // Each option has weight 1.6 and each spacer 0.5, a total of 5 * 1.6 + 4 * 0.5 = 10. Each
        // option therefore gets 16% of the row width and each gap 5%.
        var fullParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f
        )
        var waterDropParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f
        )
        var holeParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.6f
        )
        var waterDropUParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.6f
        )
        var notchParams = LinearLayout.LayoutParams(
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
        // The text size is set in pixels: 4% of widthPixels, 43.2 px on a 1080 px screen.
        screenShapeTitle = TextView(getContext())
        screenShapeTitle!!.setText(screenShapeTitle!!.getContext().getString(R.string.screen_shape))
        screenShapeTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, widthPixels * 4.0f / 100)
        screenShapeTitle!!.setTypeface(AppUtils.fontMedium)


        // Horizontal row showing the options in the order Full, WaterDrop, WaterDropU, Hole,
        // Notch, with a spacer between each pair.
        lScreenShape = LinearLayout(getContext())

        lScreenShape.setId(4654564)
        lScreenShape.setOrientation(LinearLayout.HORIZONTAL)
        lScreenShape.addView(vFull, fullParams)
        lScreenShape.addView(
            View(lScreenShape.getContext()),
            LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f)
        )
        lScreenShape.addView(vWaterDrop, waterDropParams)
        lScreenShape.addView(
            View(lScreenShape.getContext()),
            LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f)
        )
        lScreenShape.addView(vWaterDropU, waterDropUParams)
        lScreenShape.addView(
            View(lScreenShape.getContext()),
            LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f)
        )
        lScreenShape.addView(vHole, holeParams)
        lScreenShape.addView(
            View(lScreenShape.getContext()),
            LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f)
        )
        lScreenShape.addView(vNotch, notchParams)
        var shapeRowParams: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        shapeRowParams.setMargins(spacing, spacing, spacing, spacing)
        shapeRowParams.addRule(RelativeLayout.BELOW, viewSeekbar.getId())
        rBackgroundContainer.addView(lScreenShape, shapeRowParams)
        viewScreenShapesList = ArrayList()
        viewScreenShapesList!!.add(vFull)
        viewScreenShapesList!!.add(vWaterDrop)
        viewScreenShapesList!!.add(vHole)
        viewScreenShapesList!!.add(vNotch)
        viewScreenShapesList!!.add(vWaterDropU)


        // Starts GONE. updateScreenBorderVisibility near the end of init decides whether it shows.
        settingScreenBorder = AltaLixLayout(getContext())
        settingScreenBorder!!.setVisibility(View.GONE)
        settingScreenBorder!!.setTextforView(sharePreUtil!!.readInt(0, "POSITION_VIEW_SCREEN_BORDER"))
        var borderEditorParams: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The border editor and holeEditor share the same spot below lScreenShape. Only one is
        // visible at a time.
        borderEditorParams.addRule(RelativeLayout.BELOW, lScreenShape.getId())
        borderEditorParams.setMargins(spacing, 0, 0, spacing)
        rBackgroundContainer.addView(settingScreenBorder, borderEditorParams)
        // holeEditor receives the preferences, an empty Intent, the screen width as its percent
        // base and the screen height before any child is attached.
        holeEditor = SizeAdjustView(context)
        holeEditor!!.settings = sharePreUtil!!
        holeEditor!!.setIntent(Intent())
        holeEditor!!.setPercentBase(GlobalApp.screenWidth)
        holeEditor!!.setScreenHeight(GlobalApp.screenHeight)
        holeEditor!!.setOrientation(LinearLayout.VERTICAL)
        holeEditor!!.setGravity(Gravity.CENTER_HORIZONTAL)
        // Both sizes are dimension resources converted to pixels. sizeSmall is used for row icons,
        // paddingSmall for row padding and the control margin.
        val sizeSmall = context.resources.getDimensionPixelSize(R.dimen._40sdp)
        val paddingSmall = context.resources.getDimensionPixelSize(R.dimen._8sdp)
        holeEditor.setControlMargin(paddingSmall)
        holeEditor.setToggleRow(LinearLayout(holeEditor.getContext()))
        holeEditor.getToggleRow().setOrientation(LinearLayout.HORIZONTAL)
        holeEditor.getToggleRow().setGravity(Gravity.CENTER_HORIZONTAL)
        holeEditor.setCircleToggle(EdgeOptionItem(holeEditor.getContext()))
        holeEditor.getCircleToggle().getTextView().setText(
            context.getString(R.string.circle_type)
        )
        holeEditor.getCircleToggle().getImg().setImageResource(R.drawable.img_hole)
        holeEditor.setCapsuleToggle(
            EdgeOptionItem(holeEditor.getContext())
        )
        holeEditor.getCapsuleToggle().getTextView().setText(
            context.getString(R.string.capsule_type)
        )

        holeEditor.getCapsuleToggle().getImg().setImageResource(R.drawable.img_hole2)

        // Both toggles report to holeEditor itself, which handles the switch between the two
        // types.
        holeEditor.getCircleToggle().setOnClickListener(holeEditor)
        holeEditor.getCapsuleToggle().setOnClickListener(holeEditor)

        // The width and height rows get no name or icon image here. Only the left and down rows
        // below get both.
        holeEditor.setWidthRow(SeekbarItemView(holeEditor.getContext()))
        holeEditor.getWidthRow().getImg().setLayoutParams(
            LayoutParams(
                sizeSmall,
                sizeSmall
            )
        )
        holeEditor.getWidthRow().setPadding(
            0, paddingSmall, paddingSmall, 0
        )

        holeEditor.setHeightRow(
            SeekbarItemView(holeEditor.getContext())
        )
        holeEditor.getHeightRow().getImg().setLayoutParams(
            LayoutParams(sizeSmall, sizeSmall)
        )
        holeEditor.getHeightRow().setPadding(
            0, paddingSmall, paddingSmall, 0
        )

        holeEditor.setLeftRow(
            SeekbarItemView(holeEditor.getContext())
        )
        holeEditor.getLeftRow().getName().setText(
            context.getString(R.string.posittion_horizontal)
        )
        holeEditor.getLeftRow().getImg().setLayoutParams(
            LayoutParams(
                sizeSmall,
                sizeSmall
            )
        )
        holeEditor.getLeftRow().getImg().setImageResource(R.drawable.icon_r_l)
        holeEditor.getLeftRow().setPadding(
            0, paddingSmall, paddingSmall, 0
        )

        holeEditor.setDownRow(
            SeekbarItemView(holeEditor.getContext())
        )
        holeEditor.getDownRow().getName().setText(
            context.getString(R.string.position_vertical)
        )
        holeEditor.getDownRow().getImg().setLayoutParams(
            LayoutParams(sizeSmall, sizeSmall)
        )
        holeEditor.getDownRow().getImg().setImageResource(R.drawable.icon_up)
        holeEditor.getDownRow().setPadding(
            0, paddingSmall, paddingSmall, 0
        )
        // The toggle row's weights are 1.0, 0.4 and 1.0, a total of 2.4. In a row 36% of
        // screenWidth wide (388 px on 1080), each toggle gets about 161 px and the gap about 65
        // px.
        val circleToggleParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        val capsuleToggleParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        val toggleGapParams  = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f
        )
        holeEditor.getToggleRow().addView(
            holeEditor.getCircleToggle(),
            circleToggleParams
        )
        holeEditor.getToggleRow().addView(
            View(holeEditor.getContext()),
            toggleGapParams
        )
        holeEditor.getToggleRow().addView(
            holeEditor.getCapsuleToggle(),
            capsuleToggleParams
        )
        val toggleRowParams = LinearLayout.LayoutParams(
            (((GlobalApp.Companion
                .screenWidth * 36) / 100)),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        holeEditor.addView(
            holeEditor.getToggleRow(),
            toggleRowParams
        )

        // holeEditor is vertical, so its children stack in the order they are added. The order is:
        // toggle row, width, height, position row, radio group, direction pad, left, down, then a
        // 200 px spacer.
        holeEditor.addView(holeEditor.getWidthRow())
        holeEditor.addView(holeEditor.getHeightRow())

        val rowPosition = LinearLayout(context)
        rowPosition.setOrientation(LinearLayout.HORIZONTAL)
        rowPosition.setGravity(Gravity.CENTER_VERTICAL)
        holeEditor.setPositionIcon(ImageView(context))
        holeEditor.getPositionIcon().setImageResource(R.drawable.icon_posittion)
        val imgParams = LinearLayout.LayoutParams(sizeSmall, sizeSmall)
        rowPosition.addView(holeEditor.getPositionIcon(), imgParams)

        holeEditor.setPositionText(TextView(context))
        TextStyler.style(
            holeEditor.getPositionText(),
            GlobalApp.Companion.screenWidth * 4.0f / 100f,
            AppUtils.fontRegular,
            -0x1
        )
        holeEditor.getPositionText().setText(context.getString(R.string.position))
        holeEditor.getPositionText().setPadding(20, 0, 0, 0)
        rowPosition.addView(
            holeEditor.getPositionText(),
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )

        rowPosition.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)
        holeEditor.addView(rowPosition, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))


        // Only slots 0 to 2 are created and used. Both loops run over 0..2, so slots 3 and 4 stay
        // null and are never read.
        val radios = arrayOfNulls<RadioButton>(5)
        holeEditor.setRadioGroup(RadioGroup(holeEditor.getContext()))
        holeEditor.getRadioGroup().setGravity(Gravity.CENTER_HORIZONTAL)
        holeEditor.getRadioGroup().setOrientation(LinearLayout.HORIZONTAL)

        // Labels are Left, Center and Right, and ids are i + 100, which gives 100 to 102. The
        // button whose index equals the saved "position_radio" value starts checked, and with the
        // default 0 that is Left.
        for (i in 0..2) {
            radios[i] = RadioButton(holeEditor.getContext())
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
            // This color is replaced with white in the next loop.
            radios[i]!!.setTextColor(
                ContextCompat.getColor(
                    radios[i]!!.getContext(),
                    R.color.color_74777F
                )
            )
            radios[i]!!.setId(i + 100)
            radios[i]!!.setChecked(i == sharePreUtil.readInt(0, "position_radio"))
            holeEditor.getRadioGroup().addView(radios[i])
        }


        // The tint list has two entries. When a button is not enabled it takes the first color,
        // and when enabled the second, since ColorStateList picks the first entry whose states
        // match.
        for (i in 0..2) {
            if (radios[i] != null) {
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                )
                val colors = intArrayOf(
                    Color.parseColor("#666EECFF"),
                    Color.parseColor("#6EECFF")
                )
                val tintList: ColorStateList = ColorStateList(states, colors)
                radios[i]!!.setButtonTintList(tintList)
                radios[i]!!.invalidate()
                radios[i]!!.setTextColor(Color.WHITE)
            }
            // Each button gets its own listener, which holds the shared radios array and
            // holeEditor.
            radios[i]!!.setOnClickListener(RadioClickListener(radios, holeEditor))
        }
        holeEditor.addView(holeEditor.getRadioGroup())
        // Restores the left and down values from "st3_left" and "st3_dow", each defaulting to 0
        // when nothing has been saved.
        holeEditor.setLeftValue(sharePreUtil!!.readInt(0, "st3_left"))
        holeEditor!!.setDownValue(
            sharePreUtil!!.readInt(0, "st3_dow")
        )
        sharePreUtil!!.readInt(0, "st3_posup")
        sharePreUtil!!.readInt(0, "st3_right")
        sharePreUtil!!.readInt(0, "radius")

        // The direction pad is a square 180sdp on each side, with control-margin space above and
        // below it.
        val widthPx = context.resources.getDimensionPixelSize(R.dimen._180sdp)
        val heightPx = context.resources.getDimensionPixelSize(R.dimen._180sdp)
        val directionPadParams = LinearLayout.LayoutParams(widthPx, heightPx)
        // Reads the value passed to setControlMargin above, so the margins equal paddingSmall.
        val controlMargin = holeEditor.controlMargin
        directionPadParams.setMargins(0, controlMargin, 0, controlMargin)
        // The pad's onControl callback goes to an EdgeControlListener that wraps holeEditor.
        holeEditor.setDirectionPad(DordaVoView(holeEditor.getContext()))
        holeEditor!!.getDirectionPad().setEnabled(true)
        holeEditor.getDirectionPad().onControl = EdgeControlListener(holeEditor)
        // All four seekbars report progress to holeEditor, not to this view.
        holeEditor.getWidthRow().getHorizontalSeekbar().setOnProgressChangeListener(
            holeEditor
        )
        holeEditor.getHeightRow().getHorizontalSeekbar().setOnProgressChangeListener(
            holeEditor
        )
        holeEditor.getLeftRow().getHorizontalSeekbar().setOnProgressChangeListener(
            holeEditor
        )
        holeEditor!!.getDownRow().getHorizontalSeekbar().setOnProgressChangeListener(
            holeEditor
        )
        holeEditor.addView(
            holeEditor.getDirectionPad(), directionPadParams
        )

        holeEditor.addView(holeEditor.getLeftRow())
        holeEditor.addView(holeEditor.getDownRow())
        // A fixed 200 px empty view ends the hole editor's column.
        holeEditor.addView(View(holeEditor.getContext()), LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 200))

        // Sets up the controls for the saved "Posittion_hole" value. Its default is 1, while the
        // other keys read here default to 0.
        holeEditor!!.updateControlsForMode(
            sharePreUtil!!.readInt(
                1,
                "Posittion_hole"
            )
        )

        // Gives holeEditor a reference back to this view.
        this.holeEditor!!.setSettingsView(this)
        var holeEditorParams: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        holeEditorParams.addRule(RelativeLayout.BELOW, lScreenShape.getId())
        holeEditorParams.setMargins(spacing, 0, 0, spacing)
        // The whole settings view starts hidden.
        setVisibility(View.GONE)
        rBackgroundContainer.addView(holeEditor, holeEditorParams)
        // With nothing saved, the position is 0, so both panels start GONE.
        this.updateScreenBorderVisibility(
            sharePreUtil.readInt(
                0,
                "POSITION_VIEW_SCREEN_BORDER"
            )
        )

        // Highlights only the option whose index equals the saved position. If the saved value is
        // outside 0 to 4, no option is highlighted.
        for (i in 0..<viewScreenShapesList.size) {
            if (i == sharePreUtil!!.readInt(0, "POSITION_VIEW_SCREEN_BORDER")) {
                viewScreenShapesList!!.get(i).applyStyle(true)
            }
        }
        var backgroundContainerParams: LayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        backgroundContainerParams.addRule(RelativeLayout.BELOW, rColorContainer.getId())
        backgroundContainerParams.setMargins(spacing, spacing, spacing, spacing)
        this.scrollContent.addView(rBackgroundContainer, backgroundContainerParams)

        // The content wraps its height inside the ScrollView, so the color and border blocks
        // scroll together with the header.
        scrollView.addView(this.scrollContent, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(
            this.viewEdge,
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        // The shape options are the only views using this class as click listener, which is what
        // makes the cast in onClick hold.
        vNotch.setOnClickListener(this)
        vWaterDrop.setOnClickListener(this)

        vWaterDropU.setOnClickListener(this)

        vHole.setOnClickListener(this)

        vFull.setOnClickListener(this)

        // Must run last, because it reaches into every holeEditor row, toggle and control
        // created above.
        enableAllControls()
    }


    fun getViewEdge(): EdgeGradientLayout = viewEdge

    /**
     * Position 0 hides both panels. Positions 1, 3 and 4 show the border editor, and 2 shows the
     * hole editor (holeEditor). Any other value returns without touching either view, so both
     * keep their current visibility.
     */
    fun updateScreenBorderVisibility(position: Int) {
        if (position != 0) {
            if (position == 1 || position == 3 || position == 4) {
                settingScreenBorder.setVisibility(View.VISIBLE)
                holeEditor.setVisibility(View.GONE)
                return
            }
            if (position == 2) {
                holeEditor.setVisibility(View.VISIBLE)
                settingScreenBorder.setVisibility(View.GONE)
                return
            }
            return
        }
        holeEditor.setVisibility(View.GONE)
        settingScreenBorder.setVisibility(View.GONE)
    }

    /**
     * Restores full opacity and interactivity for the color block, the shape options, the four
     * border seekbars and every holeEditor control. It needs holeEditor's rows, toggles, direction
     * pad, position icon, text and radio group to be set first.
     */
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
        topRadiusRow.getHorizontalSeekbar().setEnableSeekbar(true)
        bottomRadiusRow.getHorizontalSeekbar().setEnableSeekbar(true)
        borderWidthRow.getHorizontalSeekbar().setEnableSeekbar(true)
        speedRow.getHorizontalSeekbar().setEnableSeekbar(true)
        holeEditor.getDownRow().setAlpha(1.0f)
        holeEditor.getLeftRow().setAlpha(1.0f)
        holeEditor.getHeightRow().setAlpha(1.0f)
        holeEditor.getWidthRow().setAlpha(1.0f)
        holeEditor.getDirectionPad().setAlpha(1.0f)
        holeEditor.getCircleToggle().setAlpha(1.0f)
        holeEditor.getCapsuleToggle().setAlpha(1.0f)
        holeEditor.getPositionIcon().setAlpha(1.0f)
        holeEditor.getPositionText().setAlpha(1.0f)
        holeEditor.getRadioGroup().setAlpha(1.0f)
        holeEditor.getDirectionPad().setEnable(true)
        holeEditor.getCircleToggle().setClickable(true)
        holeEditor.getCapsuleToggle().setClickable(true)
        holeEditor.getWidthRow().getHorizontalSeekbar().setEnableSeekbar(true)
        holeEditor.getHeightRow().getHorizontalSeekbar().setEnableSeekbar(true)
        holeEditor.getLeftRow().getHorizontalSeekbar().setEnableSeekbar(true)
        holeEditor.getDownRow().getHorizontalSeekbar().setEnableSeekbar(true)
    }

    /**
     * Clears the highlight on all five options, then highlights the tapped one. It maps the tapped
     * view to an index, and anything not Full, WaterDrop, Hole or Notch becomes 4. For example,
     * tapping Hole stores 2, shows holeEditor, hides the border editor and passes 2 to
     * setTextforView.
     */
    override fun onClick(view: View?) {
        for (shapeOption in viewScreenShapesList) {
            shapeOption.applyStyle(false)
        }
        (view as EdgeOptionItem).applyStyle(true)
        this.positionViewBoder =
            if (view === vFull) 0 else if (view === vWaterDrop) 1 else if (view === vHole) 2 else if (view === vNotch) 3 else 4
        // The value is saved before the panels change, so the next construction of this view
        // restores the same selection.
        sharePreUtil.writeInt(this.positionViewBoder, "POSITION_VIEW_SCREEN_BORDER")
        this.updateScreenBorderVisibility(this.positionViewBoder)
        settingScreenBorder.setTextforView(this.positionViewBoder)
        // Redraws the gradient inside viewEdge so it reflects the new shape position.
        viewEdge.getViewGradient().invalidate()
    }

    companion object {
        /**
         * Equals the 0 default passed whenever "POSITION_VIEW_SCREEN_BORDER" is read.
         */
        const val DEFAULT_POSITION: Int = 0
    }
}
