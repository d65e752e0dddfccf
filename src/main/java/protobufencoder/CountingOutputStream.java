/*
 * Throws away every byte written to it and only counts them, so a caller can learn an encoding's
 * size before writing it for real.
 */
package protobufencoder;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long byteCount = 0;

  @Override
  public final void write(int i) {
    byteCount++;
  }

  @Override
  public final void write(byte[] bytes) {
    byteCount += bytes.length;
  }

  @Override
  public final void write(byte[] bytes, int offset, int length) {
    // Rejects any range that falls outside the array, and the offset + length < 0 test catches int
    // overflow.
    if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length
        || offset + length < 0) {
      throw new IndexOutOfBoundsException();
    }
    byteCount += length;
  }
}
