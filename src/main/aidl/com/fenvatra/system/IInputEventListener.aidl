package com.fenvatra.system;

import com.fenvatra.system.InputEvent;

/**
 * Told each input event the device sees.
 */
interface IInputEventListener {
    void onInput(in InputEvent inputEvent);
}
