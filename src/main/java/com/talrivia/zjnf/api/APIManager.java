/*
 * Gives the screens one static method per backend call. Each method forwards to a single Retrofit
 * proxy built when the class loads, which turns the annotated APIService methods into HTTP
 * requests and decodes each JSON reply into the named bean with Gson. Calls return RxJava
 * Observables, so no request is sent until a caller subscribes. The text parts of the multipart
 * calls pass through text(), which wraps strings as plain UTF-8 bodies.
 */
package com.talrivia.zjnf.api;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.talrivia.zjnf.bean.CollTieZiBean;
import com.talrivia.zjnf.bean.CommentBean;
import com.talrivia.zjnf.bean.HomeBean;
import com.talrivia.zjnf.bean.HomeListBean;
import com.talrivia.zjnf.bean.NewsBean;
import com.talrivia.zjnf.bean.PeoplePushBean;
import com.talrivia.zjnf.bean.RequestCodeBean;
import com.talrivia.zjnf.bean.UserBean;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import rx.Observable;

/**
 * All calls to the app's backend. The base address is the system property "zjnf.api" when set,
 * otherwise the app's server.
 */
public class APIManager {
    /**
     * The base is read once, when the class loads, so setting the property later has no effect.
     * HOST keeps the text before the first "/index.php", so any base set here must contain that
     * marker. Otherwise indexOf gives -1 and substring throws during class initialisation.
     */
    public static final String BASE_URL = System.getProperty("zjnf.api", "http://app.sample-host.example/index.php/Api/");
    /**
     * The server's root, where the picture paths of the answers start.
     */
    public static final String HOST = BASE_URL.substring(0, BASE_URL.indexOf("/index.php"));

    /**
     * The proxy is built once and shared by every call. Relative paths such as "login" resolve
     * against BASE_URL. The base must keep its trailing slash so that they land after "Api/"
     * instead of replacing that segment.
     */
    private static final APIService API = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(APIService.class);

    interface APIService {
        @FormUrlEncoded
        @POST("login")
        Observable<UserBean> login(@Field("tel") String tel, @Field("pwd") String pwd);

        @FormUrlEncoded
        @POST("regiest")
        Observable<RequestCodeBean> regiest(@Field("name") String name, @Field("password") String password, @Field("tel") String tel);

        @FormUrlEncoded
        @POST("forget")
        Observable<RequestCodeBean> forget(@Field("name") String name, @Field("password") String password, @Field("tel") String tel);

        @GET("home")
        Observable<HomeBean> getHomeData();

        @GET("homeList")
        Observable<HomeListBean> getHomeListData(@Query("id") String id);

        @GET("news")
        Observable<NewsBean> getNewsData(@Query("page") String page);

        @GET("people")
        Observable<PeoplePushBean> getPeopleData(@Query("page") String page);

        @FormUrlEncoded
        @POST("addZanOrCang")
        Observable<RequestCodeBean> AddZanOrCang(@Field("id") String id, @Field("uid") String uid, @Field("type") String type, @Field("dzsc") String dzsc);

        /**
         * Each picture's part name closes its own quote and adds a filename, so the
         * Content-Disposition header reads form-data; name="pic1"; filename="pic1.png" and the
         * server sees a file upload. The four fixed slots allow at most four pictures per post.
         */
        @Multipart
        @POST("push")
        Observable<RequestCodeBean> push(@Part("title") RequestBody title, @Part("content") RequestBody content, @Part("mem_id") RequestBody mem_id,
                                         @Part("pic1\"; filename=\"pic1.png") RequestBody pic1, @Part("pic2\"; filename=\"pic2.png") RequestBody pic2,
                                         @Part("pic3\"; filename=\"pic3.png") RequestBody pic3, @Part("pic4\"; filename=\"pic4.png") RequestBody pic4);

        /**
         * The header picture uses the same filename trick under the part name "file"; the other
         * four values are text parts.
         */
        @Multipart
        @POST("updataUserInfo")
        Observable<UserBean> updataUserInfo(@Part("file\"; filename=\"header.png") RequestBody file, @Part("id") RequestBody id, @Part("name") RequestBody name,
                                            @Part("autograph") RequestBody autograph, @Part("sex") RequestBody sex);

