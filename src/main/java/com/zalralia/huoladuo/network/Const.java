/*
 * Gathers the server routes this client calls as string constants, grouped by feature: transport
 * notes, addresses, bank cards, invoices, vehicle trading, rentals, jobs, repair, inspection,
 * fuel, shop, rescue, study and news. It also holds a few int codes for a success status, list
 * loading states and list row types. BASE holds the scheme, host and a trailing slash, and most
 * routes start without a slash, so BASE followed by a route gives one separator. Each field is a
 * static final set from a literal, so Java inlines it into every class that reads it, and changing
 * one means rebuilding those classes.
 */
package com.zalralia.huoladuo.network;

/**
 * Declares only static members, so callers read the fields through the class name and no instance
 * is ever needed.
 */
public class Const {
    public static final String BASE = "https://server.example/jeecg-boot/";
    //装货
    public static final String LOADORDER = "ntocc/tmsTransportNote/loadOrder";
    //卸货
    public static final String UNLOADORDER = "ntocc/tmsTransportNote/unloadOrder";
    //订单列表接口
    public static final String TMSTRANSPORTNOTEQUERYLIST = "ntocc/tmsTransportNote/queryList";
    //运单接收
    public static final String WAYBILLOPERATION = "ntocc/tmsTransportNote/waybillOperation";
    //确认装货
    public static final String CONFIRMLOADORDER = "ntocc/tmsTransportNote/confirmLoadOrder";
    //确认卸货
    public static final String CONFIRMUNLOADORDER = "ntocc/tmsTransportNote/confirmUnloadOrder";
    //确认收货
    public static final String CONFIRMRECEIPT = "ntocc/tmsTransportNote/confirmReceipt";
    //上传回执单
    public static final String UPLOADRECEIPT = "ntocc/tmsTransportNote/uploadReceipt";
    //查询运单信息
    public static final String QUERYDETAILSBYID = "ntocc/tmsTransportNote/queryTransportNoteDetailMapById";
    //收货地址新增
    public static final String TMSRECEIVINGADDRESSADD = "ntocc/tmsReceivingAddress/add";
    //收货地址编辑
    public static final String TMSRECEIVINGADDRESSEDIT = "ntocc/tmsReceivingAddress/edit";
    //收货人列表
    public static final String TMSRECEIVINGADDRESSQUERYLIST = "ntocc/tmsReceivingAddress/queryList";
    //收发地址删除
    public static final String TMSRECEIVINGADDRESSDELETEBATCH = "ntocc/tmsReceivingAddress/deleteBatch";
    //收件地址 列表、新增、删除、编辑
    public static final String SHOUJIANDIZHI = "ntocc/tmsReceivingAddress/queryList";
    /**
     * Holds the same string as TMSRECEIVINGADDRESSADD, so both names reach one route, and a change
     * to one value leaves the other untouched.
     */
    public static final String SHOUJIANDIZHIADD = "ntocc/tmsReceivingAddress/add";
    /**
     * Removes one address through the single delete action, unlike TMSRECEIVINGADDRESSDELETEBATCH,
     * which uses the deleteBatch action on the same controller.
     */
    public static final String SHOUJIANDIZHIDELETE = "ntocc/tmsReceivingAddress/delete";
    /**
     * Same string as TMSRECEIVINGADDRESSEDIT; the two names are interchangeable as long as both
     * literals stay equal.
     */
    public static final String SHOUJIANDIZHIEDIT = "ntocc/tmsReceivingAddress/edit";
    //新增订单
    public static final String TMSORDERADD = "ntocc/tmsOrder/add";
    /**
     * Points at the tmsFreightRate list route, not at the sys/category packaging route held by
     * QUERYPACKAGINGTYPELIST further down.
     */
    public static final String BAOZHUANG = "ntocc/tmsFreightRate/queryList";
    //添加提现银行卡
    public static final String TMSBANKCARDADD = "ntocc/tmsBankCard/addWithdrawal";
    //银行卡 批量删除、编辑、列表
    public static final String TMSBANKCARDDELETEBATCH = "ntocc/tmsBankCard/deleteBatch";
    /**
     * Edits a bank card on the tmsBankCard controller, the same controller TMSBANKCARDADD and
     * TMSBANKCARDDELETE use.
     */
    public static final String TMSBANKCARDEDIT = "ntocc/tmsBankCard/edit";
    /**
     * Lists bank cards from the same tmsBankCard controller that the add, edit and delete routes
     * around it use.
     */
    public static final String TMSBANKCARDQUERYLIST = "ntocc/tmsBankCard/queryList";
    //开票明细
    public static final String INVOICE_DETAIL = "ntocc/tmsInvoiceList/details";
    //开票 新增、驳回
    public static final String INVOICE_ADD = "ntocc/tmsInvoiceList/add";
    /**
     * The cancel name maps to the reject action of tmsInvoiceList, not to a route called cancel.
     */
    public static final String INVOICE_CANCEL = "ntocc/tmsInvoiceList/reject";
    //开票信息 查询、编辑
    public static final String INVOICE_INFO = "ntocc/tmsInvoiceInfo/queryInvoiceInfo";
    /**
     * Pairs with INVOICE_INFO, which reads through queryInvoiceInfo; INVOICEINFOQUERYLIST and
     * INVOICEINFOADD reach the same tmsInvoiceInfo controller.
     */
    public static final String INVOICE_INFO_EDIT = "ntocc/tmsInvoiceInfo/edit";
    //提现
    public static final String TIXIAN = "ntocc/home/cashWithdrawal";
    //订单详情
    public static final String QUERYBYID = "ntocc/tmsOrder/queryById";
    //标记/取消常发
    public static final String SETORCANCALCHANGFA = "ntocc/tmsOrder/setOrCancelCommon";
    //常用线列表
    public static final String CHANGFALIEBIAO = "ntocc/tmsOrder/queryCommonList";
    //合同报价
    public static final String HETONG = "ntocc/tmsReceivableEntry/getContractQuotation";
    //推送地址给司机
    public static final String TUISONGDIZHIGEISIJI = "ntocc/tmsTransportNote/pushAddressDriver";
    //签收运单
    public static final String TMSSIGNFORRECEIPTDTO = "ntocc/tmsTransportNote/tmsSignForReceiptDTO";
    //支付宝充值
    public static final String CHONGZHI = "/jeecg-boot/ntocc/alipay/goAlipay";
    //查询常用司机
    public static final String QUERYOFTENLIST = "ntocc/tmsDriver/queryOftenList";
    //常用司机列表
    public static final String DRIVERQUERYLIST = "ntocc/tmsOftenDriver/queryList";
    //添加司机
    public static final String TMSOFTENDRIVERADD = "ntocc/tmsOftenDriver/add";
    //新增常用司机
    public static final String XINZENGCHANGYONGSIJI = "ntocc/tmsOftenDriver/queryOftenDriverList";
    //选择司机接单
    public static final String APPOINTDRIVER = "ntocc/tmsTransportNote/appointDriver";
    //取消订单
    public static final String CANCELORDER = "ntocc/tmsTransportNote/cancelOrder";
    //查询投保记录
    public static final String GETTOUBAOURL = "ntocc/tmsInsurancePolicyRecords/selectById";
    //投保余额支付
    public static final String TOUBAOORDER = "ntocc/tmsInsurancePolicyRecords/balancePayCreate";
    //编辑货源
    public static final String BIANJIHUOYUAN = "ntocc/tmsOrder/edit";
    //常用司机删除
    public static final String DRIVERDELETE = "ntocc/tmsOftenDriver/delete";
    //常用司机编辑
    public static final String TMSOFTENDRIVEREDIT = "ntocc/tmsOftenDriver/edit";
    //常用司机批量删除
    public static final String TMSOFTENDRIVERDELETEBATCH = "ntocc/tmsOftenDriver/deleteBatch";
    /**
     * Holds the same string as DRIVERQUERYLIST, so either name lists the often-used drivers.
     */
    public static final String TMSOFTENDRIVERQUERYLIST = "ntocc/tmsOftenDriver/queryList";
    //找司机
    public static final String SIJISOUSUO = "ntocc/tmsDriver/queryList";
    //订单大厅
    public static final String QUERYORDERHALLPARAMS = "ntocc/tmsOrder/queryOrderHallParams";
    //运费计算
    public static final String TRANSPORTCALCULATE = "ntocc/tmsTransportNote/transportCalculate";
    //保险列表
    public static final String BAODAN = "ntocc/tmsInsurancePolicyRecords/queryList";
    //保险获取费率
    public static final String TOUBAO_FEILV = "ntocc/tmsInsurancePolicyRecords/selectratebyaddress";
    //注册
    public static final String REGISTER = "ntocc/tmsShipper/register";
    //投保
    public static final String TOUBAO = "ntocc/tmsInsurancePolicyRecords/add";

