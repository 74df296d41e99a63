/*
 * Background task that sends play statistics to a server and stores each "key=value" line of a 200
 * reply in the "tlmnoff" preferences. It offers an update dialog when the stored VERSION_CODE is
 * above the installed version. A non-200 status or an IOException calls applyBackupCode instead.
 * After either path, the connection manager is shut down and loadAds runs.
 */
package com.nordalin.game.southernpoker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.nordalin.game.southernpoker.ai.GameCache;
import com.nordalin.game.southernpoker.ai.Log2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class ServerCheckTask extends AsyncTask
{

    final AdsActivity activity;

    private final Void fetchUpdateInfo()
    {
        HttpClient httpclient = new DefaultHttpClient();
        // The query carries the played count and lifetime score from GameCache. The host comes
        // from getStoredCode.
        String url = "https://" + activity.getStoredCode() + ".com/hlgame/spoker?played=" + GameCache.getPlayed(activity) + "&score=" + GameCache.getScoreTimeLife(activity);
        HttpGet httpget = new HttpGet(url);
        SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences("tlmnoff", Context.MODE_PRIVATE).edit();
        int i;
        String s1;
        try
        {
            HttpResponse httpresponse = httpclient.execute(httpget);
            int status = httpresponse.getStatusLine().getStatusCode();
            if(status == HttpStatus.SC_OK)
            {
                InputStream inputstream = httpresponse.getEntity().getContent();
                BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream));
                // i starts at the installed version, so a reply without a usable VERSION_CODE
                // shows no dialog.
                i = activity.getVersionCode();
                String line;
                // each line is a "key=value" setting stored in the preferences
                do
                {
                    line = bufferedreader.readLine();
                    if(line == null)
                        break;
                    // Lines that do not split into exactly two parts are skipped. A blank line,
                    // "key=" (trailing empty part dropped) and "a=b=c" are all skipped.
                    String parts[] = line.split("=");
                    if(parts.length == 2)
                    {
                        editor.putString(parts[0].trim(), parts[1].trim());
                        if("VERSION_CODE".equals(parts[0].trim()) && parts[1] != null && !parts[1].trim().equals(""))
                            try
                            {
                                // A non-numeric VERSION_CODE is logged and leaves i unchanged,
                                // though the raw string was already stored.
                                i = Integer.parseInt(parts[1].trim());
                            }
                            catch(Exception exception)
                            {
                                Log2.error("", exception);
                            }
                    }
                } while(true);
                bufferedreader.close();
                editor.commit();
                SharedPreferences sharedpreferences = activity.getApplicationContext().getSharedPreferences("tlmnoff", Context.MODE_PRIVATE);
                // URL_UPDATE falls back to the package name, which UpdateOkListener turns into a
                // market link.
                s1 = sharedpreferences.getString("URL_UPDATE", activity.getPackageName());
                // With installed version 5, VERSION_CODE=7 shows the dialog for 7, while
                // VERSION_CODE=5 shows nothing.
                if(activity.getVersionCode() < i)
                    AdsActivity.showUpdateDialog(activity, i, s1);
            } else
            {
                Log2.warning("Failed to download file " + status);
                AdsActivity.applyBackupCode(activity);
            }
            try
            {
                // Runs after any HTTP status and reads whatever "debug" value is stored,
                // defaulting to "false".
                Log2.debugEnabled = Boolean.parseBoolean(activity.getSharedPreferences("tlmnoff", Context.MODE_PRIVATE).getString("debug", "false").trim());
                Log.d("Google", Log2.debugEnabled + " " + activity.getSharedPreferences("tlmnoff", Context.MODE_PRIVATE).getString("debug", "false").trim());
            } catch(Exception exception2) { }
        } catch(IOException ioexception)
        {
            Log2.error("IOException Failed to download file ", ioexception);
            AdsActivity.applyBackupCode(activity);
        }
        httpclient.getConnectionManager().shutdown();
        try
        {
            // Any Throwable from loadAds is caught and logged, so it does not escape
            // doInBackground.
            AdsActivity.loadAds(activity);
        } catch(Throwable throwable1)
        {
            Log2.error("Load adsactivity ", throwable1);
        }
        return null;
    }

    final protected Object doInBackground(Object aobj[])
    {
        return fetchUpdateInfo();
    }

    ServerCheckTask(AdsActivity adsactivity)
    {
        activity = adsactivity;
    }
}
