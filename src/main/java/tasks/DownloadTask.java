package tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.solvero.skincraft.ui.newui.DetailSkinActivityNew;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a URL into a file on a background thread, then on the UI thread dismisses the progress
 * dialog and tells the user where the file went or that it failed. The skin screen's constructor
 * saves into the app folder; the install and pack tasks pass their own target file.
 */
public class DownloadTask implements Runnable {

    private final Activity activity;
    private final String url;
    private final File file;
    private final ProgressDialog progressDialog;

    public DownloadTask(DetailSkinActivityNew activity, String skinUrl, String path, ProgressDialog progressDialog) {
        this(activity, skinUrl, new File(activity.appDir + path), progressDialog);
    }

    public DownloadTask(Activity activity, String url, File file, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.file = file;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        boolean done;
        try (InputStream in = new URL(url).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            done = true;
        } catch (IOException e) {
            Log.e("DownloadTask", "download failed: " + url, e);
            done = false;
        }
        final String message = done ? "Saved to " + file.getPath() : "Failed to save " + file.getPath();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
