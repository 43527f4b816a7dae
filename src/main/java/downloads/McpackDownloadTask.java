/*
 * Downloads one pack for either detail screen. Both constructors join that screen's
 * behaviorPacksFolder to path by plain string concatenation, with no separator added.
 */
package downloads;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.newui.DetailAddonsActivityNew;
import com.solvero.skincraft.ui.old.DetailBehaviorActivity;

import java.io.File;

import tasks.DownloadTask;

/**
 * Downloads the first pack into the screen's behavior packs folder.
 */
public class McpackDownloadTask extends DownloadTask {

    public McpackDownloadTask(DetailAddonsActivityNew activity, String url, String path, ProgressDialog progressDialog) {
        // For example, "/sdcard/bp" plus "/a.mcpack" gives "/sdcard/bp/a.mcpack", but "a.mcpack"
        // gives "/sdcard/bpa.mcpack".
        super(activity, url, new File(activity.behaviorPacksFolder + path), progressDialog);
    }

    public McpackDownloadTask(DetailBehaviorActivity activity, String url, String path, ProgressDialog progressDialog) {
        super(activity, url, new File(activity.behaviorPacksFolder + path), progressDialog);
    }
}
