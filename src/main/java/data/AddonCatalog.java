package data;

import java.util.ArrayList;
import java.util.List;

import models.AddonItem;

/** The feed's add-ons; DetailBehaviorActivity reads its entry by position. */
public class AddonCatalog {
    public static List<AddonItem> items = new ArrayList<>();
}
