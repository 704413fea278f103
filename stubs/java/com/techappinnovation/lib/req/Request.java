// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req;

import android.content.SharedPreferences;

import com.techappinnovation.lib.req.call.AdConfigModal;
import com.techappinnovation.lib.req.call.DefResponse;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The library's own backend calls: promotions, the reel check and credits.
 */
public interface Request {
    @GET("api/get_ad")
    Call<List<AdConfigModal>> getAd(@Query("to") String token, @Query("cc") String countryCode, @Query("type") String type);

    @FormUrlEncoded
    @POST("api/update_ad")
    Call<DefResponse> updateAd(@Field("ad") String ad, @Field("v") String version);

    /**
     * The text parts keep the body non-empty when no image is sent (a null part is skipped).
     */
    @Multipart
    @POST("api/create_ad")
    Call<DefResponse> createAd(@Part("ad") String ad, @Part MultipartBody.Part image,
                               @Part("countries") String countries, @Part("v") String version);

    @GET("api/insta_data")
    Call<DefResponse> getInstaVideoData(@Query("to") String token, @Query("url") String url);

    default Call<DefResponse> getInstaVideoData(SharedPreferences session, String url) {
        return getInstaVideoData(session.getString("token", ""), url);
    }

    @FormUrlEncoded
    @POST("api/credit")
    Call<DefResponse> credit(@Field("type") String type, @Field("id") String id, @Field("to") String token,
                             @Field("v1") String value1, @Field("v2") String value2);
}
