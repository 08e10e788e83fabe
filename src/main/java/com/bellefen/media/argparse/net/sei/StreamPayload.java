/*
 * The constructor body is empty, so neither the int nor the stream is read.
 */
package com.bellefen.media.argparse.net.sei;

import java.io.IOException;
import java.io.InputStream;

public class StreamPayload {
    StreamPayload(int number, InputStream data) throws IOException {
    }
}
