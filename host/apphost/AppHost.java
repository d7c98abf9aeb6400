package apphost;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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
import java.util.Arrays;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host that starts the app the way Android does, with Robolectric in Android's place: it creates the
 * manifest's Application, starts the launcher activity and runs the main looper. It prints each screen that
 * comes up, taps the views named in -Dhost.args (id names, "name#N" for the N-th child of a list, a button's
 * text where it has no id, "Class#N" for the N-th control of that class built in code, "name%P" to drag a slider
 * to P %, "back"),
 * and with -Dhost.png=DIR saves a PNG of each screen with its dialog (a phone's xxhdpi screen, 960x1410 px). With -Dhost.call=NUMBER it plays Telecom and rings the
 * app's InCallService with a call from that number (HostTelecom), at the step "ring" or else right after the
 * launch. It is the host, not a test: it checks nothing.
 * The device's other parts: a result goes back to the screen that asked for it; an intent for outside the
 * app (share, e-mail, browser, system settings) is printed and answered as cancelled, except the gallery pick,
 * which -Dhost.pick=IMAGE answers with that file; the Music folder gets two short tones made here when it has
 * no sound (the app ships none); MediaStore is HostMediaStore; -Dhost.writeSettings=deny refuses the app the
 * "modify system settings" access. The default ringtone is printed when it changes.
 * Run through JUnit only because Robolectric's sandbox starts that way (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** For each activity on the stack, the intent that asked for its result, or null when none did. */
    private final Deque<Intent> requests = new java.util.LinkedList<>();
    private String ringtone;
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
        Robolectric.setupContentProvider(HostMediaStore.class, "media");
        makeTones(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC));
        if ("deny".equals(System.getProperty("host.writeSettings"))) {
            shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                    .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        }
        ringtone = String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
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
            String now = String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
            if (!now.equals(ringtone)) System.out.println("== default ringtone: " + now);
            ringtone = now;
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
        start(intent, null);
    }

    private void start(Intent intent, Intent request) throws Exception {
        Activity top = top();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (top != null) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        requests.push(request);
        ShadowLooper.idleMainLooper();
        show();
        shownInStep = true;
        settle();
    }

    /**
     * An intent that no activity of the app takes: the device's other apps. The gallery answers a pick with
     * -Dhost.pick; every other one that asked for a result gets "cancelled", as when the user comes back.
     */
    private void outside(Intent intent, boolean forResult) {
        System.out.println("-- outside the app: " + describe(intent));
        if (!forResult) return;
        String pick = System.getProperty("host.pick", "");
        boolean gallery = Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction());
        if (gallery && !pick.isEmpty()) {
            System.out.println("-- the gallery answers with " + pick);
            shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(pick).getAbsoluteFile())));
        } else {
            shadowOf(top()).receiveResult(intent, Activity.RESULT_CANCELED, null);
        }
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) return describe(inner) + " (through the chooser)";
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) s.append(' ').append(intent.getData());
        if (intent.getType() != null) s.append(' ').append(intent.getType());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                s.append(' ').append(key.substring(key.lastIndexOf('.') + 1)).append('=')
                        .append(value instanceof String[] ? Arrays.toString((String[]) value) : value);
            }
        }
        return s.toString();
    }

    /** Two short tones (8 kHz, 8-bit mono WAV) in the Music folder, unless it holds a sound already. */
    private static void makeTones(File music) throws Exception {
        music.mkdirs();
        File[] present = music.listFiles();
        if (present != null && present.length > 0) return;
        int[] pitches = {440, 660};
        for (int pitch : pitches) {
            byte[] samples = new byte[4000];
            for (int i = 0; i < samples.length; i++) {
                samples[i] = (byte) (128 + 100 * Math.sin(2 * Math.PI * pitch * i / 8000.0));
            }
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + samples.length).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes()).putInt(samples.length).put(samples);
            try (FileOutputStream out = new FileOutputStream(new File(music, "tone_" + pitch + ".wav"))) {
                out.write(wav.array());
            }
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper for some seconds of clock time, starting each activity that was asked for. */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            if (!stack.isEmpty()) {
                // Robolectric logs every start twice: in the started list and, with its request code, in the
                // for-result list; both are taken newest first, so they stay paired.
                ShadowActivity.IntentForResult asked = shadowOf(top()).getNextStartedActivityForResult();
                Intent next = shadowOf(top()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) start(next, asked.requestCode >= 0 ? asked.intent : null);
                else if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) outside(next, asked.requestCode >= 0);
            }
            answerPermissionRequest();
            while (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent request = requests.pop();
                done.pause().stop().destroy();
                if (stack.isEmpty()) break;
                if (request != null) {
                    shadowOf(top()).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                }
                stack.peek().restart().resume();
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
        if (d == null || !d.isShowing()) return null;
        // Only a dialog of the screen on top: one left open on a screen below is not seen.
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c == top() ? d : null;
    }

    private void back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed(); else if (top() != null) top().onBackPressed();
    }

    private void tap(String step) {
        String name = step.split("[#%]")[0];
        Resources res = top().getResources();
        int id = res.getIdentifier(name, "id", top().getPackageName());
        View root = top().getWindow().getDecorView();
        Dialog d = dialog();
        View v = d != null && d.getWindow() != null ? d.getWindow().getDecorView().findViewById(id) : null;
        if (v == null) v = root.findViewById(id);
        if (id != 0 && v != null && step.contains("#")) v = ((ViewGroup) v).getChildAt(Integer.parseInt(step.split("[#%]")[1]));
        if (id == 0 && d != null && d.getWindow() != null) v = withText(d.getWindow().getDecorView(), name);
        if (id == 0 && v == null) v = withText(root, name);
        if (id == 0 && v == null) v = unnamed(root, step.split("%")[0]);
        if (v == null || !v.isShown()) throw new IllegalArgumentException("no view " + step + " shown on this screen");
        if (step.contains("%")) drag(v, Float.parseFloat(step.substring(step.indexOf('%') + 1)) / 100f);
        else v.performClick();
    }

    /** The finger on the view's middle, moved from its left edge to that share of its width (a slider). */
    private void drag(View v, float share) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 0, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, v.getWidth() * share, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, v.getWidth() * share, y, 0));
    }

    /** A shown view with that text, or the clickable view around it: a button that has no id. */
    private View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            View top = d != null && d.getWindow() != null ? d.getWindow().getDecorView() : null;
            if (top != null && top.isShown() && top.getWidth() > 0) {
                // The dialog on top, centred over the screen, with the screen behind it dimmed as its window asks.
                WindowManager.LayoutParams lp = d.getWindow().getAttributes();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            File file = new File(dir, String.format("%02d-%s.png", ++shot, a.getClass().getSimpleName()));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== png " + file);
        }
    }

    private void print(View v, Resources res) {
        print(v, res, false);
    }

    private void print(View v, Resources res, boolean inList) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) v).getText());
        }
        if (v.isClickable() && v.getId() != View.NO_ID && v.getId() > 0x7f000000) {
            System.out.println("   tap:  " + res.getResourceEntryName(v.getId()));
        } else if (!inList && isUnnamed(v)) {
            System.out.println("   " + (v.isClickable() ? "tap:  " : "drag: ") + label(v.getRootView(), v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), res, inList || isList(v));
        }
    }

    /** The rows of a list are reached as "list#N", not by class. */
    private static boolean isList(View v) {
        return v instanceof android.widget.AdapterView || v.getClass().getSimpleName().equals("RecyclerView");
    }

    /**
     * A control built in code, with no id from resources: a clickable view or a slider. It is named by its class
     * and its place among the shown views of that class, "ImageView#2".
     */
    private static boolean isUnnamed(View v) {
        return v.getId() < 0x7f000000 && (v.isClickable() || v.getClass().getSimpleName().endsWith("SeekBar"));
    }

    private static String label(View root, View target) {
        java.util.List<View> same = new java.util.ArrayList<>();
        collectByName(root, target.getClass().getSimpleName(), same);
        return target.getClass().getSimpleName() + "#" + same.indexOf(target);
    }

    /** The view that print labelled so, or null. */
    private static View unnamed(View root, String label) {
        if (!label.contains("#")) return null;
        String type = label.substring(0, label.indexOf('#'));
        int n = Integer.parseInt(label.substring(label.indexOf('#') + 1));
        java.util.List<View> all = new java.util.ArrayList<>();
        collectByName(root, type, all);
        return n < all.size() ? all.get(n) : null;
    }

    private static void collectByName(View v, String type, java.util.List<View> into) {
        if (!v.isShown()) return;
        if (v.getClass().getSimpleName().equals(type) && isUnnamed(v)) into.add(v);
        if (v instanceof ViewGroup && !isList(v)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectByName(((ViewGroup) v).getChildAt(i), type, into);
        }
    }
}
