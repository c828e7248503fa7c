/*
 * Two helpers for share images: a download that runs off the main thread and reports on it, and a
 * JPEG squeezer that lowers quality, then pixel size, until the bytes fit.
 */
package com.calmero.component.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a picture from the net and squeezes it under a byte limit (share thumbnails).
 */
public class BitmapUtils {

    public interface OnBitmapLoadListener {
        /** On the main thread; null when the picture could not be had. */
        void onLoad(Bitmap bitmap);
    }

    /** Downloads and decodes off the main thread. */
    public static void loadBitmap(String url, OnBitmapLoadListener listener) {
        ThreadPoolUtils.execute(() -> {
            Bitmap bitmap = null;
            // A bad address or an I/O error is logged and reported as a null bitmap; decodeStream
            // also gives null for data it cannot decode.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into a final local because the lambda needs an effectively final variable.
            Bitmap result = bitmap;
            BeagleExecutor.getInstance().runOnUiThread(() -> listener.onLoad(result));
        });
    }

    /**
     * JPEG bytes of at most maxBytes: the quality steps down from 100 to 10, then the picture is
     * scaled down until it fits.
     */
    public static byte[] compressToSize(Bitmap bitmap, int maxBytes) {
        Bitmap current = bitmap;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Up to ten attempts per size, at quality 100, 90 and so on down to 10; the stream is
            // reset so each attempt measures only its own output.
            for (int quality = 100; quality >= 10; quality -= 10) {
                out.reset();
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= maxBytes) {
                    return out.toByteArray();
                }
            }
            // Each round shrinks both sides to three quarters, e.g. 800×600 becomes 600×450, and
            // never below 1 pixel.
            int width = Math.max(1, current.getWidth() * 3 / 4);
            int height = Math.max(1, current.getHeight() * 3 / 4);
            // At 1×1 nothing can shrink further, so the quality-10 bytes are returned even if they
            // exceed maxBytes; this also ends the loop.
            if (width == current.getWidth() && height == current.getHeight()) {
                return out.toByteArray();
            }
            current = Bitmap.createScaledBitmap(current, width, height, true);
        }
    }
}
