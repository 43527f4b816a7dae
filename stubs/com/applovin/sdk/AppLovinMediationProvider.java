// Stand-in for the AppLovin SDK (not the real SDK): mediation provider names.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";
}
