package io.simplesource.saga.serialization.avro.generated;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class AvroSagaAction extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Tied to Java serialization, which here goes through writeExternal and readExternal.
   */
  private static final long serialVersionUID = 2138360554304879168L;
  /**
   * Field order in this schema fixes the indexes 0..6 used by get, put, fieldSetFlags, fields()
   * and the custom coders. None of the fields declares a default, and the two nullable fields list
   * null as the second union branch.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"AvroSagaAction\",\"namespace\":\"io.simplesource.saga.serialization.avro.generated\",\"fields\":[{\"name\":\"actionId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"actionCommand\",\"type\":{\"type\":\"record\",\"name\":\"AvroActionCommand\",\"fields\":[{\"name\":\"commandId\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"command\",\"type\":\"bytes\"},{\"name\":\"actionType\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}}]}},{\"name\":\"undoCommand\",\"type\":[\"AvroActionCommand\",\"null\"]},{\"name\":\"dependencies\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"string\",\"avro.java.string\":\"String\"}}},{\"name\":\"actionStatus\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"actionErrors\",\"type\":[{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"AvroSagaError\",\"fields\":[{\"name\":\"reason\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}},{\"name\":\"message\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"}}]}},\"null\"]},{\"name\":\"retryCount\",\"type\":\"int\"}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * One SpecificData instance is shared by the encoder, decoders, writer and reader of this class.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * The encoder writes Avro single-object messages, which prefix the data with a header carrying
   * the schema fingerprint.
   */
  private static final BinaryMessageEncoder<AvroSagaAction> ENCODER =
      new BinaryMessageEncoder<>(MODEL$, SCHEMA$);

  private static final BinaryMessageDecoder<AvroSagaAction> DECODER =
      new BinaryMessageDecoder<>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<AvroSagaAction> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<AvroSagaAction> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<AvroSagaAction> createDecoder(SchemaStore resolver) {
    // Use this when messages may come from other schema versions. The store is consulted for
    // fingerprints that do not match SCHEMA$.
    return new BinaryMessageDecoder<>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this AvroSagaAction to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The returned buffer includes the single-object header, so it must be read back with a
    // BinaryMessageDecoder, not a raw binary decoder.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a AvroSagaAction from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a AvroSagaAction instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static AvroSagaAction fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // The default decoder knows only SCHEMA$. Other fingerprints need a decoder made by
    // createDecoder.
    return DECODER.decode(b);
  }

  /**
   * The fields remain public for the generated coders and the builder, but code is expected to use
   * the accessors.
   */
  @Deprecated public java.lang.String actionId;
  @Deprecated public io.simplesource.saga.serialization.avro.generated.AvroActionCommand actionCommand;
  @Deprecated public io.simplesource.saga.serialization.avro.generated.AvroActionCommand undoCommand;
  @Deprecated public java.util.List<java.lang.String> dependencies;
  @Deprecated public java.lang.String actionStatus;
  @Deprecated public java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> actionErrors;
  @Deprecated public int retryCount;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public AvroSagaAction() {}

  /**
   * All-args constructor.
   * @param actionId The new value for actionId
   * @param actionCommand The new value for actionCommand
   * @param undoCommand The new value for undoCommand
   * @param dependencies The new value for dependencies
   * @param actionStatus The new value for actionStatus
   * @param actionErrors The new value for actionErrors
   * @param retryCount The new value for retryCount
   */
  public AvroSagaAction(java.lang.String actionId, io.simplesource.saga.serialization.avro.generated.AvroActionCommand actionCommand, io.simplesource.saga.serialization.avro.generated.AvroActionCommand undoCommand, java.util.List<java.lang.String> dependencies, java.lang.String actionStatus, java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> actionErrors, java.lang.Integer retryCount) {
    // Stores the arguments by reference without copying, so the record shares the caller's lists.
    this.actionId = actionId;
    this.actionCommand = actionCommand;
    this.undoCommand = undoCommand;
    this.dependencies = dependencies;
    this.actionStatus = actionStatus;
    this.actionErrors = actionErrors;
    // retryCount is unboxed here, so a null argument throws NullPointerException.
    this.retryCount = retryCount;
  }

  @Override
  public org.apache.avro.specific.SpecificData getSpecificData() { return MODEL$; }

  @Override
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }

  // Used by DatumWriter.  Applications should not call.
  @Override
  public java.lang.Object get(int field$) {
    // Indexes follow the field order of SCHEMA$. An index outside 0..6 throws
    // AvroRuntimeException.
    switch (field$) {
    case 0: return actionId;
    case 1: return actionCommand;
    case 2: return undoCommand;
    case 3: return dependencies;
    case 4: return actionStatus;
    case 5: return actionErrors;
    case 6: return retryCount;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @Override
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: actionId = (java.lang.String)value$; break;
    case 1: actionCommand = (io.simplesource.saga.serialization.avro.generated.AvroActionCommand)value$; break;
    case 2: undoCommand = (io.simplesource.saga.serialization.avro.generated.AvroActionCommand)value$; break;
    case 3: dependencies = (java.util.List<java.lang.String>)value$; break;
    case 4: actionStatus = (java.lang.String)value$; break;
    case 5: actionErrors = (java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError>)value$; break;
    // The cast to Integer is followed by unboxing into the int field, so a null value throws
    // NullPointerException.
    case 6: retryCount = (java.lang.Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'actionId' field.
   * @return The value of the 'actionId' field.
   */
  public java.lang.String getActionId() {
    return actionId;
  }


  /**
   * Sets the value of the 'actionId' field.
   * @param value the value to set.
   */
  public void setActionId(java.lang.String value) {
    this.actionId = value;
  }

  /**
   * Gets the value of the 'actionCommand' field.
   * @return The value of the 'actionCommand' field.
   */
  public io.simplesource.saga.serialization.avro.generated.AvroActionCommand getActionCommand() {
    return actionCommand;
  }


  /**
   * Sets the value of the 'actionCommand' field.
   * @param value the value to set.
   */
  public void setActionCommand(io.simplesource.saga.serialization.avro.generated.AvroActionCommand value) {
    this.actionCommand = value;
  }

  /**
   * Gets the value of the 'undoCommand' field.
   * @return The value of the 'undoCommand' field.
   */
  public io.simplesource.saga.serialization.avro.generated.AvroActionCommand getUndoCommand() {
    return undoCommand;
  }


  /**
   * Sets the value of the 'undoCommand' field.
   * @param value the value to set.
   */
  public void setUndoCommand(io.simplesource.saga.serialization.avro.generated.AvroActionCommand value) {
    this.undoCommand = value;
  }

  /**
   * Gets the value of the 'dependencies' field.
   * @return The value of the 'dependencies' field.
   */
  public java.util.List<java.lang.String> getDependencies() {
    return dependencies;
  }


  /**
   * Sets the value of the 'dependencies' field.
   * @param value the value to set.
   */
  public void setDependencies(java.util.List<java.lang.String> value) {
    this.dependencies = value;
  }

  /**
   * Gets the value of the 'actionStatus' field.
   * @return The value of the 'actionStatus' field.
   */
  public java.lang.String getActionStatus() {
    return actionStatus;
  }


  /**
   * Sets the value of the 'actionStatus' field.
   * @param value the value to set.
   */
  public void setActionStatus(java.lang.String value) {
    this.actionStatus = value;
  }

  /**
   * Gets the value of the 'actionErrors' field.
   * @return The value of the 'actionErrors' field.
   */
  public java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> getActionErrors() {
    return actionErrors;
  }


  /**
   * Sets the value of the 'actionErrors' field.
   * @param value the value to set.
   */
  public void setActionErrors(java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> value) {
    this.actionErrors = value;
  }

  /**
   * Gets the value of the 'retryCount' field.
   * @return The value of the 'retryCount' field.
   */
  public int getRetryCount() {
    return retryCount;
  }


  /**
   * Sets the value of the 'retryCount' field.
   * @param value the value to set.
   */
  public void setRetryCount(int value) {
    this.retryCount = value;
  }

  /**
   * Creates a new AvroSagaAction RecordBuilder.
   * @return A new AvroSagaAction RecordBuilder
   */
  public static io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder newBuilder() {
    return new io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder();
  }

  /**
   * Creates a new AvroSagaAction RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new AvroSagaAction RecordBuilder
   */
  public static io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder newBuilder(io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder other) {
    // A null argument yields an empty builder instead of failing.
    if (other == null) {
      return new io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder();
    } else {
      return new io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder(other);
    }
  }

  /**
   * Creates a new AvroSagaAction RecordBuilder by copying an existing AvroSagaAction instance.
   * @param other The existing instance to copy.
   * @return A new AvroSagaAction RecordBuilder
   */
  public static io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder newBuilder(io.simplesource.saga.serialization.avro.generated.AvroSagaAction other) {
    // A null record also yields an empty builder.
    if (other == null) {
      return new io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder();
    } else {
      return new io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder(other);
    }
  }

  /**
   * RecordBuilder for AvroSagaAction instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<AvroSagaAction>
    implements org.apache.avro.data.RecordBuilder<AvroSagaAction> {

    /**
     * These hold builder state until build(). The field set flags, not null checks, decide whether
     * a value is used.
     */
    private java.lang.String actionId;
    private io.simplesource.saga.serialization.avro.generated.AvroActionCommand actionCommand;
    private io.simplesource.saga.serialization.avro.generated.AvroActionCommand.Builder actionCommandBuilder;
    private io.simplesource.saga.serialization.avro.generated.AvroActionCommand undoCommand;
    private io.simplesource.saga.serialization.avro.generated.AvroActionCommand.Builder undoCommandBuilder;
    private java.util.List<java.lang.String> dependencies;
    private java.lang.String actionStatus;
    private java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> actionErrors;
    private int retryCount;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder other) {
      // Copies values and set flags from the other builder. deepCopy keeps the two builders from
      // sharing mutable lists or nested records. Values the schema rejects are skipped, and their
      // flags stay unset.
      super(other);
      if (isValidValue(fields()[0], other.actionId)) {
        this.actionId = data().deepCopy(fields()[0].schema(), other.actionId);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.actionCommand)) {
        this.actionCommand = data().deepCopy(fields()[1].schema(), other.actionCommand);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      // A copy of the other builder's nested builder is made, so later edits to one builder do not
      // show in the other.
      if (other.hasActionCommandBuilder()) {
        this.actionCommandBuilder = io.simplesource.saga.serialization.avro.generated.AvroActionCommand.newBuilder(other.getActionCommandBuilder());
      }
      if (isValidValue(fields()[2], other.undoCommand)) {
        this.undoCommand = data().deepCopy(fields()[2].schema(), other.undoCommand);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (other.hasUndoCommandBuilder()) {
        this.undoCommandBuilder = io.simplesource.saga.serialization.avro.generated.AvroActionCommand.newBuilder(other.getUndoCommandBuilder());
      }
      if (isValidValue(fields()[3], other.dependencies)) {
        this.dependencies = data().deepCopy(fields()[3].schema(), other.dependencies);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
      if (isValidValue(fields()[4], other.actionStatus)) {
        this.actionStatus = data().deepCopy(fields()[4].schema(), other.actionStatus);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.actionErrors)) {
        this.actionErrors = data().deepCopy(fields()[5].schema(), other.actionErrors);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      // Applies the same validity check to the primitive field, after boxing, and to deepCopy.
      if (isValidValue(fields()[6], other.retryCount)) {
        this.retryCount = data().deepCopy(fields()[6].schema(), other.retryCount);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
    }

    /**
     * Creates a Builder by copying an existing AvroSagaAction instance
     * @param other The existing instance to copy.
     */
    private Builder(io.simplesource.saga.serialization.avro.generated.AvroSagaAction other) {
      // Every valid field copied from a record is marked as set, unlike the builder-copy
      // constructor, which keeps the other builder's flags.
      super(SCHEMA$);
      if (isValidValue(fields()[0], other.actionId)) {
        this.actionId = data().deepCopy(fields()[0].schema(), other.actionId);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.actionCommand)) {
        this.actionCommand = data().deepCopy(fields()[1].schema(), other.actionCommand);
        fieldSetFlags()[1] = true;
      }
      // Nested builders start empty, so build() uses the copied actionCommand value.
      this.actionCommandBuilder = null;
      if (isValidValue(fields()[2], other.undoCommand)) {
        this.undoCommand = data().deepCopy(fields()[2].schema(), other.undoCommand);
        fieldSetFlags()[2] = true;
      }
      this.undoCommandBuilder = null;
      if (isValidValue(fields()[3], other.dependencies)) {
        this.dependencies = data().deepCopy(fields()[3].schema(), other.dependencies);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.actionStatus)) {
        this.actionStatus = data().deepCopy(fields()[4].schema(), other.actionStatus);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.actionErrors)) {
        this.actionErrors = data().deepCopy(fields()[5].schema(), other.actionErrors);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.retryCount)) {
        this.retryCount = data().deepCopy(fields()[6].schema(), other.retryCount);
        fieldSetFlags()[6] = true;
      }
    }

    /**
      * Gets the value of the 'actionId' field.
      * @return The value.
      */
    public java.lang.String getActionId() {
      return actionId;
    }


    /**
      * Sets the value of the 'actionId' field.
      * @param value The value of 'actionId'.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setActionId(java.lang.String value) {
      // validate rejects a value the field's schema does not allow, such as null for a
      // non-nullable field, before anything is stored.
      validate(fields()[0], value);
      this.actionId = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'actionId' field has been set.
      * @return True if the 'actionId' field has been set, false otherwise.
      */
    public boolean hasActionId() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'actionId' field.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder clearActionId() {
      actionId = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'actionCommand' field.
      * @return The value.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroActionCommand getActionCommand() {
      return actionCommand;
    }


    /**
      * Sets the value of the 'actionCommand' field.
      * @param value The value of 'actionCommand'.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setActionCommand(io.simplesource.saga.serialization.avro.generated.AvroActionCommand value) {
      validate(fields()[1], value);
      // Setting a plain value drops any nested builder, because build() would otherwise prefer the
      // builder and ignore this value.
      this.actionCommandBuilder = null;
      this.actionCommand = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'actionCommand' field has been set.
      * @return True if the 'actionCommand' field has been set, false otherwise.
      */
    public boolean hasActionCommand() {
      return fieldSetFlags()[1];
    }

    /**
     * Gets the Builder instance for the 'actionCommand' field and creates one if it doesn't exist yet.
     * @return The builder for the 'actionCommand' field.
     */
    public io.simplesource.saga.serialization.avro.generated.AvroActionCommand.Builder getActionCommandBuilder() {
      // The nested builder is created lazily, seeded from the current value if one is set.
      // Creating it goes through setActionCommandBuilder, which clears the plain value, so from
      // then on the builder is the only source for build().
      if (actionCommandBuilder == null) {
        if (hasActionCommand()) {
          setActionCommandBuilder(io.simplesource.saga.serialization.avro.generated.AvroActionCommand.newBuilder(actionCommand));
        } else {
          setActionCommandBuilder(io.simplesource.saga.serialization.avro.generated.AvroActionCommand.newBuilder());
        }
      }
      return actionCommandBuilder;
    }

    /**
     * Sets the Builder instance for the 'actionCommand' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setActionCommandBuilder(io.simplesource.saga.serialization.avro.generated.AvroActionCommand.Builder value) {
      // Installing a nested builder clears the plain value and its set flag. After this,
      // hasActionCommand() returns false even though build() will use the builder.
      clearActionCommand();
      actionCommandBuilder = value;
      return this;
    }

    /**
     * Checks whether the 'actionCommand' field has an active Builder instance
     * @return True if the 'actionCommand' field has an active Builder instance
     */
    public boolean hasActionCommandBuilder() {
      return actionCommandBuilder != null;
    }

    /**
      * Clears the value of the 'actionCommand' field.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder clearActionCommand() {
      actionCommand = null;
      actionCommandBuilder = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'undoCommand' field.
      * @return The value.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroActionCommand getUndoCommand() {
      return undoCommand;
    }


    /**
      * Sets the value of the 'undoCommand' field.
      * @param value The value of 'undoCommand'.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setUndoCommand(io.simplesource.saga.serialization.avro.generated.AvroActionCommand value) {
      validate(fields()[2], value);
      // Same precedence rule as actionCommand: a plain value replaces any active nested builder.
      this.undoCommandBuilder = null;
      this.undoCommand = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'undoCommand' field has been set.
      * @return True if the 'undoCommand' field has been set, false otherwise.
      */
    public boolean hasUndoCommand() {
      return fieldSetFlags()[2];
    }

    /**
     * Gets the Builder instance for the 'undoCommand' field and creates one if it doesn't exist yet.
     * @return The builder for the 'undoCommand' field.
     */
    public io.simplesource.saga.serialization.avro.generated.AvroActionCommand.Builder getUndoCommandBuilder() {
      if (undoCommandBuilder == null) {
        if (hasUndoCommand()) {
          setUndoCommandBuilder(io.simplesource.saga.serialization.avro.generated.AvroActionCommand.newBuilder(undoCommand));
        } else {
          setUndoCommandBuilder(io.simplesource.saga.serialization.avro.generated.AvroActionCommand.newBuilder());
        }
      }
      return undoCommandBuilder;
    }

    /**
     * Sets the Builder instance for the 'undoCommand' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setUndoCommandBuilder(io.simplesource.saga.serialization.avro.generated.AvroActionCommand.Builder value) {
      // Clears the plain undoCommand and its flag, leaving the builder as the only source for
      // build().
      clearUndoCommand();
      undoCommandBuilder = value;
      return this;
    }

    /**
     * Checks whether the 'undoCommand' field has an active Builder instance
     * @return True if the 'undoCommand' field has an active Builder instance
     */
    public boolean hasUndoCommandBuilder() {
      return undoCommandBuilder != null;
    }

    /**
      * Clears the value of the 'undoCommand' field.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder clearUndoCommand() {
      undoCommand = null;
      undoCommandBuilder = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'dependencies' field.
      * @return The value.
      */
    public java.util.List<java.lang.String> getDependencies() {
      return dependencies;
    }


    /**
      * Sets the value of the 'dependencies' field.
      * @param value The value of 'dependencies'.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setDependencies(java.util.List<java.lang.String> value) {
      validate(fields()[3], value);
      this.dependencies = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'dependencies' field has been set.
      * @return True if the 'dependencies' field has been set, false otherwise.
      */
    public boolean hasDependencies() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'dependencies' field.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder clearDependencies() {
      dependencies = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'actionStatus' field.
      * @return The value.
      */
    public java.lang.String getActionStatus() {
      return actionStatus;
    }


    /**
      * Sets the value of the 'actionStatus' field.
      * @param value The value of 'actionStatus'.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setActionStatus(java.lang.String value) {
      validate(fields()[4], value);
      this.actionStatus = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'actionStatus' field has been set.
      * @return True if the 'actionStatus' field has been set, false otherwise.
      */
    public boolean hasActionStatus() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'actionStatus' field.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder clearActionStatus() {
      actionStatus = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'actionErrors' field.
      * @return The value.
      */
    public java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> getActionErrors() {
      return actionErrors;
    }


    /**
      * Sets the value of the 'actionErrors' field.
      * @param value The value of 'actionErrors'.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setActionErrors(java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> value) {
      validate(fields()[5], value);
      this.actionErrors = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'actionErrors' field has been set.
      * @return True if the 'actionErrors' field has been set, false otherwise.
      */
    public boolean hasActionErrors() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'actionErrors' field.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder clearActionErrors() {
      actionErrors = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'retryCount' field.
      * @return The value.
      */
    public int getRetryCount() {
      return retryCount;
    }


    /**
      * Sets the value of the 'retryCount' field.
      * @param value The value of 'retryCount'.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder setRetryCount(int value) {
      validate(fields()[6], value);
      this.retryCount = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'retryCount' field has been set.
      * @return True if the 'retryCount' field has been set, false otherwise.
      */
    public boolean hasRetryCount() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'retryCount' field.
      * @return This builder.
      */
    public io.simplesource.saga.serialization.avro.generated.AvroSagaAction.Builder clearRetryCount() {
      // Only the flag is cleared, because an int cannot hold null. The stale value stays in the
      // builder but is ignored by build(), which then looks for a default.
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
     * Each field comes from its set value or, when the flag is false, from the schema default. No
     * field here has a default, so Avro's defaultValue throws AvroMissingFieldException for any
     * field left unset.
     */
    @Override
    @SuppressWarnings("unchecked")
    public AvroSagaAction build() {
      try {
        AvroSagaAction record = new AvroSagaAction();
        record.actionId = fieldSetFlags()[0] ? this.actionId : (java.lang.String) defaultValue(fields()[0]);
        // An active nested builder takes precedence over a plain actionCommand value and is built
        // now. Errors from that build are tagged with this parent field so the message gives the
        // full path.
        if (actionCommandBuilder != null) {
          try {
            record.actionCommand = this.actionCommandBuilder.build();
          } catch (org.apache.avro.AvroMissingFieldException e) {
            e.addParentField(record.getSchema().getField("actionCommand"));
            throw e;
          }
        } else {
          record.actionCommand = fieldSetFlags()[1] ? this.actionCommand : (io.simplesource.saga.serialization.avro.generated.AvroActionCommand) defaultValue(fields()[1]);
        }
        if (undoCommandBuilder != null) {
          try {
            record.undoCommand = this.undoCommandBuilder.build();
          } catch (org.apache.avro.AvroMissingFieldException e) {
            e.addParentField(record.getSchema().getField("undoCommand"));
            throw e;
          }
        } else {
          record.undoCommand = fieldSetFlags()[2] ? this.undoCommand : (io.simplesource.saga.serialization.avro.generated.AvroActionCommand) defaultValue(fields()[2]);
        }
        record.dependencies = fieldSetFlags()[3] ? this.dependencies : (java.util.List<java.lang.String>) defaultValue(fields()[3]);
        record.actionStatus = fieldSetFlags()[4] ? this.actionStatus : (java.lang.String) defaultValue(fields()[4]);
        record.actionErrors = fieldSetFlags()[5] ? this.actionErrors : (java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError>) defaultValue(fields()[5]);
        record.retryCount = fieldSetFlags()[6] ? this.retryCount : (java.lang.Integer) defaultValue(fields()[6]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        // Missing-field errors pass through unchanged so callers can tell them apart. Any other
        // failure is wrapped in AvroRuntimeException.
        throw e;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<AvroSagaAction>
    WRITER$ = (org.apache.avro.io.DatumWriter<AvroSagaAction>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Java serialization is routed through the Avro binary writer, so the stream holds Avro
    // encoding rather than Java field data.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<AvroSagaAction>
    READER$ = (org.apache.avro.io.DatumReader<AvroSagaAction>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Decodes into this instance, reusing its nested records and lists as customDecode does.
    READER$.read(this, SpecificData.getDecoder(in));
  }

  /**
   * Returning true makes the Avro specific reader and writer call customEncode and customDecode
   * below, so those methods must stay in step with SCHEMA$.
   */
  @Override protected boolean hasCustomCoders() { return true; }

  @Override public void customEncode(org.apache.avro.io.Encoder out)
    throws java.io.IOException
  {
    out.writeString(this.actionId);

    // actionCommand has no null branch in the schema and is dereferenced directly, so encoding a
    // record whose actionCommand is null throws NullPointerException.
    this.actionCommand.customEncode(out);

    if (this.undoCommand == null) {
      // The union is declared as [AvroActionCommand, null], so branch 1 is null and branch 0 is
      // the record. Swapping the order in the schema without changing these indexes would write
      // data that readers decode as the wrong branch.
      out.writeIndex(1);
      out.writeNull();
    } else {
      out.writeIndex(0);
      this.undoCommand.customEncode(out);
    }

    // The item count is written before the elements. If the list changes size during iteration,
    // the count no longer matches, and the exception below is thrown after bytes have already gone
    // to the encoder, leaving the output partial. A null dependencies list throws
    // NullPointerException here.
    long size0 = this.dependencies.size();
    out.writeArrayStart();
    out.setItemCount(size0);
    long actualSize0 = 0;
    for (java.lang.String e0: this.dependencies) {
      actualSize0++;
      out.startItem();
      out.writeString(e0);
    }
    out.writeArrayEnd();
    if (actualSize0 != size0)
      throw new java.util.ConcurrentModificationException("Array-size written was " + size0 + ", but element count was " + actualSize0 + ".");

    out.writeString(this.actionStatus);

    if (this.actionErrors == null) {
      out.writeIndex(1);
      out.writeNull();
    } else {
      out.writeIndex(0);
      // Same count-then-items rule as dependencies. This branch is taken only for a non-null list;
      // null goes out as union branch 1.
      long size1 = this.actionErrors.size();
      out.writeArrayStart();
      out.setItemCount(size1);
      long actualSize1 = 0;
      for (io.simplesource.saga.serialization.avro.generated.AvroSagaError e1: this.actionErrors) {
        actualSize1++;
        out.startItem();
        e1.customEncode(out);
      }
      out.writeArrayEnd();
      if (actualSize1 != size1)
        throw new java.util.ConcurrentModificationException("Array-size written was " + size1 + ", but element count was " + actualSize1 + ".");
    }

    out.writeInt(this.retryCount);

  }

  @Override public void customDecode(org.apache.avro.io.ResolvingDecoder in)
    throws java.io.IOException
  {
    // readFieldOrderIfDiff returns null when the writer's field order matches this schema, so the
    // first branch reads all seven fields in declared order. Otherwise it returns the fields in
    // the order the writer wrote them, and the loop below dispatches on each field's pos().
    org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
    if (fieldOrder == null) {
      this.actionId = in.readString();

      // An existing nested record is decoded in place rather than replaced, so a reused
      // AvroSagaAction keeps the same AvroActionCommand object.
      if (this.actionCommand == null) {
        this.actionCommand = new io.simplesource.saga.serialization.avro.generated.AvroActionCommand();
      }
      this.actionCommand.customDecode(in);

      // Any branch other than 0 is the null branch of [AvroActionCommand, null]. The null is
      // consumed and the field is cleared so that no stale command survives from a reused record.
      if (in.readIndex() != 0) {
        in.readNull();
        this.undoCommand = null;
      } else {
        if (this.undoCommand == null) {
          this.undoCommand = new io.simplesource.saga.serialization.avro.generated.AvroActionCommand();
        }
        this.undoCommand.customDecode(in);
      }

      long size0 = in.readArrayStart();
      java.util.List<java.lang.String> a0 = this.dependencies;
      if (a0 == null) {
        // size0 is only the first block's count and is used as the initial capacity. A fresh list
        // is created only when none exists. Otherwise the existing list is cleared and refilled in
        // place, so a list handed in through a setter is reused.
        a0 = new SpecificData.Array<java.lang.String>((int)size0, SCHEMA$.getField("dependencies").schema());
        this.dependencies = a0;
      } else a0.clear();
      // ga0 is non-null only when the list is an Avro SpecificData.Array, whose peek can offer a
      // previously held element for reuse. Any other List is simply refilled.
      SpecificData.Array<java.lang.String> ga0 = (a0 instanceof SpecificData.Array ? (SpecificData.Array<java.lang.String>)a0 : null);
      // Avro arrays arrive in blocks. The inner loop consumes one block's items, and arrayNext
      // returns the next block's count, or 0 at the end. An empty array skips both loops and
      // leaves the list cleared.
      for ( ; 0 < size0; size0 = in.arrayNext()) {
        for ( ; size0 != 0; size0--) {
          // For strings the peeked value is immediately replaced by readString, so no old string
          // content survives.
          java.lang.String e0 = (ga0 != null ? ga0.peek() : null);
          e0 = in.readString();
          a0.add(e0);
        }
      }

      // actionStatus is read between the two arrays because the order here must match customEncode
      // and the schema field order.
      this.actionStatus = in.readString();

      if (in.readIndex() != 0) {
        in.readNull();
        this.actionErrors = null;
      } else {
        long size1 = in.readArrayStart();
        java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> a1 = this.actionErrors;
        if (a1 == null) {
          // The field's schema is a union, so getTypes().get(0) selects the array branch to type
          // the new list.
          a1 = new SpecificData.Array<io.simplesource.saga.serialization.avro.generated.AvroSagaError>((int)size1, SCHEMA$.getField("actionErrors").schema().getTypes().get(0));
          this.actionErrors = a1;
        } else a1.clear();
        SpecificData.Array<io.simplesource.saga.serialization.avro.generated.AvroSagaError> ga1 = (a1 instanceof SpecificData.Array ? (SpecificData.Array<io.simplesource.saga.serialization.avro.generated.AvroSagaError>)a1 : null);
        for ( ; 0 < size1; size1 = in.arrayNext()) {
          for ( ; size1 != 0; size1--) {
            // Unlike strings, a peeked AvroSagaError is decoded into in place. A reused list
            // therefore recycles old error objects instead of allocating new ones.
            io.simplesource.saga.serialization.avro.generated.AvroSagaError e1 = (ga1 != null ? ga1.peek() : null);
            if (e1 == null) {
              e1 = new io.simplesource.saga.serialization.avro.generated.AvroSagaError();
            }
            e1.customDecode(in);
            a1.add(e1);
          }
        }
      }

      // retryCount is the last field in both the encoder and the schema.
      this.retryCount = in.readInt();

    } else {
      // The 7 is the field count of SCHEMA$. It must change together with the schema, the switch
      // cases, get, put and customEncode, or fields will be skipped or the stream misread.
      for (int i = 0; i < 7; i++) {
        switch (fieldOrder[i].pos()) {
        case 0:
          this.actionId = in.readString();
          break;

        case 1:
          if (this.actionCommand == null) {
            this.actionCommand = new io.simplesource.saga.serialization.avro.generated.AvroActionCommand();
          }
          this.actionCommand.customDecode(in);
          break;

        case 2:
          if (in.readIndex() != 0) {
            in.readNull();
            this.undoCommand = null;
          } else {
            if (this.undoCommand == null) {
              this.undoCommand = new io.simplesource.saga.serialization.avro.generated.AvroActionCommand();
            }
            this.undoCommand.customDecode(in);
          }
          break;

        case 3:
          long size0 = in.readArrayStart();
          java.util.List<java.lang.String> a0 = this.dependencies;
          if (a0 == null) {
            a0 = new SpecificData.Array<java.lang.String>((int)size0, SCHEMA$.getField("dependencies").schema());
            this.dependencies = a0;
          } else a0.clear();
          SpecificData.Array<java.lang.String> ga0 = (a0 instanceof SpecificData.Array ? (SpecificData.Array<java.lang.String>)a0 : null);
          for ( ; 0 < size0; size0 = in.arrayNext()) {
            for ( ; size0 != 0; size0--) {
              java.lang.String e0 = (ga0 != null ? ga0.peek() : null);
              e0 = in.readString();
              a0.add(e0);
            }
          }
          break;

        case 4:
          this.actionStatus = in.readString();
          break;

        case 5:
          if (in.readIndex() != 0) {
            in.readNull();
            this.actionErrors = null;
          } else {
            long size1 = in.readArrayStart();
            java.util.List<io.simplesource.saga.serialization.avro.generated.AvroSagaError> a1 = this.actionErrors;
            if (a1 == null) {
              a1 = new SpecificData.Array<io.simplesource.saga.serialization.avro.generated.AvroSagaError>((int)size1, SCHEMA$.getField("actionErrors").schema().getTypes().get(0));
              this.actionErrors = a1;
            } else a1.clear();
            SpecificData.Array<io.simplesource.saga.serialization.avro.generated.AvroSagaError> ga1 = (a1 instanceof SpecificData.Array ? (SpecificData.Array<io.simplesource.saga.serialization.avro.generated.AvroSagaError>)a1 : null);
            for ( ; 0 < size1; size1 = in.arrayNext()) {
              for ( ; size1 != 0; size1--) {
                io.simplesource.saga.serialization.avro.generated.AvroSagaError e1 = (ga1 != null ? ga1.peek() : null);
                if (e1 == null) {
                  e1 = new io.simplesource.saga.serialization.avro.generated.AvroSagaError();
                }
                e1.customDecode(in);
                a1.add(e1);
              }
            }
          }
          break;

        case 6:
          this.retryCount = in.readInt();
          break;

        default:
          // Reached only when a resolved field reports a position outside 0..6, which means the
          // decoder and this class disagree about the schema.
          throw new java.io.IOException("Corrupt ResolvingDecoder.");
        }
      }
    }
  }
}
