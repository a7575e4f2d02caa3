/*
 * Collects the route paths of the app's pages in one shared object, plus a map from a few of those
 * paths to fully qualified class names. Apart from CONTRACT_URL, each value has the form
 * /group/name. The group does not follow the Java package or the constant's prefix, and the last
 * segment need not be a class name, so a path only matches as a whole string. The map is filled
 * once, when the object is initialized, and any path not put there looks up as null.
 */
package com.veltaza.library.api

import android.util.ArrayMap

/**
 * A Kotlin object, so only one instance exists. Its const members compile to static final fields
 * whose values are copied into calling code, so changing a path means rebuilding every module that
 * reads it.
 */
object CommonARouterPath {
    //启动页
    const val SPLASH_ACTIVITY = "/base/BaseMvpActivity"

    /**
     * 合同相关地址
     */
    const val CONTRACT_URL = "http://www.contract.example"

    //主页面
    const val MAIN_ACTIVITY = "/base/MainActivity"

    //直播推流页
    const val LIVE_CAPTURE_ACTIVITY = "/base/LiveCaptureActivity"

    //账户登录
    const val MODULE_LOGIN_ACCOUNT = "/module_login/LoginAccountActivity"

    //快速登录
    const val MODULE_LOGIN_FAST_LOGIN = "/module_login/FastLoginActivity"

    //注册
    const val MODULE_LOGIN_REGISTER = "/module_login/RegisterActivity"

    /**
     * Sits under /module_login with the login and register pages, while the SMS code page below is
     * under /module_common, so the feature a page serves does not decide its group.
     */
    const val LOGIN_MESSAGE_ACTIVITY = "/module_login/LoginMessageActivity"

    //验证码登录
    const val SMSCODE_ACTIVITY = "/module_common/SMSCodeActivity"
    /**
     * This is a different route from PREVIEW_IMG_VIEW_ACTIVITY near the end of the object. Both
     * are in /module_common and differ only in the last segment, so one cannot be used in place of
     * the other.
     */
    const val PICTURE_PREVIEW_ACTIVITY = "/module_common/PicturePreviewActivity"

    //设置新的消息提醒
    const val SETTING_NEW_MESSAGE_ACTIVITY = "/module_im/NewMessageSettingActivity"

    //发送文件
    const val SEND_FILE_ACTIVITY = "/module_im/SendFileActivity"

    //发送单选红包
    const val SEND_SINGLE_RED_ACTIVITY = "/module_im/SendSingleRedPacketActivity"

    //发送群组红包
    const val SEND_GROUP_RED_ACTIVITY = "/module_im/SendGroupRedPacketActivity"

    //发送位置-地图
    const val SEND_LOCATION_SEND_ACTIVITY = "/module_im/LocationSendActivity"

    //发送位置-列表
    const val SEND_LOCATION_SHOW_ACTIVITY = "/module_im/LocationShowActivity"

    //红包记录
    const val P2P_RED_PACKET_RECORD_ACTIVITY = "/module_im/P2PRedPacketRecordActivity"

    //创建群聊
    const val TEAM_CREATE_SPLASH = "/module_im/TeamCreateActivity"

    //搜搜
    const val EM_SEARCH = "/module_im/EMSearchActivity"

    //该类型群组是否需要群主同意才能进入群
    const val USER_TEAM_ADD_GROUP_SCAN_ACTIVITY = "/module_im/EMJoinTeamSplashActivity"

    //team设置
    const val USER_TEAM_SET_ACTIVITY = "/module_im/TeamSetActivity"

    //文件显示
    const val USER_FILE_DISPLAY_ACTIVITY = "/module_im/FileDisplayActivity"

    //团队管理
    const val USER_TEAM_MANAGER_ACTIVITY = "/module_im/EMTeamControllActivity"

    //团队管理转让
    const val USER_TEAM_MANAGER_TRANSFER_ACTIVITY = "/module_im/EMAitContactSelectorActivity"

    //团队列表管理
    const val USER_TEAM_MANAGET_LIST_ACTIVITY = "/module_im/EMTeamManagerListActivity"

    //团队成员列表
    const val USER_TEAM_MEMBET_LIST_ACTIVITY = "/module_im/EMGroupMembersActivity"

