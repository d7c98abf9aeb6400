/*
 * Drives the DIY tab, DIYFragment, of MainActivity in Robolectric. The first test checks that the
 * avatar, call icon and background lists fill, and that an avatar click starts CreateThemeActivity
 * with that avatar's asset path. The second picks a background through the picker and the UCrop
 * result flow and follows it to PreviewThemeActivity. The third starts offline, checks the
 * no-network dialogs, then restores the network and a server and checks that the backgrounds
 * reload on resume.
 */
package app.theme.diy

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import app.data.Hosts
import app.dialog.NoNetworkDialog
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel
import com.belvarex.themes.dialercolor3.ui.component.create_theme.CreateThemeActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import com.belvarex.themes.dialercolor3.ui.component.preview_theme.PreviewThemeActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import java.net.ServerSocket
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ThemeServer
import testing.waitFor
import testing.LocalServer

@RunWith(RobolectricTestRunner::class)
class DiyTabTest {
    /**
     * LocalServer serves the theme data for each test, while the offline test points Hosts at a
     * port of its own.
     */
    @get:Rule
    val server = LocalServer()


    @Test
    fun theListsFillAndAnAvatarOpensTheCreateScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is DIYFragment } }
        val diy = main.supportFragmentManager.fragments.filterIsInstance<DIYFragment>().first()
        val avatars = diy.binding.avatarList.adapter!!
        val icons = diy.binding.callIconList.adapter!!
        val backgrounds = diy.binding.backgroundList.adapter as ui.adapters.PhotoAdapter
        // The backgrounds adapter holds one extra entry ahead of the twelve server themes, the add
        // tile with id -1.
        waitFor { avatars.itemCount == 3 && icons.itemCount == 3 && backgrounds.itemCount == 13 }
        assertEquals(3 to 3, avatars.itemCount to icons.itemCount)
        assertEquals(listOf(-1) + (1..12).toList(), backgrounds.snapshot().items.map { it.id })

        // Position 1 is the second avatar, whose asset path ends in 2.png.
        diy.binding.avatarList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val create = shadowOf(main).nextStartedActivity
        assertEquals(CreateThemeActivity::class.java.name, create.component!!.className)
        assertEquals("KEY_INTENT_SEE_MORE_AVATAR", create.getStringExtra("KEY_INTENT_SEE_MORE"))
        assertEquals("file:///android_asset/ThemeLocal/avatar/2.png", create.getStringExtra("KEY_INTENT_PATH_AVATAR"))
    }

    @Test
    fun aCroppedOwnBackgroundFollowsTheAddTileAndOpensTheCreateScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        waitFor { main.supportFragmentManager.fragments.any { it is DIYFragment } }
        val diy = main.supportFragmentManager.fragments.filterIsInstance<DIYFragment>().first()
        val backgrounds = diy.binding.backgroundList.adapter as ui.adapters.PhotoAdapter
        waitFor { backgrounds.itemCount == 13 }

        // Position 0 is the add tile. Its click is answered with a picked Uri, which should lead
        // on to a UCrop request.
        diy.binding.backgroundList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, RESULT_OK, Intent().setData(Uri.parse("file:///picked.png")))
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(cropped.path!!).writeText("") // what the crop screen writes
        // The test answers as the crop screen would, returning the same output Uri that UCrop was
        // asked to write.
        shadowOf(main).receiveResult(crop, RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // The cropped image is inserted right after the add tile, ahead of the first server theme,
        // which raises the count to 14.
        waitFor { backgrounds.itemCount == 14 }
        assertEquals(listOf(cropped.toString(), "/files/theme1.png"), backgrounds.snapshot().items.subList(1, 3).map { it.path })

        // Position 1 is now the cropped image, and its click passes it on as a PhotoModel extra.
        diy.binding.backgroundList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val create = shadowOf(main).nextStartedActivity
        assertEquals("KEY_INTENT_SEE_MORE_BGR", create.getStringExtra("KEY_INTENT_SEE_MORE"))
        assertEquals(cropped.toString(), (create.getSerializableExtra("KEY_INTENT_PATH_BGR") as PhotoModel).path)
        // The create screen shows the file as it is and applies it without a download.
        val screen = Robolectric.buildActivity(CreateThemeActivity::class.java, create).setup().get()
        assertEquals(cropped.toString(), screen.themeApplyDTO.pathTheme)
        screen.binding.btnApply.performClick()
        assertEquals(PreviewThemeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun offlineTheTabShowsTheNoNetworkDialogAndReloadsTheBackgroundsWhenBackOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so it can be restored once the tab has shown that it is
        // offline.
        val network = connectivity.activeNetworkInfo
        // Clearing all networks and the active network info makes the app see no connection.
        shadowOf(connectivity).clearAllNetworks()
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Nothing answers on this port until the network is back.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:$port")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Page 1 of the view pager holds the DIY tab, and switching without a smooth scroll shows
        // it at once.
        home.get().binding.viewPager.setCurrentItem(1, false)
        val diy = home.get().supportFragmentManager.fragments.filterIsInstance<DIYFragment>().first()
        // needsReload is expected to become true once the offline load fails, marking the
        // backgrounds for a later reload.
        waitFor { diy.needsReload }
        // The home screen's dialog and the tab's own.
        assertEquals(2, ShadowDialog.getShownDialogs().count { it is NoNetworkDialog && it.isShowing })

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The server starts on the port Hosts already names, so no host change is needed.
        val backOnline = ThemeServer.start(Paths.get("stubs/server-data"), port)
        try {
            // Pausing and resuming the activity is what the test expects to trigger the reload.
            home.pause().resume()
            waitFor { diy.binding.backgroundList.adapter!!.itemCount == 13 }
            assertEquals(13, diy.binding.backgroundList.adapter!!.itemCount)
        } finally {
            // The server is stopped even if the wait or the assertion fails.
            backOnline.stop(0)
        }
    }
}
