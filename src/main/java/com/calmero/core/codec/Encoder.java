package com.calmero.core.codec;

/**
 * @descript: 编码器 将自定义协议转换为Bytebuffer
 */

public interface Encoder {
}
