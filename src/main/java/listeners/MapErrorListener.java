package listeners;

import com.solvero.skincraft.ui.old.ListMapActivity;

import network.ErrorToast;

/** Tells the user the feed did not load. */
public class MapErrorListener extends ErrorToast {

    public MapErrorListener(ListMapActivity activity) {
        super(activity);
    }
}
