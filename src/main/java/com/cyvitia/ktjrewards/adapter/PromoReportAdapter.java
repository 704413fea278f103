/*
 * Fills item_report rows with one name column and one value column, whose meaning depends on the
 * report type given at construction.
 */
package com.cyvitia.ktjrewards.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.model.AdReportCallback.DataItem;

import java.util.List;

/**
 * Report rows. Types 0 (all time) and 1 (today) show a country and its views; 2 shows a viewer
 * and when they watched.
 */
public class PromoReportAdapter extends RecyclerView.Adapter<PromoReportAdapter.Holder> {
    /**
     * Used both to inflate rows and to format the views text.
     */
    private final Activity activity;
    private final List<DataItem> list;
    private final int type;

    public PromoReportAdapter(Activity activity, List<DataItem> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DataItem item = list.get(position);
        // Only type 2 takes this branch. Every other value, including 0 and 1, shows country and
        // views.
        if (type == 2) {
            holder.name.setText(item.getName());
            holder.value.setText(item.getDate());
        } else {
            // The country is upper-cased, so "in" shows as "IN", and the view count is formatted
            // through the views_count string.
            holder.name.setText(item.getCountry().toUpperCase());
            holder.value.setText(activity.getString(R.string.views_count, item.getViews()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            value = view.findViewById(R.id.value);
        }
    }
}
