// Stand-in for the ad wrapper library's Adjust settings (a vendor AdMob wrapper that no registry serves).
package adconfig;

public class AdIdConfig {
    public boolean enabled;
    public String token;
}
