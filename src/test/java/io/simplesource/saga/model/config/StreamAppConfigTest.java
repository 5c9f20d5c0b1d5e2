/*
 * Checks that a stream app config holds its app id and bootstrap servers exactly as given, null
 * and empty included, and that equality, hash code and text form all follow those two values.
 */
package io.simplesource.saga.model.config;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StreamAppConfigTest {

    @Test
    void configsFromEqualStringsAreEqualAndNameBothValues() {
        final StreamAppConfig config = StreamAppConfig.of("saga-app", "localhost:9092");

        assertEquals("saga-app", config.appId());
        // Bootstrap servers are read here through the public field, and through the accessor in
        // the next test.
        assertEquals("localhost:9092", config.bootstrapServers);
        assertEquals(StreamAppConfig.of("saga-app", "localhost:9092"), config);
        assertEquals(StreamAppConfig.of("saga-app", "localhost:9092").hashCode(), config.hashCode());
        assertNotEquals(StreamAppConfig.of("other-app", "localhost:9092"), config);
        assertNotEquals(StreamAppConfig.of("saga-app", "localhost:9093"), config);
        assertTrue(config.toString().contains("saga-app") && config.toString().contains("localhost:9092"));
    }

    @Test
    void nullAndEmptyValuesAreStoredAsGiven() {
        final StreamAppConfig config = StreamAppConfig.of(null, "");

        assertNull(config.appId());
        assertEquals("", config.bootstrapServers());
        assertEquals(StreamAppConfig.of(null, ""), config);
        // A null app id and an empty one stay distinct, so nothing normalizes one into the other.
        assertNotEquals(StreamAppConfig.of("", ""), config);
    }
}
