// Stand-in for the AppLovin SDK (not the real SDK): the configuration handed over at start.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
