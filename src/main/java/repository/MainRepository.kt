package repository

import android.content.Context
import api.ThemeApiHelper
import app.data.entity.IconCall
import com.belvarex.themes.dialercolor3.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MainRepository(val context: Context, val apiHelper: ThemeApiHelper, val database: AppDatabase) {
    /**
     * Fills icon_call with the bundled icon pairs (assets ThemeLocal/decline and ThemeLocal/accept,
     * paired in name order) while it holds none that the user did not make. Main and the DIY tab
     * both ask at start, one after the other.
     */
    suspend fun seedIconCalls(): Unit = seeding.withLock {
        val dao = database.iconCallDao()
        if ((dao.getNonCustomCount().first() ?: 0) > 0) return
        val declines = context.assets.list("ThemeLocal/decline").orEmpty().sorted()
        val accepts = context.assets.list("ThemeLocal/accept").orEmpty().sorted()
        declines.zip(accepts).forEach { (decline, accept) ->
            dao.insert(IconCall(null, "file:///android_asset/ThemeLocal/decline/$decline",
                "file:///android_asset/ThemeLocal/accept/$accept", false))
        }
    }

    companion object {
        private val seeding = Mutex()
    }
}
