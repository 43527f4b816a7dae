/*
 * Shows one skin from the shared ContentConstants values and lets the user download or install it.
 * onCreate restores the position, loads the stored coin balance into AdConfig, creates two storage
 * folders, draws the skin as a 3D figure in a WebView from inline HTML, and wires the download and
 * install buttons. Both buttons read AdConfig.coinMode and AdConfig.coins to choose between
 * starting work and showing a CoinDialog that can send the user to RewardActivityNew.
 * startDownload and startInstall show a ProgressDialog on the UI thread and pass it, with the
 * activity, to a task run on a new thread. AdConfig.adNetwork picks the banner, and two inner
 * clients handle page errors and fullscreen views from the page.
 */
package com.solvero.skincraft.ui.newui;

import config.AdConfig;
import config.ContentConstants;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.haf.modpeoplemelonplayground.R;

import tasks.DownloadTask;
import tasks.InstallTask;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import dialogs.CoinDialog;

import app.ads.AdBannerHelper;
import app.ads.AdFallbackLoader;

/**
 * All skin data comes from static fields in ContentConstants rather than from this activity's own
 * state, so those fields must be set before this screen is started.
 */
public class DetailSkinActivityNew extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate by API level. On API 30 and above, both this and minecraftDir point at the
     * same Documents subfolder named by the app_name string. Below that, this sits at the external
     * storage root and minecraftDir is the fixed games path.
     */
    public File appDir;
    public File minecraftDir;
    /**
     * Read from the intent extras first, then from saved state, else 1. In this class it is only
     * stored and restored; the skin shown comes from ContentConstants, not from this index.
     */
    public int position = 0;

    /**
     * onCreate reads this saved value only when the launching intent carries no extras at all.
     * When extras exist but lack "position", getInt returns 0 instead.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }
    /**
     * It takes a View and is public, so it has the shape a layout's onClick attribute needs. It
     * does the same as the toolbar's back arrow.
     */
    public void keluar(View v) {
        finish();
    }

    /**
     * JavaScript is enabled below so the page's script can run; the annotation only silences the
     * lint warning for that.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_skin_new);

        // Bundle.getInt returns 0 for a missing key, so extras without "position" give 0, not the
        // fallback of 1.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else position = 1;

        // The balance is stored under key "id" in the private "Settings" file. When the key is
        // absent, AdConfig.coins keeps its current in-memory value as the default, so opening this
        // screen never zeroes it.
        SharedPreferences sps = getSharedPreferences("Settings", MODE_PRIVATE);
        AdConfig.coins = sps.getInt("id", AdConfig.coins);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // setSupportActionBar was called just above with a real toolbar, so getSupportActionBar is
        // not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // The back arrow finishes the activity directly instead of going through the action bar's
        // up handling.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailSkinActivityNew.this.finish();
            }
        });

        // The same skinName also fills txt_judul and names the downloaded file, so one value
        // drives all three.
        setTitle(

                ContentConstants.skinName);


        // From API 30 (R) on, both fields resolve to one Documents subfolder. Below R they are
        // separate: minecraftDir is a fixed games path and appDir is an app-named folder at the
        // storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            minecraftDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));

            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));

        } else {
            minecraftDir = new File(Environment.getExternalStorageDirectory()
                    + "/games/com.mojang/minecraftpe/");

            appDir = new File(Environment.getExternalStorageDirectory()
                    + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));
        }

        // mkdirs also creates missing parent folders. Its boolean result is not checked.
        if (!minecraftDir.exists()) {
            minecraftDir.mkdirs();
        }

        if (!appDir.exists()) {
            appDir.mkdirs();
        }



        // PageWebViewClient keeps link navigation inside this view and handles load errors.
        // CustomViewChromeClient handles fullscreen requests from the page.
        WebView myWebView = findViewById(R.id.imgSkin);
        myWebView.setWebViewClient(new PageWebViewClient());
        myWebView.setWebChromeClient(new CustomViewChromeClient());
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        myWebView.setBackgroundColor(Color.TRANSPARENT);
        // Built-in zoom with hidden controls allows pinch zoom without showing on-screen zoom
        // buttons.
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setDisplayZoomControls(false);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setAllowFileAccess(true);
        // Percent-encode characters that could break out of the CSS url('...') and the surrounding HTML
        String safeSkinUrl = String.valueOf(ContentConstants.skinUrl)
                .replace("\\", "%5C").replace("'", "%27").replace("\"", "%22")
                .replace("<", "%3C").replace(">", "%3E");
        // Every element inside #skin-viewer gets the skin image as its background. Each body part
        // has six face divs plus an accessory group with six more. The stylesheets and script come
        // from remote hosts, so the figure needs network access to render.
        String sampleHtml =
                "<!doctype html><html>" +
                        "<head><meta charset=\"utf-8\">" +
                        "<title>Minecraft 3D and 2D Skin Viewer in pure CSS</title>" +
                        "<meta name=\"author\" content=\"Alex Sample\">" +
                        "<meta name=\"viewport\" content=\"width=device-width, " +
                        "height=device-height, " +
                        "initial-scale=1.0, " +
                        "maximum-scale=1.0, " +
                        "user-scalable=no\"/>" +
                        "<link rel=\"stylesheet\" href=\"https://assets.example/uploads/demo/skinmincraft/view.css\">" +
                        "<link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/styles/default.min.css\">" +
                        "<script src=\"https://cdnjs.cloudflare.com/ajax/libs/highlight.js/9.12.0/highlight.min.js\"></script>" +
                        "<script>hljs.initHighlightingOnLoad();</script>" +
                        "<style>body { max-width: ;margin: 0 auto;}</style></head>" +
                        "<body><br><br>" +
                        "<style>#skin-viewer *{ background-image: " +
                        "url('" + safeSkinUrl + "');" +
                        " }</style>" +
                        "<div id=\"skin-viewer\" class=\"mc-skin-viewer-11x spin\">" +
                        "<div class=\"player\">" +
                        "<div class=\"head\" ><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div>" +
                        "<div class=\"body\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div>" +
                        "<div class=\"left-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div>" +
                        "<div class=\"right-arm\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div>" +
                        "<div class=\"left-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div>" +
                        "<div class=\"right-leg\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div><div class=\"accessory\"><div class=\"top\"></div><div class=\"left\"></div><div class=\"front\"></div><div class=\"right\"></div><div class=\"back\"></div><div class=\"bottom\"></div></div></div>" +
                        "</div></div></body></html>";


        // Without base64, loadData treats its data as percent-encoded. URLEncoder turns spaces
        // into '+', which would then show as literal plus signs, so each '+' becomes %20. For
        // example, "<div class" encodes to "%3Cdiv+class" and is loaded as "%3Cdiv%20class".
        try {
            myWebView.loadData(URLEncoder.encode(sampleHtml, "utf-8")
                    .replaceAll("\\+", "%20"), "text/html", "utf-8"
            );
        } catch (UnsupportedEncodingException exception) {
            // UTF-8 is always supported on the platform, so this branch only logs and leaves the
            // WebView blank.
            Log.e("webview", "", exception);
        }

        // The target path is "/" + skinName + ".png", so a skinName of "Knight" gives
        // "/Knight.png".
        Button btDl = findViewById(R.id.tb_download);
        btDl.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Coins gate downloads only when coinMode is "1". The download then
                        // needs at least 100 coins. This handler only compares the balance and
                        // never changes it.
                        if (AdConfig.coinMode.equals("1")) {
                            if (AdConfig.coins >= 100) {
                                startDownload(DetailSkinActivityNew.this, ContentConstants.skinUrl,
                                        new StringBuilder("/").append(ContentConstants.skinName).append(".png").toString());
                            } else {
                                // The dialog's button dismisses it, opens RewardActivityNew and
                                // finishes this screen, so pressing back from the reward screen
                                // does not return here.
                                CoinDialog dialog = new CoinDialog(DetailSkinActivityNew.this);
                            dialog.setTitle(getString(R.string.no_coins));
                            dialog.setDescription(getString(R.string.no_coins_description));
                            dialog.setButtonText(getString(R.string.watch_ads));
                            dialog.onActionListener = new CoinDialog.OnActionListener() {
                                @Override
                                public void onAction(CoinDialog dialog) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(DetailSkinActivityNew.this, RewardActivityNew.class);
                                    startActivity(intent);
                                    finish();
                                }
                            };
                            dialog.show();
                            }
                        } else {
                            // With coin gating off, the download starts without reading the
                            // balance at all.
                            startDownload(DetailSkinActivityNew.this, ContentConstants.skinUrl,
                                    new StringBuilder("/").append(ContentConstants.skinName).append(".png").toString());
                        }
                    }
                }
        );

        // Uses the same coin gate as download, but the API level also matters. On API 30 and
        // above, every path that passes the gate shows the failed-install dialog instead of
        // installing. Below that, it calls startInstall with the skin URL.
        Button btIns = findViewById(R.id.tb_install);
        btIns.setOnClickListener(
                new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AdConfig.coinMode.equals("1")) {
                        if (AdConfig.coins >= 100) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Its Close button only dismisses the dialog and leaves the user
                                // on this screen.
                                CoinDialog dialog = new CoinDialog(DetailSkinActivityNew.this);
                                dialog.setTitle(getString(R.string.failed_install));
                                dialog.setDescription(getString(R.string.failed_install_description));
                                dialog.setButtonText(getString(R.string.close));
                                dialog.onActionListener = new CoinDialog.OnActionListener() {
                                    @Override
                                    public void onAction(CoinDialog dialog) {
                                        dialog.dismiss();
                                    }
                                };
                                dialog.show();
                            } else {
                                startInstall(DetailSkinActivityNew.this, ContentConstants.skinUrl);
                            }
                        } else {
                            // Identical to the download button's dialog for a low balance: it
                            // dismisses, opens the reward screen and finishes this one.
                            CoinDialog dialog = new CoinDialog(DetailSkinActivityNew.this);
                            dialog.setTitle(getString(R.string.no_coins));
                            dialog.setDescription(getString(R.string.no_coins_description));
                            dialog.setButtonText(getString(R.string.watch_ads));
                            dialog.onActionListener = new CoinDialog.OnActionListener() {
                                @Override
                                public void onAction(CoinDialog dialog) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(DetailSkinActivityNew.this, RewardActivityNew.class);
                                    startActivity(intent);
                                    finish();
                                }
                            };
                            dialog.show();
                        }
                    } else {
                        // Gating is off, so only the API level decides between the failure dialog
                        // and the install.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            CoinDialog dialog = new CoinDialog(DetailSkinActivityNew.this);
                            dialog.setTitle(getString(R.string.failed_install));
                            dialog.setDescription(getString(R.string.failed_install_description));
                            dialog.setButtonText(getString(R.string.close));
                            dialog.onActionListener = new CoinDialog.OnActionListener() {
                                @Override
                                public void onAction(CoinDialog dialog) {
                                    dialog.dismiss();
                                }
                            };
                            dialog.show();
                        } else {
                            startInstall(DetailSkinActivityNew.this, ContentConstants.skinUrl);
                        }
                    }

                }
        }
        );

        TextView tvJudul = findViewById(R.id.txt_judul);
        tvJudul.setText(ContentConstants.skinName);

        // Show the banner of the configured ad network; "1" selects the primary loader, otherwise the fallback one
        RelativeLayout layAds = findViewById(R.id.layAds);
        // A switch on a String throws NullPointerException when adNetwork is null. Arrow cases
        // never fall through, and an unmatched label hits the empty default, which leaves layAds
        // without a banner. Five cases branch on useRemoteAds, while the other four always use
        // AdBannerHelper with the adKey pair. Every call passes backupAds.
        switch (AdConfig.adNetwork) {
            case "GOOGLE-ADS" -> {
                AdBannerHelper.showGoogleAdsBanner(this, layAds, AdConfig.backupAds,
                        AdConfig.adKeyOne, AdConfig.adKeyTwo);
            }
            case "FACEBOOK" -> {
                if (AdConfig.useRemoteAds.equals("1")) {
                    AdBannerHelper.showFacebookBanner(this, layAds, AdConfig.backupAds,
                            AdConfig.adKeyOne, AdConfig.adKeyTwo);
                } else {
                    AdFallbackLoader.showFacebookFallback(this, layAds, AdConfig.backupAds,
                            AdConfig.fallbackKeyOne, AdConfig.fallbackKeyTwo);
                }
            }
            case "IRON" -> {
                AdBannerHelper.showIronBanner(this, layAds, AdConfig.backupAds,
                        AdConfig.adKeyOne, AdConfig.adKeyTwo);
            }
            case "ADMOB" -> {
                if (AdConfig.useRemoteAds.equals("1")) {
                    AdBannerHelper.showAdmobBanner(this, layAds, AdConfig.backupAds,
                            AdConfig.adKeyOne, AdConfig.adKeyTwo,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3,
                            AdConfig.keyword4, AdConfig.keyword5);
                } else {
                    AdFallbackLoader.showAdmobFallback(this, layAds, AdConfig.backupAds,
                            AdConfig.fallbackKeyOne, AdConfig.fallbackKeyTwo,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3,
                            AdConfig.keyword4, AdConfig.keyword5);
                }
            }
            case "APPLOVIN-D" -> {
                AdBannerHelper.showApplovinDBanner(this, layAds, AdConfig.backupAds,
                        AdConfig.adKeyOne, AdConfig.adKeyTwo);
            }
            case "APPLOVIN-M" -> {
                if (AdConfig.useRemoteAds.equals("1")) {
                    AdBannerHelper.showApplovinMBanner(this, layAds, AdConfig.backupAds,
                            AdConfig.adKeyOne, AdConfig.adKeyTwo);
                } else {
                    AdFallbackLoader.showApplovinMFallback(this, layAds, AdConfig.backupAds,
                            AdConfig.fallbackKeyOne, AdConfig.fallbackKeyTwo);
                }
            }
            // The remote branch passes only adKeyTwo, while the fallback branch gets both fallback
            // keys.
            case "ALIEN-M" -> {
                if (AdConfig.useRemoteAds.equals("1")) {
                    AdBannerHelper.showAlienMBanner(this, layAds, AdConfig.backupAds,
                            AdConfig.adKeyTwo);
                } else {
                    AdFallbackLoader.showAlienMFallback(this, layAds, AdConfig.backupAds,
                            AdConfig.fallbackKeyOne, AdConfig.fallbackKeyTwo);
                }
            }
            case "ALIEN-V" -> {
                AdBannerHelper.showAlienVBanner(this, layAds, AdConfig.backupAds,
                        AdConfig.adKeyOne, AdConfig.adKeyTwo);
            }
            // Both branches here pass only the second key of their pair.
            case "STARTAPP" -> {
                if (AdConfig.useRemoteAds.equals("1")) {
                    AdBannerHelper.showStartappBanner(this, layAds, AdConfig.backupAds,
                            AdConfig.adKeyTwo);
                } else {
                    AdFallbackLoader.showStartappFallback(this, layAds, AdConfig.backupAds,
                            AdConfig.fallbackKeyTwo);
                }
            }
            default -> {
            }
        }

    }

    /**
     * Handles page-level failures and keeps navigation inside this WebView instead of handing
     * links to another app.
     */
    public final class PageWebViewClient extends WebViewClient {

        /**
         * This legacy error callback gets a code and description. The page is replaced with
         * about:blank, so the built-in error page is not shown under the toast.
         */
        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast toast = Toast.makeText(DetailSkinActivityNew.this, "please activate internet !! ", Toast.LENGTH_SHORT);
            toast.show();
            view.loadUrl("about:blank");
        }


        /**
         * Returning true after loading the URL manually means every link followed from the page
         * opens inside this same view.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            return true;
        }
    }

    /**
     * Must be called on the main thread, since it creates and shows a dialog. The dialog is shown
     * before the worker thread starts, so it is already visible when DownloadTask begins. The task
     * receives the activity, the URL, the path and the dialog itself.
     */
    public static void startDownload(DetailSkinActivityNew activity, String skinUrl, String path) {


        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_download));
        progressDialog.show();


        new Thread(new DownloadTask(activity, skinUrl, path, progressDialog)).start();
    }

    /**
     * Mirrors startDownload with the install message and an InstallTask, which gets no target
     * path, only the URL.
     */
    public static void startInstall(DetailSkinActivityNew activity, String skinUrl) {

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading_install));
        progressDialog.show();


        new Thread(new InstallTask(activity, skinUrl, progressDialog)).start();
    }

    /**
     * Places fullscreen content from the page on the window's decor view. The four fields keep
     * what onHideCustomView needs to undo the change.
     */
    public final class CustomViewChromeClient extends WebChromeClient {

        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalUiVisibility;

        /**
         * Returns no poster while nothing is fullscreen. Otherwise it decodes the alert drawable
         * again on each call.
         */
        @Override
        public final Bitmap getDefaultVideoPoster() {
            if (customView == null) {
                return null;
            }

            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_baseline_add_alert_24);
        }

        /**
         * If a custom view is already shown, a second request hides that view and returns without
         * attaching the new one or using its callback.
         */
        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            if (customView != null) {
                onHideCustomView();
                return;
            }

            customView = view;
            // The UI flags and orientation are saved before they change, so onHideCustomView can
            // restore them.
            originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = getRequestedOrientation();
            customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Immersive fullscreen while the custom view is shown
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        /**
         * Precondition: onShowCustomView must have run first. Otherwise customViewCallback is null
         * and onCustomViewHidden throws. Undoing the steps in this order removes the view,
         * restores the window state, and only then tells the WebView it is hidden.
         */
        @Override
        public final void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            customView = null;
            getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
            setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

}
