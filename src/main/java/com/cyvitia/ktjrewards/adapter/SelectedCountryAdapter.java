/*
 * Lists the countries chosen for a promotion and lets the user edit how many views each needs.
 * Edits write straight into the shared CountrySelection list, refresh the row's cost and tell the
 * listener the totals changed. Removing a row deletes it from the same list, notifies the
 * RecyclerView and hands the removed item to the listener.
 */
package com.cyvitia.ktjrewards.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.ktjrewards.R;
import com.techappinnovation.lib.req.call.CountrySelection;

import java.util.List;

/**
 * A row per selected country: name, price per view, the views wanted (editable), the cost and a
 * remove button.
 */
public class SelectedCountryAdapter extends RecyclerView.Adapter<SelectedCountryAdapter.Holder> {
    public interface OnRemoveListener {
        void onItemRemoved(CountrySelection item);

        void onListChanged();
    }

    /**
     * Owned by the caller and changed in place by both edits and removals.
     */
    private final List<CountrySelection> list;
    private final OnRemoveListener listener;

    public SelectedCountryAdapter(List<CountrySelection> list, OnRemoveListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_country, parent, false));
        // Attached once per holder rather than per bind, so recycled rows never stack watchers.
        // The item is looked up from the holder's current position each time.
        holder.views.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getBindingAdapterPosition();
                // setText in onBindViewHolder fires this watcher, so the binding flag stops a
                // rebind from writing back or notifying. NO_POSITION covers a row that is being
                // removed or is not laid out yet.
                if (holder.binding || position == RecyclerView.NO_POSITION) return;
                CountrySelection item = list.get(position);
                int views;
                try {
                    // An empty field counts as 0. Text that cannot parse, such as a number past
                    // the int range, also becomes 0.
                    views = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    views = 0;
                }
                item.setViewNeed(views);
                holder.cost.setText(String.valueOf(item.getTotalCost()));
                listener.onListChanged();
            }
        });
        holder.remove.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            CountrySelection item = list.remove(position);
            // The list shrinks before notifyItemRemoved, so the adapter's count already matches
            // the removal it reports.
            notifyItemRemoved(position);
            listener.onItemRemoved(item);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CountrySelection item = list.get(position);
        holder.binding = true;
        holder.name.setText(item.getCountry().getName());
        holder.price.setText(String.valueOf(item.getCountry().getPrice()));
        // A zero need shows an empty field, which the watcher reads back as 0.
        holder.views.setText(item.getViewNeed() == 0 ? "" : String.valueOf(item.getViewNeed()));
        holder.cost.setText(String.valueOf(item.getTotalCost()));
        holder.binding = false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final EditText views;
        final TextView cost;
        final ImageView remove;
        /**
         * True only while onBindViewHolder is setting the fields.
         */
        boolean binding;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvCountryName);
            price = view.findViewById(R.id.tvPricePerView);
            views = view.findViewById(R.id.etViewNeed);
            cost = view.findViewById(R.id.tvTotalCost);
            remove = view.findViewById(R.id.remove);
        }
    }
}
