/*
 * Callback through which a country picker returns the chosen Country to its screen.
 */
package com.cyvitia.ktjrewards.listener;

import com.techappinnovation.lib.req.call.Country;

public interface OnCountrySelectedListener {
    void onCountrySelected(Country country);
}
