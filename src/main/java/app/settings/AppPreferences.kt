/*
 * Keeps app settings in one private SharedPreferences file. Ints and booleans are stored directly,
 * while lists, the edge shape and the applied theme are stored as JSON strings through Gson. Each
 * load method reads a string and returns a default when it is empty; otherwise it parses the
 * string with one of the nested TypeToken classes. Each save uses apply(), so reads in this
 * process see the new value at once while the disk write finishes later.
 */
package app.settings

import app.data.entity.AppliedTheme
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.belvarex.themes.dialercolor3.app.GlobalApp
import com.belvarex.themes.dialercolor3.models.EdgeShape
import com.google.gson.reflect.TypeToken

class AppPreferences(app: GlobalApp) {
    /**
     * The name packageName + "_preferences" is the name the platform uses for default shared
     * preferences, so values written either way share one file.
     */
    val prefs: SharedPreferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    val colorListKey = "COLOR_LIST_STRING"
    val edgeShapeKey = "MY_ITEMS"
    val themeAppliedKey = "THEME_APPLIED_DTO"

    fun loadColorList(): ArrayList<String> {
        // The "" default sends a missing key to the empty branch. Text that is not valid JSON for
        // the target type makes Gson throw instead.
        val json = prefs.getString(colorListKey, "")!!
        return if (json.isNotEmpty()) {
            Gson().fromJson(json, StringListType().type)
        } else {
            arrayListOf<String>()
        }
    }
    fun loadColorEdgeLists(): ArrayList<ArrayList<String>> {
        val json = prefs.getString("LIST_COLOR_EDGE", "")!!
        return if (json.isNotEmpty()) {
            Gson().fromJson(json, StringListListType().type)
        } else {
            arrayListOf<ArrayList<String>>()
        }
    }


    /**
     * With nothing saved, this returns a new EdgeShape rather than null.
     */
    fun loadEdgeShape(): EdgeShape? {
        val json = prefs.getString(edgeShapeKey, "")!!
        return if (json.isNotEmpty()) {
            Gson().fromJson(json, EdgeShapeType().type)
        } else {
            EdgeShape()
        }
    }

    /**
     * With nothing saved, a theme with id 0 (no row), -1 for the remote and icon ids and no paths.
     */
    fun loadThemeApplied(): AppliedTheme {
        val json = prefs.getString(themeAppliedKey, "")!!
        return if (json.isNotEmpty()) {
            Gson().fromJson(json, ThemeApplyType().type)
        } else {
            AppliedTheme()
        }
    }

    /**
     * The default comes first and the key second, which is the reverse of readBoolean.
     */
    fun readInt(defValue: Int, key: String): Int {
        return prefs.getInt(key, defValue)
    }

    fun readBoolean(key: String, defValue:Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    fun saveColorList(list: ArrayList<String>) {
        val editor = prefs.edit()
        val jsonString = Gson().toJson(list)
        editor.putString(colorListKey, jsonString)
        editor.apply()
    }

    fun saveThemeApplied(themeApplyDTO: AppliedTheme) {
        val editor = prefs.edit()
        val jsonString = Gson().toJson(themeApplyDTO)
        editor.putString(themeAppliedKey, jsonString)
        editor.apply()
    }


    fun writeInt(value:Int, key: String) {
        prefs.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    /**
     * value must be non-null; the !! throws NullPointerException before anything is written.
     */
    fun writeBoolean(value:Boolean?, key: String) {
        prefs.edit().apply {
            putBoolean(key, value!!)
            apply()
        }
    }

    // Define the type for gson
    class StringListType : TypeToken<ArrayList<String>>()
    /**
     * Each subclass keeps its full generic type at run time, which erasure would otherwise drop,
     * so Gson builds the nested lists and model objects with their declared types.
     */
    class StringListListType : TypeToken<ArrayList<ArrayList<String>>>()
    class EdgeShapeType : TypeToken<EdgeShape>()
    class ThemeApplyType : TypeToken<AppliedTheme>()
}