    //团队成员搜索
    const val USER_TEAM_MEMBER_SEARCH_ACTIVITY = "/module_im/EMTeamMemberSearchActivity"

    //禁言成员
    const val USER_TEAM_MEMBET_MUTED_LIST_ACTIVITY = "/module_im/EMGroupMemberMutedActivity"

    //可发言成员
    const val USER_TEAM_MEMBET_NOT_MUTED_LIST_ACTIVITY = "/module_im/EMGroupMemberNotMutedActivity"

    //ati
    const val USER_TEAM_ATI_ACTIVITY = "/module_im/EMAtiMemberActivity"

    //群禁言
    const val USER_TEAM_SET_MUTE_ACTIVITY = "/module_im/EMGroupMuteActivity"

    //禁言搜索
    const val USER_TEAM_MEMBER_SEARCH_MUTE_ACTIVITY = "/module_im/EMTeamMemberMuteSearchActivity"

    /**
     * Not a key in ACTIVITY_PATHS, so a class-name lookup for this path returns null. Only the
     * eight paths put in the init block resolve there.
     */
    const val USER_CHAT_ACTIVITY = "/module_im/ChatActivity"

    //聊天设置
    const val USER_CHAT_SET_ACTIVITY = "/module_im/ChatSetActivity"

    // 转发
    const val USER_COMBINE_ACTIVITY = "/module_im/CombineActivity"

    //多条转发查看
    const val USER_WATCH_MULTI_RETWEET_ACTIVITY = "/module_history/WatchMultiRetweetActivity"

    //签到选择
    const val MODULE_LOGIN_MERCHANTSIGNING = "/module_mine/MerchantSigningActivity"

    //签到成功
    const val MODULE_MINE_MERCHANT = "/module_mine/MerchantActivity"

    //签到记录
    const val MODULE_MINE_MERCHANTBONUS = "/module_mine/MerchantBonusActivity"
    /**
     * 商家个人聊天
     */
    const val USER_MERCHANT_CHAT_SET_ACTIVITY = "/module_im/MerchantChatSetActivity"
    /**
     * 商家群聊聊天
     */
    const val USER_TEAM_MEMBER_ACTIVITY = "/module_im/TeamMemberActivity"
    /**
     * 联系人
     */
    const val CONTACT_ACTIVITY = "/module_im/ContactActivity"

    /**
     * 去新的好友申请页面
     */
    const val MODULE_NEWS_APPLY_FRIEND = "/module_im/ApplyAddFriendActivity"

    /**
     * q群聊天-修改群名称
     */
    const val MODULE_NEWS_GROUPNAME = "/module_im/AdvancedTeamGroupNameActivity"
    /**
     * Holds the same string as EM_MULTI_CONTACT_SELECT, so either name routes to one page, and
     * comparing a path with either gives the same result.
     */
    const val MODULE_NEWS_MULTICONTACTSELECTACTIVITY = "/module_im/EMMultiContactSelectActivityKt"
    /**
     * Paths are matched exactly, letter for letter, so the spelling of the last segment must stay
     * as written even where it differs from the constant's name.
     */
    const val MODULE_NEWS_MULTICONTACTSELECTACTIVITY_FORGROUP = "/module_im/MultiContactSelectForGruopActivity"
    const val CROUP_CONTACT_SELECT_ACTIVITY = "/module_im/GroupContactSelectActivity"
    const val EM_MULTI_CONTACT_SELECT = "/module_im/EMMultiContactSelectActivityKt"//多选联系人列表

    const val GLOBAL_SEARCH_ACTIVITY_MUL = "/module_im/MulSelectGlobalSearchForGroupActivity"
    /**
     * 设置群聊内信息
     */
    const val MODULE_GROUP_MINE_NICKNAME = "/module_im/EMAdvancedTeamNicknameActivity"
    /**
     * 展示在线直播列表
     */
    const val APP_LIVE_LIST = "/app/live_list"

    /**
     * 展示在线直播
     */
    const val APP_LIVE_ACTIVITY = "/app/live_activity"

