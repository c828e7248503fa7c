/*
 * Serializable holder that pairs a packet with optional routing fields (channel id, group, IP,
 * user id, token) and a toAll flag, all set and read through plain accessors. Serializing an
 * instance whose packet does not itself implement Serializable throws NotSerializableException.
 */
package com.calmero.core.cluster;

import com.calmero.core.ImPacket;

import java.io.Serializable;
import java.util.UUID;

public class ImClusterVO implements Serializable {
    private static final long serialVersionUID = 6978027913776155664L;
    /**
     * Generated once when the class loads, so every instance created in that class loader starts
     * with the same UUID string.
     */
    public static final String CLIENT_ID = UUID.randomUUID().toString();
    private String channelId;
    /**
     * Defaults to CLIENT_ID until setClientId overwrites it, including on instances built by
     * either constructor.
     */
    private String clientId = CLIENT_ID ;
    private String group;
    private String ip;
    private ImPacket packet;
    private String token;
    private String userId;
    /**
     * Starts false, so only callers that explicitly call setToAll(true) mark a broadcast.
     */
    private boolean toAll = false;

    public ImClusterVO() {
    }

    /**
     * Only the packet is set; every routing field stays null and toAll stays false.
     */
    public ImClusterVO(ImPacket packet) {
        this.packet = packet;
    }
    public String getChannelId() {
        return channelId;
    }

    public String getClientId() {
        return clientId;
    }
    public String getGroup() {
        return group;
    }
    public String getIp() {
        return ip;
    }
    public ImPacket getPacket() {
        return packet;
    }
    public String getToken() {
        return token;
    }
    public String getUserId() {
        return userId;
    }
    public boolean isToAll() {
        return toAll;
    }
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    public void setGroup(String group) {
        this.group = group;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public void setPacket(ImPacket packet) {
        this.packet = packet;
    }
    public void setToAll(boolean toAll) {
        this.toAll = toAll;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
