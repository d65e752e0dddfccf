/*
 * A one-use sink that a scalar encoder writes one value into. ProtobufWriter sets descriptor and
 * inline and clears closed before each use, and each add call passes the value to the writer under
 * that descriptor, with inline as the skip-default flag.
 */
package protobufencoder;

import encoding.EncoderException;
import encoding.FieldInfo;
import encoding.ScalarEncoderContext;

import java.io.IOException;

public final class ValueEncoderContext implements ScalarEncoderContext {
  public final ProtobufWriter writer;
  public boolean closed = false;
  public FieldInfo descriptor;
  public boolean inline = false;

  public ValueEncoderContext(ProtobufWriter writer) {
    this.writer = writer;
  }

  @Override
  public final ScalarEncoderContext addString(String value) throws IOException {
    // A second add during the same use throws, so one scalar produces at most one field.
    if (closed) {
      throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
    }
    closed = true;
    writer.encodeInternal(descriptor, value, inline);
    return this;
  }

  @Override
  public final ScalarEncoderContext addBoolean(boolean value) throws IOException {
    if (closed) {
      throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
    }
    closed = true;
    writer.encodeInt(descriptor, value ? 1 : 0, inline);
    return this;
  }
}
