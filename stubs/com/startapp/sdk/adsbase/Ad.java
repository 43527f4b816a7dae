// Stand-in for the StartApp (Start.io) SDK (not the real SDK): the base of every full-screen or
// native ad.
package com.startapp.sdk.adsbase;

public class Ad {
}
