/*
 * Creates a stream app config for one app id and broker address and prints it. It then assembles a
 * failed saga action with an undo command, one dependency and one error, encodes it as an Avro
 * single-object message and decodes it again. The printed size and equality check show whether the
 * round trip kept every field.
 */
import io.simplesource.saga.model.config.StreamAppConfig;
import io.simplesource.saga.serialization.avro.generated.AvroActionCommand;
import io.simplesource.saga.serialization.avro.generated.AvroSagaAction;
import io.simplesource.saga.serialization.avro.generated.AvroSagaError;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Makes an app config, then builds a saga action and sends it through a single-object message. */
public class Example {
    public static void main(final String[] args) throws Exception {
        final StreamAppConfig config = StreamAppConfig.of("saga-app", "localhost:9092");
        System.out.println(config);

        final AvroSagaAction.Builder builder = AvroSagaAction.newBuilder()
                .setActionId("action-1")
                .setUndoCommand(new AvroActionCommand("cancel-1", bytes("cancel order 42"), "cancelOrder"))
                .setDependencies(List.of("action-0"))
                .setActionStatus("Failed")
                .setActionErrors(List.of(new AvroSagaError("Timeout", "no reply from the order service")))
                .setRetryCount(1);
        // The action command is filled in through its nested builder instead of being passed
        // whole; build() turns that builder into the command, as the tests confirm.
        builder.getActionCommandBuilder()
                .setCommandId("reserve-1")
                .setCommand(bytes("reserve order 42"))
                .setActionType("reserveOrder");
        final AvroSagaAction action = builder.build();

        final ByteBuffer message = action.toByteBuffer();
        // The size is read before decoding because the decoder reads from this same buffer.
        final int size = message.remaining();
        final AvroSagaAction decoded = AvroSagaAction.fromByteBuffer(message);
        System.out.println(decoded);
        System.out.println("message size: " + size + " bytes, equal to the original: " + decoded.equals(action));
    }

    /**
     * Wraps the UTF-8 bytes as a buffer positioned at zero with the whole array remaining.
     */
    private static ByteBuffer bytes(final String text) {
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }
}
