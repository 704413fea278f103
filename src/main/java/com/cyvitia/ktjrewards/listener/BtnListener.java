package com.cyvitia.ktjrewards.listener;

/**
 * The two ways out of a dialog: its main button and its close action.
 */
public interface BtnListener {
    void onClick();

    void onClose();
}
