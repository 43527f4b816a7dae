// Stand-in for the Google Mobile Ads SDK (not the real SDK): the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError {
}
