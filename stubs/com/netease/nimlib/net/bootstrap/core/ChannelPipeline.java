// Stand-in for the NetEase IM SDK's ChannelPipeline (com.netease.nimlib.net.bootstrap.core, internal,
// served by no registry): what an operation runs on: the connection's pipeline, which has its channel.
package com.netease.nimlib.net.bootstrap.core;

public interface ChannelPipeline {
    Channel getChannel();
}
