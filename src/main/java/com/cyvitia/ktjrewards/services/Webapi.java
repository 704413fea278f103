/*
 * String constants for server locations: a base URL read from AppConfig, upload folder URLs built
 * on it, and relative endpoint paths under api/. The endpoint paths join only string literals, so
 * they are compile-time constants and can appear inside Request's Retrofit annotations.
 * Placeholders in braces must match the @Path names used there.
 */
package com.cyvitia.ktjrewards.services;

import com.techappinnovation.lib.AppConfig;

public interface Webapi {
    // API
    String BASE_URL = AppConfig.baseUrl;

    /**
     * Plain concatenation means BASE_URL must end in a slash. Uploads and IMAGES come out as the
     * same URL, base plus uploads/.
     */
    String Uploads = Webapi.BASE_URL + "uploads/";
    String IMAGES = Webapi.BASE_URL + "uploads/";
    String IMAGES_HOME = Webapi.BASE_URL + "uploads/home/";
    String USER_IMAGES = Webapi.BASE_URL + "uploads/user/";

    /**
     * No leading slash, so Retrofit resolves these paths relative to the base URL's own path
     * instead of replacing it.
     */
    String API = "api/";

    String submit_daily_offer = API + "submit_daily_offer";

    String referral_history = API + "referral_history";

    String leaderboard = API + "leaderboard/{id}";

    String refer_leaderboard = API + "leaderboard/refer";
    String streak_leaderboard = API + "leaderboard/streak";
    String leaderboard_active = API + "leaderboards/active";

    String leaderboard_prize_preview = API + "leaderboard/prize-preview/{id}";

    String games = API + "games";

    String ads = API + "ads";

    String ads_report = API + "ads_report";

    /**
     * Both segments are path placeholders, so the token goes in the URL path here instead of in
     * the to query used elsewhere.
     */
    String task_limit = API + "task_limit/{type}/{to}";


    String home = API + "home";
    String home_data = API + "home_data";

    String available_countries = API + "promo/available-countries";
    String get_redeem_cat = API + "redeem_cat";

    String get_spin = API + "get_spin";

    String getMyAds = API + "my_ads";
    String daily_offer_task = API + "daily_offer_task";
    String daily_offer_task_log = API + "daily_offer_task_log";
    String web_task = API + "web_task";
    String videos_task = API + "videos_task";
    String insta_reel_task = API + "insta_reel_task";

    String faq = API + "faq";
    String faq_category = API + "faq/categories";
    String faq_slug = API + "faq/{slug}";

    String api_offerwall = API + "api_offerwall";

    String get_history = API + "history";
    String global_msg = API + "global_msg";
    String global_msg_status = API + "global_msg_status";
    String submit_payment_proof = API + "upload-payment-proof";
    String mission = API + "mission";
    /**
     * Same string as getMyAds, so either constant addresses the same route.
     */
    String my_ads = API + "my_ads";
    String get_redeem_data = API + "redeem_data";
    String refer_contest = API + "refer_contest";
    String notification = API + "notification";
    String offerwall = API + "offerwall";
    String offers = API + "offers";
    String update_profile = API + "update_profile";
    String offers_info = API + "offers_info/{id}/{t}/{status}";
    String page = API + "page/{slug}";
}
