/*
 * Displays one add-on entry from data.AddonCatalog.items, chosen by the index position, with its
 * title, its web page in a WebView, a banner ad, and Download and Install buttons. onCreate first
 * resolves position from the intent or saved state, then makes sure three storage folders exist,
 * places the banner for AdConfig.adNetwork, and wires the buttons. Last, it fills the title and
 * loads the page. When AdConfig.coinMode is "1", both buttons require a balance of at least 150
 * coins. A short balance offers a way out to earn coins instead. Downloads run through three
 * static helpers. Each helper shows a ProgressDialog and starts its task on a new thread. On
 * Android 11 and above, Install only offers the zip download, while older versions fetch two
 * mcpack files.
 */
package com.solvero.skincraft.ui.old;

import config.AdConfig;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.haf.modpeoplemelonplayground.R;

import java.io.File;

import app.ads.AdBannerHelper;
import app.ads.AdFallbackLoader;

public class DetailBehaviorActivity extends AppCompatActivity {

    /**
     * Starting value of position before onCreate resolves the real index.
     */
    public static final int defaultValue=0;
    /**
     * On Android 11 and above, this folder, resourcePacksFolder and appFolder all resolve to the
     * same Documents/<app_name> directory.
     */
    public File behaviorPacksFolder;
    public File resourcePacksFolder;
    public File appFolder;
    /**
     * Shows the entry's page. Zoom is configured in onCreate before the page is loaded.
     */
    public WebView webView;