    /**
     * 短视频页面
     */
    const val APP_SHORTVIDEO_ACTIVITY = "/app/shortvideo_activity"
    /**
     * Unlike the lowercase /app paths above, these three /app paths end in a class-style name, so
     * the last segment of a path cannot be assumed to name a class.
     */
    const val APP_SHORTVIDEO_FULL_ACTIVITY = "/app/AliyunPlayerLandActivity"
    const val APP_PLAYLET_ACTIVITY = "/app/PlayletActivity"
    const val APP_SHOP_CLUSTER_ACTIVITY = "/app/ShopClusterActivity"
    /**
     * 点击话题页面
     */
    const val APP_SHORTVIDEO_TOPIC_ACTIVITY = "/app/shortvideo_topic_activity"

    /**
     * vip 视频
     */
    const val APP_SHORTVIDEO_VIP_ACTIVITY = "/app/shortvideo_vip_activity"
    /**
     * 渠道商加盟
     */
    const val POST_PROX_ACTIVITY = "/module_mine/OpenProxyActivity"
    /**
     * 发帖
     */
    const val POST_NEW_ACTIVITY = "/module_mine/PostNewsActivity"

    //短视频上传权限申请
    const val MODULE_LIVE_VIDEO_PERMISSIONACTIVITY = "/module_live/ShortVideoPermissionActivity";

    //直播回放页面
    const val MODULE_LIVE_LIVEVIDEOPLAYERACTIVITY = "/module_live/LiveVideoPlayerActivity";

    //选择社交内容详情
    const val MODULE_LIVE_SOCIAL_DATA = "/module_live/LiveSocialDetailActivity";

    const val MODULE_LIVE_SHOP_DATA = "/module_live/LiveShopDetailActivity";

    //回放支付页面
    const val MODULE_LIVE_PLAYBACK_PAY = "/module_live/PlaybackPayActivity";

    //支付成功关注主播
    const val MODULE_LIVE_PAY_DATA = "/module_live/LivePayResultActivity";

    //个人主页-关注搜索
    const val MODULE_LIVE_SEARCHFANS = "/module_live/SearchFollowActivity";

    /**
     * The trailing semicolons on nearby lines are optional in Kotlin and change nothing; this line
     * simply leaves one out.
     */
    const val MODULE_LIVE_SEARCH = "/module_live/VideoSearchActivity"
    //外部webview
    const val EXTERNAL_WEBVIEW_ACTIVITY = "/module_common/ExternalWebViewActivity";
    //平台内模块等所有webview
    const val MY_WEBVIEW_ACTIVITY = "/module_common/MyWebViewActivity";
    //商家店内解决 连接问题
    const val INTERIOR_WEBVIEW_ACTIVITY = "/module_shop/InteriorWebViewActivity";
    //我的朋友圈
    const val friends_circle = "/module_circle/FriendsCircleActivity";
    //发布动态
    const val publish_dynamic = "/module_common/PublishDynamicActivity";
    //谁可以看
    const val whoCanSee = "/module_common/WhoCanSeeActivity";
    //选择位置
    const val select_location = "/module_circle/SelectSiteActivity";

    //我的动态
    const val mydynamic = "/module_mine/MyDynamicActivity";
    const val MODULE_LIVE_MY_ALBUM = "/module_live/MyAlbumActivity";
    const val MODULE_LIVE_MANAGE_ALBUM = "/module_live/ManageAlbumActivity";
    //添加视频
    const val MODULE_LIVE_ADD_VIDEO_ALBUM = "/module_live/AddVideoAlbumActivity";
    //添加声音
    const val MODULE_LIVE_ADD_ALBUM="/module_live/AddAlbumActivity"
    //合辑详情
    const val MODULE_LIVE_ALBUM_DETAILS="/module_live/AlbumDetailsActivity"
    //直播权证
    const val CREATOR_HOME = "/module_mine/CreatorHomeActivity"
    //课程列表
    const val CREATOR_COURSE = "/module_mine/CreatorCourseActivity"
    //时长领取
    const val TASK_INCOME_ACTIVITY = "/module_mine/TaskIncomeActivity"


    //实名认证
    const val APP_REAL_NAME = "/module_mine/RealNameResultActivity"

    //直播中心
    const val MODULE_MINE_LIVE_CENTER = "/module_live/MineLiveCenterActivity"
    //个人--视频
    const val MODULE_MINE_VIDEO_CENTER = "/module_live/MineVideoCenterActivity"

