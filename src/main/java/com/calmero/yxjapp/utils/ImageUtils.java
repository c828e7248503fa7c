/*
 * Saves images for the user. saveViewAsImage measures a view and draws it into a new ARGB bitmap,
 * then hands it to saveBitmap. saveBitmap writes a full-quality JPEG to a new file from
 * createImageFile and asks the media scanner to index it. Each path through saveBitmap and
 * saveViewAsImage ends in a toast. getStorageRoot supplies the fallback folder when external
 * storage is not mounted.
 */
package com.calmero.yxjapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.calmero.component.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 返回一个File文件
     */
    public static File createImageFile(Activity activity) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // With storage mounted, images go under a yxj folder in the public DCIM directory.
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "yxj");
        } else {
            // Otherwise the root from getStorageRoot is used, and an empty root makes this method
            // return null.
            String path = getStorageRoot(activity);
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            dir = new File(path, "yxj");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The name is made unique by the current time in milliseconds, e.g. img_share_123456.jpg.
        return new File(dir.getPath() + File.separator
                + "img_share_" + System.currentTimeMillis() + ".jpg");
    }


    /**
     * @description 获取存储根路径
     * @return : java.lang.String
     */
    public static String getStorageRoot(Context context) {
        String result;// 定义路径名称
        /** 判断外部内存是否好用 */
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//如果SDK不低于安卓10
                // Climbs from the app's external files directory to the first ancestor whose path
                // has no /Android in it.
                File file = context.getExternalFilesDir("");
                // 向上查找，直到路径中不再包含 /Android
                do {
                    file = file.getParentFile();
                } while (file.getAbsolutePath().contains("/Android"));
                result = file.getAbsolutePath();
            } else {
                result = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else {
            // Without mounted external storage this falls back to the system root directory.
            result = Environment.getRootDirectory().toString();
        }
        return result;
    }

    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        // A null bitmap ends with a failure toast and writes nothing.
        if (null == bitmap) {
            ToastUtils.showToast(activity, "图片保存失败");
            return;
        }
        try {
            File file = createImageFile(activity);
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // Quality 100 is the highest JPEG quality, so the image is compressed as little as
            // possible.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // Scanning comes before the success toast so the media store can list the new file.
            scanMediaFile(file, activity);
            ToastUtils.showToast(activity, "图片已保存");
        } catch (IOException e) {
            ToastUtils.showToast(activity, "图片保存失败");
        }

    }

    public static void scanMediaFile(File file, Activity activity) {
        Intent mediaScanIntent = new Intent();
        mediaScanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);

    }

    public static void saveViewAsImage(Activity activity, View view) {
        if (null == view) {
            ToastUtils.showToast(activity, "图片保存失败");
            return;
        }
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // 把一个View转换成图片
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED with size 0, so the view reports its own natural size
        // whatever its parent allows. A zero width or height then aborts with a toast.
        view.measure(measureSpec, measureSpec);
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            Log.e("ImageUtils", "ImageUtils.viewShot size error");
            ToastUtils.showToast(activity, "图片保存失败");
            return;
        }
        Bitmap bitmap = null;
        try {
            // On OutOfMemoryError it requests garbage collection and tries once more; a second
            // failure logs the error and toasts.
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            System.gc();
            try {
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError ex) {
                Log.e("ImageUtils", ex.getMessage());
                ToastUtils.showToast(activity, "图片保存失败");
                return;
            }
        }
        Canvas c = new Canvas(bitmap);
        Paint p = new Paint();
        // 把一个View转换成图片
        c.drawBitmap(bitmap, 0, bitmap.getHeight(), p);
        // Draws the view onto the canvas backed by the new bitmap, which saveBitmap then writes to
        // disk.
        view.draw(c);
        saveBitmap(activity, bitmap);
    }

}
