/*
 * Declares the app's HTTP endpoints for Retrofit, created through RetrofitManager.createApi. Each
 * call returns an RxJava Observable of a Result wrapper around the payload. No request is sent
 * until the Observable is subscribed. Paths are relative to the base URL the Retrofit instance was
 * built with. @Query adds one URL parameter, and @QueryMap adds each map entry as a URL parameter,
 * even on POST. So update, login and register send their fields in the query string, not in a
 * body. Upload alone sends a multipart body, holding one file part.
 */
package com.jalretec.huabai.ui.utile.network.api;

import com.jalretec.huabai.ui.bean.AboveBean;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.bean.ImageTextMsgBean;
import com.jalretec.huabai.ui.bean.LoginBean;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.bean.UploadBean;
import com.jalretec.huabai.ui.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MineService {
    //首页搜索日志
    @GET(value = "index/search_log")
    Observable<Result<List<String>>> getSearchlog();

    /**
     * A POST with no body; the type travels only as a query parameter.
     */
    @POST(value = "index/rules")
    Observable<Result<AboveBean>> getIndexRules(@Query("type") String type);

    //首页文章列表
    @GET(value = "index/list")
    Observable<Result<List<ImagTextBean>>> getImageList(@QueryMap Map<String, String> params);

    //文章详情
    @GET(value = "index/detail")
    Observable<Result<ImageTextMsgBean>> getImageMsg(@Query("id") String params);

    //点赞
    @GET(value = "index/like")
    Observable<Result<String>> clicklike(@Query("id") String params);

    //首页标题
    @GET(value = "index/cate_list")
    Observable<Result<List<TitleBean>>> getTitleList();

    //收藏列表
    @GET(value = "index/coll_list")
    Observable<Result<List<ImagTextBean>>> likeList();

    //足迹列表
    @GET(value = "index/history_list")
    Observable<Result<List<ImagTextBean>>> zjList();

    /**
     * Same parameters and payload type as the article list, served from a different path.
     */
    @GET(value = "index/list_content")
    Observable<Result<List<ImagTextBean>>> getImageListContent(@QueryMap Map<String, String> params);

    //修改信息
    @POST(value = "user/update_info")
    Observable<Result<String>> updataInfo(@QueryMap Map<String, String> params);

    //获取用户信息
    @GET(value = "user/info")
    Observable<Result<UserInfo>> getUserInfo();

    //登录验证码
    @GET(value = "login/captcha")
    Observable<Result<LoginBean>> captcha();

    //登录
    @POST(value = "login/login")
    Observable<Result<LoginBean>> login(@QueryMap Map<String, String> params);

    // 注册
    @POST(value = "login/register")
    Observable<Result<String>> zhuce(@QueryMap Map<String, String> params);

    //上传图片
    @Multipart
    @POST(value = "login/upload")
    Observable<Result<UploadBean>> upload(@Part MultipartBody.Part file);

    //签到
    @GET(value = "user/checkin")
    Observable<Result<String>> singin();
}
