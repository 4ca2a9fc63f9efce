/*
 * Exposes input controls of an extended system service as int-returning calls: the home key, the
 * navigation bar and its keys, physical keys, power key state, input methods and key code
 * remapping. Each public method logs its name, wraps the current IExtInputManager proxy and its
 * arguments in a dedicated action object, and returns whatever the inherited execute yields for
 * that action. Query methods take a wrapper or list made by the caller, which is handed to the
 * action instead of a value being returned. The proxy is fetched from IExtSystemManager in the
 * constructor and again whenever onUpdateProxy is called, so every method shares that one field.
 */
package com.fenvatra.system.api.input;

import android.content.Context;
import android.os.RemoteException;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.ExtInputMethodInfo;
import com.fenvatra.system.ExtModule;
import com.fenvatra.system.IExtInputManager;
import com.fenvatra.system.IExtSystemManager;
import com.fenvatra.system.InputEvent;
import com.fenvatra.system.KeyCodeMappingInfo;
import com.fenvatra.system.action.input.GetDefaultMethodAction;
import com.fenvatra.system.action.input.GetInputMethodListAction;
import com.fenvatra.system.action.input.GetKeyCodeMappingAction;
import com.fenvatra.system.action.input.GetPowerKeyStateAction;
import com.fenvatra.system.action.input.IsHomeKeyEnabledAction;
import com.fenvatra.system.action.input.IsNavigationBarEnabledAction;
import com.fenvatra.system.action.input.RegisterInputEventListenerAction;
import com.fenvatra.system.action.input.RegisterKeyCodeMappingListenerAction;
import com.fenvatra.system.action.input.SetDefaultInputMethodAction;
import com.fenvatra.system.action.input.SetHomeKeyEnableAction;
import com.fenvatra.system.action.input.SetKeyCodeMappingAction;
import com.fenvatra.system.action.input.SetNavigationBarEnableAction;
import com.fenvatra.system.action.input.SetNavigationBarKeyEnableAction;
import com.fenvatra.system.action.input.SetPhysicalKeyEnableAction;
import com.fenvatra.system.action.input.SetPowerKeyStateAction;
import com.fenvatra.system.action.input.UnregisterInputEventListenerAction;
import com.fenvatra.system.action.input.UnregisterKeyCodeMappingListenerAction;
import com.fenvatra.system.util.Logger;

import java.util.List;

public class ExtInputManager extends ExtModule<IExtInputManager> {

    private static final Logger logger = Logger.getLogger(ExtInputManager.class);

    /**
     * Every public method reads this proxy at the moment it builds its action. It is null when no
     * service was given or the fetch threw, and in that case the null is passed on to the action
     * unchanged.
     */
    private IExtInputManager inputManager;

    public ExtInputManager(Context context, IExtSystemManager service) {
        super(context, service);
        // Resolving the proxy here, after super returns, sets the field before the constructor
        // hands back the object.
        updateRemote(service);
    }

    /**
     * Re-fetches the proxy from the new service. Actions built earlier keep the reference they
     * were given; only later calls see the new one.
     */
    @Override
    protected void onUpdateProxy(IExtSystemManager service) {
        updateRemote(service);
    }

    /**
     * The answer is not the return value. The caller's ExtBooleanWrapper goes to the action, and
     * the int is what execute returns for that action.
     */
    public int isHomeKeyEnabled(ExtBooleanWrapper enabled) {
        logger.info("isHomeKeyEnabled");
        IsHomeKeyEnabledAction action = new IsHomeKeyEnabledAction(inputManager, enabled);
        return execute(action);
    }

    public int setHomeKeyEnable(boolean enable) {
        logger.info("setHomeKeyEnabled enable=" + enable);
        SetHomeKeyEnableAction action = new SetHomeKeyEnableAction(inputManager, enable);
        return execute(action);
    }

    public int isNavigationBarEnabled(ExtBooleanWrapper enabled) {
        logger.info("isNavigationBarEnabled");
        IsNavigationBarEnabledAction action = new IsNavigationBarEnabledAction(inputManager, enabled);
        return execute(action);
    }

    public int setNavigationBarEnable(boolean enable) {
        logger.info("setNavigationBarEnabled enable=" + enable);
        SetNavigationBarEnableAction action = new SetNavigationBarEnableAction(inputManager, enable);
        return execute(action);
    }

    /**
     * The state comes back through the caller's ExtIntegerWrapper, in the same way the boolean
     * queries use their wrappers.
     */
    public int getPowerKeyState(ExtIntegerWrapper state) {
        logger.info("getPowerKeyState");
        GetPowerKeyStateAction action = new GetPowerKeyStateAction(inputManager, state);
        return execute(action);
    }

