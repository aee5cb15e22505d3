/*
 * Reply handler bound to the non-push factory from getFactory(false); all handling comes from the
 * base class.
 */
package com.netease.nimlib.response;

import com.netease.nimlib.executor.task.TaskExecutor;

/**
 * 使用非推送工厂的消息处理器
 */
public class LocalResponseHandler extends BaseResponseHandler {

    public LocalResponseHandler(TaskExecutor executor, LogFlusher logFlusher) {
        super(ResponseFactory.getFactory(false), executor, logFlusher);
    }
}
