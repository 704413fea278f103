/*
 * Titled screen for buying diamonds; it adds nothing to TitledActivity's layout.
 */
package com.cyvitia.ktjrewards.ui;

import com.cyvitia.ktjrewards.R;

public class DiamondStoreActivity extends TitledActivity {
    public DiamondStoreActivity() {
        super(R.string.buy_diamond);
    }
}
