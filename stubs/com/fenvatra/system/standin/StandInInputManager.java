/*
 * Stand-in for the input sub-manager of the device's fenvatra_system service. Input methods come
 * from Robolectric's InputMethodManager and the default one is kept in Settings.Secure; key
 * states live in plain fields.
 */
package com.fenvatra.system.standin;

import static com.fenvatra.system.standin.StandInSystemManager.fill;
import static com.fenvatra.system.standin.StandInSystemManager.replace;

import android.content.Context;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ErrorCode;
import com.fenvatra.system.ExtInputMethodInfo;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.IInputEventListener;
import com.fenvatra.system.IKeyCodeMappingListener;
import com.fenvatra.system.InputEvent;
import com.fenvatra.system.KeyCodeMappingInfo;
import com.fenvatra.system.PowerKeyState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInInputManager extends IExtInputManager.Stub {
    private final Context context;
    private final List<KeyCodeMappingInfo> keyCodeMappings = new ArrayList<>();
    private final Map<Integer, Boolean> navigationBarKeys = new HashMap<>();
    private final Map<Integer, Boolean> physicalKeys = new HashMap<>();
    private IInputEventListener inputEventListener;
    private IKeyCodeMappingListener keyCodeMappingListener;
    private boolean homeKeyEnabled;
    private boolean navigationBarEnabled;
    private int powerKeyState = PowerKeyState.SHORT_LONG_PRESS_ENABLED.getState();

    StandInInputManager(Context context) {
        this.context = context;
    }

    /** What the device's input hardware does: reports one event to the registered listener. */
    public void onInput(InputEvent event) throws RemoteException {
        if (inputEventListener != null) {
            inputEventListener.onInput(event);
        }
    }

    @Override
    public int isHomeKeyEnabled(ExtBooleanWrapper enabled) {
        enabled.value = homeKeyEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setHomeKeyEnabled(boolean enable) {
        homeKeyEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int isNavigationBarEnabled(ExtBooleanWrapper enabled) {
        enabled.value = navigationBarEnabled;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setNavigationBarEnabled(boolean enable) {
        navigationBarEnabled = enable;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getPowerKeyState(ExtIntegerWrapper state) {
        state.value = powerKeyState;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setPowerKeyState(int state) {
        powerKeyState = state;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setNavigationBarKeyEnabled(int key, boolean enable) {
        navigationBarKeys.put(key, enable);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setPhysicalKeyEnabled(int key, boolean enable) {
        physicalKeys.put(key, enable);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int registerInputEventListener(IInputEventListener listener) {
        inputEventListener = listener;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int unregisterInputEventListener() {
        inputEventListener = null;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getInputMethodList(List<ExtInputMethodInfo> inputMethodInfoList) {
        inputMethodInfoList.clear();
        for (InputMethodInfo method : context.getSystemService(InputMethodManager.class).getInputMethodList()) {
            ExtInputMethodInfo info = new ExtInputMethodInfo();
            info.id = method.getId();
            info.label = String.valueOf(method.loadLabel(context.getPackageManager()));
            inputMethodInfoList.add(info);
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int setDefaultInputMethod(String id) {
        if (inputMethod(id) == null) {
            return ErrorCode.ERROR_INPUTMETHOD_NOT_FOUND;
        }
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getDefaultMethod(ExtInputMethodInfo inputMethodInfo) {
        ExtInputMethodInfo method = inputMethod(
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
        if (method != null) {
            inputMethodInfo.id = method.id;
            inputMethodInfo.label = method.label;
        }
        return ErrorCode.SUCCESS;
    }

    /** The installed input method with this id, or null. */
    private ExtInputMethodInfo inputMethod(String id) {
        List<ExtInputMethodInfo> methods = new ArrayList<>();
        getInputMethodList(methods);
        return methods.stream().filter(method -> method.id.equals(id)).findFirst().orElse(null);
    }

    @Override
    public int registerKeyCodeMappingListener(IKeyCodeMappingListener listener) {
        keyCodeMappingListener = listener;
        return ErrorCode.SUCCESS;
    }

    @Override
    public int unregisterKeyCodeMappingListener() {
        keyCodeMappingListener = null;
        return ErrorCode.SUCCESS;
    }

    /** Replaces the mapping list and tells the registered listener the new one. */
    @Override
    public int setKeyCodeMappingList(List<KeyCodeMappingInfo> keyCodeMappingInfos) throws RemoteException {
        replace(keyCodeMappings, keyCodeMappingInfos);
        if (keyCodeMappingListener != null) {
            keyCodeMappingListener.onChanged(new ArrayList<>(keyCodeMappings));
        }
        return ErrorCode.SUCCESS;
    }

    @Override
    public int getKeyCodeMappingList(List<KeyCodeMappingInfo> keyCodeMappingInfos) {
        return fill(keyCodeMappingInfos, keyCodeMappings);
    }
}
