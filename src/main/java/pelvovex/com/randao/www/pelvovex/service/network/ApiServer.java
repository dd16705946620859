/*
 * Declares the app's server endpoints as a Retrofit interface: every call is an HTTP POST to a
 * path relative to the client's base URL, and it returns an RxJava Observable whose request runs
 * only when subscribed. Replies come wrapped in BaseResponse, typed with a payload class where
 * data is expected and left raw where only the outcome matters. Most methods take the session
 * token as the Authorization header on each call, plus a prebuilt RequestBody. The two recharge
 * methods post to the same path and differ only in how the reply is parsed, so callers must pick
 * the one matching the payment channel in the body.
 */
package pelvovex.com.randao.www.pelvovex.service.network;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.AutoJtStatus;
import pelvovex.com.randao.www.pelvovex.service.entity.AwaitAuditHouseDetailVo;
import pelvovex.com.randao.www.pelvovex.service.entity.CityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.CmsMobile;
import pelvovex.com.randao.www.pelvovex.service.entity.DeclareListVo;
import pelvovex.com.randao.www.pelvovex.service.entity.FeedBackListTypeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.H5Res;
import pelvovex.com.randao.www.pelvovex.service.entity.HandleResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.JtVo;
import pelvovex.com.randao.www.pelvovex.service.entity.LiftListVo;
import pelvovex.com.randao.www.pelvovex.service.entity.MoneyQrCodeVo;
import pelvovex.com.randao.www.pelvovex.service.entity.MyRoomVo;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.QuestionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectHouseVo;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.entity.UmsSecurityDayMessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.bill.BillDetails;
import pelvovex.com.randao.www.pelvovex.service.entity.dxt.ManageAuthorityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.CommunityListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.HomeNavgation;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerUnitListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.CostBillMyDetailVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.GetMoneyQrResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseLiftCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HzMangerDetailRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftCountMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.MemBerLiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.entity.login.CaptchaInspectResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.login.CheckStatus;
import pelvovex.com.randao.www.pelvovex.service.entity.login.LoginResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.MessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;
import pelvovex.com.randao.www.pelvovex.service.entity.order.WXResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.order.ZFBResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.recharge.RechargeListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.remote.RemoteListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainMyLifeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.WeiBaoMyLifeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.NewsInformationVo;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;

/**
 * 网络请求接口
 */

public interface ApiServer {

    /**
     * Registration happens before any session token exists, so this call sends no Authorization
     * header, like login, captcha and the third-party login and phone-binding calls. It returns a
     * raw BaseResponse, so callers can read the outcome but get no typed data back.
     */
    @POST("auth/register")
    Observable<BaseResponse> phoneRegister(@Body RequestBody body);

    //登陆
    @POST("auth/login")
    Observable<BaseResponse<LoginResponse>> login(@Body RequestBody body);

    //验证码
    @POST("auth/captcha")
    Observable<BaseResponse> captcha(@Body RequestBody body);

    //校验验证码
    @POST("auth/verifyCaptcha")
    Observable<BaseResponse> verifyCaptcha(@Header("Authorization") String token , @Body RequestBody body);

    //注册时候验证验证码
    @POST("auth/registerCheckCaptcha")
    Observable<BaseResponse<CaptchaInspectResponse>> captchaInspect(@Header("Authorization") String token , @Body RequestBody body);


    //忘记密码
    @POST("auth/forgetPassword")
    Observable<BaseResponse> forgetPassword(@Header("Authorization") String token , @Body RequestBody body);


    //首页启动 banner
    @POST("cms/home/startBanner")
    Observable<BaseResponse<List<StartBannerRes>>> startBanner(@Header("Authorization") String token, @Body RequestBody body);

    //首页热门 banner
    @POST("cms/home/headBanner")
    Observable<BaseResponse<List<StartBannerRes>>> headBanner(@Header("Authorization") String token);

    //首页广告 banner
    @POST("cms/home/adBanner")
    Observable<BaseResponse<List<StartBannerRes>>> adBanner(@Header("Authorization") String token, @Body RequestBody body);

