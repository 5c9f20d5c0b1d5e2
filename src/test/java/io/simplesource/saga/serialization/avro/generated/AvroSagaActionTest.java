/*
 * Tests the generated saga action record through builders, required-field checks, single-object
 * messages, Java serialization, data files read with plain and custom coders, and index bounds.
 * Most cases compare against fullAction, which sets both nullable fields, and action(null, null),
 * which leaves them null. A second schema with the same record name but reversed fields and an
 * extra string acts as a different writer version, so decoding must match fields by name, not
 * position.
 */
package io.simplesource.saga.serialization.avro.generated;

import org.apache.avro.AvroMissingFieldException;
import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.file.DataFileStream;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.MissingSchemaException;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.specific.SpecificDatumWriter;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AvroSagaActionTest {

  /** The same fields as AvroSagaAction.SCHEMA$ in reverse order, plus one that this class lacks. */
  private static final Schema OTHER_VERSION = otherVersion();

  /**
   * Each field is inserted at the front, so the list ends reversed; every field is copied because
   * an Avro field already placed in one record schema can't join another.
   */
  private static Schema otherVersion() {
    List<Schema.Field> fields = new ArrayList<>();
    for (Schema.Field field : AvroSagaAction.SCHEMA$.getFields()) {
      fields.add(0, new Schema.Field(field, field.schema()));
    }
    // The extra field has no default; it exists only on the writer side, so a reader with the
    // record's own schema skips it.
    fields.add(new Schema.Field("note", Schema.create(Schema.Type.STRING)));
    // Keeping the record's name and namespace lets Avro resolve this schema against
    // AvroSagaAction.SCHEMA$, since resolution needs matching record names.
    return Schema.createRecord("AvroSagaAction", null, AvroSagaAction.SCHEMA$.getNamespace(), false, fields);
  }

  private static GenericRecord asOtherVersion(AvroSagaAction action) {
    GenericRecord record = new GenericData.Record(OTHER_VERSION);
    for (Schema.Field field : AvroSagaAction.SCHEMA$.getFields()) {
      // Values are read by position in the record's own schema and stored by name, so the reversed
      // order of the other schema does not matter.
      record.put(field.name(), action.get(field.pos()));
    }
    record.put("note", "written by another version");
    return record;
  }

  private static AvroActionCommand command(String commandId) {
    return new AvroActionCommand(commandId, ByteBuffer.wrap(commandId.getBytes(StandardCharsets.UTF_8)), "reserve");
  }

  private static AvroSagaAction action(AvroActionCommand undoCommand, List<AvroSagaError> actionErrors) {
    // Lists are wrapped in ArrayList because the tests add to dependencies through copies and
    // List.of gives an immutable list; only the undo command and errors vary between fixtures.
    return new AvroSagaAction("action-1", command("do"), undoCommand,
        new ArrayList<>(List.of("action-0")), "Failed", actionErrors, 2);
  }

  /** An action with both nullable fields set. */
  private static AvroSagaAction fullAction() {
    return action(command("undo"), new ArrayList<>(List.of(new AvroSagaError("Timeout", "no reply"))));
  }

  @SafeVarargs
  private static <T> byte[] dataFile(DatumWriter<T> writer, Schema schema, T... records) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the writer in the try flushes the last block into the byte stream, which is why the
    // array is taken only afterwards.
    try (DataFileWriter<T> file = new DataFileWriter<>(writer)) {
      file.create(schema, bytes);
      for (T record : records) {
        file.append(record);
      }
    }
    return bytes.toByteArray();
  }

  private static DataFileStream<AvroSagaAction> readDataFile(byte[] file, SpecificData model) throws IOException {
    // DataFileStream sets the reader's writer schema from the file header, so the schema passed
    // here as writer is replaced and files written with OTHER_VERSION are still resolved.
    return new DataFileStream<>(new ByteArrayInputStream(file),
        new SpecificDatumReader<>(AvroSagaAction.SCHEMA$, AvroSagaAction.SCHEMA$, model));
  }

  /** A model whose readers and writers go through customDecode and customEncode. */
  private static SpecificData customCoders() {
    SpecificData model = new SpecificData();
    model.setCustomCoders(true);
    // Avro's fast reader, on by default, reads records without calling customDecode.
    model.setFastReaderEnabled(false);
    return model;
  }

  @Test
  void buildsActionsThroughBuildersAndDeepCopies() {
    AvroSagaAction.Builder builder = AvroSagaAction.newBuilder()
        .setActionId("action-1")
        .setDependencies(new ArrayList<>(List.of("action-0")))
        .setActionStatus("Failed")
        .setActionErrors(null)
        .setRetryCount(2);
    // The action command is supplied only through its nested builder, which build() turns into the
    // record field.
    builder.getActionCommandBuilder().setCommandId("do").setCommand(command("do").getCommand()).setActionType("reserve");
    builder.setUndoCommand(command("undo"));
    AvroSagaAction built = builder.build();
    assertEquals(action(command("undo"), null), built);

    // Copying a builder must copy its nested builders and list too: edits to the copy leave the
    // original builder producing the same record.
    AvroSagaAction.Builder builderCopy = AvroSagaAction.newBuilder(builder);
    builderCopy.getActionCommandBuilder().setCommandId("changed");
    builderCopy.getUndoCommandBuilder().setCommandId("changed");
    builderCopy.getDependencies().add("changed");
    assertEquals(built, builder.build());

    // A builder made from a record must not share the command or dependency list with it, or these
    // edits would show in built.
    AvroSagaAction.Builder recordCopy = AvroSagaAction.newBuilder(built);
    recordCopy.getActionCommand().setCommandId("changed");
    recordCopy.getDependencies().add("changed");
    assertEquals(action(command("undo"), null), built);

    built.setActionErrors(fullAction().getActionErrors());
    assertEquals(fullAction(), AvroSagaAction.newBuilder(built).build());
    // A null builder or record gives a builder with actionId not marked as set.
    assertFalse(AvroSagaAction.newBuilder((AvroSagaAction.Builder) null).hasActionId());
    assertFalse(AvroSagaAction.newBuilder((AvroSagaAction) null).hasActionId());
  }

  @Test
  void buildRejectsFieldsLeftUnset() {
    AvroMissingFieldException missing = assertThrows(AvroMissingFieldException.class,
        () -> AvroSagaAction.newBuilder(fullAction()).clearRetryCount().build());
    assertTrue(missing.toString().contains("retryCount"), missing.toString());

    AvroSagaAction.Builder builder = AvroSagaAction.newBuilder(fullAction());
    builder.getUndoCommandBuilder().clearActionType();
    AvroMissingFieldException nested = assertThrows(AvroMissingFieldException.class, builder::build);
    // For a field inside a nested builder, the message gives the path from the outer field inward.
    assertTrue(nested.toString().contains("undoCommand --> actionType"), nested.toString());
  }

  @Test
  void singleObjectMessagesRoundTrip() throws IOException {
    for (AvroSagaAction original : List.of(fullAction(), action(null, null))) {
      assertEquals(original, AvroSagaAction.fromByteBuffer(original.toByteBuffer()));
      assertEquals(original, AvroSagaAction.getDecoder().decode(AvroSagaAction.getEncoder().encode(original)));
    }
  }

  @Test
  void messagesFromAnotherSchemaVersionNeedTheSchemaStore() throws IOException {
    ByteBuffer message = new BinaryMessageEncoder<GenericRecord>(GenericData.get(), OTHER_VERSION)
        .encode(asOtherVersion(fullAction()));
    SchemaStore.Cache store = new SchemaStore.Cache();
    store.addSchema(OTHER_VERSION);

    // Each decode gets a duplicate so both start at the same position; the store lets this decoder
    // find OTHER_VERSION by the fingerprint in the message header, while the default decoder knows
    // only the record's own schema and throws.
    assertEquals(fullAction(), AvroSagaAction.createDecoder(store).decode(message.duplicate()));
    assertThrows(MissingSchemaException.class, () -> AvroSagaAction.getDecoder().decode(message.duplicate()));
  }

  @Test
  void javaSerializationRoundTrips() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(fullAction());
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      assertEquals(fullAction(), in.readObject());
    }
  }

  @Test
  void specificWritersAndReadersRoundTripDataFilesIntoReusedRecords() throws IOException {
    // Each file is written and read with the same model, once with default coders and once through
    // customEncode and customDecode.
    for (SpecificData model : List.of(new SpecificData(), customCoders())) {
      byte[] file = dataFile(new SpecificDatumWriter<>(AvroSagaAction.SCHEMA$, model), AvroSagaAction.SCHEMA$,
          fullAction(), action(null, null));
      try (DataFileStream<AvroSagaAction> records = readDataFile(file, model)) {
        AvroSagaAction reused = records.next();
        assertEquals(fullAction(), reused);
        // equals compares through get, so this checks what put stored directly.
        assertEquals(fullAction().getActionErrors(), reused.getActionErrors());
        // Reading the second record with the first as the reuse object must leave undo and errors
        // null, not the earlier values.
        assertEquals(action(null, null), records.next(reused));
      }
    }
  }

  @Test
  void customDecoderResolvesAnotherSchemaVersion() throws IOException {
    // A generic writer produces a file whose header schema differs in field order and has an extra
    // field, which the custom decode path must resolve.
    byte[] file = dataFile(new GenericDatumWriter<>(OTHER_VERSION), OTHER_VERSION, asOtherVersion(fullAction()));
    try (DataFileStream<AvroSagaAction> records = readDataFile(file, customCoders())) {
      assertEquals(fullAction(), records.next());
    }
  }

  @Test
  void fieldIndexesOutsideTheSchemaAreRejected() {
    AvroSagaAction action = fullAction();
    // The record has seven fields, so valid indexes run 0 to 6 and these two lie just outside each
    // end.
    for (int index : new int[] {-1, 7}) {
      assertEquals("Bad index", assertThrows(AvroRuntimeException.class, () -> action.get(index)).getMessage());
      assertEquals("Bad index", assertThrows(AvroRuntimeException.class, () -> action.put(index, "x")).getMessage());
    }
  }
}