    //个人中心开启直播
    const val MODULE_MINE_OPERATOR_CENTER_UPDATE = "/module_mine/OperatorCenterUpdateActivity"


    //他人--视频
    const val MODULE_OTHER_LIVE_CENTER = "/module_live/OtherLiveCenterActivity"

    const val ADD_ALIPAY_CARD_ACTIVITY = "/module_mine/AddAlipayCardActivity"
    /**
     * This exact string is also typed as a literal key in ACTIVITY_PATHS, so any edit here has to
     * be repeated in the init block or that lookup returns null.
     */
    const val ADD_BAND_CARD_ACTIVITY = "/module_mine/AddBankCardActivity"
    const val ADD_SELECT_PAY_WAY_ACTIVITY = "/module_mine/AddSelectPayWayActivity"
    const val BANK_LIST_ACTIVITY = "/module_mine/BankListActivity"
    /**
     * Also a literal key in ACTIVITY_PATHS, mapped to the ui.wallet package, so both places must
     * change together.
     */
    const val BANK_MANAGE_ACTIVITY = "/module_mine/BankCardManagerActivity"
    //    密码修改
    const val RETRIEVE_PASSWORD_ACTIVITY = "/module_login/RetrievePasswordActivity"
    //    密码修改验证页
    const val RETRIEVE_NEW_PASSWORD_ACTIVITY = "/module_login/CheckPasswordActivity"
    /**
     * A third /module_login password route, separate from the retrieve and check paths above.
     */
    const val UPDATE_PWD_ACTIVITY = "/module_login/UpdatePasswordActivity"
    /**
     * This payment route is in /module_shop, although the wallet and bank routes above are in
     * /module_mine.
     */
    const val MODULE_PAY_LOADING = "/module_shop/PayLoadingActivity"
    /**
     *享权益权益分红
     */
    const val BENEFIT_EXCHANGE_ACTIVITY = "/module_mine/BenefitExchangeActivity"
    /**
     *享权益权益分红详情
     */
    const val BENEFIT_DETAIL_INFO_ACTIVITY = "/module_mine/BenefitDetailInfoActivity"
    /**
     * 企业开店
     */
    const val MODULE_C_OPEN_SHOP = "/module_shop/OpenShopCompanyActivity"

    /**
     * 实名认证填写信息
     */
    const val REALNAME_ACTIVITY = "/module_mine/VerifyInputTextActivity"
    /*直接提现*/
    const val WITHDRAWL_DEATAIL_ACTIVITY = "/module_mine/ChangeWithdrawalActivity"

    const val COMMENDETAILS_ACTIVITY = "/module_mine/CommentDetailsActivity"

    /**
     * 提交审核
     */
    const val MODULE_MINE_OPERATOR_MCN_CENTER = "/module_mine/OperatorMCNCenterActivity"

    /**
     * 实名认证东南亚信息填写
     */
    const val VERIFY_CARD_TYPE_ACTIVITY = "/module_mine/VerifyCardTypeActivity"

    /**
     * Also a literal key in ACTIVITY_PATHS. Renaming this path requires the same edit in the init
     * block, or the class-name lookup for it returns null.
     */
    const val VERIFY_GANG_AO_TAI_TYPE_ACTIVITY = "/module_mine/VerifyGangAoTaiTypeActivity"

    /**
     * 商城主页面
     */
    const val MODULE_SHOP = "/module_shop/MyShopActivity"

    /**
     *企业商城开店 商店资料上传
     */
    const val MODULE_INFO_OPEN_SHOP = "/module_shop/UpDataShopInfoActivity"

    /**
     *商城开店 基本信息的审核页面
     */
    const val MODULE_SHOP_CHECK_RESULT = "/module_shop/CheckResultActivity"

    /**
     * 商城开店 执照问题
     */
    const val MODULE_BUSINESS_LICENSE = "/module_shop/BusinessLicenseActivity"

