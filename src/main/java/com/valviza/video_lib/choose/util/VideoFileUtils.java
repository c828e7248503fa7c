/*
 * Saves video thumbnails to shared storage. createOutputFile builds a file under a subfolder of
 * the public DCIM directory and creates the folder if needed. saveVideoThumbnail takes a frame
 * from a video, writes it as a JPEG to a timestamped file from createOutputFile, and returns its
 * absolute path. Neither throws on failure: the first returns null and the second an empty string.
 */
package com.valviza.video_lib.choose.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述  视频文件相关工具类
 */
public class VideoFileUtils {

    /**
     * 创建输出文件
     *
     * @param name 文件名
     * @return 文件
     */
    public static File createOutputFile(String name) {
        // Returns null when external storage is not mounted, so callers must check the result.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dirFile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "yxj");
        if (!dirFile.exists()) {
            // The result of mkdirs is ignored, and the File is returned whether or not the folder
            // now exists.
            dirFile.mkdirs();
        }

        File mediaFile = null;
        if (TextUtils.isEmpty(name)) {
            // A null or empty name gives img_ followed by the local time as yyyyMMdd_HHmmss and
            // .jpg, so two calls within the same second get the same file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            mediaFile = new File(dirFile.getPath()
                    + File.separator
                    + "img_"
                    + timeStamp
                    + ".jpg");
        } else {
            // A given name is used as it is, with no extension added.
            mediaFile = new File(dirFile.getPath()
                    + File.separator
                    + name);
        }
        return mediaFile;
    }

    /**
     * 保存视频缩略图到SD卡
     *
     * @param context  上下文
     * @param filePath 视频文件路径
     */
    public static String saveVideoThumbnail(Context context, String filePath) {
        // The empty string is the result for every early exit and for any exception.
        String savePath = "";
        if (TextUtils.isEmpty(filePath)) {
            return savePath;
        }
        // MINI_KIND asks for a small thumbnail; when no frame can be decoded the result is null
        // and the empty path is returned.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                bitmap.recycle();
            }
            try {
                // Passing an empty name makes createOutputFile pick a timestamped .jpg name.
                File saveFile = createOutputFile("");
                if (saveFile == null) {
                    return savePath;
                }

                FileOutputStream fileOutputStream = new FileOutputStream(saveFile);
                // 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();

                // The path is set only after the stream closes, so any failure while writing
                // leaves the empty string.
                savePath = saveFile.getAbsolutePath();
            } catch (Exception e) {
            }
        }
        return savePath;
    }
}