    //收件地址
    public static final String SHIIPING_ADDRESS_LIST = "ntocc/tmsReceivingAddress/queryListByShipperId";
    //编辑个人资料
    public static final String EDITAPP = "ntocc/tmsShipper/editAPP";
    //货主个人认证
    public static final String HUOZHURENZHENG = "ntocc/tmsShipper/editAPP";
    //企业信息
    public static final String QIYEGONGHUINFO = "ntocc/tmsCorporateInformation/queryByCreateBy";
    /**
     * Writes corporate data to the same tmsCorporateInformation controller that QIYEGONGHUINFO
     * reads through queryByCreateBy.
     */
    public static final String QIYEGONGHUADD = "ntocc/tmsCorporateInformation/add";
    //设置支付密码
    public static final String SETPAYPASSWORD = "ntocc/tmsShipper/setPayPassword";
    //评价项
    public static final String QUERYCOMMENTITEM = "sys/dictItem/queryCommentItemShipper";
    //意见反馈
    public static final String FEEDBACK = "ntocc/tmsNotice/feedBack";
    //邀请好友
    public static final String QRCODE = "ntocc/QRcode/getInvitationQR";
    //个人隐私设置
    public static final String PRIVATESETTING = "ntocc/tmsShipper/privateSetting";
    //发起协议
    public static final String INITIATEPROTOCOL = "ntocc/tmsTransportNote/initiateProtocol";
    //运费查询
    public static final String FREIGHT_CALCULATE = "ntocc/tmsFreightPrice/freightCalculation";
    //查询返利金额
    public static final String QUERYREBATEAMOUN = "ntocc/tmsExpenseRecord/queryRebateAmount";
    //消费记录
    public static final String XIAOFEIJILU = "ntocc/tmsExpenseRecord/queryList";
    //查询收货地址
    public static final String SELECTRECEIPTADDRESS = "ntocc/tmsTransportNote/selectReceiptAddress";
    //设置登录密码
    public static final String SETLOGPASSWORD = "ntocc/tmsShipper/setLogPassword";
    /**
     * Adds a record on sysLoanInfo; UPLOAD_BUY_CAR_INFO_SEARCH and MY_CAR_EXAMINE read one back
     * through queryById on the same controller.
     */
    public static final String UPLOAD_BUY_CAR_INFO_ADD = "ntocc/sysLoanInfo/add";
    /**
     * The edit counterpart of UPLOAD_BUY_CAR_INFO_ADD on the sysLoanInfo controller.
     */
    public static final String UPLOAD_BUY_CAR_INFO_EDIT = "ntocc/sysLoanInfo/edit";
    //未读消息数
    public static final String UNREADNUM = "ntocc/tmsNotice/numberOfMessages";
    //消息 列表、全部删除、全部已读、已读
    public static final String MESSAGEPUSHQUERYLIST = "ntocc/tmsMessagePush/queryList";
    /**
     * Acts on every message at once through allDelete, while MESSAGEPUSHQUERYLIST lists them from
     * the same tmsMessagePush controller.
     */
    public static final String ALL_DELETE = "ntocc/tmsMessagePush/allDelete";
    /**
     * Marks all messages read, the bulk form of ALREADY_READ on the same controller.
     */
    public static final String ALL_READ = "ntocc/tmsMessagePush/allRead";
    /**
     * The per-message read action, as opposed to the allRead route held by ALL_READ.
     */
    public static final String ALREADY_READ = "ntocc/tmsMessagePush/alreadyRead";
    //修改登录密码
    public static final String CHANGELOGPASSWORD = "ntocc/tmsShipper/changeLogPassword";
    /**
     * Edits a common line on tmsCommonLine, which is a separate controller from the tmsOrder
     * queryCommonList route held by CHANGFALIEBIAO.
     */
    public static final String TMSCOMMONLINEEDIT = "ntocc/tmsCommonLine/edit";
    /**
     * Adds a common line; COMMONLINEQUERYLIST lists the results from the same controller.
     */
    public static final String TMSCOMMONLINEADD = "ntocc/tmsCommonLine/add";
    /**
     * Removes several common lines at once; TMSCOMMONLINEDELETE is the single-item delete on the
     * same controller.
     */
    public static final String TMSCOMMONLINEDELETEBATCH = "ntocc/tmsCommonLine/deleteBatch";
    //查询被邀请人注册信息
    public static final String QUERYINVITEEREGISTERINFO = "sys/user/queryInviteeRegisterInfo";
    //文件上传
    public static final String UPLOAD = "oss/file/upload";
    /**
     * Changes the shipper avatar through tmsShipper; UPLOAD, on the oss controller, is a separate
     * file upload route.
     */
    public static final String SHANGCHUANTOUXIANG = "ntocc/tmsShipper/changeAvatar";
    //删除银行卡
    public static final String TMSBANKCARDDELETE = "ntocc/tmsBankCard/delete";
    /**
     * Single-item delete on tmsCommonLine, alongside the deleteBatch route held by
     * TMSCOMMONLINEDELETEBATCH.
     */
    public static final String TMSCOMMONLINEDELETE = "ntocc/tmsCommonLine/delete";
    //用户其他信息
    public static final String QUERYSHIPPERINFO = "sys/user/queryShipperInfo";
    /**
     * Lists entries of the tmsCommonLine controller that the add, edit and delete routes above
     * change.
     */
    public static final String COMMONLINEQUERYLIST = "ntocc/tmsCommonLine/queryList";
    //字典项
    public static final String QUERYLIST = "sys/dictItem/queryList";

