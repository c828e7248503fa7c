/*
 * Abstract ICluster base that keeps the configuration given at construction, reachable both as a
 * public field and through getClusterConfig.
 */
package com.calmero.core.cluster;

public abstract class ImCluster implements ICluster{
    public ImClusterConfig clusterConfig;
    public ImCluster(ImClusterConfig clusterConfig) {
        this.clusterConfig = clusterConfig;
    }

    public ImClusterConfig getClusterConfig() {
        return clusterConfig;
    }
}