    //banner 首页启动统计
    @POST("cms/home/bannerStartCount")
    Observable<BaseResponse> bannerStartCount(@Header("Authorization") String token, @Body RequestBody body);

    //banner 首页热门统计
    @POST("cms/home/bannerHeadCount")
    Observable<BaseResponse> bannerHeadCount(@Header("Authorization") String token, @Body RequestBody body);

    //banner 首页广告统计
    @POST("cms/home/bannerAdCount")
    Observable<BaseResponse> bannerAdCount(@Header("Authorization") String token, @Body RequestBody body);

    //H5列表
    @POST("cms/home/h5List")
    Observable<BaseResponse<List<H5Res>>> h5List(@Header("Authorization") String token, @Body RequestBody body);

    //获取首页入口图标
    @POST("cms/home/navigation")
    Observable<BaseResponse<List<HomeNavgation>>> homeNavigation(@Header("Authorization") String token , @Body RequestBody body);

    //获取城市信息
    @POST("select/cityList")
    Observable<BaseResponse<List<CityResponse>>> cityList(@Header("Authorization") String token , @Body RequestBody body);

    //获取地区信息
    @POST("select/district")
    Observable<BaseResponse<List<CityResponse>>> district(@Header("Authorization") String token , @Body RequestBody body);

    //获取省份信息
    @POST("select/provinceList")
    Observable<BaseResponse< List<ProvinceResponse>>> provinceList(@Header("Authorization") String token , @Body RequestBody body);

    //获取小区
    @POST("select/communityList")
    Observable<BaseResponse<CommunityListRes>> communityList(@Header("Authorization") String token , @Body RequestBody body);

    //小区楼
    @POST("select/towerList")
    Observable<BaseResponse<List<TowerListRes>>> towerList(@Header("Authorization") String token , @Body RequestBody body);

    //小区栋
    @POST("select/houseList")
    Observable<BaseResponse<List<TowerListRes>>> houseList(@Header("Authorization") String token , @Body RequestBody body);

    //获单元
    @POST("select/towerUnitList")
    Observable<BaseResponse< List<TowerUnitListRes>>> towerUnitList(@Header("Authorization") String token , @Body RequestBody body);

    //获楼层
    @POST("select/towerFloorList")
    Observable<BaseResponse<List<TowerListRes>>> towerFloorList(@Header("Authorization") String token , @Body RequestBody body);


    //获取应用处理配置
    @POST("app/getHandle")
    Observable<BaseResponse<HandleResponse>> getHandle();

    //获取支付订单
    @POST("mall/order/payQuery")
    Observable<BaseResponse> orderPayQuery(@Header("Authorization") String token, @Body RequestBody body);

    //获取热门问题
    @POST("cms/help/list")
    Observable<BaseResponse<QuestionResponse>> getNormalQuesion(@Header("Authorization") String token, @Body RequestBody body);

    //获取联系电话
    @POST("cms/contact/getMobile")
    Observable<BaseResponse<CmsMobile>> cmsMobile(@Header("Authorization") String token, @Body RequestBody body);

    //检查账号状态
    @POST("auth/checkStatus")
    Observable<BaseResponse<CheckStatus>> checkStatus(@Header("Authorization") String token , @Body RequestBody body);

    //新版本升级
    @POST("app/getVersion")
    Observable<BaseResponse<VersionResponse>> getVersion(@Header("Authorization") String token, @Body RequestBody body);

    //更新密码
    @POST("auth/updatePassword")
    Observable<BaseResponse> updatePassword(@Header("Authorization") String token , @Body RequestBody body);

    //更换新的手机号码(修改手机号)
    @POST("auth/resetPhone")
    Observable<BaseResponse> resetPhone(@Header("Authorization") String token , @Body RequestBody body);

    //信息列表
    @POST("news/information/list")
    Observable<BaseResponse<ZiXunRes>> informationList(@Header("Authorization") String token , @Body RequestBody body);

    //信息详情
    @POST("news/information/detail")
    Observable<BaseResponse<NewsInformationVo>> informationDetail(@Header("Authorization") String token, @Body RequestBody body);

