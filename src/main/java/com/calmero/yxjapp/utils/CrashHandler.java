/*
 * Catches uncaught exceptions for the whole process and turns the stack trace into a filtered text
 * summary. It either writes the summary to a crash file on external storage or posts it to the
 * server as JSON. init must run first: it stores the context the other methods read and installs
 * this handler, keeping the earlier default for delegation. A successful upload deletes the saved
 * crash file. After handling, the handler waits briefly for running HTTP calls, then kills the
 * process.
 */
package com.calmero.yxjapp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.calmero.component.logger.LogCat;
import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.DeviceUtils;
import com.calmero.component.utils.FileUtils;
import com.calmero.component.utils.VersionUtils;
import com.calmero.yxjapp.bean.request.ExceptionReportRequest;
import com.calmero.yxjapp.constant.HttpConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @Description : crash捕捉类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Set only by init; handleException, saveCrashToFile and reportCrash all read it.
     */
    public Context context;
    public static CrashHandler instance;
    /**
     * The handler that was the default before init replaced it; it is called only when
     * handleException returns false.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Creates the single instance on first call, checking again inside the class lock so two
     * threads racing on the first call build only one.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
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
                // On Android 10 and later this starts from the app-specific external files
                // directory and climbs parents until the path has no /Android segment. For
                // example, /storage/emulated/0/Android/data/pkg/files climbs to
                // /storage/emulated/0.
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
            // Without mounted external storage the system root directory is used instead.
            result = Environment.getRootDirectory().toString();
        }
        return result;
    }

    /**
     * Keeps the version name, java.lang lines that are not java.lang frames, "Caused by" lines and
     * com.calmero frames, so the stored or reported text stays short.
     */
    public final String buildCrashInfo(Context context, Throwable ex) {
        // 获取版本信息
        String versionName = VersionUtils.getVersionName(this.context);

        // 堆栈信息
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace already prints the Caused by chain, so each pass of the loop below
        // appends that cause's trace a further time.
        ex.printStackTrace(printWriter);

        // 如果有内部异常
        Throwable inter = ex.getCause();
        while (inter != null) {
            inter.printStackTrace(printWriter);
            inter = inter.getCause();
        }

        // 关闭资源
        printWriter.close();

        // 获取堆栈信息
        String crash_str = writer.toString();
        StringBuilder history = new StringBuilder();
        history.append("versionName：").append(versionName).append("\n\t");
        // Splits on a newline followed by a tab, the break before each frame line. Because &&
        // binds before ||, a line is kept when it has java.lang but not "at java.lang", has
        // "Caused by", or has "at com.calmero". For example, "at java.lang.Thread.run" is dropped
        // and "at com.calmero.yxjapp.X.y" is kept.
        String[] arr = crash_str.split("\\n\\t");
        for (String item : arr) {
            if (item.contains("java.lang") && !item.contains("at java.lang")
                    || item.contains("Caused by") || item.contains("at com.calmero")) {
                history.append(item).append("\n\t");
            }
        }
        return history.toString();
    }


    /**
     * Returns false only for a null throwable; every other throwable is logged, saved or reported,
     * and then answered with true.
     */
    public final boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // 获取堆栈信息
        String stackInfo = buildCrashInfo(context, ex);
        LogCat.log("异常日志：" + stackInfo);

        // 有存储读写权限时保存到本地，否则上报服务器
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Both storage permissions are granted, so the summary is written to the crash file
            // and not sent.
            saveCrashToFile(stackInfo);
        } else {
            // Either permission is missing, so the summary is uploaded instead of saved.
            reportCrash(stackInfo);
        }

        return true;
    }
    public void init(Context context) {
        this.context = context;
        // The previous default is captured before it is replaced, so uncaughtException can still
        // hand a null throwable to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 异常上报接口 上报到服务器
     */
    public final void reportCrash(String stackInfo) {
        ExceptionReportRequest request = new ExceptionReportRequest();
        String brand = DeviceUtils.getDeviceBrand();
        String model = DeviceUtils.getDeviceModel();
        int version = DeviceUtils.getSystemVersion();
        request.setDeviceDesc("Android");
        request.setDeviceType(brand + " " + model);
        request.setDeviceVersion(version+"");
        request.setExceptionPath("");
        request.setExceptionMessage(stackInfo);
        request.setExceptionLevel("Fatal");
        // Happen time is in whole seconds, e.g. 5999 ms since the epoch becomes 5.
        request.setHappenTime(System.currentTimeMillis()/1000);
        // Built through HttpUtils, so the post carries the stored token and version name headers;
        // the body is the request object serialized by Gson.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.exceptionReportUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request))
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        // Only code "200" together with data true deletes the file; any other
                        // response, and any error, leaves it in place.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                // The same crash.txt that saveCrashToFile writes.
                                String stackDir = getStorageRoot(context) + "/yxj/crash/crash.txt";
                                boolean result = FileUtils.deleteFile(stackDir);
                                LogCat.log("文件删除状态："+ result);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
    /**
     * 保存crash日志到sdcard中
     */
    public final void saveCrashToFile(String stackInfo) {
        // Creates the crash directory and file when absent; each call replaces the earlier
        // crash.txt because the stream opens without append.
        String stackDir = getStorageRoot(context) + "/yxj/crash/";
        try {
            File file = new File(stackDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File f = new File(stackDir + "crash.txt");
            if (!f.exists()) {
                f.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(stackInfo.getBytes());
            fos.close();
        } catch (Exception e) {
            // Write failures are only printed, and handleException still returns true.
            e.printStackTrace();
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // Delegates only when handleException returned false, which means a null throwable.
        // Otherwise the process is killed and exits with status 1, once a report that is being
        // sent has had up to three seconds to go out.
        if (!handleException(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            // Polls every 100 ms, at most 30 times (three seconds), while the shared OkHttp client
            // has running calls such as the crash report; with no running calls it goes straight
            // to killing the process.
            for (int i = 0; i < 30 && OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() > 0; i++) {
                SystemClock.sleep(100);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
