// Stand-in for the Getui GTC SDK's ConfigStrategy (com.getui.gtc.dyc.config), which no registry
// serves: how the SDK's dynamic config is fetched and applied; an SdkConfig only carries it.
package com.getui.gtc.dyc.config;

public interface ConfigStrategy {
}
