/*
 * Declares the app's HTTP API as one Retrofit interface. Each method maps a verb and a path onto a
 * Call whose response the converter turns into the named bean. Nothing is sent until a Call is
 * executed or enqueued, and each Call can run only once. @Query arguments go into the URL query
 * string even on POST and PUT, @Path arguments fill the braces in the path, and @Body arguments
 * are serialized as the request body. Several names are overloaded, so the argument types at a
 * call site decide which endpoint is hit.
 */
package com.valnedor.stand.net;

import com.valnedor.stand.login.bean.BindMobileDataBean;
import com.valnedor.stand.login.module.LoginInfoResponse;
import com.valnedor.stand.mHome.been.APPUpLoadBeen;
import com.valnedor.stand.mHome.been.ArticleBeen;
import com.valnedor.stand.mHome.been.AssessGjbzBeen;
import com.valnedor.stand.mHome.been.AvailableBeen;
import com.valnedor.stand.mHome.been.BodydevelopBeen;
import com.valnedor.stand.mHome.been.BurypointBeen;
import com.valnedor.stand.mHome.been.ClickeBeen;
import com.valnedor.stand.mHome.been.ComVisionBeen;
import com.valnedor.stand.mHome.been.CommentBeen;
import com.valnedor.stand.mHome.been.CommunalBeen;
import com.valnedor.stand.mHome.been.ConsultReportBeen;
import com.valnedor.stand.mHome.been.CourseDetailsBeen;
import com.valnedor.stand.mHome.been.DetectUserADDBeen;
import com.valnedor.stand.mHome.been.DetectionuserBeen;
import com.valnedor.stand.mHome.been.DoctorPayBeen;
import com.valnedor.stand.mHome.been.FacMsbeen;
import com.valnedor.stand.mHome.been.FingerNailBeen;
import com.valnedor.stand.mHome.been.FreePlayBeen;
import com.valnedor.stand.mHome.been.FunQuestBeen;
import com.valnedor.stand.mHome.been.FunctionDeteBeen;
import com.valnedor.stand.mHome.been.InvitBeen;
import com.valnedor.stand.mHome.been.LabelSuccessBeen;
import com.valnedor.stand.mHome.been.LabelTagsBeen;
import com.valnedor.stand.mHome.been.MovenPostureBeen;
import com.valnedor.stand.mHome.been.MovenmentBeen;
import com.valnedor.stand.mHome.been.NutritionAnswBeen;
import com.valnedor.stand.mHome.been.NutritionBeen;
import com.valnedor.stand.mHome.been.PhysicalDetailsBeen;
import com.valnedor.stand.mHome.been.PostCommentBeen;
import com.valnedor.stand.mHome.been.PosterBeen;
import com.valnedor.stand.mHome.been.PostoreBeen;
import com.valnedor.stand.mHome.been.PostoreListBeen;
import com.valnedor.stand.mHome.been.PricemanageBeen;
import com.valnedor.stand.mHome.been.QuestionnairBeen;
import com.valnedor.stand.mHome.been.SearchBeen;
import com.valnedor.stand.mHome.been.SearchSyshotBeen;
import com.valnedor.stand.mHome.been.SporeTestBeen;
import com.valnedor.stand.mHome.been.SporttextViewBeen;
import com.valnedor.stand.mHome.been.SquareBeen;
import com.valnedor.stand.mHome.been.SquareDetailsBeen;
import com.valnedor.stand.mHome.been.SybannerVideoBeen;
import com.valnedor.stand.mHome.been.UserShareBeen;
import com.valnedor.stand.mHome.been.VideoListBeen;
import com.valnedor.stand.mHome.been.VisionPageBeen;
import com.valnedor.stand.mMy.been.AppRecommendBeen;
import com.valnedor.stand.mMy.been.DoctorListBeen;
import com.valnedor.stand.mMy.been.DouctorReplyBeen;
import com.valnedor.stand.mMy.been.FacmsBeen;
import com.valnedor.stand.mMy.been.HealthBeen;
import com.valnedor.stand.mMy.been.HealthrecoBeen;
import com.valnedor.stand.mMy.been.MessageBeen;
import com.valnedor.stand.mMy.been.MessageDetailsBeen;
import com.valnedor.stand.mMy.been.ModileBeen;
import com.valnedor.stand.mMy.been.MyCouseBeen;
import com.valnedor.stand.mMy.been.MyDevelopBeen;
import com.valnedor.stand.mMy.been.MyExpertBeen;
import com.valnedor.stand.mMy.been.MyFacBeen;
import com.valnedor.stand.mMy.been.MyNutritionBeen;
import com.valnedor.stand.mMy.been.MyPersonFunBeen;
import com.valnedor.stand.mMy.been.MyPostureBeen;
import com.valnedor.stand.mMy.been.MySportBeen;
import com.valnedor.stand.mMy.been.MyTrainBeen;
import com.valnedor.stand.mMy.been.MyVideoBeen;
import com.valnedor.stand.mMy.been.MyVipBeen;
import com.valnedor.stand.mMy.been.MyVisionBeen;
import com.valnedor.stand.mMy.been.ReportListBeen;
import com.valnedor.stand.mMy.been.SettingBean;
import com.valnedor.stand.mMy.been.UserCollectBeen;
import com.valnedor.stand.mMy.been.UserDetailsBeen;
import com.valnedor.stand.mMy.been.UserOrderBeen;
import com.valnedor.stand.mMy.been.UserOrderPutBeen;
import com.valnedor.stand.mMy.been.UserPraiseBeen;
import com.valnedor.stand.mMy.been.ValidateBeen;
import com.valnedor.stand.mMy.been.VipsBeen;
import com.valnedor.stand.mMy.been.YanZhengMa;
import com.valnedor.stand.mTest.been.EvalPostureBeen;
import com.valnedor.stand.mTest.been.PostureListBeen;
import com.valnedor.stand.mTest.been.RedeeBeen;
import com.valnedor.stand.mTest.been.RedeeMreBeen;
import com.valnedor.stand.pay.been.AlipayBeen;
import com.valnedor.stand.pay.been.WXPayBeen;
import com.valnedor.stand.web.been.ObtainBeen;
import com.valnedor.stand.web.been.ReportBeen;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints behind RetrofitRequest, relative to the base URL in RetrofitUtils. hasPassword
 * answers a bare true/false, which Gson reads as a String.
 */
