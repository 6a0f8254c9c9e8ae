// Stand-in for the Kuaishou ad SDK's placement (not served here).
package com.kwad.sdk.protocol.model;

public class AdScene {
    public final long posId;

    public AdScene(long posId) {
        this.posId = posId;
    }
}