        @GET("myPush")
        Observable<PeoplePushBean> getMyPush(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("delPush")
        Observable<RequestCodeBean> delPush(@Field("uid") String uid, @Field("ids") String ids);

        @GET("collTz")
        Observable<CollTieZiBean> getCollTz(@Query("uid") String uid);

        @GET("collZanTz")
        Observable<CollTieZiBean> getCollZanTz(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("delCollTz")
        Observable<RequestCodeBean> delCollTz(@Field("uid") String uid, @Field("cids") String cids);

        @FormUrlEncoded
        @POST("delCollZanTz")
        Observable<RequestCodeBean> delCollZanTz(@Field("uid") String uid, @Field("cids") String cids);

        @GET("comments")
        Observable<CommentBean> getComments(@Query("tid") String tid, @Query("type") String type);

        @FormUrlEncoded
        @POST("addComment")
        Observable<RequestCodeBean> addComment(@Field("tid") String tid, @Field("type") String type, @Field("uid") String uid,
                                               @Field("content") String content, @Field("p_id") String p_id, @Field("p_name") String p_name);

        @GET("myComments")
        Observable<CommentBean> getMyComments(@Query("uid") String uid);

        @FormUrlEncoded
        @POST("delComment")
        Observable<RequestCodeBean> delComment(@Field("uid") String uid, @Field("ids") String ids);
    }

    /**
     * 文字表单项
     */
    private static RequestBody text(String value) {
        // Null becomes an empty body, so text parts are always sent even when a value is missing;
        // only picture bodies can be absent.
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value == null ? "" : value);
    }

    /**
     * The wrappers pass form and query strings through unchanged; only multipart text values are
     * converted, by text().
     */
    public static Observable<UserBean> login(String tel, String pwd) {
        return API.login(tel, pwd);
    }

    public static Observable<RequestCodeBean> regiest(String name, String password, String tel) {
        return API.regiest(name, password, tel);
    }

    public static Observable<RequestCodeBean> forget(String name, String password, String tel) {
        return API.forget(name, password, tel);
    }

    public static Observable<HomeBean> getHomeData() {
        return API.getHomeData();
    }

    public static Observable<HomeListBean> getHomeListData(String id) {
        return API.getHomeListData(id);
    }

    public static Observable<NewsBean> getNewsData(String page) {
        return API.getNewsData(page);
    }

    public static Observable<PeoplePushBean> getPeopleData(String page) {
        return API.getPeopleData(page);
    }

    /**
     * type 1 新闻 / 2 说说; dzsc 1 点赞 / 2 收藏
     */
    public static Observable<RequestCodeBean> AddZanOrCang(String id, String uid, String type, String dzsc) {
        return API.AddZanOrCang(id, uid, type, dzsc);
    }

    /**
     * A null picture is left out of the request.
     */
    public static Observable<RequestCodeBean> push(String title, String content, String mem_id, RequestBody pic1, RequestBody pic2, RequestBody pic3, RequestBody pic4) {
        // Only the three text fields are wrapped here; callers build the picture bodies, including
        // their media type.
        return API.push(text(title), text(content), text(mem_id), pic1, pic2, pic3, pic4);
    }

    public static Observable<UserBean> updataUserInfo(RequestBody file, String id, String name, String autograph, String sex) {
        // file is passed through as given, so a null header picture leaves that part out while id,
        // name, autograph and sex are still sent.
        return API.updataUserInfo(file, text(id), text(name), text(autograph), text(sex));
    }

    public static Observable<PeoplePushBean> getMyPush(String uid) {
        return API.getMyPush(uid);
    }

    public static Observable<RequestCodeBean> delPush(String uid, String ids) {
        return API.delPush(uid, ids);
    }

    public static Observable<CollTieZiBean> getCollTz(String uid) {
        return API.getCollTz(uid);
    }

    public static Observable<CollTieZiBean> getCollZanTz(String uid) {
        return API.getCollZanTz(uid);
    }

    public static Observable<RequestCodeBean> delCollTz(String uid, String cids) {
        return API.delCollTz(uid, cids);
    }

    public static Observable<RequestCodeBean> delCollZanTz(String uid, String cids) {
        return API.delCollZanTz(uid, cids);
    }

    public static Observable<CommentBean> getComments(String tid, String type) {
        return API.getComments(tid, type);
    }

    /**
     * p_id "0" and an empty p_name for a comment that replies to nobody.
     */
    public static Observable<RequestCodeBean> addComment(String tid, String type, String uid, String content, String p_id, String p_name) {
        return API.addComment(tid, type, uid, content, p_id, p_name);
    }

    public static Observable<CommentBean> getMyComments(String uid) {
        return API.getMyComments(uid);
    }

    public static Observable<RequestCodeBean> delComment(String uid, String ids) {
        return API.delComment(uid, ids);
    }
}
