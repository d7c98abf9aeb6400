package apphost;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.telecom.PhoneAccount;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Telecom's part, played by the host: it binds the app's InCallService (found through the manifest,
 * as Telecom finds it), gives it an in-call adapter of its own and a ringing call from a number, and
 * carries out what the app then asks through that adapter (answer, reject, end, hold, tones, audio
 * route) by sending the call's new state or the new audio state back through the service's binder.
 */
public class HostTelecom implements InvocationHandler {
    private static final int ROUTES = CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER;

    private final IInCallService service;
    private final ParcelableCall.ParcelableCallBuilder call;
    /** What the app asked of Telecom, in order ("answerCall", "playDtmfTone 5", ...). */
    public final List<String> requests = new ArrayList<>();

    public static HostTelecom ring(Context context, String number) throws Exception {
        Intent bind = new Intent(InCallService.SERVICE_INTERFACE).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(bind, 0);
        Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
        Service inCallService = Robolectric.buildService(type, bind).create().get();
        // Robolectric gives the service a Phone with no adapter; Telecom's adapter makes the real one.
        ReflectionHelpers.setField(inCallService, "mPhone", null);
        IBinder binder = inCallService.onBind(bind);
        return new HostTelecom(IInCallService.Stub.asInterface(binder), number);
    }

    private HostTelecom(IInCallService service, String number) throws Exception {
        this.service = service;
        call = new ParcelableCall.ParcelableCallBuilder()
                .setId("call-1")
                .setHandle(Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null))
                .setState(Call.STATE_RINGING)
                .setCapabilities(Call.Details.CAPABILITY_HOLD | Call.Details.CAPABILITY_SUPPORT_HOLD)
                .setSupportedAudioRoutes(ROUTES)
                .setChildCallIds(Collections.emptyList())
                .setConferenceableCallIds(Collections.emptyList())
                .setCallDirection(Call.Details.DIRECTION_INCOMING);
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(
                IInCallAdapter.class.getClassLoader(), new Class<?>[] {IInCallAdapter.class}, this);
        service.setInCallAdapter(adapter);
        service.addCall(call.createParcelableCall());
        service.onCallAudioStateChanged(new CallAudioState(false, CallAudioState.ROUTE_EARPIECE, ROUTES));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (name.equals("asBinder")) return null;
        String request = name + (name.equals("playDtmfTone") ? " " + args[1] : name.equals("setAudioRoute") ? " " + args[0] : "");
        requests.add(request);
        System.out.println("== telecom: " + request);
        switch (name) {
            case "answerCall":
            case "unholdCall":
                update(Call.STATE_ACTIVE);
                break;
            case "holdCall":
                update(Call.STATE_HOLDING);
                break;
            case "rejectCall":
            case "rejectCallWithReason":
                call.setDisconnectCause(new DisconnectCause(DisconnectCause.REJECTED));
                update(Call.STATE_DISCONNECTED);
                break;
            case "disconnectCall":
                call.setDisconnectCause(new DisconnectCause(DisconnectCause.LOCAL));
                update(Call.STATE_DISCONNECTED);
                break;
            case "setAudioRoute":
                service.onCallAudioStateChanged(new CallAudioState(false, (Integer) args[0], ROUTES));
                break;
            default:
                break;
        }
        return null;
    }

    /** Telecom's update of the call; on DISCONNECTED the app's Phone also removes the call. */
    public void update(int state) throws Exception {
        service.updateCall(call.setState(state).createParcelableCall());
    }
}
