/*
 * Gives the game's activities shared ad, network, version and exit handling on top of the engine's
 * base activity. The static helpers take the activity as an argument and hand their work either to
 * runOnUiThread or to the activity's handler. loadAds reads ad unit ids from the "tlmnoff"
 * preferences and posts a BannerAdLoader and an InterstitialLoader, while showInterstitial posts
 * its runnable only once interstitial is assigned. The same preference file holds the "ucf" entry,
 * which applyBackupCode overwrites and subclasses read through getStoredCode.
 */
package com.nordalin.game.southernpoker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.nordalin.game.southernpoker.ai.Log2;
import com.nordalin.game.southernpoker.ai.StringUtils;
import com.nordalin.game.southernpoker.deal.R;
import com.nordalin.game.southernpoker.model.player.Player;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class AdsActivity extends BaseGameActivity{

    protected Player player;

    protected abstract String getStoredCode();

    // Copies the backup code into the active "ucf" entry when it is valid.
    static void applyBackupCode(AdsActivity activity) {
        // Nothing is written when "uback" is missing or fails StringUtils.isValid, so the current
        // "ucf" value stays; commit() writes before returning, so a getStoredCode call right after
        // sees the new value.
        String backup = activity.getSharedPreferences("tlmnoff", MODE_PRIVATE).getString("uback", null);
        if (StringUtils.isValid(backup)) {
            Log2.debug("switched r: " + backup);
            activity.getSharedPreferences("tlmnoff", MODE_PRIVATE).edit().putString("ucf", backup).commit();
        }
    }

    /**
     * Both helpers wrap their work in a runnable for runOnUiThread, so they can be called from any
     * thread.
     */
    static void runMessageOnUi(AdsActivity activity, int code, String message) {
        activity.runOnUiThread(new MessageRunnable(activity, code, message));
    }

    static void showUpdateDialog(AdsActivity activity, int version, String target) {
        activity.runOnUiThread(new UpdateDialog(activity, version, target));
    }

    static void addBannerView(AdsActivity activity, AdView view) {
        // The banner keeps its own size, and its background stays
        // transparent over the game scene.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setBackgroundColor(Color.TRANSPARENT);
        activity.addContentView(view, params);
    }

    public static boolean isNetworkAvailable(Context context)
    {
        try
        {
            // Any exception here is reported as no network rather than thrown.
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // True only when a ConnectivityManager exists and it reports an active, connected
            // network; a missing service or no active network falls through to the false return.
            if ((connectivityManager != null) && (connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.getActiveNetworkInfo().isConnected()))
            {
                return true;
            }
        }
        catch (Exception e)
        {
            Log2.error("ReferrerReceiver.class -- isConnected() - Internet connection erro", e);
        }
        Log2.info("ReferrerReceiver.class -- isConnected() - Internet connection not available");
        return false;
    }

    // Ad unit ids come from preferences; the value "disable" turns the ad off.
    static void loadAds(AdsActivity activity) {
        // When the key is absent, the default string is used as the id; trim() means a value like
        // " disable " also turns the ad off, and each ad type is checked separately, so one can
        // load while the other is disabled.
        String bannerId = activity.getSharedPreferences("tlmnoff", MODE_PRIVATE)
                .getString("YOUR_AD_UNIT_ID", "YOUR_ADMOB_BANNER_UNIT_ID");
        if (bannerId != null && !"disable".equals(bannerId.trim())) {
            Log2.info("  load banner admob ");
            activity.handler.post(new BannerAdLoader(activity, bannerId));
        } else {
            Log2.info("disable admob");
        }
        String interstitialId = activity.getSharedPreferences("tlmnoff", MODE_PRIVATE)
                .getString("YOUR_AD_INTERSTITIAL_ID", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        if (interstitialId != null && !"disable".equals(interstitialId.trim())) {
            Log2.info("  load admob ");
            activity.handler.post(new InterstitialLoader(activity, interstitialId));
        } else {
            Log2.info("disable admob");
        }
    }

    static void requestInterstitial(AdsActivity activity) {
        // Expects interstitial to be assigned already; a new request is built on every call.
        com.google.android.gms.ads.d request = new com.google.android.gms.ads.e().a();
        activity.interstitial.a(request);
    }

    public final void showInterstitial(){
        // Calls made before interstitial is assigned do nothing; otherwise showing is queued on
        // the handler.
        if (interstitial!=null) {
            handler.post(new InterstitialShowRunnable(this));
        }

    }

    /**
     * Never throws: on any failure it returns a new, empty PackageInfo, so getVersionCode reads
     * that object instead of failing.
     */
    private static PackageInfo getPackageInfo(Context context)
    {
        PackageInfo packageInfo;
        try
        {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        }
        catch (Exception e)
        {
            packageInfo = new PackageInfo();
        }
        return packageInfo;
    }

    public final int getVersionCode() {
        int versionCode;
        try {
            PackageInfo pinfo = getPackageInfo(this);
            versionCode = pinfo.versionCode;
        } catch (Exception e) {
            versionCode = 0;
        }
        return versionCode;
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back only opens this confirmation, and
        // setCancelable(false) keeps it open until Cancel or Exit is pressed.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setIcon(R.drawable.ic_launcher);
        alertDialogBuilder.setMessage("Are you sure you want to exit?");

        alertDialogBuilder.setNegativeButton("Cancel", new DismissClickListener(this));
        alertDialogBuilder.setPositiveButton("Exit", new ExitClickListener(this));
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Created with the activity, so it posts to the Looper of the thread that constructs it;
     * loadAds and showInterstitial queue their runnables here.
     */
    Handler handler = new Handler();

    com.google.android.gms.ads.g interstitial;
}
