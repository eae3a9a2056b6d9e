/*
 * Holds the backend endpoints as strings built once at class initialization. buildUrl joins
 * baseUrl, a controller segment and an action segment with slashes, and ApiClient and PayApiClient
 * pass these constants to postRequest. A constant's name does not always match its path:
 * searchParking maps to proEdit/search and findMyParkingSpace maps to
 * parkingSpaceInfo/findMyParkingSpaceInfo. Check the buildUrl arguments rather than the field
 * name.
 */
package com.brarator.api;

public class ApiUrls {
	/**
	 * Public and non-final, but it is read once, when baseUrl is built during class
	 * initialization. Assigning a new host later leaves baseUrl and every URL constant unchanged,
	 * so they keep the original host.
	 */
	public static String host = "api.service.example";

	/**
	 * Not a compile-time constant because host is not final, so it is computed in textual order
	 * during static initialization. It must stay declared above the first buildUrl call; otherwise
	 * those constants would be built while baseUrl is still null and would begin with "null/".
	 */
	private static final String baseUrl = "https://" + host + "/mobile-app";

	/**
	 * The page URLs use "page" as the controller segment and keep the .html path, subfolder
	 * included, as the action. For example, buildUrl("page", "help/about.html") gives baseUrl +
	 * "/page/help/about.html".
	 */
	public static final String helpLearnPage = buildUrl("page",	"help/learn_list.html");
	public static final String helpAboutPage = buildUrl("page", "help/about.html");
	public static final String registerProtocolPage = buildUrl("page", "user/regist-protocol.html");
	public static final String payProtocolPage = buildUrl("page", "user/pay-protocol.html");

