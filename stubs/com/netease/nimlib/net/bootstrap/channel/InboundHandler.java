// Stand-in for the NetEase IM SDK's InboundHandler (com.netease.nimlib.net.bootstrap.channel, internal,
// served by no registry): marks a layer that handles what arrives (the app calls nothing more).
package com.netease.nimlib.net.bootstrap.channel;

public interface InboundHandler extends ChannelHandler {
}
