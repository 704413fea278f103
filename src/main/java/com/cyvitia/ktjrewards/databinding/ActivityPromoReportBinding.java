/*
 * Gives typed access to the views of one screen layout, which holds three lists, two progress
 * bars, several text views and two included layouts. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up fifteen required children by ID in a fixed order and turns
 * the two includes into a LayoutBannerAdBinding and a ToolbarBinding. It throws, naming the first
 * child it cannot find. The constructor stores the results, and getRoot returns the LinearLayout
 * root.
 */
package com.cyvitia.ktjrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvitia.ktjrewards.R;

/**
 * Views of layout/activity_promo_report.xml.
 */
public final class ActivityPromoReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for an included layout. Its banner, imageBanner and lytImage children are
     * reached through this field.
     */
    @NonNull
    public final LayoutBannerAdBinding ad;

    @NonNull
    public final TextView clickCount;

    @NonNull
    public final CardView cvClick;

    @NonNull
    public final CardView cvRecentUsers;

    /**
     * The included toolbar layout is bound under the name layoutTool here, while the other
     * bindings in this package use toolbar. Code written against those will find no toolbar field
     * on this class.
     */
    @NonNull
    public final ToolbarBinding layoutTool;

    @NonNull
    public final TextView noData1;

    @NonNull
    public final TextView noData2;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final ProgressBar pb1;

    @NonNull
    public final RecyclerView rvAll;

    @NonNull
    public final RecyclerView rvToday;

    @NonNull
    public final RecyclerView rvUsers;

    @NonNull
    public final TextView todayCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView yesterdayCount;

    /**
     * Stores all sixteen arguments as given. Several runs share a type, such as pb and pb1, rvAll,
     * rvToday and rvUsers, or noData1 and noData2. Exchanging them still compiles, so call sites
     * must follow this order exactly.
     */
    public ActivityPromoReportBinding(@NonNull LinearLayout rootView, @NonNull LayoutBannerAdBinding ad, @NonNull TextView clickCount, @NonNull CardView cvClick, @NonNull CardView cvRecentUsers, @NonNull ToolbarBinding layoutTool, @NonNull TextView noData1, @NonNull TextView noData2, @NonNull ProgressBar pb, @NonNull ProgressBar pb1, @NonNull RecyclerView rvAll, @NonNull RecyclerView rvToday, @NonNull RecyclerView rvUsers, @NonNull TextView todayCount, @NonNull TextView tvTitle, @NonNull TextView yesterdayCount) {
        this.rootView = rootView;
        this.ad = ad;
        this.clickCount = clickCount;
        this.cvClick = cvClick;
        this.cvRecentUsers = cvRecentUsers;
        this.layoutTool = layoutTool;
        this.noData1 = noData1;
        this.noData2 = noData2;
        this.pb = pb;
        this.pb1 = pb1;
        this.rvAll = rvAll;
        this.rvToday = rvToday;
        this.rvUsers = rvUsers;
        this.todayCount = todayCount;
        this.tvTitle = tvTitle;
        this.yesterdayCount = yesterdayCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromoReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, so parent only supplies layout parameters, and then adds
     * the root itself. Setting attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ActivityPromoReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_promo_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromoReportBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it names the child that was not found.
        int id;
        missingView:
        {
            id = R.id.ad;
            View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) break missingView;
            // The ad include is checked at two levels. Its root must exist under rootView, and
            // LayoutBannerAdBinding.bind then throws if banner, image_banner or lyt_image is
            // missing inside it.
            LayoutBannerAdBinding ad = LayoutBannerAdBinding.bind(adView);
            id = R.id.click_count;
            TextView clickCount = ViewBindings.findChildViewById(rootView, id);
            if (clickCount == null) break missingView;
            id = R.id.cv_click;
            CardView cvClick = ViewBindings.findChildViewById(rootView, id);
            if (cvClick == null) break missingView;
            id = R.id.cv_recent_users;
            CardView cvRecentUsers = ViewBindings.findChildViewById(rootView, id);
            if (cvRecentUsers == null) break missingView;
            id = R.id.layout_tool;
            View layoutToolView = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolView == null) break missingView;
            ToolbarBinding layoutTool = ToolbarBinding.bind(layoutToolView);
            id = R.id.no_data1;
            TextView noData1 = ViewBindings.findChildViewById(rootView, id);
            if (noData1 == null) break missingView;
            id = R.id.no_data2;
            TextView noData2 = ViewBindings.findChildViewById(rootView, id);
            if (noData2 == null) break missingView;
            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) break missingView;
            id = R.id.pb1;
            ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
            if (pb1 == null) break missingView;
            id = R.id.rv_all;
            RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
            if (rvAll == null) break missingView;
            id = R.id.rv_today;
            RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
            if (rvToday == null) break missingView;
            id = R.id.rv_users;
            RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
            if (rvUsers == null) break missingView;
            id = R.id.today_count;
            TextView todayCount = ViewBindings.findChildViewById(rootView, id);
            if (todayCount == null) break missingView;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingView;
            id = R.id.yesterday_count;
            TextView yesterdayCount = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayCount == null) break missingView;
            // Runs only once all fifteen lookups succeed. The cast expects the passed root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityPromoReportBinding((LinearLayout) rootView, ad, clickCount, cvClick, cvRecentUsers, layoutTool, noData1, noData2, pb, pb1, rvAll, rvToday, rvUsers, todayCount, tvTitle, yesterdayCount);
        }
        // For example, if only pb1 is absent, the lookups before it succeed and id is R.id.pb1 at
        // the break. The message then ends with that resource's name, and the later children are
        // never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
