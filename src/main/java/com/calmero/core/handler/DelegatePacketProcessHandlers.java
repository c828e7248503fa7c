/*
 * Process-wide static registry that maps each PacketProcessHandler's getHandlerCode value to that
 * handler, so a command number can be resolved to its handler.
 */
package com.calmero.core.handler;

import java.util.HashMap;
import java.util.Map;

public class DelegatePacketProcessHandlers {
    public static void regPacketProcessHandler(PacketProcessHandler processHandler) {
        regPacketProcessHandler(processHandler, false);
    }
    /**
     * A command with no registered handler returns early and leaves the map unchanged.
     */
    public static void unRegPacketProcessHandler(int command) {
        Map<Integer, PacketProcessHandler> map = bizHandlerMap;
        PacketProcessHandler packetProcessHandler = map.get(command);
        if (packetProcessHandler == null) return;
        map.remove(command);
    }

    /**
     * Null handlers are ignored. If handler A already holds code 5, registering B with code 5
     * keeps A when override is false and replaces it with B when override is true.
     */
    public static void regPacketProcessHandler(PacketProcessHandler processHandler, boolean override) {
        if (processHandler == null) return;
        Map<Integer, PacketProcessHandler> map = bizHandlerMap;
        PacketProcessHandler packetProcessHandler = map.get(processHandler.getHandlerCode());
        if (packetProcessHandler != null && !override) return ;
        map.put(processHandler.getHandlerCode(), processHandler);
    }

    /**
     * Returns null when no handler is registered for the command.
     */
    public static PacketProcessHandler getPacketProcessHandler(int command){
        return bizHandlerMap.get(command);
    }

    private static final Map<Integer, PacketProcessHandler> bizHandlerMap = new HashMap<>();

}
