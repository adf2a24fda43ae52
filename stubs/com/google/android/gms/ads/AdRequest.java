/*
 * Stand-in for the ads SDK's AdRequest, which no registry here serves. It is not the real ads
 * library: a request that carries nothing, for the AdView stand-in beside it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
