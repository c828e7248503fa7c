/*
 * A t-io Packet that carries a Command and its raw JSON body bytes. Both fields are set once. The
 * body array is stored as passed, without a copy.
 */
package com.calmero.core;

import com.calmero.core.packets.Command;

import org.tio.core.intf.Packet;

import lombok.Getter;

/**
 * 消息包：命令 + 消息体
 */
@Getter
public class ImPacket extends Packet {
    protected final Command command;
    protected final byte[] body;

    public ImPacket(Command command, byte[] body) {
        this.command = command;
        this.body = body;
    }

    /**
     * The command number; handlers are registered under it.
     */
    public int getCode() {
        return command.getNumber();
    }
}
