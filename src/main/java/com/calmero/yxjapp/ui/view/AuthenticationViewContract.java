/*
 * Declares the certification status view: the status and detail callbacks both carry a string key
 * alongside the response data, and a separate payloadless callback signals an accepted info
 * change.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.UserApplyCertificationResponse;

import java.util.List;

public interface AuthenticationViewContract {

    interface IAuthenticationView extends BaseView {
        //认证状态显示
        void showCertificationStatus(String key, List<UserApplyCertificationResponse> response);

        //认证详情数据
        void showCertificationDetail(String key, UserApplyCertificationResponse response);

        //认证信息变更成功
        void showInfoChangeAccepted();
    }

    interface IAuthenticationLister {

    }
}
