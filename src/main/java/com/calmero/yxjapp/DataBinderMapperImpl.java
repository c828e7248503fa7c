/*
 * Maps Android layout resource ids to the binding classes that wrap an inflated view, and maps
 * view tag strings back to those resource ids. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into
 * a local number from 1 to 120. getDataBinder uses that number to pick one of three builder
 * methods, and each builder checks the root view's tag against an exact "layout/<name>_0" string
 * before it constructs the matching BindingImpl. getLayoutId runs the other way, from the same tag
 * strings to resource ids, through InnerLayoutIdLookup. The lookup tables are filled by static
 * initializers when their classes load, and the constants, table entries, case strings and map
 * keys must all agree for a layout to resolve.
 */
package com.calmero.yxjapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.databinding.ActivityAboutUsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAddAddressBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAddBankBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAddressListBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAfterSalesRefundBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAfterSalesResultBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAfterSalesSalesRefundBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAfterSalesScheduleBindingImpl;
import com.calmero.yxjapp.databinding.ActivityApplyAfterSalesBindingImpl;
import com.calmero.yxjapp.databinding.ActivityArticleBrowserBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAuthenticationApplyBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAuthenticationBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAuthenticationCharacteristicBindingImpl;
import com.calmero.yxjapp.databinding.ActivityAuthenticationCommitsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityBasicMaterialsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityBrandMaterialsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityBrowserBindingImpl;
import com.calmero.yxjapp.databinding.ActivityCancellationAgreementAuthenticationBindingImpl;
import com.calmero.yxjapp.databinding.ActivityCancellationAgreementBindingImpl;
import com.calmero.yxjapp.databinding.ActivityChatConsultationBindingImpl;
import com.calmero.yxjapp.databinding.ActivityChatNotificationBindingImpl;
import com.calmero.yxjapp.databinding.ActivityChatReportSettingBindingImpl;
import com.calmero.yxjapp.databinding.ActivityChatSettingBindingImpl;
import com.calmero.yxjapp.databinding.ActivityCitySelectBindingImpl;
import com.calmero.yxjapp.databinding.ActivityClassicCaseBindingImpl;
import com.calmero.yxjapp.databinding.ActivityCustomServiceDetailsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityCustomServiceListBindingImpl;
import com.calmero.yxjapp.databinding.ActivityCustomServiceOrderConfirmBindingImpl;
import com.calmero.yxjapp.databinding.ActivityCustomerServiceCenterBindingImpl;
import com.calmero.yxjapp.databinding.ActivityDecorationBudgetBindingImpl;
import com.calmero.yxjapp.databinding.ActivityDecorationBudgetDetailsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityDecorationKnowledgeBindingImpl;
import com.calmero.yxjapp.databinding.ActivityDecorationRefugeBindingImpl;
import com.calmero.yxjapp.databinding.ActivityFollowAndFansBindingImpl;
import com.calmero.yxjapp.databinding.ActivityGraphicDetailsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityGuideShoppingBindingImpl;
import com.calmero.yxjapp.databinding.ActivityGuideShoppingSearchResultBindingImpl;
import com.calmero.yxjapp.databinding.ActivityHomePageBindingImpl;
import com.calmero.yxjapp.databinding.ActivityHouseInfoBindingImpl;
import com.calmero.yxjapp.databinding.ActivityImVideoPlayerBindingImpl;
import com.calmero.yxjapp.databinding.ActivityLoginBindingImpl;
import com.calmero.yxjapp.databinding.ActivityMainBindingImpl;
import com.calmero.yxjapp.databinding.ActivityMessageBindingImpl;
import com.calmero.yxjapp.databinding.ActivityMsgNotificationBindingImpl;
import com.calmero.yxjapp.databinding.ActivityMyFootprintBindingImpl;
import com.calmero.yxjapp.databinding.ActivityMyWalletBindingImpl;
import com.calmero.yxjapp.databinding.ActivityOrderConfirmBindingImpl;
import com.calmero.yxjapp.databinding.ActivityOrderDetailsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityOrderListBindingImpl;
import com.calmero.yxjapp.databinding.ActivityOrdinaryUserDetailsPageBindingImpl;
import com.calmero.yxjapp.databinding.ActivityPayResultBindingImpl;
import com.calmero.yxjapp.databinding.ActivityPerfectAuthenticationInfoBindingImpl;
import com.calmero.yxjapp.databinding.ActivityPersonalDataBindingImpl;
import com.calmero.yxjapp.databinding.ActivityPersonalDataEditBindingImpl;
import com.calmero.yxjapp.databinding.ActivityPlatformServiceListBindingImpl;
import com.calmero.yxjapp.databinding.ActivityProblemFeedbackBindingImpl;
import com.calmero.yxjapp.databinding.ActivityProductDetailsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityProductFollowBindingImpl;
import com.calmero.yxjapp.databinding.ActivityPublishArticBindingImpl;
import com.calmero.yxjapp.databinding.ActivityPublishVideoBindingImpl;
import com.calmero.yxjapp.databinding.ActivityRenovationBindingImpl;
import com.calmero.yxjapp.databinding.ActivityRenovationListDetailsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityReturnGoodsRemindBindingImpl;
import com.calmero.yxjapp.databinding.ActivitySearchHistoryBindingImpl;
import com.calmero.yxjapp.databinding.ActivitySearchResultListBindingImpl;
import com.calmero.yxjapp.databinding.ActivitySettingBindingImpl;
import com.calmero.yxjapp.databinding.ActivityShopDetailBindingImpl;
import com.calmero.yxjapp.databinding.ActivityShoppingCartBindingImpl;
import com.calmero.yxjapp.databinding.ActivitySystemNotificationBindingImpl;
import com.calmero.yxjapp.databinding.ActivityUpdatePagePictureBindingImpl;
import com.calmero.yxjapp.databinding.ActivityVideoPlayerBindingImpl;
import com.calmero.yxjapp.databinding.ActivityWithdrawalsBindingImpl;
import com.calmero.yxjapp.databinding.ActivityWithdrawalsRecordBindingImpl;
import com.calmero.yxjapp.databinding.AddressItemBindingImpl;
import com.calmero.yxjapp.databinding.ChatNotificationItemBindingImpl;
import com.calmero.yxjapp.databinding.ClassicCaseItemBindingImpl;
import com.calmero.yxjapp.databinding.CustomServiceListItemBindingImpl;
import com.calmero.yxjapp.databinding.CustomerServiceCenterCommonProblemItemBindingImpl;
import com.calmero.yxjapp.databinding.CustomerServiceCenterItemBindingImpl;
import com.calmero.yxjapp.databinding.DecorationKnowledgeItemBindingImpl;
import com.calmero.yxjapp.databinding.DecorationRefugeItemBindingImpl;
import com.calmero.yxjapp.databinding.FollowAndFansItemBindingImpl;
import com.calmero.yxjapp.databinding.FragmentAtHomeLifeBindingImpl;
import com.calmero.yxjapp.databinding.FragmentBrandMaterialsBindingImpl;
import com.calmero.yxjapp.databinding.FragmentBrandMaterialsItemBindingImpl;
import com.calmero.yxjapp.databinding.FragmentGuideTabShoppingBindingImpl;
import com.calmero.yxjapp.databinding.FragmentHomeBindingImpl;
import com.calmero.yxjapp.databinding.FragmentHomePageTabWaterfallFlowBindingImpl;
import com.calmero.yxjapp.databinding.FragmentHomeTabWaterfallFlowBindingImpl;
import com.calmero.yxjapp.databinding.FragmentHomeTabWaterfallFlowItemTransverseBindingImpl;
import com.calmero.yxjapp.databinding.FragmentHomeTabWaterfallFlowItemVerticalBindingImpl;
import com.calmero.yxjapp.databinding.FragmentMessageTabChatBindingImpl;
import com.calmero.yxjapp.databinding.FragmentMyBindingImpl;
import com.calmero.yxjapp.databinding.FragmentRenovationBindingImpl;
import com.calmero.yxjapp.databinding.GuideShoppingItemBindingImpl;
import com.calmero.yxjapp.databinding.HomeSearchItemBindingImpl;
import com.calmero.yxjapp.databinding.ImGuideShoppingItemBindingImpl;
import com.calmero.yxjapp.databinding.IncludeFragmentLocationNoDataLayoutBindingImpl;
import com.calmero.yxjapp.databinding.IncludeHomeNoDataLayoutBindingImpl;
import com.calmero.yxjapp.databinding.IncludeHomePageNoDataLayoutBindingImpl;
import com.calmero.yxjapp.databinding.IncludeLocationNoDataLayoutBindingImpl;
import com.calmero.yxjapp.databinding.IncludeNoDataLayoutBindingImpl;
import com.calmero.yxjapp.databinding.IncludeOrderDetailsTopLayoutBindingImpl;
import com.calmero.yxjapp.databinding.IncludeTopLayoutBindingImpl;
import com.calmero.yxjapp.databinding.ItemBasicMaterialsListBindingImpl;
import com.calmero.yxjapp.databinding.ItemShopDetailMenuBindingImpl;
import com.calmero.yxjapp.databinding.MsgNotificationItemBindingImpl;
import com.calmero.yxjapp.databinding.OrderConfirmItemBindingImpl;
import com.calmero.yxjapp.databinding.OrderListItemBindingImpl;
import com.calmero.yxjapp.databinding.PlatformServiceListItemBindingImpl;
import com.calmero.yxjapp.databinding.ProductFollowItemBindingImpl;
import com.calmero.yxjapp.databinding.RenovationListDetailsBottomItemBindingImpl;
import com.calmero.yxjapp.databinding.RenovationListDetailsItemBindingImpl;
import com.calmero.yxjapp.databinding.SelectBankItemBindingImpl;
import com.calmero.yxjapp.databinding.SharedProductToFansItemBindingImpl;
import com.calmero.yxjapp.databinding.ShopDetailItemBindingImpl;
import com.calmero.yxjapp.databinding.ShoppingCartItemBindingImpl;
import com.calmero.yxjapp.databinding.ShoppingCartMerchantItemBindingImpl;
import com.calmero.yxjapp.databinding.SystemNotificationItemBindingImpl;
import com.calmero.yxjapp.databinding.WithdrawalsRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in one builder group, and a key in InnerLayoutIdLookup. Leaving out the put makes
 * getDataBinder return null for that layout. Leaving out the case also gives null, because the
 * group method falls through to its final return. Leaving out the map key makes getLayoutId return
 * 0 for its tag. Every number from 1 to 120 has a case in the group its number selects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 120 with no gaps. They must stay in this order because
   * getDataBinder picks a builder method from the number alone. Inserting a layout shifts every
   * later number, and may move it into a different group.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is a compile-time int, so the case labels in the builder groups take their
   * values from these fields. Changing a value here moves both the table entry and the case label
   * together. It does not move the case into another method, so the case must still sit in the
   * group the new number selects.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDBANK = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALESREFUND = 5;

  private static final int LAYOUT_ACTIVITYAFTERSALESRESULT = 6;

  private static final int LAYOUT_ACTIVITYAFTERSALESSALESREFUND = 7;

  private static final int LAYOUT_ACTIVITYAFTERSALESSCHEDULE = 8;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALES = 9;

  private static final int LAYOUT_ACTIVITYARTICLEBROWSER = 10;

  /**
   * Local 11: (11 - 1) / 50 = 0, so this constant's case has to live in buildBindingGroup1, like
   * every number up to 50.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 11;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONAPPLY = 12;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONCHARACTERISTIC = 13;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONCOMMITS = 14;

  private static final int LAYOUT_ACTIVITYBASICMATERIALS = 15;

  private static final int LAYOUT_ACTIVITYBRANDMATERIALS = 16;

  private static final int LAYOUT_ACTIVITYBROWSER = 17;

  private static final int LAYOUT_ACTIVITYCANCELLATIONAGREEMENT = 18;

  private static final int LAYOUT_ACTIVITYCANCELLATIONAGREEMENTAUTHENTICATION = 19;

  private static final int LAYOUT_ACTIVITYCHATCONSULTATION = 20;

  private static final int LAYOUT_ACTIVITYCHATNOTIFICATION = 21;

  private static final int LAYOUT_ACTIVITYCHATREPORTSETTING = 22;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 23;

  private static final int LAYOUT_ACTIVITYCITYSELECT = 24;

  private static final int LAYOUT_ACTIVITYCLASSICCASE = 25;

  private static final int LAYOUT_ACTIVITYCUSTOMSERVICEDETAILS = 26;

  private static final int LAYOUT_ACTIVITYCUSTOMSERVICELIST = 27;

  private static final int LAYOUT_ACTIVITYCUSTOMSERVICEORDERCONFIRM = 28;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICECENTER = 29;

  private static final int LAYOUT_ACTIVITYDECORATIONBUDGET = 30;

  private static final int LAYOUT_ACTIVITYDECORATIONBUDGETDETAILS = 31;

  private static final int LAYOUT_ACTIVITYDECORATIONKNOWLEDGE = 32;

  private static final int LAYOUT_ACTIVITYDECORATIONREFUGE = 33;

  private static final int LAYOUT_ACTIVITYFOLLOWANDFANS = 34;

  private static final int LAYOUT_ACTIVITYGRAPHICDETAILS = 35;

  private static final int LAYOUT_ACTIVITYGUIDESHOPPING = 36;

  private static final int LAYOUT_ACTIVITYGUIDESHOPPINGSEARCHRESULT = 37;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 38;

  private static final int LAYOUT_ACTIVITYHOUSEINFO = 39;

  private static final int LAYOUT_ACTIVITYIMVIDEOPLAYER = 40;

  private static final int LAYOUT_ACTIVITYLOGIN = 41;

  /**
   * Local 42 goes to group 1. Numbers follow the order of this list and are not tied to how a
   * layout is used; the dispatch reads only the number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 42;

  private static final int LAYOUT_ACTIVITYMESSAGE = 43;

  private static final int LAYOUT_ACTIVITYMSGNOTIFICATION = 44;

  private static final int LAYOUT_ACTIVITYMYFOOTPRINT = 45;

  private static final int LAYOUT_ACTIVITYMYWALLET = 46;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 47;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 48;

  private static final int LAYOUT_ACTIVITYORDERLIST = 49;

  /**
   * Local 50 is the last number group 1 receives, because (50 - 1) / 50 = 0 by integer division
   * while 51 already gives 1. Adding or removing a layout earlier in the list shifts this one
   * across that boundary.
   */
  private static final int LAYOUT_ACTIVITYORDINARYUSERDETAILSPAGE = 50;

  /**
   * Local 51 opens group 2: (51 - 1) / 50 = 1, so buildBindingGroup2 holds its case.
   */
  private static final int LAYOUT_ACTIVITYPAYRESULT = 51;

  private static final int LAYOUT_ACTIVITYPERFECTAUTHENTICATIONINFO = 52;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 53;

  private static final int LAYOUT_ACTIVITYPERSONALDATAEDIT = 54;

  private static final int LAYOUT_ACTIVITYPROBLEMFEEDBACK = 55;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 56;

  private static final int LAYOUT_ACTIVITYPRODUCTFOLLOW = 57;

  private static final int LAYOUT_ACTIVITYPUBLISHARTIC = 58;

  private static final int LAYOUT_ACTIVITYPUBLISHVIDEO = 59;

  private static final int LAYOUT_ACTIVITYRENOVATION = 60;

  private static final int LAYOUT_ACTIVITYRENOVATIONLISTDETAILS = 61;

  private static final int LAYOUT_ACTIVITYRETURNGOODSREMIND = 62;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 63;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTLIST = 64;

  private static final int LAYOUT_ACTIVITYSETTING = 65;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 66;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 67;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATION = 68;

  private static final int LAYOUT_ACTIVITYUPDATEPAGEPICTURE = 69;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 70;

  private static final int LAYOUT_ACTIVITYWITHDRAWALS = 71;

  /**
   * Local 72 is the last of the activity layouts numbered in name order. The item layouts continue
   * straight on from 73 in the same sequence.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALSRECORD = 72;

  /**
   * Item layouts start at 73 and use the same numbering. Nothing in the dispatch tells activity,
   * fragment or item layouts apart; 73 goes to group 2 because (73 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ADDRESSITEM = 73;

  private static final int LAYOUT_CHATNOTIFICATIONITEM = 74;

  private static final int LAYOUT_CLASSICCASEITEM = 75;

  private static final int LAYOUT_CUSTOMSERVICELISTITEM = 76;

  private static final int LAYOUT_CUSTOMERSERVICECENTERCOMMONPROBLEMITEM = 77;

  private static final int LAYOUT_CUSTOMERSERVICECENTERITEM = 78;

  private static final int LAYOUT_DECORATIONKNOWLEDGEITEM = 79;

  private static final int LAYOUT_DECORATIONREFUGEITEM = 80;

  private static final int LAYOUT_FOLLOWANDFANSITEM = 81;

  /**
   * Fragment layouts take 82 to 93, all inside group 2, since (82 - 1) / 50 = 1 and (93 - 1) / 50
   * = 1.
   */
  private static final int LAYOUT_FRAGMENTATHOMELIFE = 82;

  private static final int LAYOUT_FRAGMENTBRANDMATERIALS = 83;

  private static final int LAYOUT_FRAGMENTBRANDMATERIALSITEM = 84;

  private static final int LAYOUT_FRAGMENTGUIDETABSHOPPING = 85;

  private static final int LAYOUT_FRAGMENTHOME = 86;

  private static final int LAYOUT_FRAGMENTHOMEPAGETABWATERFALLFLOW = 87;

  private static final int LAYOUT_FRAGMENTHOMETABWATERFALLFLOW = 88;

  private static final int LAYOUT_FRAGMENTHOMETABWATERFALLFLOWITEMTRANSVERSE = 89;

  private static final int LAYOUT_FRAGMENTHOMETABWATERFALLFLOWITEMVERTICAL = 90;

  private static final int LAYOUT_FRAGMENTMESSAGETABCHAT = 91;

  private static final int LAYOUT_FRAGMENTMY = 92;

  private static final int LAYOUT_FRAGMENTRENOVATION = 93;

  private static final int LAYOUT_GUIDESHOPPINGITEM = 94;

  private static final int LAYOUT_HOMESEARCHITEM = 95;

  private static final int LAYOUT_IMGUIDESHOPPINGITEM = 96;

  /**
   * Include layouts take 97 to 103 and straddle the group boundary. 97 to 100 are built in group
   * 2, and 101 to 103 in group 3.
   */
  private static final int LAYOUT_INCLUDEFRAGMENTLOCATIONNODATALAYOUT = 97;

  private static final int LAYOUT_INCLUDEHOMENODATALAYOUT = 98;

  private static final int LAYOUT_INCLUDEHOMEPAGENODATALAYOUT = 99;

  /**
   * Local 100 is the last number group 2 receives: (100 - 1) / 50 = 1, while 101 gives 2.
   */
  private static final int LAYOUT_INCLUDELOCATIONNODATALAYOUT = 100;

  /**
   * Local 101: (101 - 1) / 50 = 2, the first number routed to buildBindingGroup3.
   */
  private static final int LAYOUT_INCLUDENODATALAYOUT = 101;

  private static final int LAYOUT_INCLUDEORDERDETAILSTOPLAYOUT = 102;

  private static final int LAYOUT_INCLUDETOPLAYOUT = 103;

  private static final int LAYOUT_ITEMBASICMATERIALSLIST = 104;

  private static final int LAYOUT_ITEMSHOPDETAILMENU = 105;

  private static final int LAYOUT_MSGNOTIFICATIONITEM = 106;

  private static final int LAYOUT_ORDERCONFIRMITEM = 107;

  private static final int LAYOUT_ORDERLISTITEM = 108;

  private static final int LAYOUT_PRODUCTFOLLOWITEM = 109;

  private static final int LAYOUT_RENOVATIONLISTDETAILSBOTTOMITEM = 110;

  private static final int LAYOUT_RENOVATIONLISTDETAILSITEM = 111;

  private static final int LAYOUT_SELECTBANKITEM = 112;

  private static final int LAYOUT_SHAREDPRODUCTTOFANSITEM = 113;

  private static final int LAYOUT_SHOPDETAILITEM = 114;

  private static final int LAYOUT_SHOPPINGCARTITEM = 115;

  private static final int LAYOUT_SHOPPINGCARTMERCHANTITEM = 116;

  private static final int LAYOUT_SYSTEMNOTIFICATIONITEM = 117;

  private static final int LAYOUT_WITHDRAWALSRECORDITEM = 118;

  /**
   * Numbers 119 and 120 follow the item layouts rather than sitting among the activity names. Name
   * order has no effect on dispatch. What matters is that each number is unique and that its case
   * sits in the group the number selects, here (119 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYPLATFORMSERVICELIST = 119;

  /**
   * 120 is the highest local number and equals the size both 120-sized tables are given. A 121st
   * layout would still go to group 3, since (121 - 1) / 50 = 2.
   */
  private static final int LAYOUT_PLATFORMSERVICELISTITEM = 120;

  /**
   * The capacity equals the 120 layouts registered below, so filling the table does not grow it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Runs once when the class initializes, before getDataBinder can read the table. Keys are
    // R.layout resource ids and values are the local numbers above. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts does not affect lookups.
    // Putting the same resource id twice would replace its earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_refund, LAYOUT_ACTIVITYAFTERSALESREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_result, LAYOUT_ACTIVITYAFTERSALESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_sales_refund, LAYOUT_ACTIVITYAFTERSALESSALESREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_schedule, LAYOUT_ACTIVITYAFTERSALESSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales, LAYOUT_ACTIVITYAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_browser, LAYOUT_ACTIVITYARTICLEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_apply, LAYOUT_ACTIVITYAUTHENTICATIONAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_characteristic, LAYOUT_ACTIVITYAUTHENTICATIONCHARACTERISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_commits, LAYOUT_ACTIVITYAUTHENTICATIONCOMMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_materials, LAYOUT_ACTIVITYBASICMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_materials, LAYOUT_ACTIVITYBRANDMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_agreement, LAYOUT_ACTIVITYCANCELLATIONAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_agreement_authentication, LAYOUT_ACTIVITYCANCELLATIONAGREEMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_consultation, LAYOUT_ACTIVITYCHATCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_notification, LAYOUT_ACTIVITYCHATNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_report_setting, LAYOUT_ACTIVITYCHATREPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classic_case, LAYOUT_ACTIVITYCLASSICCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_service_details, LAYOUT_ACTIVITYCUSTOMSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_service_list, LAYOUT_ACTIVITYCUSTOMSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_service_order_confirm, LAYOUT_ACTIVITYCUSTOMSERVICEORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service_center, LAYOUT_ACTIVITYCUSTOMERSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_budget, LAYOUT_ACTIVITYDECORATIONBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_budget_details, LAYOUT_ACTIVITYDECORATIONBUDGETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_knowledge, LAYOUT_ACTIVITYDECORATIONKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_refuge, LAYOUT_ACTIVITYDECORATIONREFUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_and_fans, LAYOUT_ACTIVITYFOLLOWANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic_details, LAYOUT_ACTIVITYGRAPHICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_shopping, LAYOUT_ACTIVITYGUIDESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_shopping_search_result, LAYOUT_ACTIVITYGUIDESHOPPINGSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_info, LAYOUT_ACTIVITYHOUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_video_player, LAYOUT_ACTIVITYIMVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_notification, LAYOUT_ACTIVITYMSGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_footprint, LAYOUT_ACTIVITYMYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordinary_user_details_page, LAYOUT_ACTIVITYORDINARYUSERDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_authentication_info, LAYOUT_ACTIVITYPERFECTAUTHENTICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data_edit, LAYOUT_ACTIVITYPERSONALDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_feedback, LAYOUT_ACTIVITYPROBLEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_follow, LAYOUT_ACTIVITYPRODUCTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_artic, LAYOUT_ACTIVITYPUBLISHARTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_video, LAYOUT_ACTIVITYPUBLISHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renovation, LAYOUT_ACTIVITYRENOVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renovation_list_details, LAYOUT_ACTIVITYRENOVATIONLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_goods_remind, LAYOUT_ACTIVITYRETURNGOODSREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_list, LAYOUT_ACTIVITYSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notification, LAYOUT_ACTIVITYSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_page_picture, LAYOUT_ACTIVITYUPDATEPAGEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawals, LAYOUT_ACTIVITYWITHDRAWALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawals_record, LAYOUT_ACTIVITYWITHDRAWALSRECORD);
    // The first item layout gets 73, which getDataBinder routes to group 2 because (73 - 1) / 50 =
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_notification_item, LAYOUT_CHATNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classic_case_item, LAYOUT_CLASSICCASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_service_list_item, LAYOUT_CUSTOMSERVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_service_center_common_problem_item, LAYOUT_CUSTOMERSERVICECENTERCOMMONPROBLEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_service_center_item, LAYOUT_CUSTOMERSERVICECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_knowledge_item, LAYOUT_DECORATIONKNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_refuge_item, LAYOUT_DECORATIONREFUGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_and_fans_item, LAYOUT_FOLLOWANDFANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_at_home_life, LAYOUT_FRAGMENTATHOMELIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_materials, LAYOUT_FRAGMENTBRANDMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_materials_item, LAYOUT_FRAGMENTBRANDMATERIALSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_tab_shopping, LAYOUT_FRAGMENTGUIDETABSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_tab_waterfall_flow, LAYOUT_FRAGMENTHOMEPAGETABWATERFALLFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_waterfall_flow, LAYOUT_FRAGMENTHOMETABWATERFALLFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_waterfall_flow_item_transverse, LAYOUT_FRAGMENTHOMETABWATERFALLFLOWITEMTRANSVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_waterfall_flow_item_vertical, LAYOUT_FRAGMENTHOMETABWATERFALLFLOWITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_tab_chat, LAYOUT_FRAGMENTMESSAGETABCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renovation, LAYOUT_FRAGMENTRENOVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_shopping_item, LAYOUT_GUIDESHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_item, LAYOUT_HOMESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_guide_shopping_item, LAYOUT_IMGUIDESHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fragment_location_no_data_layout, LAYOUT_INCLUDEFRAGMENTLOCATIONNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_no_data_layout, LAYOUT_INCLUDEHOMENODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_page_no_data_layout, LAYOUT_INCLUDEHOMEPAGENODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_location_no_data_layout, LAYOUT_INCLUDELOCATIONNODATALAYOUT);
    // include_no_data_layout gets 101, the first value in group 3, while the include layouts just
    // above it get 97 to 100 and go to group 2. Layouts with similar names do not have to share a
    // group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_data_layout, LAYOUT_INCLUDENODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_details_top_layout, LAYOUT_INCLUDEORDERDETAILSTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_top_layout, LAYOUT_INCLUDETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_materials_list, LAYOUT_ITEMBASICMATERIALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_menu, LAYOUT_ITEMSHOPDETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_notification_item, LAYOUT_MSGNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_item, LAYOUT_ORDERCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_follow_item, LAYOUT_PRODUCTFOLLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renovation_list_details_bottom_item, LAYOUT_RENOVATIONLISTDETAILSBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renovation_list_details_item, LAYOUT_RENOVATIONLISTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_bank_item, LAYOUT_SELECTBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_product_to_fans_item, LAYOUT_SHAREDPRODUCTTOFANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_item, LAYOUT_SHOPDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_item, LAYOUT_SHOPPINGCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_merchant_item, LAYOUT_SHOPPINGCARTMERCHANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_notification_item, LAYOUT_SYSTEMNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawals_record_item, LAYOUT_WITHDRAWALSRECORDITEM);
    // These last two puts are the only entries out of name order, and they match their constants
    // 119 and 120. Both route to group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_service_list, LAYOUT_ACTIVITYPLATFORMSERVICELIST);
    // After this put the table holds 120 entries, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platform_service_list_item, LAYOUT_PLATFORMSERVICELISTITEM);
  }

  /**
   * Returns a new list on each call that holds a single other mapper, so the list is presized to
   * 1. This class never calls the mapper it returns; it only reports it as a dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout resource id to a binding for one root view in three steps. It looks up the
   * local number, rejects a null tag, then hands off to the group method chosen by the number,
   * which checks the tag and builds the binding. It returns null for an unregistered resource id
   * and throws for an untagged or wrongly tagged view. Example: an id mapped to 73 passes 73 > 0,
   * and (73 - 1) / 50 = 1 selects buildBindingGroup2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. No registered layout has local
    // number 0, so 0 here means "not registered".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered resource id skips the tag check and ends at the null return below, even if
    // the view has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only evidence of which layout file was inflated. It is read
      // once and passed down, so the chosen group compares against the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // RuntimeException is used here, while a wrong tag raises IllegalArgumentException in the
        // group methods. A caller catching only IllegalArgumentException will not catch this
        // missing-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per builder method
      int _locTmp = (localizedLayoutId - 1) / 50;
      // Integer division maps 1 to 50 to 0, 51 to 100 to 1, and 101 to 150 to 2. Registered
      // numbers stop at 120, so only these three cases occur. A larger value would match no case
      // and fall through to the null return.
      switch(_locTmp) {
        case 0: {
          // Numbers 1 to 50 arrive here. Example: activity_about_us is 1, and (1 - 1) / 50 = 0.
          return buildBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Example: activity_pay_result is 51, so (51 - 1) / 50 = 1 lands here.
          return buildBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Example: platform_service_list_item is 120, and (120 - 1) / 50 = 2 by integer
          // division, so it is built in group 3.
          return buildBindingGroup3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unregistered resource id or a group index outside 0 to 2. A null or
    // exception from a group method leaves through that case's own return or throw, not here.
    return null;
  }

  /**
   * Takes an array of root views and applies the same registration lookup and missing-tag check as
   * the single-view method. It reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view path: a 0 from SparseIntArray.get means the resource id is
    // not registered, and the tag is then not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // An untagged first view of a registered layout throws the same RuntimeException as the
      // single-view path. Views after the first are not inspected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case compares the tag with the exact string
   * for its own layout. It then either constructs that binding from component and view, or throws
   * IllegalArgumentException naming the layout and the tag it received. getDataBinder has already
   * rejected a null tag. This method is public, though, and a direct call with a null tag gets
   * false from equals and so reaches the exception.
   */
  public final ViewDataBinding buildBindingGroup1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Java requires switch labels in one method to be distinct constants, so two layouts given the
    // same number inside this group would not compile. The same number split across two groups
    // would compile, but only the case in the group that number selects could ever run.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a non-String tag, such as an Integer set on
        // the view, compares false without the tag's own equals being called, and leads to the
        // exception below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message appends the tag by string concatenation, so any tag object appears as its
        // toString, and a null passed directly would appear as "null".
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANK: {
        // The binding receives component and view exactly as passed in, and it is returned
        // directly, so this mapper keeps no reference to it.
        if ("layout/activity_add_bank_0".equals(tag)) {
          return new ActivityAddBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESREFUND: {
        if ("layout/activity_after_sales_refund_0".equals(tag)) {
          return new ActivityAfterSalesRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESRESULT: {
        if ("layout/activity_after_sales_result_0".equals(tag)) {
          return new ActivityAfterSalesResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESSALESREFUND: {
        if ("layout/activity_after_sales_sales_refund_0".equals(tag)) {
          return new ActivityAfterSalesSalesRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_sales_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESSCHEDULE: {
        if ("layout/activity_after_sales_schedule_0".equals(tag)) {
          return new ActivityAfterSalesScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALES: {
        if ("layout/activity_apply_after_sales_0".equals(tag)) {
          return new ActivityApplyAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEBROWSER: {
        // The _0 suffix in each expected string is the same as in the keys of InnerLayoutIdLookup.
        // The tag accepted here is therefore the one getLayoutId maps back to this layout's
        // resource id.
        if ("layout/activity_article_browser_0".equals(tag)) {
          return new ActivityArticleBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONAPPLY: {
        if ("layout/activity_authentication_apply_0".equals(tag)) {
          return new ActivityAuthenticationApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONCHARACTERISTIC: {
        if ("layout/activity_authentication_characteristic_0".equals(tag)) {
          return new ActivityAuthenticationCharacteristicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_characteristic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONCOMMITS: {
        if ("layout/activity_authentication_commits_0".equals(tag)) {
          return new ActivityAuthenticationCommitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_commits is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASICMATERIALS: {
        if ("layout/activity_basic_materials_0".equals(tag)) {
          return new ActivityBasicMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDMATERIALS: {
        if ("layout/activity_brand_materials_0".equals(tag)) {
          return new ActivityBrandMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        // activity_browser and activity_article_browser are separate layouts with separate tags.
        // equals compares the whole string, so one layout's tag never satisfies the other's case.
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONAGREEMENT: {
        // The tag check is exact. The longer tag
        // "layout/activity_cancellation_agreement_authentication_0" does not satisfy this case
        // even though it begins with the same words; it is handled by local 19 in the case below.
        if ("layout/activity_cancellation_agreement_0".equals(tag)) {
          return new ActivityCancellationAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONAGREEMENTAUTHENTICATION: {
        if ("layout/activity_cancellation_agreement_authentication_0".equals(tag)) {
          return new ActivityCancellationAgreementAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_agreement_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATCONSULTATION: {
        if ("layout/activity_chat_consultation_0".equals(tag)) {
          return new ActivityChatConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATNOTIFICATION: {
        if ("layout/activity_chat_notification_0".equals(tag)) {
          return new ActivityChatNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATREPORTSETTING: {
        if ("layout/activity_chat_report_setting_0".equals(tag)) {
          return new ActivityChatReportSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_report_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSETTING: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYSELECT: {
        if ("layout/activity_city_select_0".equals(tag)) {
          return new ActivityCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSICCASE: {
        if ("layout/activity_classic_case_0".equals(tag)) {
          return new ActivityClassicCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classic_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMSERVICEDETAILS: {
        if ("layout/activity_custom_service_details_0".equals(tag)) {
          return new ActivityCustomServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_service_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMSERVICELIST: {
        if ("layout/activity_custom_service_list_0".equals(tag)) {
          return new ActivityCustomServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMSERVICEORDERCONFIRM: {
        if ("layout/activity_custom_service_order_confirm_0".equals(tag)) {
          return new ActivityCustomServiceOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_service_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICECENTER: {
        if ("layout/activity_customer_service_center_0".equals(tag)) {
          return new ActivityCustomerServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIONBUDGET: {
        if ("layout/activity_decoration_budget_0".equals(tag)) {
          return new ActivityDecorationBudgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIONBUDGETDETAILS: {
        if ("layout/activity_decoration_budget_details_0".equals(tag)) {
          return new ActivityDecorationBudgetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_budget_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIONKNOWLEDGE: {
        if ("layout/activity_decoration_knowledge_0".equals(tag)) {
          return new ActivityDecorationKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIONREFUGE: {
        if ("layout/activity_decoration_refuge_0".equals(tag)) {
          return new ActivityDecorationRefugeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_refuge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWANDFANS: {
        if ("layout/activity_follow_and_fans_0".equals(tag)) {
          return new ActivityFollowAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_and_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAPHICDETAILS: {
        if ("layout/activity_graphic_details_0".equals(tag)) {
          return new ActivityGraphicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDESHOPPING: {
        if ("layout/activity_guide_shopping_0".equals(tag)) {
          return new ActivityGuideShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDESHOPPINGSEARCHRESULT: {
        if ("layout/activity_guide_shopping_search_result_0".equals(tag)) {
          return new ActivityGuideShoppingSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_shopping_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGE: {
        if ("layout/activity_home_page_0".equals(tag)) {
          return new ActivityHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEINFO: {
        if ("layout/activity_house_info_0".equals(tag)) {
          return new ActivityHouseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMVIDEOPLAYER: {
        // activity_im_video_player (40, group 1) and activity_video_player (70, group 2) are built
        // in different methods. A tag meant for one never satisfies the other's case.
        if ("layout/activity_im_video_player_0".equals(tag)) {
          return new ActivityImVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGNOTIFICATION: {
        if ("layout/activity_msg_notification_0".equals(tag)) {
          return new ActivityMsgNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOOTPRINT: {
        if ("layout/activity_my_footprint_0".equals(tag)) {
          return new ActivityMyFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      // Local 50 is the last case in this group. If its constant changed to 51, getDataBinder
      // would route it to group 2, which has no such case, and the call would return null.
      case  LAYOUT_ACTIVITYORDINARYUSERDETAILSPAGE: {
        if ("layout/activity_ordinary_user_details_page_0".equals(tag)) {
          return new ActivityOrdinaryUserDetailsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordinary_user_details_page is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here. getDataBinder never causes this, because it
    // passes only 1 to 50 and each has a case. A direct caller with another number gets null, not
    // an exception.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, with the same rule as group 1: check the exact
   * tag, then construct. The range holds activity layouts numbered 51 to 72, item and fragment
   * layouts 73 to 96, and four include layouts 97 to 100. The cases follow number order.
   */
  public final ViewDataBinding buildBindingGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example of the full path. getDataBinder with the resource id for activity_pay_result gets
      // 51 from the table, (51 - 1) / 50 = 1 selects this method, and a root view tagged
      // "layout/activity_pay_result_0" yields ActivityPayResultBindingImpl.
      case  LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFECTAUTHENTICATIONINFO: {
        if ("layout/activity_perfect_authentication_info_0".equals(tag)) {
          return new ActivityPerfectAuthenticationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_authentication_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATAEDIT: {
        if ("layout/activity_personal_data_edit_0".equals(tag)) {
          return new ActivityPersonalDataEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMFEEDBACK: {
        if ("layout/activity_problem_feedback_0".equals(tag)) {
          return new ActivityProblemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTFOLLOW: {
        if ("layout/activity_product_follow_0".equals(tag)) {
          return new ActivityProductFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHARTIC: {
        // The tag literal, the InnerLayoutIdLookup key and the R.layout reference for a layout
        // carry the same name. Renaming the layout means changing all of them together, or the tag
        // check and getLayoutId will disagree.
        if ("layout/activity_publish_artic_0".equals(tag)) {
          return new ActivityPublishArticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_artic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHVIDEO: {
        if ("layout/activity_publish_video_0".equals(tag)) {
          return new ActivityPublishVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENOVATION: {
        if ("layout/activity_renovation_0".equals(tag)) {
          return new ActivityRenovationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renovation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENOVATIONLISTDETAILS: {
        if ("layout/activity_renovation_list_details_0".equals(tag)) {
          return new ActivityRenovationListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renovation_list_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETURNGOODSREMIND: {
        if ("layout/activity_return_goods_remind_0".equals(tag)) {
          return new ActivityReturnGoodsRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_goods_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTLIST: {
        if ("layout/activity_search_result_list_0".equals(tag)) {
          return new ActivitySearchResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGCART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMNOTIFICATION: {
        if ("layout/activity_system_notification_0".equals(tag)) {
          return new ActivitySystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPAGEPICTURE: {
        if ("layout/activity_update_page_picture_0".equals(tag)) {
          return new ActivityUpdatePagePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_page_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALS: {
        if ("layout/activity_withdrawals_0".equals(tag)) {
          return new ActivityWithdrawalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALSRECORD: {
        if ("layout/activity_withdrawals_record_0".equals(tag)) {
          return new ActivityWithdrawalsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawals_record is invalid. Received: " + tag);
      }
      // Local 73, the first item layout, is still in group 2 because (73 - 1) / 50 = 1.
      case  LAYOUT_ADDRESSITEM: {
        if ("layout/address_item_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATNOTIFICATIONITEM: {
        // chat_notification_item (74) and activity_chat_notification (21) are different layouts in
        // different groups, each accepting only its own tag.
        if ("layout/chat_notification_item_0".equals(tag)) {
          return new ChatNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSICCASEITEM: {
        if ("layout/classic_case_item_0".equals(tag)) {
          return new ClassicCaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classic_case_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSERVICELISTITEM: {
        if ("layout/custom_service_list_item_0".equals(tag)) {
          return new CustomServiceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_service_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERSERVICECENTERCOMMONPROBLEMITEM: {
        if ("layout/customer_service_center_common_problem_item_0".equals(tag)) {
          return new CustomerServiceCenterCommonProblemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_service_center_common_problem_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERSERVICECENTERITEM: {
        if ("layout/customer_service_center_item_0".equals(tag)) {
          return new CustomerServiceCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_service_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DECORATIONKNOWLEDGEITEM: {
        if ("layout/decoration_knowledge_item_0".equals(tag)) {
          return new DecorationKnowledgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decoration_knowledge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DECORATIONREFUGEITEM: {
        if ("layout/decoration_refuge_item_0".equals(tag)) {
          return new DecorationRefugeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decoration_refuge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWANDFANSITEM: {
        if ("layout/follow_and_fans_item_0".equals(tag)) {
          return new FollowAndFansItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_and_fans_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATHOMELIFE: {
        if ("layout/fragment_at_home_life_0".equals(tag)) {
          return new FragmentAtHomeLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_at_home_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDMATERIALS: {
        if ("layout/fragment_brand_materials_0".equals(tag)) {
          return new FragmentBrandMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDMATERIALSITEM: {
        if ("layout/fragment_brand_materials_item_0".equals(tag)) {
          return new FragmentBrandMaterialsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_materials_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDETABSHOPPING: {
        if ("layout/fragment_guide_tab_shopping_0".equals(tag)) {
          return new FragmentGuideTabShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_tab_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGETABWATERFALLFLOW: {
        // fragment_home_page_tab_waterfall_flow (87) and fragment_home_tab_waterfall_flow (88) are
        // distinct layouts, and each case accepts only its own exact tag.
        if ("layout/fragment_home_page_tab_waterfall_flow_0".equals(tag)) {
          return new FragmentHomePageTabWaterfallFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_tab_waterfall_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABWATERFALLFLOW: {
        if ("layout/fragment_home_tab_waterfall_flow_0".equals(tag)) {
          return new FragmentHomeTabWaterfallFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_waterfall_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABWATERFALLFLOWITEMTRANSVERSE: {
        // The transverse and vertical item layouts are 89 and 90. Both are in group 2 and each has
        // its own binding class and tag.
        if ("layout/fragment_home_tab_waterfall_flow_item_transverse_0".equals(tag)) {
          return new FragmentHomeTabWaterfallFlowItemTransverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_waterfall_flow_item_transverse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABWATERFALLFLOWITEMVERTICAL: {
        if ("layout/fragment_home_tab_waterfall_flow_item_vertical_0".equals(tag)) {
          return new FragmentHomeTabWaterfallFlowItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_waterfall_flow_item_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGETABCHAT: {
        if ("layout/fragment_message_tab_chat_0".equals(tag)) {
          return new FragmentMessageTabChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_tab_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENOVATION: {
        if ("layout/fragment_renovation_0".equals(tag)) {
          return new FragmentRenovationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renovation is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDESHOPPINGITEM: {
        if ("layout/guide_shopping_item_0".equals(tag)) {
          return new GuideShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_shopping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHITEM: {
        if ("layout/home_search_item_0".equals(tag)) {
          return new HomeSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMGUIDESHOPPINGITEM: {
        if ("layout/im_guide_shopping_item_0".equals(tag)) {
          return new ImGuideShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_guide_shopping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFRAGMENTLOCATIONNODATALAYOUT: {
        if ("layout/include_fragment_location_no_data_layout_0".equals(tag)) {
          return new IncludeFragmentLocationNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fragment_location_no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMENODATALAYOUT: {
        if ("layout/include_home_no_data_layout_0".equals(tag)) {
          return new IncludeHomeNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMEPAGENODATALAYOUT: {
        if ("layout/include_home_page_no_data_layout_0".equals(tag)) {
          return new IncludeHomePageNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_page_no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOCATIONNODATALAYOUT: {
        // Local 100 is the last case in group 2. The next include layout, 101, is built in group
        // 3.
        if ("layout/include_location_no_data_layout_0".equals(tag)) {
          return new IncludeLocationNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_location_no_data_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for any number without a case here, such as 50 or 101 passed directly.
    // getDataBinder routes only 51 to 100 to this method, and each of those has a case.
    return null;
  }

  /**
   * This handles local numbers 101 to 120. The range can grow up to 150 before a fourth group
   * would be needed.
   */
  public final ViewDataBinding buildBindingGroup3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only 20 of the 50 numbers this group can receive are in use. Numbers 121 to 150 would reach
    // this switch, match no case and return null.
    switch(localizedLayoutId) {
      case  LAYOUT_INCLUDENODATALAYOUT: {
        // Example: a view tagged "layout/include_no_data_layout_0" passed with local 101 yields
        // IncludeNoDataLayoutBindingImpl. The same view passed with the resource id of
        // include_top_layout reaches case 103 instead and throws, because its tag names another
        // layout.
        if ("layout/include_no_data_layout_0".equals(tag)) {
          return new IncludeNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_no_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEORDERDETAILSTOPLAYOUT: {
        if ("layout/include_order_details_top_layout_0".equals(tag)) {
          return new IncludeOrderDetailsTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_details_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOPLAYOUT: {
        if ("layout/include_top_layout_0".equals(tag)) {
          return new IncludeTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASICMATERIALSLIST: {
        if ("layout/item_basic_materials_list_0".equals(tag)) {
          return new ItemBasicMaterialsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_materials_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILMENU: {
        if ("layout/item_shop_detail_menu_0".equals(tag)) {
          return new ItemShopDetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGNOTIFICATIONITEM: {
        if ("layout/msg_notification_item_0".equals(tag)) {
          return new MsgNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMITEM: {
        if ("layout/order_confirm_item_0".equals(tag)) {
          return new OrderConfirmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERLISTITEM: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new OrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFOLLOWITEM: {
        if ("layout/product_follow_item_0".equals(tag)) {
          return new ProductFollowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_follow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENOVATIONLISTDETAILSBOTTOMITEM: {
        if ("layout/renovation_list_details_bottom_item_0".equals(tag)) {
          return new RenovationListDetailsBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renovation_list_details_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENOVATIONLISTDETAILSITEM: {
        if ("layout/renovation_list_details_item_0".equals(tag)) {
          return new RenovationListDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renovation_list_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBANKITEM: {
        if ("layout/select_bank_item_0".equals(tag)) {
          return new SelectBankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_bank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDPRODUCTTOFANSITEM: {
        if ("layout/shared_product_to_fans_item_0".equals(tag)) {
          return new SharedProductToFansItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shared_product_to_fans_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDETAILITEM: {
        if ("layout/shop_detail_item_0".equals(tag)) {
          return new ShopDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTITEM: {
        // shopping_cart_item (115) and shopping_cart_merchant_item (116) are separate layouts.
        // Equality on the full tag keeps a merchant-item view from being bound as a plain item.
        if ("layout/shopping_cart_item_0".equals(tag)) {
          return new ShoppingCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTMERCHANTITEM: {
        if ("layout/shopping_cart_merchant_item_0".equals(tag)) {
          return new ShoppingCartMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_merchant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMNOTIFICATIONITEM: {
        if ("layout/system_notification_item_0".equals(tag)) {
          return new SystemNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWALSRECORDITEM: {
        if ("layout/withdrawals_record_item_0".equals(tag)) {
          return new WithdrawalsRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdrawals_record_item is invalid. Received: " + tag);
      }
      // Local 119 sits here by number, not by name: (119 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYPLATFORMSERVICELIST: {
        if ("layout/activity_platform_service_list_0".equals(tag)) {
          return new ActivityPlatformServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platform_service_list is invalid. Received: " + tag);
      }
      // Last case, local 120, the highest number registered in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_PLATFORMSERVICELISTITEM: {
        if ("layout/platform_service_list_item_0".equals(tag)) {
          return new PlatformServiceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for platform_service_list_item is invalid. Received: " + tag);
      }
    }
    // Returns null for numbers with no case here, including 121 to 150 and any number below 101
    // passed directly.
    return null;
  }

  /**
   * Looks up a tag string in InnerLayoutIdLookup and returns its R.layout resource id. Null and
   * unknown tags both return 0. For example, "layout/activity_login_0" returns
   * R.layout.activity_login, while "layout/activity_login_1" or "activity_login" returns 0,
   * because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get on a key that was never put returns null, which the line below turns into 0. A
    // null tag would give that same 0 through the map, so this early return changes only the path
    // taken, not the result.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so all
    // 120 entries exist before get reads them.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Testing it before unboxing avoids a NullPointerException
    // and turns a missing key into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-field id to its name through InnerBrLookup. Only id 0 is registered,
   * giving "_all". SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the one binding-field name this mapper knows. Its table is built when the class is first
   * used, separately from the outer class's tables.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below, so filling it does not grow the array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id for which convertBrIdToString returns a non-null name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-string-to-resource-id table used by getLayoutId. Each key is "layout/" plus the
   * layout name plus "_0", the same strings the builder groups compare view tags against. The two
   * directions stay consistent only while both lists change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 120 here matches the layout count. HashMap still grows once its load factor is exceeded,
     * so this is an initial size only.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // With HashMap's default load factor of 0.75, a capacity of 120 rounds up to a 128-slot
      // table with a threshold of 96 entries. These puts therefore resize the table once, to 256
      // slots, when the 97th entry is added.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_bank_0", R.layout.activity_add_bank);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_after_sales_refund_0", R.layout.activity_after_sales_refund);
      sKeys.put("layout/activity_after_sales_result_0", R.layout.activity_after_sales_result);
      sKeys.put("layout/activity_after_sales_sales_refund_0", R.layout.activity_after_sales_sales_refund);
      sKeys.put("layout/activity_after_sales_schedule_0", R.layout.activity_after_sales_schedule);
      sKeys.put("layout/activity_apply_after_sales_0", R.layout.activity_apply_after_sales);
      sKeys.put("layout/activity_article_browser_0", R.layout.activity_article_browser);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_authentication_apply_0", R.layout.activity_authentication_apply);
      sKeys.put("layout/activity_authentication_characteristic_0", R.layout.activity_authentication_characteristic);
      sKeys.put("layout/activity_authentication_commits_0", R.layout.activity_authentication_commits);
      sKeys.put("layout/activity_basic_materials_0", R.layout.activity_basic_materials);
      sKeys.put("layout/activity_brand_materials_0", R.layout.activity_brand_materials);
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_cancellation_agreement_0", R.layout.activity_cancellation_agreement);
      sKeys.put("layout/activity_cancellation_agreement_authentication_0", R.layout.activity_cancellation_agreement_authentication);
      sKeys.put("layout/activity_chat_consultation_0", R.layout.activity_chat_consultation);
      sKeys.put("layout/activity_chat_notification_0", R.layout.activity_chat_notification);
      sKeys.put("layout/activity_chat_report_setting_0", R.layout.activity_chat_report_setting);
      sKeys.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
      sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
      sKeys.put("layout/activity_classic_case_0", R.layout.activity_classic_case);
      sKeys.put("layout/activity_custom_service_details_0", R.layout.activity_custom_service_details);
      sKeys.put("layout/activity_custom_service_list_0", R.layout.activity_custom_service_list);
      sKeys.put("layout/activity_custom_service_order_confirm_0", R.layout.activity_custom_service_order_confirm);
      sKeys.put("layout/activity_customer_service_center_0", R.layout.activity_customer_service_center);
      sKeys.put("layout/activity_decoration_budget_0", R.layout.activity_decoration_budget);
      sKeys.put("layout/activity_decoration_budget_details_0", R.layout.activity_decoration_budget_details);
      sKeys.put("layout/activity_decoration_knowledge_0", R.layout.activity_decoration_knowledge);
      sKeys.put("layout/activity_decoration_refuge_0", R.layout.activity_decoration_refuge);
      sKeys.put("layout/activity_follow_and_fans_0", R.layout.activity_follow_and_fans);
      sKeys.put("layout/activity_graphic_details_0", R.layout.activity_graphic_details);
      sKeys.put("layout/activity_guide_shopping_0", R.layout.activity_guide_shopping);
      sKeys.put("layout/activity_guide_shopping_search_result_0", R.layout.activity_guide_shopping_search_result);
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/activity_house_info_0", R.layout.activity_house_info);
      sKeys.put("layout/activity_im_video_player_0", R.layout.activity_im_video_player);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_msg_notification_0", R.layout.activity_msg_notification);
      sKeys.put("layout/activity_my_footprint_0", R.layout.activity_my_footprint);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_ordinary_user_details_page_0", R.layout.activity_ordinary_user_details_page);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_perfect_authentication_info_0", R.layout.activity_perfect_authentication_info);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_personal_data_edit_0", R.layout.activity_personal_data_edit);
      sKeys.put("layout/activity_problem_feedback_0", R.layout.activity_problem_feedback);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_product_follow_0", R.layout.activity_product_follow);
      sKeys.put("layout/activity_publish_artic_0", R.layout.activity_publish_artic);
      sKeys.put("layout/activity_publish_video_0", R.layout.activity_publish_video);
      sKeys.put("layout/activity_renovation_0", R.layout.activity_renovation);
      sKeys.put("layout/activity_renovation_list_details_0", R.layout.activity_renovation_list_details);
      sKeys.put("layout/activity_return_goods_remind_0", R.layout.activity_return_goods_remind);
      sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
      sKeys.put("layout/activity_search_result_list_0", R.layout.activity_search_result_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_system_notification_0", R.layout.activity_system_notification);
      sKeys.put("layout/activity_update_page_picture_0", R.layout.activity_update_page_picture);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_withdrawals_0", R.layout.activity_withdrawals);
      sKeys.put("layout/activity_withdrawals_record_0", R.layout.activity_withdrawals_record);
      sKeys.put("layout/address_item_0", R.layout.address_item);
      sKeys.put("layout/chat_notification_item_0", R.layout.chat_notification_item);
      sKeys.put("layout/classic_case_item_0", R.layout.classic_case_item);
      sKeys.put("layout/custom_service_list_item_0", R.layout.custom_service_list_item);
      sKeys.put("layout/customer_service_center_common_problem_item_0", R.layout.customer_service_center_common_problem_item);
      sKeys.put("layout/customer_service_center_item_0", R.layout.customer_service_center_item);
      sKeys.put("layout/decoration_knowledge_item_0", R.layout.decoration_knowledge_item);
      sKeys.put("layout/decoration_refuge_item_0", R.layout.decoration_refuge_item);
      sKeys.put("layout/follow_and_fans_item_0", R.layout.follow_and_fans_item);
      sKeys.put("layout/fragment_at_home_life_0", R.layout.fragment_at_home_life);
      sKeys.put("layout/fragment_brand_materials_0", R.layout.fragment_brand_materials);
      sKeys.put("layout/fragment_brand_materials_item_0", R.layout.fragment_brand_materials_item);
      sKeys.put("layout/fragment_guide_tab_shopping_0", R.layout.fragment_guide_tab_shopping);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_page_tab_waterfall_flow_0", R.layout.fragment_home_page_tab_waterfall_flow);
      sKeys.put("layout/fragment_home_tab_waterfall_flow_0", R.layout.fragment_home_tab_waterfall_flow);
      sKeys.put("layout/fragment_home_tab_waterfall_flow_item_transverse_0", R.layout.fragment_home_tab_waterfall_flow_item_transverse);
      sKeys.put("layout/fragment_home_tab_waterfall_flow_item_vertical_0", R.layout.fragment_home_tab_waterfall_flow_item_vertical);
      sKeys.put("layout/fragment_message_tab_chat_0", R.layout.fragment_message_tab_chat);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_renovation_0", R.layout.fragment_renovation);
      sKeys.put("layout/guide_shopping_item_0", R.layout.guide_shopping_item);
      sKeys.put("layout/home_search_item_0", R.layout.home_search_item);
      sKeys.put("layout/im_guide_shopping_item_0", R.layout.im_guide_shopping_item);
      // This is the 97th put, counting from the first entry above. It takes the map past its
      // threshold of 96 and doubles its table.
      sKeys.put("layout/include_fragment_location_no_data_layout_0", R.layout.include_fragment_location_no_data_layout);
      sKeys.put("layout/include_home_no_data_layout_0", R.layout.include_home_no_data_layout);
      sKeys.put("layout/include_home_page_no_data_layout_0", R.layout.include_home_page_no_data_layout);
      sKeys.put("layout/include_location_no_data_layout_0", R.layout.include_location_no_data_layout);
      sKeys.put("layout/include_no_data_layout_0", R.layout.include_no_data_layout);
      sKeys.put("layout/include_order_details_top_layout_0", R.layout.include_order_details_top_layout);
      sKeys.put("layout/include_top_layout_0", R.layout.include_top_layout);
      sKeys.put("layout/item_basic_materials_list_0", R.layout.item_basic_materials_list);
      sKeys.put("layout/item_shop_detail_menu_0", R.layout.item_shop_detail_menu);
      sKeys.put("layout/msg_notification_item_0", R.layout.msg_notification_item);
      sKeys.put("layout/order_confirm_item_0", R.layout.order_confirm_item);
      sKeys.put("layout/order_list_item_0", R.layout.order_list_item);
      sKeys.put("layout/product_follow_item_0", R.layout.product_follow_item);
      sKeys.put("layout/renovation_list_details_bottom_item_0", R.layout.renovation_list_details_bottom_item);
      sKeys.put("layout/renovation_list_details_item_0", R.layout.renovation_list_details_item);
      sKeys.put("layout/select_bank_item_0", R.layout.select_bank_item);
      sKeys.put("layout/shared_product_to_fans_item_0", R.layout.shared_product_to_fans_item);
      sKeys.put("layout/shop_detail_item_0", R.layout.shop_detail_item);
      sKeys.put("layout/shopping_cart_item_0", R.layout.shopping_cart_item);
      sKeys.put("layout/shopping_cart_merchant_item_0", R.layout.shopping_cart_merchant_item);
      sKeys.put("layout/system_notification_item_0", R.layout.system_notification_item);
      sKeys.put("layout/withdrawals_record_item_0", R.layout.withdrawals_record_item);
      sKeys.put("layout/activity_platform_service_list_0", R.layout.activity_platform_service_list);
      // The 120th and last entry. All keys are distinct, so the map ends with 120 entries, one for
      // each local layout number in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/platform_service_list_item_0", R.layout.platform_service_list_item);
    }
  }
}