    //货类
    public static final String QUERYGOODSTYPELIST = "sys/category/queryGoodsTypeList";
    //身份证识别
    public static final String IDOCR = "esign/idOCR";
    /**
     * Changes an existing pay password, while SETPAYPASSWORD uses the setPayPassword action on the
     * same tmsShipper controller.
     */
    public static final String CHANGEPAYPASSWORD = "ntocc/tmsShipper/changePayPassword";
    //修改手机号
    public static final String CHANGEPHONE = "ntocc/tmsShipper/changePhone";
    //包装
    public static final String QUERYPACKAGINGTYPELIST = "sys/category/queryPackagingTypeList";
    /**
     * Second OCR route on the esign controller, separate from IDOCR and ZHIZHAOOCR.
     */
    public static final String IDOCR2 = "esign/idOCR2";
    /**
     * Adds an entry on tmsWithdrawApplication; the next two routes edit or batch-delete on the
     * same controller.
     */
    public static final String TMSWITHDRAWAPPLICATIONADD = "ntocc/tmsWithdrawApplication/add";
    /**
     * Batch delete for withdrawal applications.
     */
    public static final String TMSWITHDRAWAPPLICATIONDELETEBATCH = "ntocc/tmsWithdrawApplication/deleteBatch";
    /**
     * Edit action for withdrawal applications.
     */
    public static final String TMSWITHDRAWAPPLICATIONEDIT = "ntocc/tmsWithdrawApplication/edit";
    /**
     * Login with a captcha on the sys controller, separate from the mobile login route held by
     * MOBLIELOGIN.
     */
    public static final String CAPTCHALOGIN = "sys/captchaLogin";
    //对账列表
    public static final String RECONCILIATIONLIST = "ntocc/tmsReceivableEntry/reconciliationList";
    //执照识别
    public static final String ZHIZHAOOCR = "esign/license";
    /**
     * Third sys/category list, beside QUERYGOODSTYPELIST and QUERYPACKAGINGTYPELIST, each reached
     * through its own action.
     */
    public static final String QUERYCARGOTYPELIST = "sys/category/queryCargoTypeList";
    //人脸识别
    public static final String FACESWIPING = "esign/faceSwiping";
    /**
     * Reads the face-swiping record through queryFaceSwiping on the same esign controller that
     * FACESWIPING posts to.
     */
    public static final String ESIGNDETAIL = "esign/queryFaceSwiping";
    /**
     * The only route here on the sms controller.
     */
    public static final String VERIFYCODE = "sms/send/verifyCode";
    /**
     * Name spelled as it stands; it must match whatever callers import, because the name is not
     * checked against the route text.
     */
    public static final String MOBLIELOGIN = "sys/moblieLogin";
    /**
     * Fetches the province, city and county combo in one call, unlike SHENGSHIXIAN, SHI and XIAN,
     * which use separate sys/combo actions.
     */
    public static final String BYXIAN = "sys/combo/queryProvinceCityCounty";
    /**
     * Calls transferRandomAmount on the esign controller; JINEYANZHENG, on the next line, calls
     * verifyRandomAmount on the same controller.
     */
    public static final String FAQIXIAOEDAKUAN = "esign/transferRandomAmount";
    /**
     * The verify action that pairs with FAQIXIAOEDAKUAN.
     */
    public static final String JINEYANZHENG = "esign/verifyRandomAmount";
    //补充协议
    public static final String SUPPLEMENTALAGREEMENT = "ntocc/tmsTransportNote/supplementalAgreement";
    //电子协议列表
    public static final String ELECTRONICAGREEMENTQUERYLIST = "ntocc/tmsElectronicAgreement/queryList";
    //忘记密码
    public static final String FORGETLOGPASSWORD = "ntocc/tmsShipper/forgetLogPassword";
    //省市县
    public static final String SHENGSHIXIAN = "sys/combo/list";
    /**
     * Same string as GETCITYLIST further down, so both names reach one route.
     */
    public static final String SHI = "sys/combo/getCityList";
    /**
     * Same string as GETCOUNTYLIST.
     */
    public static final String XIAN = "sys/combo/getCountyList";
    /**
     * The batch form of the tmsOrder list query.
     */
    public static final String BATCH_LIST = "ntocc/tmsOrder/batchQueryList";
    //添加收藏
    public static final String ADD_COLLECT = "market/marketCollections/add";
    //取消收藏
    public static final String CANCEL_COLLECT = "market/marketCollections/cancelCollect";
    /**
     * Duplicate value of SHI.
     */
    public static final String GETCITYLIST = "sys/combo/getCityList";
    /**
     * Duplicate value of XIAN.
     */
    public static final String GETCOUNTYLIST = "sys/combo/getCountyList";
    /**
     * Looks up a county by its county code on the same sys/combo controller as the city and county
     * lists.
     */
    public static final String SELECTCOUNTYBYCOUNTYCODE = "sys/combo/selectCountyByCountyCode";
    //批量申请开票
    public static final String SUOYAOFAPIAO = "ntocc/tmsTransportNote/invoiceTransportNoteList";
    //发货字典项
    public static final String FAHUO_DICT = "ntocc/tmsOrder/queryDictItem";
    //车型车长
    public static final String CARTYPELENGTH = "ntocc/tmsOrder/queryCarTypeLength";
    //批量关闭订单
    public static final String BATCH_CLOSE_ORDER = "ntocc/tmsOrder/closeOrder";

    //版本号
    public static final String BanBenHao = "sysAppVersion/queryAppVersion";
    //查询 增加
    public static final String INVOICEINFOQUERYLIST = "ntocc/tmsInvoiceInfo/queryList";
    /**
     * Adds invoice info on tmsInvoiceInfo, the controller INVOICE_INFO_EDIT also uses.
     */
    public static final String INVOICEINFOADD = "ntocc/tmsInvoiceInfo/add";
    //开票数据
    public static final String INVOICELISTQUERYLIST = "ntocc/tmsInvoiceList/queryList";
    //运单数
    public static final String YUNDANSHU = "ntocc/tmsTransportNote/queryTotal";
    //好评率
    public static final String HAOPINGLV = "ntocc/tmsAssessment/favorableRate";
    //评价列表
    public static final String PINGJIAWO = "ntocc/tmsAssessment/queryEvaluateMe";
    /**
     * The counterpart of PINGJIAWO; one calls queryEvaluateMe and the other queryMyEvaluation on
     * tmsAssessment.
     */
    public static final String WOPINGJIA = "ntocc/tmsAssessment/queryMyEvaluation";
    /**
     * Creates an assessment on the same tmsAssessment controller that the rate and list routes
     * read.
     */
    public static final String ADDCOMMENT = "ntocc/tmsAssessment/add";
    /**
     * Posts to tmsReceivableEntry/add, the controller that HETONG and RECONCILIATIONLIST also use.
     */
    public static final String ADDSHANGYOU = "ntocc/tmsReceivableEntry/add";

