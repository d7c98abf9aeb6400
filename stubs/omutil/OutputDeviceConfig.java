// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// the television output state, unknown until the SDK learns it.
package omutil;

import omsession.OutputDeviceState;

public final class OutputDeviceConfig {
    public static OutputDeviceState televisionState = OutputDeviceState.UNKNOWN;
}
