/*
 * Keeps three lookup tables keyed by a packet's service and command id: reply class,
 * acknowledgement id and reply handler. register fills them from a class's PacketInfo annotation,
 * and the getters and newResponse read them for an incoming PacketHeader. Each subclass populates
 * its tables through registerDefaults during construction, and getFactory hands out one of two
 * shared instances.
 */
package com.netease.nimlib.response;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.netease.nimlib.log.base.core.Logger;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.protocol.packet.PacketInfo;
import com.netease.nimlib.push.packet.PacketHeader;

/**
 * 回复包的工厂类
 */
public abstract class ResponseFactory {
    private SparseArray<Class<? extends BasePacket>> classMap;
    private SparseIntArray responseIdMaps;
    private SparseArray<ResponseHandler> handlerMaps;

    // 返回工厂单例
    public static ResponseFactory getFactory(boolean push) {
        return push ? PushResponseFactory.SingletonHolder.instance : ResponseFactory2.InstanceHolder.instance;
    }

    public ResponseFactory() {
        classMap = new SparseArray<>();
        responseIdMaps = new SparseIntArray();
        handlerMaps = new SparseArray<>();

        // This runs inside the base constructor, so a subclass's own fields are still unset here;
        // a subclass registerDefaults must use only these three maps.
        registerDefaults();
    }

    /**
     * 注入默认的类型
     */
    public abstract void registerDefaults();

    public static int keyOf(PacketHeader packet) {
        return makeKey(packet.getServiceId(), packet.getCommandId());

    }

    /**
     * 获取请求包对应的响应包类
     *
     * @return 响应包类
     */
    private Class<? extends BasePacket> getResponseClass(PacketHeader packet) {
        if (packet == null || classMap == null) {
            return null;
        }
        return classMap.get(keyOf(packet));
    }

    public Integer getResponseId(PacketHeader packet) {
        if (packet == null || responseIdMaps == null) {
            return null;
        }
        // SparseIntArray.get returns 0 for a missing key, so an unregistered packet yields 0
        // rather than null.
        return responseIdMaps.get(keyOf(packet));
    }

    public ResponseHandler getHandler(PacketHeader packet) {
        if (packet == null || handlerMaps == null) {
            return null;
        }
        return handlerMaps.get(ResponseFactory.keyOf(packet));
    }

    public BasePacket newResponse(PacketHeader packet) {
        Class<? extends BasePacket> clazz = getResponseClass(packet);
        if (clazz == null) {
            return null;
        }
        try {
            // This needs an accessible no-arg constructor; on failure the error is logged and null
            // is returned, as for an unregistered key.
            return clazz.newInstance();
        } catch (InstantiationException e) {
            Logger.d("ResponseFactory", "newResponse is error", e);
        } catch (IllegalAccessException e) {
            Logger.d("ResponseFactory", "newResponse is error", e);
        }
        return null;
    }

    public void register(Class<? extends BasePacket> clazz, ResponseHandler handler) {
        PacketInfo info = clazz.getAnnotation(PacketInfo.class);
        if (info == null) {
            return;
        }
        byte type = info.type();
        String[] commands = info.commands();
        if (commands.length == 0) {
            return;
        }
        for (String item : commands) {
            // Each command string is a command id, optionally followed by '#' and an ack id; for
            // example "1#2" registers command 1 with ack 2.
            String[] infos = item.split("#");
            if (infos.length == 0) {
                continue;
            }
            byte cmd = Byte.parseByte(infos[0]);
            int key = makeKey(type, cmd);
            if (infos.length >= 2) {
                int ack = Integer.parseInt(infos[1]);
                responseIdMaps.append(key, ack);
            }
            classMap.append(key, clazz);
            // A null handler still maps the class, so getHandler returns null and
            // IpcResponseHandler skips such packets.
            if (handler != null) {
                handlerMaps.append(key, handler);
            }
        }
    }

    public boolean isRegistered(PacketHeader packet) {
        return packet != null && classMap.indexOfKey(keyOf(packet)) >= 0;
    }

    public static int makeKey(byte type, byte command) {
        // The service id goes in the upper bits and the command in the low bits: service 4 command
        // 2 gives 4 << 16 | 2 = 262146.
        return type << 16 | command;
    }
}
