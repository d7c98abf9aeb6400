/*
 * Runs FileDownloader against the LocalServer rule and checks its callbacks. A known file lands
 * byte for byte in the themeDownLoad folder, a missing file reports failure, and two downloads
 * queued on one downloader each reach their own callback. The helper idles the main looper between
 * checks so that callbacks posted to it can run.
 */
package app.settings

import android.os.Looper
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.LocalServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileDownloaderTest {
    @get:Rule
    val server = LocalServer()

    private fun download(url: String, dir: File): String {
        // An empty result means neither callback has run yet, which the loop below waits out.
        var result = ""
        FileDownloader(RuntimeEnvironment.getApplication())
            .enqueueDownload(url, dir.path, "theme3.png", { result = "done" }, { result = "failed" })
        // The ten-second deadline keeps a download that never ends from hanging the test; in that
        // case the empty string is returned and the assertion fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (result.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun aThemesFileDownloadsIntoTheThemeDownloadFolder() {
        val dir = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "themeDownLoad")
        assertEquals("done", download("/files/theme3.png", dir))
        // The expected bytes are read from the server's data folder, relative to the test's
        // working directory.
        assertArrayEquals(File("stubs/server-data/files/theme3.png").readBytes(), File(dir, "theme3.png").readBytes())
    }

    @Test
    fun aFileTheServerDoesNotHaveReportsFailure() {
        val dir = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "themeDownLoad")
        assertEquals("failed", download("/files/missing.png", dir))
    }

    @Test
    fun twoDownloadsThroughOneDownloaderEachReportTheirOwnEnd() {
        val dir = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "themeDownLoad")
        val results = arrayOf("", "")
        val downloader = FileDownloader(RuntimeEnvironment.getApplication())
        // Each pair of callbacks writes only its own slot, so callbacks crossed between the two
        // downloads would show up as swapped results whatever order they finish in.
        downloader.enqueueDownload("/files/missing.png", dir.path, "missing.png", { results[0] = "done" }, { results[0] = "failed" })
        downloader.enqueueDownload("/files/theme3.png", dir.path, "theme3.png", { results[1] = "done" }, { results[1] = "failed" })
        waitFor { results.none { it.isEmpty() } }
        assertEquals(listOf("failed", "done"), results.toList())
    }
}
