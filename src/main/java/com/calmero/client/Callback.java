/*
 * Turns a server reply packet into one of three callbacks for a typed handler, and frames packets
 * with the shared TCP server encoder and decoder. doHandler first reads the body as a
 * StringRespBody. For the C200 status code it converts that body into the subclass's type argument
 * T and passes it to onSuccess; any other code goes to onFailed, and an unreadable body goes to
 * onToDataFailed. getHandlerCode returns whatever setCode last stored (0 before that), and
 * TcpHelper sets it to the command number before registering the callback.
 */
package com.calmero.client;

import com.calmero.client.handler.CallbackPacketProcessHandler;
import com.calmero.core.ImChannelContext;
import com.calmero.core.ImPacket;
import com.calmero.core.ImStatus;
import com.calmero.core.config.ImConfig;
import com.calmero.core.exception.ImDecodeException;
import com.calmero.core.model.resp.StringRespBody;
import com.calmero.core.tcp.TcpPacket;
import com.calmero.core.tcp.TcpServerDecoder;
import com.calmero.core.tcp.TcpServerEncoder;
import com.calmero.core.utils.JsonUtils;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.Objects;

import lombok.Getter;

/**
 * Tcp回调基类
 */
public abstract class Callback<T extends Serializable> extends CallbackPacketProcessHandler
{
    /**
     * Reads T from the runtime class's direct generic superclass, so a subclass must extend
     * Callback with a concrete type argument; if that superclass is not parameterized, or its
     * argument is not a Class, a cast here throws ClassCastException.
     */
    private Class<T> getTargetClass()
    {
        Type type = getClass().getGenericSuperclass();
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        return (Class<T>) types[0];
    }

    @Override
    public final void doHandler(ImPacket imPacket, ImChannelContext jimChannelContext)
    {
        StringRespBody data;
        try
        {
            data = JsonUtils.byteToData(imPacket.getBody(), StringRespBody.class);
            if (null == data)
            {
                onToDataFailed(imPacket.getBody(), null);
                return;
            }
        }
        catch (Exception e)
        {
            onToDataFailed(imPacket.getBody(), e);
            return;
        }

        if (Objects.equals(data.getCode(), ImStatus.C200.getCode()))
        {
            // Exceptions from this conversion or from onSuccess are not caught and propagate out
            // of doHandler.
            T model = (T) JsonUtils.strToData(data, getTargetClass());
            onSuccess(model);
        }
        else
        {
            onFailed(data.getCode(), data.getMsg());
        }
    }

    @Override
    public ByteBuffer encode(ImPacket imPacket, ImConfig imConfig, ImChannelContext imChannelContext)
    {
        return TcpServerEncoder.encode((TcpPacket) imPacket, imConfig, imChannelContext);
    }

    @Override
    public TcpPacket decode(ByteBuffer buffer, int limit, int position, int readableLength, ImChannelContext channelContext) throws ImDecodeException
    {
        return TcpServerDecoder.decode(buffer, channelContext);
    }

    @Override
    public int getHandlerCode()
    {
        return code;
    }

    @Getter
    private int code;

    /**
     * 设置code
     *
     * @param code {@link Command#getNumber()}
     */
    public void setCode(int code)
    {
        this.code = code;
    }

    /**
     * 解析实体完成
     *
     * @param model model
     */
    public abstract void onSuccess(T model);

    /**
     * 解析实体异常
     *
     * @param bytes     bytes
     * @param exception exception 可能为空，如果为空则返回的实体为空
     */
    public void onToDataFailed(byte[] bytes, Exception exception)
    {

    }

    /**
     * 服务端返回部分状态码时回调
     *
     * @param code code
     * @param msg  msg
     */
    public void onFailed(int code, String msg)
    {

    }
}
