// Stand-in for the Google Mobile Ads SDK, which is not served: no ad server is reached.
package com.google.android.gms.ads;

public class AdError {
}
