/*
 * Names three power key behaviours, each mapped to an int state code from 1 to 3 that getState
 * returns.
 */
package com.fenvatra.system;

public enum PowerKeyState {
    SHORT_LONG_PRESS_ENABLED(1),//状态1：短按和长按电源键都有效。
    SHORT_LONG_PRESS_DISABLED(2),//状态2：短按和长按电源键都无效。
    ONLY_SHORT_PRESS_DISABLED(3);//状态3：仅短按电源键无效。

    private final int state;

    PowerKeyState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
