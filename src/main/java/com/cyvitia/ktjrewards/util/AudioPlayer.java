/*
 * Plays a 300 ms acknowledgement tone at volume 80 on the notification stream. The ToneGenerator
 * is released 400 ms later on the main thread, after the tone has ended.
 */
package com.cyvitia.ktjrewards.util;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

public final class AudioPlayer {
    private AudioPlayer() {
    }

    /**
     * A short chime for a reward.
     */
    public static void playRewardSound() {
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
        tone.startTone(ToneGenerator.TONE_PROP_ACK, 300);
        new Handler(Looper.getMainLooper()).postDelayed(tone::release, 400);
    }
}
