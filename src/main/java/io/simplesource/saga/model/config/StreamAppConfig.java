/*
 * Immutable value pairing an application id with a bootstrap servers string, created only through
 * the static factory.
 */
package io.simplesource.saga.model.config;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Lombok derives equality, hash code and string form from both fields, so configs built from equal
 * strings compare equal.
 */
@EqualsAndHashCode
@ToString
@Accessors(fluent = true)
public final class StreamAppConfig {
    public final String appId;
    public final String bootstrapServers;

    private StreamAppConfig(final String appId, final String bootstrapServers) {
        this.appId = appId;
        this.bootstrapServers = bootstrapServers;
    }

    public static StreamAppConfig of(final String appId, final String bootstrapServers) {
        return new StreamAppConfig(appId, bootstrapServers);
    }

    /**
     * These fluent accessors return the same values as the public final fields, so callers may use
     * either.
     */
    public String appId() {
        return appId;
    }

    public String bootstrapServers() {
        return bootstrapServers;
    }
}