    /**
     * 过渡页问题
     */
    const val MODULE_SHOP_TRANSITIONACTIVITY = "/module_shop/TransitionActivity"
    /**
     * Same last segment as MODULE_SHOP_CHECK_RESULT but in /module_mine, so the two are different
     * routes. A lookup keyed only on the final segment could not tell them apart.
     */
    const val MODULE_CHECK_RESULT = "/module_mine/CheckResultActivity"
    /**
     * 支付红包中派发人详情
     */
    const val MODULE_SHOP_SHOPREDPACKETDETAILACTIVITY = "/module_shop/ShopRedPacketDetailActivity"
    /**
     * 支付红包详情
     */
    const val SHOPPING_SHOP_REDPACKET_LIST = "/module_shop/ShopRedPacketListActivity"
    /**
     * 发送红包
     */
    const val SHOPPING_SHOP_REDPACKET_SEND = "/module_shop/ShopRedPacketSendActivity"
    /**
     * 广告联盟
     */
    const val ADVERTISING_ALLIANCE = "/module_shop/AdvertisingAllianceActivity"
    /**
     * 跳转广告页面
     */
    const val ADVERT_WEB = "/module_shop/AdvertWebActivity"
    /**
     * 红色广场
     */
    const val RED_SQUARE_ACTIVITY = "/module_shop/RedSquareActivity"

    const val MODULE_SHOP_NEWYEAR_REDPACK_ACTIVITY = "/module_shop/NewYearRedPackActivity"

    /**
     * 个人开店
     */
    const val MODULE_P_OPEN_SHOP = "/module_shop/OpenShopPersonActivity"

    /**
     * Shop opening has routes in two groups: this one is under /module_mine, while
     * MODULE_P_OPEN_SHOP and MODULE_C_OPEN_SHOP are under /module_shop.
     */
    const val MODULE_MINE_OPEN_SHOP = "/module_mine/ShopInstructionSelectTypeActivity"
    /**
     *积分排名页
     */
    const val BROKERAGE_ITEM_DETAIL_ACTIVITY = "/module_mine/BrokerageItemDetailActivity"
    /**
     *提现详情
     */
    const val BROKERAGE_WITHDRAW_DETAIL_ACTIVITY = "/module_mine/BrokerageWithDrawDetailActivity"
    /**
     *代理人收入
     */
    const val MY_AGENCT_ACTIVITY = "/module_mine/AgencyEarningsActivity"
    /**
     *积分页面
     */
    const val MINE_INTEGRAL = "/module_mine/MineIntegralActivity"
    /**
     *商铺收银顶部商品搜索
     */
    const val MODULE_SHOP_SHOPSEARCHACTIVITY = "/module_shop/SaleSearchActivity"
    /**
     *钱包
     */
    const val MINE_WALLET_ACTIVITY = "/module_mine/MineWalletActivity"
    /**
     *联系客服列表页
     */
    const val CUSTOMER_LIST_ACTIVITY = "/module_mine/ContactCustomerServiceActivity"
    const val MODULE_MINE_CONSULTINGSERVICEACTIVITY="/module_mine/ConsultingServiceActivity"
    /**
     *原来的提现
     */
    const val WITHDRAW_ACTIVITY = "/module_mine/MineWithdrawActivity"
    /**
     *提现明细
     */
    const val WALLET_DETAIL_INFO_ACTIVITY = "/module_mine/WalletDetailInfoActivity"
    /**
     *分享
     */
    const val MINE_INVITATION = "/module_mine/MyInvitationActivity"
    /**
     *分粉
     */
    const val MINE_FEN_HONG_DIAN = "/module_mine/RedPointActivity"
    /**
     *绑定邀请码
     */
    const val MINE_FEN_BIND_INVITATION = "/module_mine/BindInvitationActivity"

    /**
     *短信进入的入口
     */
    const val SMS_ACCOUNT_SECURE = "/module_mine/SmsAccountSecureCheckActivity"
    /**
     *余额
     */
    const val BALANCE_ACTIVITY = "/module_mine/MySmallChangeActivity"
    /**
     *钱包转账汇总页
     */
    const val MODULE_WALLET_ACCOUNT = "/module_mine/MineWalletAccountActivity"

    const val WALLET_CASH_DETAIL_ACTIVITY = "/module_mine/WalletCashDetailInfoActivity"

    const val BANK_AUTH_CODE_ACTIVITY = "/module_mine/BankAuthCodeActivity"


