package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

/**
 * Cart callback that reports through toasts. presenter and position must be set before it runs, or
 * the calls below fail with a null reference.
 */
class ShopDetailPresenter$7 extends ResponseCallBack<Boolean>{
     public int position;
     public ShopDetailPresenter presenter;
     @Override
     public void onError(Call call,Exception e,int id){
         if(presenter.getView()==null){
             return;
         }
         presenter.getView().showToast(e.getMessage());
     }
     @Override
     public void onResponse(Response<Boolean> response,int id){
         if(presenter.getView()==null){
             return;
         }
         // Only a 200 code with data true updates the cart count at position; every other reply
         // becomes a toast.
         if(TextUtils.equals(response.getCode(),"200")){
             if(Boolean.TRUE.equals(response.getData())){
                 presenter.getView().setCartCount(position);
             }else{
                 presenter.getView().showToast("操作失败");
             }
         }else{
             presenter.getView().showToast(response.getMsg());
         }
     }

     /**
      * Passes a null class to the parent, so the response type is not set here.
      */
     protected ShopDetailPresenter$7(){
         super((Class) null);
     }
 }
