package com.bellefen.media.number.www.bits;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads bits MSB-first from a byte stream (an H.264 NAL/SEI payload), as PayloadHeader uses it.
 */
public class BitReader {

    private final InputStream in;
    private int current;
    private int bitsLeft;

    public BitReader(InputStream in) {
        this.in = in;
    }

    /**
     * Reads the next n bits (up to 64), most significant bit first.
     *
     * @throws EOFException when the stream ends before n bits were read
     */
    public long readBits(int n) throws IOException {
        long result = 0;
        for (int i = 0; i < n; i++) {
            if (bitsLeft == 0) {
                current = in.read();
                if (current < 0) {
                    throw new EOFException();
                }
                bitsLeft = 8;
            }
            bitsLeft--;
            result = (result << 1) | ((current >> bitsLeft) & 1);
        }
        return result;
    }
}
