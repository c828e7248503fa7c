package com.calmero.client.config;

/**
 * 客户端配置 holder
 */
public final class ClientConfigHolder
{
}