	/** 用户管理*/
	//手机号是否已经登录或注册过
	public static final String isMobileNumber = buildUrl("user","isMobileNumber");
	//注册
	public static final String register = buildUrl("user", "register");
	//登录
	public static final String login = buildUrl("user", "login");
	//发送手机验证码
	public static final String sendVerfNumber = buildUrl("user","sendVerfNumber");
	/**
	 * Requested by ApiClient.isSendVerfNumber with the mobile number as its only parameter.
	 */
	public static final String isSendVerfNumber = buildUrl("user","isSendVerfNumber");
	//校验手机验证码是否正确
	public static final String checkVerfNumber = buildUrl("user","checkVerfNumber");
	//查询用户信息(获得某个用户所有明细)
	public static final String getUserDetail = buildUrl("user","getUserDetail");
	//修改用户信息
	public static final String updUserDetail = buildUrl("user","updUserDetail");
	//上传用户头像
	public static final String uploadHeadSculpture = buildUrl("user",	"uploadHeadSculpture");
	//上传用户行驶证
	public static final String uploadDriverLicense = buildUrl("user","uploadDriverLicense");
	/**
	 * Used by ApiClient.findListMediaPic with userId; findProEditMediaPic uses the same action
	 * under the proEdit controller.
	 */
	public static final String findListMediaPic = buildUrl("user","findListMediaPic");
	/**
	 * Used by ApiClient.delMediaPic, which sends userId and mediaPicId.
	 */
	public static final String delMediaPic = buildUrl("user","delMediaPic");
	//忘记密码
	public static final String forgetPassword = buildUrl("user","forgetPassword");
	/**
	 * PayApiClient.findMsgHistoryLog posts userId and page here.
	 */
	public static final String findMsgHistoryLog = buildUrl("user","findMsgHistoryLog");
	//跳转到车主首页
	public static final String toUserHome = buildUrl("user","toUserHome");
	public static final String hasPlateNumber = buildUrl("user","hasPlateNumber");
	public static final String getP2PMonthly = buildUrl("user","getP2PMonthly");
	public static final String getProMonthly = buildUrl("user","getProMonthly");
	//申请加入团队
	public static final String addCarGroupApply = buildUrl("user","addCarGroupApply");
	//重置密码
	public static final String resetPassword = buildUrl("user","resetPassword");
	/**
	 * ApiClient.uploadAvatar posts here, with the file as a separate part beside the encoded param
	 * field.
	 */
	public static final String uploadMediaPic = buildUrl("user","uploadMediaPic");
	/**
	 * Used by PayApiClient.getStopCarHistory with userId and page.
	 */
	public static final String getStopCarHistory = buildUrl("user","getStopCarHistory");
	/**
	 * Used by PayApiClient.findLastNotSettleCons with userId.
	 */
	public static final String findLastNotSettleCons = buildUrl("user","findLastNotSettleCons");
	/**停车场配置**/
	//停车场搜索
	public static final String searchParking = buildUrl("proEdit",	"search");
	//查询某个停车场所有车位 
	public static final String getParkingSpace = buildUrl("proEdit","getParkingSpace");
	//  预定车位  
	public static final String placeOrder = buildUrl("parkingSpaceInfo","order");
	//  取消预定车 
	public static final String cancelOrder = buildUrl("parkingSpaceInfo","cancelOrder");
	//  获取车位预定列表 
	public static final String getOrderList = buildUrl("parkingSpaceInfo","getOrderList");
	//  查询停车场详情
	public static final String findParkSpace = buildUrl("parkingSpaceInfo","findParkSpace");
	//  申请为出租车位人
	public static final String applicateRental = buildUrl("parkingSpaceInfo","applicateRental");
	//  配置出租车位信息
	public static final String configParkingSpace = buildUrl("parkingSpaceInfo","configParkingSpace");
	//  发布空闲车位
	public static final String publishParkingSpace = buildUrl("parkingSpaceInfo","publishParkingSpace");
	// 查询某个车位配置
	public static final String findConfigByCarportRentId = buildUrl("parkingSpaceInfo","findConfigByCarportRentId");
	// 查询某个车位的收入明细记录
	public static final String incomeDetailByRent = buildUrl("parkingSpaceInfo","incomeDetailByRent");
	//查询自己的车位信息
	public static final String findMyParkingSpace = buildUrl("parkingSpaceInfo","findMyParkingSpaceInfo");
	//修改车位/车位配置信息
	public static final String updateParkingSpaceInfo = buildUrl("parkingSpaceInfo","updateParkingSpaceInfo");
	public static final String findProEditByParkName = buildUrl("parkingSpaceInfo","findProEditByParkName");
	//查询月缴费记录
	public static final String findMonthlyPayment = buildUrl("parkingSpaceInfo","findMonthlyPayment");
	//根据停车场ID查询月缴费记录
	public static final String findMonthlyPaymentByParkId = buildUrl("parkingSpaceInfo","findMonthlyPaymentByParkId");
	//添加月缴费记录
	public static final String addMonthlyPayment = buildUrl("parkingSpaceInfo","addMonthlyPayment");
	//查询用户的停车场配置信息
	public static final String getPersonParkingSpace = buildUrl("parkingSpaceInfo","getPersonParkingSpace");
	//版本更新
	public static final String androidVersion = buildUrl("version","androidVersion");
	/**车牌和车位管理**/
	//添加车牌
	public static final String addPlateNumber = buildUrl("plateNumber","addPlateNumber");
	//查询用户的车牌
	public static final String findPlateNumList = buildUrl("plateNumber","findPlateNumList");
	//查询车位数
	public static final String findParkSpaceNum = buildUrl("spaceNum","findParkSpaceNum");
	public static final String loanOrRepay = buildUrl("plateNumber","loanOrRepay");
	/**
	 * ApiClient.findUsePlateNumber posts userId here.
	 */
	public static final String findUsePlateNumber = buildUrl("plateNumber","findUsePlateNumber");
	//修改默认车牌号
	public static final String updateDefaultPlate = buildUrl("plateNumber","updateDefault");
	//删除车牌
	public static final String delPlateNumber = buildUrl("plateNumber","delPlateNumber");
	//申请进入团队
	public static final String applyUseCarGroup = buildUrl("plateNumber","applyUseCarGroup");
	//修改借车状态
	public static final String updateLoanCarState = buildUrl("plateNumber","updateLoanCarState");
	/**活动管理**/
	//活动列表
	public static final String findActivityList = buildUrl("activity","findList");
	//活动详情
	public static final String findActivityDetail = buildUrl("activity","findDetail");
	//优惠劵列表
	public static final String findCouponListByUserId = buildUrl("activity","findCouponListByUserId");
	//优惠劵详情
	public static final String findCouponDetail = buildUrl("activity","findCouponDetail");

