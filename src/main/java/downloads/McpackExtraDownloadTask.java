/*
 * Downloads a second pack for either detail screen. Each constructor targets that screen's
 * resourcePacksFolder followed directly by path, with no separator inserted.
 */
package downloads;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.newui.DetailAddonsActivityNew;
import com.solvero.skincraft.ui.old.DetailBehaviorActivity;

import java.io.File;

import tasks.DownloadTask;

/**
 * Downloads the second pack into the screen's resource packs folder.
 */
public class McpackExtraDownloadTask extends DownloadTask {

    public McpackExtraDownloadTask(DetailAddonsActivityNew activity, String url, String path, ProgressDialog progressDialog) {
        // For example, "/sdcard/rp" plus "/b.mcpack" gives "/sdcard/rp/b.mcpack"; path must carry
        // the leading slash itself.
        super(activity, url, new File(activity.resourcePacksFolder + path), progressDialog);
    }

    public McpackExtraDownloadTask(DetailBehaviorActivity activity, String url, String path, ProgressDialog progressDialog) {
        super(activity, url, new File(activity.resourcePacksFolder + path), progressDialog);
    }
}
