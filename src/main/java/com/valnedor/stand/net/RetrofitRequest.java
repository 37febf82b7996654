/*
 * Turns each app-level request into an asynchronous Retrofit call and routes the result to a typed
 * ApiDataCallBack. A public method asks the Retrofit held by RetrofitUtils for a RequestManager
 * proxy and fills the endpoint's arguments. The values come from its parameters, fixed literals,
 * the "uid" string read from SPUtils at call time, SystemUtil's device brand or MD5Util output;
 * then it enqueues the call. The reply goes to a package-private helper matched to the bean type,
 * which splits 2xx from other statuses, while transport failures skip the helpers and reach
 * onError with an empty code. Methods that read "uid" depend on it having been stored before they
 * run; user instead uploads a file through HttpRequestPresenter and reports to an
 * OnHomeFinishedListener.
 */
package com.valnedor.stand.net;

import android.app.Activity;
import android.util.Log;

import com.valnedor.stand.base.BaseActivity;
import com.valnedor.stand.base.listener.OnHomeFinishedListener;
import com.valnedor.stand.http.HttpRequestPresenter;
import com.valnedor.stand.http.IRequestCallBack;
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
import com.valnedor.stand.util.LogUtils;
import com.valnedor.stand.util.MD5Util;
import com.valnedor.stand.util.SPUtils;
import com.valnedor.stand.util.SystemUtil;
import com.valnedor.stand.util.ToastUtils;
import com.valnedor.stand.web.been.ObtainBeen;
import com.valnedor.stand.web.been.ReportBeen;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static-only facade over RequestManager that keeps no fields; state lives in the Retrofit held by
 * RetrofitUtils and in values read from SPUtils. Every public method has one shape: build a call,
 * enqueue it, forward response.body() to back.onSuccess, or call back.onError on a non-2xx reply
 * and on a failed request.
 */
public class RetrofitRequest {
    //设置
    public static void SettingData(final ApiDataCallBack<SettingBean> back) {
        // getRetrofit is consulted again on every call and a fresh RequestManager proxy is built
        // from it, so each request uses whatever Retrofit instance RetrofitUtils returns at that
        // moment; this class caches nothing between calls.
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments are sent; the SettingBean reply is handed to the static helper of the same
        // name, which overload resolution picks because it takes a Response as its first
        // parameter.
        retrofit2.Call<SettingBean> call = requestManager.getSettingData();
        // enqueue returns at once and the Call object is not handed back to the caller, so a
        // request started here cannot be cancelled from outside; its outcome is reported only
        // through back.
        call.enqueue(new Callback<SettingBean>() {
            @Override
            public void onResponse(Call<SettingBean> call, Response<SettingBean> response) {
                // Retrofit calls onResponse for every HTTP status, not only 2xx. On a non-2xx
                // reply body() is null, and the helper calls back.onError with the status.
                try {
                    // The try block catches anything thrown while the helper runs, including an
                    // exception raised inside back.onSuccess or back.onError; such an exception is
                    // dropped and back gets no further call for this request.
                    SettingData(response, back);
                } catch (Exception e) {
                }
            }

            // onFailure runs on network errors and on body conversion errors; back hears of it.
            @Override
            public void onFailure(Call<SettingBean> call, Throwable t) {
                // The code argument is the empty string here, while the helpers pass a numeric
                // status such as "500", so a caller can tell a transport failure from an HTTP
                // error by an empty code. t.getMessage() may be null, and back then receives null
                // as the message.
                back.onError("", t.getMessage());
            }
        });
    }

