package com.xuexiang.xupdate;

import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for XUpdate (not served here): a version check asks the update URL on a background
 * thread and hands the answer to the parser. Nothing is prompted, downloaded or installed here:
 * what the parser makes of it is only logged.
 */
public class UpdateManager {

    public static class Builder {
        private String updateUrl;
        private IUpdateParser parser;

        Builder(Context context) {
        }

        public Builder updateUrl(String url) {
            updateUrl = url;
            return this;
        }

        /**
         * Ignored, like the prompt settings below; nothing is prompted or downloaded.
         */
        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public Builder promptThemeColor(int color) {
            return this;
        }

        public Builder promptWidthRatio(float ratio) {
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            new Thread(() -> {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(updateUrl).build()).execute()) {
                    // Always the synchronous parseJson; isAsyncParser is not consulted, as the
                    // real XUpdate does.
                    UpdateEntity entity = parser.parseJson(response.body().string());
                    Log.i("XUpdate", "version checked, update entity: " + entity);
                } catch (Exception e) {
                    Log.w("XUpdate", "version check failed: " + e);
                }
            }, "xupdate").start();
        }
    }
}
