package callbacks;

import com.solvero.skincraft.ui.ListMoreActivity;

import network.ErrorToast;

/** Tells the user the feed did not load. */
public class LoadErrorCallback extends ErrorToast {

    public LoadErrorCallback(ListMoreActivity activity) {
        super(activity);
    }
}