    /*密秀币*/
    const val MIAODOU_ACTIVITY = "/module_mine/MiaodouActivity"
    //充值
    const val MIAODOU_TOPUP = "/module_mine/MiaodouChangeActivity"
    //兑换
    const val MIAODOU_EXCHANGE = "/module_mine/MiaodouExchangeActivity"
    /**
     * 热销商品列表
     */
    const val MODULE_HOT_SALE = "/module_shop/ShopGoodsHotSaleListActivity"
    /**
     * 关注
     */
    const val MODULE_MINE_CARE = "/module_mine/CareActivity"
    /**
     * 收藏
     */
    const val MODULE_MINE_MYCOLLECT = "/module_mine/MyCollectActivity"
    /**
     * Differs from SHOP_COMMODITY_SEARCH below only in the last segment. Both are /module_shop
     * routes to separate pages.
     */
    const val COMMODITY_SEARCH = "/module_shop/CommoditySearchActivity"
    /**
     * 商城搜索
     */
    const val SHOP_COMMODITY_SEARCH = "/module_shop/ShopCommoditySearchActivity"
    /**
     * 商城中某个商家的商品列表
     */
    const val SHOP_LIVE_SHOP_GOODS_LIST_ACTIVITY = "/module_shop/ShopLiveShopGoodsListActivity"
    //收货地址
    const val SHIPPING_ADDRESS = "/module_shop/ShopAddressListActivity"

    /**
     * 商户信息
     */
    const val SHOPPING_INFO = "/module_shop/ShopInfoActivity"

    /**
     * Kept under /module_circle even though SHOPPING_INFO and the other shop pages use
     * /module_shop.
     */
    const val SHOP_DETAIL_ACTIVITY = "/module_circle/ShopDetailsActivity"
    /**
     * 积分赚钱条款
     */
    const val CREDIT_SCORE = "/module_mine/CreditScoreActivity"
    /**
     * 联系人聊天
     */
    const val EM_CONTACT_SELECT = "/module_im/EMContactSelectActivity"
    /**
     * 联系人转发、分享
     */
    const val EM_CONTACT_SEND = "/module_im/EMContactSendActivity"
    /**
     * 混合联系人选择列表
     */
    const val EM_SEARCH_CONTACT = "/module_im/EMSearchContactActivity"
    /**
     * 我的联系人列表
     */
    const val EM_MY_CONTACT_LIST = "/module_im/EMContactListActivity"
    /**
     * 单选联系人以及群聊列表
     */
    const val EM_SINGLE_TEAM_SELECT = "/module_im/EMSingleTeamSelectActivity"

    const  val EM_SINGLE_TEAM_SELECT_SEARCH="/module_im/EMTeamSearchSelectActivity"
    /**
     * 联系人模糊搜索
     */
    const val EM_CONTACT_SEND_SEARCH = "/module_im/EMContactSendSearchActivity"
    /**
     * 全局搜索
     */
    const val EM_GLOBAL_SEARCH = "/module_im/EMGlobalSearchActivity"
    /**
     * 我的群聊
     */
    const val EM_MY_GROUP_LIST = "/module_im/EMMyGroupListActivity"
    /**
     * 根据关键字跳专题详情页面
     */
    const val EM_SEARCH_DETAIL_LIST = "/module_im/EMSearchDetailActivity"


    const val CREATOR_DASH_BOARD = "/module_mine/CreatorDashboardActivity"
    /**
     * 实名认证填写客服资料
     */
    const val VERIFY_INPUT_IC_ACTIVITY = "/module_mine/VerifyInputICActivity"
    /**
     * 商城创建群聊
     */
    const val TEAM_CREATEGROUP_FACETOFACE = "/module_im/CreateGroupFaceToFaceActivity"
    /**
     * 公共摄像头界面
     */
    const val CAMERA_ACTIVITY = "/module_common/CameraActivity"
    /**
     * 调试面版
     */
    const val DEBUG_CONTROL_PANEL = "/app/DebugControlPanelActivity"
    /**
     * 公共扫码
     */
    const val SCAN_QRCODE_ACTIVITY = "/module_common/ScanQRCodeActivity"

    /**
     * 公共视频播放
     */
    const val MODULE_COMMON_VIDEO_PLAYER = "/module_common/AliyunVideoPlayerActivity"
    /**
     * 公共视频选择
     */
    const val PLAY_VIDEO_ACTIVITY = "/module_common/PlayVideoActivity"


