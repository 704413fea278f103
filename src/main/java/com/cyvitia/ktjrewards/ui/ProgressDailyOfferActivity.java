/*
 * Titled screen for offer progress; it adds nothing to TitledActivity's layout.
 */
package com.cyvitia.ktjrewards.ui;

import com.cyvitia.ktjrewards.R;

public class ProgressDailyOfferActivity extends TitledActivity {
    public ProgressDailyOfferActivity() {
        super(R.string.progress_offers);
    }
}