    //资讯详情
    @POST("cms/inform/detail")
    Observable<BaseResponse<NewsInformationVo>> cmsInformDetail(@Header("Authorization") String token, @Body RequestBody body);

    //获取我的房屋
    @POST("proprietor/houseList")
    Observable<BaseResponse<MyRoomVo>> proHouseList(@Header("Authorization")String token, @Body RequestBody body);

    //房屋申请
    @POST("proprietor/applyHouse")
    Observable<BaseResponse> proApplyHouse(@Header("Authorization")String token, @Body RequestBody body);

    //房屋退出
    @POST("proprietor/exitHouse")
    Observable<BaseResponse> proExitHouse(@Header("Authorization")String token, @Body RequestBody body);

    //远程放行
    @POST("lift/myList")
    Observable<BaseResponse<RemoteListResponse>> remoteList(@Header("Authorization")String token, @Body RequestBody body);

    //服务远程放行
    @POST("lift/remoteRide")
    Observable<BaseResponse> remoteList2(@Header("Authorization")String token, @Body RequestBody body);

    //生成电梯二维码
    @POST("lift/qrCode")
    Observable<BaseResponse<QRCodeResponse>> qrCode(@Header("Authorization")String token, @Body RequestBody body);

    //获取用户信息
    @POST("ums/user/info")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo(@Header("Authorization")String token, @Body RequestBody body);

    //绑定微信
    @POST("auth/bindWx")
    Observable<BaseResponse> bindWx(@Header("Authorization")String token, @Body RequestBody body);

    //微信登录
    @POST("auth/otherLogin")
    Observable<BaseResponse<LoginResponse>> wxLogin(@Body RequestBody body);

    //新QQ登录
    @POST("auth/qqLogin")
    Observable<BaseResponse<LoginResponse>> QQLogin(@Body RequestBody body);

    //QQ登录绑定
    @POST("auth/qqBindPhone")
    Observable<BaseResponse<LoginResponse>> bingQQPhone(@Body RequestBody body);

    //绑定手机号
    @POST("auth/bindPhone")
    Observable<BaseResponse<LoginResponse>> bingPhone(@Body RequestBody body);

    //微信下单
    @POST("recharge/recharge")
    Observable<BaseResponse<WXResponse>> orderPrepayWxRecharge(@Header("Authorization") String authorization, @Body RequestBody requestBody);

    //支付宝下单
    @POST("recharge/recharge")
    Observable<BaseResponse<ZFBResponse>> orderPrepayZfbRecharge(@Header("Authorization") String authorization, @Body RequestBody requestBody);

    //获取充值列表
    @POST("recharge/list")
    Observable<BaseResponse<List<RechargeListResponse>>> rechargeList(@Header("Authorization") String authorization);

    //更改用户信息
    @POST("ums/user/update")
    Observable<BaseResponse> updateUserInfo(@Header("Authorization")String token, @Body RequestBody body);

    //系统消息
    @POST("message/list")
    Observable<BaseResponse<MessageVo>> msgList(@Header("Authorization")String token, @Body RequestBody body);

    //删除消息
    @POST("message/delete")
    Observable<BaseResponse> msgDelete(@Header("Authorization")String token, @Body RequestBody body);

    //获取未读消息和
    @POST("message/unreadCount")
    Observable<BaseResponse<UnReadVo>> msgUnreadCount(@Header("Authorization")String token, @Body RequestBody body);

    ///获取未读消息根据判断不同消息类型
    @POST("message/unreadCountByType")
    Observable<BaseResponse<UnReadVo>> msgUnreadCountByType(@Header("Authorization")String token, @Body RequestBody body);



    //维保工单列表
    @POST("maintain/workList")
    Observable<BaseResponse<MainTainWorkListResponse>> getMainTainWorkList(@Header("Authorization")String token, @Body RequestBody body);

    //获取维保电梯列表
    @POST("maintain/liftList")
    Observable<BaseResponse<MainTainMyLifeResponse>> mainTainMyLife(@Header("Authorization")String token,@Body RequestBody body);

