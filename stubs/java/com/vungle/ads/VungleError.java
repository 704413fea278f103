// Stand-in for the Vungle SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.vungle.ads;

/**
 * A load or play error. The stand-in never reports one.
 */
public class VungleError {
}
