package com.fenvatra.system;

import com.fenvatra.system.KeyCodeMappingInfo;

/**
 * Told the whole key code mapping list each time it changes.
 */
interface IKeyCodeMappingListener {
    void onChanged(in List<KeyCodeMappingInfo> keyCodeMappingInfos);
}
