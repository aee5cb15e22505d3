// Stand-in for the Baidu location SDK's indoor floor detector (obfuscated com.baidu.location.indoor.m_2), which
// no registry serves: per source (1 wifi, 2 bluetooth) the last floor seen ("F2_x") and how it was told (id type).
package com.baidu.location.indoor;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class m_2 {
    private static final SparseArray<String> floors = new SparseArray<>();
    private static final SparseIntArray idTypes = new SparseIntArray();

    public static synchronized void a(int source, String floor, int idType) {
        floors.put(source, floor);
        idTypes.put(source, idType);
    }

    public static synchronized String b(int source) {
        return floors.get(source);
    }

    public static synchronized int a(int source) {
        return idTypes.get(source, 0);
    }
}
