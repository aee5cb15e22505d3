// Stand-in for the NetEase IM SDK's ChannelConnector (com.netease.nimlib.net.bootstrap.core, internal,
// served by no registry): the pipeline of a new client connection on the given loop.
package com.netease.nimlib.net.bootstrap.core;

import com.netease.nimlib.net.bootstrap.channel.EventLoop;

public class ChannelConnector extends HandlerPipeline {
    public ChannelConnector(EventLoop eventLoop) {
        super(new Channel(eventLoop));
    }
}
