/*
 * Shows six certification service entries and sends each tap to an apply page or a
 * submitted-detail page. onResume calls refreshCertificationState, which reads the current user's
 * roles and marks the first recognised role as certified: it shows that entry's authed view,
 * renames its button to "修改认证", greys the other five buttons and clears their modifiable flags.
 * onClick reads those flags and the button text, shows a progress dialog, and asks the presenter
 * for either one record's detail or the list of application records. The results come back through
 * showCertificationDetail, showCertificationStatus or onError, and each of these first dismisses
 * that dialog.
 */
package com.calmero.yxjapp.ui.activity.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.UserType;
import com.calmero.yxjapp.bean.response.UserApplyCertificationResponse;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.databinding.ActivityAuthenticationBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.presenter.AuthenticationPresenter;
import com.calmero.yxjapp.ui.view.AuthenticationViewContract;
import com.calmero.yxjapp.utils.UserTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证服务
 */
public class AuthenticationActivity extends BaseMvpActivity<ActivityAuthenticationBinding, AuthenticationViewContract.IAuthenticationView, AuthenticationPresenter>
        implements AuthenticationViewContract.IAuthenticationView, View.OnClickListener {

    /**
     * Set by refreshCertificationState in the same branch that clears the flags below. Within this
     * class a flag is only ever false after this label has been set, so the refusal toast in
     * onClick always has a label to show.
     */
    public String typeLabel;// 认证类型标签
    /**
     * Starts as the general worker type. It is replaced with the exact trade role, such as
     * TILE_WORKER, once refreshCertificationState finds one. onClick passes it to loadApplyDetail,
     * and showCertificationStatus puts it into the worker bundles, so a certified trade edits its
     * own record rather than a general one.
     */
    public String workerType = UserType.WORKER.name();// 工匠类型
    /**
     * All six flags start true, so every button works until a role is found. Each role branch of
     * refreshCertificationState leaves only its own flag true. The no-roles branch leaves the
     * flags as they were.
     */
    public boolean designModifiable = true;// 是否可修改个人设计师认证
    public boolean managerModifiable = true;// 是否可修改管家服务
    public boolean workerModifiable = true;// 是否可修改装修工匠
    public boolean brandModifiable = true;// 是否可修改品牌主材
    public boolean installModifiable = true;// 安装服务
    public boolean houseKeepModifiable = true;// 家政服务

    /**
     * Only sets the status bar style and binds the click listeners. The button states come from
     * refreshCertificationState, which onResume calls.
     */
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        bindClickListeners();
    }

    /**
     * 根据已有认证记录跳转：其他类型已提交时提示等待；
     * 已驳回或无记录进入认证申请页面，已提交或已通过进入提交详情页面
     */
    @Override
    public void showCertificationStatus(String applicationType, List<UserApplyCertificationResponse> rolesList) {
        // Pairs with the showProgressDialog call that onClick makes before loadApplyTypes. It runs
        // before any early return, so the dialog closes on every path.
        dismissProgressDialog();// 关闭认证数据加载loading
        // A null or empty list means the user holds no record at all, so the else branch below
        // opens the apply page directly.
        if (rolesList != null && rolesList.size() > 0) {
            // This first pass only checks for a pending application of a different type. It must
            // finish over the whole list before the routing pass starts.
            for (UserApplyCertificationResponse certification : rolesList) {
                String type = certification.getType();// 认证类型
                String status = certification.getStatus();// 认证状态
                // 其他类型已提交认证
                if (!applicationType.equals(type) && "Submit".equals(status)) {
                    // Only one application may be pending. A Submit record of any other type ends
                    // the method here with a toast naming that type, even if a record of the
                    // requested type comes later in the list. For a WORKER request, a Submit
                    // record of a specific trade such as PLUMBER_WORKER also counts as another
                    // type, because its type string differs from WORKER.
                    ToastUtils.showToast(context, "您已提交" + UserTypeUtils.getUserTypeLabel(type) + "认证申请，请耐心等待！");
                    return;
                }
            }
            // Runs only when no other type is under review. The first matching record decides the
            // route, and the apply page opens once when no record matches.
            for (UserApplyCertificationResponse certification : rolesList) {
                // Worker requests call type.equals on this value, so every record needs a non-null
                // type. The non-worker branch compares the other way round and accepts a null
                // type.
                String type = certification.getType();// 认证类型
                // A general worker request matches any of the five specific trades held in a
                // record. When no record holds one, the user is sent to the apply page once.
                if (applicationType.equals(UserType.WORKER.name())) {// 装修工匠
                    if (type.equals(UserType.DEMOLITION_WORKER.name()) || type.equals(UserType.PLUMBER_WORKER.name())
                            || type.equals(UserType.WOOD_WORKER.name()) || type.equals(UserType.PAINTER_WORKER.name())
                            || type.equals(UserType.TILE_WORKER.name())) {// 细分工种：已提交审核跳转到提交详情页面，否则跳转到认证申请页面
                        String status = certification.getStatus();// 认证状态
                        // Both pages get workerType rather than the record's own type. The next
                        // page therefore sees the trade that refreshCertificationState recorded,
                        // or WORKER if it recorded none.
                        Bundle bundleTemp = new Bundle();
                        if ("Submit".equals(status)) {
                            bundleTemp.putString("authStatus", status);
                            bundleTemp.putString("type", workerType);
                            openActivityWithExtras(AuthenticationCommitsActivity.class, bundleTemp);
                        } else {
                            bundleTemp.putString("type", workerType);
                            openActivityWithExtras(AuthenticationApplyActivity.class, bundleTemp);
                        }
                        return;
                    } else if (certification == rolesList.get(rolesList.size() - 1)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", workerType);
                        openActivityWithExtras(AuthenticationApplyActivity.class, bundle);
                    }
                } else {// 非装修工匠
                    // Only the record of the requested type decides the route. When none matches,
                    // the apply page opens once at the last record.
                    if (applicationType.equals(type)) {
                        // Only Reject, Submit and Pass lead to a page. A matching record with any
                        // other status opens nothing, and the return below still ends the scan.
                        String status = certification.getStatus();// 认证状态
                        if ("Reject".equals(status)) {// 已驳回
                            // A rejected record sends the user back to the apply page with only
                            // the type, and without authStatus.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", applicationType);
                            openActivityWithExtras(AuthenticationApplyActivity.class, bundle);
                        } else if (("Submit".equals(status))) {// 已提交申请
                            Bundle bundle = new Bundle();
                            // authStatus tells the detail page which state it shows. Submit and
                            // Pass both open this same page.
                            bundle.putString("authStatus", status);
                            bundle.putString("type", applicationType);
                            openActivityWithExtras(AuthenticationCommitsActivity.class, bundle);
                        } else if (("Pass".equals(status))) {// 已认证
                            // Before the detail page opens, the passed type is added to the role
                            // list of the UserInfo from UserInfoProvide. If that list is null, a
                            // new one is created. The contains check keeps the type from being
                            // added twice. refreshCertificationState reads its roles from the same
                            // provider.
                            UserInfo userInfo = UserInfoProvide.getCurrentUser();
                            List<String> role = userInfo.getRole();// 用户角色
                            if (role != null) {
                                if (!role.contains(applicationType)) {
                                    role.add(applicationType);
                                    userInfo.setRole(role);
                                }
                            } else {
                                role = new ArrayList<>();
                                role.add(applicationType);
                                userInfo.setRole(role);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("authStatus", status);
                            bundle.putString("type", applicationType);
                            openActivityWithExtras(AuthenticationCommitsActivity.class, bundle);
                        }
                        return;
                    } else if (certification == rolesList.get(rolesList.size() - 1)) {// 未提交申请
                        Bundle bundle = new Bundle();
                        bundle.putString("type", applicationType);
                        openActivityWithExtras(AuthenticationApplyActivity.class, bundle);
                    }
                }
            }
        } else {
            // With no records, a worker request still passes workerType, so any trade already
            // recorded is kept. Every other request passes its own type.
            Bundle bundle = new Bundle();
            if (applicationType.equals(UserType.WORKER.name())) {// 装修工匠
                bundle.putString("type", workerType);
            } else {
                bundle.putString("type", applicationType);
            }
            openActivityWithExtras(AuthenticationApplyActivity.class, bundle);// 未提交申请
        }
    }

    /**
     * Routes one record of the requested type. Reject opens the detail page with the reject
     * reason. Submit or Update opens the detail page. Pass opens the apply page in an
     * authenticated mode with the record attached. A null record opens a fresh apply page. Any
     * other status only closes the dialog.
     */
    @Override
    public void showCertificationDetail(String certificationType, UserApplyCertificationResponse response) {
        // Pairs with showProgressDialog in onClick. It runs first so the dialog closes on every
        // branch, including the one that opens nothing.
        dismissProgressDialog();// 关闭认证数据加载dialog
        if (response != null) {
            if ("Reject".equals(response.getStatus())) {// 已驳回
                Bundle bundle = new Bundle();
                bundle.putString("authStatus", response.getStatus());
                // rejectDesc is sent only on this path. The status-list routing in
                // showCertificationStatus never passes it.
                bundle.putString("rejectDesc", response.getRejectDesc());
                bundle.putString("type", certificationType);
                openActivityWithExtras(AuthenticationCommitsActivity.class, bundle);
            } else {
                // Update is handled like Submit here. showCertificationStatus routes only Submit,
                // Reject and Pass.
                if (("Submit".equals(response.getStatus())) || ("Update".equals(response.getStatus()))) {// 已提交申请
                    Bundle bundle = new Bundle();
                    bundle.putString("authStatus", response.getStatus());
                    bundle.putString("type", certificationType);
                    openActivityWithExtras(AuthenticationCommitsActivity.class, bundle);
                } else if (("Pass".equals(response.getStatus()))) {// 已通过
                    if ("Pass".equals(response.getStatus())) {
                        // Same role bookkeeping as the Pass case in showCertificationStatus. The
                        // type is added to the current user's role list if it is missing, or a new
                        // list is created when the list is null.
                        UserInfo userInfo = UserInfoProvide.getCurrentUser();
                        List<String> role = userInfo.getRole();// 用户角色
                        if (role != null) {
                            if (!role.contains(certificationType)) {
                                role.add(certificationType);
                                userInfo.setRole(role);
                            }
                        } else {
                            role = new ArrayList<>();
                            role.add(certificationType);
                            userInfo.setRole(role);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type", certificationType);
                    // isAuth and the serialized response open the apply page with the approved
                    // record. New applications send only the type.
                    bundle.putBoolean("isAuth", true);
                    bundle.putSerializable("authResponse", response);
                    openActivityWithExtras(AuthenticationApplyActivity.class, bundle);
                }
            }
        } else {// 未提交申请
            // A null record counts as no application for this type, so the apply page gets only
            // the type.
            Bundle bundle = new Bundle();
            bundle.putString("type", certificationType);
            openActivityWithExtras(AuthenticationApplyActivity.class, bundle);
        }
    }

    /**
     * Intentionally no action, as this screen submits no info change.
     */
    @Override
    public void showInfoChangeAccepted() {

    }

    /**
     * 刷新用户认证的状态(认证还是修改认证)
     */
    public final void refreshCertificationState() {
        // With no user, or a user whose token is empty, nothing changes and the screen keeps
        // whatever state it already shows.
        UserInfo user = UserInfoProvide.getCurrentUser();
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            return;
        }
        List<String> roles = user.getRole();
        // Role strings that match none of the branches are skipped. Example: roles ["X", "T1",
        // "DESIGN"] skip "X", stop at T1, leave only the brand entry editable, and grey the
        // designer entry along with the others.
        if (roles != null && roles.size() > 0) {
            // 以第一个已认证的角色为准，其余认证置灰
            for (String role : roles) {
                if (UserType.MANGER.name().equals(role)) {// 已认证管家
                    // Every branch follows the same pattern: show its authed view, rename its own
                    // button to the text onClick tests, grey the other five buttons, set its own
                    // flag true and the rest false, and set typeLabel for the refusal toast.
                    binding.managerAuthedView.setVisibility(View.VISIBLE);
                    binding.authenticationTvGjjlAuth.setText("修改认证");
                    binding.authenticationTvGrsjsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGrsjsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvZxgjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvZxgjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvAzwxAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvAzwxAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvJzbjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvJzbjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvPpzcsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvPpzcsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    // The branch must set its own flag true as well as clear the others, because
                    // the flags keep values from earlier refreshes on this activity instance.
                    managerModifiable = true;// 可进入申请页面修改认证
                    designModifiable = false;// 不可进入申请页面提交所有的认证
                    workerModifiable = false;// 不可进入申请页面提交所有的认证
                    installModifiable = false;// 不可进入申请页面提交所有的认证
                    houseKeepModifiable = false;// 不可进入申请页面提交所有的认证
                    brandModifiable = false;// 不可进入申请页面提交所有的认证
                    typeLabel = "管家监理";
                    break;
                } else if (UserType.DESIGN.name().equals(role)) {// 已认证个人设计师
                    // Designer branch, same pattern. Only its own button text changes; the other
                    // buttons keep their text and only change colour.
                    binding.designAuthedView.setVisibility(View.VISIBLE);
                    binding.authenticationTvGrsjsAuth.setText("修改认证");
                    binding.authenticationTvGjjlAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGjjlAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvZxgjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvZxgjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvAzwxAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvAzwxAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvJzbjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvJzbjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvPpzcsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvPpzcsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    designModifiable = true;// 可进入申请页面修改认证
                    managerModifiable = false;// 不可进入申请页面提交所有的认证
                    workerModifiable = false;// 不可进入申请页面提交所有的认证
                    installModifiable = false;// 不可进入申请页面提交所有的认证
                    houseKeepModifiable = false;// 不可进入申请页面提交所有的认证
                    brandModifiable = false;// 不可进入申请页面提交所有的认证
                    // This label is what the toast in onClick shows when one of the five cleared
                    // buttons is tapped.
                    typeLabel = "个人设计师";
                    break;
                } else if (role.equals(UserType.WORKER.name()) || role.equals(UserType.DEMOLITION_WORKER.name())
                        || role.equals(UserType.PLUMBER_WORKER.name()) || role.equals(UserType.WOOD_WORKER.name())
                        || role.equals(UserType.PAINTER_WORKER.name()) || role.equals(UserType.TILE_WORKER.name())) {// 已认证装修工人、拆除杂工、水电工、木工、油漆工、瓦工
                    this.workerType = role;// 记录具体工种，修改认证时使用
                    // The worker button stands for six role strings, so its text alone cannot say
                    // which trade is certified. workerType, set just above, carries that to
                    // onClick.
                    binding.workerAuthedView.setVisibility(View.VISIBLE);
                    binding.authenticationTvZxgjAuth.setText("修改认证");
                    binding.authenticationTvGjjlAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGjjlAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvGrsjsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGrsjsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvAzwxAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvAzwxAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvJzbjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvJzbjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvPpzcsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvPpzcsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    workerModifiable = true;// 可进入申请页面修改认证
                    designModifiable = false;// 不可进入申请页面提交所有的认证
                    managerModifiable = false;// 不可进入申请页面提交所有的认证
                    installModifiable = false;// 不可进入申请页面提交所有的认证
                    houseKeepModifiable = false;// 不可进入申请页面提交所有的认证
                    brandModifiable = false;// 不可进入申请页面提交所有的认证
                    // This chain covers the same six role strings as the branch condition, so
                    // typeLabel is always set on this path.
                    if (role.equals(UserType.WORKER.name())) {
                        typeLabel = "装修工匠";
                    } else if (role.equals(UserType.DEMOLITION_WORKER.name())) {
                        typeLabel = "拆除杂工";
                    } else if (role.equals(UserType.PLUMBER_WORKER.name())) {
                        typeLabel = "水电工";
                    } else if (role.equals(UserType.WOOD_WORKER.name())) {
                        typeLabel = "木工";
                    } else if (role.equals(UserType.PAINTER_WORKER.name())) {
                        typeLabel = "油漆工";
                    } else if (role.equals(UserType.TILE_WORKER.name())) {
                        typeLabel = "瓦工";
                    }
                    break;
                } else if (UserType.T1.name().equals(role)) {// 已认证品牌主材
                    // Same pattern for the brand entry: its own button becomes "修改认证" and the
                    // remaining five are greyed.
                    binding.brandAuthedView.setVisibility(View.VISIBLE);
                    binding.authenticationTvPpzcsAuth.setText("修改认证");
                    binding.authenticationTvGjjlAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGjjlAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvGrsjsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGrsjsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvAzwxAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvAzwxAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvJzbjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvJzbjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvZxgjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvZxgjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    brandModifiable = true;// 可进入申请页面修改认证
                    installModifiable = false;// 不可进入申请页面提交所有的认证
                    designModifiable = false;// 不可进入申请页面提交所有的认证
                    managerModifiable = false;// 不可进入申请页面提交所有的认证
                    workerModifiable = false;// 不可进入申请页面提交所有的认证
                    houseKeepModifiable = false;// 不可进入申请页面提交所有的认证
                    typeLabel = "品牌主材商";
                    break;
                } else if (UserType.INSTALL_CHANGE.name().equals(role)) {// 已认证安装商
                    // Same pattern for the install entry. Only installModifiable stays true below.
                    binding.installAuthedView.setVisibility(View.VISIBLE);
                    binding.authenticationTvAzwxAuth.setText("修改认证");
                    binding.authenticationTvGjjlAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGjjlAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvGrsjsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGrsjsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvZxgjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvZxgjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvJzbjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvJzbjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvPpzcsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvPpzcsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    installModifiable = true;// 可进入申请页面修改认证
                    designModifiable = false;// 不可进入申请页面提交所有的认证
                    managerModifiable = false;// 不可进入申请页面提交所有的认证
                    workerModifiable = false;// 不可进入申请页面提交所有的认证
                    houseKeepModifiable = false;// 不可进入申请页面提交所有的认证
                    brandModifiable = false;// 不可进入申请页面提交所有的认证
                    typeLabel = "安装与维修";
                    break;
                } else if (UserType.HOUSE_KEEP_CLEAR.name().equals(role)) {// 已认证家政服务
                    // Same pattern for the housekeeping entry. This is the last role checked, so a
                    // role list whose only known role is this one reaches here.
                    binding.houseKeepAuthedView.setVisibility(View.VISIBLE);
                    binding.authenticationTvJzbjAuth.setText("修改认证");
                    binding.authenticationTvGjjlAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGjjlAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvGrsjsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvGrsjsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvZxgjAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvZxgjAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvAzwxAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvAzwxAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    binding.authenticationTvPpzcsAuth.setBackgroundResource(R.drawable.shape_free_consultation_rectangle_gray_bg);
                    binding.authenticationTvPpzcsAuth.setTextColor(getResources().getColor(com.calmero.component.R.color.text_9c));
                    houseKeepModifiable = true;// 可进入申请页面修改认证
                    designModifiable = false;// 不可进入申请页面提交所有的认证
                    managerModifiable = false;// 不可进入申请页面提交所有的认证
                    workerModifiable = false;// 不可进入申请页面提交所有的认证
                    installModifiable = false;// 不可进入申请页面提交所有的认证
                    brandModifiable = false;// 不可进入申请页面提交所有的认证
                    typeLabel = "家政保洁";
                    break;
                }
            }
        } else {
            // With no roles, only the six authed views are hidden. Button texts, colours, flags,
            // workerType and typeLabel keep their current values.
            binding.workerAuthedView.setVisibility(View.GONE);
            binding.brandAuthedView.setVisibility(View.GONE);
            binding.installAuthedView.setVisibility(View.GONE);
            binding.houseKeepAuthedView.setVisibility(View.GONE);
            binding.managerAuthedView.setVisibility(View.GONE);
            binding.designAuthedView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the back link and all six service buttons to onClick on this activity. Called from
     * initViews.
     */
    public final void bindClickListeners() {
        binding.authenticationLinBack.setOnClickListener(this);
        binding.authenticationTvGjjlAuth.setOnClickListener(this);
        binding.authenticationTvGrsjsAuth.setOnClickListener(this);
        binding.authenticationTvPpzcsAuth.setOnClickListener(this);
        binding.authenticationTvZxgjAuth.setOnClickListener(this);
        binding.authenticationTvAzwxAuth.setOnClickListener(this);
        binding.authenticationTvJzbjAuth.setOnClickListener(this);
    }

    /**
     * Each service button runs the same check. A cleared flag shows a toast with typeLabel.
     * Otherwise the "修改认证" text asks the presenter for that type's record detail, and any other
     * text asks for the application records. Only refreshCertificationState sets that text within
     * this class. The dialog shown before each request is closed by the result callbacks or by
     * onError.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 管家监理(可进入认证或认证详情）
            case R.id.authentication_tv_gjjl_auth:
                if (managerModifiable) {
                    // This text comparison is the only link to the state that
                    // refreshCertificationState set. If the string is changed in one place but not
                    // the other, a certified user is sent down the new-application path.
                    if ("修改认证".equals(binding.authenticationTvGjjlAuth.getText().toString())) {// 已认证管家
                        showProgressDialog();
                        presenter.loadApplyDetail(UserType.MANGER.name());// 加载认证状态
                    } else {
                        showProgressDialog();
                        presenter.loadApplyTypes(UserType.MANGER.name());// 加载认证状态
                    }
                } else {
                    ToastUtils.showToast(context, "您已认证" + typeLabel + "，暂不支持修改！");
                }
                break;
            // 个人设计师(可进入认证或认证详情）
            case R.id.authentication_tv_grsjs_auth:
                if (designModifiable) {
                    // 设计师操作
                    if ("修改认证".equals(binding.authenticationTvGrsjsAuth.getText().toString())) {// 已认证设计师
                        showProgressDialog();
                        presenter.loadApplyDetail(UserType.DESIGN.name());// 加载认证状态
                    } else {
                        showProgressDialog();
                        presenter.loadApplyTypes(UserType.DESIGN.name());// 加载认证状态
                    }
                } else {
                    ToastUtils.showToast(context, "您已认证" + typeLabel + "，暂不支持修改！");
                }
                break;
            // 装修工匠(可进入认证或认证详情）
            case R.id.authentication_tv_zxgj_auth:
                if (workerModifiable) {
                    if ("修改认证".equals(binding.authenticationTvZxgjAuth.getText().toString())) {// 已认证装修工人、拆除杂工、水电工、木工、油漆工、瓦工
                        showProgressDialog();
                        // Uses workerType rather than WORKER, so a certified trade such as
                        // WOOD_WORKER loads its own record. A new application always starts from
                        // WORKER.
                        presenter.loadApplyDetail(workerType);// 加载认证状态
                    } else {
                        showProgressDialog();
                        presenter.loadApplyTypes(UserType.WORKER.name());// 加载认证状态（装修工匠）
                    }
                } else {
                    ToastUtils.showToast(context, "您已认证" + typeLabel + "，暂不支持修改！");
                }
                break;
            // 品牌主材(可进入认证或认证详情）
            case R.id.authentication_tv_ppzcs_auth:
                if (brandModifiable) {
                    if ("修改认证".equals(binding.authenticationTvPpzcsAuth.getText().toString())) {// 已认证品牌主材
                        showProgressDialog();
                        presenter.loadApplyDetail(UserType.T1.name());// 加载认证状态
                    } else {
                        showProgressDialog();
                        presenter.loadApplyTypes(UserType.T1.name());// 加载认证状态
                    }
                } else {
                    ToastUtils.showToast(context, "您已认证" + typeLabel + "，暂不支持修改！");
                }
                break;
            // 安装与维修(可进入认证或认证详情）
            case R.id.authentication_tv_azwx_auth:
                if (installModifiable) {
                    if ("修改认证".equals(binding.authenticationTvAzwxAuth.getText().toString())) {// 已认证安装商
                        showProgressDialog();
                        presenter.loadApplyDetail(UserType.INSTALL_CHANGE.name());// 加载认证状态
                    } else {
                        showProgressDialog();
                        presenter.loadApplyTypes(UserType.INSTALL_CHANGE.name());// 加载认证状态
                    }
                } else {
                    ToastUtils.showToast(context, "您已认证" + typeLabel + "，暂不支持修改！");
                }
                break;
            // 家政保洁(可进入认证或认证详情）
            case R.id.authentication_tv_jzbj_auth:
                if (houseKeepModifiable) {
                    if ("修改认证".equals(binding.authenticationTvJzbjAuth.getText().toString())) {// 已认证家政服务
                        showProgressDialog();
                        presenter.loadApplyDetail(UserType.HOUSE_KEEP_CLEAR.name());// 加载认证状态
                    } else {
                        showProgressDialog();
                        presenter.loadApplyTypes(UserType.HOUSE_KEEP_CLEAR.name());// 加载认证状态
                    }
                } else {
                    ToastUtils.showToast(context, "您已认证" + typeLabel + "，暂不支持修改！");
                }
                break;
            // 返回
            case R.id.authentication_lin_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the dialog opened in onClick and shows the message as received. Button state is not
     * touched, so the user can simply tap again.
     */
    @Override
    public void onError(String s) {
        dismissProgressDialog();// 关闭认证数据加载dialog
        ToastUtils.showToast(context, s);
    }

    /**
     * Refreshes on every resume rather than once, so role changes made while the apply or detail
     * pages were open appear when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCertificationState();// 刷新用户认证的状态(认证还是修改认证)
    }

    /**
     * The layout behind ActivityAuthenticationBinding, whose views every method here reads through
     * binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    /**
     * Returns a new presenter instance on each call.
     */
    @Override
    public AuthenticationPresenter getPresenter() {
        return new AuthenticationPresenter();
    }

    /**
     * The activity implements the view contract itself, so the contract's callbacks are the show
     * and onError methods in this class.
     */
    @Override
    public AuthenticationViewContract.IAuthenticationView getView() {
        return this;
    }

}
