// Stand-in for the Unity LevelPlay SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.unity3d.mediation;

/**
 * A load or display error. The stand-in never reports one.
 */
public class LevelPlayAdError {
}
