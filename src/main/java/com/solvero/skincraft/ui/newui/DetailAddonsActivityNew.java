/*
 * Detail screen for one add-on whose title, page and file URLs come from the static fields of
 * ContentConstants. onCreate sets up the toolbar, restores position and prepares destination
 * folders that depend on the Android version. It then fills the banner container from AdConfig and
 * wires the Download and Install buttons. When AdConfig.coinMode is "1", both buttons require at
 * least 150 coins and otherwise send the user to RewardActivityNew. Downloads go through three
 * static start methods, each of which shows a blocking progress dialog and runs a download task on
 * its own thread.
 */
package com.solvero.skincraft.ui.newui;

import config.AdConfig;
import config.ContentConstants;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.haf.modpeoplemelonplayground.R;

import java.io.File;

import dialogs.CoinDialog;

import app.ads.AdBannerHelper;
import app.ads.AdFallbackLoader;

import downloads.McpackDownloadTask;
import downloads.McpackExtraDownloadTask;
import downloads.ZipDownloadTask;

public class DetailAddonsActivityNew extends AppCompatActivity {

    /**
     * Shows the add-on's web page; it is assigned near the end of onCreate, so it is null before
     * that.
     */
    public WebView webView;

    public static final int DEFAULT_MODE = 0;
    /**
     * Destination folders chosen in onCreate. On API 30 and later all three point to the public
     * Downloads directory; on earlier versions they are separate folders on external storage.
     */
    public File behaviorPacksFolder;
    public File resourcePacksFolder;
    public File appFolder;
    /**
     * Taken from the launching intent or from saved state and written back in onSaveInstanceState;
     * it is 0 until onCreate sets it.
     */
    public int position = 0;

    /**
     * Public and taking a View, which is the signature a layout's android:onClick attribute needs;
     * it closes the screen.
     */
    public void keluar(View view){
        finish();
    }

    /**
     * Shows a progress dialog, then runs ZipDownloadTask on a new background thread so the
     * download does not block the UI thread. The dialog is handed to the task, and this method
     * does not dismiss it. filePath is a name such as "/Castle.zip" built by the caller.
     */
    public static void startZipDownload(DetailAddonsActivityNew activity, String mcPackUrl, String filePath) {
        // Tampilkan dialog loading
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        // Calling this after show still takes effect, so Back cannot close the dialog while the
        // download runs.
        progressDialog.setCancelable(false);

        // Download file zip dengan menggunakan thread
        new Thread(new ZipDownloadTask(activity, mcPackUrl, filePath, progressDialog)).start();
    }

    /**
     * Same pattern as startZipDownload, but with McpackDownloadTask; each call makes its own
     * dialog and thread.
     */
    public static void startMcpackDownload(DetailAddonsActivityNew activity, String mcPackUrl, String filePath) {
        // Tampilkan dialog loading
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        progressDialog.setCancelable(false);

        // Download file mcpack dengan menggunakan thread
        new Thread(new McpackDownloadTask(activity, mcPackUrl, filePath, progressDialog)).start();
    }

