// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.req.call;

/**
 * A chosen country and the views wanted there.
 */
public class CountrySelection {
    private final Country country;
    private int viewNeed;

    public CountrySelection(Country country, int viewNeed) {
        this.country = country;
        this.viewNeed = viewNeed;
    }

    public final Country getCountry() {
        return country;
    }

    public final int getViewNeed() {
        return viewNeed;
    }

    public final void setViewNeed(int viewNeed) {
        this.viewNeed = viewNeed;
    }

    public final int getTotalCost() {
        return viewNeed * country.getPrice();
    }
}