    //买车列表
    public static final String BUY_CAR_LIST = "sysSellManagement/vehiclePavilion";
    //卖车添加
    public static final String SELL_CAR_ADD = "sysSellManagement/mobileAdd";
    //卖车记录 车辆已售未售 全部
    public static final String SELL_CAR_LIST = "sysSellManagement/myVehicleList";
    /**
     * Dictionary items for selling vehicles, on sysSellManagement, unlike the sys/dictItem routes
     * used elsewhere.
     */
    public static final String SELL_CAR_DICT = "sysSellManagement/queryDictItem";
    //车系
    public static final String QUERY_CAR_SERIES = "sys/dictItem/querCarSeries";
    /**
     * Count query paired with SELL_CAR_LIST on the same sysSellManagement controller.
     */
    public static final String SELL_CAR_COUNT = "sysSellManagement/myVehicleCount";
    //卖车定金退还
    public static final String SELL_CAR_REFUND_DEPOSITE = "ntocc/sysVehicleOrders/depositRefund";
    //买车记录统计个数
    public static final String BUY_CAR_RECORD_COUNT = "ntocc/sysVehicleOrders/myOrderCount";
    //买车记录
    public static final String BUY_CAR_RECORD = "ntocc/sysVehicleOrders/buyCarRecord";
    //首付款支付
    public static final String BUY_CAR_RECORD_DOWN_PAYMENT = "ntocc/sysVehicleOrders/downPayment";
    //预付款支付
    public static final String BUY_CAR_RECORD_DEPOSIT = "ntocc/sysVehicleOrders/add";
    //尾款支付
    public static final String BUY_CAR_RECORD_BALANCE_PAYMENT = "ntocc/sysVehicleOrders/payBalance";
    //卖车详情
    public static final String SELL_CAR_DETAIL = "sysSellManagement/findVehicleDetail";
    //上传车辆合同

    public static final String UPLOAD_CONTRACT = "ntocc/sysVehicleInfo/contractDocument";
    //卖车状态修改
    public static final String SELL_CAR_STATUS_EDIT = "sysSellManagement/edit";

    /**
     * The list action of the sysPartsInfo controller that the commodity add, edit, delete and
     * detail routes below share.
     */
    public static final String COMMODITY = "sysPartsInfo/sysPartsInfo/queryList"; //商品
    /**
     * Relative to BASE, like COMMODITY above.
     */
    public static final String COMMODITY_ADD = "sysPartsInfo/sysPartsInfo/add";//发布新的商品
    /**
     * Edit on the same controller as COMMODITY_ADD.
     */
    public static final String COMMODITY_EDIT = "sysPartsInfo/sysPartsInfo/edit";//编辑已有的商品
    /**
     * Uses the deleteCommodity action, which OILS_DELETE also uses under the oilinfo controller.
     */
    public static final String COMMODITY_DELETE = "sysPartsInfo/sysPartsInfo/deleteCommodity";//删除已有的商品
    /**
     * Detail by id; SHOP_DETAIL reaches another action, queryDetailsById1, on this controller.
     */
    public static final String COMMODITY_QUERYBYID = "sysPartsInfo/sysPartsInfo/queryById";//商品详情

    /**
     * All the oil-card paths in this group are relative to BASE.
     */
    public static final String OILS_ADD = "oilinfo/sysOilInfo/add";//发布新的加油卡
    /**
     * Edit on the oilinfo controller; the status change has its own route on the next line.
     */
    public static final String OILS_EDIT = "oilinfo/sysOilInfo/edit";//编辑已有的加油卡
    /**
     * Changes the shelf status only, through editaOilStatus, rather than the full edit route.
     */
    public static final String OILS_EDITAOILSTATUS = "oilinfo/sysOilInfo/editaOilStatus";//修改已有的加油卡上架状态
    /**
     * Same action name as COMMODITY_DELETE, but on the oilinfo controller.
     */
    public static final String OILS_DELETE = "oilinfo/sysOilInfo/deleteCommodity";//删除已有的加油卡
    /**
     * Lists oil cards from sysOilInfo.
     */
    public static final String OILS_QUERYLIST = "oilinfo/sysOilInfo/queryList";//加油卡列表
    /**
     * The records come from a separate sysOilRecord controller, not from sysOilInfo like the other
     * oil routes.
     */
    public static final String OILS_ORDER_QUERYLIST = "sysOilRecord/sysOilRecord/queryList";//加油卡加油记录列表

    // -------------------------------- 通用接口 -------------------------------- //
    public static final int OK = 200;//成功
    /**
     * Logs the user out through sys/logOutUser.
     */
    public static final String CANCEL_LOGIN = "sys/logOutUser";
    /**
     * Reads a user by id on sys/user, the controller that QUERYSHIPPERINFO and
     * QUERYINVITEEREGISTERINFO also use.
     */
    public static final String USER_INFO = "sys/user/queryById";

    /**
     * The same sysOrderManagement controller as the shop order routes in the mall group below.
     */
    public static final String MY_SHOPPING_ORDER = "sysOrderManagement/sysOrderManagement/queryList";

    // -------------------------------- 车辆买卖 -------------------------------- //
    //买车收藏列表
    public static final String BUY_CAR_COLLECTION_LIST = "market/marketCollections/querySellList";
    /**
     * Same string as MY_CAR_EXAMINE; both read sysLoanInfo by id.
     */
    public static final String UPLOAD_BUY_CAR_INFO_SEARCH = "ntocc/sysLoanInfo/queryById";
    /**
     * Edits on sysLoanManagement, a separate controller from the sysLoanInfo add, edit and query
     * routes.
     */
    public static final String LOAN_UPLOAD = "ntocc/sysLoanManagement/edit";
    /**
     * Read route on the same sysLoanManagement controller as LOAN_UPLOAD.
     */
    public static final String BUY_CAR_LOAN = "ntocc/sysLoanManagement/lookLoanInfo";
    /**
     * Adds a vehicle on sysVehicleInfo; CAR_LISTED_DETAIL reads it back by id.
     */
    public static final String CAR_LISTED = "ntocc/sysVehicleInfo/add";
    //车辆详情
    public static final String CAR_LISTED_DETAIL = "ntocc/sysVehicleInfo/queryById";
    //谈判
    public static final String BUY_CAR_NEGOTIATION_ADD = "ntocc/sysNegotiate/add";

    //买车
    public static final String BUY_CAR = "ntocc/sysVehicleOrders/add";
    //买车点击成交
    public static final String BUY_CAR_DEAL = "ntocc/sysVehicleOrders/deal";
    //买车订单编辑
    public static final String BUY_CAR_EDIT = "ntocc/sysVehicleOrders/edit";

    //卖车谈判列表
    public static final String MY_CAR_BARGAINING_LIST = "ntocc/sysNegotiate/queryListByCarId";
    /**
     * Closes a negotiation through clinchDeal on the sysNegotiate controller that
     * MY_CAR_BARGAINING_LIST lists.
     */
    public static final String MY_CAR_BARGAINING_LIST_DEAL = "ntocc/sysNegotiate/clinchDeal";
    /**
     * Reads unread negotiation notes from the same sysNegotiate controller.
     */
    public static final String QUERY_BARGAINING_INFO = "ntocc/sysNegotiate/queryUnreadNotes";
    /**
     * Duplicate value of UPLOAD_BUY_CAR_INFO_SEARCH.
     */
    public static final String MY_CAR_EXAMINE = "ntocc/sysLoanInfo/queryById";

    /**
     * Audit action on sysLoanInfo, beside its add, edit and query routes.
     */
    public static final String MY_CAR_EXAMINE_AUDIT_DATA = "ntocc/sysLoanInfo/audit";

    // ------------------------------- 商户 -------------------------------- //
    //商户类型判断
    public static final String MERCHANTTYPEJUDGMENT = "sysMerchant/merchantTypeJudgment";
    /**
     * Reads the stay status through the isStay action of sysMerchant.
     */
    public static final String IS_SETTLE = "sysMerchant/isStay";
    /**
     * Reads the newest data from sysMerchantNotice, a separate controller from sysMerchant.
     */
    public static final String QUERY_MERCHANT_SETTLE_DATA = "ntocc/sysMerchantNotice/queryNewData";

