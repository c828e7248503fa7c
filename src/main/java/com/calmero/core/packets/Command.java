/*
 * Command numbers 1 to 13, carried in the second header byte. The encoder casts the number to a
 * byte, and the decoder maps it back with forNumber.
 */
package com.calmero.core.packets;

/**
 * 命令码：请求与应答用同一个命令号
 */
public enum Command {
    HEARTBEAT(1),
    LOGIN_HANDLER(2),
    FRIEND_USER_CHAT(3),
    USER_MESSAGE_REMOVE(4),
    USER_MESSAGE_RETRACT(5),
    USER_FRIEND_LIST(6),
    ADD_FRIEND(7),
    UPDATE_FACE_USER(8),
    USER_HISTORY_QUERY(9),
    FRIEND_USER_UNREAD_MESSAGE_LIST(10),
    USER_READ_All_MESSAGE(11),
    USER_DO_NOT_DISTURB_ACTION(12),
    USER_SHIELD_ACTION(13);

    private final int number;

    Command(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns null for a number that names no command.
     */
    public static Command forNumber(int number) {
        // A linear scan of the 13 values. A miss returns null, which the TCP decoder turns into a
        // decode error.
        for (Command command : values()) {
            if (command.number == number) {
                return command;
            }
        }
        return null;
    }
}