    /**
     * Same pattern again, with McpackExtraDownloadTask; Install calls it right after
     * startMcpackDownload, so the two tasks run at the same time.
     */
    public static void startMcpackExtraDownload(DetailAddonsActivityNew activity, String mcPackExtraUrl, String filePath) {
        // Tampilkan dialog loading
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();
        progressDialog.setCancelable(false);

        // Download file mcpack dengan menggunakan thread
        new Thread(new McpackExtraDownloadTask(activity, mcPackExtraUrl, filePath, progressDialog)).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_add_map_new);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar here only because setSupportActionBar was called
        // just above, so the two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Mengatur gaya ikon panah ke kiri
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));

        // Mengatur pengendali klik pada tombol panah ke kiri
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tindakan yang dilakukan saat tombol kembali ditekan
                // Di sini, kita tutup aktivitas saat ini
                finish();
            }
        });

        // The screen uses whatever title is in the static ContentConstants at creation time.
        setTitle(ContentConstants.title);

        // Intent extras take priority over saved state. Because the intent survives recreation,
        // saved state is read only when the intent carried no extras. Extras without a position
        // key give 0 from getInt, and with neither source position becomes 1.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // create folder memakai file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            behaviorPacksFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            behaviorPacksFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/behavior_packs/");
        }

        // mkdirs also creates any missing parent folders; its boolean result is not checked here.
        if (!behaviorPacksFolder.exists()){
            behaviorPacksFolder.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resourcePacksFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            resourcePacksFolder = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/resource_packs/");
        }

        if (!resourcePacksFolder.exists()){
            resourcePacksFolder.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
        } else {
            // Below API 30 the app folder sits at the root of external storage and is named after
            // the app_name string.
            appFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));
        }        if (!appFolder.exists()){
            appFolder.mkdirs();
        }

        // Same banner selection as the other screens. selectAds picks the network, and where both
        // paths exist, bannerSource "1" chooses AdBannerHelper over AdFallbackLoader; a value
        // matching no case shows nothing.
        RelativeLayout relativeLayoutBanner = this.findViewById(R.id.layAds);

        switch (AdConfig.selectAds) {
            case "ADMOB":
                // Show Google ADS
                if (AdConfig.bannerSource.equals("1")) {
                    AdBannerHelper.showAdmobBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId,
                            AdConfig.backupBannerId, AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                } else {
                    AdFallbackLoader.showAdmobFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBannerId,
                            AdConfig.altBackupBannerId, AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                }
                break;
            case "GOOGLE-ADS":
                // Show Google ADS
                AdBannerHelper.showGoogleAdsBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                // Show Iron Ads
                AdBannerHelper.showIronBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "ALIEN-M":
                // Show Alien Ads
                if (AdConfig.bannerSource.equals("1")) {
                    AdBannerHelper.showAlienMBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showAlienMFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                // Show Alien Ads
                AdBannerHelper.showAlienVBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "FACEBOOK":
                // Show Facebook ADS
                if (AdConfig.bannerSource.equals("1")) {
                    AdBannerHelper.showFacebookBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showFacebookFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "STARTAPP":
                // Show Startapp Ads
                if (AdConfig.bannerSource.equals("1")) {
                    AdBannerHelper.showStartappBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showStartappFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-D":
                // Show Applovin ADS
                AdBannerHelper.showApplovinDBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                // Show Applovin ADS
                if (AdConfig.bannerSource.equals("1")) {
                    AdBannerHelper.showApplovinMBanner(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.mainBannerId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showApplovinMFallback(this, relativeLayoutBanner, AdConfig.bannerOption, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            default:
                break;
        }

        Button download = findViewById(R.id.tb_download);

        download.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // In coin mode the download is gated. With 150 coins or more, for example 200, the
                // zip is saved as "/" plus the title plus ".zip"; with 149 the no-coins dialog
                // appears instead. Outside coin mode the download starts without any check.
                if (AdConfig.coinMode.equals("1")){
                    if (AdConfig.coins >= 150) {
                        startZipDownload(DetailAddonsActivityNew.this, ContentConstants.downloadUrl, new StringBuilder("/")
                                .append(ContentConstants.title)
                                .append(".zip").toString());
                    }else{
                        // coin kurang
                        CoinDialog dialog = new CoinDialog(DetailAddonsActivityNew.this);
                        dialog.setTitleText(getString(R.string.no_coins));
                        dialog.setDescriptionText(getString(R.string.no_coins_description));
                        dialog.setButtonText(getString(R.string.watch_ads));
                        // Watching ads opens RewardActivityNew and finishes this screen, so
                        // returning from the reward screen does not land here.
                        dialog.buttonListener = new CoinDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(CoinDialog customDialog) {
                                customDialog.dismiss(); // Tutup dialog
                                Intent intent = new Intent(DetailAddonsActivityNew.this, RewardActivityNew.class);
                                startActivity(intent);
                                finish(); // Tutup activity
                            }
                        };
                        dialog.show();
                    }
                } else {
                    startZipDownload(DetailAddonsActivityNew.this, ContentConstants.downloadUrl, new StringBuilder("/")
                            .append(ContentConstants.title)
                            .append(".zip").toString());
                }
            }
        });

        Button install = findViewById(R.id.tb_install);

        install.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Install applies the same coin gate as Download and then branches on the Android
                // version.
                if (AdConfig.coinMode.equals("1")){
                    // coin cukup
                    if (AdConfig.coins >= 150) {
                        // untuk android 11
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // From API 30 on, no install is attempted; the dialog shows the
                            // failed_install text, and its button only closes it, keeping the user
                            // on this screen.
                            CoinDialog dialog = new CoinDialog(DetailAddonsActivityNew.this);
                            dialog.setTitleText(getString(R.string.failed_install));
                            dialog.setDescriptionText(getString(R.string.failed_install_description));
                            dialog.setButtonText(getString(R.string.close));
                            dialog.buttonListener = new CoinDialog.OnButtonClickListener() {
                                @Override
                                public void onButtonClick(CoinDialog customDialog) {
                                    customDialog.dismiss(); // Tutup dialog
                                }
                            };
                            dialog.show();
                        } else {
                            // Below API 30 two downloads start back to back: the mcpack from
                            // mcpackUrl, then a second file from downloadUrl. Each has its own
                            // thread and progress dialog.
                            startMcpackDownload(DetailAddonsActivityNew.this, ContentConstants.mcpackUrl, new StringBuilder("/")
                                    .append(ContentConstants.title)
                                    .append(".mcpack").toString());
                            startMcpackExtraDownload(DetailAddonsActivityNew.this, ContentConstants.downloadUrl, new StringBuilder("/")
                                    .append(ContentConstants.title)
                                    .append("..mcpack").toString());
                        }
                    }else{
                        CoinDialog dialog = new CoinDialog(DetailAddonsActivityNew.this);
                        dialog.setTitleText(getString(R.string.no_coins));
                        dialog.setDescriptionText(getString(R.string.no_coins_description));
                        dialog.setButtonText(getString(R.string.watch_ads));
                        dialog.buttonListener = new CoinDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(CoinDialog customDialog) {
                                customDialog.dismiss(); // Tutup dialog
                                Intent intent = new Intent(DetailAddonsActivityNew.this, RewardActivityNew.class);
                                startActivity(intent);
                                finish(); // Tutup activity
                            }
                        };
                        dialog.show();
                    }
                } else {
                    // untuk android 11
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Same API 30 check as in coin mode, but with no coin requirement.
                        CoinDialog dialog = new CoinDialog(DetailAddonsActivityNew.this);
                        dialog.setTitleText(getString(R.string.failed_install));
                        dialog.setDescriptionText(getString(R.string.failed_install_description));
                        dialog.setButtonText(getString(R.string.close));
                        dialog.buttonListener = new CoinDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(CoinDialog customDialog) {
                                customDialog.dismiss(); // Tutup dialog
                            }
                        };
                        dialog.show();
                    } else {
                        startMcpackDownload(DetailAddonsActivityNew.this, ContentConstants.mcpackUrl, new StringBuilder("/")
                                .append(ContentConstants.title)
                                .append(".mcpack").toString());
                        startMcpackExtraDownload(DetailAddonsActivityNew.this, ContentConstants.downloadUrl, new StringBuilder("/")
                                .append(ContentConstants.title)
                                .append("..mcpack").toString());
                    }
                }
            }
        });

        TextView text = findViewById(R.id.txt_judul);
        // The heading text mirrors the action bar title, which also comes from
        // ContentConstants.title.
        text.setText(ContentConstants.title);

        webView = findViewById(R.id.webview);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The page comes from ContentConstants.webUrl as it stands when this screen is created.
        webView.loadUrl(ContentConstants.webUrl);

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves position so that a recreation without intent extras restores it through the
        // savedInstanceState branch in onCreate.
        outState.putInt("position", position);
    }

}
