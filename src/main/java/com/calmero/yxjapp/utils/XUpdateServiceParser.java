/*
 * Turns the update-check reply into an XUpdate UpdateEntity. Because isAsyncParser returns false,
 * the synchronous parseJson(String) is used, and the callback overload only logs. The reply must
 * have code "200" both in the raw JSON and in the VersionInfo that JsonUtil builds from it. The
 * data's versionId is then compared with the installed version code.
 */
package com.calmero.yxjapp.utils;

import android.text.TextUtils;

import com.calmero.component.json.JsonUtil;
import com.calmero.component.logger.LogCat;
import com.calmero.component.utils.VersionUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.VersionInfo;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import org.json.JSONObject;

/**
 * 版本更新解析
 */
public class XUpdateServiceParser implements IUpdateParser {

    /**
     * 是否异步处理解析过程
     */
    @Override
    public boolean isAsyncParser() {
        return false;
    }

    /**
     * 异步解析
     *
     * @param response         解析内容
     * @param updateParseCallback 解析成功或者失败的回调
     */
    @Override
    public void parseJson(String response, IUpdateParseCallback updateParseCallback) throws Exception {
        // This overload only logs; updateParseCallback is never invoked.
        LogCat.log("parseJson：" + response);
    }

    @Override
    public UpdateEntity parseJson(String result) throws Exception {
        LogCat.log("版本更新：" + result);
        // Text that is not a JSON object makes the constructor throw, and the exception propagates
        // to the caller.
        JSONObject jsonObject = new JSONObject(result);
        // getString also accepts a numeric code, because JSONObject converts 200 to "200".
        if (jsonObject.has("code") && TextUtils.equals(jsonObject.getString("code"), "200")) {
            VersionInfo versionInfo = JsonUtil.getInstance().fromJson(result, VersionInfo.class);
            if (versionInfo != null) {
                int versionCode = VersionUtils.getVersionCode(BaseApp.getInstance().getApplicationContext());
                if (TextUtils.equals(versionInfo.getCode(), "200")) {
                    VersionInfo.VersionDTO version = versionInfo.getData();
                    if (version != null) {
                        int versionId = version.getVersionId();
                        UpdateEntity updateEntity = new UpdateEntity();
                        // An update is offered only for a strictly greater versionId, for example
                        // 12 against an installed 11. An equal or lower id returns an entity with
                        // hasUpdate set to false.
                        if (versionId > versionCode) {
                            updateEntity.setHasUpdate(true);
                            Integer status = version.getStatus();
                            if (!TextUtils.isEmpty(version.getUrl()) && (version.getUrl().contains("http://") || version.getUrl().contains("https://"))) {
                                if (1 == status) {
                                    updateEntity.setForce(true);
                                }
                                // replaceAll turns literal backslash-r backslash-n text in the
                                // content into real line breaks.
                                return updateEntity
                                        .setHasUpdate(true)
                                        .setUpdateContent(version.getContent().replaceAll("\\\\r\\\\n", "\r\n"))
                                        .setVersionCode(version.getVersionId())
                                        .setVersionName(version.getVersionName())
                                        .setDownloadUrl(version.getUrl());
                            }
                            // 下载地址无效时不提示更新
                            return null;
                        } else {
                            updateEntity.setHasUpdate(false);
                        }

                        return updateEntity;
                    }
                }
            }
        }
        // Null is returned when either code is not "200" or the version info or its data is
        // missing.
        return null;
    }
}
