// Stand-in for the NetEase IM SDK's ChannelFutureListener (com.netease.nimlib.net.bootstrap.core,
// internal, served by no registry): told when an operation of a connection is done.
package com.netease.nimlib.net.bootstrap.core;

public interface ChannelFutureListener {
    void onComplete(ChannelFuture future);
}
