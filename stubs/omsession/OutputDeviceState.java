// Stands in for the IAB Open Measurement SDK (bundled in ad SDKs; no registry serves it), which app.viewtree and async copy:
// whether an output device was detected.
package omsession;

public enum OutputDeviceState {
    UNKNOWN, NOT_DETECTED
}
