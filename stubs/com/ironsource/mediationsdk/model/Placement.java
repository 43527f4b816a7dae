// Stand-in for the ironSource SDK (not the real SDK): the placement a reward was earned on.
package com.ironsource.mediationsdk.model;

public class Placement {
}
