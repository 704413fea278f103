/*
 * Callback that reports a tapped list row by its position.
 */
package com.cyvitia.ktjrewards.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
