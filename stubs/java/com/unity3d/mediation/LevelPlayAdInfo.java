// Stand-in for the Unity LevelPlay SDK (not rebuilt here): a load reports loaded; nothing is shown.
package com.unity3d.mediation;

/**
 * The ad info passed to listener callbacks. It carries nothing.
 */
public class LevelPlayAdInfo {
}
