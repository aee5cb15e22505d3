// Stands in for the NetEase IM SDK's response packet header (com.netease.nimlib, internal, served by no registry): the response code.
package com.netease.nimlib.push.packet;

public class ResponseHeader {
    private short resCode;

    public ResponseHeader(short resCode) {
        this.resCode = resCode;
    }

    public short getResCode() {
        return resCode;
    }
}
