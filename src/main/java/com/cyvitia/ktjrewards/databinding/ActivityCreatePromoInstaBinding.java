/*
 * Binds the views of the activity_create_promo_insta layout to typed final fields. inflate builds
 * the layout and passes its root to bind. bind looks up each required id in turn and wraps the
 * included toolbar in its own binding. It either returns a binding with every field set or throws,
 * naming the first id not found. The constructor only stores what bind found and checks nothing
 * itself.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvitia.ktjrewards.R;

/**
 * Views of layout/activity_create_promo_insta.xml.
 */
public final class ActivityCreatePromoInstaBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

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
    public final CardView lytThumbnail;

    @NonNull
    public final RelativeLayout lytVideoUrl;

    @NonNull
    public final EditText postTitle;

    @NonNull
    public final RecyclerView rvSelected;

    /**
     * A nested binding for the included toolbar layout, not a view. Its own bind checks the
     * toolbar's children.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvGrandTotal;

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

    @NonNull
    public final EditText watchTime;

    /**
     * Stores the views in the order bind passes them. Calling it directly skips the null checks
     * that bind performs.
     */
    public ActivityCreatePromoInstaBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCountry, @NonNull AppCompatButton buyDiamond, @NonNull TextView coins, @NonNull AppCompatButton create, @NonNull EditText etlink, @NonNull CardView lytThumbnail, @NonNull RelativeLayout lytVideoUrl, @NonNull EditText postTitle, @NonNull RecyclerView rvSelected, @NonNull ToolbarBinding toolbar, @NonNull TextView tvGrandTotal, @NonNull TextView tvTotalTime, @NonNull TextView tvTotalView, @NonNull TextView tvTotalViewCost, @NonNull TextView tvWatchTimeNote, @NonNull AppCompatButton verifyVideo, @NonNull ImageView vidDelete, @NonNull ImageView vidEdit, @NonNull ImageView videoThumbnail, @NonNull EditText watchTime) {
        this.rootView = rootView;
        this.btnAddCountry = btnAddCountry;
        this.buyDiamond = buyDiamond;
        this.coins = coins;
        this.create = create;
        this.etlink = etlink;
        this.lytThumbnail = lytThumbnail;
        this.lytVideoUrl = lytVideoUrl;
        this.postTitle = postTitle;
        this.rvSelected = rvSelected;
        this.toolbar = toolbar;
        this.tvGrandTotal = tvGrandTotal;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalView = tvTotalView;
        this.tvTotalViewCost = tvTotalViewCost;
        this.tvWatchTimeNote = tvWatchTimeNote;
        this.verifyVideo = verifyVideo;
        this.vidDelete = vidDelete;
        this.vidEdit = vidEdit;
        this.videoThumbnail = videoThumbnail;
        this.watchTime = watchTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatePromoInstaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. Without a parent, the root's layout_
        // attributes from XML produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePromoInstaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the root gets layout params that fit
        // that parent. It is then added by hand only when asked.
        View root = inflater.inflate(R.layout.activity_create_promo_insta, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatePromoInstaBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below. The return at
        // its end is reached only when all views were found.
        missingView:
        {
            id = R.id.btnAddCountry;
            // findChildViewById searches the views under the root for this id.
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
            id = R.id.lyt_thumbnail;
            CardView lytThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (lytThumbnail == null) break missingView;
            id = R.id.lyt_video_url;
            RelativeLayout lytVideoUrl = ViewBindings.findChildViewById(rootView, id);
            if (lytVideoUrl == null) break missingView;
            id = R.id.post_title;
            EditText postTitle = ViewBindings.findChildViewById(rootView, id);
            if (postTitle == null) break missingView;
            id = R.id.rvSelected;
            RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
            if (rvSelected == null) break missingView;
            id = R.id.toolbar;
            // The toolbar is fetched as a plain View and only then handed to ToolbarBinding.bind.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missingView;
            // This can throw as well, for a view missing inside the toolbar, before the remaining
            // ids are checked.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.tvGrandTotal;
            TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvGrandTotal == null) break missingView;
            id = R.id.tvTotal_time;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) break missingView;
            id = R.id.tvTotalView;
            TextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalView == null) break missingView;
            id = R.id.tvTotalViewCost;
            TextView tvTotalViewCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalViewCost == null) break missingView;
            id = R.id.tv_watch_time_note;
            TextView tvWatchTimeNote = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchTimeNote == null) break missingView;
            id = R.id.verify_video;
            AppCompatButton verifyVideo = ViewBindings.findChildViewById(rootView, id);
            if (verifyVideo == null) break missingView;
            id = R.id.vid_delete;
            ImageView vidDelete = ViewBindings.findChildViewById(rootView, id);
            if (vidDelete == null) break missingView;
            id = R.id.vid_edit;
            ImageView vidEdit = ViewBindings.findChildViewById(rootView, id);
            if (vidEdit == null) break missingView;
            id = R.id.video_thumbnail;
            ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnail == null) break missingView;
            id = R.id.watch_time;
            EditText watchTime = ViewBindings.findChildViewById(rootView, id);
            if (watchTime == null) break missingView;
            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException.
            return new ActivityCreatePromoInstaBinding((LinearLayout) rootView, btnAddCountry, buyDiamond, coins, create, etlink, lytThumbnail, lytVideoUrl, postTitle, rvSelected, toolbar, tvGrandTotal, tvTotalTime, tvTotalView, tvTotalViewCost, tvWatchTimeNote, verifyVideo, vidDelete, vidEdit, videoThumbnail, watchTime);
        }
        // getResourceName turns the id into its full name and appends it to the message. A missing
        // watch_time, for example, gives a name ending in id/watch_time.
        String resourceName = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported. Ids later in the order are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
