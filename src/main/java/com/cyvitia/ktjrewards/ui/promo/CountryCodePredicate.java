/*
 * Tests whether a country selection matches a stored country code, with the integer type choosing
 * the test. Types 0, 1, 2, 4 and any other value compare the selection's country code with the
 * stored code, ignoring case. Type 3 instead uses CreatePromoInterAdActivity.matchesCountryCode.
 */
package com.cyvitia.ktjrewards.ui.promo;

import com.techappinnovation.lib.req.call.CountrySelection;

import java.util.function.Predicate;

public final class CountryCodePredicate implements Predicate<CountrySelection> {
    public final String countryCode;
    public final int type;

    public CountryCodePredicate(String countryCode, int type) {
        this.type = type;
        this.countryCode = countryCode;
    }

    @Override
    public boolean test(final CountrySelection input) {
        // Any type outside 0 to 4, negative ones included, falls to test5, which behaves like 0,
        // 1, 2 and 4.
        return switch (type) {
            case 0 -> test0(input);
            case 1 -> test1(input);
            case 2 -> test2(input);
            case 3 -> test3(input);
            case 4 -> test4(input);
            default -> test5(input);
        };
    }

    private boolean test0(CountrySelection o) {
        // The call is made on the selection's code, so that code and its country must be non-null;
        // the stored code may be null and then gives false. A stored "in" matches a selection code
        // "IN".
        return o.getCountry().getCode().equalsIgnoreCase(countryCode);
    }

    private boolean test1(CountrySelection o) {
        return o.getCountry().getCode().equalsIgnoreCase(countryCode);
    }

    private boolean test2(CountrySelection o) {
        return o.getCountry().getCode().equalsIgnoreCase(countryCode);
    }

    private boolean test3(CountrySelection o) {
        return CreatePromoInterAdActivity.matchesCountryCode(countryCode, o);
    }

    private boolean test4(CountrySelection o) {
        return o.getCountry().getCode().equalsIgnoreCase(countryCode);
    }

    private boolean test5(CountrySelection o) {
        return o.getCountry().getCode().equalsIgnoreCase(countryCode);
    }
}