    /**
     * IM 发起聊天
     */
    const val SELECT_CONTACT_ACTIVITY = "/tuikit/SelectContactActivity"
    /**
     * 粉丝群
     */
    const val MINE_FANS_GROUP_ACTIVITY = "/module_mine/MineFansGroupActivity"
    /**
     * 聊天信息
     */
    const val MODULE_MINE_MSG_CENTER_ACTIVITY = "/module_mine/MsgCenterActivity"
    const val MODULE_RELATION_SHIP = "/module_live/RelationShipActivity"

    /**
     * 用户名片
     */
    const val FRIEND_PROFILE_ACTIVITY = "/module_im/FriendProfileActivity"

    /**
     * This is a separate route from FRIEND_PROFILE_ACTIVITY above, although both are in
     * /module_im.
     */
    const val USER_PROFILE_ACTIVITY = "/module_im/UserProfileActivity"
    const val PREVIEW_IMG_VIEW_ACTIVITY = "/module_common/PreviewImgViewActivity"

    // 路由路径到页面类名的映射
    @JvmField
    var ACTIVITY_PATHS = ArrayMap<String, String>()

    /**
     * Runs once, during the object's static initialization. Initializers and init blocks run in
     * textual order, so ACTIVITY_PATHS, declared above, already holds a map here. Reading a const
     * path does not start this initialization, because its value is inlined, but reading
     * ACTIVITY_PATHS does. A put with a key already present replaces the value, so a repeated key
     * keeps only its last class name. Example: ACTIVITY_PATHS[ADD_BAND_CARD_ACTIVITY] yields
     * com.veltaza.module_mine.ui.wallet.AddBankCardActivity, while ACTIVITY_PATHS[MAIN_ACTIVITY]
     * yields null.
     */
    init {
        // The key is a literal equal to BANK_MANAGE_ACTIVITY, not a reference to that constant.
        // Changing the constant's value leaves this entry unmatched unless both are edited.
        ACTIVITY_PATHS["/module_mine/BankCardManagerActivity"] =
                "com.veltaza.module_mine.ui.wallet.BankCardManagerActivity"
        // The key equals ADD_BAND_CARD_ACTIVITY. Like the entry above, its class sits in the
        // ui.wallet package of com.veltaza.module_mine.
        ACTIVITY_PATHS["/module_mine/AddBankCardActivity"] =
                "com.veltaza.module_mine.ui.wallet.AddBankCardActivity"
        // The keys of this entry and the next three equal REALNAME_ACTIVITY,
        // VERIFY_CARD_TYPE_ACTIVITY, VERIFY_GANG_AO_TAI_TYPE_ACTIVITY and
        // VERIFY_INPUT_IC_ACTIVITY. All four classes are in ui.realname, a sub-package that does
        // not appear in their paths.
        ACTIVITY_PATHS["/module_mine/VerifyInputTextActivity"] =
                "com.veltaza.module_mine.ui.realname.VerifyInputTextActivity"
        ACTIVITY_PATHS["/module_mine/VerifyCardTypeActivity"] =
                "com.veltaza.module_mine.ui.realname.VerifyCardTypeActivity"
        ACTIVITY_PATHS["/module_mine/VerifyGangAoTaiTypeActivity"] =
                "com.veltaza.module_mine.ui.realname.VerifyGangAoTaiTypeActivity"
        ACTIVITY_PATHS["/module_mine/VerifyInputICActivity"] =
                "com.veltaza.module_mine.ui.realname.VerifyInputICActivity"
        // The key equals ADVERT_WEB. It is the only /module_shop entry, and its class is under
        // ui.advertising.
        ACTIVITY_PATHS["/module_shop/AdvertWebActivity"] =
                "com.veltaza.module_shop.ui.advertising.AdvertWebActivity"
        // This key equals USER_TEAM_SET_ACTIVITY. The class sits under com.veltaza.torrelia, not
        // com.veltaza.module_im, so a package cannot be derived from a path's group.
        ACTIVITY_PATHS["/module_im/TeamSetActivity"] =
                "com.veltaza.torrelia.im.component.team_set.TeamSetActivity"
    }
}