    //获取维保电梯详情
    @POST("maintain/liftDetail")
    Observable<BaseResponse<WeiBaoMyLifeResponse>> mainTainLifeDetails(@Header("Authorization")String token, @Body RequestBody body);

    //获取维保我的接单
    @POST("maintain/myList")
    Observable<BaseResponse<MainTainWorkListResponse>> mainTainMyList(@Header("Authorization")String token, @Body RequestBody body);

    //维保详情获取
    @POST("maintain/detail")
    Observable<BaseResponse<MainTainDetailsResponse>> mainTianDetails(@Header("Authorization")String token, @Body RequestBody body);

    //更新维保状态
    @POST("maintain/updateStatus")
    Observable<BaseResponse<MainTainDetailsResponse>> mainTainUpdateStatus(@Header("Authorization")String token,@Body RequestBody body);

    //反馈类型列表
    @POST("cms/feedback/typeList")
    Observable<BaseResponse<List<FeedBackListTypeResponse>>> feedbackTypeList(@Header("Authorization")String token,@Body RequestBody body);

    //新增反馈
    @POST("cms/feedback/create")
    Observable<BaseResponse> feedbackAdd(@Header("Authorization")String token,@Body RequestBody body);

    //获取管理权限
    @POST("represent/manageAuthority")
    Observable<BaseResponse<ManageAuthorityResponse>> manageAuthority(@Header("Authorization")String token);

    //更新人脸照片
    @POST("ums/user/updateFacePhoto")
    Observable<BaseResponse> updateFacePhoto(@Header("Authorization")String token,@Body RequestBody requestBody);

    //物业某小区楼栋(已经审核通过的房屋)
    @POST("represent/houseList")
    Observable<BaseResponse<HourseMyVo>> representHouseList(@Header("Authorization")String token, @Body RequestBody body);

    //物业房屋删除
    @POST("represent/deleteHouse")
    Observable<BaseResponse> representDeleteHouse(@Header("Authorization")String token, @Body RequestBody body);

    //物业同意拒绝
    @POST("represent/auditHouse")
    Observable<BaseResponse> repAuditHouse(@Header("Authorization")String token, @Body RequestBody body);

    //物业获取待审核列表
    @POST("represent/awaitAuditHouse")
    Observable<BaseResponse<HuZHuHouseMannerVo>> repAwaitAuditHouse(@Header("Authorization")String token, @Body RequestBody body);

    //物业待审核详情
    @POST("represent/awaitAuditHouseDetail")
    Observable<BaseResponse<AwaitAuditHouseDetailVo>> repAuditHouseDetail(@Header("Authorization")String token, @Body RequestBody body);

    //户主家庭成员列表
    @POST("owner/houseMemberList")
    Observable<BaseResponse<List<HouseMemberVo>>> houseMemberList(@Header("Authorization")String token, @Body RequestBody body);

    //物业配置房屋人员列表(已通过审核的)
    @POST("represent/houseMemberList")
    Observable<BaseResponse<List<HouseMemberVo>>> representHouseMemberList(@Header("Authorization")String token, @Body RequestBody body);

    //物业房屋移除人员
    @POST("represent/removeMember")
    Observable<BaseResponse> representRemoveMember(@Header("Authorization")String token, @Body RequestBody body);

    //物业欠费配置(物业自己)
    @POST("represent/costSet")
    Observable<BaseResponse> costSet(@Header("Authorization")String token, @Body RequestBody body);

    //物业修改欠费状态
    @POST("represent/billUpdateStatus")
    Observable<BaseResponse> billUpdateStatus(@Header("Authorization")String token, @Body RequestBody body);

    //房屋电梯统计
    @POST("proprietor/houseLiftCount")
    Observable<BaseResponse<HouseCountVo>> ProLiftCount(@Header("Authorization")String token, @Body RequestBody body);

   //物业账单列表
    @POST("represent/billList")
    Observable<BaseResponse<OwnerBillRes>> repBillList(@Header("Authorization")String token, @Body RequestBody body);

