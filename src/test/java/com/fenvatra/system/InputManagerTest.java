/*
 * Checks ExtInputManager against the DeviceTest device. Key switches and the power key state
 * round-trip through the module. Input events and key mappings reach registered listeners until
 * those are unregistered. Input methods come from the shadow InputMethodManager. The listeners are
 * method references that append to local lists, so delivery is checked through the list contents.
 */
package com.fenvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.fenvatra.base.ExtBooleanWrapper;
import com.fenvatra.base.ExtIntegerWrapper;
import com.fenvatra.system.api.input.ExtInputManager;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class InputManagerTest extends DeviceTest {
    private ExtInputManager input;

    @Before
    public void connect() {
        input = module(ExtInputManager.class);
    }

    @Test
    public void switchesKeys() {
        ExtBooleanWrapper enabled = new ExtBooleanWrapper();
        assertEquals(0, input.setHomeKeyEnable(true));
        assertEquals(0, input.isHomeKeyEnabled(enabled));
        assertTrue(enabled.value);
        // Home key and navigation bar are stored separately, so turning the home key off
        // afterwards leaves the navigation bar enabled.
        assertEquals(0, input.setNavigationBarEnable(true));
        input.setHomeKeyEnable(false);
        assertEquals(0, input.isNavigationBarEnabled(enabled));
        assertTrue(enabled.value);
        input.isHomeKeyEnabled(enabled);
        assertFalse(enabled.value);

        ExtIntegerWrapper state = new ExtIntegerWrapper();
        // Before any set, the power key state reads SHORT_LONG_PRESS_ENABLED.
        assertEquals(0, input.getPowerKeyState(state));
        assertEquals(PowerKeyState.SHORT_LONG_PRESS_ENABLED.getState(), state.value);
        // The enum's state code is what is stored; it reads back as the raw int 3.
        assertEquals(0, input.setPowerKeyState(PowerKeyState.ONLY_SHORT_PRESS_DISABLED.getState()));
        input.getPowerKeyState(state);
        assertEquals(3, state.value);
        // Navigation bar keys are passed by enum ordinal, physical keys by their key value.
        assertEquals(0, input.setNavigationBarKeyEnable(NavigationBarKey.BACK.ordinal(), false));
        assertEquals(0, input.setPhysicalKeyEnable(PhysicalKey.VOLUME_UP.getKeyValue(), false));
    }

    @Test
    public void reportsInputEventsUntilUnregistered() throws Exception {
        List<InputEvent> events = new ArrayList<>();
        assertEquals(0, input.registerInputEventListener(events::add));
        InputEvent event = new InputEvent();
        event.keyCode = 24;
        // device.input pushes events from the service side. The first arrives while the listener
        // is registered and the second after unregistering, so only keyCode 24 is recorded.
        device.input.onInput(event);
        assertEquals(0, input.unregisterInputEventListener());
        device.input.onInput(new InputEvent());
        assertEquals(1, events.size());
        assertEquals(24, events.get(0).keyCode);
    }

    @Test
    public void choosesTheDefaultInputMethod() {
        shadowOf(context.getSystemService(InputMethodManager.class)).setInputMethodInfoList(List.of(
                new InputMethodInfo("com.example.ime", "com.example.ime.Keyboard", "Keyboard", null)));
        List<ExtInputMethodInfo> methods = new ArrayList<>();
        assertEquals(0, input.getInputMethodList(methods));
        // The id is the component in short form, package then class relative to it, as
        // InputMethodInfo builds it.
        assertEquals("com.example.ime/.Keyboard", methods.get(0).id);
        assertEquals(0, input.setDefaultInputMethod(methods.get(0).id));
        ExtInputMethodInfo chosen = new ExtInputMethodInfo();
        assertEquals(0, input.getDefaultMethod(chosen));
        assertEquals("com.example.ime/.Keyboard", chosen.id);
        assertEquals("Keyboard", chosen.label);
        // An id that is not among the listed methods is refused.
        assertEquals(ErrorCode.ERROR_INPUTMETHOD_NOT_FOUND, input.setDefaultInputMethod("com.example.none/.Ime"));
    }

    @Test
    public void mapsKeyCodesAndTellsTheListener() {
        List<List<KeyCodeMappingInfo>> changes = new ArrayList<>();
        assertEquals(0, input.registerKeyCodeMappingListener(changes::add));
        // The second constructor argument is the target key code, as getTargetKeyCode shows.
        List<KeyCodeMappingInfo> mapping = List.of(new KeyCodeMappingInfo(24, 25));
        assertEquals(0, input.setKeyCodeMappingList(mapping));
        List<KeyCodeMappingInfo> read = new ArrayList<>();
        assertEquals(0, input.getKeyCodeMappingList(read));
        assertEquals(25, read.get(0).getTargetKeyCode());
        assertEquals(0, input.unregisterKeyCodeMappingListener());
        // The empty list set after unregistering is not reported, so changes holds only the first
        // mapping.
        input.setKeyCodeMappingList(List.of());
        assertEquals(List.of(mapping), changes);
    }
}
