/*
 * Startup screen that runs AppInitializer and then branches on connectivity. With a network, it
 * queues an ApiRequest whose success and error callbacks receive this activity. Without one, it
 * shows a dialog whose Close and Reload buttons are handled by listeners given the activity.
 * startCountdown waits two seconds, then replaces this screen with MainActivityOld.
 */
package com.solvero.skincraft.ui;

import config.AdConfig;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.haf.modpeoplemelonplayground.R;
import com.solvero.skincraft.ui.old.MainActivityOld;

import callbacks.SplashSuccessCallback;
import callbacks.SplashErrorCallback;
import callbacks.CloseClickListener;
import callbacks.ReloadClickListener;

import network.ApiRequest;
import network.RequestManager;

import startup.AppInitializer;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;


    public final void startCountdown() {
        // Runs for 2000 ms with 1000 ms ticks; onTick does nothing, so only onFinish matters, and
        // it runs once about two seconds after start.
        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Whichever branch runs, coinMode is "1" afterwards, and other screens read it
                // from the shared AdConfig.
                if (AdConfig.coinMode.equals("1")) {
                    AdConfig.coinMode = "1";
                } else {
                    AdConfig.coinMode = "1";
                }
                Intent intent = new Intent(getBaseContext(), MainActivityOld.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Initialization runs before the network check, so it happens in both the online and
        // offline paths.
        AppInitializer.initialize(this);

        Context context = SplashActivity.this;
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
        if (isConnected) {

            SplashSuccessCallback callBackOK = new SplashSuccessCallback(this);

            // create error callback instance.
            SplashErrorCallback errorCallback = new SplashErrorCallback(this);

            ApiRequest request = new ApiRequest(callBackOK, errorCallback);
            // onCreate does not call startCountdown on this path; the method is public, so any
            // code holding the activity can start it.
            RequestManager.getInstance(context).addToRequestQueue(request);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            // Cancelable means Back dismisses the dialog without either button, which leaves the
            // splash on screen.
            builder.setCancelable(true);
            builder.setIcon(R.drawable.ic_baseline_network_check_24);
            // Set Dialog Title.
            builder.setTitle("Bad Connection");
            builder.setMessage("No internet access, please activate the internet to use the app!");
            builder.setPositiveButton("Close", new CloseClickListener(this));
            builder.setNegativeButton("Reload", new ReloadClickListener(this));

            // Create AlertDialog Object.
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

}
