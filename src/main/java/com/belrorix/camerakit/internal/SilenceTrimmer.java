/*
 * Media3 audio processor that cuts long silences out of 16-bit PCM audio. queueInput runs a
 * three-state machine: audible audio is copied to output, quiet audio is buffered for up to 150
 * ms, and once that buffer fills the rest of the silence is dropped, keeping up to 20 ms of
 * silence on each side of the cut. onFlush sizes the buffers from the input format and resets the
 * machine, so it has to run before audio is queued. trimmedFrames totals the frames removed since
 * the last flush.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceTrimmer extends BaseAudioProcessor {
    /**
     * Durations are in microseconds: 150 ms of silence must accumulate before trimming starts, and
     * 20 ms is kept as overlap.
     */
    public final long maxBufferDuration;
    public final long overlapDuration;
    /**
     * Samples whose absolute value is at or below 1024 count as silent.
     */
    public final short silenceThreshold;
    public byte[] inputBuffer;
    public byte[] overlapBuffer;
    public int inputBufferPosition;
    // 0: passing audio through, 1: buffering possible silence, 2: skipping silence
    public int state;
    public int overlapSize;
    /**
     * Holds the input's bytes per frame, set in onFlush. It is used to turn byte counts into
     * frames and to align offsets to frame starts.
     */
    public int channelCount;
    public long trimmedFrames;
    public boolean enabled;
    /**
     * True once any output has been produced since the last flush. It decides whether the leading
     * overlap is kept when a silence is cut.
     */
    public boolean outputPending;

    public SilenceTrimmer() {
        this.maxBufferDuration = 150000L;
        this.overlapDuration = 20000L;
        this.silenceThreshold = 1024;
        this.overlapBuffer = inputBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        // The loop stops as soon as output is pending, leaving the rest of the input for a later
        // call after that output is drained.
        while (buffer.hasRemaining() && !this.hasPendingOutput()) {
            int limit;
            int end;
            int position;
            int frameSize;
            int count;
            int available;
            int filled;
            int retained;
            switch (this.state) {
                case 0:
                    limit = buffer.limit();
                    // At most one input-buffer length is examined per pass, so the window never
                    // holds more than 150 ms of audio.
                    end = Math.min(limit, buffer.position() + this.inputBuffer.length);
                    ((Buffer) buffer).limit(end);
                    position = buffer.limit() - 2;

                    // Scan backwards for the last sample above the silence threshold
                    while (true) {
                        if (position >= buffer.position()) {
                            if (Math.abs(buffer.getShort(position)) > this.silenceThreshold) {
                                frameSize = this.channelCount;
                                // end becomes the byte just past the frame holding the loud
                                // sample. With 4-byte frames, a loud sample at byte 10 gives 10 /
                                // 4 * 4 + 4 = 12.
                                end = position / frameSize * frameSize + frameSize;
                                break;
                            }

                            position -= 2;
                            continue;
                        }

                        end = buffer.position();
                        break;
                    }

                    // A window with no loud sample switches to buffering without consuming
                    // anything, so state 1 rescans the same bytes.
                    if (end == buffer.position()) {
                        this.state = 1;
                    } else {
                        ((Buffer) buffer).limit(end);
                        // Only audio up to the last loud frame is output. The quiet tail stays in
                        // the input and is checked later as a possible silence.
                        count = buffer.remaining();
                        this.replaceOutputBuffer(count).put(buffer).flip();
                        if (count > 0) {
                            this.outputPending = true;
                        }
                    }

                    ((Buffer) buffer).limit(limit);
                    break;
                case 1:
                    limit = buffer.limit();
                    position = buffer.position();
                    while (true) {
                        if (position >= buffer.limit()) {
                            end = buffer.limit();
                            break;
                        }

                        if (Math.abs(buffer.getShort(position)) > this.silenceThreshold) {
                            frameSize = this.channelCount;
                            // end is the start of the frame holding the first loud sample, or the
                            // limit if no loud sample was found.
                            end = position / frameSize * frameSize;
                            break;
                        }

                        position += 2;
                    }

                    count = end - buffer.position();
                    available = this.inputBuffer.length;
                    filled = this.inputBufferPosition;
                    available -= filled;
                    // A silence that ends inside this input and still fits in the buffer is too
                    // short to trim. The buffered part is emitted, and state 0 then passes the
                    // remaining quiet bytes through.
                    if (end < limit && count < available) {
                        this.replaceOutputBuffer(filled).put(this.inputBuffer, 0, filled).flip();
                        if (filled > 0) {
                            this.outputPending = true;
                        }

                        this.inputBufferPosition = 0;
                        this.state = 0;
                        break;
                    }

                    // Otherwise as much silence as fits is moved into inputBuffer. The limit is
                    // narrowed so that get copies exactly count bytes.
                    count = Math.min(count, available);
                    ((Buffer) buffer).limit(buffer.position() + count);
                    buffer.get(this.inputBuffer, this.inputBufferPosition, count);
                    filled = this.inputBufferPosition + count;
                    this.inputBufferPosition = filled;
                    byte[] input = this.inputBuffer;
                    // Once 150 ms of silence is buffered, the leading overlap is emitted only if
                    // earlier audio was output. At 44.1 kHz stereo with 26460 buffer bytes, 3528
                    // overlap bytes and 4-byte frames, this adds (26460 - 2 * 3528) / 4 = 4851
                    // trimmed frames, or (26460 - 3528) / 4 = 5733 when nothing was output before.
                    if (filled == input.length) {
                        if (this.outputPending) {
                            count = this.overlapSize;
                            this.replaceOutputBuffer(count).put(this.inputBuffer, 0, count).flip();
                            if (count > 0) {
                                this.outputPending = true;
                            }

                            this.trimmedFrames += (long) ((this.inputBufferPosition - this.overlapSize * 2) / this.channelCount);
                        } else {
                            this.trimmedFrames += (long) ((filled - this.overlapSize) / this.channelCount);
                        }

                        filled = this.inputBufferPosition;
                        // overlapBuffer receives the last overlapSize bytes of silence, taken from
                        // the tail of inputBuffer plus any bytes still left in the input.
                        count = Math.min(buffer.remaining(), this.overlapSize);
                        retained = this.overlapSize - count;
                        System.arraycopy(input, filled - retained, this.overlapBuffer, 0, retained);
                        ((Buffer) buffer).position(buffer.limit() - count);
                        buffer.get(this.overlapBuffer, retained, count);
                        this.inputBufferPosition = 0;
                        this.state = 2;
                    }

                    ((Buffer) buffer).limit(limit);
                    break;
                case 2:
                    limit = buffer.limit();
                    position = buffer.position();

                    while (true) {
                        if (position >= buffer.limit()) {
                            end = buffer.limit();
                            break;
                        }

                        if (Math.abs(buffer.getShort(position)) > this.silenceThreshold) {
                            frameSize = this.channelCount;
                            end = position / frameSize * frameSize;
                            break;
                        }

                        position += 2;
                    }

                    ((Buffer) buffer).limit(end);
                    // Every silent byte in this stretch is counted as trimmed. The overlap slide
                    // below drops exactly as many old bytes as it takes in, so the count matches
                    // what is discarded.
                    this.trimmedFrames += (long) (buffer.remaining() / this.channelCount);
                    byte[] overlap = this.overlapBuffer;
                    filled = this.overlapSize;
                    count = Math.min(buffer.remaining(), this.overlapSize);
                    retained = this.overlapSize - count;
                    // After the slide, overlapBuffer holds the newest overlapSize bytes of
                    // silence. Setting the position to limit minus count consumes the whole silent
                    // stretch.
                    System.arraycopy(overlap, filled - retained, this.overlapBuffer, 0, retained);
                    ((Buffer) buffer).position(buffer.limit() - count);
                    buffer.get(this.overlapBuffer, retained, count);
                    // When loud audio follows, the saved overlap of silence is emitted ahead of it
                    // and pass-through resumes.
                    if (end < limit) {
                        overlap = this.overlapBuffer;
                        count = this.overlapSize;
                        this.replaceOutputBuffer(count).put(overlap, 0, count).flip();
                        if (count > 0) {
                            this.outputPending = true;
                        }

                        this.state = 0;
                        ((Buffer) buffer).limit(limit);
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException {
        // Any encoding other than 2 is rejected, since samples are read as 16-bit shorts
        // throughout.
        if (format.encoding != 2) {
            throw new UnhandledAudioFormatException(format);
        } else {
            if (!this.enabled) {
                // While disabled, the processor reports NOT_SET as its output format.
                format = AudioFormat.NOT_SET;
            }

            return format;
        }
    }

    @Override
    public final void onFlush() {
        if (this.enabled) {
            int size = this.inputAudioFormat.bytesPerFrame;
            this.channelCount = size;
            long sampleRate = this.inputAudioFormat.sampleRate;
            // At 44100 Hz with 4-byte frames, 150000 * 44100 / 1000000 = 6615 frames, or 26460
            // bytes. The overlap is 882 frames, or 3528 bytes. Each array is reallocated only when
            // its size changes.
            size *= (int) (this.maxBufferDuration * sampleRate / 1000000L);
            byte[] buffer = this.inputBuffer;
            if (buffer.length != size) {
                this.inputBuffer = new byte[size];
            }

            size = (int) (this.overlapDuration * sampleRate / 1000000L) * this.channelCount;
            this.overlapSize = size;
            buffer = this.overlapBuffer;
            if (buffer.length != size) {
                this.overlapBuffer = new byte[size];
            }
        }

        // Whether enabled or not, flushing returns to pass-through and clears the trimmed count,
        // the buffered silence and the output flag.
        this.state = 0;
        this.trimmedFrames = 0L;
        this.inputBufferPosition = 0;
        this.outputPending = false;
    }

    @Override
    public final void onQueueEndOfStream() {
        // Silence still held in inputBuffer at end of stream is emitted rather than trimmed.
        int pending = this.inputBufferPosition;
        if (pending > 0) {
            byte[] input = this.inputBuffer;
            this.replaceOutputBuffer(pending).put(input, 0, pending).flip();
            if (pending > 0) {
                this.outputPending = true;
            }
        }

        // If nothing was output since the flush, one overlap's worth of frames is also added to
        // trimmedFrames.
        if (!this.outputPending) {
            this.trimmedFrames += (long) (this.overlapSize / this.channelCount);
        }
    }

    @Override
    public final void onReset() {
        // Reset disables trimming and drops both buffers, which onFlush must size again before
        // use.
        this.enabled = false;
        this.overlapSize = 0;
        this.overlapBuffer = inputBuffer = Util.EMPTY_BYTE_ARRAY;
    }
}
