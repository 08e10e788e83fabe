/*
 * Checks how PayloadHeader reads an SEI payload header from a BitReader: the type it reads is
 * printed to System.err, and the reader is left just past the header.
 */
package com.bellefen.media.argparse.net.sei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bellefen.media.number.www.bits.BitReader;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.PrintStream;

public class PayloadHeaderTest {

    private static BitReader reader(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            b[i] = (byte) bytes[i];
        }
        return new BitReader(new ByteArrayInputStream(b));
    }

    @Test
    public void readsTypeFromFfRunAndSkipsExactlyTheSize() throws Exception {
        // Type bytes 0xff, 0xff, 0x05 add up to 255 + 255 + 5 = 515; size bytes 0xff, 0x02 follow,
        // and 0xab is the first payload byte.
        BitReader data = reader(0xff, 0xff, 0x05, 0xff, 0x02, 0xab);
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        // The finally puts System.err back even if the constructor throws, so later tests print
        // normally.
        try {
            new PayloadHeader(data);
        } finally {
            System.setErr(err);
        }
        assertEquals("payloadType 515", captured.toString().trim());
        // The first payload byte is still there.
        assertEquals(0xab, data.readBits(8));
    }

    @Test
    public void headerCutOffInItsSizeBytesEndsWithEof() throws Exception {
        try {
            // Type 5 is complete in one byte, but the size run 0xff, 0xff calls for a further byte
            // the stream does not have.
            new PayloadHeader(reader(0x05, 0xff, 0xff));
            fail("expected EOF");
        } catch (EOFException expected) {
            // the stream ends before the size's last byte
        }
    }
}
