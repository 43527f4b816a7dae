package listeners;

import com.solvero.skincraft.ui.old.ListSkinsActivity;

import network.ErrorToast;

/** Tells the user the feed did not load. */
public class SkinErrorListener extends ErrorToast {

    public SkinErrorListener(ListSkinsActivity activity) {
        super(activity);
    }
}
