/*
 * Gets the default shared preferences and writes one value into a given preferences object. The
 * typed put is chosen from the runtime type of the value, and each write is applied asynchronously
 * rather than committed.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferencesHelper {
    fun getPreferences(context: Context): SharedPreferences{
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
    fun putPreference(key: String, value: Any?,sharedPreferences: SharedPreferences){
        // For example, 5 matches the Int branch and 5L the Long branch. Other types, such as
        // Double or Set, throw UnsupportedOperationException.
        when(value){
            is String? ->{
                val sharedPreferenceEditor = sharedPreferences.edit()
                sharedPreferenceEditor.putString(key, value)
                sharedPreferenceEditor.apply()
            }
            is Int ->{
                val sharedPreferenceEditor = sharedPreferences.edit()
                sharedPreferenceEditor.putInt(key, value)
                sharedPreferenceEditor.apply()
            }
            is Boolean ->  {
                val sharedPreferenceEditor = sharedPreferences.edit()
                sharedPreferenceEditor.putBoolean(key, value)
                sharedPreferenceEditor.apply()
            }
            is Float ->  {
                val sharedPreferenceEditor = sharedPreferences.edit()
                sharedPreferenceEditor.putFloat(key, value)
                sharedPreferenceEditor.apply()
            }
            is Long ->  {
                val sharedPreferenceEditor = sharedPreferences.edit()
                sharedPreferenceEditor.putLong(key, value)
                sharedPreferenceEditor.apply()
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