    // ------------------------------- 租车 -------------------------------- //
    public static final String PUBLISH_RENT_CAR = "sysLeasecarManagement/sysLeasecarManagement/add";
    //租车列表
    public static final String RENT_CAR_LIST = "sysLeasecarManagement/sysLeasecarManagement/queryListForApp";
    //租车记录
    public static final String RENT_CAR_RECORD = "sysLeasecarUserManagement/sysLeasecarUserManagement/queryListForApp";
    /**
     * Edits on the user-side rental controller that RENT_CAR_RECORD lists, not on the listing
     * controller used by PUBLISH_RENT_CAR.
     */
    public static final String RENT_CAR_STATUS_EDIT = "sysLeasecarUserManagement/sysLeasecarUserManagement/edit";


    //我要租车
    public static final String RENT_CAR = "sysLeasecarUserManagement/sysLeasecarUserManagement/add";
    //租车收藏列表
    public static final String RENT_CAR_COLLECTION_LIST = "market/marketCollections/queryRentcarList";
    //租车订单状态数量
    public static final String RENT_CAR_ORDER_NUM = "sysLeasecarUserManagement/sysLeasecarUserManagement/queryStateNumForApp";
    //租车详情
    public static final String RENT_CAR_DETAIL = "sysLeasecarManagement/sysLeasecarManagement/queryBeanById";
    //空车接口
    public static final String EMPTY_CAR_DICT = "sysEmptyTransport/sysEmptyTransport/queryDictItem";
    /**
     * Adds an empty-vehicle listing; EMPTY_CAR_EDIT, EMPTY_CAR_DETAIL and the revoke, release and
     * delete routes work on the same controller.
     */
    public static final String PUBLISH_EMPTY_CAR = "sysEmptyTransport/sysEmptyTransport/add";
    /**
     * The public list of empty vehicles, while MY_EMPTY_CAR_LIST uses queryMyList.
     */
    public static final String EMPTY_CAR_LIST = "sysEmptyTransport/sysEmptyTransport/queryList";
    //我的空车列表
    public static final String MY_EMPTY_CAR_LIST = "sysEmptyTransport/sysEmptyTransport/queryMyList";
    //我的车发布列表按钮数量
    public static final String MY_EMPTY_CAR_LIST_COUNT = "sysEmptyTransport/sysEmptyTransport/queryMyListCount";
    //空车编辑
    public static final String EMPTY_CAR_EDIT = "sysEmptyTransport/sysEmptyTransport/edit";
    /**
     * Detail by id for one empty-vehicle entry.
     */
    public static final String EMPTY_CAR_DETAIL = "sysEmptyTransport/sysEmptyTransport/queryById";
    //空车撤销
    public static final String EMPTY_CAR_ORDER_CANCEL = "sysEmptyTransport/sysEmptyTransport/revokeById";
    //空车发布
    public static final String EMPTY_CAR_ORDER_PUBLISH = "sysEmptyTransport/sysEmptyTransport/releaseById";
    //空车删除
    public static final String EMPTY_CAR_ORDER_DELETE = "sysEmptyTransport/sysEmptyTransport/deleteById";
    //空车收藏列表
    public static final String EMPTY_CAR_COLLECTION_LIST = "market/marketCollections/queryEmptyTransportList";

    //收藏列表
    public static final String GOODS_COLLECTION_LIST = "market/marketCollections/queryShoppingList";
    /**
     * Collections list for freight orders, one of several market/marketCollections lists split by
     * item kind.
     */
    public static final String FREIGHT_COLLECTION_LIST = "market/marketCollections/queryMyOrderCollectionsList";

    //计算距离
    public static final String CALCULATE_DISTANCE = "openapi/distance";
    /**
     * Posts oil records through sysMerchant, not through the sysOilRecord controller that
     * OILS_ORDER_QUERYLIST reads.
     */
    public static final String UPLOAD_OIL_RECORD = "sysMerchant/uploadOilRecord";

    //招聘大厅
    public static final String JOB_DICT_QUERY = "syssubstituteinfo/sysSubstituteInfo/queryDictItem";
    /**
     * The hall list action, separate from JOB_MY_RECRUIT, which calls queryList on the same
     * controller.
     */
    public static final String JOB_LIST = "syssubstituteinfo/sysSubstituteInfo/queryHall";
    /**
     * Uses the applc action on sysApplicationRecord, the controller on which JOB_CANCEL_RECRUIT
     * calls cancelapplc.
     */
    public static final String JOB_RECRUIT = "sysapplicationrecord/sysApplicationRecord/applc";
    //招聘我的求职
    public static final String JOB_MY_JOB = "syssubstituteinfo/sysSubstituteInfo/myApplication";

    /**
     * A loading-state code; the three codes 0, 1 and 2 are compared by value, so each must stay
     * distinct from the other two.
     */
    public static final int STATUS_HASMORE = 0;
    /**
     * Means no further page, in contrast to STATUS_HASMORE.
     */
    public static final int STATUS_NOMORE = 1;
    /**
     * A fetch is in flight; kept apart from 0 and 1 so the states cannot be confused.
     */
    public static final int STATUS_LOADING = 2;

    /**
     * Uploads the repair order on the sysMerchantsManagement controller that the repair routes
     * below share.
     */
    public static final String UPLOAD_REPAIR_FORM = "sysMerchantsManagement/sysMerchantsManagement/uploadRepairOrder";
    // 通用列表上拉加载分页逻辑使用
    public static final int VIEW_TYPE_HEADER = 0;
    /**
     * Row type for ordinary items; it shares the value 1 with STATUS_NOMORE, but the two sets of
     * codes are never compared with each other here.
     */
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Uses -1, so it cannot collide with the header 0 or the normal 1.
     */
    public static final int VIEW_TYPE_FOOTER = -1;
    //我的招聘
    public static final String JOB_MY_RECRUIT = "syssubstituteinfo/sysSubstituteInfo/queryList";
    /**
     * Cancels a posting with cancelapplc on the sysSubstituteInfo controller, the same action name
     * JOB_CANCEL_RECRUIT uses on sysApplicationRecord.
     */
    public static final String JOB_CANCEL_PUBLISH = "syssubstituteinfo/sysSubstituteInfo/cancelapplc";
    /**
     * Republishes through the rerelease action.
     */
    public static final String JOB_REPUBLISH = "syssubstituteinfo/sysSubstituteInfo/rerelease";
    /**
     * Edits a job posting on sysSubstituteInfo.
     */
    public static final String JOB_EDIT = "syssubstituteinfo/sysSubstituteInfo/edit";
    //招聘详情
    public static final String JOB_RECRUIT_DETAIL = "syssubstituteinfo/sysSubstituteInfo/queryById";
    //工资结算
    public static final String JOB_WAGE_SETTLEMENT = "syssubstituteinfo/sysSubstituteInfo/payOrder";
    //电子协议上传
    public static final String JOB_UPLOAD_HETONG = "syssubstituteinfo/sysSubstituteInfo/uploadct";
    //保单上传
    public static final String JOB_UPLOAD_BAODAN = "syssubstituteinfo/sysSubstituteInfo/uploadins";
    //求职字典项
    public static final String JOB_RECRUIT_DICT = "syssignjob/sysSignJob/queryDictItem";
    /**
     * Creates a job posting; the other routes in this block change it through other actions on the
     * same controller.
     */
    public static final String JOB_PUBLISH = "syssubstituteinfo/sysSubstituteInfo/add";
    //求职列表
    public static final String JOB_RECRUIT_LIST = "syssignjob/sysSignJob/queryList";
    /**
     * Adds an application on sysSignJob, the controller that JOB_RECRUIT_LIST lists.
     */
    public static final String JOB_RECRUIT_APPLY = "syssignjob/sysSignJob/add";
    /**
     * Cancel counterpart of JOB_RECRUIT on sysApplicationRecord.
     */
    public static final String JOB_CANCEL_RECRUIT = "sysapplicationrecord/sysApplicationRecord/cancelapplc";
    /**
     * Cancels through the edit action of sysSignJob, not through a dedicated cancel route.
     */
    public static final String JOB_RECRUIT_CANCEL = "syssignjob/sysSignJob/edit";
    //获取联系电话
    public static final String JOB_RECRUIT_CALL_PHONE = "syssignjob/sysSignJob/phone";

