// Stand-in for the BytePlus live player's HTTP client hook (com.ss.videoarch.liveplayer), which no registry
// serves: the app's client the player makes its requests with (no member is called by the app).
package com.ss.videoarch.liveplayer;

public interface INetworkClient {
}