    /**
     * Index into data.AddonCatalog.items, used by every button handler and by the title and page
     * setup. It must be a valid index for that collection.
     */
    public int position = defaultValue;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the index lets a recreated activity with no intent extras reopen the same entry.
        outState.putInt("position", position);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map);

        Bundle extras = getIntent().getExtras();
        // Intent extras win over saved state whenever extras exist. If the extras lack the
        // "position" key, getInt returns 0 rather than falling back to the saved value.
        if(extras != null) {
            position = extras.getInt("position");
        }
        else if(savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        }
        else {
            // With neither extras nor saved state, the second entry (index 1) is shown.
            position = 1;
        }

        // Android 11 (API level R) and above use the public Documents directory. Older versions
        // write under the games/com.mojang tree at the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            behaviorPacksFolder = new File(Environment.
                    getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) +
                    "/"+getString(R.string.app_name));
        } else {
            behaviorPacksFolder = new File(Environment.getExternalStorageDirectory() +
                    "/games/com.mojang/behavior_packs/");
        }

        // mkdirs' result is ignored, so a failure to create the folder is not detected here.
        if (!behaviorPacksFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            behaviorPacksFolder.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resourcePacksFolder = new File(Environment.
                    getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) +
                    "/"+getString(R.string.app_name));
        } else {
            resourcePacksFolder = new File(Environment.getExternalStorageDirectory() +
                    "/games/com.mojang/resource_packs/");
        }

        if (!resourcePacksFolder.exists()) {
//            noinspection ResultOfMethodCallIgnored
            resourcePacksFolder.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appFolder = new File(Environment.
                    getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) +
                    "/"+getString(R.string.app_name));
        } else {
            // Below Android 11, appFolder is <external storage root>/<app_name>, separate from the
            // two com.mojang pack folders.
            appFolder = new File(Environment.getExternalStorageDirectory() +
                    "/"+getString(R.string.app_name));
        }

        if (!appFolder.exists()) {
//            noinspection ResultOfMethodCallIgnored
            appFolder.mkdirs();
        }

        RelativeLayout layAds = findViewById(R.id.layAds);
        // Banner Ads [START]
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                if (AdConfig.adMode.equals("1")) {
                    AdBannerHelper.showAdmobBanner(DetailBehaviorActivity.this, layAds,
                            AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3,
                            AdConfig.keyword4, AdConfig.keyword5);
                } else {
                    AdFallbackLoader.showAdmobFallback(DetailBehaviorActivity.this, layAds,
                            AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3,
                            AdConfig.keyword4, AdConfig.keyword5);
                }
                break;
            case "APPLOVIN-D":
                AdBannerHelper.showApplovinDBanner(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "FACEBOOK":
                if (AdConfig.adMode.equals("1")) {
                    AdBannerHelper.showFacebookBanner(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showFacebookFallback(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-M":
                if (AdConfig.adMode.equals("1")) {
                    AdBannerHelper.showApplovinMBanner(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showApplovinMFallback(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "STARTAPP":
                if (AdConfig.adMode.equals("1")) {
                    AdBannerHelper.showStartappBanner(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showStartappFallback(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-M":
                if (AdConfig.adMode.equals("1")) {
                    AdBannerHelper.showAlienMBanner(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showAlienMFallback(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "IRON":
                AdBannerHelper.showIronBanner(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "ALIEN-V":
                AdBannerHelper.showAlienVBanner(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "GOOGLE-ADS":
                AdBannerHelper.showGoogleAdsBanner(DetailBehaviorActivity.this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
        }
        // Banner Ads [END]

        Button buttonDownload = findViewById(R.id.tb_download);
        buttonDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When coinMode is "1", the download needs at least 150 coins. The balance is
                // only compared here; this listener leaves AdConfig.coins unchanged. Any other
                // coinMode value starts the download at once.
                if (AdConfig.coinMode.equals("1")) {
                    if (AdConfig.coins >= 150) {
                        // The target path is built from the title. For example, the title "Pets"
                        // gives "/Pets.zip".
                        startDownload(DetailBehaviorActivity.this, data.AddonCatalog.items.get(position).zipUrl, "/" + data.AddonCatalog.items.get(position).title + ".zip");
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DetailBehaviorActivity.this);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        builder.setTitle("No coins");
                        builder.setMessage(getString(R.string.enough_coins));
                        // "Get Coins" finishes both the list screen, through its static instance,
                        // and this screen.
                        builder.setPositiveButton("Get Coins", (dialog, which) -> {
                            ListAddonsActivity.instance.finish();
                            finish();
                        });
                        // An empty handler still closes the dialog, leaving the user on this
                        // screen.
                        builder.setNegativeButton("No", (dialog, which) -> {});
                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                        dialog.show();

                    }
                } else {
                    startDownload(DetailBehaviorActivity.this, data.AddonCatalog.items.get(position).zipUrl, "/" + data.AddonCatalog.items.get(position).title + ".zip");

                }
            }
        });

        Button buttonInstall = findViewById(R.id.tb_install);
        buttonInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Install uses the same coin gate as Download and also leaves the balance
                // unchanged.
                if (AdConfig.coinMode.equals("1")) {
                    if (AdConfig.coins >= 150) {
                        // On Android 11 and above, Install writes nothing itself. It offers the
                        // zip download through the dialog's positive button.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DetailBehaviorActivity.this);
                            builder.setCancelable(true);
                            builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                            builder.setTitle("Failed Install");
                            builder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                            builder.setPositiveButton("Download", (dialog, which) -> startDownload(DetailBehaviorActivity.this, data.AddonCatalog.items.get(position).zipUrl, "/" + data.AddonCatalog.items.get(position).title + ".zip"));
                            builder.setNegativeButton("Close", (dialog, which) -> {});
                            androidx.appcompat.app.AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            // Two downloads start back to back, each with its own dialog and
                            // thread, so they run at the same time. For the title "Pets", the
                            // first goes to "/Pets.mcpack".
                            startMcpackDownload(DetailBehaviorActivity.this, data.AddonCatalog.items.get(position).mcpackUrl, "/" + data.AddonCatalog.items.get(position).title + ".mcpack");
                            startMcpackDownloadSecond(DetailBehaviorActivity.this, data.AddonCatalog.items.get(position).secondMcpackUrl, "/" + data.AddonCatalog.items.get(position).title + "..mcpack");

                        }
                    }
                    else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DetailBehaviorActivity.this);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_baseline_local_activity_24);
                        builder.setTitle("No coins");
                        builder.setMessage(getString(R.string.enough_coins));
                        builder.setPositiveButton("Get Coins", (dialog, which) -> {
                            ListAddonsActivity.instance.finish();
                            finish();
                        });
                        builder.setNegativeButton("No", (dialog, which) -> {});
                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }
                else {
                    // When coinMode is not "1", the Android version check is the same as above,
                    // with no balance check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DetailBehaviorActivity.this);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.ic_baseline_add_alert_24);
                        builder.setTitle("Failed Install");
                        builder.setMessage("Cant Install Addons to folder MCPE for Android 11 or higher, please select Download");
                        builder.setPositiveButton("Download", (dialog, which) -> startDownload(DetailBehaviorActivity.this, data.AddonCatalog.items.get(position).zipUrl, "/" + data.AddonCatalog.items.get(position).title + ".zip"));
                        builder.setNegativeButton("Close", (dialog, which) -> {});
                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        startMcpackDownload(DetailBehaviorActivity.this, data.AddonCatalog.items.get(position).mcpackUrl, "/" + data.AddonCatalog.items.get(position).title + ".mcpack");
                        startMcpackDownloadSecond(DetailBehaviorActivity.this, data.AddonCatalog.items.get(position).secondMcpackUrl, "/" + data.AddonCatalog.items.get(position).title + "..mcpack");
                    }
                }
            }
        });
        TextView textView = findViewById(R.id.txt_judul);
        // This is the first use of position as an index. An out-of-range value fails here, before
        // the page is loaded.
        textView.setText(data.AddonCatalog.items.get(position).title);

        webView = findViewById(R.id.webview);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(data.AddonCatalog.items.get(position).pageUrl);
        
    }

    /**
     * Takes a View, so it has the shape of a click handler; it closes this screen.
     */
    public void keluar(View v) {
        finish();
    }

    /**
     * The dialog is shown on the calling thread before the task starts on a new thread. The dialog
     * is handed to the task, and this method never dismisses it.
     */
    public static void startDownload(DetailBehaviorActivity activity, String url, String path) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        new Thread(new downloads.ZipDownloadTask(activity, url, path, progressDialog)).start();
    }

    /**
     * Follows the same pattern as startDownload but runs McpackDownloadTask for the first mcpack
     * file.
     */
    public static void startMcpackDownload(DetailBehaviorActivity activity, String url, String path) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        new Thread(new downloads.McpackDownloadTask(activity, url, path, progressDialog)).start();
    }

    /**
     * Follows the same pattern but runs McpackExtraDownloadTask, which Install starts alongside
     * the first mcpack download.
     */
    public static void startMcpackDownloadSecond(DetailBehaviorActivity activity, String url, String path) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        new Thread(new downloads.McpackExtraDownloadTask(activity, url, path, progressDialog)).start();
    }
}