    //绑定手机
    public static void GETModile(ApiDataCallBack<ModileBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // getMobile takes no arguments; the ModileBeen reply goes through getmodile, the helper
        // typed for that bean.
        retrofit2.Call<ModileBeen> call = requestManager.getMobile();
        call.enqueue(new Callback<ModileBeen>() {
            @Override
            public void onResponse(Call<ModileBeen> call, Response<ModileBeen> response) {
                try {
                    getmodile(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ModileBeen> call, Throwable t) {
                // This failure handler writes no log line; only back hears of the error, as in the
                // other handlers before Mysub.
                back.onError("", t.getMessage());
            }
        });
    }

    //用户详情
    public static void getUserDetail(ApiDataCallBack<UserDetailsBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments; back receives UserDetailsBeen, or onError on a non-2xx reply.
        retrofit2.Call<UserDetailsBeen> call = requestManager.getUserDetails();
        call.enqueue(new Callback<UserDetailsBeen>() {
            @Override
            public void onResponse(Call<UserDetailsBeen> call, Response<UserDetailsBeen> response) {
                try {
                    // getuserdetails forwards the bean unchanged. On a 2xx reply with no body,
                    // such as 204, Retrofit leaves body() null, so back.onSuccess can receive null
                    // and callers must allow for it.
                    getuserdetails(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<UserDetailsBeen> call, Throwable t) {
                back.onError("", t.getMessage());
            }
        });
    }

    //绑定手机 改
    public static void BindModile(String id, String modile, ApiDataCallBack<BindMobileDataBean> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id and modile are passed to getBindMobile in that order with no checks, so a null or
        // empty value is sent exactly as given; the reply goes through bindmodile.
        retrofit2.Call<BindMobileDataBean> call = requestManager.getBindMobile(id, modile);
        call.enqueue(new Callback<BindMobileDataBean>() {
            @Override
            public void onResponse(Call<BindMobileDataBean> call, Response<BindMobileDataBean> response) {
                try {
                    bindmodile(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BindMobileDataBean> call, Throwable t) {
                back.onError("", t.getMessage());
            }
        });

    }
    //验证码
    public static void YanZhengMa(String mobile, String code, final ApiDataCallBack<YanZhengMa> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // mobile and code are forwarded unchanged; back gets the YanZhengMa bean.
        retrofit2.Call<YanZhengMa> call = requestManager.getYanZhen(mobile, code);
        call.enqueue(new Callback<YanZhengMa>() {
            @Override
            public void onResponse(Call<YanZhengMa> call, Response<YanZhengMa> response) {
                try {
                    // The helper is yanZhengMaa, with a doubled final letter, which keeps it apart
                    // from the public YanZhengMa method and the YanZhengMa bean type of the same
                    // name.
                    yanZhengMaa(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<YanZhengMa> call, Throwable t) {
                back.onError("", t.getMessage());
            }
        });
    }

    //文章列表
    public static void Mysub(int pager, final ApiDataCallBack<ArticleBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // pager is passed through unchanged and 10 is fixed as the second argument, so successive
        // calls differ only in pager; Mysub(3, back) sends articleManager(3, 10).
        retrofit2.Call<ArticleBeen> call = requestManager.articleManager(pager, 10);
        call.enqueue(new Callback<ArticleBeen>() {
            @Override
            public void onResponse(Call<ArticleBeen> call, Response<ArticleBeen> response) {
                try {
                    // mysub is the ArticleBeen helper and serves only this method.
                    mysub(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ArticleBeen> call, Throwable t) {
                // Every failure handler from here on logs under this one tag, then tells back.
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //话题列表
    public static void Square(int page, final ApiDataCallBack<SquareBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The call receives 1, page, 2 and the stored uid in that order; only page varies, so
        // Square(4, back) sends topicManager(1, 4, 2, uid). The uid is read when Square runs, not
        // when the reply arrives.
        retrofit2.Call<SquareBeen> call = requestManager.topicManager(1, page, 2, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<SquareBeen>() {
            @Override
            public void onResponse(Call<SquareBeen> call, Response<SquareBeen> response) {
                // This onResponse has no try block, so an exception thrown by squre or by back
                // propagates out of the Retrofit callback instead of being silently dropped as in
                // most methods here.
                squre(response, back);
            }

            @Override
            public void onFailure(Call<SquareBeen> call, Throwable t) {
                // The log line builds "" + t.getMessage(), so a null message is logged as the text
                // "null" while back.onError still receives the null itself.
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //点赞
    public static void Topicvote(int id, int type, final ApiDataCallBack<SquareBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // type 0 sends topicvote; every other value, such as 1 or -1, sends topicremovevote with
        // the same id. Both branches reply with SquareBeen through the same helper, so back cannot
        // tell from the result type which request ran.
        if (type == 0) {
            retrofit2.Call<SquareBeen> call = requestManager.topicvote(id);
            call.enqueue(new Callback<SquareBeen>() {
                @Override
                public void onResponse(Call<SquareBeen> call, Response<SquareBeen> response) {
                    // Neither branch wraps the helper in a try block, so an exception raised by
                    // back escapes onResponse.
                    topicvote(response, back);
                }

                @Override
                public void onFailure(Call<SquareBeen> call, Throwable t) {
                    Log.i("awdwdaw", "" + t.getMessage());
                    back.onError("", t.getMessage());
                }
            });
        } else {
            // The remove request sits in the else branch, so it covers all non-zero type values,
            // not only 1.
            retrofit2.Call<SquareBeen> call = requestManager.topicremovevote(id);
            call.enqueue(new Callback<SquareBeen>() {
                @Override
                public void onResponse(Call<SquareBeen> call, Response<SquareBeen> response) {
                    // topicvote here is the static helper taking a Response; the public method is
                    // Topicvote with a capital T, so the two names differ by case and parameter
                    // list.
                    topicvote(response, back);
                }

                @Override
                public void onFailure(Call<SquareBeen> call, Throwable t) {
                    Log.i("awdwdaw", "" + t.getMessage());
                    back.onError("", t.getMessage());
                }
            });
        }

    }

    //话题详情
    public static void topicdetails(String topicId, final ApiDataCallBack<SquareDetailsBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // topicId and the stored uid are sent; the SquareDetailsBeen reply goes through topicdeta,
        // the same helper confiytopic uses.
        retrofit2.Call<SquareDetailsBeen> call = requestManager.topicdetails(topicId, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<SquareDetailsBeen>() {
            @Override
            public void onResponse(Call<SquareDetailsBeen> call, Response<SquareDetailsBeen> response) {
                try {
                    topicdeta(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SquareDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //发布话题
    public static void confiytopic(String imgs, String content, final ApiDataCallBack<SquareDetailsBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // imgs and content are sent with the stored uid appended as the third argument. imgs is a
        // single String, so any joining of several image references has to be done by the caller
        // before this point.
        retrofit2.Call<SquareDetailsBeen> call = requestManager.confiytopic(imgs, content, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<SquareDetailsBeen>() {
            @Override
            public void onResponse(Call<SquareDetailsBeen> call, Response<SquareDetailsBeen> response) {
                try {
                    topicdeta(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SquareDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //搜索词
    public static void searchsyshot(final ApiDataCallBack<SearchSyshotBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments are sent; the SearchSyshotBeen reply is routed through searchshot.
        retrofit2.Call<SearchSyshotBeen> call = requestManager.searchsyshot();
        call.enqueue(new Callback<SearchSyshotBeen>() {
            @Override
            public void onResponse(Call<SearchSyshotBeen> call, Response<SearchSyshotBeen> response) {
                try {
                    searchshot(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SearchSyshotBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    // 搜索关键词
    public static void searchpage(String keyword, final ApiDataCallBack<SearchBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Besides keyword the call fixes 1, 1000 and "normal"; only keyword changes between calls,
        // so searchpage("abc", back) sends searchpage("abc", 1, 1000, "normal").
        retrofit2.Call<SearchBeen> call = requestManager.searchpage(keyword, 1, 1000, "normal");
        call.enqueue(new Callback<SearchBeen>() {
            @Override
            public void onResponse(Call<SearchBeen> call, Response<SearchBeen> response) {
                try {
                    searpages(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SearchBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //话题评论
    public static void commentList(String topicId, final ApiDataCallBack<CommentBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // topicId and the stored uid are sent; the CommentBeen reply goes through comment, which
        // this method shares with the like, collect, praise and vote calls below.
        retrofit2.Call<CommentBeen> call = requestManager.commentList(topicId, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //视频点赞
    public static void sysbannervideolike(String id, final ApiDataCallBack<CommentBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only id is sent, without the stored uid. The reply is typed CommentBeen even for this
        // video call, which is why it can reuse the comment helper.
        retrofit2.Call<CommentBeen> call = requestManager.sysbannervideolike(id);
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //收藏
    public static void usercollect(String comId, int type, final ApiDataCallBack<CommentBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // comId and type go through unchanged; unlike Topicvote, this method does not branch on
        // type, it forwards the int for RequestManager.usercollect to use.
        retrofit2.Call<CommentBeen> call = requestManager.usercollect(comId, type);
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //取消收藏
    public static void usercollectdelete(String comId, int type, final ApiDataCallBack<CommentBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The same argument pair as usercollect goes to usercollectdelete instead; both share the
        // comment helper and the CommentBeen type.
        retrofit2.Call<CommentBeen> call = requestManager.usercollectdelete(comId, type);
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //取消点赞
    public static void userpraiseremove(String comId, int type, final ApiDataCallBack<CommentBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // comId and type are forwarded to userpraiseremove as they are; there is no matching add
        // method in this class, and the reply goes through comment.
        retrofit2.Call<CommentBeen> call = requestManager.userpraiseremove(comId, type);
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //提交评论
    public static void postcomment(String topicId, String userId, long toUserId, String content, long commentId, final ApiDataCallBack<PostCommentBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // All five values are passed in parameter order with no uid lookup, so the caller supplies
        // userId itself, unlike topicdetails and commentList which read it from SPUtils. toUserId
        // and commentId are longs and travel as numbers.
        retrofit2.Call<PostCommentBeen> call = requestManager.releasecomment(topicId, userId, toUserId, content, commentId);
        call.enqueue(new Callback<PostCommentBeen>() {
            @Override
            public void onResponse(Call<PostCommentBeen> call, Response<PostCommentBeen> response) {
                try {
                    // This postcomment is the static helper with a Response parameter, selected
                    // over the public six-argument postcomment by overload resolution.
                    postcomment(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<PostCommentBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    // 评论点赞
    public static void commebtvote(int id, int type, final ApiDataCallBack<CommentBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // type 0 sends commentvote and any other value sends commentremove; both read the stored
        // uid at call time and both hand the reply to comment.
        if (type == 0) {
            retrofit2.Call<CommentBeen> call = requestManager.commentvote(id, SPUtils.getInstance().getString("uid"));
            call.enqueue(new Callback<CommentBeen>() {
                @Override
                public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                    try {
                        comment(response, back);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<CommentBeen> call, Throwable t) {
                    Log.i("awdwdaw", "" + t.getMessage());
                    back.onError("", t.getMessage());
                }
            });
        } else {
            // The else branch sends the same id and stored uid to commentremove, so a value of 2
            // removes exactly as 1 does.
            retrofit2.Call<CommentBeen> call = requestManager.commentremove(id, SPUtils.getInstance().getString("uid"));
            call.enqueue(new Callback<CommentBeen>() {
                @Override
                public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                    try {
                        comment(response, back);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<CommentBeen> call, Throwable t) {
                    Log.i("awdwdaw", "" + t.getMessage());
                    back.onError("", t.getMessage());
                }
            });
        }
    }

    /**
     * Uploads file through HttpRequestPresenter rather than Retrofit and reports to listener
     * instead of an ApiDataCallBack. activity is cast to BaseActivity, so passing any other
     * Activity throws ClassCastException before the upload starts; showLoading and the parameter
     * map are handed to the presenter unchanged.
     */
    public static void user(Activity activity, boolean showLoading, int type, File file, final OnHomeFinishedListener listener) {
        HashMap<String, String> map = new HashMap<>(); //上传的参数
        // type becomes a string form field, so type 3 is sent as "3".
        map.put("type", String.valueOf(type));
        // The upload address is fixed here rather than derived from the Retrofit base URL, so it
        // does not follow any change in RetrofitUtils' configuration.
        String url = "https://sys.upload.example/app/oss/v1.0/upload";
        HttpRequestPresenter.getInstance().upload((BaseActivity) activity, url, showLoading, map, file, new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                // On success the data string is logged, a short toast is shown, then
                // listener.onSuccess receives 1, 1 and data; the toast appears before the listener
                // runs.
                LogUtils.e(data);
                ToastUtils.showShort("上传成功");
                listener.onSuccess(1, 1, data);
            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {
                // On failure the order is reversed: listener.onFailed runs first with 1, errorCode
                // and msg, and only then is msg shown as a toast.
                listener.onFailed(1, errorCode, msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    //修改用户信息
    public static void modiyuser(String nickname, String url, final ApiDataCallBack<LoginInfoResponse> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // nickname and url are sent as given; the LoginInfoResponse reply goes through modiuser,
        // which modiypassword shares.
        retrofit2.Call<LoginInfoResponse> call = requestManager.modifyuser(nickname, url);
        call.enqueue(new Callback<LoginInfoResponse>() {
            @Override
            public void onResponse(Call<LoginInfoResponse> call, Response<LoginInfoResponse> response) {
                try {
                    modiuser(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LoginInfoResponse> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //修改密码
    public static void modiypassword(String userId, String newPassword, String oldPassword, final ApiDataCallBack<LoginInfoResponse> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Both passwords pass through MD5Util.encrypt first, so the call gets the encrypt output
        // instead of the raw strings, with the new one before the old one. userId comes from the
        // caller, not from the stored uid.
        retrofit2.Call<LoginInfoResponse> call = requestManager.modifypw(userId, MD5Util.encrypt(newPassword),MD5Util.encrypt(oldPassword));
        call.enqueue(new Callback<LoginInfoResponse>() {
            @Override
            public void onResponse(Call<LoginInfoResponse> call, Response<LoginInfoResponse> response) {
                try {
                    modiuser(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LoginInfoResponse> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //保存标签
    public static void usertagManager(List<LabelTagsBeen> list, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole list is handed to usertagManager in one request; an empty list is sent as it
        // is, since nothing here checks its size.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.usertagManager(list);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //删除标签
    public static void usertagdelete(String tagId, String userId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // tagId and userId are both supplied by the caller; no uid is read from SPUtils for this
        // delete.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.usertagdelete(tagId, userId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    // 埋点
    public static void buryingpoint(BurypointBeen burypointBeen, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The BurypointBeen is passed straight through as the only argument; the reply is a
        // LabelSuccessBeen routed through labsuc.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.buryingpoint(burypointBeen);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //首页视频列表
    public static void sysbannervideo(final ApiDataCallBack<SybannerVideoBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments are sent; the SybannerVideoBeen reply goes through sysvideo.
        retrofit2.Call<SybannerVideoBeen> call = requestManager.sysbannervideo();
        call.enqueue(new Callback<SybannerVideoBeen>() {
            @Override
            public void onResponse(Call<SybannerVideoBeen> call, Response<SybannerVideoBeen> response) {
                try {
                    sysvideo(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SybannerVideoBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //增加用户
    public static void detectionUserAdd(String name, int sex, String birth, String height, String weight, String his, final ApiDataCallBack<DetectUserADDBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The stored uid is put in front of the caller's six fields. sex is an int while birth,
        // height and weight travel as Strings, so no numeric parsing or range check happens here.
        retrofit2.Call<DetectUserADDBeen> call = requestManager.detectionUserAdd(SPUtils.getInstance().getString("uid"), name, sex, birth, height, weight, his);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //获取默认用户详情
    public static void getdetectionUserAdd(final ApiDataCallBack<PostoreBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only the stored uid is sent; the PostoreBeen reply is routed through getpostore.
        retrofit2.Call<PostoreBeen> call = requestManager.getDetectionUserDefault(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<PostoreBeen>() {
            @Override
            public void onResponse(Call<PostoreBeen> call, Response<PostoreBeen> response) {
                try {
                    getpostore(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<PostoreBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //获取用户列表
    public static void getdetectionUserList(String order, final ApiDataCallBack<PostoreListBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // order comes first, then the stored uid; the PostoreListBeen reply goes through
        // getpostorelist, which getdetectionsetdefault reuses.
        retrofit2.Call<PostoreListBeen> call = requestManager.getDetectionUserlist(order, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<PostoreListBeen>() {
            @Override
            public void onResponse(Call<PostoreListBeen> call, Response<PostoreListBeen> response) {
                try {
                    getpostorelist(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<PostoreListBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //设置默认用户
    public static void getdetectionsetdefault(String id, final ApiDataCallBack<PostoreListBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only id is sent, with no uid. The reply is typed PostoreListBeen like the list call, so
        // back reads the same structure after setting a default.
        retrofit2.Call<PostoreListBeen> call = requestManager.getDetectionsetdefault(id);
        call.enqueue(new Callback<PostoreListBeen>() {
            @Override
            public void onResponse(Call<PostoreListBeen> call, Response<PostoreListBeen> response) {
                try {
                    getpostorelist(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<PostoreListBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //选择用户
    public static void getdetectionuser(String id, final ApiDataCallBack<DetectionuserBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only id is sent; the DetectionuserBeen reply goes through detectctionuser, which
        // getdelteruser shares.
        retrofit2.Call<DetectionuserBeen> call = requestManager.getDetectionuser(id);
        call.enqueue(new Callback<DetectionuserBeen>() {
            @Override
            public void onResponse(Call<DetectionuserBeen> call, Response<DetectionuserBeen> response) {
                try {
                    detectctionuser(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DetectionuserBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //删除用户
    public static void getdelteruser(String id, final ApiDataCallBack<DetectionuserBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id and the stored uid are sent, in that order; same helper and result type as
        // getdetectionuser.
        retrofit2.Call<DetectionuserBeen> call = requestManager.getdelteruser(id, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<DetectionuserBeen>() {
            @Override
            public void onResponse(Call<DetectionuserBeen> call, Response<DetectionuserBeen> response) {
                try {
                    detectctionuser(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DetectionuserBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //通用用户更新接口
    public static void detectionUsermodify(String id, String name, int sex, String birth, String height, String weight, String his, final ApiDataCallBack<DetectUserADDBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id comes first, then the stored uid, then the same six fields as detectionUserAdd in the
        // same order; the reply shares the detectuser helper with the add call.
        retrofit2.Call<DetectUserADDBeen> call = requestManager.detectionUsermodify(id, SPUtils.getInstance().getString("uid"), name, sex, birth, height, weight,his);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //根据用户更新用户体重
    public static void detectionUsermodifyweight(String id, String weight, final ApiDataCallBack<DetectUserADDBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id, the stored uid and weight as a String are sent; this is one of the four update paths
        // that all land in detectuser.
        retrofit2.Call<DetectUserADDBeen> call = requestManager.detectionUsermodifyweight(id, SPUtils.getInstance().getString("uid"), weight);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //根据用户更新用户身高
    public static void detectionUsermodifyheight(String id, String height, final ApiDataCallBack<DetectUserADDBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Same shape as the weight update, with height in the third slot instead of weight.
        retrofit2.Call<DetectUserADDBeen> call = requestManager.detectionUsermodifyheight(id, SPUtils.getInstance().getString("uid"), height);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //根据用户更新用户身高体重
    public static void detectionUsermodifys(String id, String height, String weight, final ApiDataCallBack<DetectUserADDBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // height precedes weight in both the parameter list and the call, so swapping them at a
        // call site sends each value into the other field without any error here.
        retrofit2.Call<DetectUserADDBeen> call = requestManager.detectionUsermodifys(id, SPUtils.getInstance().getString("uid"), height, weight);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }
    //专家咨询下单
    public static void expertconsult(String doctorId, String conditions, String annexes, String totalAmount, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The call gets the stored uid, the caller's four strings, fixed 1, totalAmount, fixed 2
        // and the device brand; totalAmount stays a String and is not parsed or checked here.
        retrofit2.Call<DoctorPayBeen> call = requestManager.expertconsult(SPUtils.getInstance().getString("uid"), doctorId, conditions, annexes, 1, totalAmount, 2, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    // doctor is the static helper for DoctorPayBeen replies; each public method
                    // whose callback is typed DoctorPayBeen routes through it.
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //身高检测
    public static void heightdetection(String name, String sex, String birthday, String height, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Sends 100, the stored uid, the four caller strings, 1, the fixed 8.00 in the slot where
        // weightdetection passes its totalAmount parameter, and the device brand. Overload
        // resolution picks this heightdetection for four Strings plus a DoctorPayBeen callback.
        retrofit2.Call<DoctorPayBeen> call = requestManager.heightdetection(100, SPUtils.getInstance().getString("uid"), name, sex, birthday, height, 1, 8.00, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体重检测
    public static void weightdetection(String name, String sex, String birthday, String height, String weight, double totalAmount, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Same layout as heightdetection with weight after height, and the amount taken as a
        // double from the caller; it is passed unformatted, so 8.5 reaches RequestManager as 8.5.
        retrofit2.Call<DoctorPayBeen> call = requestManager.weightdetection(100, SPUtils.getInstance().getString("uid"), name, sex, birthday, height, weight, 1, totalAmount, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //課程购买
    public static void coursebuy(String itemId, String itemName, String totalAmount, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // itemId and itemName are followed by fixed 0, 2 and 1, then totalAmount and the device
        // brand; combobuy uses a shorter list with 6 and 1 as its fixed values.
        retrofit2.Call<DoctorPayBeen> call = requestManager.coursebuy(itemId, itemName, 0, 2, 1, totalAmount, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //营养报告
    public static void nutritoonass(final ApiDataCallBack<NutritionBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments are sent; the NutritionBeen reply goes through nutrition.
        retrofit2.Call<NutritionBeen> call = requestManager.nutritoonass();
        call.enqueue(new Callback<NutritionBeen>() {
            @Override
            public void onResponse(Call<NutritionBeen> call, Response<NutritionBeen> response) {
                try {
                    nutrition(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<NutritionBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //提交身体发育测试
    public static void bodydevelopmenttestinfo(BodydevelopBeen bodydevelopBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The BodydevelopBeen is sent whole; this overload is chosen when the first argument is
        // that bean, and the String overload below when it is order and queryDate.
        retrofit2.Call<DoctorPayBeen> call = requestManager.bodydevelopmenttestinfo(bodydevelopBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //支付宝
    public static void alipay(String body, String subject, String orderNum, String orderId, String totalAmount, final ApiDataCallBack<AlipayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The five strings go to alipay in the order they arrive; none is read from SPUtils, so
        // the caller must supply the order number and id itself.
        retrofit2.Call<AlipayBeen> call = requestManager.alipay(body, subject, orderNum, orderId, totalAmount);
        call.enqueue(new Callback<AlipayBeen>() {
            @Override
            public void onResponse(Call<AlipayBeen> call, Response<AlipayBeen> response) {
                try {
                    // alipay here is the helper with a Response parameter; the public alipay takes
                    // five Strings and a callback, so the two calls cannot be confused by the
                    // compiler.
                    alipay(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<AlipayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //健康记录
    public static void healthRecords(final ApiDataCallBack<HealthrecoBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // This no-argument overload yields HealthrecoBeen through health, while the four-argument
        // healthRecords yields HealthBeen through healthbeen.
        retrofit2.Call<HealthrecoBeen> call = requestManager.healthRecords();
        call.enqueue(new Callback<HealthrecoBeen>() {
            @Override
            public void onResponse(Call<HealthrecoBeen> call, Response<HealthrecoBeen> response) {
                try {
                    health(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthrecoBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //身高检测获取
    public static void heightdetection(String order, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 100 first, then order and queryDate; this overload reads records into HealthBeen,
        // while the four-String heightdetection submits and gets DoctorPayBeen.
        retrofit2.Call<HealthBeen> call = requestManager.heightdetection(100, order, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    // healthbeen is the helper for HealthBeen and serves each public method whose
                    // callback is typed HealthBeen.
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //身高检测记录删除
    public static void heightdetectiondelete(long id, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id is a long here and travels as a number; the LabelSuccessBeen reply goes through
        // labsuc.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.heightdetectiondelete(id);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体重检测获取
    public static void weightdetections(String order, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // weightdetections, with the trailing s, is the read call with 100, order and queryDate;
        // it uses the three-argument RequestManager.weightdetection, a different endpoint method
        // from the delete and submit ones.
        retrofit2.Call<HealthBeen> call = requestManager.weightdetection(100, order, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体重检测记录删除
    public static void weightdetection(long id, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // This weightdetection overload takes a single long and deletes; the one-long form of
        // RequestManager.weightdetection is selected by that parameter type.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.weightdetection(id);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //身体发育测试信息
    public static void bodydevelopmenttestinfo(String order, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Read overload with fixed 100, order and queryDate; the bean overload above submits a
        // test instead.
        retrofit2.Call<HealthBeen> call = requestManager.bodydevelopmenttestinfo(100, order, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //身体发育测试信息删除
    public static void bodydevelopmenttestdelete(List<String> list, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole id list goes in one request, so several records are removed together and
        // labsuc receives a single status for all of them.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.bodydevelopmenttestdelete(list);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    /**
     * Reads records for one postureType, forwarded as the fourth argument after the fixed 100,
     * order and queryDate; movementposturepage and movementposturepay also take a postureType from
     * their callers.
     */
    public static void movementposture(String order, String queryDate, int postureType, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        retrofit2.Call<HealthBeen> call = requestManager.movementposture(100, order, queryDate, postureType);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体态
    public static void posture(String order, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 100, order and queryDate. This public posture returns HealthBeen, while the helper
        // posture(Response, back) serves posturelist with PostureListBeen; they share a name only
        // as overloads.
        retrofit2.Call<HealthBeen> call = requestManager.posture(100, order, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    // CMS专家咨询删除报告
    public static void cmsconsultdelete(long id, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id is a long; cmsconsultdeletes further down takes a String id and replies with
        // DoctorPayBeen instead.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.cmsconsultdelete(id);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //专家咨询报告
    public static void cmsconsult(String order, String queryDate, int modelType, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // modelType is the extra fourth argument after the fixed 100, order and queryDate.
        retrofit2.Call<HealthBeen> call = requestManager.cmsconsult(100, order, queryDate, modelType);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //功能检测记录
    public static void functiondetectionenhans(String order, String queryDate, String memberId, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // memberId goes fourth, after the fixed 100, order and queryDate; the result shares
        // healthbeen with the other record reads.
        retrofit2.Call<HealthBeen> call = requestManager.functiondetectionenhans(100, order, queryDate, memberId);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //删除功能检测
    public static void functiondetectdetele(String id, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The String id is the only argument; the status comes back through labsuc.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.functiondetectdetele(id);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //健康问卷
    public static void healthquestionnaire(String order, String queryDate, int sourceType, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // sourceType is the fourth argument; this overload reads records, while
        // healthquestionnaire with an ObtainBeen.DataBean submits one.
        retrofit2.Call<HealthBeen> call = requestManager.healthquestionnaire(100, order, queryDate, sourceType);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //健康问卷删除
    public static void healthquestionnairedelete(String id, final ApiDataCallBack<LabelSuccessBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The String id is sent alone, and the status goes through labsuc like the other record
        // deletes.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.healthquestionnairedelete(id);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //问卷调查报告
    public static void questionnaireitemreports(String order, String queryDate, String memberId, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The method name ends in s, but it calls the four-argument
        // RequestManager.questionnaireitemreport; the public one-bean questionnaireitemreport
        // further down submits a report.
        retrofit2.Call<HealthBeen> call = requestManager.questionnaireitemreport(100, order, queryDate, memberId);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //问卷调查删除
    public static void questionnaireitemreportdelete(String id,final  ApiDataCallBack<LabelSuccessBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The String id is sent alone; labsuc handles the reply.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.questionnaireitemreportdelete(id);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体质测试列表
    public static void sporttestview(String order, String queryDate, int sourceType, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 100, order, queryDate and sourceType, the same argument layout as the read
        // overload of healthquestionnaire.
        retrofit2.Call<HealthBeen> call = requestManager.sporttestview(100, order, queryDate, sourceType);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体质监测删除
    public static void sporttestviewdetelt(String id, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The String id is sent alone; labsuc handles the reply.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.sporttestviewdetelt(id);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //视力记录
    public static void vision(String order, String memberId, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // There is no fixed 100 here; order, memberId and queryDate are passed in parameter order,
        // which differs from functiondetectionenhans where memberId comes last.
        retrofit2.Call<HealthBeen> call = requestManager.vision(order, memberId, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //视力删除
    public static void visiondetelt(long id, final ApiDataCallBack<LabelSuccessBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id is a long and is the only argument; labsuc handles the reply.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.visiondetelt(id);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //记录列表
    public static void healthRecords(String order, String openId, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The call receives fixed 100, order and queryDate, the same three values finhealthRecords
        // sends, but to RequestManager.healthRecords.
        retrofit2.Call<HealthBeen> call = requestManager.healthRecords(100, order, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //整体调理
    public static void whole(String order, String queryDate, final ApiDataCallBack<HealthBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The first argument is 100000 here, where the other record reads pass 100; order and
        // queryDate follow.
        retrofit2.Call<HealthBeen> call = requestManager.whole(100000,order,queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //问卷调查题目
    public static void questionnairetestitem(String itemGroup, int sexGroup, final ApiDataCallBack<NutritionAnswBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // itemGroup and sexGroup are forwarded unchanged; the NutritionAnswBeen reply goes through
        // nutrit.
        retrofit2.Call<NutritionAnswBeen> call = requestManager.questionnairetestitem(itemGroup, sexGroup);
        call.enqueue(new Callback<NutritionAnswBeen>() {
            @Override
            public void onResponse(Call<NutritionAnswBeen> call, Response<NutritionAnswBeen> response) {
                try {
                    nutrit(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<NutritionAnswBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //问卷报告提交
    public static void questionnaireitemreport(QuestionnairBeen questionnairBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Submit overload taking the whole QuestionnairBeen; the reply shares the doctor helper
        // with the other submissions.
        retrofit2.Call<DoctorPayBeen> call = requestManager.questionnaireitemreport(questionnairBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //报告支付
    public static void userorder(String recordId, int payModule, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // recordId and payModule come from the caller and 1 is fixed as the third argument.
        retrofit2.Call<DoctorPayBeen> call = requestManager.userorder(recordId, payModule, 1);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //测试项目列表
    public static void getTestViewByTestIdList(final ApiDataCallBack<PhysicalDetailsBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Both arguments are fixed, 0 and 6, so every call to this method sends an identical
        // request.
        retrofit2.Call<PhysicalDetailsBeen> call = requestManager.getTestViewByTestIdList(0, 6);
        call.enqueue(new Callback<PhysicalDetailsBeen>() {
            @Override
            public void onResponse(Call<PhysicalDetailsBeen> call, Response<PhysicalDetailsBeen> response) {
                try {
                    physical(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<PhysicalDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //公共列表
    public static void communal(String dictName, final ApiDataCallBack<CommunalBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The first argument is fixed to "tineng_test_method" and only dictName varies between
        // calls.
        retrofit2.Call<CommunalBeen> call = requestManager.communal("tineng_test_method", dictName);
        call.enqueue(new Callback<CommunalBeen>() {
            @Override
            public void onResponse(Call<CommunalBeen> call, Response<CommunalBeen> response) {
                try {
                    commun(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<CommunalBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //视力测试说明
    public static void visionpage(String memberId, final ApiDataCallBack<VisionPageBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1, then the stored uid, then the caller's memberId.
        retrofit2.Call<VisionPageBeen> call = requestManager.visionpage(1, SPUtils.getInstance().getString("uid"), memberId);
        call.enqueue(new Callback<VisionPageBeen>() {
            @Override
            public void onResponse(Call<VisionPageBeen> call, Response<VisionPageBeen> response) {
                try {
                    visionpa(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<VisionPageBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //价格管理
    public static void pricemanage(int Type, final ApiDataCallBack<PricemanageBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Type goes first and 0 is fixed second; the capital T is only the parameter's name.
        retrofit2.Call<PricemanageBeen> call = requestManager.pricemanage(Type, 0);
        call.enqueue(new Callback<PricemanageBeen>() {
            @Override
            public void onResponse(Call<PricemanageBeen> call, Response<PricemanageBeen> response) {
                try {
                    priceman(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<PricemanageBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //视力检测
    public static void comvision(ComVisionBeen comVisionBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole ComVisionBeen is sent; the reply goes through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.comvision(comVisionBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //标准值
    public static void assessgroupgjbz(int assessAge, String assessSex, final ApiDataCallBack<AssessGjbzBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // assessAge is an int and assessSex a String; both go through unchanged to the
        // AssessGjbzBeen request.
        retrofit2.Call<AssessGjbzBeen> call = requestManager.assessgroupgjbz(assessAge, assessSex);
        call.enqueue(new Callback<AssessGjbzBeen>() {
            @Override
            public void onResponse(Call<AssessGjbzBeen> call, Response<AssessGjbzBeen> response) {
                try {
                    assessgjbz(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<AssessGjbzBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //提交体质检测结果
    public static void sporttestviewtest(String memberid, String membername, String membersex, int memberage, String assessgroup, String assesssex, String adduser, String addsource, String testDetectionId, String source, final ApiDataCallBack<SporeTestBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // All ten values are passed in parameter order with no uid lookup; memberage is the only
        // int among them.
        retrofit2.Call<SporeTestBeen> call = requestManager.sporttestviewtest(memberid, membername, membersex, memberage, assessgroup, assesssex, adduser, addsource, testDetectionId, source);
        call.enqueue(new Callback<SporeTestBeen>() {
            @Override
            public void onResponse(Call<SporeTestBeen> call, Response<SporeTestBeen> response) {
                try {
                    sporetest(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<SporeTestBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //修改体质监测信息
    public static void updateTestModelData(SporttextViewBeen sporttextViewBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole SporttextViewBeen is sent; the reply goes through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.updateTestModelData(sporttextViewBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //微信支付
    public static void unifideOrderResult(String orderFee, String body, String orderNum, String orderId, final ApiDataCallBack<WXPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The caller's four strings are followed by the fixed "32" and the stored uid; orderFee
        // stays a String and is not parsed here.
        retrofit2.Call<WXPayBeen> call = requestManager.unifideOrderResult(orderFee, body, orderNum, orderId, "32", SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<WXPayBeen>() {
            @Override
            public void onResponse(Call<WXPayBeen> call, Response<WXPayBeen> response) {
                try {
                    wxpay(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<WXPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //个人课程列表
    public static void course(int page, String category, final ApiDataCallBack<MyCouseBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // page, fixed 10 and category are sent; homecourse calls the same RequestManager.course
        // with 8 in place of 10, so the two methods send different requests for the same page.
        retrofit2.Call<MyCouseBeen> call = requestManager.course(page, 10, category);
        call.enqueue(new Callback<MyCouseBeen>() {
            @Override
            public void onResponse(Call<MyCouseBeen> call, Response<MyCouseBeen> response) {
                try {
                    mycouse(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyCouseBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //首页课程列表
    public static void homecourse(int page, String category, final ApiDataCallBack<MyCouseBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Same RequestManager.course and mycouse helper as course, with 8 as the second argument.
        retrofit2.Call<MyCouseBeen> call = requestManager.course(page, 8, category);
        call.enqueue(new Callback<MyCouseBeen>() {
            @Override
            public void onResponse(Call<MyCouseBeen> call, Response<MyCouseBeen> response) {
                try {
                    mycouse(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyCouseBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //个人课程视频列表
    public static void userVideo(final ApiDataCallBack<MyVideoBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // A single fixed argument, 10000, is sent; the caller cannot choose a page.
        retrofit2.Call<MyVideoBeen> call = requestManager.userVideo(10000);
        call.enqueue(new Callback<MyVideoBeen>() {
            @Override
            public void onResponse(Call<MyVideoBeen> call, Response<MyVideoBeen> response) {
                try {
                    myvideo(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyVideoBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //消息列表
    public static void messageNotification(final ApiDataCallBack<MessageBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 10000, then the stored uid.
        retrofit2.Call<MessageBeen> call = requestManager.messageNotification(1, 10000, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<MessageBeen>() {
            @Override
            public void onResponse(Call<MessageBeen> call, Response<MessageBeen> response) {
                try {
                    // This is the only method that filters a null body. On a non-2xx reply back is
                    // not called at all here, while every other method calls back.onError.
                    if (response.body() != null) {
                        message(response, back);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                // Transport failures still reach back here, even though the success path above
                // filters out null bodies.
                back.onError("", t.getMessage());
            }
        });
    }

    //消息详情
    public static void messagedetailsNotification(String id, final ApiDataCallBack<MessageDetailsBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id is the only argument; the MessageDetailsBeen reply goes through messagedeta.
        retrofit2.Call<MessageDetailsBeen> call = requestManager.messagedetailsNotification(id);
        call.enqueue(new Callback<MessageDetailsBeen>() {
            @Override
            public void onResponse(Call<MessageDetailsBeen> call, Response<MessageDetailsBeen> response) {
                try {
                    messagedeta(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //专家咨询列表
    public static void expertconsults(final ApiDataCallBack<MyExpertBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The two ints 1 and 10000 select the RequestManager.expertconsult overload that returns
        // MyExpertBeen; the eight-argument overload used by the public expertconsult returns
        // DoctorPayBeen.
        retrofit2.Call<MyExpertBeen> call = requestManager.expertconsult(1, 10000);
        call.enqueue(new Callback<MyExpertBeen>() {
            @Override
            public void onResponse(Call<MyExpertBeen> call, Response<MyExpertBeen> response) {
                try {
                    myexpert(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyExpertBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //咨询详情
    public static void expertconsultid(String id, final ApiDataCallBack<DouctorReplyBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id is the only argument; DouctorReplyBeen goes through doctorre.
        retrofit2.Call<DouctorReplyBeen> call = requestManager.expertconsultid(id);
        call.enqueue(new Callback<DouctorReplyBeen>() {
            @Override
            public void onResponse(Call<DouctorReplyBeen> call, Response<DouctorReplyBeen> response) {
                try {
                    doctorre(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DouctorReplyBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    // 我的收藏
    public static void usercollectpage(final ApiDataCallBack<UserCollectBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 10000 are sent; the UserCollectBeen reply type and helper are shared with
        // userarchivesbrowserecord.
        retrofit2.Call<UserCollectBeen> call = requestManager.usercollectpage(1, 10000);
        call.enqueue(new Callback<UserCollectBeen>() {
            @Override
            public void onResponse(Call<UserCollectBeen> call, Response<UserCollectBeen> response) {
                try {
                    usercollect(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<UserCollectBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //浏览记录
    public static void userarchivesbrowserecord(final ApiDataCallBack<UserCollectBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Same fixed pair and same usercollect helper as usercollectpage, sent to a different
        // RequestManager method.
        retrofit2.Call<UserCollectBeen> call = requestManager.userarchivesbrowserecord(1, 10000);
        call.enqueue(new Callback<UserCollectBeen>() {
            @Override
            public void onResponse(Call<UserCollectBeen> call, Response<UserCollectBeen> response) {
                try {
                    usercollect(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<UserCollectBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //我的点赞
    public static void userpraise(final ApiDataCallBack<UserPraiseBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 10000 are sent; the UserPraiseBeen reply goes through userprise.
        retrofit2.Call<UserPraiseBeen> call = requestManager.userpraise(1, 10000);
        call.enqueue(new Callback<UserPraiseBeen>() {
            @Override
            public void onResponse(Call<UserPraiseBeen> call, Response<UserPraiseBeen> response) {
                try {
                    userprise(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<UserPraiseBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //我的订单
    public static void userorderpage(final ApiDataCallBack<UserOrderBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 1000000000 with the stored uid; 1000000000 is below the int maximum of
        // 2147483647, so the literal fits the int parameter without overflow.
        retrofit2.Call<UserOrderBeen> call = requestManager.userorderpage(1, 1000000000, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<UserOrderBeen>() {
            @Override
            public void onResponse(Call<UserOrderBeen> call, Response<UserOrderBeen> response) {
                try {
                    userordere(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<UserOrderBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }


    //删除订单
    public static void userorderdelete(String id, final ApiDataCallBack<UserOrderBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id is sent alone; the delete replies with UserOrderBeen, the same type as the list,
        // through userordere.
        retrofit2.Call<UserOrderBeen> call = requestManager.userorderdelete(id);
        call.enqueue(new Callback<UserOrderBeen>() {
            @Override
            public void onResponse(Call<UserOrderBeen> call, Response<UserOrderBeen> response) {
                try {
                    userordere(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<UserOrderBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //修改订单信息
    public static void userorderput(UserOrderPutBeen userOrderPutBeen, final ApiDataCallBack<UserOrderBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole UserOrderPutBeen is sent; same helper and reply type as the order list.
        retrofit2.Call<UserOrderBeen> call = requestManager.userorderput(userOrderPutBeen);
        call.enqueue(new Callback<UserOrderBeen>() {
            @Override
            public void onResponse(Call<UserOrderBeen> call, Response<UserOrderBeen> response) {
                try {
                    userordere(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<UserOrderBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //消息列表
    public static void messageNotifications(final ApiDataCallBack<DetectUserADDBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Same Chinese label as messageNotification, but this calls the one-argument
        // RequestManager.messageNotification and yields DetectUserADDBeen. It has no null-body
        // check; a non-2xx reply reaches back.onError.
        retrofit2.Call<DetectUserADDBeen> call = requestManager.messageNotification(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    // detectuser is the DetectUserADDBeen helper, the same one the detection-user
                    // add and update calls use.
                    detectuser(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体态检测
    public static void bodyPostureDetection(String detectionUserId, String memberName, int memberSex, int memberAge, String
            frontPicture, String backPicture, String leftPicture, String totalAmount, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Twelve arguments: the stored uid, the caller's seven values, fixed 1, totalAmount, fixed
        // 1 and the device brand. memberSex and memberAge are ints, while the three picture values
        // are Strings passed as given.
        retrofit2.Call<DoctorPayBeen> call = requestManager.bodyPostureDetection(SPUtils.getInstance().getString("uid"), detectionUserId, memberName, memberSex, memberAge, frontPicture, backPicture, leftPicture, 1, totalAmount, 1, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体态支付
    public static void posturepay(String recordId, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // recordId is the only argument; the reply goes through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.posturepay(recordId);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体态图片修改
    public static void bodyPostureupdate(String id, String frontPicture, String backPicture, String leftPicture, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id and the three picture strings are sent in front, back, left order, matching the
        // parameter list.
        retrofit2.Call<DoctorPayBeen> call = requestManager.bodyPostureupdate(id, frontPicture, backPicture, leftPicture);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体态删除
    public static void bodyPosturedelete(String id, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only id is sent.
        retrofit2.Call<DoctorPayBeen> call = requestManager.bodyPosturedelete(id);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    // The delete replies with DoctorPayBeen, which is why it shares the doctor
                    // helper with the submit and pay calls.
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //检测列表
    public static void posturelist(int pager, final ApiDataCallBack<PostureListBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // pager, fixed 10, the stored uid and "desc" are sent; the reply goes to the posture
        // helper overload that takes a PostureListBeen response.
        retrofit2.Call<PostureListBeen> call = requestManager.posture(pager, 10, SPUtils.getInstance().getString("uid"), "desc");
        call.enqueue(new Callback<PostureListBeen>() {
            @Override
            public void onResponse(Call<PostureListBeen> call, Response<PostureListBeen> response) {
                try {
                    posture(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<PostureListBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //专家列表
    public static void doctor(final ApiDataCallBack<DoctorListBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 100. This public doctor takes only the callback, while the doctor helper
        // takes a Response and a callback, so calls never resolve to the wrong one.
        retrofit2.Call<DoctorListBeen> call = requestManager.doctor(1, 100);
        call.enqueue(new Callback<DoctorListBeen>() {
            @Override
            public void onResponse(Call<DoctorListBeen> call, Response<DoctorListBeen> response) {
                try {
                    doctora(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorListBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //营养报告
    public static void getNutrition(String detectionUserId, final ApiDataCallBack<MyNutritionBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // detectionUserId is the only argument; the MyNutritionBeen reply goes through mynutrit.
        retrofit2.Call<MyNutritionBeen> call = requestManager.getNutrition(detectionUserId);
        call.enqueue(new Callback<MyNutritionBeen>() {
            @Override
            public void onResponse(Call<MyNutritionBeen> call, Response<MyNutritionBeen> response) {
                try {
                    mynutrit(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyNutritionBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //视力记录
    public static void myvision(final ApiDataCallBack<MyVisionBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments; the reply goes to the myvision helper overload that takes a Response.
        retrofit2.Call<MyVisionBeen> call = requestManager.myvision();
        call.enqueue(new Callback<MyVisionBeen>() {
            @Override
            public void onResponse(Call<MyVisionBeen> call, Response<MyVisionBeen> response) {
                try {
                    myvision(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MyVisionBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //vip套餐列表
    public static void combovip(final ApiDataCallBack<MyVipBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments; the MyVipBeen reply goes through myvip.
        retrofit2.Call<MyVipBeen> call = requestManager.combovip();
        call.enqueue(new Callback<MyVipBeen>() {
            @Override
            public void onResponse(Call<MyVipBeen> call, Response<MyVipBeen> response) {
                try {
                    myvip(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyVipBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //vip信息
    public static void userCombo(final ApiDataCallBack<VipsBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only the stored uid is sent; the VipsBeen reply goes through vip.
        retrofit2.Call<VipsBeen> call = requestManager.userCombo(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<VipsBeen>() {
            @Override
            public void onResponse(Call<VipsBeen> call, Response<VipsBeen> response) {
                try {
                    vip(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<VipsBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }


    //vip套餐购买
    public static void combobuy(String itemId, String itemName, String totalAmount, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // itemId, itemName, fixed 6, totalAmount, fixed 1 and the device brand are sent, six
        // arguments in all, one fewer than coursebuy.
        retrofit2.Call<DoctorPayBeen> call = requestManager.combobuy(itemId, itemName, 6, totalAmount, 1, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体态报告
    public static void personalCenterCommon(String detectionUserId, final ApiDataCallBack<MyPostureBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // detectionUserId is the only argument; the MyPostureBeen reply goes through myposture.
        retrofit2.Call<MyPostureBeen> call = requestManager.personalCenterCommon(detectionUserId);
        call.enqueue(new Callback<MyPostureBeen>() {
            @Override
            public void onResponse(Call<MyPostureBeen> call, Response<MyPostureBeen> response) {
                try {
                    myposture(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyPostureBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体质监测
    public static void personalsporttest(String detectionUserId, int sourceType, final ApiDataCallBack<MySportBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // detectionUserId and sourceType are forwarded unchanged; the MySportBeen reply goes
        // through mysport.
        retrofit2.Call<MySportBeen> call = requestManager.personalsporttest(detectionUserId, sourceType);
        call.enqueue(new Callback<MySportBeen>() {
            @Override
            public void onResponse(Call<MySportBeen> call, Response<MySportBeen> response) {
                try {
                    mysport(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MySportBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //功能检测
    public static void personalCenterCommonmyfun(String detectionUserId, final ApiDataCallBack<MyPersonFunBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // detectionUserId is the only argument; the MyPersonFunBeen reply goes through myfun.
        retrofit2.Call<MyPersonFunBeen> call = requestManager.personalCenterCommonmyfun(detectionUserId);
        call.enqueue(new Callback<MyPersonFunBeen>() {
            @Override
            public void onResponse(Call<MyPersonFunBeen> call, Response<MyPersonFunBeen> response) {
                try {
                    myfun(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyPersonFunBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //视频课程
    public static void mycourse(String tag, final ApiDataCallBack<MyCouseBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 1000 with tag; same MyCouseBeen type and mycouse helper as course and
        // homecourse, but a different RequestManager method.
        retrofit2.Call<MyCouseBeen> call = requestManager.mycourse(1, 1000, tag);
        call.enqueue(new Callback<MyCouseBeen>() {
            @Override
            public void onResponse(Call<MyCouseBeen> call, Response<MyCouseBeen> response) {
                try {
                    mycouse(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyCouseBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //训练
    public static void mytrain(String trainId, final ApiDataCallBack<MyTrainBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // trainId is the only argument; the mytra helper it uses also serves coursetag,
        // setPassword and logoff.
        retrofit2.Call<MyTrainBeen> call = requestManager.mytrain(trainId);
        call.enqueue(new Callback<MyTrainBeen>() {
            @Override
            public void onResponse(Call<MyTrainBeen> call, Response<MyTrainBeen> response) {
                try {
                    mytra(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyTrainBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //课程资料下载
    public static void facmsarchives(String keywords, final ApiDataCallBack<MyFacBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 1000, then keywords, then fixed 1.
        retrofit2.Call<MyFacBeen> call = requestManager.facmsarchives(1, 1000, keywords, 1);
        call.enqueue(new Callback<MyFacBeen>() {
            @Override
            public void onResponse(Call<MyFacBeen> call, Response<MyFacBeen> response) {
                try {
                    myfac(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyFacBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //课程资料下载page
    public static void facmsar(int pager, final ApiDataCallBack<MyFacBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // pager, fixed 10, an empty string in the keywords slot and fixed 1 are sent. This int
        // overload returns MyFacBeen, while the callback-only facmsar further down returns
        // FacMsbeen from another RequestManager method.
        retrofit2.Call<MyFacBeen> call = requestManager.facmsarchives(pager, 10, "", 1);
        call.enqueue(new Callback<MyFacBeen>() {
            @Override
            public void onResponse(Call<MyFacBeen> call, Response<MyFacBeen> response) {
                try {
                    myfac(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyFacBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //身体发育报告
    public static void getDevelopmentTestInfo(String detectionUserId, final ApiDataCallBack<MyDevelopBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // detectionUserId is the only argument; the MyDevelopBeen reply goes through mydev.
        retrofit2.Call<MyDevelopBeen> call = requestManager.getDevelopmentTestInfo(detectionUserId);
        call.enqueue(new Callback<MyDevelopBeen>() {
            @Override
            public void onResponse(Call<MyDevelopBeen> call, Response<MyDevelopBeen> response) {
                try {
                    mydev(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MyDevelopBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //动作姿态 检测
    public static void posturemovement(MovenmentBeen movenmentBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole MovenmentBeen is sent; the reply goes through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.posturemovement(movenmentBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //动作报告
    public static void movementposturepage(int postureType, final ApiDataCallBack<MovenPostureBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 1000000000 with the caller's postureType; the large literal fits in an int.
        retrofit2.Call<MovenPostureBeen> call = requestManager.movementposturepage(1, 1000000000, postureType);
        call.enqueue(new Callback<MovenPostureBeen>() {
            @Override
            public void onResponse(Call<MovenPostureBeen> call, Response<MovenPostureBeen> response) {
                try {
                    movenpost(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MovenPostureBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //动作删除
    public static void movementposturedelete(String id, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only id is sent; result through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.movementposturedelete(id);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //动作姿态支付
    public static void movementposturepay(String recordId, int postureType, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // recordId and postureType are forwarded in that order; the reply goes through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.movementposturepay(recordId, postureType);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //点击
    public static void clicks(int platform, int type, int sonType, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The three ints are wrapped in a new ClickeBeen in the order platform, type, sonType, and
        // that bean is the call's only argument.
        retrofit2.Call<DoctorPayBeen> call = requestManager.clicks(new ClickeBeen(platform, type, sonType));
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //分享
    public static void usersharingrecord(UserShareBeen userShareBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole UserShareBeen is sent; the reply goes through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.usersharingrecord(userShareBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //功能检测列表
    public static void functiondetection(final ApiDataCallBack<FunQuestBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments; the FunQuestBeen reply goes through funquest.
        retrofit2.Call<FunQuestBeen> call = requestManager.functiondetection();
        call.enqueue(new Callback<FunQuestBeen>() {
            @Override
            public void onResponse(Call<FunQuestBeen> call, Response<FunQuestBeen> response) {
                try {
                    funquest(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<FunQuestBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //功能检测
    public static void functiondetectioncom(FunctionDeteBeen functionDeteBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole FunctionDeteBeen is sent; the reply goes through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.functiondetectioncom(functionDeteBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体态详情
    public static void evalposture(String recordId, final ApiDataCallBack<EvalPostureBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // recordId is the only argument; the EvalPostureBeen reply goes through evalpo.
        retrofit2.Call<EvalPostureBeen> call = requestManager.evalposture(recordId);
        call.enqueue(new Callback<EvalPostureBeen>() {
            @Override
            public void onResponse(Call<EvalPostureBeen> call, Response<EvalPostureBeen> response) {
                try {
                    evalpo(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<EvalPostureBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //专家咨询报告提交
    public static void cmsconsultreport(ConsultReportBeen consultReportBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole ConsultReportBeen is sent; the reply goes through doctor.
        retrofit2.Call<DoctorPayBeen> call = requestManager.cmsconsultreport(consultReportBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //课程详情
    public static void coursedetails(String id, final ApiDataCallBack<CourseDetailsBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id and the stored uid are sent; the CourseDetailsBeen reply goes through courdet.
        retrofit2.Call<CourseDetailsBeen> call = requestManager.coursedetails(id, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<CourseDetailsBeen>() {
            @Override
            public void onResponse(Call<CourseDetailsBeen> call, Response<CourseDetailsBeen> response) {
                try {
                    courdet(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<CourseDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //课程视频列表
    public static void sysbannervideos(String order, String videoId, final ApiDataCallBack<VideoListBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and 10, order, the stored uid, then videoId.
        retrofit2.Call<VideoListBeen> call = requestManager.sysbannervideos(1, 10, order, SPUtils.getInstance().getString("uid"), videoId);
        call.enqueue(new Callback<VideoListBeen>() {
            @Override
            public void onResponse(Call<VideoListBeen> call, Response<VideoListBeen> response) {
                try {
                    videolis(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<VideoListBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //健康问卷
    public static void healthquestionnaire(ObtainBeen.DataBean data, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Submit overload: the ObtainBeen.DataBean is sent whole, while the four-argument
        // healthquestionnaire above reads records.
        retrofit2.Call<DoctorPayBeen> call = requestManager.healthquestionnaire(data);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //推送别名绑定
    public static void bindAlias(String clientId, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // clientId is the only argument; no uid is added here.
        retrofit2.Call<DoctorPayBeen> call = requestManager.bindAlias(clientId);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //专家咨询回复
    public static void expertreply(String consultId, String doctorId, String content, String annexes, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // consultId and doctorId are followed by the stored uid, then content, annexes and the
        // device brand, so the uid sits between the caller's values.
        retrofit2.Call<DoctorPayBeen> call = requestManager.expertreply(consultId, doctorId, SPUtils.getInstance().getString("uid"), content, annexes, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //更新检测
    public static void appupload(String versionNumber, final ApiDataCallBack<APPUpLoadBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1 and a fixed label string surround versionNumber; the caller supplies only the
        // version.
        retrofit2.Call<APPUpLoadBeen> call = requestManager.appupload(1, versionNumber, "体语");
        call.enqueue(new Callback<APPUpLoadBeen>() {
            @Override
            public void onResponse(Call<APPUpLoadBeen> call, Response<APPUpLoadBeen> response) {
                try {
                    appload(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<APPUpLoadBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //免费播放
    public static void freeplay(String videoId, final ApiDataCallBack<FreePlayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // videoId is the only argument; the FreePlayBeen reply goes through freev.
        retrofit2.Call<FreePlayBeen> call = requestManager.freeplay(videoId);
        call.enqueue(new Callback<FreePlayBeen>() {
            @Override
            public void onResponse(Call<FreePlayBeen> call, Response<FreePlayBeen> response) {
                try {
                    freev(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<FreePlayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //海报
    public static void poster(final ApiDataCallBack<PosterBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // A single fixed string is the only argument, so every call sends an identical request.
        retrofit2.Call<PosterBeen> call = requestManager.poster("tiyu");
        call.enqueue(new Callback<PosterBeen>() {
            @Override
            public void onResponse(Call<PosterBeen> call, Response<PosterBeen> response) {
                try {
                    poste(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<PosterBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //获取剩余检测次数
    public static void getAvailableNumber(final ApiDataCallBack<AvailableBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only the fixed value 1 is sent.
        retrofit2.Call<AvailableBeen> call = requestManager.getAvailableNumber(1);
        call.enqueue(new Callback<AvailableBeen>() {
            @Override
            public void onResponse(Call<AvailableBeen> call, Response<AvailableBeen> response) {
                try {
                    avail(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<AvailableBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //邀请
    public static void invitation(InvitBeen invitBeen, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole InvitBeen is sent; the reply goes through labsuc.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.invitation(invitBeen);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //更新剩余检测次数
    public static void userdetectionsurplus(InvitBeen invitBeen, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Takes the same InvitBeen type as invitation but sends it to userdetectionsurplus.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.userdetectionsurplus(invitBeen);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //兑换码兑换
    public static void redeemrecord(RedeeBeen redeemCode, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The parameter is named redeemCode but is a RedeeBeen, passed whole as the only argument.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.redeemrecord(redeemCode);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //验证账号
    public static void validateAccount(String mobile, final ApiDataCallBack<ValidateBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // mobile is the only argument; the ValidateBeen reply goes through vali.
        retrofit2.Call<ValidateBeen> call = requestManager.validateAccount(mobile);
        call.enqueue(new Callback<ValidateBeen>() {
            @Override
            public void onResponse(Call<ValidateBeen> call, Response<ValidateBeen> response) {
                try {
                    vali(response, back);

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ValidateBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //授权绑定
    public static void reportsharebind(ReportBeen reportBeen, final ApiDataCallBack<ValidateBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole ReportBeen is sent; vali handles the reply.
        retrofit2.Call<ValidateBeen> call = requestManager.reportsharebind(reportBeen);
        call.enqueue(new Callback<ValidateBeen>() {
            @Override
            public void onResponse(Call<ValidateBeen> call, Response<ValidateBeen> response) {
                try {
                    vali(response, back);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ValidateBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //授权绑定删除
    public static void reportsharebinddelete(long id, final ApiDataCallBack<ValidateBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // id is a long and is the only argument; vali handles the reply.
        retrofit2.Call<ValidateBeen> call = requestManager.reportsharebinddelete(id);
        call.enqueue(new Callback<ValidateBeen>() {
            @Override
            public void onResponse(Call<ValidateBeen> call, Response<ValidateBeen> response) {
                try {
                    vali(response, back);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ValidateBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //授权管理列表
    public static void reportsharebindlist(String userId, String order, final ApiDataCallBack<ReportListBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // userId comes from the caller here, not from SPUtils, followed by order.
        retrofit2.Call<ReportListBeen> call = requestManager.reportsharebindlist(userId, order);
        call.enqueue(new Callback<ReportListBeen>() {
            @Override
            public void onResponse(Call<ReportListBeen> call, Response<ReportListBeen> response) {
                try {
                    repo(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ReportListBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //授权绑定列表
    public static void reportsharebinduser(final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only the stored uid is sent; the LabelSuccessBeen reply goes through labsuc.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.reportsharebinduser(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //播放记录
    public static void playRecord(String videoId, int playLength, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // videoId and the int playLength are forwarded unchanged.
        retrofit2.Call<LabelSuccessBeen> call = requestManager.playRecord(videoId, playLength);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //模式测试列表
    public static void getTestModeList(String testId, final ApiDataCallBack<SporeTestBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // testId is the only argument; the SporeTestBeen reply shares sporetest with
        // sporttestviewtest.
        retrofit2.Call<SporeTestBeen> call = requestManager.getTestModeList(testId);
        call.enqueue(new Callback<SporeTestBeen>() {
            @Override
            public void onResponse(Call<SporeTestBeen> call, Response<SporeTestBeen> response) {
                try {
                    sporetest(response, back);

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SporeTestBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //删除
    public static void cmsconsultdeletes(String id, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The String id is sent alone; cmsconsultdelete takes a long id and replies with
        // LabelSuccessBeen instead.
        retrofit2.Call<DoctorPayBeen> call = requestManager.cmsconsultdeletes(id);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response, back);

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //检测报告列表
    public static void facmsar(final ApiDataCallBack<FacMsbeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 1, 4, "desc" and 1 are sent; this overload is chosen when only a FacMsbeen
        // callback is passed.
        retrofit2.Call<FacMsbeen> call = requestManager.facmsar(1, 4, "desc", 1);
        call.enqueue(new Callback<FacMsbeen>() {
            @Override
            public void onResponse(Call<FacMsbeen> call, Response<FacMsbeen> response) {
                try {
                    fac(response, back);

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<FacMsbeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //指甲检测
    public static void fingernaildetect(FingerNailBeen fingerNailBeen,final ApiDataCallBack<FacMsbeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The whole FingerNailBeen is sent; the reply comes back as FacMsbeen through fac.
        retrofit2.Call<FacMsbeen> call = requestManager.fingernaildetect(fingerNailBeen);
        call.enqueue(new Callback<FacMsbeen>() {
            @Override
            public void onResponse(Call<FacMsbeen> call, Response<FacMsbeen> response) {
                try {
                    fac(response, back);

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<FacMsbeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });

    }

    //指甲检测删除
    public static void fingernaildetectdelete(long ids,final ApiDataCallBack<FacMsbeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The long ids value is the only argument; the reply goes through fac.
        retrofit2.Call<FacMsbeen> call = requestManager.fingernaildetectdelete(ids);
        call.enqueue(new Callback<FacMsbeen>() {
            @Override
            public void onResponse(Call<FacMsbeen> call, Response<FacMsbeen> response) {
                try {
                    fac(response, back);

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<FacMsbeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //健康记录
    public static void finhealthRecords(String order, String queryDate, final ApiDataCallBack<HealthBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Fixed 100, order and queryDate are sent to finhealthRecords; the reply goes through
        // healthbeen.
        retrofit2.Call<HealthBeen> call = requestManager.finhealthRecords(100, order, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //兑换列表
    public static void redeemrecordlist(final ApiDataCallBack<RedeeMreBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only the stored uid is sent; the RedeeMreBeen reply goes through rede.
        retrofit2.Call<RedeeMreBeen> call = requestManager.redeemrecordlist(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<RedeeMreBeen>() {
            @Override
            public void onResponse(Call<RedeeMreBeen> call, Response<RedeeMreBeen> response) {
                try {
                    rede(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<RedeeMreBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //课程标签
    public static void coursetag(String tag, final ApiDataCallBack<MyTrainBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // tag is the only argument; the reply is MyTrainBeen through mytra.
        retrofit2.Call<MyTrainBeen> call = requestManager.coursetag(tag);
        call.enqueue(new Callback<MyTrainBeen>() {
            @Override
            public void onResponse(Call<MyTrainBeen> call, Response<MyTrainBeen> response) {
                try {
                    mytra(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MyTrainBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //设置密码
    public static void setPassword(String password, final ApiDataCallBack<MyTrainBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The stored uid and MD5Util.encrypt(password) are sent; unlike modiypassword there is no
        // old password and the user id is not a parameter.
        retrofit2.Call<MyTrainBeen> call = requestManager.setPassword(SPUtils.getInstance().getString("uid"), MD5Util.encrypt(password));
        call.enqueue(new Callback<MyTrainBeen>() {
            @Override
            public void onResponse(Call<MyTrainBeen> call, Response<MyTrainBeen> response) {
                try {
                    mytra(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MyTrainBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //是否设置密码
    public static void hasPassword(final ApiDataCallBack<String> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The reply type is String, so no bean parsing happens in this class and back gets the
        // body as a String.
        retrofit2.Call<String> call = requestManager.hasPassword(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // pasw is the only helper typed String.
                    pasw(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //检测名称列表
    public static void detectionUser(String keyword, final ApiDataCallBack<PostoreListBeen> back) {
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The stored uid comes first, then keyword; the reply type matches getdetectionUserList
        // but goes through detecct, which has the same body as getpostorelist.
        retrofit2.Call<PostoreListBeen> call = requestManager.detectionUser(SPUtils.getInstance().getString("uid"), keyword);
        call.enqueue(new Callback<PostoreListBeen>() {
            @Override
            public void onResponse(Call<PostoreListBeen> call, Response<PostoreListBeen> response) {
                try {
                    detecct(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<PostoreListBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //注销
    public static void logoff(final ApiDataCallBack<MyTrainBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // No arguments; the reply goes through mytra.
        retrofit2.Call<MyTrainBeen> call = requestManager.logoff();
        call.enqueue(new Callback<MyTrainBeen>() {
            @Override
            public void onResponse(Call<MyTrainBeen> call, Response<MyTrainBeen> response) {
                try {
                    mytra(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MyTrainBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //体质资料下载
    public static void language(int page,final ApiDataCallBack<FacmsBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // page, fixed 10, a fixed label string and fixed 1 are sent; only page varies.
        retrofit2.Call<FacmsBeen> call = requestManager.language(page, 10, "体姿", 1);
        call.enqueue(new Callback<FacmsBeen>() {
            @Override
            public void onResponse(Call<FacmsBeen> call, Response<FacmsBeen> response) {
                try {
                    facs(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<FacmsBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //APP推荐
    public static void apprecommend(final ApiDataCallBack<AppRecommendBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The brand is compared case-sensitively to one literal: an exact match sends that
        // literal, while any other spelling or brand sends "". A null brand would throw
        // NullPointerException here, before any request is made.
        retrofit2.Call<AppRecommendBeen> call = requestManager.apprecommend(1, 10,"体语营养", !SystemUtil.getDeviceBrand().equals("HUAWEI") ? "" : "HUAWEI");
        call.enqueue(new Callback<AppRecommendBeen>() {
            @Override
            public void onResponse(Call<AppRecommendBeen> call, Response<AppRecommendBeen> response) {
                try {
                    appreco(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<AppRecommendBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    //获取报告列表（综合）
    public static void getReportList(String order, String queryDate, int page, final ApiDataCallBack<HealthBeen> back){
        RequestManager requestManager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // page is third in the parameter list but first in the call; fixed 10 follows, then order
        // and queryDate.
        retrofit2.Call<HealthBeen> call = requestManager.getReportList(page, 10, order, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response, back);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw", "" + t.getMessage());
                back.onError("", t.getMessage());
            }
        });
    }

    /**
     * The helpers below forward response.body() unchanged on a 2xx reply and the status code and
     * message to onError otherwise. Several share names with public methods (SettingData, doctor, posture,
     * myvision, alipay, postcomment, usercollect) and differ only by the Response parameter.
     */
    static void facs(Response<FacmsBeen> response, ApiDataCallBack<FacmsBeen> back) {
        // Serves only language. isSuccessful is true for statuses 200 through 299, so a 201 counts
        // as success and its body goes to onSuccess.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            // The status is turned into text for the code argument, so 404 arrives as "404" next
            // to response.message(), the HTTP reason phrase.
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void appreco(Response<AppRecommendBeen> response, ApiDataCallBack<AppRecommendBeen> back) {
        // Serves only apprecommend.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void SettingData(Response<SettingBean> response, ApiDataCallBack<SettingBean> back) {
        // Serves only the public SettingData, which shares this name but takes just a callback.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void bindmodile(Response<BindMobileDataBean> response, ApiDataCallBack<BindMobileDataBean> back) {
        // Serves only BindModile.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void getmodile(Response<ModileBeen> response, ApiDataCallBack<ModileBeen> back) {
        // Serves only GETModile.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void getuserdetails(Response<UserDetailsBeen> response, ApiDataCallBack<UserDetailsBeen> back) {
        // Serves only getUserDetail.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void yanZhengMaa(Response<YanZhengMa> response, ApiDataCallBack<YanZhengMa> back) {
        // Serves only YanZhengMa.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void mysub(Response<ArticleBeen> response, ApiDataCallBack<ArticleBeen> back) {
        // Serves only Mysub.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void rede(Response<RedeeMreBeen> response, ApiDataCallBack<RedeeMreBeen> back) {
        // Serves only redeemrecordlist.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void sysvideo(Response<SybannerVideoBeen> response, ApiDataCallBack<SybannerVideoBeen> back) {
        // Serves only sysbannervideo.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void squre(Response<SquareBeen> response, ApiDataCallBack<SquareBeen> back) {
        // Serves only Square, whose onResponse calls this without a try block.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void topicdeta(Response<SquareDetailsBeen> response, ApiDataCallBack<SquareDetailsBeen> back) {
        // Serves topicdetails and confiytopic, which both expect SquareDetailsBeen.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void searchshot(Response<SearchSyshotBeen> response, ApiDataCallBack<SearchSyshotBeen> back) {
        // Serves only searchsyshot.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void searpages(Response<SearchBeen> response, ApiDataCallBack<SearchBeen> back) {
        // Serves only searchpage.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void topicvote(Response<SquareBeen> response, ApiDataCallBack<SquareBeen> back) {
        // Serves both branches of Topicvote, the vote and the vote removal, so neither result
        // carries which branch ran.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void comment(Response<CommentBeen> response, ApiDataCallBack<CommentBeen> back) {
        // Serves commentList, sysbannervideolike, usercollect, usercollectdelete, userpraiseremove
        // and both branches of commebtvote.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            // A 403 reply, for example, reaches each of those callers as onError("403", reason
            // phrase).
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void modiuser(Response<LoginInfoResponse> response, ApiDataCallBack<LoginInfoResponse> back) {
        // Serves modiyuser and modiypassword.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void labsuc(Response<LabelSuccessBeen> response, ApiDataCallBack<LabelSuccessBeen> back) {
        // Serves each public method whose callback is typed LabelSuccessBeen, from tag and delete
        // calls to invitation, redeemrecord and playRecord.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void vali(Response<ValidateBeen> response, ApiDataCallBack<ValidateBeen> back) {
        // Serves validateAccount, reportsharebind and reportsharebinddelete.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void repo(Response<ReportListBeen> response, ApiDataCallBack<ReportListBeen> back) {
        // Serves only reportsharebindlist.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void postcomment(Response<PostCommentBeen> response, ApiDataCallBack<PostCommentBeen> back) {
        // Serves only the public six-argument postcomment.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }

    }

    static void getpostore(Response<PostoreBeen> response, ApiDataCallBack<PostoreBeen> back) {
        // Serves only getdetectionUserAdd.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void getpostorelist(Response<PostoreListBeen> response, ApiDataCallBack<PostoreListBeen> back) {
        // Serves getdetectionUserList and getdetectionsetdefault.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void detectuser(Response<DetectUserADDBeen> response, ApiDataCallBack<DetectUserADDBeen> back) {
        // Serves detectionUserAdd, the four detection-user update methods and
        // messageNotifications.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void detectctionuser(Response<DetectionuserBeen> response, ApiDataCallBack<DetectionuserBeen> back) {
        // Serves getdetectionuser and getdelteruser.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void doctor(Response<DoctorPayBeen> response, ApiDataCallBack<DoctorPayBeen> back) {
        // A 500 reply to any order, pay or submit call reaches back as onError("500", reason
        // phrase); a 2xx reply passes the DoctorPayBeen through unchanged.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void fac(Response<FacMsbeen> response, ApiDataCallBack<FacMsbeen> back) {
        // Serves the callback-only facmsar, fingernaildetect and fingernaildetectdelete.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void appload(Response<APPUpLoadBeen> response, ApiDataCallBack<APPUpLoadBeen> back) {
        // Serves only appupload.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void freev(Response<FreePlayBeen> response, ApiDataCallBack<FreePlayBeen> back) {
        // Serves only freeplay.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void poste(Response<PosterBeen> response, ApiDataCallBack<PosterBeen> back) {
        // Serves only poster.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void avail(Response<AvailableBeen> response, ApiDataCallBack<AvailableBeen> back) {
        // Serves only getAvailableNumber.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void movenpost(Response<MovenPostureBeen> response, ApiDataCallBack<MovenPostureBeen> back) {
        // Serves only movementposturepage.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void courdet(Response<CourseDetailsBeen> response, ApiDataCallBack<CourseDetailsBeen> back) {
        // Serves only coursedetails.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void videolis(Response<VideoListBeen> response, ApiDataCallBack<VideoListBeen> back) {
        // Serves only sysbannervideos.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void nutrition(Response<NutritionBeen> response, ApiDataCallBack<NutritionBeen> back) {
        // Serves only nutritoonass.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void alipay(Response<AlipayBeen> response, ApiDataCallBack<AlipayBeen> back) {
        // Serves only the public five-String alipay.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void health(Response<HealthrecoBeen> response, ApiDataCallBack<HealthrecoBeen> back) {
        // Serves only the no-argument healthRecords.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void healthbeen(Response<HealthBeen> response, ApiDataCallBack<HealthBeen> back) {
        // Serves each HealthBeen read, from heightdetection and posture to getReportList; a 401
        // reply reaches them as onError("401", reason phrase).
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void nutrit(Response<NutritionAnswBeen> response, ApiDataCallBack<NutritionAnswBeen> back) {
        // Serves only questionnairetestitem.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void physical(Response<PhysicalDetailsBeen> response, ApiDataCallBack<PhysicalDetailsBeen> back) {
        // Serves only getTestViewByTestIdList.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void commun(Response<CommunalBeen> response, ApiDataCallBack<CommunalBeen> back) {
        // Serves only communal.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void visionpa(Response<VisionPageBeen> response, ApiDataCallBack<VisionPageBeen> back) {
        // Serves only visionpage.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void priceman(Response<PricemanageBeen> response, ApiDataCallBack<PricemanageBeen> back) {
        // Serves only pricemanage.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void assessgjbz(Response<AssessGjbzBeen> response, ApiDataCallBack<AssessGjbzBeen> back) {
        // Serves only assessgroupgjbz.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void sporetest(Response<SporeTestBeen> response, ApiDataCallBack<SporeTestBeen> back) {
        // Serves sporttestviewtest and getTestModeList.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void wxpay(Response<WXPayBeen> response, ApiDataCallBack<WXPayBeen> back) {
        // Serves only unifideOrderResult.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void mycouse(Response<MyCouseBeen> response, ApiDataCallBack<MyCouseBeen> back) {
        // Serves course, homecourse and mycourse.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void mytra(Response<MyTrainBeen> response, ApiDataCallBack<MyTrainBeen> back) {
        // Serves mytrain, coursetag, setPassword and logoff.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    /**
     * Forwards the String body unchanged; onError on a non-2xx reply.
     */
    static void pasw(Response<String> response, ApiDataCallBack<String> back) {
        // Serves only hasPassword.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void detecct(Response<PostoreListBeen> response, ApiDataCallBack<PostoreListBeen> back) {
        // Serves only detectionUser.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void myvideo(Response<MyVideoBeen> response, ApiDataCallBack<MyVideoBeen> back) {
        // Serves only userVideo.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void message(Response<MessageBeen> response, ApiDataCallBack<MessageBeen> back) {
        // Its sole caller, messageNotification, invokes it only after checking that body() is
        // non-null.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void messagedeta(Response<MessageDetailsBeen> response, ApiDataCallBack<MessageDetailsBeen> back) {
        // Serves only messagedetailsNotification.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void myexpert(Response<MyExpertBeen> response, ApiDataCallBack<MyExpertBeen> back) {
        // Serves only expertconsults.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void doctorre(Response<DouctorReplyBeen> response, ApiDataCallBack<DouctorReplyBeen> back) {
        // Serves only expertconsultid.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void usercollect(Response<UserCollectBeen> response, ApiDataCallBack<UserCollectBeen> back) {
        // Serves usercollectpage and userarchivesbrowserecord; the public usercollect with three
        // arguments uses comment instead.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void userprise(Response<UserPraiseBeen> response, ApiDataCallBack<UserPraiseBeen> back) {
        // Serves only userpraise.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void userordere(Response<UserOrderBeen> response, ApiDataCallBack<UserOrderBeen> back) {
        // Serves userorderpage, userorderdelete and userorderput.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void posture(Response<PostureListBeen> response, ApiDataCallBack<PostureListBeen> back) {
        // Serves only posturelist; the public posture overload returns HealthBeen through
        // healthbeen.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void doctora(Response<DoctorListBeen> response, ApiDataCallBack<DoctorListBeen> back) {
        // Serves only the public callback-only doctor.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void mynutrit(Response<MyNutritionBeen> response, ApiDataCallBack<MyNutritionBeen> back) {
        // Serves only getNutrition.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void myvision(Response<MyVisionBeen> response, ApiDataCallBack<MyVisionBeen> back) {
        // Serves only the public callback-only myvision.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void myvip(Response<MyVipBeen> response, ApiDataCallBack<MyVipBeen> back) {
        // Serves only combovip.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void vip(Response<VipsBeen> response, ApiDataCallBack<VipsBeen> back) {
        // Serves only userCombo.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void myposture(Response<MyPostureBeen> response, ApiDataCallBack<MyPostureBeen> back) {
        // Serves only personalCenterCommon.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void mysport(Response<MySportBeen> response, ApiDataCallBack<MySportBeen> back) {
        // Serves only personalsporttest.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void myfun(Response<MyPersonFunBeen> response, ApiDataCallBack<MyPersonFunBeen> back) {
        // Serves only personalCenterCommonmyfun.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void myfac(Response<MyFacBeen> response, ApiDataCallBack<MyFacBeen> back) {
        // Serves facmsarchives and the int overload of facmsar.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void mydev(Response<MyDevelopBeen> response, ApiDataCallBack<MyDevelopBeen> back) {
        // Serves only getDevelopmentTestInfo.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void funquest(Response<FunQuestBeen> response, ApiDataCallBack<FunQuestBeen> back) {
        // Serves only functiondetection.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }

    static void evalpo(Response<EvalPostureBeen> response, ApiDataCallBack<EvalPostureBeen> back) {
        // Serves only evalposture.
        if (response.isSuccessful()) {
            back.onSuccess(response.body());
        } else {
            back.onError(String.valueOf(response.code()), response.message());
        }
    }
}
