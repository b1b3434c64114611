/*
 * Wraps a Sink with an in-memory Buffer2 so that many small writes reach the sink in larger
 * pieces. Each write method checks the closed flag, appends to the buffer and then calls
 * emitCompleteSegments. That call forwards all buffered bytes except an owned, partially filled
 * tail segment. flush forwards everything and then flushes the sink. close forwards everything,
 * closes the sink and sets closed, after which the write methods, flush and emitCompleteSegments
 * throw IllegalStateException.
 */
package io.buffer;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink
{
    /**
     * Pending bytes not yet forwarded; anything written here directly through getBuffer reaches
     * the sink only on the next emit, flush or close.
     */
    public final Buffer2 buffer;
    public final Sink sink;
    /**
     * Set true by close; once true, a later close returns at once.
     */
    public boolean closed;

    public RealBufferedSink(Sink sink)
    {
        this.buffer = new Buffer2();
        this.closed = false;
        // The buffer field is assigned first, but a null sink still makes the constructor throw
        // NullPointerException with the message "sink == null".
        if (sink == null) {
            throw new NullPointerException("sink == null");
        } else {
            this.sink = sink;
        }
    }

    @Override
    public Buffer2 getBuffer()
    {
        return this.buffer;
    }

    @Override
    public void write2(Buffer2 source, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.write2(source, byteCount);
            this.emitCompleteSegments();
        }
    }

    @Override
    public int write(ByteBuffer byteBuffer)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // The count comes from Buffer2.write before emitting, so it reflects bytes taken into
            // the buffer, not bytes already passed to the sink.
            int count = this.buffer.write(byteBuffer);
            this.emitCompleteSegments();
            return count;
        }
    }

    @Override
    public BufferedSink writeLong(long v)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeLong(v);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink writeDecimalLong(long v)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeDecimalLong(v);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink write(ByteString byteString)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.write(byteString);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink writeString(String string)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeString(string);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink writeBytes(byte[] source)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeBytes(source);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink writeBytesRange(byte[] source, int offset, int byteCount){
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeBytesRange(source, offset, byteCount);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public long readAll(Source source)
    {
        long totalBytesRead = 0L;

        long readCount;
        // Asks the source for 8192 bytes per read until it returns -1, emitting after each read;
        // the total counts bytes read, not bytes sent. The cast throws ClassCastException unless
        // the source is a Streams.BufferSource.
        while((readCount = ((Streams.BufferSource)source).read(this.buffer, 8192L)) != -1L) {
            totalBytesRead += readCount;
            this.emitCompleteSegments();
        }

        return totalBytesRead;
    }

    @Override
    public BufferedSink writeByte(int b)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeByte(b);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink writeShort(int s)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeShort(s);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink writeInt(int i)
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            this.buffer.writeInt(i);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink emitCompleteSegments()
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // Example: size 10000 with an owned tail at pos 0, limit 1808 forwards 8192 and keeps
            // 1808; a single owned segment holding 100 bytes gives byteCount 0, so nothing is
            // written.
            long byteCount = this.buffer.size;
            // The tail is only inspected when the buffer holds bytes.
            if (byteCount != 0L) {
                // a last segment that is not full and still writable is kept back in the buffer
                Segment tail = this.buffer.head.prev;
                if (tail.limit < 8192 && tail.owner) {
                    byteCount -= (long) (tail.limit - tail.pos);
                }
            }
            // Skipping the call when nothing is complete keeps small writes from reaching the sink
            // one by one.
            if (byteCount > 0L) {
                this.sink.write2(this.buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public void flush()
    {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // Unlike emitCompleteSegments, this sends the partial tail too, and the sink is
            // flushed even when nothing was buffered.
            if (this.buffer.size > 0L) {
                this.sink.write2(this.buffer, this.buffer.size);
            }

            this.sink.flush();
        }
    }

    @Override
    public Timeout timeout()
    {
        // Delegates without checking closed, so it still answers after close.
        return this.sink.timeout();
    }

    @Override
    public void close()
    {
        if (!this.closed) {
            // Keeps only the first failure: the sink is closed even if the final write threw, and
            // closed is set before rethrowing so a second close does nothing.
            Throwable thrown = null;

            try {
                if (this.buffer.size > 0L) {
                    this.sink.write2(this.buffer, this.buffer.size);
                }
            } catch (Throwable e) {
                thrown = e;
            }

            try {
                this.sink.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }

            this.closed = true;
            if (thrown != null) {
                // The first failure is handed to Util2.sneakyRethrow only after both cleanup steps
                // have run.
                Util2.sneakyRethrow((Throwable)thrown);
            }
        }

    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }
}
