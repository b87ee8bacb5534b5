// Stand-in for Google Play services' LocationServices (play-services-location is not served):
// hands out the FusedLocationProviderClient stand-in.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
