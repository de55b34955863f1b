/*
 * Holds a provider of ChannelBridge and a mutable map from string keys to ProviderFactory, which
 * starts empty; the Context argument is not kept.
 */
package app.providers;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.bridge.ChannelBridge;
import factory.ProviderFactory;
import inject.Provider;

public class ProviderRegistry {
    public final Provider<ChannelBridge> channelBridgeProvider;
    public final Map<String, ProviderFactory> providers = new HashMap();

    public ProviderRegistry(Context context, Provider<ChannelBridge> provider) {
        this.channelBridgeProvider = provider;
    }
}
