/*
 * Binds the views of one screen layout, including edit fields, a card, image views and buttons, to
 * typed fields. A caller either inflates the layout through one of two inflate overloads or wraps
 * an existing root with bind. Both routes run the same eleven ID lookups, wrap the included
 * toolbar in a ToolbarBinding, and pass everything to the constructor, which just stores the
 * references. getRoot returns the LinearLayout root for setContentView or for adding to a
 * container.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvitia.ktjrewards.R;

/**
 * Views of layout/activity_edit_promo_yt_video.xml.
 */
public final class ActivityEditPromoYtVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etlink;

    @NonNull
    public final CardView lytThumbnail;

    @NonNull
    public final RelativeLayout lytVideoUrl;

    @NonNull
    public final EditText postSubtitle;

    @NonNull
    public final EditText postTitle;

    /**
     * A nested binding for an included layout, through which its back and title views are reached.
     * ToolbarBinding.bind has already checked both during binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatButton update;

    @NonNull
    public final AppCompatButton verifyVideo;

    @NonNull
    public final ImageView vidDelete;

    @NonNull
    public final ImageView vidEdit;

    @NonNull
    public final ImageView videoThumbnail;

    /**
     * Stores its twelve arguments in order without checks. Neighbouring parameters of the same
     * type, such as postSubtitle and postTitle, or vidDelete, vidEdit and videoThumbnail, can be
     * swapped without a compile error, so keep call sites matched to this order.
     */
    public ActivityEditPromoYtVideoBinding(@NonNull LinearLayout rootView, @NonNull EditText etlink, @NonNull CardView lytThumbnail, @NonNull RelativeLayout lytVideoUrl, @NonNull EditText postSubtitle, @NonNull EditText postTitle, @NonNull ToolbarBinding toolbar, @NonNull AppCompatButton update, @NonNull AppCompatButton verifyVideo, @NonNull ImageView vidDelete, @NonNull ImageView vidEdit, @NonNull ImageView videoThumbnail) {
        this.rootView = rootView;
        this.etlink = etlink;
        this.lytThumbnail = lytThumbnail;
        this.lytVideoUrl = lytVideoUrl;
        this.postSubtitle = postSubtitle;
        this.postTitle = postTitle;
        this.toolbar = toolbar;
        this.update = update;
        this.verifyVideo = verifyVideo;
        this.vidDelete = vidDelete;
        this.vidEdit = vidEdit;
        this.videoThumbnail = videoThumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPromoYtVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, so parent only shapes the layout parameters, and then
     * adds the view itself when asked. Passing attachToParent as true with a null parent throws
     * when addView is called.
     */
    @NonNull
    public static ActivityEditPromoYtVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_promo_yt_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPromoYtVideoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because it is set first, a null result leaves it
        // naming the missing child for the error below.
        int id;
        missingView:
        {
            id = R.id.etlink;
            EditText etlink = ViewBindings.findChildViewById(rootView, id);
            if (etlink == null) break missingView;
            id = R.id.lyt_thumbnail;
            CardView lytThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (lytThumbnail == null) break missingView;
            id = R.id.lyt_video_url;
            RelativeLayout lytVideoUrl = ViewBindings.findChildViewById(rootView, id);
            if (lytVideoUrl == null) break missingView;
            id = R.id.post_subtitle;
            EditText postSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (postSubtitle == null) break missingView;
            id = R.id.post_title;
            EditText postTitle = ViewBindings.findChildViewById(rootView, id);
            if (postTitle == null) break missingView;
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missingView;
            // ToolbarBinding.bind can throw on its own if the included layout lacks its back or
            // title child, so an outer layout that is otherwise complete can still fail here.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.update;
            AppCompatButton update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) break missingView;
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
            // Runs only after every lookup has succeeded. The cast requires the given root to be a
            // LinearLayout, otherwise ClassCastException is thrown instead of the missing-view
            // error.
            return new ActivityEditPromoYtVideoBinding((LinearLayout) rootView, etlink, lytThumbnail, lytVideoUrl, postSubtitle, postTitle, toolbar, update, verifyVideo, vidDelete, vidEdit, videoThumbnail);
        }
        // For example, if every view up to verifyVideo exists but vid_delete does not, id equals
        // R.id.vid_delete and the message ends with that entry's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
