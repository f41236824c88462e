package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's entry point: it reaches no network and shows no ad. */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
