// Stand-in for Google Mobile Ads' AdRequest and its Builder (play-services-ads, not served here): the request
// carries nothing, since no ad network is asked.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
