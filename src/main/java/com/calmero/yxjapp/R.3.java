package com.calmero.yxjapp;

/**
 * Generated resource-id constants for string, style, styleable and xml resources.
 */
public final class R {

    public static final class string {
        private string() {}

        public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755040;
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755041;
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755042;
        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755043;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755044;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755045;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755046;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755047;
        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755048;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755049;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755050;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755051;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755052;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755053;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755054;
        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755055;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755056;
        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755057;
        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755058;
        public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755059;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755060;
        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755061;
        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755062;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755063;
        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755064;
        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755065;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755066;
        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755067;
        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755068;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755069;
        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755070;
        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755071;
        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755072;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755073;
        public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755074;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755075;
        public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755076;
        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755077;
        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755078;
        public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755079;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755080;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755081;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755082;
        public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755083;
        public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755084;
        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755085;
        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755086;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755087;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755088;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755089;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755090;
        public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755091;
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755092;
        public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755093;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755094;
        public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755095;
        public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755096;
        public static final int APPNAME = 2131755008;
        public static final int brand_building_materials = 2131755103;
        public static final int home = 2131755155;
        public static final int my = 2131755231;
        public static final int my_want_to_renovation = 2131755232;
        public static final int order_cancel = 2131755233;
        public static final int order_confirm_receipt = 2131755234;
        public static final int order_delete = 2131755235;
        public static final int order_go_pay = 2131755236;
        public static final int order_successful_trade = 2131755237;
        public static final int order_wait_delivery = 2131755238;
        public static final int order_wait_pay = 2131755239;
        public static final int order_wait_receipt = 2131755240;
        public static final int page_tab1 = 2131755241;
        public static final int page_tab2 = 2131755242;
        public static final int page_tab3 = 2131755243;
        public static final int text__more_platform_service = 2131755363;
        public static final int text_all = 2131755364;
        public static final int text_autograph = 2131755365;
        public static final int text_azywx = 2131755366;
        public static final int text_cancel = 2131755367;
        public static final int text_collection = 2131755368;
        public static final int text_fans = 2131755369;
        public static final int text_follow = 2131755370;
        public static final int text_follow_commodity = 2131755371;
        public static final int text_fscl = 2131755372;
        public static final int text_gjjl = 2131755373;
        public static final int text_homepage = 2131755374;
        public static final int text_jcfc = 2131755375;
        public static final int text_jzbj = 2131755376;
        public static final int text_mgfc = 2131755377;
        public static final int text_more_features = 2131755378;
        public static final int text_more_features_application_for_entry = 2131755379;
        public static final int text_more_features_customer_service = 2131755380;
        public static final int text_my_order = 2131755381;
        public static final int text_nick_name = 2131755382;
        public static final int text_personal_center = 2131755383;
        public static final int text_personal_center_coupon = 2131755384;
        public static final int text_personal_center_footprint = 2131755385;
        public static final int text_personal_center_my_address = 2131755386;
        public static final int text_personal_center_order = 2131755387;
        public static final int text_personal_center_wallet = 2131755388;
        public static final int text_ppzc = 2131755389;
        public static final int text_sdgfc = 2131755390;
        public static final int text_setting = 2131755391;
        public static final int text_signature = 2131755392;
        public static final int text_wgfc = 2131755393;
        public static final int text_yqgfc = 2131755394;
        public static final int text_zgr = 2131755395;
        public static final int text_zsj = 2131755396;
        public static final int user_privacy_policy_text = 2131755397;
        public static final int user_privacy_policy_title = 2131755398;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131820552;
        public static final int AppTheme_StartingWindowTheme = 2131820553;
        public static final int BaseAppTheme = 2131820774;
        public static final int BottomShowAnimation = 2131820776;
        public static final int CustomCheckboxTheme = 2131820780;
        public static final int Dialog_NoTitle = 2131820782;
        public static final int GuideShoppingCheckboxTheme = 2131820786;
        public static final int Matisse_Zhihu = 2131820799;
        public static final int Notification_Toast = 2131820801;
        public static final int Popup_Zhihu = 2131820817;
        public static final int ShoppingCartCheckboxTheme = 2131820856;
        public static final int TabTextSize = 2131820858;
        public static final int Theme_Yxjapp = 2131821036;
        public static final int Toolbar_Zhihu = 2131821088;
        public static final int dialog = 2131821303;
        public static final int popup_dialog = 2131821309;
        public static final int roomRatingBar = 2131821310;
        public static final int searchStyle = 2131821311;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] BannerIndicatorView = {
                2130969075, 2130969076, 2130969077, 2130969078,
                2130969079, 2130969080, 2130969081, 2130969082
        };
        public static final int[] MultiColumnListView = {
                2130969399, 2130969400, 2130969401, 2130969403
        };
        public static final int[] StickyIndicator = {
                2130968626, 2130968802, 2130968861, 2130968869,
                2130968870, 2130969033, 2130969037, 2130969085,
                2130969430, 2130969607, 2130969608, 2130969613
        };
        public static final int BannerIndicatorView_indicator_count = 0;
        public static final int BannerIndicatorView_indicator_margins = 1;
        public static final int BannerIndicatorView_indicator_normal_color = 2;
        public static final int BannerIndicatorView_indicator_normal_height = 3;
        public static final int BannerIndicatorView_indicator_normal_width = 4;
        public static final int BannerIndicatorView_indicator_select_color = 5;
        public static final int BannerIndicatorView_indicator_select_height = 6;
        public static final int BannerIndicatorView_indicator_select_width = 7;
        public static final int MultiColumnListView_plaColumnNumber = 0;
        public static final int MultiColumnListView_plaColumnPaddingLeft = 1;
        public static final int MultiColumnListView_plaColumnPaddingRight = 2;
        public static final int MultiColumnListView_plaLandscapeColumnNumber = 3;
        public static final int StickyIndicator_allowAnim = 0;
        public static final int StickyIndicator_color = 1;
        public static final int StickyIndicator_count = 2;
        public static final int StickyIndicator_currentColor = 3;
        public static final int StickyIndicator_currentIndex = 4;
        public static final int StickyIndicator_hideFlash = 5;
        public static final int StickyIndicator_hideUnselceted = 6;
        public static final int StickyIndicator_interval = 7;
        public static final int StickyIndicator_radius = 8;
        public static final int StickyIndicator_stickyRadius = 9;
        public static final int StickyIndicator_stripWidth = 10;
        public static final int StickyIndicator_style = 11;
        public static final int[] AbsListView = {
                2130968734, 2130968775, 2130968907, 2130968972,
                2130968973, 2130969216, 2130969480, 2130969510,
                2130969582, 2130969690, 2130969749
        };
        public static final int[] MoneyView = {
                2130968886, 2130969274, 2130969408
        };
        public static final int[] PullToRefreshView = {
                2130969422, 2130969423, 2130969424, 2130969425,
                2130969426
        };
        public static final int[] ViewGroup = {
                2130968615, 2130968631, 2130968632, 2130968634,
                2130968780, 2130968781, 2130968893, 2130969127,
                2130969373, 2130969519
        };
        public static final int AbsListView_cacheColorHint = 0;
        public static final int AbsListView_choiceMode = 1;
        public static final int AbsListView_drawSelectorOnTop = 2;
        public static final int AbsListView_fastScrollAlwaysVisible = 3;
        public static final int AbsListView_fastScrollEnabled = 4;
        public static final int AbsListView_listSelector = 5;
        public static final int AbsListView_scrollingCache = 6;
        public static final int AbsListView_smoothScrollbar = 7;
        public static final int AbsListView_stackFromBottom = 8;
        public static final int AbsListView_textFilterEnabled = 9;
        public static final int AbsListView_transcriptMode = 10;
        public static final int MoneyView_decimal_length = 0;
        public static final int MoneyView_max_length = 1;
        public static final int MoneyView_point_cannot_position = 2;
        public static final int PullToRefreshView_ptrArrowMarginRight = 0;
        public static final int PullToRefreshView_ptrHeight = 1;
        public static final int PullToRefreshView_ptrLastUpdateTextSize = 2;
        public static final int PullToRefreshView_ptrSpinnerMarginRight = 3;
        public static final int PullToRefreshView_ptrTextSize = 4;
        public static final int StickyScrollView_stuckShadowDrawable = 0;
        public static final int StickyScrollView_stuckShadowHeight = 1;
        public static final int ViewGroup_addStatesFromChildren = 0;
        public static final int ViewGroup_alwaysDrawnWithCache = 1;
        public static final int ViewGroup_animateLayoutChanges = 2;
        public static final int ViewGroup_animationCache = 3;
        public static final int ViewGroup_clipChildren = 4;
        public static final int ViewGroup_clipToPadding = 5;
        public static final int ViewGroup_descendantFocusability = 6;
        public static final int ViewGroup_layoutAnimation = 7;
        public static final int ViewGroup_persistentDrawingCache = 8;
        public static final int ViewGroup_splitMotionEvents = 9;
        public static final int[] ListView = {
                2130968899, 2130969015, 2130969025, 2130969339,
                2130969340, 2130969402
        };
        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 1;
        public static final int ListView_headerDividersEnabled = 2;
        public static final int ListView_overScrollFooter = 3;
        public static final int ListView_overScrollHeader = 4;
        public static final int ListView_plaContentBackground = 5;
        public static final int[] View = {
                16842752, 16842970, 2130968577, 2130968628,
                2130968779, 2130968832, 2130968918, 2130968921,
                2130968969, 2130968970, 2130968971, 2130968978,
                2130968980, 2130969001, 2130969002, 2130969024,
                2130969058, 2130969060, 2130969089, 2130969117,
                2130969125, 2130969129, 2130969220, 2130969283,
                2130969287, 2130969324, 2130969325, 2130969326,
                2130969327, 2130969328, 2130969332, 2130969341,
                2130969344, 2130969345, 2130969348, 2130969349,
                2130969351, 2130969353, 2130969354, 2130969440,
                2130969455, 2130969456, 2130969457, 2130969461,
                2130969462, 2130969463, 2130969467, 2130969468,
                2130969469, 2130969470, 2130969471, 2130969472,
                2130969473, 2130969474, 2130969475, 2130969476,
                2130969477, 2130969478, 2130969479, 2130969514,
                2130969657, 2130969662, 2130969688, 2130969695,
                2130969750, 2130969751, 2130969757, 2130969758,
                2130969767, 2130969769
        };
        public static final int View_android_theme = 0;
        public static final int View_android_focusable = 1;
        public static final int View_accessibilityFocusable = 2;
        public static final int View_alpha = 3;
        public static final int View_clickable = 4;
        public static final int View_contentDescription = 5;
        public static final int View_drawingCacheQuality = 6;
        public static final int View_duplicateParentState = 7;
        public static final int View_fadeScrollbars = 8;
        public static final int View_fadingEdge = 9;
        public static final int View_fadingEdgeLength = 10;
        public static final int View_filterTouchesWhenObscured = 11;
        public static final int View_fitsSystemWindows = 12;
        public static final int View_focusable = 13;
        public static final int View_focusableInTouchMode = 14;
        public static final int View_hapticFeedbackEnabled = 15;
        public static final int View_id = 16;
        public static final int View_importantForAccessibility = 17;
        public static final int View_isScrollContainer = 18;
        public static final int View_keepScreenOn = 19;
        public static final int View_layerType = 20;
        public static final int View_layoutDirection = 21;
        public static final int View_longClickable = 22;
        public static final int View_minHeight = 23;
        public static final int View_minWidth = 24;
        public static final int View_nextFocusDown = 25;
        public static final int View_nextFocusForward = 26;
        public static final int View_nextFocusLeft = 27;
        public static final int View_nextFocusRight = 28;
        public static final int View_nextFocusUp = 29;
        public static final int View_onClick = 30;
        public static final int View_overScrollMode = 31;
        public static final int View_padding = 32;
        public static final int View_paddingBottom = 33;
        public static final int View_paddingEnd = 34;
        public static final int View_paddingLeft = 35;
        public static final int View_paddingRight = 36;
        public static final int View_paddingStart = 37;
        public static final int View_paddingTop = 38;
        public static final int View_requiresFadingEdge = 39;
        public static final int View_rotation = 40;
        public static final int View_rotationX = 41;
        public static final int View_rotationY = 42;
        public static final int View_saveEnabled = 43;
        public static final int View_scaleX = 44;
        public static final int View_scaleY = 45;
        public static final int View_scrollX = 46;
        public static final int View_scrollY = 47;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 48;
        public static final int View_scrollbarAlwaysDrawVerticalTrack = 49;
        public static final int View_scrollbarDefaultDelayBeforeFade = 50;
        public static final int View_scrollbarFadeDuration = 51;
        public static final int View_scrollbarSize = 52;
        public static final int View_scrollbarStyle = 53;
        public static final int View_scrollbarThumbHorizontal = 54;
        public static final int View_scrollbarThumbVertical = 55;
        public static final int View_scrollbarTrackHorizontal = 56;
        public static final int View_scrollbarTrackVertical = 57;
        public static final int View_scrollbars = 58;
        public static final int View_soundEffectsEnabled = 59;
        public static final int View_tag = 60;
        public static final int View_textAlignment = 61;
        public static final int View_textDirection = 62;
        public static final int View_theme = 63;
        public static final int View_transformPivotX = 64;
        public static final int View_transformPivotY = 65;
        public static final int View_translationX = 66;
        public static final int View_translationY = 67;
        public static final int View_verticalScrollbarPosition = 68;
        public static final int View_visibility = 69;
        public static final int[] StickyScrollView = {
                2130969611, 2130969612
        };
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2131951616;
    }
}
