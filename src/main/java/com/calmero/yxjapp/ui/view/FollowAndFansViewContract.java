/*
 * A full follow or fans response arrives with a flag choosing the follow tab and a separate pinned
 * list. Later updates address single rows by list position for follow state, pin state and remark,
 * so each position must match the list the view currently shows.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansResponse;

import java.util.List;

public interface FollowAndFansViewContract {

    interface IFollowAndFansView extends BaseView {
        //用户信息展示
        void showFollowAndFans(FollowAndFansResponse followAndFansResponse, boolean isFollowTab, List<FollowAndFansInfo> pinnedList);

        //用户信息展示
        void showFollowAndFansList(List<FollowAndFansInfo> records);

        //关注状态
        void setFollowState(int position, boolean follow);

        //置顶状态
        void showPinChanged(int position, boolean pinned);

        //显示粉丝为空
        void showFansEmpty();

        //修改备注成功
        void showRemarkChanged(int position, String remark);
    }

    interface IFollowAndFansLister {
    }
}
