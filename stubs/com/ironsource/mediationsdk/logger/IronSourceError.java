// Stand-in for the ironSource SDK (not the real SDK): the error a failed load or show reports.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
