/*
 * Edits one EdgeShape and a list of hex colour strings, both read from AppPreferences, and shows
 * them live in the preview held by a JalneTorSettingsView. onCreate loads the stored values, turns
 * each shape field into a 0-100 seekbar position relative to a range derived from the screen
 * width, and only then registers itself as listener on all nine seekbars. onProgressChanged maps a
 * position back to the field and pushes the whole shape to the gradient preview. Shape changes
 * stay in memory until saveItem writes them as JSON, while colour additions are stored at once.
 */
package com.belvarex.themes.dialercolor3.ui.component.edge

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.belvarex.themes.dialercolor3.app.GlobalApp
import com.belvarex.themes.dialercolor3.models.EdgeShape

import app.settings.AppPreferences
import app.settings.AppUtils

import app.jalnetor.ColorRemoveListener
import app.jalnetor.EdgeColorClickListener
import app.jalnetor.JalneTorSettingsView
import app.jalnetor.ListEditClickListener
import app.jalnetor.SaveClickListener

import app.adapter.ColorAdapter

import colorpicker.ColorPickListener

import app.seekbar.SeekbarProgressListener

class DordaVoActivity  : AppCompatActivity(),
    SeekbarProgressListener, ColorPickListener {
    /**
     * Stored colours as "#"-prefixed hex strings; the same list is assigned to the adapter and the
     * gradient preview.
     */
    lateinit var stringColor: ArrayList<String>

    @JvmField
    var colorAdapter: ColorAdapter? = null
    lateinit var viewMainSetting: JalneTorSettingsView
    /**
     * Copied from GlobalApp in onCreate; every seekbar range below is a fraction of this width.
     */
    private var screenWidth = 0
    private var edgeShape: EdgeShape? = null

    @JvmField
    var changed = false
    lateinit var shareUtil: AppPreferences

    /**
     * Stores the whole item as one JSON string under edgeShapeKey.
     */
    override fun saveItem() {
        // Throws if prefs is null; apply() commits the edit to disk in the background, so this
        // returns before the write finishes.
        with(shareUtil.prefs!!.edit()) {
            putString(shareUtil.edgeShapeKey,
                Gson().toJson(edgeShape))
            apply()
        }
    }

    override fun addColor(color: Int) {
        // toHexString keeps the alpha byte and drops leading zeros, so opaque 0xFF04FB49 becomes
        // "#ff04fb49", and 0x00123456 becomes "#123456".
        stringColor.add("#" + Integer.toHexString(color))
        // The list is saved before the adapter and preview are refreshed, so storage already holds
        // the new colour when they redraw.
        shareUtil.saveColorList(stringColor)
        colorAdapter!!.colorList = stringColor
        colorAdapter!!.notifyDataSetChanged()
        viewMainSetting.viewEdge.getViewGradient().setListColor(stringColor)
    }

    override fun onBackPressed() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenWidth = GlobalApp.screenWidth
        stringColor = ArrayList<String>()
        shareUtil = AppUtils.preferences

        edgeShape = shareUtil.loadEdgeShape()
        stringColor = shareUtil.loadColorList()

        viewMainSetting = JalneTorSettingsView(this@DordaVoActivity)
        viewMainSetting.txtEdit.setOnClickListener(ListEditClickListener(this))

        // With nothing stored, three defaults are saved and then read back, so the list matches
        // what storage returns.
        if (stringColor.size == 0) {
            val defaultColors = ArrayList<String>()
            defaultColors.add("#04FB49")
            defaultColors.add("#FFC700")
            defaultColors.add("#FF493E")
            shareUtil.saveColorList(defaultColors)

            // clear and addAll refill the existing list object rather than replacing it.
            stringColor.clear()
            stringColor.addAll(shareUtil.loadColorList())
        }
        viewMainSetting.setVisibility(View.VISIBLE)
        viewMainSetting.viewEdge.setVisibility(View.VISIBLE)
        setContentView(viewMainSetting)
        viewMainSetting.onclick = EdgeColorClickListener(this@DordaVoActivity)

        val linearLayoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )

        colorAdapter = ColorAdapter()
        colorAdapter!!.colorList = stringColor
        colorAdapter!!.notifyDataSetChanged()

        viewMainSetting.recyclerView.layoutManager = linearLayoutManager
        viewMainSetting.recyclerView.adapter = colorAdapter
        colorAdapter!!.removeListener = ColorRemoveListener(this)

        // With a width of 1080, the notch height range is 216 and the notch radius range is 108.
        val notchHeightRange = screenWidth.toFloat() / 5
        val notchRadiusRange =
            screenWidth.toFloat() / 10
        // Seekbar positions are percentages of each value's range
        viewMainSetting.topRadiusRow.horizontalSeekbar.pos =
            (edgeShape!!.getrTop() * 100 / (screenWidth / 7.0f)).toInt()
        viewMainSetting.bottomRadiusRow.horizontalSeekbar.pos =
            (edgeShape!!.getrBot() * 100 / (screenWidth / 7.0f)).toInt()
        viewMainSetting.borderWidthRow.horizontalSeekbar.pos = (edgeShape!!.stroke * 2).toInt()
        viewMainSetting.speedRow.horizontalSeekbar.pos = edgeShape!!.speed*10

        // positionViewBoder chooses the border layout. With 1, only view1 is used, over half the
        // width: 270 of 1080 gives position 50. With 4, view1 to view5 drive the width, height and
        // radius fields. Any other value uses notch x offsets over two thirds of the width plus
        // the notch height.
        when (viewMainSetting.positionViewBoder) {
            1 -> viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.pos =
                (edgeShape!!.getwInf() * 100 / (screenWidth / 2.0f)).toInt()

            4 -> {
                viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.pos =
                    (edgeShape!!.getwInf() * 100 / (screenWidth / 3.0f)).toInt()
                viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.pos =
                    (edgeShape!!.gethInf() * 100 / (screenWidth / 4.0f)).toInt()
                viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.pos =
                    (edgeShape!!.getrTopInf() * 100 / (screenWidth / 8.0f)).toInt()
                viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.pos =
                    (edgeShape!!.raTop * 100 / notchRadiusRange).toInt()
                viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.pos =
                    (edgeShape!!.raBot * 100 / notchRadiusRange).toInt()
            }

            else -> {
                viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.pos =
                    (edgeShape!!.getxTop() * 100 / (screenWidth * 2.0f / 3)).toInt()
                viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.pos = (edgeShape!!.getxBot() * 100/ (screenWidth * 2.0f / 3)).toInt()

                viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.pos =
                    (edgeShape!!.height * 100/ notchHeightRange).toInt()
            }
        }


        // Listeners are set only after every position above has been assigned.
        viewMainSetting.topRadiusRow.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.bottomRadiusRow.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.borderWidthRow.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.speedRow.horizontalSeekbar.onProgressChangeListener = this

        viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.onProgressChangeListener =
            this
        viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.onProgressChangeListener =
            this
        viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.onProgressChangeListener =
            this
        viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.onProgressChangeListener =
            this
        viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.onProgressChangeListener =
            this

        // This empty Intent is handed to SaveClickListener, which decides what it carries.
        val returnIntent = Intent()

        viewMainSetting.imgDone.setOnClickListener(SaveClickListener(this, returnIntent))
        // Back finishes the activity without calling saveItem here, like onBackPressed.
        viewMainSetting.imgBack.setOnClickListener {
           finish()
        }
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Converts a 0-100 seekbar value back into the matching EdgeShape field, then pushes the whole
     * item to the preview.
     */
    override fun onProgressChanged(seekbar: View, value: Int) {
        // Here the integer division runs before the float conversion, so a width of 1082 gives 216
        // and 108 here against 216.4 and 108.2 in onCreate.
        val screenWidth = screenWidth
        val notchWidthRange = screenWidth.toFloat() * 2 / 3
        val notchHeightRange = (screenWidth / 5).toFloat()
        val notchRadiusRange = (screenWidth / 10).toFloat()
        // Identity comparison picks out which seekbar fired, since one listener serves all of
        // them.
        if (seekbar === viewMainSetting.topRadiusRow.horizontalSeekbar) {
            edgeShape!!.setrTop(screenWidth / 7.0f * value / 100.0f)
        } else if (seekbar === viewMainSetting.bottomRadiusRow.horizontalSeekbar) {
            edgeShape!!.setrBot(screenWidth / 7.0f * value / 100.0f)
        } else if (seekbar === viewMainSetting.borderWidthRow.horizontalSeekbar) {
            // Position 0 is ignored, so the slider never sets a zero stroke, and the early return
            // also skips the preview update below.
            if (value == 0) return
            edgeShape!!.stroke = value / 2.0f
        } else if (seekbar === viewMainSetting.speedRow.horizontalSeekbar) {
            // Positions under 10 are ignored, so speed is at least 1. Integer division floors the
            // value, so 37 gives speed 3.
            if (value>= 10){
                val speed = value/10
                edgeShape!!.speed = speed
                viewMainSetting.viewEdge.getViewGradient().setSpeed(speed)
            } else return
        } else if (seekbar === viewMainSetting.settingScreenBorder.view1.horizontalSeekbar) {
            // view1 is a width in layouts 1 and 4 and the top notch x offset otherwise, matching
            // the ranges used in onCreate.
            when (viewMainSetting.positionViewBoder) {
                1 -> {
                    edgeShape!!.setwInf(screenWidth / 2.0f * value / 100)
                }

                4 -> {
                    edgeShape!!.setwInf(screenWidth / 3.0f * value / 100)
                }

                else -> {
                    edgeShape!!.setxTop(value * notchWidthRange / 100)
                }
            }
        } else if (seekbar === viewMainSetting.settingScreenBorder.view2.horizontalSeekbar) {
            // Only layout 3 treats view2 and view3 as notch fields; every other layout writes hInf
            // and rTopInf.
            if (viewMainSetting.positionViewBoder == 3) {
                edgeShape!!.setxBot(value * notchWidthRange / 100)
            } else {
                edgeShape!!.sethInf(screenWidth / 4.0f * value / 100)
            }
        } else if (seekbar === viewMainSetting.settingScreenBorder.view3.horizontalSeekbar) {
            if (viewMainSetting.positionViewBoder == 3) {
                edgeShape!!.height = value * notchHeightRange / 100
            } else {
                edgeShape!!.setrTopInf(screenWidth / 8.0f * value / 100)
            }
        } else if (seekbar === viewMainSetting.settingScreenBorder.view4.horizontalSeekbar) {
            // view4 and view5 always write the notch corner radii, whatever the layout.
            edgeShape!!.raTop = value * notchRadiusRange / 100
        } else if (seekbar === viewMainSetting.settingScreenBorder.view5.horizontalSeekbar) {
            edgeShape!!.raBot = value * notchRadiusRange / 100
        }

        // The whole shape goes to the preview after each accepted change; it is persisted only
        // when saveItem runs.
        viewMainSetting.viewEdge.getViewGradient().setItem(edgeShape)
    }

    /**
     * Drag start and end need no handling; every change is applied in onProgressChanged.
     */
    override fun onStartTrackingTouch() {
    }

    override fun onStopTrackingTouch() {
    }
}
