/*
 * Receives the result of an OSS object deletion. Success is ignored. A failure prints the
 * client-side exception's stack trace if there is one, and a service-side exception produces no
 * output.
 */
package com.calmero.yxjapp.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;

class DeleteObjectCallback implements OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> {
    @Override
    public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {

    }

    @Override
    public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            // Client exception
            clientException.printStackTrace();
        }
    }
}
