/*
 * Retrofit service interface that declares the app's HTTP endpoints, with paths taken from Webapi
 * constants or written inline. Each method only builds a Call, which the caller must execute or
 * enqueue to send the request. Most calls identify the user through a token in the query key to. A
 * few send it as t or as a path segment instead, and many add a country code as cc. Multipart
 * methods send only the image as a part and carry everything else in the URL query.
 */
package com.cyvitia.ktjrewards.services;

import com.cyvitia.ktjrewards.model.AdReportCallback;
import com.cyvitia.ktjrewards.model.AdsResponse;
import com.cyvitia.ktjrewards.model.ApiOfferCallback;
import com.cyvitia.ktjrewards.model.ApiResponse;
import com.cyvitia.ktjrewards.model.CallbackEvent;
import com.cyvitia.ktjrewards.model.CommonCallback;
import com.cyvitia.ktjrewards.model.ContestCallback;
import com.cyvitia.ktjrewards.model.HistoryCallback;
import com.cyvitia.ktjrewards.model.HomeCallback;
import com.cyvitia.ktjrewards.model.HomeResponse;
import com.cyvitia.ktjrewards.model.LeaderboardResponse;
import com.cyvitia.ktjrewards.model.LeaderboardSummary;
import com.cyvitia.ktjrewards.model.MissionsResponse;
import com.cyvitia.ktjrewards.model.OfferCallback;
import com.cyvitia.ktjrewards.model.OverviewResponse;
import com.cyvitia.ktjrewards.model.PrizePreviewResponse;
import com.cyvitia.ktjrewards.model.PromoCallback;
import com.cyvitia.ktjrewards.model.RedeemCallback;
import com.cyvitia.ktjrewards.model.RefHistoryCallback;
import com.cyvitia.ktjrewards.model.SpinConfig;
import com.cyvitia.ktjrewards.model.TaskCallback;
import com.techappinnovation.lib.req.call.AdvCallback;
import com.techappinnovation.lib.req.call.DefResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Request {
    /**
     * The image travels as the multipart body while the token stays in the URL, so the body holds
     * only the file part.
     */
    @Multipart
    @POST(Webapi.update_profile)
    Call<DefResponse> updateProfile(
            @Part MultipartBody.Part image,
            @Query("to") String token
    );

    @GET(Webapi.home)
    Call<HomeResponse> getHome(
            @Query("lang") String lang
    );

    /**
     * The path is written inline, though Webapi.faq_category holds the same string.
     */
    @GET("api/faq/categories")
    Call<ApiResponse<List<ApiResponse.Category>>> getCategories();

    /**
     * page and perPage are primitive ints, so they are always sent. A null category is left out of
     * the URL, because Retrofit skips null query values.
     */
    @GET("api/faq")
    Call<ApiResponse<List<ApiResponse.FaqListItem>>> getFaqList(
            @Query("category") String category,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    /**
     * Retrofit URL-encodes the slug by default before putting it into {slug}, so a slash in the
     * slug does not create an extra path segment.
     */
    @GET("api/faq/{slug}")
    Call<ApiResponse<ApiResponse.FaqDetailWrapper>> getFaqDetail(
            @Path("slug") String slug
    );

    @GET(Webapi.home_data)
    Call<HomeCallback> getHomeContent(
            @Query("level") String level,
            @Query("cc") String countryCode
    );

    @GET(Webapi.get_history)
    Call<List<HistoryCallback>> getHistory(
            @Query("to") String token,
            @Query("type") String type
    );

    @GET(Webapi.leaderboard_active)
    Call<List<LeaderboardSummary>> getActiveLeaderboards(
            @Query("to") String token,
            @Query("type") String type
    );

    /**
     * The int fills {id} in api/leaderboard/{id}; for example, 7 yields api/leaderboard/7, with
     * the token added as ?to=.
     */
    @GET(Webapi.leaderboard)
    Call<LeaderboardResponse> getLeaderboardDetail(
            @Path("id") int leaderboardId,
            @Query("to") String token
    );

    @GET(Webapi.leaderboard_prize_preview)
    Call<PrizePreviewResponse> prizePreview(
            @Path("id") int id
    );

    /**
     * Shares the endpoint with submitDailyOffer. This variant sends an image part and no
     * secret_code, while the other sends secret_code and no image.
     */
    @Multipart
    @POST(Webapi.submit_daily_offer)
    Call<DefResponse> submitDailyOfferWithAttach(
            @Part MultipartBody.Part image,
            @Query("msg") String msg,
            @Query("id") String id,
            @Query("to") String to

    );

    /**
     * With no body parameter, all four values go in the query string. A null secret_code is
     * dropped from the URL instead of being sent empty.
     */
    @POST(Webapi.submit_daily_offer)
    Call<DefResponse> submitDailyOffer(
            @Query("msg") String msg,
            @Query("id") String id,
            @Query("secret_code") String secret_code,
            @Query("to") String to
    );

    @GET(Webapi.notification)
    Call<List<CommonCallback>> getNotification(
            @Query("to") String token
    );

    @GET(Webapi.global_msg)
    Call<List<CommonCallback>> getGlobalMsg(
            @Query("to") String token
    );

    @GET(Webapi.global_msg_status)
    Call<DefResponse> updateGlobalMsgStatus(
            @Query("to") String token,
            @Query("id") String id
    );

    /**
     * The path is written inline and does not come from a Webapi constant.
     */
    @POST("api/reset_task")
    Call<DefResponse> resetWebTaskProgress(
            @Query("task_id") String taskId,
            @Query("to") String to
    );

    @GET(Webapi.get_redeem_data)
    Call<RedeemCallback> getRedeemData(
            @Query("cat") String redeemCat,
            @Query("to") String to
    );

    @GET(Webapi.get_redeem_cat)
    Call<RedeemCallback> getRedeemCat(
            @Query("cc") String countryCode
    );

    @GET(Webapi.refer_contest)
    Call<ContestCallback> getReferContest(
            @Query("to") String token
    );

    @GET(Webapi.referral_history)
    Call<RefHistoryCallback> getRefferalHistory(
            @Query("to") String token,
            @Query("page") int page,
            @Query("per_page") int perPage
    );

    /**
     * Webapi.getMyAds and Webapi.my_ads hold the same path, so this call and getAdsOverview hit
     * one route. They differ only in their parameters and in the response type that parses the
     * result.
     */
    @GET(Webapi.getMyAds)
    Call<List<PromoCallback>> getMyPromotion(
            @Query("to") String token,
            @Query("type") String adType
    );

    @GET(Webapi.my_ads)
    Call<OverviewResponse> getAdsOverview(
            @Query("limit") int limit,
            @Query("status") String status,
            @Query("to") String token
    );

    @GET(Webapi.ads)
    Call<AdsResponse> getAdsByType(
            @Query("type") String type,
            @Query("status") String status,
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("to") String token
    );

    /**
     * Form-encoded POST, so the campaign id goes in the request body as id=… instead of in the
     * URL.
     */
    @FormUrlEncoded
    @POST("api/promo/get_promo_users")
    Call<AdReportCallback> getPromoReportUsers(
            @Field("id") String campaignId

    );

    /**
     * Takes no parameters and parses the body as a JSON array of SpinConfig.
     */
    @GET(Webapi.get_spin)
    Call<List<SpinConfig>> getSpinConfig(
    );


    @GET(Webapi.mission)
    Call<MissionsResponse> getMissions(
            @Query("to") String token
    );

    /**
     * The task calls from here to getInstaReelTask all parse into TaskCallback, so they share its
     * getAds fallback and its nullable data list.
     */
    @GET(Webapi.videos_task)
    Call<TaskCallback> getVideoTask(
            @Query("cc") String countryCode,
            @Query("to") String to
    );

    @GET(Webapi.daily_offer_task)
    Call<TaskCallback> getDailyOfferTask(
            @Query("cc") String countryCode,
            @Query("to") String to
    );

    @GET(Webapi.daily_offer_task_log)
    Call<TaskCallback> getDailyOfferTaskLog(
            @Query("cc") String countryCode,
            @Query("to") String to
    );

    @GET(Webapi.games)
    Call<TaskCallback> getGames(
            @Query("to") String to
    );

    /**
     * Both values fill path segments of api/task_limit/{type}/{to}; for example, type 2 with token
     * abc gives api/task_limit/2/abc. Unlike the query-based calls, the token here is URL-encoded
     * into the path.
     */
    @GET(Webapi.task_limit)
    Call<DefResponse> getTaskLimit(
            @Path("type") int type,
            @Path("to") String token
    );

    /**
     * The Java parameter is named country but is sent under the query key type.
     */
    @GET(Webapi.offerwall)
    Call<List<OfferCallback>> getOfferWall(
            @Query("type") String country,
            @Query("level") int level
    );

    /**
     * As in getOfferWall, country is sent as type, while the separate countryCode goes out as cc.
     */
    @GET(Webapi.offers)
    Call<List<ApiOfferCallback.Offers>> getOffers(
            @Query("type") String country,
            @Query("limit") int limit,
            @Query("cc") String countryCode,
            @Query("to") String token
    );

    @GET(Webapi.web_task)
    Call<TaskCallback> getWebTask(
            @Query("cc") String countryCode,
            @Query("to") String to

    );

    @GET(Webapi.insta_reel_task)
    Call<TaskCallback> getInstaReelTask(
            @Query("cc") String countryCode,
            @Query("to") String to
    );

    /**
     * All three strings fill path placeholders in order, giving api/offers_info/{id}/{t}/{status}.
     */
    @GET(Webapi.offers_info)
    Call<CallbackEvent> getOffersInfo(
            @Path("id") String id,
            @Path("t") String t,
            @Path("status") String status
    );

    /**
     * This endpoint uses short keys: the token is sent as t and the country as c, not as to and
     * cc.
     */
    @GET(Webapi.api_offerwall)
    Call<ApiOfferCallback> getApiOfferWall(
            @Query("t") String token,
            @Query("c") String country,
            @Query("oid") String oid

    );

    /**
     * Everything besides the image is packed into a single data query string.
     */
    @Multipart
    @POST(Webapi.submit_payment_proof)
    Call<DefResponse> uploadPaymentProof(
            @Part MultipartBody.Part image,
            @Query("data") String data
    );

    @GET(Webapi.ads_report)
    Call<AdReportCallback> getAdReport(
            @Query("id") String id,
            @Query("country") String country
    );

    /**
     * Written inline, though Webapi.page holds the same path pattern.
     */
    @GET("api/page/{slug}")
    Call<DefResponse> getPage(@Path("slug") String slug);

    /**
     * Webapi.available_countries holds the same path as this inline string.
     */
    @GET("api/promo/available-countries")
    Call<AdvCallback> getPromoCountry(@Query("type") String type);

    /**
     * Returns a raw ResponseBody, so the caller must read and close the body itself instead of
     * receiving a parsed model.
     */
    @FormUrlEncoded
    @POST("api/promo/verify_web")
    Call<ResponseBody> verifyWebUrl(@Field("url") String url);
}
