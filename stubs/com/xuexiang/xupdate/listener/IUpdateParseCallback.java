package com.xuexiang.xupdate.listener;

/**
 * Stand-in for XUpdate (not served here): receives the result of an asynchronous parse.
 */
public interface IUpdateParseCallback {
}
