// Stand-in for the AppLovin MAX SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.applovin.mediation;

/**
 * The ad passed to listener callbacks. It carries nothing.
 */
public interface MaxAd {
}