    //维修预约列表
    public static final String MERCHANTS_RECORD = "sysMerchantsManagement/sysMerchantsManagement/queryList";
    /**
     * Deletes on sysMerchantsInformation, a separate controller from the sysMerchantsManagement
     * list in MERCHANTS_RECORD.
     */
    public static final String MERCHANTS_DELETE = "sysMerchantsInformation/sysMerchantsInformation/deleteBatch";
    //维修取消
    public static final String MERCHANTS_CANCEL = "sysMerchantsManagement/sysMerchantsManagement/edit";
    //维修详情
    public static final String REPAIR_DETAIL = "sysMerchantsManagement/sysMerchantsManagement/queryByMerchantsId";
    /**
     * The repair form details action, beside REPAIR_DETAIL on the same controller.
     */
    public static final String REPAIR_FORM_DETAIL = "sysMerchantsManagement/sysMerchantsManagement/repairFormDetails";
    //平台信息
    public static final String PLATFORM_INFO = "ntocc/tmsInformationPlatform/Information";
    // ---------------------------- 维修 ---------------------------- //
    public static final String QUERY_REPAIR_DICT_BY_ID = "sysMerchant/querRepair";
    /**
     * Payment for repair through payOrder; DETECTION_PAY uses payOrder2 on its own controller.
     */
    public static final String REPAIR_PAY = "sysMerchantsManagement/sysMerchantsManagement/payOrder";
    /**
     * Same string as MERCHANTS_CANCEL, so repair cancellation goes through the edit action.
     */
    public static final String REPAIR_CANCEL = "sysMerchantsManagement/sysMerchantsManagement/edit";
    /**
     * Books a repair through add; the next line books it through selfAdd.
     */
    public static final String APPOINT_REPAIR = "sysMerchantsManagement/sysMerchantsManagement/add";
    /**
     * Variant of APPOINT_REPAIR that uses the selfAdd action.
     */
    public static final String APPOINT_REPAIR_BY_SELF = "sysMerchantsManagement/sysMerchantsManagement/selfAdd";
    /**
     * Counter query for repair orders, the same queryListCounter action DETECTION_ORDER_COUNT uses
     * on the inspection controller.
     */
    public static final String REPAIR_ORDER_COUNT = "sysMerchantsManagement/sysMerchantsManagement/queryListCounter";
    //维修记录
    public static final String REPAIR_RECORD = "sysMerchantsManagement/sysMerchantsManagement/queryListForAPP";
    // ---------------------------- 检测 ---------------------------- //
    public static final String APPOINT_DETECTION = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/add";
    //检测订单数量
    public static final String DETECTION_ORDER_COUNT = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListCounter";
    //检测取消
    public static final String DETECTION_CANCEL = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/edit";
    /**
     * Uses payOrder2, not the payOrder action the repair and shop routes use.
     */
    public static final String DETECTION_PAY = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/payOrder2";
    /**
     * APP list of inspection records, separate from DETECTION_QUERYLIST, which calls plain
     * queryList.
     */
    public static final String DETECTION_RECORD = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListForAPP";
    /**
     * Same string as UPLOAD_DETECTION_CONTRACT_DETAIL_TWO.
     */
    public static final String DETECTION_DETAIL = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryByInspectionId";
    /**
     * Same route as DETECTION_CANCEL.
     */
    public static final String DETECTION_EDIT = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/edit";
    /**
     * Plain list action on the inspection management controller.
     */
    public static final String DETECTION_QUERYLIST = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryList";
    /**
     * Deletes on the inspection information controller, not the management one the other detection
     * routes use.
     */
    public static final String DETECTION_DELETE = "syssafetyinspectioninformation/sysSafetyInspectionInformation/deleteBatch";
    /**
     * Reads by id, while the TWO variant reads by inspection id.
     */
    public static final String UPLOAD_DETECTION_CONTRACT_DETAIL = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryById";
    /**
     * Same string as UPLOAD_DETECTION_CONTRACT_TWO.
     */
    public static final String UPLOAD_DETECTION_CONTRACT = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/contractDocument";
    //商户新增
    public static final String MERCHANT_ADD = "sysMerchant/add";
    /**
     * Reads the current merchant through the myMerchant action.
     */
    public static final String MY_MERCHANT = "sysMerchant/myMerchant";
    //商户编辑
    public static final String MERCHANT_EDIT = "sysMerchant/edit";
    //商户详情
    public static final String MERCHANT_DETAIL = "sysMerchant/queryById";
    /**
     * Rebate list on the inspection management controller.
     */
    public static final String CTDETECTIONREBATE = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListRebates";
    /**
     * Duplicate value of DETECTION_DETAIL.
     */
    public static final String UPLOAD_DETECTION_CONTRACT_DETAIL_TWO = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryByInspectionId";
    /**
     * Duplicate value of UPLOAD_DETECTION_CONTRACT.
     */
    public static final String UPLOAD_DETECTION_CONTRACT_TWO = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/contractDocument";

    // ---------------------------- 加油站 ---------------------------- //
    public static final String GAS_STATION_LIST = "sysMerchant/petrolStation";
    /**
     * General merchant list, separate from GAS_STATION_LIST, which uses petrolStation.
     */
    public static final String MERCHANT_LIST = "sysMerchant/findMerchantList";
    /**
     * Changes the open status on sysMerchant.
     */
    public static final String MERCHANT_OPEN_STATUS = "sysMerchant/openStatus";
    /**
     * Reads one petrol station by id.
     */
    public static final String GAS_STATION_DETAIL = "sysMerchant/queryPetrolStationById";
    /**
     * Lists the user's own merchants.
     */
    public static final String MY_MERCHANT_LIST = "sysMerchant/queryMyMerchantList";
    /**
     * Despite the query name, the route is the editById action.
     */
    public static final String QUERY_MY_MERCHANT = "sysMerchant/editById";
    /**
     * Fuel payment through the payPetrol action of sysMerchant.
     */
    public static final String GAS_PAY = "sysMerchant/payPetrol";
    /**
     * Reads one oil record by id on sysMerchant.
     */
    public static final String QUERY_OIL_RECORD_BY_ID = "sysMerchant/queryOilRecordById";
    /**
     * Calls getEtvUrl on the sysEtcAccount controller.
     */
    public static final String ETC_TRUCK_URL = "SysEtcAccount/sysEtcAccount/getEtvUrl";
    /**
     * Queries interface info by face type and key on sys/sysDepartInterfaceInfo.
     */
    public static final String ETC_DATA = "sys/sysDepartInterfaceInfo/queryDepartInterfaceInfoByFaceTypeAndFaceTypeKey";
    /**
     * APP list from tmsEtccartOpen.
     */
    public static final String ETC_LIST = "ntocc/tmsEtccartOpen/queryListForApp";