    //物业账单详情
    @POST("represent/billDetail")
    Observable<BaseResponse<BillDetails>> repBillDetail(@Header("Authorization")String token, @Body RequestBody body);

    //物业房屋列表维度
    @POST("represent/houseSelectList")
    Observable<BaseResponse<List<SelectVo>>> repHouseSelectList(@Header("Authorization")String token, @Body RequestBody body);

    //物业账单房屋维度信息
    @POST("represent/houseDetail")
    Observable<BaseResponse<HzMangerDetailRes>> repHouseDetail(@Header("Authorization")String token, @Body RequestBody body);

    //物业欠费通知
    @POST("represent/arrearsList")
    Observable<BaseResponse<JtVo>> arrearsList(@Header("Authorization")String token, @Body RequestBody body);

    //物业停梯列表
    @POST("represent/disableLiftList")
    Observable<BaseResponse<JtVo>> disableLiftList(@Header("Authorization")String token, @Body RequestBody body);

    //物业报停
    @POST("represent/applyDisableLift")
    Observable<BaseResponse> repApplyDisableLift(@Header("Authorization")String token, @Body RequestBody body);

    //停梯解除
    @POST("represent/updateDisableLift")
    Observable<BaseResponse> updateDisableLift(@Header("Authorization")String token, @Body RequestBody body);

    //获取停梯状态
    @POST("represent/getDisableLift")
    Observable<BaseResponse<AutoJtStatus>> repGetDisableLift(@Header("Authorization")String token, @Body RequestBody body);

    //设置二维码
    @POST("represent/setMoneyQr")
    Observable<BaseResponse> repSetMoneyQr(@Header("Authorization")String token, @Body RequestBody body);

    //获取二维码
    @POST("represent/getMoneyQr")
    Observable<BaseResponse<MoneyQrCodeVo>> repGetMoneyQr(@Header("Authorization")String token, @Body RequestBody body);

    //添加房屋
    @POST("owner/addHouse")
    Observable<BaseResponse> ownerAddHouse(@Header("Authorization")String token,@Body RequestBody body);

    //业主租户人员账单
    @POST("owner/billList")
    Observable<BaseResponse<OwnerBillRes>>  ownerBillList(@Header("Authorization")String token,@Body RequestBody body);

    //业主租户人员账单详情
    @POST("owner/billDetail")
    Observable<BaseResponse<CostBillMyDetailVo>>  ownerBillDetail(@Header("Authorization")String token,@Body RequestBody body);

    //房务管理列表
    @POST("owner/houseList")
    Observable<BaseResponse<HourseMyVo>> ownerHouseList(@Header("Authorization")String token, @Body RequestBody body);

    //管家房屋列表
    @POST("owner/mannerHouseList")
    Observable<BaseResponse<HuZHuHouseMannerVo>> ownerMannerHouseList(@Header("Authorization")String token, @Body RequestBody body);

    //删除房屋
    @POST("owner/deleteHouse")
    Observable<BaseResponse> ownerDeleteHouse(@Header("Authorization")String token, @Body RequestBody body);

    //业主选择房屋列表获取
    @POST("owner/selectHouseList")
    Observable<BaseResponse<SelectHouseVo>> ownerSelectHouseList(@Header("Authorization")String token, @Body RequestBody body);

    //管家房屋详情
    @POST("owner/mannerHouseDetail")
    Observable<BaseResponse<HzMangerDetailRes>> ownerMannerDetail(@Header("Authorization")String token, @Body RequestBody body);

    //房屋关联成员待审核人员
    @POST("owner/awaitAuditMember")
    Observable<BaseResponse<HourseAwaitAuditMemberRes>> ownerAwaitAuditMember(@Header("Authorization")String token, @Body RequestBody body);

    //房屋成员审核
    @POST("owner/memberAudit")
    Observable<BaseResponse> ownerMemberAudit(@Header("Authorization")String token, @Body RequestBody body);

