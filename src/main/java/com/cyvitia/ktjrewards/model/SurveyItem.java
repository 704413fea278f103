/*
 * Mutable survey state whose fields all start out locked, not completed, and zero.
 */
package com.cyvitia.ktjrewards.model;

public class SurveyItem {
    public boolean isUnlocked = false;
    public boolean isCompleted = false;
    public int coins = 0;
    public int timeMinutes = 0;
}
