/*
 * Shows tasks in item_task rows, loads each image from the web API's base URL with Glide, and
 * passes clicks by position to an optional listener.
 */
package com.cyvitia.ktjrewards.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.listener.OnItemClickListener;
import com.cyvitia.ktjrewards.model.TaskCallback.DataItem;
import com.cyvitia.ktjrewards.services.Webapi;

import java.util.List;

/**
 * Task rows: image, title, subtitle, coins, and the days done of a multi-day task.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.Holder> {
    private final Activity activity;
    private final List<DataItem> list;
    /**
     * May stay null, and clicks are then ignored. It is read at click time, so setting it after
     * binding still takes effect.
     */
    private OnItemClickListener listener;

    public TaskAdapter(Activity activity, List<DataItem> list, int type) {
        this.activity = activity;
        this.list = list;
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DataItem item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        holder.coins.setText(String.valueOf(item.getCoin()));
        // Only tasks spanning more than one day show the day text and bar. With 2 of 5 days done,
        // the text comes from days_done and the bar gets max 5 and progress 2.
        if (item.getTotalDays() > 1) {
            holder.days.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.VISIBLE);
            holder.days.setText(activity.getString(R.string.days_done, item.getCompletedDays(), item.getTotalDays()));
            holder.progress.setMax(item.getTotalDays());
            holder.progress.setProgress(item.getCompletedDays());
        } else {
            // Hiding them here matters because holders are reused: a row last bound to a multi-day
            // task would otherwise keep its bar visible.
            holder.days.setVisibility(View.GONE);
            holder.progress.setVisibility(View.GONE);
        }
        // The image field is a path appended to Webapi.BASE_URL, and no load starts when it is
        // null.
        if (item.getImage() != null) Glide.with(activity).load(Webapi.BASE_URL + item.getImage()).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is clicked, not captured at bind time, so it
            // reflects any moves made since.
            if (listener != null) listener.onItemClick(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView subtitle;
        final TextView coins;
        final TextView days;
        final ProgressBar progress;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            coins = view.findViewById(R.id.coins);
            days = view.findViewById(R.id.days);
            progress = view.findViewById(R.id.progress);
        }
    }
}
