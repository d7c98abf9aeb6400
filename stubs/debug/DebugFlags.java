// Stand-in for the ad wrapper library's debug flags (a vendor AdMob wrapper that no registry serves).
package debug;

public class DebugFlags {
    /** Set when Adjust is started. */
    public static boolean adjustEnabled;
}
