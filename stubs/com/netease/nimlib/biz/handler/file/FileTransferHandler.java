// Stand-in for the NetEase IM SDK's FileTransferHandler (com.netease.nimlib.biz.handler.file), which no registry serves: answers the request its
// packets reply to with the packet's result (BaseHandler2's handle).
package com.netease.nimlib.biz.handler.file;

import com.netease.nimlib.response.BaseHandler;

public class FileTransferHandler extends BaseHandler {
}
