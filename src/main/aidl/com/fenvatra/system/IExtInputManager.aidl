package com.fenvatra.system;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ExtInputMethodInfo;
import com.fenvatra.system.IInputEventListener;
import com.fenvatra.system.IKeyCodeMappingListener;
import com.fenvatra.system.KeyCodeMappingInfo;

/**
 * Input sub-manager of the fenvatra_system service. Each call returns an ErrorCode.
 */
interface IExtInputManager {
    int isHomeKeyEnabled(out ExtBooleanWrapper enabled);
    int setHomeKeyEnabled(boolean enable);
    int isNavigationBarEnabled(out ExtBooleanWrapper enabled);
    int setNavigationBarEnabled(boolean enable);
    int getPowerKeyState(out ExtIntegerWrapper state);
    int setPowerKeyState(int state);
    int setNavigationBarKeyEnabled(int key, boolean enable);
    int setPhysicalKeyEnabled(int key, boolean enable);
    int registerInputEventListener(IInputEventListener listener);
    int unregisterInputEventListener();
    int getInputMethodList(out List<ExtInputMethodInfo> inputMethodInfoList);
    int setDefaultInputMethod(String id);
    int getDefaultMethod(out ExtInputMethodInfo inputMethodInfo);
    int registerKeyCodeMappingListener(IKeyCodeMappingListener listener);
    int unregisterKeyCodeMappingListener();
    int setKeyCodeMappingList(in List<KeyCodeMappingInfo> keyCodeMappingInfos);
    int getKeyCodeMappingList(out List<KeyCodeMappingInfo> keyCodeMappingInfos);
}
