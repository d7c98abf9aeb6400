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
    lateinit var stringColor: ArrayList<String>

    @JvmField
    var colorAdapter: ColorAdapter? = null
    lateinit var viewMainSetting: JalneTorSettingsView
    private var screenSize = 0
    private var myItem: EdgeShape? = null

    @JvmField
    var changed = false
    lateinit var shareUtil: AppPreferences

    /**
     * Stores the whole item as one JSON string under myItemsKey.
     */
    override fun saveItem() {
        with(shareUtil.prefs!!.edit()) {
            putString(shareUtil.myItemsKey,
                Gson().toJson(myItem))
            apply()
        }
    }

    /**
     * Integer.toHexString keeps the alpha byte, so an opaque colour like 0xFF04FB49 is stored as
     * "#ff04fb49".
     */
    override fun addColor(color: Int) {
        stringColor.add("#" + Integer.toHexString(color))
        shareUtil.saveColorList(stringColor)
        colorAdapter!!.colorList = stringColor
        colorAdapter!!.notifyDataSetChanged()
        viewMainSetting.viewEdge.getViewGradient().setListColor(stringColor)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Reads the saved item and colour list, seeds defaults when the list is empty, and maps stored
     * pixel values onto 0-100 seekbar positions that onProgressChanged maps back.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenSize = GlobalApp.screenWidth
        stringColor = ArrayList<String>()
        shareUtil = AppUtils.preferences

        myItem = shareUtil.loadMyItem()
        stringColor = shareUtil.loadColorList()

        viewMainSetting = JalneTorSettingsView(this@DordaVoActivity)
        viewMainSetting.txtEdit.setOnClickListener(ListEditClickListener(this))

        // An empty saved list is replaced by three default colours; the list is reloaded from
        // preferences so stringColor matches exactly what was stored.
        if (stringColor.size == 0) {
            val initList = ArrayList<String>()
            initList.add("#04FB49")
            initList.add("#FFC700")
            initList.add("#FF493E")
            shareUtil.saveColorList(initList)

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

        // Top/bottom height maps a full seekbar to a fifth of the screen width, for example 216 px
        // when the width is 1080.
        val heightViewTopBot = screenSize.toFloat() / 5
        val heightViewLeftRight =
            screenSize.toFloat() / 10
        // Seekbar positions are percentages of each value's range
        viewMainSetting.view1.horizontalSeekbar.pos =
            (myItem!!.getrTop() * 100 / (screenSize / 7.0f)).toInt()
        viewMainSetting.view2.horizontalSeekbar.pos =
            (myItem!!.getrBot() * 100 / (screenSize / 7.0f)).toInt()
        // Stroke is stored at half the seekbar value and speed at a tenth, so positions are
        // rebuilt with *2 and *10.
        viewMainSetting.view3.horizontalSeekbar.pos = (myItem!!.stroke * 2).toInt()
        viewMainSetting.view4.horizontalSeekbar.pos = myItem!!.speed*10

        // The meaning of each border seekbar depends on positionViewBoder; the divisors here must
        // match the ones used in onProgressChanged.
        when (viewMainSetting.positionViewBoder) {
            1 -> viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.pos =
                (myItem!!.getwInf() * 100 / (screenSize / 2.0f)).toInt()

            4 -> {
                viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.pos =
                    (myItem!!.getwInf() * 100 / (screenSize / 3.0f)).toInt()
                viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.pos =
                    (myItem!!.gethInf() * 100 / (screenSize / 4.0f)).toInt()
                viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.pos =
                    (myItem!!.getrTopInf() * 100 / (screenSize / 8.0f)).toInt()
                viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.pos =
                    (myItem!!.raTop * 100 / heightViewLeftRight).toInt()
                viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.pos =
                    (myItem!!.raBot * 100 / heightViewLeftRight).toInt()
            }

            else -> {
                viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.pos =
                    (myItem!!.getxTop() * 100 / (screenSize * 2.0f / 3)).toInt()
                viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.pos = (myItem!!.getxBot() * 100/ (screenSize * 2.0f / 3)).toInt()

                viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.pos =
                    (myItem!!.height * 100/ heightViewTopBot).toInt()
            }
        }


        // Listeners are attached only after the initial positions are set, so setting those
        // positions cannot reach onProgressChanged through this activity.
        viewMainSetting.view1.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.view2.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.view3.horizontalSeekbar.onProgressChangeListener = this
        viewMainSetting.view4.horizontalSeekbar.onProgressChangeListener = this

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

        val returnIntent = Intent()

        viewMainSetting.imgDone.setOnClickListener(SaveClickListener(this, returnIntent))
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
    override fun onProgressChanged(sr: View, pro: Int) {
        val screenSize = screenSize
        val heightViewTopBot = screenSize.toFloat() * 2 / 3
        val heightViewLeftRight = (screenSize / 5).toFloat()
        val heightViewTopBot1 = (screenSize / 10).toFloat()
        if (sr === viewMainSetting.view1.horizontalSeekbar) {
            myItem!!.setrTop(screenSize / 7.0f * pro / 100.0f)
        } else if (sr === viewMainSetting.view2.horizontalSeekbar) {
            myItem!!.setrBot(screenSize / 7.0f * pro / 100.0f)
        } else if (sr === viewMainSetting.view3.horizontalSeekbar) {
            // A zero value is ignored, so the stroke stays at least 0.5 once set from this
            // seekbar.
            if (pro == 0) return
            myItem!!.stroke = pro / 2.0f
        } else if (sr === viewMainSetting.view4.horizontalSeekbar) {
            // Values below 10 are ignored and integer division floors the rest, so 37 gives speed
            // 3 and speed never drops below 1 here.
            if (pro>= 10){
                val speed = pro/10
                myItem!!.speed = speed
                viewMainSetting.viewEdge.getViewGradient().setSpeedGradienr(speed)
            } else return
        } else if (sr === viewMainSetting.settingScreenBorder.view1.horizontalSeekbar) {
            when (viewMainSetting.positionViewBoder) {
                1 -> {
                    myItem!!.setwInf(screenSize / 2.0f * pro / 100)
                }

                4 -> {
                    myItem!!.setwInf(screenSize / 3.0f * pro / 100)
                }

                else -> {
                    myItem!!.setxTop(pro * heightViewTopBot / 100)
                }
            }
        } else if (sr === viewMainSetting.settingScreenBorder.view2.horizontalSeekbar) {
            // xBot and height are written only when positionViewBoder is 3; every other position
            // writes hInf and rTopInf instead.
            if (viewMainSetting.positionViewBoder == 3) {
                myItem!!.setxBot(pro * heightViewTopBot / 100)
            } else {
                myItem!!.sethInf(screenSize / 4.0f * pro / 100)
            }
        } else if (sr === viewMainSetting.settingScreenBorder.view3.horizontalSeekbar) {
            if (viewMainSetting.positionViewBoder == 3) {
                myItem!!.height = pro * heightViewLeftRight / 100
            } else {
                myItem!!.setrTopInf(screenSize / 8.0f * pro / 100)
            }
        } else if (sr === viewMainSetting.settingScreenBorder.view4.horizontalSeekbar) {
            // The range is a tenth of the width, truncated to an integer first: 1080 gives 108 px,
            // so 50 maps to 54 px.
            myItem!!.raTop = pro * heightViewTopBot1 / 100
        } else if (sr === viewMainSetting.settingScreenBorder.view5.horizontalSeekbar) {
            myItem!!.raBot = pro * heightViewTopBot1 / 100
        }

        // Branches that return early skip this, so ignored values never redraw the preview.
        viewMainSetting.viewEdge.getViewGradient().setmT(myItem)
    }

    override fun onStartTrackingTouch() {
    }

    override fun onStopTrackingTouch() {
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
