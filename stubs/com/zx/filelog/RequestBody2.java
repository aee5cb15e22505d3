// Stand-in for the file-log SDK's RequestBody2 (com.zx.filelog), which no registry serves: the base
// type of the bodies its HTTP requests carry (ByteArrayBody is the SDK's one kind).
package com.zx.filelog;

public abstract class RequestBody2 {
}
