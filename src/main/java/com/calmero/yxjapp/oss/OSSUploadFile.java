/*
 * Uploads one or more local files to an OSS bucket with temporary STS credentials given at
 * construction. For each file it first asks the app server for a storage path, then puts the file
 * under that path, and every step runs asynchronously. The server-response and SDK callbacks share
 * one counter, uploadIndex, and the result lists, all guarded by a lock on the instance. Whichever
 * callback finishes last reports either full success, or an error carrying the keys that did
 * upload and the 1-based positions that failed.
 */
package com.calmero.yxjapp.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calmero.component.logger.LogCat;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.StringUtils;
import com.calmero.yxjapp.bean.response.OssPathInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OSSUploadFile {

    /**
     * Key id, secret and security token stay unused until startUpload wraps them in a fresh
     * credential provider.
     */
    private String ACCESS_KEY_ID;
    private String ACCESS_KEY_SECRET;
    private String SECURITY_TOKEN;
    private String endpoint;
    private String bucketName;
    private String keyPrefix;
    private OSSCredentialProvider credentialProvider;
    /**
     * Rebuilt on every startUpload call, so a second batch replaces the client the first batch was
     * given.
     */
    private OSS oss;
    private String logTag = "=====ALiYunUploadFile===>>>";
    /**
     * Replaced by each uploadFile or uploadFiles call, so a batch still running reports to the
     * newest listener.
     */
    private UploadImageListener listener;
    /**
     * Counts finished callbacks starting at 1: the n-th callback to arrive sees n, then increments
     * it, so the one that sees a value at least the list size is the last.
     */
    private int uploadIndex;
    private ClientConfiguration clientConfig;
    private Context context;
    private ArrayList<String> successKeys = new ArrayList<>();
    private List<Integer> failedIndexes = new ArrayList<>();
    private Map<String, String> pendingMap = new IdentityHashMap<>();


    /**
     * Receives one report per batch, called while the instance lock is held by the last callback
     * to finish.
     */
    public interface UploadImageListener{
        /**
         * The list passed is the instance's own successKeys, which the next startUpload on this
         * instance clears.
         */
        public void onUploadSuccess(ArrayList<String> filePathList);

        public void onUploadError(String cause, List<String> successPaths, List<Integer> failedIndexes);
    }

    /**
     * Only stores settings; no client is created and nothing is sent until an upload call.
     */
    public OSSUploadFile(Context context, String accessKeyId, String accessKeySecret, String securityToken, String endpoint, String bucketName, String keyPrefix){
        this.context = context;
        ACCESS_KEY_ID = accessKeyId;
        ACCESS_KEY_SECRET = accessKeySecret;
        SECURITY_TOKEN = securityToken;
        // The system property yxj.ossEndpoint, when set, replaces the endpoint the server gave.
        this.endpoint = System.getProperty("yxj.ossEndpoint", endpoint);
        this.bucketName = bucketName;
        this.keyPrefix = keyPrefix;
    }

    /**
     * 上传单个文件
     */
    public void uploadFile(String ossApiUrl, String filePath, UploadImageListener uploadImageListener){
        listener = uploadImageListener;
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        startUpload(ossApiUrl, paths);
    }

    /**
     * 上传多个文件
     */
    public void uploadFiles(String ossApiUrl, List<String> filePathList, UploadImageListener uploadImageListener){
        listener = uploadImageListener;
        startUpload(ossApiUrl, filePathList);
    }

    /**
     * The credential provider, client configuration and OSS client are rebuilt here, and all
     * counters are reset before any request goes out, so the reset always precedes the first
     * callback.
     */
    private void startUpload(String ossApiUrl, List<String> filePathList){
        credentialProvider = new OSSStsTokenCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET, SECURITY_TOKEN);
        clientConfig = new ClientConfiguration();
        clientConfig.setConnectionTimeout(15 * 1000); // 连接超时
        clientConfig.setSocketTimeout(15 * 1000); // socket超时
        clientConfig.setMaxConcurrentRequest(9); // 最大并发请求数
        clientConfig.setMaxErrorRetry(1); // 失败后最大重试次数
        // The SDK sends an IP endpoint's requests with this Host header, and none without it.
        if (System.getProperty("yxj.ossEndpoint") != null) {
            clientConfig.setIpWithHeader(android.net.Uri.parse(endpoint).getAuthority());
        }
        oss = new OSSClient(context, endpoint, credentialProvider, clientConfig);

        // Cleared before the loop starts, because the callbacks compare successKeys' size with the
        // new list's size.
        successKeys.clear();
        pendingMap.clear();

        uploadIndex = 1;
        int filePosition = 1;
        // With an empty list no request is sent, no callback ever runs and the listener is never
        // called.
        for (String file : filePathList) {
            // Captured per iteration so each callback records its own file's 1-based position;
            // callbacks can arrive in any order.
            final int fileIndex = filePosition++;
            OSSUploadFile.UploadProgressCallback uploadProgressCallback = new UploadProgressCallback();

            // 先向服务端获取存放路径，再上传到OSS
            HttpUtils.newGetBuilder()
                    .url(HttpConfig.ossPublicUploadInfoUrl)
                    .addParams("fileName", StringUtils.getFileName(file))
                    .addParams("ossGroup", ossApiUrl)
                    .build()
                    .execute(new ResponseCallBack<OssPathInfo>(OssPathInfo.class) {
                        @Override
                        public void onResponse(Response<OssPathInfo> response, int id) {
                            // The code is compared as a string; any code other than "200" goes to
                            // the else branch, which reports the server's message.
                            if (TextUtils.equals(response.getCode(),"200")){
                                // The object key is the server-given path with getFileSuffix's
                                // result appended. For a path "a/b/123" and a suffix ".jpg", the
                                // key is "a/b/123.jpg", and the key reported to the listener is
                                // keyPrefix followed by that key.
                                PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName,  response.getData().getPath()+StringUtils.getFileSuffix(file),file);
                                putObjectRequest.setProgressCallback(uploadProgressCallback);

                                // Returns at once, and the outcome arrives later through the
                                // callback below.
                                oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        synchronized (OSSUploadFile.this) {
                                            LogCat.log(uploadIndex + "------" + request.getUploadFilePath() + "===上传成功11== ：" + keyPrefix+request.getObjectKey());
                                            // successKeys is filled from SDK callback threads under
                                            // a lock on this instance.
                                            successKeys.add(keyPrefix+request.getObjectKey());
                                            // With three files, success needs all three keys. If
                                            // one file failed, the last success callback sees two
                                            // keys with uploadIndex at 3 and takes the error
                                            // branch instead.
                                            if (successKeys.size() == filePathList.size() && listener != null) {
                                                listener.onUploadSuccess(successKeys);
                                            } else if (uploadIndex >= filePathList.size() && listener != null) {
                                                listener.onUploadError("上传失败", successKeys, failedIndexes);
                                            }
                                            // Incremented only after the check, so the check
                                            // counts this callback as the n-th to arrive.
                                            uploadIndex++;
                                        }
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                        synchronized (OSSUploadFile.this) {
                                            // The recorded index is the failed file's position in
                                            // the list, counted from 1.
                                            failedIndexes.add(fileIndex);
                                            // An error is reported only when this failure is the last
                                            // callback to arrive; a failure that comes earlier is held
                                            // in failedIndexes and reported by whichever callback
                                            // arrives last.
                                            if (uploadIndex >= filePathList.size() && listener != null) {
                                                // A failure carrying both exception kinds satisfies
                                                // both tests below.
                                                if (clientExcepion != null) {
                                                    listener.onUploadError("上传失败", successKeys, failedIndexes);
                                                }
                                                if (serviceException != null) {
                                                    listener.onUploadError("上传失败", successKeys, failedIndexes);
                                                }
                                            }
                                            uploadIndex++;
                                        }
                                        // Logging happens outside the lock, so it does not hold up
                                        // other callbacks waiting on the instance.
                                        if (clientExcepion != null) {
                                            LogCat.log("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                                                    "  *例如，当网络不可用时，这个异常将被抛出");
                                            // 表示在客户端发生错误。例如网络异常或者OSS客户端参数设置校验不通过等。
                                            LogCat.log("ErrorCode ：" + clientExcepion.getMessage());
                                            LogCat.log("==========================================");
                                            clientExcepion.printStackTrace();
                                        }
                                        if (serviceException != null) {
                                            LogCat.log("===UploadFailure：表示在OSS服务端发生错误====");
                                            // 表示在OSS服务端发生错误
                                            LogCat.log("ErrorCode ：" + serviceException.getErrorCode());
                                            LogCat.log("RequestId ：" + serviceException.getRequestId());
                                            LogCat.log("HostId ：" + serviceException.getHostId());
                                            LogCat.log("RawMessage ：" + serviceException.getRawMessage());
                                            LogCat.log("==========================================");
                                        }
                                    }

                                });
                            }else {
                                // A path request the server answered with a non-200 code counts as
                                // one finished callback, so the batch can still reach its final
                                // report.
                                synchronized (OSSUploadFile.this) {
                                    failedIndexes.add(fileIndex);
                                    if (uploadIndex >= filePathList.size() && listener != null) {
                                        listener.onUploadError(response.getMsg(), successKeys, failedIndexes);
                                    }
                                    uploadIndex++;
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A path request that fails at the HTTP level is also counted, and its
                            // position goes to failedIndexes.
                            synchronized (OSSUploadFile.this) {
                                failedIndexes.add(fileIndex);
                                if (uploadIndex >= filePathList.size() && listener != null) {
                                    listener.onUploadError(e.getMessage(), successKeys, failedIndexes);
                                }
                                uploadIndex++;
                            }
                        }
                    });

        }
    }

    /**
     * One instance is attached to each put request; progress is received and ignored.
     */
    class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {

        @Override
        public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
        }
    }

    /**
     * Reports a put failure with null lists: "网络异常" for a client exception and "服务异常" for a
     * service exception.
     */
    class UploadFailureCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        @Override
        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        }

        @Override
        public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
            // Request exception
            if (e != null) {
                // Client exception
                e.printStackTrace();
                LogCat.log("" + e);
                // Assumes listener was already set by uploadFile or uploadFiles, since it is
                // dereferenced without a null check.
                listener.onUploadError("网络异常", null, null);
            }
            if (e1 != null) {
                // Service exception
                LogCat.log("" + e1);
                listener.onUploadError("服务异常", null, null);
            }
        }
    }

}
