package tasks;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.newui.DetailSkinActivityNew;

import config.ContentConstants;

import java.io.File;

/**
 * Installs a skin: downloads it as <skinName>.png into the game folder the skin screen prepared.
 */
public class InstallTask extends DownloadTask {

    public InstallTask(DetailSkinActivityNew activity, String skinUrl, ProgressDialog progressDialog) {
        super(activity, skinUrl, new File(activity.minecraftDir, ContentConstants.skinName + ".png"), progressDialog);
    }
}
