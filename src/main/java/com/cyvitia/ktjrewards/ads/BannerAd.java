/*
 * Loads one banner ad into a container, choosing the ad source from the "banner_s" number and the
 * unit from "banner_id" in App.getAdConfig(). For each SDK type, loadBanner builds that SDK's
 * view, puts it in LyBanner through attachView, and makes LyBanner visible only from the SDK's
 * loaded or displayed callback, so a failed load leaves it hidden. Type 7 is different: it fetches
 * a house ad over Retrofit, shows customLyt, loads the image into adPromo with Glide, and then
 * starts a delayed countdown that can read the clicked flag. The view fields, the timer and the
 * pending runnable are shared with destroy, which releases them. loadBanner changes views
 * directly, so it must be called on the UI thread.
 */
package com.cyvitia.ktjrewards.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.cyvitia.ktjrewards.App;
import com.cyvitia.ktjrewards.R;
import com.techappinnovation.lib.auth.User;
import com.techappinnovation.lib.req.Api;
import com.techappinnovation.lib.req.Request;
import com.techappinnovation.lib.req.ap;
import com.techappinnovation.lib.req.call.AdConfigModal;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerAd {

    private static final String TAG = "AdNetwork__Banner";
    /**
     * Each SDK field keeps the view from the latest load of its type so destroy can release it; it
     * stays null until that type is loaded and after destroy.
     */
    private AdManagerAdView adxView;
    private MaxAdView maxView;
    private AdView admobView;
    private com.facebook.ads.AdView fbView;
    private InMobiBanner inmobiView;

    /**
     * Holds at most one running timer: startCountdown replaces it and cancelCountdown nulls it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so destroy can remove the delayed countdown start posted after the house ad image is
     * ready.
     */
    private Runnable customTimeoutRunnable;

    /**
     * Bound to the main looper, so the delayed startCountdown runs on the main thread, which has
     * the Looper that CountDownTimer needs.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reset to false on each type-7 load and set true when customLyt is tapped.
     */
    private boolean clicked;

    /**
     * Unlike the other SDK views, this ad's view is attached only after it reports loaded.
     */
    private com.vungle.ads.BannerAd vungleAd;

    private LevelPlayBannerAdView levelPlayView;

    public BannerAd() {
    }

    /**
     * LyBanner is used by every type except 7, which uses only customLyt and adPromo and leaves
     * LyBanner hidden and empty.
     */
    public final void loadBanner(final Activity activity,
                           final RelativeLayout LyBanner,
                           final RelativeLayout customLyt,
                           final ImageView adPromo) {

        // Config is read on each call, so a changed config takes effect on the next load.
        String unitId = App.getAdConfig().getString("banner_id");
        int adtype = App.getAdConfig().getInt("banner_s");

        // Hiding before clearing keeps the container hidden until the new ad reports success;
        // removeAllViews detaches an earlier banner but does not destroy it.
        setVisibilityOnUiThread(activity,LyBanner,View.GONE);
        LyBanner.removeAllViews();
        // An empty id or type 0 ends here; a type that matches no case below also falls through
        // the switch with nothing attached.
        if (TextUtils.isEmpty(unitId) || adtype==0) {
            return;
        }

        switch (adtype) {
            case 2:
                admobView = new AdView(activity);
                admobView.setAdUnitId(unitId);
                // The size comes from the container's width, or the screen width if the container
                // has not been laid out yet.
                admobView.setAdSize(getAdaptiveAdSize(activity,LyBanner));
                admobView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        setVisibilityOnUiThread(activity,LyBanner,View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    }
                });
                // The view is attached while the container is still hidden, so it is already in
                // the hierarchy when onAdLoaded shows it.
                attachView(LyBanner,admobView);

                AdRequest adRequest = new AdRequest.Builder().build();
                admobView.loadAd(adRequest);
                break;

            case 1:
                // Same flow as the AdView case, but with an AdManagerAdView and an
                // AdManagerAdRequest.
                AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                adxView = new AdManagerAdView(activity);
                adxView.setAdUnitId(unitId);
                adxView.setAdSize(getAdaptiveAdSize(activity,LyBanner));
                adxView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Called when an ad is received

                        setVisibilityOnUiThread(activity,LyBanner,View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    }
                });
                attachView(LyBanner,adxView);
                adxView.loadAd(adManagerAdRequest);
                break;

            case 5:
                maxView = new MaxAdView(unitId, activity);
                // The MAX view takes the full width and a fixed height from R.dimen.banner_height
                // instead of an adaptive size.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        activity.getResources().getDimensionPixelSize(R.dimen.banner_height)
                );
                maxView.setLayoutParams(params);
                maxView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        setVisibilityOnUiThread(activity,LyBanner,View.VISIBLE);
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                    }

                    @Override public void onAdDisplayed(MaxAd ad) {
                    }
                    @Override public void onAdHidden(MaxAd ad) {}
                    @Override public void onAdClicked(MaxAd ad) {}
                    @Override public void onAdExpanded(MaxAd ad) {}
                    @Override public void onAdCollapsed(MaxAd ad) {}
                    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
                });
                attachView(LyBanner,maxView);
                maxView.loadAd();
                break;

            case 6:
                // Without an initialized InMobi SDK the method returns, leaving the container
                // hidden and empty.
                if (!InMobiSdk.isSDKInitialized()) {
                    return;
                }

                try {
                    // The unit id must parse as a long; a value such as "abc" throws
                    // NumberFormatException, which is caught before any view is created or
                    // attached.
                    long propertyId = Long.parseLong(unitId);
                    inmobiView = new InMobiBanner(activity, propertyId);

                    inmobiView.setListener(new BannerAdEventListener() {
                        @Override
                        public void onAdFetchFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus status) {
                        }

                        @Override
                        public void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
                            // This type shows the container on display rather than on fetch.
                            setVisibilityOnUiThread(activity,LyBanner,View.VISIBLE);
                        }


                    });

                    attachView(LyBanner,inmobiView);

                    inmobiView.load();
                } catch (NumberFormatException e) {
                }
                break;


            case 7:
                // Clearing the flag and any running timer first keeps a countdown from an earlier
                // load from finishing against this one.
                clicked = false;
                cancelCountdown();
                // The request sends the user's token, country code and "BNR"; Retrofit on Android
                // delivers these callbacks on the main thread.
                Api.bridge().create(Request.class)
                        .getAd(User.tok(activity), User.getCc(activity), "BNR")
                        .enqueue(new Callback<List<AdConfigModal>>() {
                            @Override
                            public void onResponse(@NonNull Call<List<AdConfigModal>> call,
                                                   @NonNull Response<List<AdConfigModal>> response) {
                                try {
                                    // A non-2xx reply or a null or empty list shows nothing.
                                    if (!response.isSuccessful() || response.body() == null || response.body().isEmpty()) {
                                        return;
                                    }

                                    // Only the first returned entry is used; a null entry or an
                                    // empty media value also stops here.
                                    AdConfigModal ad = response.body().get(0);
                                    if (ad == null || TextUtils.isEmpty(ad.getMedia())) {
                                        return;
                                    }

                                    // The media value is appended to the ap.ads_image prefix, so
                                    // media "b1.png" becomes ap.ads_image followed by "b1.png".
                                    String imageUrl = ap.ads_image + ad.getMedia();

                                    if (customLyt != null) {
                                        // customLyt becomes visible before the image finishes
                                        // loading.
                                        customLyt.post(() -> customLyt.setVisibility(View.VISIBLE));
                                    }

                                    // Glide.with(adPromo) ties the request to that view's
                                    // lifecycle.
                                    Glide.with(adPromo)
                                            .load(imageUrl)
                                            .addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    return false;// keep error image (if set)
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                                    // The countdown starts only once the image is ready:
                                                    // 1500 ms later a 5000 ms timer begins, so it
                                                    // finishes about 6500 ms after the image appears.
                                                    customTimeoutRunnable = () -> startCountdown();
                                                    mainHandler.postDelayed(customTimeoutRunnable,  // runs on the main thread
                                                            1500);
                                                    return false; // allow normal set
                                                }
                                            })
                                            .into(adPromo);


                                    // The click listener is set even if the image later fails, so
                                    // a tap still sets clicked.
                                    if (customLyt != null) customLyt.setOnClickListener(v -> clicked = true);

                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<List<AdConfigModal>> call, @NonNull Throwable t) {
                            }
                        });

                break;

            case 8:
                // This banner has a fixed 50 dp height and is attached before the load starts.
                fbView = new com.facebook.ads.AdView(activity, unitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                attachView(LyBanner,fbView);
                com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fbView.buildLoadAdConfig()
                        .withAdListener(new com.facebook.ads.AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                setVisibilityOnUiThread(activity,LyBanner,View.VISIBLE);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        })
                        .build();
                fbView.loadAd(loadAdConfig);
                break;

            case 9:
                // The BannerAd wrapper is not a View, so nothing is attached until onAdLoaded
                // supplies its BannerView.
                vungleAd = new com.vungle.ads.BannerAd(activity, unitId, com.vungle.ads.BannerAdSize.BANNER);
                vungleAd.setAdListener(new BannerAdListener() {
                    @Override
                    public void onAdEnd(@NonNull BaseAd baseAd) {
                    }

                    @Override
                    public void onAdStart(@NonNull BaseAd baseAd) {
                    }

                    @Override
                    public void onAdLoaded(@NonNull BaseAd baseAd) {
                        // attachView clears the container first, so it holds only this banner.
                        BannerView sdkBanner = vungleAd.getBannerView();
                        attachView(LyBanner,sdkBanner);
                        setVisibilityOnUiThread(activity,LyBanner,View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
                    }

                    @Override
                    public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError vungleError) {
                    }

                    @Override
                    public void onAdClicked(@NonNull BaseAd baseAd) {
                    }

                    @Override
                    public void onAdImpression(@NonNull BaseAd baseAd) {
                    }

                    @Override
                    public void onAdLeftApplication(@NonNull BaseAd baseAd) {
                    }
                });
                vungleAd.load(null);
                break;

            case 4:
                // Same attach-then-load pattern as the other view-based types; onAdLoaded shows
                // the container.
                levelPlayView = new LevelPlayBannerAdView(activity, unitId);
                levelPlayView.setBannerListener(new LevelPlayBannerAdViewListener() {
                    @Override
                    public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                        setVisibilityOnUiThread(activity,LyBanner,View.VISIBLE);
                    }

                    @Override
                    public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                    }

                    @Override
                    public void onAdDisplayed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    }

                    @Override
                    public void onAdDisplayFailed(@NonNull LevelPlayAdInfo levelPlayAdInfo, @NonNull LevelPlayAdError levelPlayAdError) {
                    }

                    @Override
                    public void onAdClicked(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    }

                    @Override
                    public void onAdExpanded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    }

                    @Override
                    public void onAdCollapsed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    }

                    @Override
                    public void onAdLeftApplication(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                    }
                });
                attachView(LyBanner,levelPlayView);
                levelPlayView.loadAd();
                break;

        }
    }

    /**
     * Calling this again does nothing because the field is nulled; it does not remove a pending
     * customTimeoutRunnable, which only destroy does.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Any running timer is replaced with a 5000 ms timer that ticks each 1000 ms; ticks are
     * ignored and the finish calls onCountdownFinished.
     */
    private void startCountdown() {
            try{
        cancelCountdown();
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override public void onTick(long millisUntilFinished) {}
            @Override public void onFinish() {
                onCountdownFinished();
            }
        };
        countDownTimer.start();
        } catch (Exception e) {}
    }


    /**
     * Runs when the countdown ends; clicked is true only if customLyt was tapped since the latest
     * type-7 load.
     */
    private void onCountdownFinished() {
        if (!clicked) {
        }
    }

    /**
     * A view that already has a parent must be removed from it first, because addView throws
     * IllegalStateException otherwise; clearing the container then leaves exactly one child.
     */
    public static void attachView(RelativeLayout LyBanner, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LyBanner.removeAllViews();
        LyBanner.addView(view);
    }

    /**
     * Converts the available width to dp for an anchored adaptive size in the current orientation.
     */
    public static com.google.android.gms.ads.AdSize getAdaptiveAdSize(Activity activity, RelativeLayout LyBanner) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = LyBanner.getWidth();

        // getWidth returns 0 before layout, so the screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates: 1080 px at density 2.625 gives 411.43, so 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Releases every SDK view that was created and nulls each field, so a second call finds
     * nothing left to release; views are not removed from LyBanner here.
     */
    public final void destroy() {
        cancelCountdown();
        if (admobView != null) {
            admobView.destroy();
            admobView = null;
        }
        if (adxView != null) {
            adxView.destroy();
            adxView = null;
        }
        if (maxView != null) {
            maxView.destroy();
            maxView = null;
        }
        if (inmobiView != null) {
            inmobiView.destroy();
            inmobiView = null;
        }
        if (fbView != null) {
            fbView.destroy();
            fbView = null;
        }
        if (levelPlayView != null) {
            levelPlayView.destroy();
            levelPlayView = null;
        }
        if (vungleAd != null) {
            // The Vungle wrapper is released with finishAd rather than destroy.
            vungleAd.finishAd();
            vungleAd = null;
        }
        // Removing the queued runnable stops a countdown from starting after destroy.
        if (customTimeoutRunnable != null) {
            mainHandler.removeCallbacks(customTimeoutRunnable);
            customTimeoutRunnable = null;
        }
    }

    /**
     * A null activity or view makes this do nothing; otherwise the visibility is set directly on
     * the main thread or posted to it.
     */
    public static void setVisibilityOnUiThread(Activity activity, View view, int visibility) {

        if (activity == null || view == null) return;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Already on main thread → safe to update directly
            view.setVisibility(visibility);
        } else {
            // Post it to the Activity's main thread
            activity.runOnUiThread(() -> view.setVisibility(visibility));
        }
    }
}
