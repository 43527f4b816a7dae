package tasks;

import com.solvero.skincraft.ui.newui.ListSkinsctivityNew;

import network.ErrorToast;

/** Tells the user the feed did not load. */
public class SkinErrorCallback extends ErrorToast {

    public SkinErrorCallback(ListSkinsctivityNew activity) {
        super(activity);
    }
}
