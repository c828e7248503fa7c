/*
 * Mutable holder of the t-io TioConfig, which ImChannelContext carries for each connection.
 */
package com.calmero.core.config;

import org.tio.core.TioConfig;

import lombok.Getter;
import lombok.Setter;

/**
 * Im 配置，持有 t-io 的配置
 */
@Getter
@Setter
public class ImConfig {
    protected TioConfig tioConfig;
}
