/*
 * Declares four routing calls, each delivering a packet to a channel id, group, IP or user id.
 */
package com.calmero.core.cluster;

import com.calmero.core.ImPacket;

public interface ICluster {
    void clusterToChannelId(String channelId, ImPacket packet);
    void clusterToGroup(String group, ImPacket packet);
    void clusterToIp(String ip, ImPacket packet);
    void clusterToUser(String userId, ImPacket packet);
}