    /**
     * Adds a merchant dictionary item through sys/dictItem.
     */
    public static final String MERCHANT_DICT_ADD = "sys/dictItem/addMerchant";
    /**
     * Lists dictionary items by code.
     */
    public static final String MERCHANT_TYPE_LIST = "sys/dictItem/querylistByCode";
    /**
     * Dictionary query on sysMerchant, not on sys/dictItem.
     */
    public static final String GAS_DICITEM = "sysMerchant/queryDictItem";

    // ---------------------------- 查询 ---------------------------- //
    public static final String SAFE_ONLINE_DETAIL = "ntocc/tmsSecureOnline/queryById";
    /**
     * Uses queryOrderById, separate from QUERYBYID, which calls queryById on the same tmsOrder
     * controller.
     */
    public static final String QUERY_ORDER_BY_ID = "ntocc/tmsOrder/queryOrderById";
    /**
     * Fetches dictionary items by a set of ids in one call.
     */
    public static final String REPAIR_AND_DETECTION_DICT = "sys/dictItem/querListByIds";

    /**
     * The user's own order list on tmsOrder.
     */
    public static final String ORDERQUERYMYLIST = "ntocc/tmsOrder/queryMyList";
    /**
     * Data dictionary for tmsSecureOnline.
     */
    public static final String SAFE_ONLINE_DICT = "ntocc/tmsSecureOnline/dataDictionary";
    /**
     * Edit route for a tmsSecureOnline entry.
     */
    public static final String SAFE_ONLINE_EDIT = "ntocc/tmsSecureOnline/edit";
    /**
     * List route on tmsSecureOnline.
     */
    public static final String SAFE_ONLINE_LIST = "ntocc/tmsSecureOnline/queryList";
    /**
     * Publishes through the add action.
     */
    public static final String SAFE_ONLINE_PUBLISH = "ntocc/tmsSecureOnline/add";


    /**
     * Lawyer list served by sysMerchant.
     */
    public static final String LAWYER_LIST = "sysMerchant/lawyerOnlineList";
    /**
     * Opening action on the ABC controller; the routes below also sit on that controller.
     */
    public static final String ABC_OPEN_ACCOUNT = "ntocc/ABC/openeaccount1";
    /**
     * Fast pay action.
     */
    public static final String ABC_FAST_PAY = "ntocc/ABC/fastPay";
    /**
     * A separate fast pay action, fastEPay.
     */
    public static final String ABC_FAST_PAY_E = "ntocc/ABC/fastEPay";
    /**
     * Code request through verifycode.
     */
    public static final String ABC_SEND_CODE = "ntocc/ABC/verifycode";
    /**
     * Second code action, verifycode1, separate from the line above.
     */
    public static final String ABC_SEND_CODE1 = "ntocc/ABC/verifycode1";
    /**
     * Requests a payment contract.
     */
    public static final String ABC_APPLY_AUTHORIZATION = "ntocc/ABC/paymentContract";
    /**
     * Confirms the payment contract requested through ABC_APPLY_AUTHORIZATION.
     */
    public static final String ABC_CONFIRM_AUTHORIZATION = "ntocc/ABC/paymentContractConfirmation";
    /**
     * Clears pay data through clearPay.
     */
    public static final String ABC_CLEAR_USER_INFO = "ntocc/ABC/clearPay";
    /**
     * Resends the verification code.
     */
    public static final String ABC_RESEND_MESSAGE = "ntocc/ABC/verificationCodeResend";
    /**
     * Deduction under the authorisation set up by the two contract routes.
     */
    public static final String ABC_AHTHORIZE_PAY = "ntocc/ABC/authorizedDeduction";
    /**
     * Requests payment on tmsTransportNote.
     */
    public static final String APPLYPAYMENT = "ntocc/tmsTransportNote/applyPayment";
    //押金处理、支付密码支付
    public static final String MANAGEDEPOSIT = "ntocc/tmsTransportNote/manageDeposit";
    /**
     * Balance-pay form of the deposit action in MANAGEDEPOSIT.
     */
    public static final String MANAGEDEPOSITORDER = "ntocc/tmsTransportNote/manageDepositBalancePay";
    /**
     * Password payment on tmsTransportNote.
     */
    public static final String PAYMENTPASSWORD = "ntocc/tmsTransportNote/paymentPassword";
    /**
     * Creates a bill balance payment.
     */
    public static final String PAYMENTPASSWORD_ORDER = "ntocc/tmsTransportNote/billBalancePayCreate";
    /**
     * Reads offline bank user data from tmsMyBankUser.
     */
    public static final String OFFLINE_BANK_INFO = "tmsMyBankUser/tmsMyBankUser/queryOffLineMyBankUser";
    /**
     * Offline transfer route without a trailing question mark.
     */
    public static final String OFFLINE_PAY = "tmsMyBankUser/tmsMyBankUser/offLineTransfer";
    /**
     * Same path as OFFLINE_PAY with a trailing question mark, so query parameters can be appended
     * straight after it, for example a=1 giving offLineTransfer?a=1.
     */
    public static final String OFFLINE_PAY_NEW = "tmsMyBankUser/tmsMyBankUser/offLineTransfer?";
    /**
     * Also ends in a question mark, so it is meant to be followed directly by query parameters.
     */
    public static final String OFFLINE_PAY_ORDER = "tmsMyBankUser/tmsMyBankUser/offLineTransferCreate?";
    // ---------------------------- 保险 ---------------------------- //
    public static final String TOUBAO_NEW = "insuranceWly/toubao";
    /**
     * Looks up a dictionary item by its item text.
     */
    public static final String QUERY_DICT_BY_ITEMTEXT = "sys/dictItem/queryByItemText";
    /**
     * List of articles from sysArticleConsultation.
     */
    public static final String ARTICLE_CONSULTATION = "sysArticleConsultation/sysArticleConsultation/queryList";
    /**
     * Detail by id from the same controller.
     */
    public static final String ARTICLE_CONSULTATION_DETAIL = "sysArticleConsultation/sysArticleConsultation/queryById";
    /**
     * Despite the article name, it lists from tmsMembershipApplication.
     */
    public static final String ARTICLE_CONSULTATION_QUERY = "tmsMembershipApplication/tmsMembershipApplication/queryList";
    /**
     * Adds on tmsMembershipApplication.
     */
    public static final String ARTICLE_CONSULTATION_ADD = "tmsMembershipApplication/tmsMembershipApplication/add";

