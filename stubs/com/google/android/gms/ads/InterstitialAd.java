package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's full-screen ad: it loads and shows no ad. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