    //业主或租户移除成员
    @POST("owner/removeMember")
    Observable<BaseResponse> removeMember(@Header("Authorization")String token, @Body RequestBody body);

    //业主租户缴费后修改缴费状态
    @POST("owner/billPaid")
    Observable<BaseResponse> billPaid(@Header("Authorization")String token, @Body RequestBody body);

    //业主租户获取二维码
    @POST("owner/billGetMoneyQr")
    Observable<BaseResponse<GetMoneyQrResponse>> billGetMoneyQr(@Header("Authorization")String token, @Body RequestBody body);

    //业主租户电梯放行记录
    @POST("owner/billLiftRecord")
    Observable<BaseResponse<List<LiftRecordRes>>> billLiftRecord(@Header("Authorization")String token, @Body RequestBody body);

    //业主租户个人电梯放行记录
    @POST("owner/billMemberLiftRecord")
    Observable<BaseResponse<MemBerLiftRecordRes>> billMemberLiftRecord(@Header("Authorization")String token, @Body RequestBody body);

    //我的维修列表
    @POST("repair/myList")
    Observable<BaseResponse<RepairWorkListResponse>> repairMyList(@Header("Authorization")String token, @Body RequestBody body);

    //物业模块维修详情
    @POST("repair/detail")
    Observable<BaseResponse<RepairDetailsResponse>> getRepairDetails(@Header("Authorization")String token, @Body RequestBody body);

    //物业模块维修工单列表
    @POST("repair/workList")
    Observable<BaseResponse<RepairWorkListResponse>> getRepairWorkList(@Header("Authorization")String token, @Body RequestBody body);

    //物业模块更新维修工单状态
    @POST("repair/updateStatus")
    Observable<BaseResponse<RepairDetailsResponse>> repairUpdateStatus(@Header("Authorization")String token,@Body RequestBody body);

    //获取报故列表
    @POST("faultDeclare/list")
    Observable<BaseResponse<DeclareListVo>> faultDeclareList(@Header("Authorization")String token, @Body RequestBody body);

    //获取报故电梯列表
    @POST("faultDeclare/liftList")
    Observable<BaseResponse<LiftListVo>> liftList(@Header("Authorization")String token, @Body RequestBody body);

    //创建报故
    @POST("faultDeclare/create")
    Observable<BaseResponse> faultDeclareCreate(@Header("Authorization")String token, @Body RequestBody body);

    //电梯统计总量
    @POST("proprietor/totalLiftCount")
    Observable<BaseResponse<HouseLiftCountVo>>  proLiftCountTotal(@Header("Authorization")String token ,@Body RequestBody body);

    //保卫工作模块:获取安全消息
    @POST("message/securityMessage")
    Observable<BaseResponse<List<UmsSecurityDayMessageVo>>>  securityMessage(@Header("Authorization")String token ,@Body RequestBody body);

    //保卫工作模块:更新安全日信息
    @POST("owner/updateSecurityDay")
    Observable<BaseResponse>  updateSecurityDay(@Header("Authorization")String token ,@Body RequestBody body);

    //单个电梯故障率和放行量
    @POST("owner/liftCountTotal")
    Observable<BaseResponse<HouseLiftCountVo>>  liftCountTotal(@Header("Authorization")String token ,@Body RequestBody body);

    //单个项目电梯故障率和放行量
    @POST("owner/liftCountHouse")
    Observable<BaseResponse<HouseCountVo>>  liftCountHouse(@Header("Authorization")String token ,@Body RequestBody body);

    //单个项目下成员放行量
    @POST("owner/liftCountMember")
    Observable<BaseResponse<List<LiftCountMemberVo>>>  liftCountMember(@Header("Authorization")String token ,@Body RequestBody body);

    //人脸上传
    @Multipart
    @POST("file/faceUpload")
    Observable<BaseResponse> faceUpload(@Header("Authorization")String token , @Part MultipartBody.Part file);

    //文件上传
    @Multipart
    @POST("file/upload/{type}")
    Observable<BaseResponse> upload(@Header("Authorization") String token, @Part MultipartBody.Part file, @Path("type") int type);


}
