/*
 * Wraps the location SDK's manager to request repeated location updates and copies each usable fix
 * into shared static fields on Constants. startLocation sets locationManager, so it must run
 * before stopLocation. A fix without a province or city increments a failure counter and blanks
 * the shared address fields. A usable fix resets the counter, clears needLocation and fills those
 * fields. With a callback set, the first usable fix stops updates and is handed to it; without
 * one, updates keep arriving.
 */
package com.calmero.yxjapp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calmero.yxjapp.constant.Constants;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import org.jetbrains.annotations.NotNull;

/**
 * 腾讯地图定位
 */
public class LocationUtil {
    public final Context context;
    public ILocationCallBack callBack;             //回调接口
    /**
     * One listener is created per instance, so startLocation and stopLocation register and remove
     * the same object.
     */
    public final LocationListener locationListener;
    public TencentLocationManager locationManager;


    public LocationUtil(@NotNull Context context) {
        this.context = context;
        locationListener = new LocationListener();
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        //获取定位管理类
        locationManager = TencentLocationManager.getInstance(context);
        //组装成一个request定位对象，准备发起定位
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);                      //设置定位级别
        request.setAllowGPS(true);                       //允许GPS定位
        request.setInterval(2000);                      //每隔2000毫秒定位一次
        request.setAllowDirection(true);                //允许获取传感器信息
        request.setIndoorLocationMode(true);            //室内定位模式
        locationManager.requestLocationUpdates(request, locationListener);
    }

    public void stopLocation() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    public class LocationListener implements TencentLocationListener {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // A null fix counts as one failed attempt but leaves the stored address fields as they
            // were.
            if (location == null) {
                Constants.locationRequestCount += 1;
                return;
            }
            // A fix without a province or city counts as a failure and blanks both address sets;
            // e.g. two such fixes in a row raise locationRequestCount by 2.
            if (TextUtils.isEmpty(location.getProvince()) ||
                    TextUtils.isEmpty(location.getCity())) {
                Constants.locationRequestCount += 1;
                Constants.province = "";
                Constants.city = "";
                Constants.county = "";
                Constants.address = "";

                Constants.locationProvince = "";
                Constants.locationCity = "";
                Constants.locationDistrict = "";
                Constants.locationAddress = "";
                return;
            }
            Constants.needLocation = false;
            Constants.locationRequestCount = 0;
            Constants.province = location.getProvince();
            Constants.city = location.getCity();
            Constants.county = location.getDistrict();
            Constants.address = location.getAddress();

            Constants.locationProvince = location.getProvince();
            Constants.locationCity = location.getCity();
            Constants.locationDistrict = location.getDistrict();
            Constants.locationAddress = location.getAddress();
            // The home tab shows the located city until the user picks one.
            if (TextUtils.isEmpty(Constants.selectedCity)) {
                Constants.selectedProvince = location.getProvince();
                Constants.selectedCity = location.getCity();
            }

            // Updates are removed before the callback runs. With no callback set, the listener
            // keeps receiving fixes and only Constants changes.
            if (callBack != null) {
                stopLocation();
                callBack.onLocationResult(location);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    }

    /**
     * May be set at any time; fixes that arrive before it is set are only stored in Constants.
     */
    public void setCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    //自定义回调接口
    public interface ILocationCallBack {
        void onLocationResult(TencentLocation location);
    }
}