    /**
     * Confirms a withdrawal on tmsMyBankUser; TIXIAN uses ntocc/home/cashWithdrawal instead.
     */
    public static final String TIXIAN2 = "tmsMyBankUser/tmsMyBankUser/withdrawConfirm";
    /**
     * Creates the withdrawal order on tmsMyBankUser.
     */
    public static final String TIXIAN_ORDER = "tmsMyBankUser/tmsMyBankUser/withdrawal";
    // ---------------------------- 商城 ---------------------------- //
    public static final String TYRE_LIST = "sysPartsInfo/sysPartsInfo/queryTyreAppList";
    /**
     * Cart list for the current user.
     */
    public static final String SHOPPING_CART = "sysShoppingCart/sysShoppingCart/queryListByUser";
    /**
     * Product list action on sysPartsInfo.
     */
    public static final String SHOP_LIST = "sysPartsInfo/sysPartsInfo/queryAppList";
    /**
     * Uses queryDetailsById1, not the queryById action used by COMMODITY_QUERYBYID.
     */
    public static final String SHOP_DETAIL = "sysPartsInfo/sysPartsInfo/queryDetailsById1";
    /**
     * Adds an item to the cart.
     */
    public static final String SHOP_SHOPPINGCART_ADD = "sysShoppingCart/sysShoppingCart/add";
    /**
     * Removes one cart item by id.
     */
    public static final String SHOP_SHOPPINGCART_DEL = "sysShoppingCart/sysShoppingCart/deleteById";
    /**
     * Settles the cart through settlement.
     */
    public static final String SHOP_CONFIRM_ORDER = "sysShoppingCart/sysShoppingCart/settlement";
    /**
     * Submits a shop order on sysOrderManagement.
     */
    public static final String SHOPPING_ORDER_SUBMIT = "sysOrderManagement/sysOrderManagement/add";
    /**
     * Pays a shop order through payOrder.
     */
    public static final String SHOPPING_ORDER_PAY = "sysOrderManagement/sysOrderManagement/payOrder";
    /**
     * Same string as ORDER_CANCELORDER.
     */
    public static final String SHOPPING_ORDER_CANCEL = "sysOrderManagement/sysOrderManagement/cancelOrder";
    /**
     * Same string as ORDER_QUERYBYID.
     */
    public static final String SHOPPING_ORDER_DETAIL = "sysOrderManagement/sysOrderManagement/queryById";
    /**
     * Confirms receipt of a shop order.
     */
    public static final String SHOPPING_ORDER_CONFIRM = "sysOrderManagement/sysOrderManagement/confirmReceipt";
    /**
     * Counts the user's shop orders.
     */
    public static final String SHOPPING_ORDER_COUNT = "sysOrderManagement/sysOrderManagement/queryMyListCount";
    /**
     * Duplicate value of SHOPPING_ORDER_DETAIL.
     */
    public static final String ORDER_QUERYBYID = "sysOrderManagement/sysOrderManagement/queryById";

    /**
     * List action for PC on sysOrderManagement.
     */
    public static final String ORDER_QUERYLISTFORPC = "sysOrderManagement/sysOrderManagement/queryListForPc";
    /**
     * Duplicate value of SHOPPING_ORDER_CANCEL.
     */
    public static final String ORDER_CANCELORDER = "sysOrderManagement/sysOrderManagement/cancelOrder";
    /**
     * Ships goods through deliverGoods.
     */
    public static final String ORDER_DELIVERGOODS = "sysOrderManagement/sysOrderManagement/deliverGoods";
    /**
     * Calls queryThreeList on sysPartsInfo.
     */
    public static final String CAR_MAIN = "sysPartsInfo/sysPartsInfo/queryThreeList";
    /**
     * Calls queryTyreAppList2, separate from the queryTyreAppList action held by TYRE_LIST.
     */
    public static final String Canteen = "sysPartsInfo/sysPartsInfo/queryTyreAppList2";
    /**
     * Adds a badge through addMobile.
     */
    public static final String CREATE_BREASTPIECE = "ntocc/sysMemberBadge/addMobile";

    // ---------------------------- 救援 ---------------------------- //
    public static final String CANCEL_RESUCE = "sysHelpManagement/sysHelpManagement/cancelRescue";
    /**
     * Adds on sysHelpManagement; the other rescue routes below use sysHelpInfo.
     */
    public static final String RESCUE_ADD = "sysHelpManagement/sysHelpManagement/add";
    /**
     * Applies for rescue on sysHelpInfo.
     */
    public static final String RESCUE_APPLY = "sysHelpInfo/sysHelpInfo/add";
    /**
     * Withdraws a rescue request.
     */
    public static final String RESCUE_CANCEL = "sysHelpInfo/sysHelpInfo/withdraw";
    /**
     * Rescue detail by id.
     */
    public static final String RESCUE_DETAIL = "sysHelpInfo/sysHelpInfo/queryById";
    /**
     * Marks a rescue completed.
     */
    public static final String RESCUE_FINISH = "sysHelpInfo/sysHelpInfo/rescueCompleted";
    /**
     * Lists rescue entries.
     */
    public static final String RESCUE_LIST = "sysHelpInfo/sysHelpInfo/queryList";
    /**
     * Lists the user's own rescue entries.
     */
    public static final String RESCUE_RECORD = "sysHelpInfo/sysHelpInfo/queryMyList";
    /**
     * Reads pay tips for rescue.
     */
    public static final String RESCUE_TIPS = "sysHelpInfo/sysHelpInfo/payTips";

    // ---------------------------- 学习考试 ---------------------------- //
    public static final String STUDY_MAIN = "sysExaminationQuestionManagement/sysExaminationQuestionManagement/queryUserQuestionMsg";
    /**
     * Draws a random subject list.
     */
    public static final String STUDY_EXAM_LIST = "sysSubjectManagement/sysSubjectManagement/randomList";
    /**
     * Submits exam answers through add.
     */
    public static final String STUDY_EXAM_ANSWER = "sysexaminationmanagement/sysExaminationManagement/add";
    /**
     * Reads the user's aggregated record.
     */
    public static final String STUDY_MY_ARCHIVES = "sysexaminationmanagement/sysExaminationManagement/myRecordPolymerization";
    /**
     * Lists exam records.
     */
    public static final String STUDY_RECORD = "sysexaminationmanagement/sysExaminationManagement/queryList";
    /**
     * Lists test subjects.
     */
    public static final String STUDY_LIST = "sysSubjectManagement/sysSubjectManagement/testSubList";
    /**
     * Judges and saves an answer in one call.
     */
    public static final String STUDY_LIST_ANSWER = "sysExaminationQuestionManagement/sysExaminationQuestionManagement/judgeAndSave";
    /**
     * Loads wrong answers for the APP.
     */
    public static final String STUDY_ERROR = "sysExaminationQuestionManagement/sysExaminationQuestionManagement/loadTheWrongTextForApp";
    /**
     * Removes a wrong topic.
     */
    public static final String STUDY_ERROR_ROMOVE = "sysExaminationQuestionManagement/sysExaminationQuestionManagement/removeTheWrongTopic";
    /**
     * Lists study videos.
     */
    public static final String STUDY_VIDEO_LIST = "stuvideomanagement/stuVideoManagement/queryList";
    /**
     * Lists training records.
     */
    public static final String STUDY_VIDEO_RECORD = "sysTrainingRecords/sysTrainingRecords/queryList";
    /**
     * Reads the full record list for the APP.
     */
    public static final String STUDY_RECORD_DETAIL = "sysexaminationmanagement/sysExaminationManagement/queryAllTheInformationListForApp";
    /**
     * Adds or edits a training record in one action.
     */
    public static final String STUDY_STATUS_CHANGE = "sysTrainingRecords/sysTrainingRecords/addoredit";

    // ---------------------------- 资讯 ---------------------------- //
    public static final String NEWS_LIST = "sysConsultingManagement/sysConsultingManagement/queryList";
    /**
     * News detail by id, paired with NEWS_LIST on the same controller.
     */
    public static final String NEWS_DETAIL = "sysConsultingManagement/sysConsultingManagement/queryById";

}
