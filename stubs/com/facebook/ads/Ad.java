// Stand-in for the Facebook Audience Network SDK (not the real SDK): what every ad has.
package com.facebook.ads;

public interface Ad {
}
