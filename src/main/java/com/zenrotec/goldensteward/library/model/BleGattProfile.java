/*
 * Snapshot of the discovered GATT services, mapping each service UUID to its characteristic UUIDs.
 * The constructor builds it once from the platform service list, and containsCharacter queries it.
 */
package com.zenrotec.goldensteward.library.model;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** 已发现的服务及其特征值 */
public class BleGattProfile {

    /**
     * LinkedHashMap keeps services in the order the list supplied them; a repeated service UUID
     * replaces the earlier entry's list.
     */
    private final Map<UUID, List<UUID>> services = new LinkedHashMap<>();

    public BleGattProfile(List<BluetoothGattService> gattServices) {
        for (BluetoothGattService service : gattServices) {
            List<UUID> characters = new ArrayList<>();
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                characters.add(c.getUuid());
            }
            services.put(service.getUuid(), characters);
        }
    }

    /** Service UUID -> its characteristic UUIDs, in discovery order. */
    public Map<UUID, List<UUID>> getServices() {
        return services;
    }

    /**
     * False when the service is unknown, because get returns null, or when the service lacks that
     * characteristic.
     */
    public boolean containsCharacter(UUID service, UUID character) {
        List<UUID> characters = services.get(service);
        return characters != null && characters.contains(character);
    }
}
