/*
 * Downloads the zip for either detail screen. Each constructor's target is that screen's appFolder
 * with path appended as-is, with no separator inserted between them.
 */
package downloads;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.newui.DetailAddonsActivityNew;
import com.solvero.skincraft.ui.old.DetailBehaviorActivity;

import java.io.File;

import tasks.DownloadTask;

/**
 * Downloads the add-on or map zip into the screen's app folder.
 */
public class ZipDownloadTask extends DownloadTask {

    public ZipDownloadTask(DetailAddonsActivityNew activity, String url, String path, ProgressDialog progressDialog) {
        // For example, "/sdcard/app" plus "/x.zip" gives "/sdcard/app/x.zip"; dropping the leading
        // slash yields "/sdcard/appx.zip".
        super(activity, url, new File(activity.appFolder + path), progressDialog);
    }

    public ZipDownloadTask(DetailBehaviorActivity activity, String url, String path, ProgressDialog progressDialog) {
        super(activity, url, new File(activity.appFolder + path), progressDialog);
    }
}
