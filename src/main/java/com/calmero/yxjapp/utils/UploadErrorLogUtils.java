/*
 * Uploads the crash log kept on external storage and deletes it once the server confirms receipt.
 * Creating an object through getInstance or the constructor starts a background thread. That
 * thread reads <root>/yxj/crash/crash.txt, with the root taken from getStorageRoot, and posts the
 * text as a Fatal ExceptionReportRequest carrying the device type and version. getInstance keeps
 * the first object in the static instance field, so later arguments are ignored until
 * clearInstance resets it.
 */
package com.calmero.yxjapp.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calmero.component.logger.LogCat;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.FileUtils;
import com.calmero.yxjapp.bean.request.ExceptionReportRequest;
import com.calmero.yxjapp.constant.HttpConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 上传错误日志工具类
 */
public class UploadErrorLogUtils {

    public static UploadErrorLogUtils instance;

    public Context context;
    public String deviceType;
    public int deviceVersion;

    public UploadErrorLogUtils(Context context, String deviceType, int deviceVersion) {
        this.context = context;
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        startReadingCrashLog();
    }

    public static UploadErrorLogUtils getInstance(Context context, String deviceType, int deviceVersion) {
        if (instance == null) {
            synchronized (UploadErrorLogUtils.class) {
                instance = new UploadErrorLogUtils(context, deviceType, deviceVersion);
            }
        }
        return instance;
    }

    public void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * On Android Q and later this walks up from the app's external files directory until the path
     * no longer contains /Android, so /storage/emulated/0/Android/data/<pkg>/files becomes
     * /storage/emulated/0. Older versions use the public external storage directory, and an
     * unmounted card falls back to the system root directory.
     */
    public static String getStorageRoot(Context context) {

        String storageRoot;

        // 判断外置存储是否已挂载
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File file = context.getExternalFilesDir("");

                // 返回到Android上一级目录
                do {
                    // requireNonNull throws if the files directory is unavailable or if the walk
                    // passes the filesystem root.
                    File futureFile = Objects.requireNonNull(file).getParentFile();
                    file = Objects.requireNonNull(futureFile);
                } while (file.getAbsolutePath().contains("/Android"));

                storageRoot = file.getAbsolutePath();
            } else {
                storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else {
            storageRoot = Environment.getRootDirectory().toString();
        }

        return storageRoot;
    }

    private void readCrashLog() {
        File file = new File(getStorageRoot(context) + "/yxj/crash/" + "crash.txt");
        StringBuilder sb = new StringBuilder();
        if (file.exists() && file.isFile()) {
            if (file.exists()) {
                try {
                    InputStreamReader read = new InputStreamReader(new FileInputStream(file), "utf-8");
                    BufferedReader bufferedReader = new BufferedReader(read);
                    String lineTXT = null;
                    // readLine drops line breaks and nothing adds them back, so the uploaded text
                    // is the file's lines joined end to end.
                    while ((lineTXT = bufferedReader.readLine()) != null) {
                        sb.append(lineTXT);
                    }
                    read.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs even when reading failed part way, so whatever was read is uploaded,
                // possibly an empty string.
                uploadCrashLog(sb.toString());
            }
        }
    }

    public final void uploadCrashLog(String log) {
        ExceptionReportRequest exceptionReportRequest = new ExceptionReportRequest();
        exceptionReportRequest.setDeviceDesc("Android");
        exceptionReportRequest.setDeviceType(deviceType);
        exceptionReportRequest.setDeviceVersion(deviceVersion + "");
        exceptionReportRequest.setExceptionPath("");
        exceptionReportRequest.setExceptionMessage(log);
        exceptionReportRequest.setExceptionLevel("Fatal");
        // The happen time is sent in whole seconds since the epoch.
        exceptionReportRequest.setHappenTime(System.currentTimeMillis() / 1000);
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.exceptionReportUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(exceptionReportRequest))
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {

                    // Failures are ignored, so the file stays in place for a later upload.
                    @Override
                    public void onError(Call call, Exception e, int statusCode) {
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int statusCode) {
                        // The file is deleted only when the code is the string "200" and data is
                        // true; any other reply keeps it.
                        if (TextUtils.equals(response.getCode(), "200") && response.getData()) {
                            LogCat.log("文件删除状态：" + FileUtils.deleteFile(getStorageRoot(context) + "/yxj/crash/" + "crash.txt"));
                        }
                    }
                });
    }

    public final void startReadingCrashLog() {
        // The disk read runs off the calling thread. The constructor calls this method, so every
        // new instance triggers one read and one upload.
        new Thread(() -> {
            readCrashLog();
        }).start();
    }
}
