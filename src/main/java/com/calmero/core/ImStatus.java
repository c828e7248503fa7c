/*
 * The status codes the server returns, each with its message text. The 21x codes tell how a chat
 * message was delivered.
 */
package com.calmero.core;

import lombok.Getter;

/**
 * 服务端返回的状态码
 */
@Getter
public enum ImStatus {
    C200(200, "成功"),
    C210(210, "消息已送达"),
    C211(211, "对方不在线，消息已保存"),
    C212(212, "消息已发出，但被对方拒收了"),
    C401(401, "未登录或登录失败"),
    C501(501, "请求内容有误"),
    C600(600, "聊天服务未连接，请稍后重试");

    private final int code;
    private final String text;

    ImStatus(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
