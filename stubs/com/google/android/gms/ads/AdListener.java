// Stand-in for the ad service's AdListener: the stand-in serves no ad, so onAdLoaded never fires.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
