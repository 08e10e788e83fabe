package com.bellefen.media.argparse.net.sei;

import java.io.IOException;

public class PayloadHeader {
    public PayloadHeader(com.bellefen.media.number.www.bits.BitReader data) throws IOException {
        int payloadType = 0;
        // Each 0xff byte adds 255; the first other byte is added and ends the type, so ff ff 05
        // gives 515.
        long lastByte;
        while((lastByte = data.readBits(8)) == 0xff){
            payloadType = payloadType + 255;
        }
        payloadType = payloadType + (int)lastByte;
        // payload size bytes are read and skipped, up to and including the first non-ff byte
        while(data.readBits(8) == 0xff){

        }
        System.err.println("payloadType " + payloadType);
    }
}
