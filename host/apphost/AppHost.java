package apphost;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host that starts the app the way Android does, with Robolectric in Android's place: it creates the
 * manifest's Application, starts the launcher activity and runs the main looper. It prints each screen that
 * comes up, taps the views named in -Dhost.args (id names, "name#N" for the N-th child of a list, "back"),
 * and with -Dhost.png=DIR saves a PNG of each screen. With -Dhost.call=NUMBER it plays Telecom and rings the
 * app's InCallService with a call from that number (HostTelecom), at the step "ring" or else right after the
 * launch. It is the host, not a test: it checks nothing.
 * Run through JUnit only because Robolectric's sandbox starts that way (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private String lastToast;
    private int shot;
    private boolean shownInStep;
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        // The API stand-in server from stubs/, with every host the code names pointed at it.
        int port = server.ThemeServer.start(Paths.get("stubs/server-data"), 0).getAddress().getPort();
        System.setProperty("app.hosts.base", "http://127.0.0.1:" + port);
        // The device's media player: every sound plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        // -Dhost.call=NUMBER: the call rings at the step "ring" of host.args, or else right after the launch.
        String number = System.getProperty("host.call", "");
        String args = System.getProperty("host.args", "").trim();
        if (!number.isEmpty() && !(" " + args + " ").contains(" ring ")) ring(app, number);
        for (String step : args.split("\\s+")) {
            if (step.isEmpty()) continue;
            if (step.equals("ring")) { ring(app, number); continue; }
            System.out.println("-- " + step);
            shownInStep = false;
            if (step.equals("back")) back(); else tap(step);
            settle();
            if (!shownInStep) show();
        }
    }

    /** Telecom's part (HostTelecom): a call from the number rings the app's InCallService, which starts its screen. */
    private void ring(Application app, String number) throws Exception {
        System.out.println("-- ringing call from " + number);
        HostTelecom.ring(app, number);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) start(next); else show();
    }

    private void start(Intent intent) throws Exception {
        Activity top = top();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (top != null) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        ShadowLooper.idleMainLooper();
        show();
        shownInStep = true;
        settle();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper for some seconds of clock time, starting each activity that was asked for. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            for (ActivityController<? extends Activity> c : stack) {
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) { start(next); break; }
            }
            answerPermissionRequest();
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            }
            if (stack.isEmpty()) return;
        }
    }

    /**
     * Android's permission prompt: the user answers the last request with -Dhost.permissions (grant, the
     * default, or deny).
     */
    private void answerPermissionRequest() {
        if (stack.isEmpty()) return;
        Activity a = top();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        boolean grant = !"deny".equals(System.getProperty("host.permissions", "grant"));
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (grant) shadowOf(a.getApplication()).grantPermissions(request.requestedPermissions[i]);
        }
        System.out.println("-- permission " + (grant ? "granted: " : "denied: ") + String.join(", ", request.requestedPermissions));
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private void back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed(); else if (top() != null) top().onBackPressed();
    }

    private void tap(String step) {
        String name = step.contains("#") ? step.substring(0, step.indexOf('#')) : step;
        Resources res = top().getResources();
        int id = res.getIdentifier(name, "id", top().getPackageName());
        Dialog d = dialog();
        View v = d != null && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(id) : null;
        if (v == null) v = top().getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + name + " on this screen");
        if (step.contains("#")) v = ((ViewGroup) v).getChildAt(Integer.parseInt(step.substring(step.indexOf('#') + 1)));
        v.performClick();
    }

    private void show() throws Exception {
        if (stack.isEmpty()) { System.out.println("== no activity left: the app has finished"); return; }
        Activity a = top();
        System.out.println(System.lineSeparator() + "== screen " + a.getClass().getName());
        View root = a.getWindow().getDecorView();
        print(root, a.getResources());
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) {
            System.out.println("== dialog " + d.getClass().getName());
            print(d.getWindow().getDecorView(), a.getResources());
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("== toast: " + toast);
        lastToast = toast;
        String dir = System.getProperty("host.png");
        if (dir != null && !dir.isEmpty() && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, String.format("%02d-%s.png", ++shot, a.getClass().getSimpleName()));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== png " + file);
        }
    }

    private void print(View v, Resources res) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) v).getText());
        }
        if (v.isClickable() && v.getId() != View.NO_ID && v.getId() > 0x7f000000) {
            System.out.println("   tap:  " + res.getResourceEntryName(v.getId()));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), res);
        }
    }
}
