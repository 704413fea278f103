/*
 * Tests whether a country selection is the catch-all "all" entry, with the integer type choosing
 * the test. Types 6 and 7 use CreatePromoInterAdActivity.isAllCountry and isAllCountrySelected.
 * Every other type, including negatives and values above 11, compares the selection's country code
 * with "all", ignoring case.
 */
package com.cyvitia.ktjrewards.ui.promo;

import com.techappinnovation.lib.req.call.CountrySelection;

import java.util.function.Predicate;

public final class CountryFilterPredicate implements Predicate<CountrySelection> {
    public final int type;

    public CountryFilterPredicate(int type) {
        this.type = type;
    }

    @Override
    public boolean test(CountrySelection o) {
        // Types 0 to 10 each go to their own method, and any other value goes to test11.
        return switch (type) {
            case 0 -> test0(o);
            case 1 -> test1(o);
            case 2 -> test2(o);
            case 3 -> test3(o);
            case 4 -> test4(o);
            case 5 -> test5(o);
            case 6 -> test6(o);
            case 7 -> test7(o);
            case 8 -> test8(o);
            case 9 -> test9(o);
            case 10 -> test10(o);
            default -> test11(o);
        };
    }

    private boolean test0(CountrySelection o) {
        // The literal is the receiver, so a null code gives false instead of throwing, though
        // getCountry() must still be non-null; "ALL" and "All" also match.
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test1(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test2(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test3(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test4(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test5(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test6(CountrySelection o) {
        // This result rests wholly on the activity's static helper, so changing that helper
        // changes how type 6 filters.
        return CreatePromoInterAdActivity.isAllCountry(o);
    }

    private boolean test7(CountrySelection o) {
        return CreatePromoInterAdActivity.isAllCountrySelected(o);
    }

    private boolean test8(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test9(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test10(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }

    private boolean test11(CountrySelection o) {
        return "all".equalsIgnoreCase(o.getCountry().getCode());
    }
}