public interface RequestManager {

    /**
     * The paths have no leading slash, so Retrofit resolves each one under the base URL's path. A
     * leading slash would resolve against the host root and drop any path segment the base URL
     * has.
     */
    @GET("app/setting/v1.0")
    Call<SettingBean> getSettingData();

    @GET("app/setting/v1.0/mobile")
    Call<ModileBeen> getMobile();

    @GET("app/user/v1.0/details")
    Call<UserDetailsBeen> getUserDetails();

    /**
     * Both values travel in the query string although this is a PUT, so the request has no body. A
     * null id or mobile is left out of the URL entirely rather than sent empty.
     */
    @PUT("app/user/v1.0/mobile")
    Call<BindMobileDataBean> getBindMobile(@Query("id") String id, @Query("mobile") String mobile);

    @GET("app/sms/v1.0/check")
    Call<YanZhengMa> getYanZhen(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Only the username and headSculpture query keys are sent, and passing null for either one
     * drops that key from the URL.
     */
    @PUT("app/user/v1.0")
    Call<LoginInfoResponse> modifyuser(@Query("username") String username, @Query("headSculpture") String headSculpture);

    /**
     * All three arguments are Strings in the order userId, new password, old password, so the
     * compiler will not catch two of them being swapped at a call site.
     */
    @PUT("app/user/v1.0/password")
    Call<LoginInfoResponse> modifypw(@Query("userId") String userId, @Query("newPassword") String newPassword, @Query("oldPassword") String oldPassword);

    @PUT("app/user/v1.0/alias")
    Call<DoctorPayBeen> bindAlias(@Query("clientId") String clientId);

    @GET("app/user/v1.0/validate")
    Call<ValidateBeen> validateAccount(@Query("mobile") String mobile);

    /**
     * Same path as the PUT above; Retrofit tells the two apart only by verb, and this one reads
     * its response as a MyTrainBeen.
     */
    @POST("app/user/v1.0/password")
    Call<MyTrainBeen> setPassword(@Query("userId") String userId, @Query("password") String password);

    @GET("app/user/v1.0/haspassword")
    Call<String> hasPassword(@Query("userId") String userId);

    @DELETE("app/user/v1.0")
    Call<MyTrainBeen> logoff();

    /**
     * memberSex is a primitive int, so it is always sent (for example memberSex=0), while any null
     * String among the other arguments is omitted. height and weight go out exactly as the caller
     * formatted them.
     */
    @POST("app/detectionuser/v1.0")
    Call<DetectUserADDBeen> detectionUserAdd(@Query("userId") String userId, @Query("memberName") String memberName, @Query("memberSex") int memberSex, @Query("birthday") String birthday, @Query("height") String height, @Query("weight") String weight, @Query("medicalHistory") String medicalHistory);

    @GET("app/detectionuser/v1.0/default")
    Call<PostoreBeen> getDetectionUserDefault(@Query("userId") String userId);

    @GET("app/detectionuser/v1.0/list")
    Call<PostoreListBeen> getDetectionUserlist(@Query("order") String order, @Query("userId") String userId);

    /**
     * {id} is replaced by the URL-encoded argument. A null id makes Retrofit fail the call instead
     * of sending a request.
     */
    @PUT("app/detectionuser/v1.0/{id}/default")
    Call<PostoreListBeen> getDetectionsetdefault(@Path("id") String id);

    @GET("app/detectionuser/v1.0/info/{id}")
    Call<DetectionuserBeen> getDetectionuser(@Path("id") String id);

    /**
     * Mixes a path id with a userId query. For id "42" and userId "7" the URL becomes
     * app/detectionuser/v1.0/42?userId=7.
     */
    @DELETE("app/detectionuser/v1.0/{id}")
    Call<DetectionuserBeen> getdelteruser(@Path("id") String id, @Query("userId") String userId);

    @PUT("app/detectionuser/v1.0/{id}")
    Call<DetectUserADDBeen> detectionUsermodify(@Path("id") String id, @Query("userId") String userId, @Query("memberName") String memberName, @Query("memberSex") int memberSex, @Query("birthday") String birthday, @Query("height") String height, @Query("weight") String weight, @Query("medicalHistory") String medicalHistory);

    /**
     * The weight, height and heightweight PUTs each send only their own keys next to the path id
     * and userId, so the caller picks the one that matches the fields it changed.
     */
    @PUT("app/detectionuser/v1.0/{id}/weight")
    Call<DetectUserADDBeen> detectionUsermodifyweight(@Path("id") String id, @Query("userId") String userId, @Query("weight") String weight);

    @PUT("app/detectionuser/v1.0/{id}/height")
    Call<DetectUserADDBeen> detectionUsermodifyheight(@Path("id") String id, @Query("userId") String userId, @Query("height") String height);

    @PUT("app/detectionuser/v1.0/{id}/heightweight")
    Call<DetectUserADDBeen> detectionUsermodifys(@Path("id") String id, @Query("userId") String userId, @Query("height") String height, @Query("weight") String weight);

    @GET("app/detectionuser/v1.0/search")
    Call<PostoreListBeen> detectionUser(@Query("userId") String userId, @Query("keyword") String keyword);

    /**
     * page and limit are ints and so are always present. page 1 and limit 10 give
     * app/article/v1.0/page?page=1&limit=10.
     */
    @GET("app/article/v1.0/page")
    Call<ArticleBeen> articleManager(@Query("page") int page, @Query("limit") int limit);

    /**
     * type and userId join the paging keys. A null userId is dropped from the query, while the int
     * type is always sent.
     */
    @GET("app/topic/v1.0/page")
    Call<SquareBeen> topicManager(@Query("page") int page, @Query("limit") int limit, @Query("type") int type, @Query("userId") String userId);

    /**
     * This POST and the DELETE below target the same path. The int id is written in decimal, so 15
     * gives app/topic/v1.0/15/vote.
     */
    @POST("app/topic/v1.0/{id}/vote")
    Call<SquareBeen> topicvote(@Path("id") int id);

    @DELETE("app/topic/v1.0/{id}/vote")
    Call<SquareBeen> topicremovevote(@Path("id") int id);

    @GET("app/topic/v1.0/info/{topicId}")
    Call<SquareDetailsBeen> topicdetails(@Path("topicId") String topicId, @Query("userId") String userId);

    /**
     * imgs and content travel as URL-encoded query parameters of the POST, so the post's text ends
     * up in the URL rather than in a body.
     */
    @POST("app/topic/v1.0")
    Call<SquareDetailsBeen> confiytopic(@Query("imgs") String imgs, @Query("content") String content, @Query("userId") String userId);

    @GET("app/search/v1.0/hot")
    Call<SearchSyshotBeen> searchsyshot();

    @GET("app/search/v1.0/page")
    Call<SearchBeen> searchpage(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit, @Query("type") String type);

    @GET("app/comment/v1.0/list")
    Call<CommentBeen> commentList(@Query("topicId") String topicId, @Query("userId") String userId);

    /**
     * usercollect, usercollectdelete and userpraiseremove all key on comId and an int type, and
     * all three read their response as a CommentBeen.
     */
    @POST("app/usercollect/v1.0")
    Call<CommentBeen> usercollect(@Query("comId") String comId, @Query("type") int type);

    @DELETE("app/usercollect/v1.0")
    Call<CommentBeen> usercollectdelete(@Query("comId") String comId, @Query("type") int type);

    @DELETE("app/userpraise/v1.0")
    Call<CommentBeen> userpraiseremove(@Query("comId") String comId, @Query("type") int type);

    /**
     * toUserId and commentId are primitive longs, so they are always sent. A caller with no reply
     * target still has to pass a number, such as 0, and that number goes into the URL.
     */
    @POST("app/comment/v1.0")
    Call<PostCommentBeen> releasecomment(@Query("topicId") String topicId, @Query("userId") String userId, @Query("toUserId") long toUserId, @Query("content") String content, @Query("commentId") long commentId);

    /**
     * Unlike topicvote, the comment vote calls also send userId as a query key next to the int
     * path id.
     */
    @POST("app/comment/v1.0/{id}/vote")
    Call<CommentBeen> commentvote(@Path("id") int id, @Query("userId") String userId);

    @DELETE("app/comment/v1.0/{id}/vote")
    Call<CommentBeen> commentremove(@Path("id") int id, @Query("userId") String userId);

    /**
     * The whole list is serialized as one JSON array body, and an empty list still sends [].
     */
    @POST("app/usertag/v1.0")
    Call<LabelSuccessBeen> usertagManager(@Body List<LabelTagsBeen> list);

    @DELETE("app/usertag/v1.0")
    Call<LabelSuccessBeen> usertagdelete(@Query("tagId") String tagId, @Query("userId") String userId);

    @GET("app/usercollect/v1.0/page")
    Call<UserCollectBeen> usercollectpage(@Query("page") int page, @Query("limit") int limit);

    /**
     * Browse records are read into the same UserCollectBeen as the collection page, so both calls
     * share one response shape.
     */
    @GET("app/userarchivesbrowserecord/v1.0/page")
    Call<UserCollectBeen> userarchivesbrowserecord(@Query("page") int page, @Query("limit") int limit);

    @GET("app/userpraise/v1.0/page")
    Call<UserPraiseBeen> userpraise(@Query("page") int page, @Query("limit") int limit);

    @GET("app/facmsarchives/v1.0/page")
    Call<MyFacBeen> facmsarchives(@Query("page") int page, @Query("limit") int limit, @Query("keywords") String keywords, @Query("status") int status);

    @GET("app/poster/v1.0")
    Call<PosterBeen> poster(@Query("type") String type);

    @GET("app/facmsarchives/v1.0/channel")
    Call<FacmsBeen> language(@Query("page") int page, @Query("limit") int limit, @Query("channelName") String channelName, @Query("status") int status);

    /**
     * id is a String here, unlike the int ids of the topic vote calls, so any text can go into the
     * path segment once it is encoded.
     */
    @POST("app/sysbannervideo/v1.0/{id}/like")
    Call<CommentBeen> sysbannervideolike(@Path("id") String id);

    @GET("app/sysbannervideo/v1.0")
    Call<SybannerVideoBeen> sysbannervideo();

    /**
     * totalAmount goes as a String, so the caller's own formatting, for example "9.90", reaches
     * the server unchanged. The three int codes are always sent.
     */
    @POST("app/userorder/v1.0/course")
    Call<DoctorPayBeen> coursebuy(@Query("itemId") String itemId, @Query("itemName") String itemName, @Query("itemType") int itemType, @Query("payModule") int payModule, @Query("platform") int platform, @Query("totalAmount") String totalAmount, @Query("deviceBrand") String deviceBrand);

    @GET("app/course/v1.0/page")
    Call<MyCouseBeen> course(@Query("page") int page, @Query("limit") int limit, @Query("category") String category);

    /**
     * Only limit is sent; this call has no page key.
     */
    @GET("app/uservideo/v1.0/page")
    Call<MyVideoBeen> userVideo(@Query("limit") int limit);

    @GET("app/course/v1.0/mine")
    Call<MyCouseBeen> mycourse(@Query("page") int page, @Query("limit") int limit, @Query("tag") String tag);

    @GET("app/train/v1.0/info/{trainId}")
    Call<MyTrainBeen> mytrain(@Path("trainId") String trainId);

    @GET("app/course/v1.0/info/{id}")
    Call<CourseDetailsBeen> coursedetails(@Path("id") String id, @Query("userId") String userId);

    @GET("app/sysbannervideo/v1.0/page")
    Call<VideoListBeen> sysbannervideos(@Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("userId") String userId, @Query("videoId") String videoId);

    @GET("app/video/v1.0/playauth/{videoId}")
    Call<FreePlayBeen> freeplay(@Path("videoId") String videoId);

    @POST("app/video/v1.0/playrecord")
    Call<LabelSuccessBeen> playRecord(@Query("videoId") String videoId, @Query("playLength") int playLength);

    @GET("app/course/v1.0/tag")
    Call<MyTrainBeen> coursetag(@Query("tag") String tag);

    /**
     * This POST and the GET expertconsult(page, limit) below share a name. Java picks between them
     * by argument list: eight arguments reach this one, two ints reach the page.
     */
    @POST("app/expertconsult/v1.0")
    Call<DoctorPayBeen> expertconsult(@Query("userId") String userId, @Query("doctorId") String doctorId, @Query("conditions") String conditions, @Query("annexes") String annexes, @Query("platform") int platform, @Query("totalAmount") String totalAmount, @Query("payModule") int payModule, @Query("deviceBrand") String deviceBrand);

    /**
     * The delete id is a long here but a String in cmsconsultdeletes below. A long such as 123 is
     * written as 123 in the path.
     */
    @DELETE("app/cmsconsult/v1.0/{id}")
    Call<LabelSuccessBeen> cmsconsultdelete(@Path("id") long id);

    /**
     * The record-page calls from here on share one pattern: int keys such as limit and modelType
     * are always sent, while a null order or queryDate is dropped from the URL.
     */
    @GET("app/cmsconsult/v1.0/page")
    Call<HealthBeen> cmsconsult(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate, @Query("modelType") int modelType);

    @GET("app/expertconsult/v1.0/page")
    Call<MyExpertBeen> expertconsult(@Query("page") int page, @Query("limit") int limit);

    @GET("app/expertconsult/v1.0/info/{id}")
    Call<DouctorReplyBeen> expertconsultid(@Path("id") String id);

    @GET("app/doctor/v1.0/page")
    Call<DoctorListBeen> doctor(@Query("page") int page, @Query("limit") int limit);

    /**
     * Body calls like this one serialize the whole bean. Gson skips null fields by default, so
     * only the fields that are set reach the server.
     */
    @POST("app/cmsconsult/v1.0/report")
    Call<DoctorPayBeen> cmsconsultreport(@Body ConsultReportBeen consultReportBeen);

    @POST("app/expertreply/v1.0")
    Call<DoctorPayBeen> expertreply(@Query("consultId") String consultId, @Query("doctorId") String doctorId, @Query("userId") String userId, @Query("content") String content, @Query("annexes") String annexes, @Query("deviceBrand") String deviceBrand);

    @DELETE("app/cmsconsult/v1.0/report/{id}")
    Call<DoctorPayBeen> cmsconsultdeletes(@Path("id") String id);

    /**
     * totalAmount is a double here, so Retrofit writes it with Double.toString: 9.9 becomes
     * totalAmount=9.9 and 10 becomes totalAmount=10.0, unlike the String amounts elsewhere.
     */
    @POST("app/heightdetection/v1.0")
    Call<DoctorPayBeen> heightdetection(@Query("source") int source, @Query("userId") String userId, @Query("name") String name, @Query("sex") String sex, @Query("birthday") String birthday, @Query("height") String height, @Query("platform") int platform, @Query("totalAmount") double totalAmount, @Query("deviceBrand") String deviceBrand);

    /**
     * Same shape as heightdetection with weight added. Both POSTs share their names with GET page
     * calls further down, and the argument types tell them apart.
     */
    @POST("app/weightdetection/v1.0")
    Call<DoctorPayBeen> weightdetection(@Query("source") int source, @Query("userId") String userId, @Query("name") String name, @Query("sex") String sex, @Query("birthday") String birthday, @Query("height") String height, @Query("weight") String weight, @Query("platform") int platform, @Query("totalAmount") double totalAmount, @Query("deviceBrand") String deviceBrand);

    @GET("app/nutrition/v1.0/questions")
    Call<NutritionBeen> nutritoonass();

    @POST("app/bodydevelopmenttestinfo/v1.0")
    Call<DoctorPayBeen> bodydevelopmenttestinfo(@Body BodydevelopBeen bodydevelopBeen);

    @GET("app/healthrecords/v1.0")
    Call<HealthrecoBeen> healthRecords();

    /**
     * Overloads the POST heightdetection: the three arguments (int, String, String) select this
     * GET page instead.
     */
    @GET("app/heightdetection/v1.0/page")
    Call<HealthBeen> heightdetection(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate);

    @DELETE("app/heightdetection/v1.0/{id}")
    Call<LabelSuccessBeen> heightdetectiondelete(@Path("id") long id);

    @GET("app/weightdetection/v1.0/page")
    Call<HealthBeen> weightdetection(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate);

    /**
     * weightdetection has three overloads, and a single long argument reaches this DELETE.
     * weightdetection(5L) sends DELETE app/weightdetection/v1.0/5.
     */
    @DELETE("app/weightdetection/v1.0/{id}")
    Call<LabelSuccessBeen> weightdetection(@Path("id") long id);

    @GET("app/bodydevelopmenttestinfo/v1.0/page")
    Call<HealthBeen> bodydevelopmenttestinfo(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate);

    @HTTP(method = "DELETE", path = "app/bodydevelopmenttestinfo/v1.0", hasBody = true)
    Call<LabelSuccessBeen> bodydevelopmenttestdelete(@Body List<String> list);

    @GET("app/movementposture/v1.0/page")
    Call<HealthBeen> movementposture(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate, @Query("postureType") int postureType);

    /**
     * posture is overloaded: three arguments reach this page GET, while four (int, int, String,
     * String) reach the bodyposture list further down.
     */
    @GET("app/bodyposture/v1.0/page")
    Call<HealthBeen> posture(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate);

    @GET("app/functiondetection/v1.0/page")
    Call<HealthBeen> functiondetectionenhans(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate, @Query("memberId") String memberId);

    @DELETE("app/functiondetection/v1.0/{id}")
    Call<LabelSuccessBeen> functiondetectdetele(@Path("id") String id);

    /**
     * healthquestionnaire is both this GET page and a POST with an ObtainBeen.DataBean body
     * further down; questionnaireitemreport below is split the same way.
     */
    @GET("app/healthquestionnaire/v1.0/page")
    Call<HealthBeen> healthquestionnaire(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate, @Query("sourceType") int sourceType);

    @DELETE("app/healthquestionnaire/v1.0/{id}")
    Call<LabelSuccessBeen> healthquestionnairedelete(@Path("id") String id);

    @GET("app/questionnaireitemreport/v1.0/page")
    Call<HealthBeen> questionnaireitemreport(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate, @Query("memberId") String memberId);

    @DELETE("app/questionnaireitemreport/v1.0/{id}")
    Call<LabelSuccessBeen> questionnaireitemreportdelete(@Path("id") String id);

    @GET("app/sporttestview/v1.0/page")
    Call<HealthBeen> sporttestview(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate, @Query("sourceType") int sourceType);

    @DELETE("app/sporttestview/v1.0/{id}")
    Call<LabelSuccessBeen> sporttestviewdetelt(@Path("id") String id);

    /**
     * vision takes no limit, unlike the other record pages. order, memberId and queryDate are all
     * Strings, and any null among them is dropped.
     */
    @GET("app/vision/v1.0/page")
    Call<HealthBeen> vision(@Query("order") String order, @Query("memberId") String memberId, @Query("queryDate") String queryDate);

    @DELETE("app/vision/v1.0/{id}")
    Call<LabelSuccessBeen> visiondetelt(@Path("id") long id);

    /**
     * healthRecords() with no arguments hits app/healthrecords/v1.0, while this three-argument
     * overload appends /page.
     */
    @GET("app/healthrecords/v1.0/page")
    Call<HealthBeen> healthRecords(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate);

    @GET("app/whole/v1.0/page")
    Call<HealthBeen> whole(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate);

    @GET("app/questionnairetestitem/v1.0")
    Call<NutritionAnswBeen> questionnairetestitem(@Query("itemGroup") String itemGroup, @Query("sexGroup") int sexGroup);

    @POST("app/questionnaireitemreport/v1.0")
    Call<DoctorPayBeen> questionnaireitemreport(@Body QuestionnairBeen questionnairBeen);

    @GET("app/sporttestview/v1.0/items")
    Call<PhysicalDetailsBeen> getTestViewByTestIdList(@Query("testId") int testId, @Query("limit") int limit);

    @GET("app/dict/v1.0")
    Call<CommunalBeen> communal(@Query("dictType") String dictType, @Query("dictName") String dictName);

    @GET("app/vision/v1.0/instructions")
    Call<VisionPageBeen> visionpage(@Query("type") int type, @Query("userId") String userId, @Query("memberId") String memberId);

    @POST("app/vision/v1.0")
    Call<DoctorPayBeen> comvision(@Body ComVisionBeen comVisionBeen);

    /**
     * assessAge is an int and is always sent; assessSex is a String and is dropped when null.
     */
    @GET("app/assessgroup/v1.0/gjbz")
    Call<AssessGjbzBeen> assessgroupgjbz(@Query("assessAge") int assessAge, @Query("assessSex") String assessSex);

    /**
     * The query keys here are lower case, such as memberid and membersex. Keys are case-sensitive
     * in the URL, so changing their case changes what the server receives.
     */
    @POST("app/sporttestview/v1.0")
    Call<SporeTestBeen> sporttestviewtest(@Query("memberid") String memberid, @Query("membername") String membername, @Query("membersex") String membersex, @Query("memberage") int memberage, @Query("assessgroup") String assessgroup, @Query("assesssex") String assesssex, @Query("adduser") String adduser, @Query("addsource") String addsource, @Query("testDetectionId") String testDetectionId, @Query("source") String source);

    /**
     * A PUT with a bean body, unlike most PUTs here, which send only query keys.
     */
    @PUT("app/sporttestview/v1.0")
    Call<DoctorPayBeen> updateTestModelData(@Body SporttextViewBeen sporttextViewBeen);

    /**
     * Twelve query values, including the three picture values, travel in the URL of this POST.
     * memberSex, memberAge, platform and payModule are ints and are always present.
     */
    @POST("app/bodyposture/v1.0")
    Call<DoctorPayBeen> bodyPostureDetection(@Query("userId") String userId, @Query("detectionUserId") String detectionUserId, @Query("memberName") String memberName, @Query("memberSex") int memberSex, @Query("memberAge") int memberAge, @Query("frontPicture") String frontPicture, @Query("backPicture") String backPicture, @Query("leftPicture") String leftPicture, @Query("platform") int platform, @Query("totalAmount") String totalAmount, @Query("payModule") int payModule, @Query("deviceBrand") String deviceBrand);

    @POST("app/bodyposture/v1.0/pay")
    Call<DoctorPayBeen> posturepay(@Query("recordId") String recordId);

    @PUT("app/bodyposture/v1.0/{id}")
    Call<DoctorPayBeen> bodyPostureupdate(@Path("id") String id, @Query("frontPicture") String frontPicture, @Query("backPicture") String backPicture, @Query("leftPicture") String leftPicture);

    @DELETE("app/bodyposture/v1.0/{id}")
    Call<DoctorPayBeen> bodyPosturedelete(@Path("id") String id);

    /**
     * Returns a PostureListBeen, whose data.list rows are the ListBean items that
     * PostureListAdapter binds.
     */
    @GET("app/bodyposture/v1.0/list")
    Call<PostureListBeen> posture(@Query("page") int page, @Query("limit") int limit, @Query("userId") String userId, @Query("order") String order);

    @GET("app/nutrition/v1.0/report")
    Call<MyNutritionBeen> getNutrition(@Query("detectionUserId") String detectionUserId);

    @GET("app/vision/v1.0/mine")
    Call<MyVisionBeen> myvision();

    @GET("app/personalcenter/v1.0/posture")
    Call<MyPostureBeen> personalCenterCommon(@Query("detectionUserId") String detectionUserId);

    @GET("app/personalcenter/v1.0/sporttest")
    Call<MySportBeen> personalsporttest(@Query("detectionUserId") String detectionUserId, @Query("sourceType") int sourceType);

    @GET("app/personalcenter/v1.0/function")
    Call<MyPersonFunBeen> personalCenterCommonmyfun(@Query("detectionUserId") String detectionUserId);

    @GET("app/personalcenter/v1.0/development")
    Call<MyDevelopBeen> getDevelopmentTestInfo(@Query("detectionUserId") String detectionUserId);

    @POST("app/movementposture/v1.0")
    Call<DoctorPayBeen> posturemovement(@Body MovenmentBeen movenmentBeen);

    @GET("app/movementposture/v1.0/report")
    Call<MovenPostureBeen> movementposturepage(@Query("page") int page, @Query("limit") int limit, @Query("postureType") int postureType);

    @DELETE("app/movementposture/v1.0/{id}")
    Call<DoctorPayBeen> movementposturedelete(@Path("id") String id);

    @POST("app/movementposture/v1.0/pay")
    Call<DoctorPayBeen> movementposturepay(@Query("recordId") String recordId, @Query("postureType") int postureType);

    @GET("app/functiondetection/v1.0/questions")
    Call<FunQuestBeen> functiondetection();

    @POST("app/functiondetection/v1.0")
    Call<DoctorPayBeen> functiondetectioncom(@Body FunctionDeteBeen functionDeteBeen);

    /**
     * Returns an EvalPostureBeen, the type BodyReportActivity reads. {recordId} is filled from the
     * String argument.
     */
    @GET("app/bodyposture/v1.0/info/{recordId}")
    Call<EvalPostureBeen> evalposture(@Path("recordId") String recordId);

    /**
     * The body is ObtainBeen.DataBean, so only the nested bean is serialized, not an outer
     * ObtainBeen.
     */
    @POST("app/healthquestionnaire/v1.0")
    Call<DoctorPayBeen> healthquestionnaire(@Body ObtainBeen.DataBean data);

    @GET("app/userdetectionsurplus/v1.0")
    Call<AvailableBeen> getAvailableNumber(@Query("type") int type);

    /**
     * This PUT and the invitation POST below both take an InvitBeen body; they differ only in verb
     * and path.
     */
    @PUT("app/userdetectionsurplus/v1.0")
    Call<LabelSuccessBeen> userdetectionsurplus(@Body InvitBeen invitBeen);

    @POST("app/reportsharebind/v1.0")
    Call<ValidateBeen> reportsharebind(@Body ReportBeen reportBeen);

    @DELETE("app/reportsharebind/v1.0/{id}")
    Call<ValidateBeen> reportsharebinddelete(@Path("id") long id);

    @GET("app/reportsharebind/v1.0/list")
    Call<ReportListBeen> reportsharebindlist(@Query("userId") String userId, @Query("order") String order);

    @GET("app/reportsharebind/v1.0/user")
    Call<LabelSuccessBeen> reportsharebinduser(@Query("userId") String userId);

    @GET("app/sporttestview/v1.0/mode")
    Call<SporeTestBeen> getTestModeList(@Query("testId") String testId);

    @GET("app/fingernaildetect/v1.0/page")
    Call<FacMsbeen> facmsar(@Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("status") int status);

    @POST("app/fingernaildetect/v1.0")
    Call<FacMsbeen> fingernaildetect(@Body FingerNailBeen fingerNailBeen);

    @DELETE("app/fingernaildetect/v1.0/{id}")
    Call<FacMsbeen> fingernaildetectdelete(@Path("id") long id);

    @GET("app/healthrecords/v1.0/finger")
    Call<HealthBeen> finhealthRecords(@Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate);

    @GET("app/report/v1.0/page")
    Call<HealthBeen> getReportList(@Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("queryDate") String queryDate);

    /**
     * Every argument of this POST, amounts and order ids included, is sent as a query key, and
     * none of them as a body.
     */
    @POST("app/pay/v1.0/alipay")
    Call<AlipayBeen> alipay(@Query("body") String body, @Query("subject") String subject, @Query("orderNum") String orderNum, @Query("orderId") String orderId, @Query("totalAmount") String totalAmount);

    @POST("app/userorder/v1.0")
    Call<DoctorPayBeen> userorder(@Query("recordId") String recordId, @Query("payModule") int payModule, @Query("platform") int platform);

    @GET("app/pricemanage/v1.0")
    Call<PricemanageBeen> pricemanage(@Query("type") int type, @Query("status") int status);

    /**
     * orderFee and payType are Strings here, so their format is whatever the caller builds.
     */
    @POST("app/pay/v1.0/wxpay")
    Call<WXPayBeen> unifideOrderResult(@Query("orderFee") String orderFee, @Query("body") String body, @Query("orderNum") String orderNum, @Query("orderId") String orderId, @Query("payType") String payType, @Query("userId") String userId);

    @GET("app/userorder/v1.0/page")
    Call<UserOrderBeen> userorderpage(@Query("page") int page, @Query("limit") int limit, @Query("userId") String userId);

    @DELETE("app/userorder/v1.0/{id}")
    Call<UserOrderBeen> userorderdelete(@Path("id") String id);

    @PUT("app/userorder/v1.0")
    Call<UserOrderBeen> userorderput(@Body UserOrderPutBeen userOrderPutBeen);

    @GET("app/combo/v1.0/vip")
    Call<MyVipBeen> combovip();

    @GET("app/usercombo/v1.0")
    Call<VipsBeen> userCombo(@Query("userId") String userId);

    /**
     * The arguments here run payModule, totalAmount, platform, not coursebuy's order of payModule,
     * platform, totalAmount.
     */
    @POST("app/userorder/v1.0/combo")
    Call<DoctorPayBeen> combobuy(@Query("itemId") String itemId, @Query("itemName") String itemName, @Query("payModule") int payModule, @Query("totalAmount") String totalAmount, @Query("platform") int platform, @Query("deviceBrand") String deviceBrand);

    @POST("app/invitation/v1.0")
    Call<LabelSuccessBeen> invitation(@Body InvitBeen invitBeen);

    /**
     * RedeeBeen is serialized from its two fields into a JSON object with the keys redeemCode and
     * userId.
     */
    @POST("app/redeemrecord/v1.0")
    Call<LabelSuccessBeen> redeemrecord(@Body RedeeBeen redeeBeen);

    /**
     * RedeeMreBeen has no fields, so the parsed response keeps none of the returned data.
     */
    @GET("app/redeemrecord/v1.0/list")
    Call<RedeeMreBeen> redeemrecordlist(@Query("userId") String userId);

    /**
     * messageNotification is overloaded: three arguments fetch this page, and a single userId
     * argument reaches the user endpoint below.
     */
    @GET("app/messagenotification/v1.0/page")
    Call<MessageBeen> messageNotification(@Query("page") int page, @Query("limit") int limit, @Query("userId") String userId);

    @GET("app/messagenotification/v1.0/info/{id}")
    Call<MessageDetailsBeen> messagedetailsNotification(@Path("id") String id);

    @GET("app/messagenotification/v1.0/user")
    Call<DetectUserADDBeen> messageNotification(@Query("userId") String userId);

    @POST("app/buryingpoint/v1.0")
    Call<LabelSuccessBeen> buryingpoint(@Body BurypointBeen burypointBeen);

    @POST("app/clicks/v1.0")
    Call<DoctorPayBeen> clicks(@Body ClickeBeen clickeBeen);

    @POST("app/usersharingrecord/v1.0")
    Call<DoctorPayBeen> usersharingrecord(@Body UserShareBeen userShareBeen);

    /**
     * platform is an int and is always sent; versionNumber and appName are dropped from the URL
     * when null.
     */
    @GET("app/appversion/v1.0")
    Call<APPUpLoadBeen> appupload(@Query("platform") int platform, @Query("versionNumber") String versionNumber, @Query("appName") String appName);

    @GET("app/apprecommend/v1.0/page")
    Call<AppRecommendBeen> apprecommend(@Query("page") int page, @Query("limit") int limit, @Query("appName") String appName, @Query("brand") String brand);
}