    /**
     * Only the method name is logged here, not the requested state, whereas the key setters below
     * include their arguments.
     */
    public int setPowerKeyState(int state) {
        logger.info("setPowerKeyState");
        SetPowerKeyStateAction action = new SetPowerKeyStateAction(inputManager, state);
        return execute(action);
    }

    /**
     * key and enable go to the action unchecked, so the set of valid key values is decided by the
     * service or the action.
     */
    public int setNavigationBarKeyEnable(int key, boolean enable) {
        logger.info("setNavigationBarKeyEnabled key=" + key + ", enable=" + enable);
        SetNavigationBarKeyEnableAction action = new SetNavigationBarKeyEnableAction(inputManager, key, enable);
        return execute(action);
    }

    /**
     * This follows the same pass-through pattern as setNavigationBarKeyEnable, but builds a
     * different action for physical keys.
     */
    public int setPhysicalKeyEnable(int key, boolean enable) {
        logger.info("setPhysicalKeyEnabled key=" + key + ", enable=" + enable);
        SetPhysicalKeyEnableAction action = new SetPhysicalKeyEnableAction(inputManager, key, enable);
        return execute(action);
    }

    /**
     * The caller implements this callback, and the object itself is passed to the register action.
     * When onInput runs, and on which thread, depends on that action and the service.
     */
    public interface InputEventListener {
        void onInput(InputEvent event);
    }

    public int registerInputEventListener(InputEventListener listener) {
        logger.info("registerInputEventListener");
        RegisterInputEventListenerAction action = new RegisterInputEventListenerAction(inputManager, listener);
        return execute(action);
    }

    /**
     * This takes no listener, so it cannot name one of several; the action is built from the proxy
     * alone.
     */
    public int unregisterInputEventListener() {
        logger.info("unregisterInputEventListener");
        UnregisterInputEventListenerAction action = new UnregisterInputEventListenerAction(inputManager);
        return execute(action);
    }

    /**
     * The caller supplies the list, and the action receives that same reference rather than a list
     * being returned.
     */
    public int getInputMethodList(List<ExtInputMethodInfo> imInfoList) {
        logger.info("getInputMethodList");
        GetInputMethodListAction action = new GetInputMethodListAction(inputManager, imInfoList);
        return execute(action);
    }

    public int setDefaultInputMethod(String id) {
        logger.info("setDefaultInputMethod");
        SetDefaultInputMethodAction action = new SetDefaultInputMethodAction(inputManager, id);
        return execute(action);
    }

    /**
     * imInfo is an existing ExtInputMethodInfo that is passed to the action as the object to
     * report into, in the same pattern as the wrappers.
     */
    public int getDefaultMethod(ExtInputMethodInfo imInfo) {
        logger.info("getDefaultMethod");
        GetDefaultMethodAction action = new GetDefaultMethodAction(inputManager, imInfo);
        return execute(action);
    }

    /**
     * This callback receives a list of KeyCodeMappingInfo through onChanged. It is registered and
     * removed with the two methods below.
     */
    public interface KeyCodeMappingListener {
        void onChanged(List<KeyCodeMappingInfo> keyCodeMappingInfos);
    }

    public int  registerKeyCodeMappingListener(KeyCodeMappingListener listener) {
        logger.info("registerKeyCodeMappingListener");
        RegisterKeyCodeMappingListenerAction action = new RegisterKeyCodeMappingListenerAction(inputManager, listener);
        return execute(action);
    }

    public int unregisterKeyCodeMappingListener() {
        logger.info("unregisterKeyCodeMappingListener");
        UnregisterKeyCodeMappingListenerAction action = new UnregisterKeyCodeMappingListenerAction(inputManager);
        return execute(action);
    }

    /**
     * The caller's list reference is passed on as it is; an empty or null list is not rejected
     * here.
     */
    public int setKeyCodeMappingList(List<KeyCodeMappingInfo> keyCodeMappingInfos) {
        logger.info("setKeyCodeMappingList");
        SetKeyCodeMappingAction action = new SetKeyCodeMappingAction(inputManager, keyCodeMappingInfos);
        return execute(action);
    }

    /**
     * The log entry reads getKeyCodeMapping, without the List suffix that the method name has.
     */
    public int getKeyCodeMappingList(List<KeyCodeMappingInfo> keyCodeMappingInfos) {
        logger.info("getKeyCodeMapping");
        GetKeyCodeMappingAction action = new GetKeyCodeMappingAction(inputManager, keyCodeMappingInfos);
        return execute(action);
    }

    /**
     * A null service clears the proxy. If getExtInputManager throws RemoteException, the exception
     * is dropped and the proxy is cleared too.
     */
    private void updateRemote(IExtSystemManager service) {
        try {
            if (service == null) {
                this.inputManager = null;
            } else {
                this.inputManager = service.getExtInputManager();
            }

        } catch (RemoteException e) {
            this.inputManager = null;
        }
    }
}
