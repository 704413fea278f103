// Stand-in for the Meta Audience Network SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.facebook.ads;

/**
 * A load error. The stand-in never reports one.
 */
public class AdError {
}
