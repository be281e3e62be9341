package com.evvatec.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evvatec.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Util class with all usefull functionality for the EvvaTec */

public class EvvaTecUtil {

    /**
     * Returns the android Id of the given drawable resource.
     *
     * @param resourceName The Name of the Drawable resource.
     * @return the resource id, or null if no such drawable exists
     */
    public static Integer getDrawableResourceId(String resourceName) {
        Integer resourceId = null;
        try {
            // The name must match a generated drawable field, i.e. the file name without
            // extension. The field is static, so no instance is passed.
            resourceId = R.drawable.class.getField(resourceName).getInt(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
        return resourceId;
    }

    /**
     * Get the Device density.
     *
     * @return the density in dpi, or null if no activity is given
     */
    public static Integer getDeviceDensity(Activity me) {
        if (me == null) {
            return null;
        }
        WindowManager windowManager = me.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * Determines whether internet is currently available.
     *
     * @return true if there is an active network
     */
    public static boolean isNetworkAvailable(Activity me) {
        // Unlike getDeviceDensity, a null activity is not handled here.
        ConnectivityManager connectivityManager = (ConnectivityManager) me.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Any reported active network counts; its connection state is not checked.
        return activeNetworkInfo != null;
    }

    /**
     * Load images from the Interweb
     * @param image the image URL
     * @return the decoded bitmap
     * @throws IOException
     */
    public static Bitmap loadImage(String image) throws IOException {
        // A malformed URL throws MalformedURLException, which is an IOException.
        URL url = new URL(image);
        // This blocks on the network, so callers must stay off the main thread. It returns null
        // when the data is not a decodable image. The stream is closed either way.
        try (InputStream in = url.openConnection().getInputStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Tries two YouTube app activities by class name, then any ACTION_VIEW handler. If nothing
     * handles the link, the last startActivity throws ActivityNotFoundException, which is not
     * caught here. Movies, SightDetails and Market open their links through it.
     */
    public static void playYouTube(Activity me, String link) {
        Intent videoClient = new Intent(Intent.ACTION_VIEW);
        // Link must be a URI that the YouTube app or a browser can open.
        videoClient.setData(Uri.parse(link));
        videoClient.setClassName("com.google.android.youtube",
                "com.google.android.youtube.PlayerActivity");
        try {
            me.startActivity(videoClient);
        } catch (ActivityNotFoundException e) {
            // Fall back to the other YouTube activity
            try {
                videoClient.setClassName("com.google.android.youtube",
                        "com.google.android.youtube.WatchActivity");
                me.startActivity(videoClient);
            } catch (ActivityNotFoundException e1) {
                // if YouTube not installed, start browser with link
                Intent secondIntent = new Intent(Intent.ACTION_VIEW);
                secondIntent.setData(Uri.parse(link));
                me.startActivity(secondIntent);
            }
        }
    }

}
