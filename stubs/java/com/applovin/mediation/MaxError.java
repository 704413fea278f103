// Stand-in for the AppLovin MAX SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.applovin.mediation;

/**
 * A load or display error. The stand-in never reports one.
 */
public interface MaxError {
}
