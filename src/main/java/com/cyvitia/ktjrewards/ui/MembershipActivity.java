/*
 * Titled screen for membership; it adds nothing to TitledActivity's layout.
 */
package com.cyvitia.ktjrewards.ui;

import com.cyvitia.ktjrewards.R;

public class MembershipActivity extends TitledActivity {
    public MembershipActivity() {
        super(R.string.membership);
    }
}
