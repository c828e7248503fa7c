package com.calmero.core.codec;

/**
 * @descript: 解码器 将Bytebuffer转换为自定义协议
 */

public interface Decoder {

}
