// Stand-in for the file-log SDK's ByteCodec (com.zx.filelog), which no registry serves: the codec a
// byte-array body names for its bytes; the SDK's calls only carry it along.
package com.zx.filelog;

public interface ByteCodec {
}
