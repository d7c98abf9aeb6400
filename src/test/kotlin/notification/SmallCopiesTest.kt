/*
 * Robolectric tests for small app classes. They cover the notification side-channel proxy writing
 * a notify transaction, flag defaults, exception messages, the lengths of attribute-id arrays,
 * clearing a WebView's render process client, and the text forms of config values. The tests share
 * only the application context.
 */
package notification

import android.app.Notification
import android.os.Binder
import android.os.Parcel
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.error.AppException
import app.flags.Defaults
import app.flags.FlagHolder
import app.fragment.error.FragmentContainerTagException
import app.settings2.AppConfig
import app.settings2.LaunchMode
import app.settings2.UserAction
import app.webview.WebViewHelper
import installation.FirebaseInstallationId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resourceids.AttrIds
import ui.crop.CropAttrs

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmallCopiesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theProxyTransactsTheNotifyCodeThatTheStubAnswers() {
        var received = ""
        // A local Binder plays the remote side. It checks the interface token, then records the
        // code and the parcel's fields in the order the proxy writes them.
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(NotificationSideChannel.DESCRIPTOR)
                // Reads must follow the proxy's write order: package, id, tag, then an int that is
                // 1 here, with a Notification passed.
                received = "$code ${data.readString()} ${data.readInt()} ${data.readString()} ${data.readInt()}"
                return true
            }
        }
        // The proxy's remote is set by hand, so notify transacts straight into the Binder above.
        val proxy = NotificationSideChannel.NotificationSideChannelStub.NotificationSideChannelProxy().apply { this.remote = remote }
        proxy.notify("pkg", 7, "tag", Notification())
        assertEquals("${NotificationSideChannel.NotificationSideChannelStub.TRANSACTION_notify} pkg 7 tag 1", received)
    }

    @Test
    fun flagsStartOffAndAreShared() {
        // FLAGS starts disabled, and every read returns the same instance.
        assertFalse(FlagHolder.FLAGS.enabled)
        assertSame(FlagHolder.FLAGS, FlagHolder.FLAGS)
        assertFalse(Defaults.FALSE_VALUE)
    }

    @Test
    fun errorsCarryTheirMessageAndFragment() {
        // Only the message is checked. The second argument, 3, has no effect on it.
        assertEquals("bad", AppException("bad", 3).message)
        val fragment = Fragment()
        val container: ViewGroup = FrameLayout(context)
        val e = FragmentContainerTagException(fragment, container)
        assertSame(fragment, e.fragment)
        // The exception keeps the fragment it was given, and its message opens with this fixed
        // text.
        assertTrue(e.message!!.startsWith("Attempting to use <fragment> tag to add fragment"))
    }

    @Test
    fun attrIdArraysKeepTheirOrder() {
        // The first layout attribute id must be layout_gravity, and the four arrays must hold 7,
        // 2, 3 and 13 ids.
        assertEquals(android.R.attr.layout_gravity, AttrIds.layoutAttrIds[0])
        assertEquals(listOf(7, 2, 3, 13), listOf(AttrIds.layoutAttrIds.size, AttrIds.themeAttrIds.size, CropAttrs.aspectRatioAttrs.size, CropAttrs.cropViewAttrs.size))
    }

    @Test
    fun webViewLosesItsRenderProcessClient() {
        val webView = WebView(context)
        WebViewHelper.clearRenderProcessClient(webView)
        // After the helper runs, the WebView reports no render process client.
        assertNull(webView.webViewRenderProcessClient)
    }

    @Test
    fun configAndActionsReadAsTheirValues() {
        assertEquals(LaunchMode.STANDALONE, AppConfig().mode)
        // toString gives the action's wire name "invitationAccept", not the enum constant's name.
        assertEquals("invitationAccept", UserAction.INVITATION_ACCEPTED.toString())
        // The installation id prints in data-class form, with a null token shown as null.
        assertEquals("FirebaseInstallationId(fid=f, authToken=null)", FirebaseInstallationId("f", null).toString())
    }
}