	/**投诉建议**/

	//发送投诉
	public static final String addComplaint = buildUrl("complaintAdvice","add");
	//上传图片
	public static final String uploadComplaintPhoto = buildUrl("complaintAdvice","uploadPhoto");

	/**个人中心**/
	//查询余额
	public static final String personPBalance = buildUrl("person","personPBalance");
	//查询消费明细
	public static final String personConsume = buildUrl("person","personConsume");
	//查询收益明细
	public static final String personPGainDetail = buildUrl("person","personPGainDetail");
	//查询充值明细
	public static final String personPRechargeDetail = buildUrl("person","personPRechargeDetail");
	/**用户组团管理**/
	//查询当前用户的车牌组团用户列表，根据车牌ID
	public static final String findCarGroupListByPlateId = buildUrl("userCarGroup","findCarGroupListByPlateId");
	//邀请成员加入
	public static final String inviteUserToCarGroup = buildUrl("userCarGroup","inviteUserToCarGroup");
	//设置可用不可用车牌  
	public static final String setCarUse = buildUrl("userCarGroup","setCarUse");
	//同意或拒绝加入团队
	public static final String updateApplyVerity = buildUrl("userCarGroup","updateApplyVerity");
	//设置付款人
	public static final String setPayman = buildUrl("userCarGroup","setPayman");
	//设置管理员 
	public static final String setMaster = buildUrl("userCarGroup","setMaster");
	//删除成员 
	public static final String removeMember = buildUrl("userCarGroup","removeMember");
	//退出团队  
	public static final String exitUseCarGroup = buildUrl("userCarGroup","exitUseCarGroup");
	/**支付**/
	//App支付
	public static final String appPay = buildUrl("pay","appPay");
	//充值
	public static final String appRecharge = buildUrl("pay","appRecharge");
	//查询用户已绑定的支付信息
	public static final String appBindPay = buildUrl("pay","appBindPay");
	//查询绑定支付方式列表
	public static final String findPayType = buildUrl("pay","findPayType");
	//更新默认支付方式
	public static final String updateDefaultPayType = buildUrl("pay","updateDefaultPayType");
	//查询未读消息数
	public static final String  countNotReadMsg = buildUrl("user","countNotReadMsg");
	//设置某条消息记录为已读
	public static final String readedMyMsg = buildUrl("user","readedMyMsg");
	/**
	 * Has the same action name as findListMediaPic but sits under the proEdit controller, so the
	 * two constants are different URLs.
	 */
	public static final String findProEditMediaPic = buildUrl("proEdit","findListMediaPic");
	//绑定支付信息
	public static final String bindPayInfo = buildUrl("user","bindPayInfo");
	//查询银行信息
	public static final String findAllBankInfo = buildUrl("pay","findAllBankInfo");

	/**
	 * PayApiClient.withdraw posts here with userId, bankName, account, amount and accountName.
	 */
	public static final String withdraw = buildUrl("pay","withdraw");
	//删除我的消息
	public static final String deleteMyMsg = buildUrl("user","deleteMyMsg");
	
	
	/**
	 * Package-private, and the segments are joined verbatim with no escaping or slash trimming, so
	 * an api value with a leading slash would yield a double slash. For example, buildUrl("user",
	 * "login") returns baseUrl + "/user/login".
	 */
	static String buildUrl(String action, String api) {
		return baseUrl + "/" + action + "/" + api;
	}

}
