// Stand-in for Google Mobile Ads' RequestConfiguration and its Builder (play-services-ads, not served here): the
// configuration carries nothing, since no ad network is asked.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
