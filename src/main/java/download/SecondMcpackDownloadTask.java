package download;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.old.DetailBehaviorActivity;

import java.io.File;

import tasks.DownloadTask;

/**
 * Downloads the second pack into the screen's resource packs folder.
 */
public class SecondMcpackDownloadTask extends DownloadTask {

    public SecondMcpackDownloadTask(DetailBehaviorActivity activity, String url, String path, ProgressDialog progressDialog) {
        super(activity, url, new File(activity.resourcePacksFolder + path), progressDialog);
    }
}
