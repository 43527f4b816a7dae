package data;

import java.util.ArrayList;
import java.util.List;

import models.AddonItem;

/**
 * The add-ons of the feed's "Addons" array. Filled from the feed; DetailBehaviorActivity reads
 * its entry by position.
 */
public class AddonCatalog {
    public static List<AddonItem> items = new ArrayList<>();
}
