// Stand-in for the Meta Audience Network SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.facebook.ads;

/**
 * The ad passed to listener callbacks.
 */
public interface Ad {
}
