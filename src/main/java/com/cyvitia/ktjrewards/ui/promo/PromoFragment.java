/*
 * Lists the signed-in user's promotions in a pull-to-refresh list. onCreateView builds the
 * RecyclerView with an adapter over the shared list field, turns the spinner on and calls refresh.
 * refresh asks the server for the promotions and, when the reply is good, replaces the list and
 * redraws it. The spinner stops on any reply or failure. bindRow fills each row and wires its
 * clicks: the row opens PromoReportActivity, and the edit button opens the editor that matches the
 * promotion's type.
 */
package com.cyvitia.ktjrewards.ui.promo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.model.PromoCallback;
import com.cyvitia.ktjrewards.services.Request;
import com.cyvitia.ktjrewards.ui.promo.edit.EditPromoWebActivity;
import com.cyvitia.ktjrewards.ui.promo.edit.EditPromoYTVideoActivity;
import com.techappinnovation.lib.auth.User;
import com.techappinnovation.lib.req.Api;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's promotions. A row opens its report; web and YouTube promotions can be edited.
 * Pull to refresh reloads the list.
 */
public class PromoFragment extends Fragment {
    /**
     * Backing store for the adapter. Only refresh changes its contents, and it does so inside
     * Retrofit callbacks, which Retrofit runs on the main thread on Android.
     */
    private final List<PromoCallback> list = new ArrayList<>();
    private SwipeRefreshLayout swipe;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Static so it can be called with only the fragment in hand. It needs onCreateView to have run
     * first, because it uses swipe and adapter.
     */
    public static void refresh(PromoFragment fragment) {
        // The token comes from User.tok, and the filter argument is always "all".
        Api.bridge().create(Request.class).getMyPromotion(User.tok(fragment.requireContext()), "all")
                .enqueue(new Callback<List<PromoCallback>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<PromoCallback>> call, @NonNull Response<List<PromoCallback>> response) {
                        fragment.swipe.setRefreshing(false);
                        // An error status or a null body leaves the current rows untouched. Only a
                        // good reply clears the list and refills it, so an error keeps the old
                        // rows.
                        if (response.isSuccessful() && response.body() != null) {
                            fragment.list.clear();
                            fragment.list.addAll(response.body());
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<PromoCallback>> call, @NonNull Throwable t) {
                        fragment.swipe.setRefreshing(false);
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is the SwipeRefreshLayout itself, and it is also the view this method
        // returns.
        swipe = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_promo, container, false);
        RecyclerView rv = swipe.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The anonymous adapter reads list directly, so its count and its rows follow the field at
        // the moment they are drawn.
        adapter = new RecyclerView.Adapter<>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An empty anonymous subclass is used because ViewHolder is abstract. Each row's
                // child views are looked up by id in bindRow on every bind.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_promo, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bindRow(holder.itemView, list.get(position));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        rv.setAdapter(adapter);
        swipe.setOnRefreshListener(new PromoCallbackDispatcher(this, 2));
        // The spinner is set before the first request so that the first load shows progress; both
        // outcomes of refresh turn it off.
        swipe.setRefreshing(true);
        refresh(this);
        return swipe;
    }

    private void bindRow(View row, PromoCallback promo) {
        ((TextView) row.findViewById(R.id.title)).setText(promo.getTitle());
        ((TextView) row.findViewById(R.id.subtitle)).setText(getString(R.string.promo_row, promo.getType(), promo.getViews()));
        // The report screen gets the promotion's id, country, type and title as extras. AdsTest
        // opens PromoReportActivity with the same four keys.
        row.setOnClickListener(v -> startActivity(new Intent(requireContext(), PromoReportActivity.class)
                .putExtra("id", promo.getId())
                .putExtra("country", promo.getCountry())
                .putExtra("adType", promo.getType())
                .putExtra("title", promo.getTitle())));
        View edit = row.findViewById(R.id.edit);
        // Only "web" and "yt_vid" map to an editor. Any other type, including a null type, gives
        // null, because the comparisons are called on the string literals.
        Class<?> editor = "web".equals(promo.getType()) ? EditPromoWebActivity.class
                : "yt_vid".equals(promo.getType()) ? EditPromoYTVideoActivity.class : null;
        // Rows are recycled, so the visibility is set on every bind in both directions. Without
        // this, a row would keep a stale edit button from a reused view.
        edit.setVisibility(editor == null ? View.GONE : View.VISIBLE);
        // The editor receives the promotion's id, title, subtitle, url, total days and fallback
        // url as extras.
        edit.setOnClickListener(v -> startActivity(new Intent(requireContext(), editor)
                .putExtra("id", promo.getId())
                .putExtra("title", promo.getTitle())
                .putExtra("subtitle", promo.getSubtitle())
                .putExtra("url", promo.getUrl())
                .putExtra("total_days", promo.getTotalDays())
                .putExtra("fallback_url", promo.getFallbackUrl())));
    }
}
