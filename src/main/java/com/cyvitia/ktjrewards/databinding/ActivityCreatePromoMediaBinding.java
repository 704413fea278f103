/*
 * Binds the views of the activity_create_promo_media layout to typed final fields. inflate creates
 * the layout, and bind looks up sixteen ids, toolbar included, in a fixed order. The constructor
 * stores what bind found, and a missing view stops binding with an exception that names it.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvitia.ktjrewards.R;

/**
 * Views of layout/activity_create_promo_media.xml.
 */
public final class ActivityCreatePromoMediaBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind requires the root view to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attachment;

    @NonNull
    public final Button btnAddCountry;

    @NonNull
    public final AppCompatButton buyDiamond;

    @NonNull
    public final TextView coins;

    @NonNull
    public final AppCompatButton create;

    @NonNull
    public final EditText etlink;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout layoutOptions;

    @NonNull
    public final AppCompatButton optionImage;

    @NonNull
    public final AppCompatButton optionVideo;

    @NonNull
    public final AppCompatButton pickMedia;

    @NonNull
    public final EditText postTitle;

    @NonNull
    public final RecyclerView rvSelected;

    /**
     * Wraps the included toolbar in its own binding rather than holding a view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvGrandTotal;

    @NonNull
    public final TextView tvTotalView;

    /**
     * Assigns without checks. bind is the path that ensures every argument is non-null.
     */
    public ActivityCreatePromoMediaBinding(@NonNull LinearLayout rootView, @NonNull TextView attachment, @NonNull Button btnAddCountry, @NonNull AppCompatButton buyDiamond, @NonNull TextView coins, @NonNull AppCompatButton create, @NonNull EditText etlink, @NonNull ImageView image, @NonNull LinearLayout layoutOptions, @NonNull AppCompatButton optionImage, @NonNull AppCompatButton optionVideo, @NonNull AppCompatButton pickMedia, @NonNull EditText postTitle, @NonNull RecyclerView rvSelected, @NonNull ToolbarBinding toolbar, @NonNull TextView tvGrandTotal, @NonNull TextView tvTotalView) {
        this.rootView = rootView;
        this.attachment = attachment;
        this.btnAddCountry = btnAddCountry;
        this.buyDiamond = buyDiamond;
        this.coins = coins;
        this.create = create;
        this.etlink = etlink;
        this.image = image;
        this.layoutOptions = layoutOptions;
        this.optionImage = optionImage;
        this.optionVideo = optionVideo;
        this.pickMedia = pickMedia;
        this.postTitle = postTitle;
        this.rvSelected = rvSelected;
        this.toolbar = toolbar;
        this.tvGrandTotal = tvGrandTotal;
        this.tvTotalView = tvTotalView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatePromoMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout params from XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePromoMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the root still gets params that suit the
        // parent before it is added below.
        View root = inflater.inflate(R.layout.activity_create_promo_media, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatePromoMediaBinding bind(@NonNull View rootView) {
        // The last id tried, used in the error message when a lookup fails.
        int id;
        // A failed lookup breaks to the throw after this block. Reaching the return means all
        // views were found.
        missingView:
        {
            id = R.id.attachment;
            // Lookups run in the order listed, so when several ids are missing, the first of them,
            // starting with attachment, is the one reported.
            TextView attachment = ViewBindings.findChildViewById(rootView, id);
            if (attachment == null) break missingView;
            id = R.id.btnAddCountry;
            Button btnAddCountry = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCountry == null) break missingView;
            id = R.id.buy_diamond;
            AppCompatButton buyDiamond = ViewBindings.findChildViewById(rootView, id);
            if (buyDiamond == null) break missingView;
            id = R.id.coins;
            TextView coins = ViewBindings.findChildViewById(rootView, id);
            if (coins == null) break missingView;
            id = R.id.create;
            AppCompatButton create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) break missingView;
            id = R.id.etlink;
            EditText etlink = ViewBindings.findChildViewById(rootView, id);
            if (etlink == null) break missingView;
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingView;
            id = R.id.layout_options;
            LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
            if (layoutOptions == null) break missingView;
            id = R.id.option_image;
            AppCompatButton optionImage = ViewBindings.findChildViewById(rootView, id);
            if (optionImage == null) break missingView;
            id = R.id.option_video;
            AppCompatButton optionVideo = ViewBindings.findChildViewById(rootView, id);
            if (optionVideo == null) break missingView;
            id = R.id.pick_media;
            AppCompatButton pickMedia = ViewBindings.findChildViewById(rootView, id);
            if (pickMedia == null) break missingView;
            id = R.id.post_title;
            EditText postTitle = ViewBindings.findChildViewById(rootView, id);
            if (postTitle == null) break missingView;
            id = R.id.rvSelected;
            RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
            if (rvSelected == null) break missingView;
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missingView;
            // ToolbarBinding.bind does its own checks and may throw before tvGrandTotal is looked
            // up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.tvGrandTotal;
            TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvGrandTotal == null) break missingView;
            id = R.id.tvTotalView;
            TextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalView == null) break missingView;
            // Casting the root to LinearLayout throws ClassCastException for any other root type.
            return new ActivityCreatePromoMediaBinding((LinearLayout) rootView, attachment, btnAddCountry, buyDiamond, coins, create, etlink, image, layoutOptions, optionImage, optionVideo, pickMedia, postTitle, rvSelected, toolbar, tvGrandTotal, tvTotalView);
        }
        // For a missing pick_media, the message ends with its full resource name, one ending in
        // id/pick_media.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
