package com.calmero.core.cluster;

/**
 * 集群配置（ImCluster 的构造参数；本应用不组集群）
 */
public class ImClusterConfig {
}
