// Stand-in for the Vungle SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.vungle.ads;

/**
 * The ad passed to listener callbacks.
 */
public abstract class BaseAd {
}
