/*
 * Holds typed references to the views of one screen layout, so callers can reach them as fields
 * instead of looking each one up by ID. The constructor stores each view it receives in a final
 * field. getRoot returns the top-level RelativeLayout, which a caller passes to setContentView or
 * attaches to a parent. The toolbar field is itself a ToolbarBinding, so its back button and title
 * are reached as toolbar.back and toolbar.title. The object keeps no other state and does no work
 * after construction.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout/activity_create_promo_yt_video.xml.
 */
public final class ActivityCreatePromoYtVideoBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is private, so it is reached only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddCountry;

    @NonNull
    public final AppCompatButton buyDiamond;

    @NonNull
    public final TextView coins;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatButton create;

    @NonNull
    public final TextView enterYour;

    @NonNull
    public final TextView enterYourTitle;

    @NonNull
    public final TextView etViewNeed;

    @NonNull
    public final EditText etlink;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout layoutApinfo;

    @NonNull
    public final LinearLayout layoutCoin;

    @NonNull
    public final CardView lytThumbnail;

    @NonNull
    public final RelativeLayout lytVideoUrl;

    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView name;

    @NonNull
    public final EditText postDesc;

    @NonNull
    public final EditText postTitle;

    @NonNull
    public final RecyclerView rvSelected;

    /**
     * A nested binding for an included layout rather than a View. Use toolbar.getRoot() to reach
     * the included view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv21;

    @NonNull
    public final TextView tvCountryName;

    @NonNull
    public final TextView tvGrandTotal;

    @NonNull
    public final TextView tvPricePerView;

    @NonNull
    public final TextView tvTotalCost;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvTotalView;

    @NonNull
    public final TextView tvTotalViewCost;

    @NonNull
    public final TextView tvWatchTimeNote;

    @NonNull
    public final AppCompatButton verifyVideo;

    @NonNull
    public final ImageView vidDelete;

    @NonNull
    public final ImageView vidEdit;

    @NonNull
    public final ImageView videoThumbnail;

    /**
     * Declared as plain View with no widget subtype, so only base View methods such as
     * setVisibility are available without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final EditText watchTime;

    /**
     * Every parameter is stored as given, with no lookup and no runtime check, so callers must
     * pass views that belong to this layout. Many neighbouring parameters share a type, such as
     * the run of TextView arguments from tv1 to tvWatchTimeNote. Swapping two of them still
     * compiles and silently binds the wrong widget, so keep the argument order in step with this
     * declaration.
     */
    public ActivityCreatePromoYtVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddCountry, @NonNull AppCompatButton buyDiamond, @NonNull TextView coins, @NonNull LinearLayout container, @NonNull AppCompatButton create, @NonNull TextView enterYour, @NonNull TextView enterYourTitle, @NonNull TextView etViewNeed, @NonNull EditText etlink, @NonNull ImageView icon, @NonNull LinearLayout layoutApinfo, @NonNull LinearLayout layoutCoin, @NonNull CardView lytThumbnail, @NonNull RelativeLayout lytVideoUrl, @NonNull TextView msg, @NonNull TextView name, @NonNull EditText postDesc, @NonNull EditText postTitle, @NonNull RecyclerView rvSelected, @NonNull ToolbarBinding toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv21, @NonNull TextView tvCountryName, @NonNull TextView tvGrandTotal, @NonNull TextView tvPricePerView, @NonNull TextView tvTotalCost, @NonNull TextView tvTotalTime, @NonNull TextView tvTotalView, @NonNull TextView tvTotalViewCost, @NonNull TextView tvWatchTimeNote, @NonNull AppCompatButton verifyVideo, @NonNull ImageView vidDelete, @NonNull ImageView vidEdit, @NonNull ImageView videoThumbnail, @NonNull View view1, @NonNull View view2, @NonNull EditText watchTime) {
        this.rootView = rootView;
        this.btnAddCountry = btnAddCountry;
        this.buyDiamond = buyDiamond;
        this.coins = coins;
        this.container = container;
        this.create = create;
        this.enterYour = enterYour;
        this.enterYourTitle = enterYourTitle;
        this.etViewNeed = etViewNeed;
        this.etlink = etlink;
        this.icon = icon;
        this.layoutApinfo = layoutApinfo;
        this.layoutCoin = layoutCoin;
        this.lytThumbnail = lytThumbnail;
        this.lytVideoUrl = lytVideoUrl;
        this.msg = msg;
        this.name = name;
        this.postDesc = postDesc;
        this.postTitle = postTitle;
        this.rvSelected = rvSelected;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv21 = tv21;
        this.tvCountryName = tvCountryName;
        this.tvGrandTotal = tvGrandTotal;
        this.tvPricePerView = tvPricePerView;
        this.tvTotalCost = tvTotalCost;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalView = tvTotalView;
        this.tvTotalViewCost = tvTotalViewCost;
        this.tvWatchTimeNote = tvWatchTimeNote;
        this.verifyVideo = verifyVideo;
        this.vidDelete = vidDelete;
        this.vidEdit = vidEdit;
        this.videoThumbnail = videoThumbnail;
        this.view1 = view1;
        this.view2 = view2;
        this.watchTime = watchTime;
    }

    /**
     * Returns the same RelativeLayout passed to the constructor on every call. The return type is
     * narrower than View, so callers can use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
