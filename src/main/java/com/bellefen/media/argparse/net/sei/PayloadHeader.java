package com.bellefen.media.argparse.net.sei;

import java.io.IOException;

public class PayloadHeader {
    public PayloadHeader(com.bellefen.media.number.www.bits.BitReader data) throws IOException {
        int payloadType = 0;
        // Each 0xff byte adds 255; the first other byte is added and ends the type, so ff ff 05
        // gives 515.
        while(data.readBits(8) == 0xff){
            payloadType = payloadType + 255;
        }
        payloadType = payloadType + (int)data.readBits(8);
        // payload size bytes are read and skipped
        while(data.readBits(8) == 0xff){

        }
        data.readBits(8);
        System.err.println("payloadType " + payloadType);
    }
}
